// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.LatLng (Tencent map SDK, not served by Maven Central):
// a latitude and longitude in degrees.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
