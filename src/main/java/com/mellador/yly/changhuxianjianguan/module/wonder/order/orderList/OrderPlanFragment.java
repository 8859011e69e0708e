/*
 * Shows a paged, searchable list of care orders and, whenever the network comes back, uploads a
 * check-in or check-out that was recorded offline. Refresh, search, resume and scroll-to-end all
 * call mPresenter.getPlanOfCare with a start offset and a name filter. The presenter answers
 * through showDatas, which replaces the rows, or appendDatas, which adds to them. Both change the
 * one orderEntities list that the adapters read, then notify the outer LoadMoreWrapper. For the
 * offline upload, the receiver calls startOfflineCheckinAndCheckout, which copies the cached
 * record into fields and sends signIn or signOut. showCheckIn may chain signOut from those same
 * fields, and the success callbacks delete the cached record and reload.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter.ChildAdapter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;
import com.mellador.yly.changhuxianjianguan.receiver.NetworkStatusBroadcastReceiver;
import com.mellador.yly.changhuxianjianguan.util.SharedPreferencesUtils;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.EmptyWrapper;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * describe：待加入的订单
 */

public class OrderPlanFragment extends MVPFragment<IWonderView, WonderPresenter> implements IWonderView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Extra keys for the detail-screen intent: INFO carries the clicked row's Bundle and WORK_ID
     * the hosting LTCIActivity's bundle.
     */
    public static final String INFO = "info";
    public static final String IS_FINISH = "isFinish";
    public static final String WORK_ID = "workid";
    /**
     * Filled only when getPresenter() runs the Dagger injection, so the offline upload path
     * depends on that having happened first.
     */
    @Inject
    OffLineCheckCache mOffLineCheckCache;
    @BindView(R.id.et_older_name_plan)
    EditText etOlderNamePlan;
    @BindView(R.id.tv_plan_search)
    TextView tvPlanSearch;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private View view;
    private ChildAdapter childAdapter;
    private WonderPresenter mPresenter;
    private String tag = HLZApplication.finishTag;
    /**
     * One list instance shared by mPatientsAdapter and childAdapter; it is only cleared and
     * refilled, never reassigned, so both adapters always read the current rows.
     */
    private List<OrderListEntity> orderEntities = new ArrayList<>();
    private MultiTypeAdapter mPatientsAdapter;
    private NetworkStatusBroadcastReceiver mNetworkStatusBroadcastReceiver;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Set only after registerReceiver has run, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private boolean isRegistered = false;
    private OrderCheckInEntity orderCheckInEntity;
    /**
     * Copied from the cached offline record by startOfflineCheckinAndCheckout and read again by
     * showCheckIn when it chains the sign-out, so they must not change between those calls;
     * eldername is the active search name that load-more requests reuse.
     */
    private String jhlsh1, xm, sfzh, hlygh, locationin, checkintime, locationout, checkoutime, itemid, checkedid, complain, mServiceNum, mQualityNum,fwlocation,Isoffline,eldername;
    private String checkid;
    private EmptyWrapper emptyWrapper;


    @Override
    public WonderPresenter getPresenter() {
        // Builds the component and injects on the first call only; the injection also sets
        // mOffLineCheckCache, which stays null until this has run.
        if (mPresenter == null) {
            //创建Dagger注入网络请求
            WonderComponent myClientComponent = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment, not just while its view exists.
        registerNetworkStatusBroadCast();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //判断如果view为空需要创建view，否则不需要构建
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_orderlist, null);
            ButterKnife.bind(this, view);
            initView();
        } else {
            // Even when the view is reused, binding and initView run again, so a new adapter chain
            // is attached to the same orderEntities list.
            ButterKnife.bind(this, view);
            initView();

        }
        return view;
    }

    /**
     * onResume每次切换页面都会执行
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing and reloading from offset 0 makes a return from the detail screen show fresh
        // data instead of appending to stale rows; the list is told at once that its rows are gone.
        orderEntities.clear();
        mLoadMoreWrapper.notifyDataSetChanged();
        eldername = "";
        // Start offset 0 with an empty name asks for the first unfiltered page; eldername is reset
        // to match, so later load-more pages are unfiltered too.
        mPresenter.getPlanOfCare("0", "10", 0,"");
    }

    /**
     * 注册网络连接的广播监听
     */
    private void registerNetworkStatusBroadCast() {
        // Without an attached activity nothing is registered and isRegistered stays false.
        if (getActivity() != null) {
            mNetworkStatusBroadcastReceiver = new NetworkStatusBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            // Listens for the platform connectivity-change broadcast; the listener below acts only
            // when the network has become available.
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            getActivity().registerReceiver(mNetworkStatusBroadcastReceiver, filter);
            isRegistered = true;
            mNetworkStatusBroadcastReceiver.setNetworkStatusListener(new NetworkStatusBroadcastReceiver.NetworkStatusListener() {
                @Override
                public void onNetworkStatusChanged(boolean networkAvailable) {
                    if (networkAvailable) {
                        startOfflineCheckinAndCheckout();
                    }
                }
            });
        }
    }

    /**
     * 执行离线签到或者离线签退
     */
    private void startOfflineCheckinAndCheckout() {
        // getJHLSH gives the key of the pending offline record; an empty key means there is
        // nothing to upload.
        String jhlsh = mOffLineCheckCache.getJHLSH();
        if (!TextUtils.isEmpty(jhlsh)) {
            orderCheckInEntity = mOffLineCheckCache.getOrderCheckInEntity(jhlsh);
            if (orderCheckInEntity != null) {
                //获取参数
                jhlsh1 = orderCheckInEntity.getJhlsh();
                xm = orderCheckInEntity.getXm();
                sfzh = orderCheckInEntity.getSfzh();
                hlygh = orderCheckInEntity.getHLYGH();
                locationin = orderCheckInEntity.getLocationin();
                checkintime = orderCheckInEntity.getCheckintime();
                locationout = orderCheckInEntity.getLocationout();
                checkoutime = orderCheckInEntity.getCheckoutime();
                itemid = orderCheckInEntity.getItemid();
                checkedid = orderCheckInEntity.getCheckid();
                fwlocation="";
                complain="";
                // Isoffline is always "1" on this path, marking each upload as an offline one.
                Isoffline="1";

                // Cases: only a check-in time sends signIn; both times send the sign-out (via
                // signIn first when there is no check id); no check-in time sends nothing.
                if (!TextUtils.isEmpty(checkintime) && TextUtils.isEmpty(checkoutime)) {
                    //只有checkintime的时候，上传签到
                    showProgressDialog(null, "开始离线上传...", null);
                    mPresenter.signIn(jhlsh1, locationin, Isoffline, checkintime, HLZApplication.dyrzResultEntity.getCode());
                }
                if (!TextUtils.isEmpty(checkintime) && !TextUtils.isEmpty(checkoutime)) {
                    //有checkintime和checkoutime的时候，上传签退
                    showProgressDialog(null, "开始离线上传...", null);
                    // Service and quality scores saved while offline are read from the "lixian"
                    // preferences; missing keys give empty strings.
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lixian", Context.MODE_MULTI_PROCESS);
                    mServiceNum = sharedPreferences.getString("mServiceNum", "");
                    mQualityNum = sharedPreferences.getString("mQualityNum", "");

                    // The record keeps the check id of its visit's online check-in. Without one the
                    // sign-out has nothing to refer to, so check-in is sent first; showCheckIn()
                    // then sends the sign-out with the returned id.
                    if (TextUtils.isEmpty(checkedid)) {
                        mPresenter.signIn(jhlsh1, locationin, Isoffline, checkintime, HLZApplication.dyrzResultEntity.getCode());
                    }
                    if (!TextUtils.isEmpty(checkedid)) {
                        mPresenter.signOut(checkedid, checkoutime, locationout, mServiceNum, mQualityNum, itemid,Isoffline,jhlsh1);
                    }

                }
            }
        }
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        setAdapter();
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(orderEntities);
        /*两个Wapper是组合模式,mLoadMoreWrapper是外层，用作加载更多的布局*/
        /*emptyWrapper是内层wrapper，如果数据为空，就会显示Empty布局*/
         emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);

        // The outermost wrapper is the adapter set on the RecyclerView, so every later
        // notifyDataSetChanged goes through mLoadMoreWrapper.
        mLoadMoreWrapper = new LoadMoreWrapper<>(getActivity(), rv_order_list, emptyWrapper, 10);

        childAdapter = new ChildAdapter(getActivity());
        // childAdapter is given the same orderEntities list, so it renders from the shared rows.
        childAdapter.setList(orderEntities);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                /*代表数据是从第几条开始的*/
                mPresenter.getPlanOfCare("0", "10", orderEntities.size(),eldername);

            }
        });

        mPatientsAdapter.register(OrderListEntity.class, childAdapter);
        rv_order_list.setAdapter(mLoadMoreWrapper);
        childAdapter.setOnItemClickListener(new ChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Bundle data) {
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("finished","");
                intent.putExtra(INFO, data);
                // The cast assumes the fragment is hosted by LTCIActivity; any other host throws
                // ClassCastException here.
                intent.putExtra(WORK_ID,((LTCIActivity)getActivity()).getBundle());
                getActivity().startActivity(intent);
            }
        });

    }


    @Override
    public void showDatas(List<OrderListEntity> entities) {
        // Rows are replaced in place so that both adapters sharing the list see the new contents.
        orderEntities.clear();
        orderEntities.addAll(entities);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    /*上拉加载数据*/
    @Override
    public void appendDatas(List<OrderListEntity> entities) {
        orderEntities.addAll(entities);
        // Posting defers the notification to the RecyclerView's message queue, so the change is
        // reported outside any layout or scroll pass already in progress.
        rv_order_list.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoadingMore() {

        mLoadMoreWrapper.loadingMore();
    }


    @Override
    public void noMoreData() {

        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showCheckIn(OrderCheckInEntity orderCheckInEntity) {
        // The server's check id replaces the one from the cached record, so the chained sign-out
        // uses it.
        checkedid = orderCheckInEntity.getCheckid();
        String qiandaotime = orderCheckInEntity.getCheckin();
        // The server's check-in time is saved under the "qiandaotime" key in shared preferences.
        SharedPreferencesUtils.setParam(getActivity(), "qiandaotime", qiandaotime);
        // The sign-out is sent only when the record has a check-out time, the server returned a
        // check id and an item id exists; showCheckOut then drops the record and the offline
        // scores in "lixian".
        if (!TextUtils.isEmpty(checkoutime) && !TextUtils.isEmpty(checkedid) && !TextUtils.isEmpty(itemid)) {
            // Storing the id against jhlsh1 means a later retry in startOfflineCheckinAndCheckout
            // can take the signOut branch if the cache returns the updated record.
            mOffLineCheckCache.setCheckid(jhlsh1, checkedid);
            mPresenter.signOut(checkedid, checkoutime, locationout, mServiceNum, mQualityNum, itemid,Isoffline,jhlsh1);
        } else {
            // No sign-out follows, so the uploaded check-in ends the offline record.
            mOffLineCheckCache.initOffline();
            mOffLineCheckCache.deleteOrderCheckInEntityByJhlsh(orderCheckInEntity);
        }
    }

    @Override
    public void showCheckOut(OrderCheckInEntity orderCheckInEntity) {
        // Reloads the first page and drops the cached offline record and its scores once the
        // sign-out succeeds.
        eldername = "";
        mPresenter.getPlanOfCare("0", "10",0,"");
        SharedPreferences lixian = getActivity().getSharedPreferences("lixian", Context.MODE_MULTI_PROCESS);
        if (lixian != null) {//只有上传成功才会清除离线保存的数据
            // commit writes synchronously, so the saved scores are gone before the cached record
            // is deleted.
            lixian.edit().clear().commit();
        }
        mOffLineCheckCache.initOffline();
        mOffLineCheckCache.deleteOrderCheckInEntityByJhlsh(orderCheckInEntity);
    }

    @Override
    public void showIsCheck(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity orderCheckInEntity) {
        // A further success path that reloads the first unfiltered page and deletes the cached
        // offline record.
        showLongToast("离线上传成功");
        eldername = "";
        mPresenter.getPlanOfCare("0", "10",0,"");
        mOffLineCheckCache.initOffline();
        mOffLineCheckCache.deleteOrderCheckInEntityByJhlsh(orderCheckInEntity);

    }

    @Override
    public void showmessage(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showTijiao(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showCADoctorRecord(String msg) {

    }

    @Override
    public void showvalidateDistance(LocationEntity msg) {

    }

    @Override
    public void showLoadingView() {
        setRefresh(true, mRefreshLayout);

    }

    @Override
    public void hideLoadingView() {
        // Also closes the upload progress dialog opened in startOfflineCheckinAndCheckout.
        dismissProgressDialog();
        setRefresh(false, mRefreshLayout);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // Errors close the progress dialog but leave the cached record, so the next connectivity
        // change tries the upload again.
        showLongToast(message);
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking isRegistered avoids the IllegalArgumentException that unregisterReceiver throws
        // for a receiver that was never registered.
        if (isRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(mNetworkStatusBroadcastReceiver);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops any search filter and reloads from offset 0.
        eldername = "";
        mPresenter.getPlanOfCare("0", "10",0,"");
    }


    @OnClick(R.id.tv_plan_search)
    public void onViewClicked() {
        // The typed name filters this request and later load-more pages. The input box is cleared
        // afterwards, but eldername keeps the value; an empty box searches unfiltered.
        eldername = etOlderNamePlan.getText().toString();
        mPresenter.getPlanOfCare("0", "10",0,eldername);
        etOlderNamePlan.setText("");
    }
}
