// Stand-in for the AMap search SDK: hands name lookups on to Android's Geocoder, answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private static final int OK = 1000;
    private static final int LOOKUP_FAILED = 1900;
    private static final int MAX_RESULTS = 5;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        // Only the place name is read, and the query's city is ignored, so matches are not limited
        // to that city as they are in the AMap SDK.
        final String name = query == null ? null : query.locationName;
        if (TextUtils.isEmpty(name)) {
            answer(OK, new ArrayList<Address>());
            return;
        }
        if (!Geocoder.isPresent()) {
            answer(LOOKUP_FAILED, null);
            return;
        }
        final Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(OK, addresses);
                }

                @Override
                public void onError(String message) {
                    answer(LOOKUP_FAILED, null);
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    answer(OK, geocoder.getFromLocationName(name, MAX_RESULTS));
                } catch (Exception e) {
                    answer(LOOKUP_FAILED, null);
                }
            }
        }).start();
    }

    private void answer(final int code, List<Address> addresses) {
        final List<GeocodeAddress> matches = new ArrayList<>();
        if (addresses != null) {
            for (Address a : addresses) {
                if (a.hasLatitude() && a.hasLongitude()) {
                    matches.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(code == OK ? new GeocodeResult(matches) : null, code);
                }
            }
        });
    }
}
