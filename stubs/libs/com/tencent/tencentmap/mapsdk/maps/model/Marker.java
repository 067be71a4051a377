// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker (Tencent map SDK, not served by Maven Central):
// a marker on the map, made by TencentMap.addMarker.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private final String title;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }
}
