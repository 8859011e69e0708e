/*
 * Shows one address on an AMap map: the address text comes from the launching intent, becomes the
 * screen title and is sent to AMap's geocoder. onCreate binds the views and forwards creation to
 * the MapView. intentMapView then sets up the map once (marker, my-location display, gestures),
 * shows a progress dialog and starts getLatlon. The asynchronous answer arrives in
 * onGeocodeSearched, which closes the dialog and, on success, moves the camera and the marker to
 * the first match. The lifecycle overrides pass each stage on to the MapView, which needs them to
 * draw and release the map.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.maproute;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.util.AMapUtil;

import im.hua.mvp.framework.BaseAppCompatActivity;

public class AMapActivity extends BaseAppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.shezhi)
    LinearLayout mShezhi;
    @BindView(R.id.my_title)
    TextView my_title;
    @BindView(R.id.include_amap)
    MapView include_amap;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Marker added once when the map is set up; it gets a position only from a successful geocode
     * result.
     */
    private Marker geoMarker;
    private GeocodeSearch geocoderSearch;
    /**
     * Address text from the intent extra "dizhi"; it is both the title and the geocode query.
     */
    private String dz;
    private static final String TAG = "AMapActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_activity);
        ButterKnife.bind(this);
        // The MapView must receive onCreate, with the saved state, before getMap is used in
        // intentMapView.
        include_amap.onCreate(savedInstanceState);

        dz = getIntent().getStringExtra("dizhi");
        my_title.setText(dz);
        mShezhi.setVisibility(View.INVISIBLE);

        // Runs after dz is read, because the geocode query is built from it.
        intentMapView(getIntent());

    }

    /**
     * Builds a new GeocodeSearch on each call and registers this activity as its listener, so the
     * result comes back through onGeocodeSearched rather than as a return value.
     */
    public void getLatlon(String name, String cityCode) {

        GeocodeQuery query = new GeocodeQuery(name, cityCode);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    private void intentMapView(Intent intent) {

        // The dialog stays up until onGeocodeSearched dismisses it, whether or not the lookup
        // succeeded.
        showProgressDialog(null, "正在获取地址...", null);
        // The null check keeps the marker, location style and listener from being added twice if
        // this method runs again; the UI settings below are applied on every call.
        if (aMap == null) {

            aMap = include_amap.getMap();
            // Anchor 0.5/0.5 puts the center of the icon on the geocoded point.
            geoMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_gukedeweizhi))));

            myLocationStyle = new MyLocationStyle();
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            //定位按钮
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            //定位模式
            aMap.setMyLocationStyle(myLocationStyle.myLocationType(6));

            // The listener only logs; location fixes never move the camera or the address marker.
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {

                @Override
                public void onMyLocationChange(Location location) {
                    // 定位回调监听
                    if (location != null) {
                        Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
                        Bundle bundle = location.getExtras();
                        if (bundle != null) {
                            int errorCode = bundle.getInt("errorCode");
                            String errorInfo = bundle.getString("errorInfo");
                            // 定位类型，可能为GPS WIFI等
                            int locationType = bundle.getInt("locationType");

                            Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType);
                        } else {
                            Log.e("amap", "定位信息， bundle is null ");

                        }

                    } else {
                        Log.e("amap", "定位失败");
                    }
                }
            });

        }

        //显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(true);
        //控制地图是否可以由用户使用手势平移
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        //控制地图是否可以由用户使用手势缩放
        aMap.getUiSettings().setZoomGesturesEnabled(true);


        // cityCode stays an empty string when the application has no stored location; otherwise it
        // is that location's city code.
        String cityCode = "";
        if (HLZApplication.mLocation != null) {
            cityCode = HLZApplication.mLocation.getCityCode();
        }
        Log.d(TAG, dz + "    " + cityCode);

        getLatlon(dz, cityCode);


    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Dismissed before the checks, so a failed or empty search also closes the dialog.
        dismissProgressDialog();
        // 1000 为查询成功
        if (i == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                && geocodeResult.getGeocodeAddressList().size() > 0) {

            // Only the first match is used; aMap and geoMarker already exist because intentMapView
            // created them before it started the search.
            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
            // The camera and the marker get the same converted point, with the camera at zoom
            // level 15.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 15));
            geoMarker.setPosition(AMapUtil.convertToLatLng(address.getLatLonPoint()));


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        include_amap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        include_amap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        include_amap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        include_amap.onDestroy();
    }

    @OnClick(R.id.fanhui)
    public void clickBack() {
        finish();
        // Called right after finish so that closing uses these slide animations instead of the
        // default ones.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }


}
