// Stand-in for the AMap location SDK: hands on to Android's LocationManager (GPS and network).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        try {
            lm.removeUpdates(updates);
            List<String> all = lm.getAllProviders();
            Location last = null;
            for (String p : PROVIDERS) {
                if (!all.contains(p)) {
                    continue;
                }
                // Only the option's interval is read here, so the location mode and needAddress
                // have no effect and no address is filled in, unlike the AMap SDK, which fills in
                // address fields when needAddress is set.
                lm.requestLocationUpdates(p, option.interval, 0f, updates, Looper.getMainLooper());
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                final Location first = last;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(first);
                    }
                });
            }
        } catch (SecurityException e) {
            // No location permission: no fixes arrive.
        }
    }

    public void stopLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            lm.removeUpdates(updates);
        }
    }

    private void deliver(Location location) {
        if (listener != null && location != null) {
            listener.onLocationChanged(new AMapLocation(location));
        }
    }
}
