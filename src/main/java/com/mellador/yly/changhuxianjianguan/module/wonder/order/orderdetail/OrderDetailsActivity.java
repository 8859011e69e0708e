/*
 * Shows one service order taken from the launching intent and runs its check-in and check-out,
 * online through WonderPresenter or offline through OffLineCheckCache. A tap on either button sets
 * checkinout, takes the latest AMap fix in location() and asks the presenter to validate the
 * distance. showvalidateDistance then calls checkInMethod or checkOutMethod, whose requests come
 * back through showCheckIn or showIsCheck, and a passed check-out moves on to CommentActivity.
 * Without a network the distance step is skipped, the Android LocationManager position in
 * LXLocation is stored instead, and 30-minute gates are measured from saved times. The pair
 * mCheckIn and mCheckInOutId sets the check-in state and mDisclick, which both item adapters
 * receive, and ids ticked in either list gather in totalItemId for check-out.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.custle.dyrz.DYRZResult;
import com.custle.dyrz.DYRZResultBean;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.CheckInRecognitionDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.ComplainDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.LocationDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.OrderDetailDialogFragment;
import com.mellador.yly.changhuxianjianguan.util.DateUtil;
import com.mellador.yly.changhuxianjianguan.util.NetworkUtil;
import com.mellador.yly.changhuxianjianguan.util.SharedPreferencesUtils;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * MVP view for the order detail screen. It also receives the DYRZResult callback, whose result
 * bean is kept on HLZApplication and whose code goes into the online sign-in request, and it
 * handles permission results for request code 100.
 */
