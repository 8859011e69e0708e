// Stand-in for the AMap 3D map: a marker that keeps its position.
package com.amap.api.maps.model;

public final class Marker {

    private final BitmapDescriptor icon;
    private LatLng position;

    public Marker(MarkerOptions options) {
        icon = options.icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
