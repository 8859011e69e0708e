// Stand-in for the AMap 3D map: the map's control and gesture switches.
package com.amap.api.maps;

public class UiSettings {

    private boolean myLocationButton;
    private boolean zoomControls = true;
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;

    UiSettings() {
    }

    /**
     * These flags are only stored; no control or gesture changes, unlike the AMap SDK.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
