// Stand-in for the AMap 3D map: keeps the markers and camera it is given; with my-location on it shows the device's fixes.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(null, 10f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private AMapLocationClient locationClient;
    private Location myLocation;

    AMap(Context context) {
        this.context = context;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        // This stub returns every marker ever added, wherever it lies. The AMap SDK returns only
        // the markers within the visible screen area.
        return new ArrayList<>(markers);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    myLocation = location;
                    if (myLocationEnabled && myLocationListener != null) {
                        myLocationListener.onMyLocationChange(location);
                    }
                }
            });
            locationClient.startLocation();
        }
    }

    public Location getMyLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        // The camera jumps to the new position at once here. The AMap SDK animates the move, so
        // its getCameraPosition reaches the target only when the animation ends.
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }
}
