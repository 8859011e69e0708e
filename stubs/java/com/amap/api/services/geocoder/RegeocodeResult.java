// Stand-in for the AMap search SDK: a reverse lookup result (never produced here).
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    RegeocodeResult() {
    }
}
