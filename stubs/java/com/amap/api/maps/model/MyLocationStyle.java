// Stand-in for the AMap 3D map: how the my-location dot behaves.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int type;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }
}
