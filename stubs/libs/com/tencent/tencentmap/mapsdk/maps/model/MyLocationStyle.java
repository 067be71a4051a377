// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle (Tencent map SDK, not served by Maven
// Central): how the user's own position is marked.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {

    private BitmapDescriptor icon;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
