// Stand-in for com.tencent.tencentmap.mapsdk.maps.Projection (Tencent map SDK, not served by Maven Central):
// converts between positions and screen points with the Web Mercator projection around the map's centre.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class Projection {

    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    /**
     * Zoom stays at the map's 15 here, since this stub's moveCamera only moves the centre; the
     * SDK's camera updates can also change zoom.
     */
    private double worldSize() {
        return 256 * Math.pow(2, map.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng center = map.target;
        double x = worldX(latLng.longitude) - worldX(center.longitude) + map.view.getWidth() / 2.0;
        double y = worldY(latLng.latitude) - worldY(center.latitude) + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng center = map.target;
        double x = worldX(center.longitude) + point.x - map.view.getWidth() / 2.0;
        double y = worldY(center.latitude) + point.y - map.view.getHeight() / 2.0;
        double longitude = x / worldSize() * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
