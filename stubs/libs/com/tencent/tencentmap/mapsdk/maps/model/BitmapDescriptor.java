// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor (Tencent map SDK, not served by Maven
// Central): a marker picture, from a drawable resource or a bitmap.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