public class OrderDetailsActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter> implements IWonderView,
        DYRZResult, ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "OrderDetailsActivity";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_unfinish)
    RelativeLayout rl_unfinish;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.ll_checkinout)
    LinearLayout mLlCheckinout;
    /**
     * Service location from the intent, handed on unchanged to CommentActivity as "fwlocation".
     */
    private String mFwlocation;
    private String mAddress;
    /**
     * Check-in time from the last online sign-in reply, also saved under the preference key
     * "qiandaotime".
     */
    private String qiandaotime;
    /**
     * Last AMap position as "longitude,latitude", set by location() and used first by both check
     * methods.
     */
    private String mCLocation;
    //接口服务对象
    private WonderPresenter mPresenter;
    /**
     * Order id from the "info" bundle. It is sent with every presenter request and passed to
     * CommentActivity.
     */
    private String mOrderId;
    /**
     * Check record id: it comes from the intent, is replaced by the sign-in reply and is cleared
     * by an offline check-out. Together with mCheckIn it decides the check-in state.
     */
    private String mCheckInOutId;
    @BindView(R.id.order_detail_age)
    TextView order_detail_age;
    @BindView(R.id.order_detail_gender)
    TextView order_detail_gender;
    @BindView(R.id.order_detail_id)
    TextView order_detail_id;
    @BindView(R.id.rv_order_detail)
    RecyclerView rv_order_detail;
    @BindView(R.id.rv_order_detail2)
    RecyclerView rv_order_detail2;
    /**
     * Intent extra "finished". onResume sends the check record id with the detail request only
     * when this is "1".
     */
    private String finished;
    /**
     * True once the order counts as checked in. Each time it changes it is handed to both adapters
     * through setClickState.
     */
    private boolean mDisclick;
    private LifeItemAdapter lifeItemAdapter;
    /**
     * Ids of the ticked items, with no duplicates, joined with commas at check-out.
     */
    private List<String> totalItemId;
    @BindView(R.id.order_detail_address)
    TextView order_detail_address;
    @BindView(R.id.order_detail_check_in)
    TextView order_detail_check_in;
    private MedicItemAdapter medicItemAdapter;
    /**
     * Position from the Android LocationManager as "longitude,latitude". The offline check-in and
     * check-out store it in place of the AMap position.
     */
    private String LXLocation;
    @BindView(R.id.order_detail_check_out)
    TextView order_detail_check_out;
    @BindView(R.id.order_detail_level)
    TextView order_detail_level;
    @BindView(R.id.order_detail_time_start)
    TextView order_detail_time_start;
    @BindView(R.id.order_detail_time_end)
    TextView order_detail_time_end;
    @BindView(R.id.order_detail_time)
    LinearLayout order_detail_time;
    @BindView(R.id.order_detail_name)
    TextView order_detail_name;
    //高德定位结果
    private AMapLocation mapLocation;
    /**
     * Check-in time in "yyyy-MM-dd HH:mm:ss". It is seeded from the intent's "intime", then set by
     * an offline check-in or the sign-in reply, and the offline check-out measures elapsed time
     * from it.
     */
    private String mCheckIn;
    /**
     * Check-out time, taken from the local clock offline or from the check-out reply online, and
     * passed to CommentActivity.
     */
    private String mCheckout;
    @Inject
    OffLineCheckCache mOffLineCheckCache;
    /**
     * "0" marks a check-in in progress and "1" a check-out. showvalidateDistance reads it to
     * choose which method runs next.
     */
    private String checkinout = "";
    @BindView(R.id.tv_checkout_time)
    TextView tv_checkout_time;
    @BindView(R.id.tv_checkin_time)
    TextView tv_checkin_time;
    /**
     * Locations written into the offline record: the check-in one at check-in and the check-out
     * one at check-out.
     */
    private String checkinLocation;
    private String checkOutLocation;
    /**
     * Reply flag from the check-out query; "1" allows check-out to go on.
     */
    private String mKyqc;
    /**
     * Comma-joined ticked ids, kept for the online check-out until showIsCheck takes the user to
     * the comment screen.
     */
    private String mItemId;
    /**
     * Offline flag sent with the online sign-in, set to "0" there.
     */
    private String Isoffline;
    private LocationManager locationManager;
    /**
     * Provider chosen by GPSLocation: GPS when enabled, otherwise network.
     */
    private String provider;
    /**
     * Enabled location providers, as returned by getProviders(true).
     */
    List<String> list;
    /**
     * One record is reused for the offline check-in and the later offline check-out, so the
     * check-out fills in the same object the check-in saved.
     */
    private OrderCheckInEntity mOrderCheckInEntity = new OrderCheckInEntity();
    /**
     * Elapsed time shared by the offline check-in and check-out gates. Whole days are folded into
     * hours, so hours < 1 means less than an hour in total.
     */
    private long hours;
    private long minutes;
    /**
     * The intent's "info" and "workid" bundles, kept for building the offline record at check-out.
     */
    private Bundle info;
    private Bundle workid;
    /**
     * Static handle to the latest created instance, set in onCreate.
     */
    public static OrderDetailsActivity instance = null;

    /**
     * Builds the Dagger component only on the first call, injects this activity (which fills
     * mOffLineCheckCache) and keeps the component's presenter. The rest of the class uses the
     * mPresenter field directly, not this getter.
     */
    @Override
    public WonderPresenter getPresenter() {
        if (mPresenter == null) {
            WonderComponent wonderComponent = DaggerWonderComponent
                    .builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            wonderComponent.inject(this);
            mPresenter = wonderComponent.getPresenter();
        }
        return mPresenter;
    }

    /**
     * Reloads the order details on every return to the screen. The reply arrives in
     * showOrderDetails, which re-runs setCheckInState and refills both item lists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //每次进入activity都请求详情
        Log.d(TAG, "onResume: ");
        // For example, finished "1" requests details with mCheckInOutId, while any other value
        // sends an empty check id.
        if (finished.equals("1")) {
            mPresenter.getServiceProjectDetails(mOrderId, mCheckInOutId);
        } else {
            mPresenter.getServiceProjectDetails(mOrderId, "");
        }
        // totalItemId is first created here, after onCreate, and it is emptied on every resume.
        // Ticks made before leaving the screen are dropped, and updateTickedItems relies on this
        // having run.
        if (totalItemId == null) {
            totalItemId = new ArrayList<>();
            totalItemId.clear();
        } else {
            totalItemId.clear();
        }
        // Redraws both lists after the ticked ids are cleared.
        lifeItemAdapter.notifyDataSetChanged();
        medicItemAdapter.notifyDataSetChanged();
        //开启定位服务
        GPSLocation();
    }

    /**
     * A continuous AMap client is started in onCreate and stopped in onDestroy. Each fix
     * overwrites mapLocation, so only the latest position is kept.
     */
    private AMapLocationClient locationClientContinue = null;

    //声明定位回调监听器
    AMapLocationListener locationContinueListener = new AMapLocationListener() {
        // Called about once a second by the client built in startGDlocate. The fix is also copied
        // to the application-wide HLZApplication.mLocation.
        @Override
        public void onLocationChanged(AMapLocation location) {
            mapLocation = location;
            HLZApplication.mLocation = location;
            Log.e(TAG, "onLocationChanged: " + location.getLongitude() + "," + location.getLatitude());
        }
    };

    /**
     * ButterKnife.bind must run before initView, which writes the bound views. setAdapter must run
     * before onResume, which notifies both adapters. Both location sources start here: the Android
     * provider through GPSLocation and the AMap client through startGDlocate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_activity);
        ButterKnife.bind(this);
        instance = this;
        initView();
        setAdapter();
        Log.d(TAG, "onCreate: ");
        GPSLocation();
        startGDlocate();
    }
    /**
     * @Description:启动高德定位
     */
    private void startGDlocate(){
        // Uses the application context and keeps the client so onDestroy can stop it.
        locationClientContinue = startGDlocate(this.getApplicationContext(), locationContinueListener);
    }

    /**
     * Starts a continuous high-accuracy AMap client that reports to the listener every second.
     */
    public static AMapLocationClient startGDlocate(Context context, AMapLocationListener listener){

        //声明locationClientContinue对象
        AMapLocationClient locationClientContinue = new AMapLocationClient(context);
        //声明定位参数
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        //需要地址信息
        locationClientOption.setNeedAddress(true);
        //设置定位模式为高精度
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位时间间隔
        locationClientOption.setInterval(1 * 1000);

        //设置参数
        locationClientContinue.setLocationOption(locationClientOption);
        //启动监听
        locationClientContinue.setLocationListener(listener);
        //开始连续定位
        locationClientContinue.startLocation();
        // The caller owns the returned client and must stop it, as onDestroy does for this screen.
        return locationClientContinue;
    }


    /**
     * Fills the header from the "info" bundle and chooses the bottom layout from
     * HLZApplication.finishTag. "intime" seeds mCheckIn, so an order opened with both intime and
     * checkinoutid shows as checked in at once, and one opened with neither shows the "签到" button.
     */
    private void initView() {
        showBottomLayout();
        //若已经完成或者非完成状态，则考虑服务计划或工单详情
        info = this.getIntent().getBundleExtra("info");
        mOrderId = info.getString("orderId");
        workid = this.getIntent().getBundleExtra("workid");
        mCheckInOutId = info.getString("checkinoutid");
        mFwlocation = info.getString("fwlocation");
        mAddress = info.getString("address");
        String level = info.getString("level");
        level = getLevel(level);
        String start = info.getString("start");
        String end = info.getString("end");
        String outtime = info.getString("outtime");
        String intime = info.getString("intime");
        finished = this.getIntent().getStringExtra("finished");
        order_detail_name.setText(info.getString("name"));
        order_detail_age.setText(info.getString("age"));
        order_detail_gender.setText(info.getString("gender"));
        order_detail_address.setText(mAddress);
        order_detail_id.setText(mOrderId);
        order_detail_level.setText(level);
        order_detail_time_start.setText(start);
        order_detail_time_end.setText(end);
        // Both time labels are set in every case but stay visible only when finishTag is "finish".
        tv_checkout_time.setText("签退时间：" + outtime);
        tv_checkin_time.setText("签到时间：" + intime);
        if (!HLZApplication.finishTag.equals("finish")) {
            tv_checkout_time.setVisibility(View.GONE);
            tv_checkin_time.setVisibility(View.GONE);
        }
        mCheckIn = intime;
        setCheckInState();
    }

    /**
     * Maps level codes "1" to "6" to their Chinese names and returns any other string unchanged.
     * For example "3" becomes "三级" and "7" stays "7".
     */
    private String getLevel(String level) {
        switch (level) {
            case "1":
                level = "一级";
                break;
            case "2":
                level = "二级";
                break;
            case "3":
                level = "三级";
                break;
            case "4":
                level = "四级";
                break;
            case "5":
                level = "五级";
                break;
            case "6":
                level = "六级";
                break;
        }
        return level;
    }

    /**
     * Each of the three known tags shows either the unfinished or the finished bottom bar and sets
     * the title. Any other tag leaves the layout as inflated.
     */
    private void showBottomLayout() {
        switch (HLZApplication.finishTag) {
            case "not_finish":
                rl_unfinish.setVisibility(View.VISIBLE);
                ll_finish.setVisibility(View.GONE);
                mTvTitle.setText("未完成工单详情");
                break;
            case "plan":
                rl_unfinish.setVisibility(View.VISIBLE);
                ll_finish.setVisibility(View.GONE);
                mTvTitle.setText("服务计划");
                break;
            case "finish":
                rl_unfinish.setVisibility(View.GONE);
                ll_finish.setVisibility(View.VISIBLE);
                mTvTitle.setText("已完成工单详情");
                break;
        }
    }

    /**
     * Both lists use a vertical LinearLayoutManager, and their click listeners feed the same
     * updateTickedItems, so life and medical items share one set of ticked ids.
     */
    private void setAdapter() {
        rv_order_detail.setLayoutManager(new LinearLayoutManager(this));
        lifeItemAdapter = new LifeItemAdapter();
        rv_order_detail.setAdapter(lifeItemAdapter);
        lifeItemAdapter.setOnItemClickListener(new LifeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String itemid, String isfw) {
                updateTickedItems(itemid, isfw);
            }
        });
        rv_order_detail2.setLayoutManager(new LinearLayoutManager(this));
        medicItemAdapter = new MedicItemAdapter();
        rv_order_detail2.setAdapter(medicItemAdapter);
        medicItemAdapter.setOnItemClickListener(new MedicItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String itemid, String isfw) {
                updateTickedItems(itemid, isfw);
            }
        });
    }

    /**
     * isfw "1" adds the id once and any other value removes it, so the list holds each id at most
     * once. For example, ticking A, ticking B and then unticking A leaves [B].
     */
    private void updateTickedItems(String itemid, String isfw) {
        if ("1".equals(isfw)) {
            if (!totalItemId.contains(itemid)) {
                totalItemId.add(itemid);
            }
        } else {
            if (totalItemId.contains(itemid)) {
                int i = totalItemId.indexOf(itemid);
                totalItemId.remove(i);
            }
        }
    }


    /**
     * Each button records its flow in checkinout before asking for a location, because the
     * distance reply does not say which flow it belongs to. Without a network the distance check
     * is skipped and the check method is called directly.
     */
    @OnClick({R.id.iv_back, R.id.order_detail_check_in, R.id.order_detail_check_out})
    public void onCheck(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                OrderDetailsActivity.this.finish();
                break;
            case R.id.order_detail_check_in:
                //签到功能
                checkinout = "0";
                if (NetworkUtil.isNetworkAvailable(this)) {
                    // Only the online path waits for a reply, so only it disables the button
                    // until a callback re-enables it: showErrorMessage or showCheckIn for
                    // check-in, and showErrorMessage or showIsCheck for check-out. location()
                    // and checkOutMethod re-enable it where they stop before a request.
                    order_detail_check_in.setEnabled(false);
                    location();
                } else {
                    // Offline check-in uses the LocationManager position, since no distance check
                    // can be made.
                    checkInMethod("");
                }
                break;
            case R.id.order_detail_check_out:
                //签出功能
                checkinout = "1";
                if (NetworkUtil.isNetworkAvailable(this)) {
                    order_detail_check_out.setEnabled(false);
                    location();
                } else {
                    checkOutMethod();
                }
                break;
        }
    }

    /**
     * Formats the current time with the given pattern in the default locale.
     */
    private String getCurrentTime(String s) {
        Date date = new Date(); //获取当前系统时间
        SimpleDateFormat sdf = new SimpleDateFormat(s, Locale.getDefault()); //按传入的格式和本地区域设置日期格式
        String currentTime = sdf.format(date);  //将当前时间按照SimpleDateFormat定义的格式输出
        return currentTime;
    }

    /**
     * Current local time in "yyyy-MM-dd HH:mm:ss". This is the same pattern the offline check-out
     * parses, so times written with it can be measured later.
     */
    private String autotime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        return df.format(calendar.getTime());
    }

    /*
      开启位置服务
     */
    private void GPSLocation() {
        // Both branches do the same thing. getProviders(true) lists only enabled providers, and
        // GPS is preferred over network.
        if (Build.VERSION.SDK_INT >= 23) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); // 获取位置管理服务
            list = locationManager.getProviders(true);
        } else {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); // 获取位置管理服务
            list = locationManager.getProviders(true);
        }

        //是否包含定位仪
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否使用GPS定位
            provider = LocationManager.GPS_PROVIDER; // 指定LocationManager的定位方法
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //网络定位
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            //修改网络设置/GPS设置
            Toast.makeText(this, "请检查网络或GPS是否打开", Toast.LENGTH_LONG).show();
            // With no enabled provider no listener is bound, and LXLocation keeps whatever value
            // it had.
            return;
        }
        // Seeds LXLocation from the last known fix, then registers for updates so later fixes
        // overwrite it.
        getLocation();
        bandLocationListener();
    }

    /**
     * For request code 100 this only refreshes locationManager and the provider list. The provider
     * choice and listener binding happen in GPSLocation, which onResume runs again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); // 获取位置管理服务
                    list = locationManager.getProviders(true);
                } else {
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only onLocationChanged does work here; the provider status callbacks are left empty.
     */
    LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        // 当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            // Same "longitude,latitude" order as the AMap string built in location().
            LXLocation = location.getLongitude() + "," + location.getLatitude();
        }
    };

    //在获取地理位置信息时候使用
    public void getLocation() {
        // Without a location permission getLastKnownLocation throws; LXLocation then keeps its
        // previous value, as it does when the call returns null.
        if (!locationGranted()) {
            return;
        }
        // getLastKnownLocation returns null when the provider has no cached fix yet.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            LXLocation = location.getLongitude() + "," + location.getLatitude();
        }
    }

    /**
     * Whether the fine or the coarse location permission is granted.
     */
    private boolean locationGranted() {
        // Either permission is enough for the LocationManager calls in this class.
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    //绑定定位监听器
    public void bandLocationListener() {
        // 验证定位权限
        if (locationGranted()) {
            // Updates come at least 2000 ms and 2 m apart and are delivered to locationListener.
            locationManager.requestLocationUpdates(provider, 2000, 2,
                    locationListener);
        }
    }

    /**
     * Joins the ticked ids and refuses to go on with none ticked. Online, it asks the presenter
     * whether check-out is allowed. Offline, it checks elapsed time against mCheckIn and, after 30
     * minutes, writes the check-out to the cache and opens the comment screen.
     */
    public void checkOutMethod() {//签退
        // Starts from the AMap position; the offline branch below replaces it with LXLocation.
        checkOutLocation = mCLocation;
        String itemid = "";
        // Joins with commas and no trailing comma, for example [A, B, C] gives "A,B,C" and [A]
        // gives "A".
        for (int i = 0; i < totalItemId.size(); i++) {
            if (i == totalItemId.size() - 1) {
                itemid += totalItemId.get(i);
            } else {
                itemid += totalItemId.get(i) + ",";
            }
        }
        if ("".equals(itemid)) {
            Toast.makeText(this, "请先勾选项目再签退", Toast.LENGTH_SHORT).show();
            // Re-enabled here because no request follows to do it.
            order_detail_check_out.setEnabled(true);
        } else {
            if (NetworkUtil.isNetworkAvailable(this)) {
                // showIsCheck sends the user to the comment screen with these ids once the
                // reply's kyqc is "1".
                mItemId = itemid;
                mPresenter.isCheckout(mCheckInOutId, mOrderId);
            } else {
                showShortToast("开启离线签退");
                // Offline check-out time comes from the device clock, so a wrong clock shows up in
                // the check below.
                mCheckout = autotime();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = df.parse(mCheckout);
                    d2 = df.parse(mCheckIn);
                    // The elapsed time is split into days, hours and minutes. For example, 95
                    // minutes gives days 0, hours 1 and minutes 35. The gate below reads only
                    // hours and minutes, so hours then takes in the whole days as well.
                    long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
                    long days = diff / (1000 * 60 * 60 * 24);
                    hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    hours += days * 24;
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A check-in time in another form cannot be measured against.
                    showLongToast("签到时间有误，请联网后签退");
                    return;
                }
                // d1 and d2 are both set here, because a parse failure has already returned.
                if (d1.getTime() < d2.getTime()) {//签退在签到之前
                    showLongToast("签退时间早于签到时间，请检查手机时间");
                } else {
                    checkOutLocation = LXLocation;
                    // For example, 20 minutes since check-in gives hours 0 and minutes 20, so the
                    // toast says 10 minutes remain. 95 minutes gives hours 1, and 1 day 10 minutes
                    // gives hours 24, so both pass.
                    if (minutes < 30 && hours < 1) {
                        showShortToast("离签退还有" + (30 - minutes) + "分钟");
                    } else {
                        // The record keeps this visit's online check id for the upload.
                        // mCheckInOutId is cleared before enterCommentActivity, so an offline
                        // record reaches CommentActivity with an empty "checkid".
                        mOrderCheckInEntity.setCheckid(mCheckInOutId);
                        mCheckInOutId = "";
                        // Rewrites the shared record with the check-in time mCheckIn and a fresh
                        // check-out time before the cache stores the check-out for this order.
                        setOfflineCheckIn(checkinLocation, checkOutLocation, info, workid, mCheckIn, autotime(), mOrderCheckInEntity);
                        mOffLineCheckCache.setCheckout(mOrderCheckInEntity, mOrderId, autotime(), checkOutLocation, itemid);
                        enterCommentActivity(itemid, true);
                    }
                }
            }
        }
    }

    /**
     * Hands the order, the check record id, both times, the service location and the ticked ids to
     * CommentActivity, then closes this screen. isOffline is true from the offline check-out and
     * false from showIsCheck.
     */
    private void enterCommentActivity(String itemid, boolean isOffline) {
        Intent intent = new Intent(OrderDetailsActivity.this, CommentActivity.class);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("checkid", mCheckInOutId);
        intent.putExtra("checkout", mCheckout);
        intent.putExtra("checkin", mCheckIn);
        intent.putExtra("fwlocation", mFwlocation);
        intent.putExtra("itemid", itemid);
        intent.putExtra("isOffline", isOffline);
        startActivity(intent);
        OrderDetailsActivity.this.finish();
    }

    /**
     * Needs at least one AMap fix, since mapLocation stays null until the first callback. The
     * "longitude,latitude" string is also kept in mCLocation, which checkInMethod and
     * checkOutMethod take as their starting location.
     */
    public void location() {
        if (mapLocation == null) {
            // No fix yet: the user can tap again once one arrives.
            showShortToast("正在定位，请稍后再试");
            order_detail_check_in.setEnabled(true);
            order_detail_check_out.setEnabled(true);
            return;
        }
        //经度
        double longitude = mapLocation.getLongitude();
        //纬度
        double latitude = mapLocation.getLatitude();
        // The presenter receives the same string that mCLocation keeps.
        String locationIn = longitude + "," + latitude;
        mCLocation = locationIn;
        // The reply arrives in showvalidateDistance, or in showErrorMessage on failure; either way
        // the disabled button is re-enabled there or further on.
        mPresenter.validateDistance(mOrderId, locationIn);
    }

    /**
     * Online, it shows a progress dialog and signs in with the current time and the code from the
     * stored recognition result; the reply comes to showCheckIn. Offline, it applies two 30-minute
     * gates, one from the last offline check-in and one from the last online check-in time, then
     * saves a record and marks the order checked in.
     */
    public void checkInMethod(String complain) {//签到
        checkinLocation = mCLocation;
        // These locals read the same intent extras as the fields of the same name.
        Bundle info = OrderDetailsActivity.this.getIntent().getBundleExtra("info");
        Bundle workid = OrderDetailsActivity.this.getIntent().getBundleExtra("workid");
        if (NetworkUtil.isNetworkAvailable(this)) {
            showProgressDialog(null, "正在签到中...", null);
            Isoffline = "0";
            mPresenter.signIn(mOrderId, checkinLocation, Isoffline, autotime(), HLZApplication.dyrzResultEntity.getCode());
        } else {
            checkinLocation = LXLocation;
            // The "userId" preference holds the time of the last offline check-in, written below.
            // The current time is passed as the default for a missing entry, and the result is
            // read as minutes, as the toast text shows.
            long result = DateUtil.compare_date(System.currentTimeMillis(), (Long) SharedPreferencesUtils.getParam(this, "userId", System.currentTimeMillis()));
            // A result of 0 skips this gate, as does 30 or more.
            if (result != 0 && result < 30) {//相差30分钟
                showShortToast("离签到还有" + (30 - result) + "分钟");
            } else {
                // Second gate, against the last online check-in time saved by showCheckIn. For
                // example, 12 minutes since then gives hours 0 and minutes 12, so the toast says
                // 18 minutes remain and nothing is saved.
                if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(this, "qiandaotime", ""))) {
                    String checkInTime = DateUtil.getTodayStr4(new Date());
                    String qiandaoshijian = (String) SharedPreferencesUtils.getParam(this, "qiandaotime", "");
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date d1 = df.parse(checkInTime);
                        Date d2 = df.parse(qiandaoshijian);
                        long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
                        long days = diff / (1000 * 60 * 60 * 24);
                        hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                        // Whole days count as hours too.
                        hours += days * 24;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (minutes < 30 && hours < 1) {
                        showShortToast("离上次签到还有" + (30 - minutes) + "分钟");
                        return;
                    }
                }
                showShortToast("开启离线签到");
                String checkInTime = DateUtil.getTodayStr4(new Date());
                // mCheckIn is set so that a later offline check-out measures from this moment.
                mCheckIn = checkInTime;
                SharedPreferencesUtils.setParam(this, "userId", System.currentTimeMillis());
                // The check-out location and time are left empty until checkOutMethod fills them.
                setOfflineCheckIn(checkinLocation, "", info, workid, checkInTime, "", mOrderCheckInEntity);
                mOffLineCheckCache.saveOrderCheckInEntity(mOrderCheckInEntity);
                order_detail_check_in.setText("已离线签到");
                order_detail_check_in.setClickable(false);
                // Setting mDisclick and passing it to both adapters is the same step showCheckIn
                // takes after an online check-in.
                mDisclick = true;
                lifeItemAdapter.setClickState(mDisclick);
                medicItemAdapter.setClickState(mDisclick);
            }
        }

    }

    /**
     * Writes the order id and name from "info", the work number from "workid", an empty ID number
     * and the four time and location fields into the given record. Every call overwrites all of
     * them, so the check-out call must pass the check-in values again.
     */
    private void setOfflineCheckIn(String locationIn, String locationOut, Bundle info, Bundle workid, String checkInTime, String checkoutTime, OrderCheckInEntity orderCheckInEntity) {
        orderCheckInEntity.setJhlsh(info.getString("orderId"));
        orderCheckInEntity.setXm(info.getString("name"));
        orderCheckInEntity.setSfzh("");
        orderCheckInEntity.setHLYGH(workid.getString("workNumber"));

        orderCheckInEntity.setLocationin(locationIn);
        orderCheckInEntity.setCheckintime(checkInTime);
        orderCheckInEntity.setLocationout(locationOut);
        orderCheckInEntity.setCheckoutime(checkoutTime);
    }

    /**
     * Re-enables both buttons, because any failed request ends the wait started in onCheck. "2"
     * opens the complaint dialog. "0" asks whether to check in despite the distance. A message
     * containing "java" gives a generic data error, and anything else is shown as it is. The
     * progress dialog is dismissed in every branch except "2".
     */
    @Override
    public void showErrorMessage(@NonNull String msg) {
        order_detail_check_in.setEnabled(true);
        order_detail_check_out.setEnabled(true);
        if ("2".equals(msg)) {
            ComplainDialogFragment complainDialogFragment = new ComplainDialogFragment(this);
            Bundle data = new Bundle();
            data.putString("checkinout", "不在签到范围内");
            complainDialogFragment.setArguments(data);
            complainDialogFragment.show(getSupportFragmentManager(), "complain");
        } else {
            if (msg.contains("java")) {
                showLongToast("数据有误，请重试");
            } else if ("0".equals(msg)) {
                LocationDialogFragment locationDialogFragment = new LocationDialogFragment(this);
                Bundle data = new Bundle();
                data.putString("checkinout", "签到距离超出范围，是否继续签到?");
                locationDialogFragment.setArguments(data);
                locationDialogFragment.show(getSupportFragmentManager(), "complain");
            } else if (msg.contains("Failed to connect to")) {
                showLongToast(msg);
            } else {
                showLongToast(msg);
            }
            dismissProgressDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both location sources started in onCreate and onResume stop with the screen.
        locationClientContinue.stopLocation();
        locationManager.removeUpdates(locationListener);
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void showDatas(List<OrderListEntity> orderList) {

    }

    @Override
    public void showmessage(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void appendDatas(List<OrderListEntity> orderList) {
    }

    /**
     * setCheckInState runs first, so both adapters receive the mDisclick that matches the current
     * mCheckIn and mCheckInOutId.
     */
    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetailsEntity) {
        setCheckInState();
        List<OrderDetailsEntity.LifeitemsBean> mLifeitems = orderDetailsEntity.getLifeitems();
        List<OrderDetailsEntity.MedicitemsBean> mMedicitems = orderDetailsEntity.getMedicitems();
        lifeItemAdapter.setList(mLifeitems);
        lifeItemAdapter.setContext(this);
        lifeItemAdapter.notifyDataSetChanged();
        lifeItemAdapter.setClickState(mDisclick);
        medicItemAdapter.setList(mMedicitems);
        medicItemAdapter.setContext(this);
        medicItemAdapter.notifyDataSetChanged();
        medicItemAdapter.setClickState(mDisclick);
    }

    /**
     * Both values empty means not checked in, and both present means checked in. Only one present,
     * for example a check-in time without a check record id, shows an error toast and leaves the
     * button and mDisclick as they were.
     */
    private void setCheckInState() {
        if (TextUtils.isEmpty(mCheckIn) && TextUtils.isEmpty(mCheckInOutId)) {
            order_detail_check_in.setText("签到");
            order_detail_check_in.setClickable(true);
            mDisclick = false;
        } else if (!TextUtils.isEmpty(mCheckIn) && !TextUtils.isEmpty(mCheckInOutId)) {
            order_detail_check_in.setText("已签到");
            order_detail_check_in.setClickable(false);
            mDisclick = true;
        } else {
            showShortToast("数据有误，请关闭app重新登录");
        }
    }

    @Override
    public void showTijiao(OrderDetailsEntity orderCheckInEntity) {

    }

    /**
     * Re-enables the button and closes the progress dialog opened by checkInMethod. A reply with a
     * check-in time shows the success dialog and locks the button; one without it sets mCheckIn to
     * "" and shows "签到失败".
     */
    @Override
    public void showCheckIn(OrderCheckInEntity orderCheckInEntity) {
        order_detail_check_in.setEnabled(true);
        dismissProgressDialog();
        if (orderCheckInEntity != null) {
            if (!TextUtils.isEmpty(orderCheckInEntity.getCheckin())) {
                mCheckIn = orderCheckInEntity.getCheckin();
            } else {
                mCheckIn = "";
            }
            qiandaotime = orderCheckInEntity.getCheckin();
            // The check-in time is kept under "qiandaotime" for the offline 30-minute gate.
            SharedPreferencesUtils.setParam(this, "qiandaotime", qiandaotime);
            OrderDetailDialogFragment orderDetailDialogFragment = new OrderDetailDialogFragment();
            Bundle data = new Bundle();
            if (!TextUtils.isEmpty(mCheckIn)) {
                data.putString("checktime", "签到时间" + mCheckIn);
                data.putString("checkinout", "签到成功");
                orderDetailDialogFragment.setArguments(data);
                orderDetailDialogFragment.show(getSupportFragmentManager(), "checkin");
                order_detail_check_in.setText("已签到");
                order_detail_check_in.setClickable(false);
                // mCheckInOutId is set before setCheckInState so that both values are present,
                // which unlocks item ticking through mDisclick.
                mCheckInOutId = orderCheckInEntity.getCheckid();
            } else {
                Toast.makeText(this, "签到失败", Toast.LENGTH_SHORT).show();
            }
            setCheckInState();
            lifeItemAdapter.setClickState(mDisclick);
            medicItemAdapter.setClickState(mDisclick);
        }
    }

    @Override
    public void showCheckOut(OrderCheckInEntity orderCheckInEntity) {
    }

    /**
     * Re-enables the check-out button. Only kyqc "1" goes on: the reply's check-out time is kept
     * in mCheckout and the ids saved in mItemId go to CommentActivity. Any other value, or a null
     * reply, leaves the user on this screen.
     */
    @Override
    public void showIsCheck(OrderCheckInEntity orderCheckInEntity) {
        order_detail_check_out.setEnabled(true);
        if (orderCheckInEntity != null) {
            if ("1".equals(orderCheckInEntity.getKyqc())) {
                Toast.makeText(this, "已满30分钟，可以签出了", Toast.LENGTH_SHORT).show();
            }
            mKyqc = orderCheckInEntity.getKyqc();
            mCheckout = orderCheckInEntity.getCheckout();
            if ("1".equals(mKyqc)) {
                enterCommentActivity(mItemId, false);
            }
        }
    }

    @Override
    public void showCADoctorRecord(String msg) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity orderCheckInEntity) {

    }

    /**
     * The hasLocation value does not change the outcome: in both the check-in and check-out
     * branches, range "0" goes straight to the check method. Any other range opens
     * LocationDialogFragment with checkinout, hasLocation and range, so the dialog can tell which
     * flow and which case it is in.
     */
    @Override
    public void showvalidateDistance(LocationEntity msg) {
        if ("0".equals(checkinout)) {//签到
            if ("0".equals(msg.getHasLocation())) {
                if ("0".equals(msg.getRange())) {
                    checkInMethod("");
                } else {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment(this);
                    Bundle data = new Bundle();
                    data.putString("checkinout", checkinout);
                    data.putString("checkHasLocation", msg.getHasLocation());
                    data.putString("checkRange", msg.getRange());
                    locationDialogFragment.setArguments(data);
                    locationDialogFragment.show(getSupportFragmentManager(), "complain");
                }
            } else {
                if ("0".equals(msg.getRange())) {
                    checkInMethod("");
                } else {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment(this);
                    Bundle data = new Bundle();
                    data.putString("checkinout", checkinout);
                    data.putString("checkHasLocation", msg.getHasLocation());
                    data.putString("checkRange", msg.getRange());
                    locationDialogFragment.setArguments(data);
                    locationDialogFragment.show(getSupportFragmentManager(), "complain");
                }
            }
        } else {//签退
            if ("0".equals(msg.getHasLocation())) {
                if ("0".equals(msg.getRange())) {
                    checkOutMethod();
                } else {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment(this);
                    Bundle data = new Bundle();
                    data.putString("checkinout", checkinout);
                    data.putString("checkHasLocation", msg.getHasLocation());
                    data.putString("checkRange", msg.getRange());
                    locationDialogFragment.setArguments(data);
                    locationDialogFragment.show(getSupportFragmentManager(), "complain");
                }
            } else {
                if ("0".equals(msg.getRange())) {
                    checkOutMethod();
                } else {
                    LocationDialogFragment locationDialogFragment = new LocationDialogFragment(this);
                    Bundle data = new Bundle();
                    data.putString("checkinout", checkinout);
                    data.putString("checkHasLocation", msg.getHasLocation());
                    data.putString("checkRange", msg.getRange());
                    locationDialogFragment.setArguments(data);
                    locationDialogFragment.show(getSupportFragmentManager(), "complain");
                }
            }
        }
    }

    /**
     * Shows a fixed message rather than msg and closes the screen.
     */
    @Override
    public void forceToReLogin(String msg) {
        showShortToast("该账号已在其他地方登录，请重新登录");
        finish();
    }

    /**
     * Only passes the call on to the superclass.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Loading start and end map onto the shared progress dialog.
     */
    @Override
    public void showLoadingView() {
        showProgressDialog(null, "正在加载...", null);
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public void noMoreData() {
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    /**
     * Stores the result on HLZApplication, where checkInMethod reads its code for the sign-in
     * request. Code 0 checks in directly; any other code asks, through
     * CheckInRecognitionDialogFragment, whether to check in anyway. The CA progress dialog is
     * dismissed in both cases.
     */
    @Override
    public void dyrzResultCallBack(DYRZResultBean resultBean) {
        HLZApplication.dyrzResultEntity = resultBean;
        if ("0".equals(String.valueOf(resultBean.getCode()))) {
            checkInMethod("");
        } else {
            CheckInRecognitionDialogFragment checkInRecognitionDialogFragment = new CheckInRecognitionDialogFragment(this);
            Bundle data = new Bundle();
            data.putString("checkinout", "人脸识别结果对比不一致，是否继续签到?");
            checkInRecognitionDialogFragment.setArguments(data);
            checkInRecognitionDialogFragment.show(getSupportFragmentManager(), "complain");
        }
        dismissProgressDialogCA();
    }
}
