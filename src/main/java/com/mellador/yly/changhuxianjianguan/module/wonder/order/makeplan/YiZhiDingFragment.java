/*
 * Lists plans in a pull-to-refresh RecyclerView with a name search and page-by-page loading, and
 * opens YiMakePlanActivity for a tapped row. A single list, orderEntities, is shared by the
 * multi-type adapter and the row adapter. showDatas replaces its contents, appendDatas extends it,
 * and LoadMoreWrapper, wrapped around EmptyWrapper, is what the RecyclerView draws from. Refresh
 * and onResume clear zjhm and ask for the first page of the plain list. The search button stores
 * the typed text in zjhm and asks for its first page, and each load-more asks for the next page
 * from the current list size with that same zjhm.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.YiZhiDingAdapter;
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

public class YiZhiDingFragment extends MVPFragment<IWonderView, WonderPresenter> implements IWonderView {
    /**
     * Kept after the first inflate, so later onCreateView calls return the same view; both
     * branches still bind and run initView again, which builds fresh adapters over the same
     * orderEntities list.
     */
    private View view;
    @BindView(R.id.et_older_name_plan)
    EditText etOlderNamePlan;
    @BindView(R.id.tv_plan_search)
    TextView tvPlanSearch;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Extra key for the row's Bundle; it matches the "info" key that YiMakePlanActivity reads.
     */
    public static final String INFO ="info";
    private WonderPresenter mPresenter;
    /**
     * The name of the search shown, or null for the plain list, so that load-more pages on the
     * same list.
     */
    private String zjhm;
    private MultiTypeAdapter mPatientsAdapter;
    private YiZhiDingAdapter childAdapter;
    /**
     * This one backing list is handed to both mPatientsAdapter and childAdapter and is read by
     * position in the click handler. For that reason it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<OrderListEntity> orderEntities = new ArrayList<>();

    /**
     * The outermost adapter, set on the RecyclerView; every data change in this class is notified
     * through it.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private EmptyWrapper emptyWrapper;


    @Override
    public WonderPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build()
                    .getPresenter();
        }
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_yi_zhi_ding, null);
            ButterKnife.bind(this, view);
            initView();
        } else {
            ButterKnife.bind(this, view);
            initView();
        }
        return view ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The emptied list is notified at once, so no row is drawn, scrolled or tapped from the old
        // one before showDatas refills it.
        orderEntities.clear();
        mLoadMoreWrapper.notifyDataSetChanged();
        // Resuming always returns to the plain list and drops any search.
        zjhm = null;
        // The first page comes from getMakeyiplan at offset 0, and later pages go through
        // getyiSearch with zjhm left null.
        mPresenter.getMakeyiplan("0","10",0);
    }

    private void initView() {
        // Pull-to-refresh also drops the search and reloads the first page, but it does not clear
        // the list first, so the old rows stay until showDatas replaces them.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                zjhm = null;
                mPresenter.getMakeyiplan("0","10",0);//刷新加载
            }
        });
        setAdapter();
    }


    private void setAdapter() {
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(orderEntities);
        // Adapters nest outward: MultiTypeAdapter holds the items, EmptyWrapper is given
        // empty_layout as its empty view, and LoadMoreWrapper adds load-more handling around both.
        emptyWrapper = new EmptyWrapper<OrderListEntity>(
                mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper<OrderListEntity>(getActivity(),
                rvOrderList, emptyWrapper, 10);
        childAdapter = new YiZhiDingAdapter(getActivity());
        childAdapter.setList(orderEntities);
        // The offset is the number of rows already held. With one page of 10 rows loaded, the next
        // request is getyiSearch("0", "10", 10, zjhm), and after a second full page the offset is
        // 20.
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A null zjhm sends no name, which is the plain list.
                mPresenter.getyiSearch("0", "10", orderEntities.size(), zjhm);
            }
        });
        // childAdapter binds every OrderListEntity row, and its setList call above gives it the
        // same list the click handler indexes by position.
        mPatientsAdapter.register(OrderListEntity.class, childAdapter);
        rvOrderList.setAdapter(mLoadMoreWrapper);

        childAdapter.setOnItemClickListener(new YiZhiDingAdapter.OnItemClickListener() {
            @Override       //跳转到详情页面
            public void onItemClick(View view, int position, Bundle data) {
                // Builds the extras that YiMakePlanActivity reads in initView: the row's Bundle
                // under INFO and four strings from the entity at that position, with getMplocation
                // sent under the key "zzlocation".
                Intent intent = new Intent(getActivity(), YiMakePlanActivity.class);
                intent.putExtra(INFO,data);
                intent.putExtra("sqh",orderEntities.get(position).getSqh());
                intent.putExtra("zzlocation",orderEntities.get(position).getMplocation());
                intent.putExtra("mpbegintime",orderEntities.get(position).getMpbegintime());
                intent.putExtra("mpendtime",orderEntities.get(position).getMpendtime());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showDatas(List<OrderListEntity> orderList) {
        // The list is cleared and refilled in place rather than reassigned, so both adapters keep
        // the instance they were given; an empty orderList leaves the list empty.
        orderEntities.clear();
        orderEntities.addAll(orderList);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendDatas(final List<OrderListEntity> orderList) {
        orderEntities.addAll(orderList);
        // The items are added at once, but the notify is posted to the RecyclerView's queue, so it
        // runs after the current main-thread pass rather than inside it.
        rvOrderList.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoadingView() {
        setRefresh(true, refreshLayout);
    }

    @Override
    public void showLoadingMore() {
        // Forwards the presenter's paging signals to LoadMoreWrapper: loadingMore here and
        // reachEnd in noMoreData.
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void noMoreData() {
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void hideLoadingView() {
        // Closes both progress indicators, the dialog and the pull-to-refresh spinner.
        dismissProgressDialog();
        setRefresh(false, refreshLayout);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // The presenter stops the refresh spinner after this.
        showLongToast(message);
        dismissProgressDialog();
    }


    /**
     * The list screen uses none of the detail, check-in or record results the shared view
     * interface carries, so these callbacks are empty.
     */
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

    @OnClick(R.id.tv_plan_search)
    public void onViewClicked() {
        // The typed text becomes zjhm so that load-more pages continue this search, and this first
        // request starts at offset 0.
        String s = etOlderNamePlan.getText().toString();
        zjhm = s;
        mPresenter.getyiSearch("0", "10", 0, s);//名称查询
    }
}
