/*
 * Lists completed orders in a RecyclerView with pull-to-refresh, load-more paging and an
 * empty-state view. The Dagger-built WonderPresenter is asked for completed orders on resume, on
 * refresh and when the list asks for more. It answers through the IWonderView callbacks: showDatas
 * replaces the list, appendDatas extends it, and the loading callbacks drive the refresh spinner
 * and the load-more footer. Both adapters share one list, orderEntities, so it is changed in place
 * and the outermost LoadMoreWrapper is notified. Tapping a row opens OrderDetailsActivity for that
 * order.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter.OrderAdapter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.EmptyWrapper;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPFragment;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Fragment已完成
 */

public class OrderFinishFragment extends MVPFragment<IWonderView, WonderPresenter> implements IWonderView {

    public static final String INFO = "info";
    public static final String IS_FINISH = "isFinish";
    private View view;
    //布局
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;

    private String tag = HLZApplication.finishTag;

    private EmptyWrapper emptyWrapper;
    private MultiTypeAdapter mPatientsAdapter;
    /**
     * Backing list handed to both MultiTypeAdapter and OrderAdapter; assigning a new list to this
     * field would leave the adapters reading the old one, so it is only cleared and refilled.
     */
    private List<OrderListEntity> orderEntities = new ArrayList<>();
    private WonderPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private LoadMoreWrapper mLoadMoreWrapper;
    public static final String WORK_ID = "workid";
    private OrderAdapter orderAdapter;

    @Override
    public WonderPresenter getPresenter() {
        // Built lazily and cached, so every later call returns the same presenter instance.
        if (mPresenter == null) {
            mPresenter = DaggerWonderComponent
                    .builder()
                    .applicationComponent(getApplicationComponent())
                    .build()
                    .getPresenter();
        }

        return mPresenter;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation; either branch rebinds the views and
        // rebuilds the adapters around the same orderEntities, so items already loaded survive.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_orderlist1, null);
            ButterKnife.bind(this, view);
            initView();
        } else {
            ButterKnife.bind(this, view);
            initView();
        }
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops the shown items, tells the list so, and reloads from offset 0.
        orderEntities.clear();
        mLoadMoreWrapper.notifyDataSetChanged();
        // mPresenter is read directly, so getPresenter must have run before the fragment resumes.
        mPresenter.getCompletedList("0", "10", 0);
    }

    private void initView() {

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getCompletedList("0", "10", 0);
            }
        });

        setAdapter();
    }

    private void setAdapter() {

        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(orderEntities);
        emptyWrapper = new EmptyWrapper(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);

        // LoadMoreWrapper wraps EmptyWrapper, which wraps MultiTypeAdapter, and the RecyclerView
        // gets the outermost one; the 10 here matches the "10" sent with every request.
        mLoadMoreWrapper = new LoadMoreWrapper<>(getActivity(), rv_order_list, emptyWrapper, 10);

        orderAdapter = new OrderAdapter(getActivity());
        orderAdapter.setList(orderEntities);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The offset is the number of items already shown, so with 20 loaded the next
                // request starts at 20.
                mPresenter.getCompletedList("0", "10", orderEntities.size());
            }
        });

        // Every OrderListEntity row is drawn by orderAdapter, which was given the same list.
        mPatientsAdapter.register(OrderListEntity.class, orderAdapter);
        rv_order_list.setAdapter(mLoadMoreWrapper);

        orderAdapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Bundle data) {

                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("finished", "1");

                intent.putExtra(INFO, data);
                // The cast requires the host activity to be an LTCIActivity; any other host throws
                // ClassCastException here.
                intent.putExtra(WORK_ID, ((LTCIActivity) getActivity()).getBundle());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void showDatas(List<OrderListEntity> entities) {
        // Replaces the whole content in place; appendDatas is the path that keeps earlier items.
        orderEntities.clear();
        orderEntities.addAll(entities);
        mLoadMoreWrapper.notifyDataSetChanged();
        Log.d("ContentValues", "showDatas: " + entities);
    }

    @Override
    public void appendDatas(List<OrderListEntity> entities) {
        orderEntities.addAll(entities);
        // The notification is posted to the list's message queue, so it runs after the current
        // call returns instead of inside it.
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
    public void showLoadingView() {
        setRefresh(true, mRefreshLayout);

    }

    @Override
    public void hideLoadingView() {
        // Also stops the pull-to-refresh spinner that showLoadingView started.
        dismissProgressDialog();
        setRefresh(false, mRefreshLayout);

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        dismissProgressDialog();
    }

    /**
     * The remaining IWonderView callbacks are left empty; this fragment reacts only to list,
     * paging, loading and error events.
     */
    @Override
    public void forceToReLogin(String error) {

    }

    @Override
    public void showmessage(OrderDetailsEntity result) {

    }

    @Override
    public void showOrderDetails(OrderDetailsEntity result) {

    }

    @Override
    public void showCheckIn(OrderCheckInEntity result) {

    }

    @Override
    public void showCheckOut(OrderCheckInEntity result) {

    }

    @Override
    public void showIsCheck(OrderCheckInEntity result) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity result) {

    }

    @Override
    public void showTijiao(OrderDetailsEntity result) {

    }

    @Override
    public void showCADoctorRecord(String result) {

    }

    @Override
    public void showvalidateDistance(LocationEntity users) {

    }
}
