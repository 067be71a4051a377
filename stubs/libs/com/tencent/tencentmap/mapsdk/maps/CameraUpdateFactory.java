// Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory (Tencent map SDK, not served by Maven
// Central).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
