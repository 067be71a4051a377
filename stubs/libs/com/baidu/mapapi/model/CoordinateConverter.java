// Stand-in for com.baidu.mapapi.model.CoordinateConverter (Baidu map SDK, not served by Maven Central): turns the offline
// engine's points into LatLng.
package com.baidu.mapapi.model;

import geo.GeoPoint;

public class CoordinateConverter {

    public static LatLng toLatLng(GeoPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
