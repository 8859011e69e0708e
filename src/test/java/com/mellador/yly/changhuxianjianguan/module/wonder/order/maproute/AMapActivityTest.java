/*
 * Robolectric test that tapping a plan's address in the main list opens the map screen. An address
 * the geocoder finds puts the marker and the camera on that point; an unknown one leaves both
 * empty while the map keeps the worker's own location. Places shadows the platform Geocoder for
 * the whole class and answers from KNOWN, which the test fills before the screen asks. The
 * location manager gets a permission and a GPS fix, so the map has a position of its own.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.maproute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.mellador.yly.changhuxianjianguan.AppTestCase;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@Config(shadows = AMapActivityTest.Places.class)
public class AMapActivityTest extends AppTestCase {

    /**
     * The platform geocoder, answering the places a test names.
     */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * KNOWN is static and shared by every test in the class; a name missing from it yields an
         * empty list, not null.
         */
        static final Map<String, LatLng> KNOWN = new HashMap<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            LatLng at = KNOWN.get(name);
            if (at != null) {
                // Only the latitude and longitude are set on the Address; every other field stays
                // unset.
                Address address = new Address(Locale.CHINA);
                address.setLatitude(at.latitude);
                address.setLongitude(at.longitude);
                found.add(address);
            }
            listener.onGeocode(found);
        }
    }

    private static String plans(String... addresses) {
        StringBuilder json = new StringBuilder("{\"status\":\"1\",\"response\":[");
        for (int i = 0; i < addresses.length; i++) {
            // Row i has jhlsh "J" plus i and fwaddress addresses[i], in the order given.
            json.append(i > 0 ? "," : "").append("{\"jhlsh\":\"J").append(i).append("\",\"eldername\":\"长者").append(i)
                    .append("\",\"fwaddress\":\"").append(addresses[i]).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static Activity tapAddress(Activity main, int row) throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_order_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // The click goes to the address view inside the row, not to the row itself.
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_plan_address));
        Activity map = follow(main);
        idle();
        return map;
    }

    private static AMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.include_amap)).getMap();
    }

    @Test
    public void aPlanAddressOpensTheMapAtItsMatchOrLeavesItAtTheWorker() throws Exception {
        // The location permission and an enabled GPS provider with a last known fix give the map a
        // my-location of 36.07, 120.38.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location worker = new Location(LocationManager.GPS_PROVIDER);
        worker.setLatitude(36.07);
        worker.setLongitude(120.38);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, worker);
        LatLng home = new LatLng(36.1, 120.4);
        // Only the first address is known, so the second one reaches the geocoder and gets an
        // empty list back.
        Places.KNOWN.put("幸福路1号", home);
        answer("A001/serve/ServeAction/findNCP.action", plans("幸福路1号", "无名路9号"));
        Activity main = Robolectric.buildActivity(LTCIActivity.class).setup().get();
        idle();

        Activity found = tapAddress(main, 0);
        assertTrue(found instanceof AMapActivity);
        assertTrue(shows(found.getWindow().getDecorView(), "幸福路1号"));
        assertEquals(home, map(found).getMapScreenMarkers().get(0).getPosition());
        assertEquals(home, map(found).getCameraPosition().target);

        Activity unknown = tapAddress(main, 1);
        // No dialog is left showing for an address that has no match.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The marker exists but has no position and the camera has no target, while my-location is
        // still the GPS fix set above.
        assertNull(map(unknown).getMapScreenMarkers().get(0).getPosition());
        assertNull(map(unknown).getCameraPosition().target);
        assertEquals(worker.getLatitude(), map(unknown).getMyLocation().getLatitude(), 0);
        assertEquals(worker.getLongitude(), map(unknown).getMyLocation().getLongitude(), 0);
    }
}
