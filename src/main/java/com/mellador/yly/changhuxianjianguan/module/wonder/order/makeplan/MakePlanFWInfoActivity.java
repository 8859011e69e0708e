/*
 * Shows and submits a service plan for one order: the launching intent supplies the person's
 * details, the order number and two locations, and the location and number are saved to the
 * "serverInfo" preferences. On every resume the presenter loads the order's service items, which
 * showOrderDetails splits between two lists. Item clicks in each adapter hand their selection back
 * into makePlanLists and makePlanLists1. The locate button opens a check-in dialog, and
 * showmessage marks the order as checked in once the reply carries a time. Submit validates the
 * selection and opens a confirm dialog; TijiaoMethod sends both selections with the order number,
 * and showTijiao reports success.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.MakeplanfwinfoAdapter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.MakeplanfwinfoOftenitemAdapter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDialogTIjiaoFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDialogTijiaosucessFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplanDingweisucessDialogFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.MakeplandingweiDialogFragment;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakePlanFWInfoActivity extends MVPAppCompatActivity<IWonderView,WonderPresenter>
        implements IWonderView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.rl_unfinish)
    RelativeLayout rlUnfinish;
    @BindView(R.id.ll_checkinout)
    LinearLayout llCheckinout;
    @BindView(R.id.dingwei)
    TextView dingwei;
    @BindView(R.id.rv_order_detail2)
    RecyclerView rvOrderDetail2;

    private String mAddress;
    private String mCheckIn;
    private Bundle info;
    private String name;
    private String age;
    private String dengji;
    private String gender;
    public List<MakePlanItem> makePlanLists = new ArrayList<>();
    public List<MakePlanItem> makePlanLists1 = new ArrayList<>();

    @Override
    public WonderPresenter getPresenter() {

        // The component is built and injected only on the first call, and later calls return the
        // same presenter. TijiaoMethod reads mPresenter directly, so it relies on this having run
        // first, which onResume ensures.
        if (mPresenter == null) {
//            DaggerWonderComponent 由 @Component 注解自动生成
            WonderComponent wonderComponent = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();

            wonderComponent.inject(this);

            mPresenter=wonderComponent.getPresenter();
        }

        return mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the item lists are reloaded each time; the
        // reply arrives in showOrderDetails, which replaces both adapters' contents.
        getPresenter().getServiceContentDetails("0","10",0);

    }


    private WonderPresenter mPresenter;
    private String zzlocation;      //获取的坐标 服务的坐标
    private String mplocation;      //获取的坐标 服务的坐标
    private String sqh;
    private MakeplanfwinfoAdapter contentAdapter;
    private MakeplanfwinfoOftenitemAdapter contentAdapter1;
    /**
     * Flips on each tap of the locate button; only a tap that turns it from false to true
     * refreshes the adapters.
     */
    private boolean ISCLICK;
    private String end;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_plan_fwinfo);
        ISCLICK=false;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come before initView, because initView writes into the bound TextViews and
        // would hit null views otherwise.
        ButterKnife.bind(this);

        initView();

        setAdapter();


    }


    private void initView() {

        // The "info" bundle is required; if the intent lacks it, getBundleExtra returns null and
        // the next line throws.
        info = getIntent().getBundleExtra("info");
        mAddress = info.getString("address");
        name =      info.getString("name");
        age =info.getString("age");
        gender =info.getString("gender");
        dengji =info.getString("dengji");
        end = info.getString("end");

        orderDetailName.setText(name);
        orderDetailAddress.setText(mAddress);
        orderDetailAge.setText(age);
        orderDetailGender.setText(gender);
        orderDetailLevel.setText(dengji);
        orderDetailId.setText(end);


        // The order number and both locations travel as plain extras, not inside the "info"
        // bundle.
        Intent getIntent = getIntent();
        sqh= getIntent.getStringExtra("sqh");
        zzlocation =getIntent.getStringExtra("zzlocation");
        mplocation = getIntent.getStringExtra("mplocation");

        // commit writes synchronously, so the stored "jwd" and "number" are in place before this
        // method returns.
        putPreferences = getSharedPreferences("serverInfo", Context.MODE_PRIVATE);
        putEditor = putPreferences.edit();
        putEditor.putString("jwd",zzlocation);
        putEditor.putString("number",sqh);
        putEditor.commit();

        // mplocation must not be null. Empty means the order is not yet checked in and the button
        // offers to locate; any other value marks it checked in and stops the button taking
        // clicks.
        if (mplocation.equals("")){

            dingwei.setText("定位");
        }else{

            dingwei.setText("已签到");
            dingwei.setClickable(false);           }

    }


    private void setAdapter() {

        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new MakeplanfwinfoAdapter();
        rvOrderDetail.setAdapter(contentAdapter);
        // Each item click replaces makePlanLists with the list the adapter passes in, so the
        // submit check and TijiaoMethod always read the latest selection.
        contentAdapter.setOnItemClickListener(new MakeplanfwinfoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int pos, List<MakePlanItem>  makePlanList) {
                makePlanLists = makePlanList;
            }
        });

        rvOrderDetail2.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter1 = new MakeplanfwinfoOftenitemAdapter();
        rvOrderDetail2.setAdapter(contentAdapter1);
        // Works like the first listener, but feeds makePlanLists1 from the frequent-items list.
        contentAdapter1.setOnItemClickListener(new MakeplanfwinfoOftenitemAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int pos, List<MakePlanItem>  makePlanList) {
                makePlanLists1 = makePlanList;
            }
        });

        // An order checked in before opens with its items ready to tick, as after checking in here.
        if (!mplocation.equals("")) {
            contentAdapter.ISshuaxin();
            contentAdapter1.ISshuaxin();
        }


    }

    @OnClick({R.id.rl_unfinish,R.id.tijiao,R.id.iv_back,R.id.dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Every tap opens the check-in dialog, but the adapters refresh only on odd taps: tap
            // 1 sets ISCLICK true and refreshes, tap 2 resets it, tap 3 refreshes again.
            case R.id.dingwei:
                if (ISCLICK){
                    ISCLICK=false;
                }else{
                    ISCLICK=true;
                    contentAdapter.ISshuaxin();
                    contentAdapter1.ISshuaxin();
                }
                checkInMethod();
                break;
            case R.id.tijiao:

                // Only makePlanLists is counted and checked here; entries in makePlanLists1 pass
                // without validation.
                if (makePlanLists.size()==0) {
                    Toast.makeText(this, "至少勾选1项", Toast.LENGTH_SHORT).show();
                }else{
                    for (int i = 0; i < makePlanLists.size(); i++) {
                        MakePlanItem make = makePlanLists.get(i);

                        // Any entry whose frequency or duration is "0" stops the submission. For
                        // example, with entries (3,"2","30") and (7,"0","60"), the second one
                        // shows the toast and the confirm dialog never opens.
                        if (make.getPinci().equals("0") || make.getShichang().equals("0")){
                            Toast.makeText(this, "请选择频次和时长", Toast.LENGTH_SHORT).show();
                            return;

                        }
                    }


                    // The confirm dialog receives this activity, so it can reach its public
                    // methods.
                    MakeplanDialogTIjiaoFragment makeplanDialogTIjiaoFragment = new MakeplanDialogTIjiaoFragment(this);
                    makeplanDialogTIjiaoFragment.show(getSupportFragmentManager(),"");
                }
                break;
            case R.id.iv_back:
                MakePlanFWInfoActivity.this.finish();
                break;
        }
    }

    public void checkInMethod() {

        MakeplandingweiDialogFragment makeplandingweiDialogFragment = new MakeplandingweiDialogFragment(this);
        makeplandingweiDialogFragment.show(getSupportFragmentManager(),"");
    }

    /**
     * Both selections go into one array: a copy of makePlanLists with makePlanLists1 after it, so
     * the adapters' own lists stay as they are for a later submission. Each entry becomes one
     * object. Two entries give
     * [{"itemid":"3","cs":"2","xss":"30"},{"itemid":"7","cs":"1","xss":"60"}].
     */
    public void TijiaoMethod() {

        JSONArray jsonArray = new JSONArray();

        List<MakePlanItem> all = new ArrayList<>(makePlanLists);
        all.addAll(makePlanLists1);
        int count = all.size();

        for ( int i =0 ;i<count;i++){

            // All three puts come before jsonArray.put, so an entry whose put throws is left out
            // of the array and the loop carries on.
            final JSONObject tmpObj = new JSONObject();
            try {
                tmpObj.put("itemid", all.get(i).id);
                tmpObj.put("cs", all.get(i).pinci);
                tmpObj.put("xss", all.get(i).shichang);
                jsonArray.put(tmpObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // sqh comes from the intent and identifies the order; the array of items goes as one JSON
        // string.
        mPresenter.getTijiao(sqh,jsonArray.toString());
    }

    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_detail_age)
    TextView orderDetailAge;
    @BindView(R.id.order_detail_level)
    TextView orderDetailLevel;
    @BindView(R.id.order_detail_id)
    TextView orderDetailId;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.order_detail_gender)
    TextView orderDetailGender;
    @BindView(R.id.order_detail_name)
    TextView orderDetailName;
    private String mLocationIn;


    @Override
    public void showDatas(List<OrderListEntity> result) {

    }

    @Override
    public void appendDatas(List<OrderListEntity> result) {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showIsCheck(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showCADoctorRecord(String msg) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showOrderDetails(OrderDetailsEntity result) {
        // Life items fill the first list and frequent items the second; each adapter gets the
        // activity as its context before being told to redraw.
        contentAdapter.setList(result.getLifeitem());
        contentAdapter.setContext(this);
        contentAdapter.notifyDataSetChanged();

        contentAdapter1.setList(result.getOftenitem());
        contentAdapter1.setContext(this);
        contentAdapter1.notifyDataSetChanged();


    }

    /**
     * 上门服务接口签到
     */
    @Override
    public void showCheckIn(OrderCheckInEntity msg) {

        // Only closes the progress dialog; the check-in state itself is set in showmessage.
        dismissProgressDialog();
    }

    /**
     * 上门服务接口签退
     */
    @Override
    public void showCheckOut(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showvalidateDistance(LocationEntity msg) {

    }

    @Override
    public void showmessage(OrderDetailsEntity orderDetailsEntity){
        // The progress dialog closes first, whatever the outcome. A null entity, or an empty or
        // null time, shows nothing and leaves the button clickable.
        dismissProgressDialog();
        if (orderDetailsEntity!=null){
            if (!TextUtils.isEmpty(orderDetailsEntity.getTime())){
                mCheckIn = orderDetailsEntity.getTime();
            }else {
                mCheckIn = "";
            }

            MakeplanDingweisucessDialogFragment checkInDialog = new MakeplanDingweisucessDialogFragment();
            Bundle bundle = new Bundle();

            // With a time such as "09:30", the dialog shows "签到时间09:30" and "签到成功", and the button
            // turns to "已签到" and stops taking clicks.
            if (!TextUtils.isEmpty(mCheckIn)){
                bundle.putString("checktime","签到时间"+ mCheckIn);
                bundle.putString("checkinout","签到成功");
                checkInDialog.setArguments(bundle);
                checkInDialog.show(getSupportFragmentManager(),"checkin");
                dingwei.setText("已签到");
                dingwei.setClickable(false);
            }
        }

    }

    @Override
    public void showTijiao(OrderDetailsEntity result) {
        // The reply's content is not read; any successful reply shows the same success dialog.
        MakeplanDialogTijiaosucessFragment makeplanDialogTijiaosucessFragment = new MakeplanDialogTijiaosucessFragment();
        makeplanDialogTijiaosucessFragment.show(getSupportFragmentManager(),"");
    }


    /**
     * Both are assigned in initView and used only there.
     */
    private SharedPreferences putPreferences;
    private SharedPreferences.Editor putEditor;

}
