/*
 * Shows a three-column grid of elderly people ("老人列表") loaded in pages of 20 through
 * WonderPresenter.getPlanOfCare, where the third argument is the offset. showDatas replaces the
 * list and appendDatas extends it. Pull-to-refresh and a set HLZApplication.updatePeople flag
 * (checked in onResume) both reload from offset 0, and scrolling to the end requests the next page
 * at the current list size. Items render through OldAdapter inside a MultiTypeAdapter, which
 * EmptyWrapper and LoadMoreWrapper wrap in turn. Tapping an item opens SocialCardActivity with
 * that item's "zjhm" value.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter.OldAdapter;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.EmptyWrapper;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ChooseOldActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter> implements IWonderView {
    @BindView(R.id.my_title)
    TextView mMyTitle;
    @BindView(R.id.shezhi)
    LinearLayout mShezhi;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    private MultiTypeAdapter mPatientsAdapter;
    private WonderPresenter mPresenter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private OldAdapter oldAdapter;
    /**
     * Both mPatientsAdapter and oldAdapter are given this same list instance, and showDatas and
     * appendDatas change it in place, so both adapters always see the current data without being
     * handed a new list.
     */
    private List<OrderListEntity> orderEntities = new ArrayList<>();
    private EmptyWrapper emptyWrapper;

    @Override
    public WonderPresenter getPresenter() {
        // The component is built on top of the application component and asked for a presenter
        // only on the first call; the result is cached.
        if (mPresenter == null) {
            mPresenter = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build().getPresenter();
        }
        return mPresenter;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_old);
        HLZApplication.add(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time it is set, exactly one onResume
        // reloads the first page.
        if(HLZApplication.updatePeople) {
            HLZApplication.updatePeople=false;
            mPresenter.getPlanOfCare("0","20",0,"");
        }
    }

    private void initView() {
        mMyTitle.setText("老人列表");
        mShezhi.setVisibility(View.GONE);
        // Pull-to-refresh always reloads from offset 0 with a count of 20.
        mRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPlanOfCare("0","20",0,"");
            }
        });
        // The adapter chain is set up before the first request, because the result callbacks
        // notify mLoadMoreWrapper.
        setAdapter();
        mPresenter.getPlanOfCare("0","20",0,"");
    }

    @OnClick(R.id.fanhui)
    public void goback(){
        finish();
    }
    private void setAdapter() {
        // Three columns, scrolling vertically, not reversed.
        rv_order_list.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(orderEntities);
        // Wrapping order, from outside in: LoadMoreWrapper → EmptyWrapper → MultiTypeAdapter.
        // empty_layout is shown when there are no items.
        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        // 20 is the same count that every getPlanOfCare call in this class passes.
        mLoadMoreWrapper = new LoadMoreWrapper<>(this,rv_order_list,emptyWrapper,20);
        oldAdapter = new OldAdapter(this);
        oldAdapter.setList(orderEntities);
        //配置加载更多listener
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The offset is the number of items already loaded; for example, after two pages
                // of 20, size is 40, so the next request starts at 40.
                mPresenter.getPlanOfCare("0","20",orderEntities.size(),"");
            }
        });
        // Without this registration, MultiTypeAdapter would have no binder for OrderListEntity
        // items.
        mPatientsAdapter.register(OrderListEntity.class,oldAdapter);
        //为rv绑定adapter
        rv_order_list.setAdapter(mLoadMoreWrapper);
        oldAdapter.setOnItemClickListener(new OldAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Bundle bundle) {
                Intent intent = new Intent(ChooseOldActivity.this,SocialCardActivity.class);
                // Only the "zjhm" value that OldAdapter puts into the bundle is forwarded to
                // SocialCardActivity.
                intent.putExtra("zjhm",bundle.getString("zjhm"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showCheckIn(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showCheckOut(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showIsCheck(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity orderCheckInEntity) {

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
    public void showDatas(List<OrderListEntity> items) {
        // Clear and addAll keep the shared list instance instead of replacing it.
        orderEntities.clear();
        orderEntities.addAll(items);
        // Notifies the outermost wrapper, since that is the adapter attached to the RecyclerView.
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendDatas(List<OrderListEntity> items) {
        orderEntities.addAll(items);
        // The notify is posted to run later on the view's queue, so the change is not applied in
        // the middle of a scroll or layout pass that triggered the load-more request.
        rv_order_list.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoadingMore() {
        // Passes the loading and end-of-data states on to the wrapper so it can update its footer.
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
    public void showLoadingView() {
        // The refresh spinner doubles as this screen's loading indicator.
        setRefresh(true, mRefreshLayout);
    }

    @Override
    public void hideLoadingView() {
        setRefresh(false, mRefreshLayout);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
    }
}
