/*
 * Shows a paged, searchable list of orders in a pull-to-refresh RecyclerView and opens a detail
 * screen when a row is tapped. The presenter fetches pages and calls back into this fragment:
 * showDatas replaces the rows and appendDatas adds a page. Both change the one orderEntities list
 * in place, and the MultiTypeAdapter and the DaizhidingAdapter both read that same list. The
 * adapters nest as MultiTypeAdapter inside EmptyWrapper inside LoadMoreWrapper. Only the outer
 * LoadMoreWrapper is attached to the RecyclerView and notified. The search button stores its text
 * in zjhm, so later load-more requests continue that search.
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
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.DaizhidingAdapter;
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
 * A simple {@link Fragment} subclass.
 */
public class DaiZhiDingFragment extends MVPFragment<IWonderView, WonderPresenter> implements IWonderView {


    @BindView(R.id.et_older_name_plan)
    EditText etOlderNamePlan;
    @BindView(R.id.tv_plan_search)
    TextView tvPlanSearch;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Built once, on the first getPresenter call, from a new Dagger WonderComponent and kept for
     * the fragment's life.
     */
    private WonderPresenter mPresenter;
    /**
     * The single backing list shared by reference with both adapters. It is only cleared and
     * refilled, never reassigned, so the adapters keep seeing current rows.
     */
    private List<OrderListEntity> orderEntities = new ArrayList<>();
    private EmptyWrapper emptyWrapper;
    private DaizhidingAdapter childAdapter;
    private MultiTypeAdapter mPatientsAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private View view;
    /**
     * The name of the search shown, or null for the plain list, so that load-more pages on the
     * same list.
     */
    private String zjhm;
    /**
     * Intent extra key under which the tapped row's Bundle is passed to MakePlanFWInfoActivity.
     */
    public static final String INFO = "info";

    public DaiZhiDingFragment() {
        // Required empty public constructor
    }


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
        // The inflated view is kept across view re-creation and reused. Either way ButterKnife
        // rebinds the fields and initView runs again, so the listeners and the whole adapter chain
        // are rebuilt each time the view is created.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dai_zhi_ding, null);
            ButterKnife.bind(this, view);
            initView();
            return view;
        } else {
            ButterKnife.bind(this, view);
            initView();
            return view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen is shown, the list reloads from the first request. The emptied list
        // is notified at once, so no row is drawn, scrolled or tapped from the old one meanwhile.
        orderEntities.clear();
        mLoadMoreWrapper.notifyDataSetChanged();
        zjhm = null;
        // The 10 matches the page size given to LoadMoreWrapper. Resume and pull-to-refresh send
        // "0","10",0; load-more sends the number of rows already loaded.
        mPresenter.getMakedaiplan("0","10",0);
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing zjhm drops any active search, so the refresh and any later load-more
                // return the plain list. The old rows stay until showDatas replaces them.
                zjhm = null;
                mPresenter.getMakedaiplan("0","10",0);
            }
        });
      setAdapter();
    }

    private void setAdapter() {
        rvOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPatientsAdapter = new MultiTypeAdapter();
        // setItems receives the list itself, so in-place clear/addAll on orderEntities changes
        // what this adapter shows.
        mPatientsAdapter.setItems(orderEntities);

        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        // Page size 10, matching the "10" sent in every presenter request. The wrapper takes the
        // RecyclerView so it can fire onLoadMoreRequested as the list scrolls toward its end.
        mLoadMoreWrapper = new LoadMoreWrapper<>(getActivity(), rvOrderList, emptyWrapper, 10);
        childAdapter = new DaizhidingAdapter(getActivity());
        childAdapter.setList(orderEntities);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A null zjhm sends no name, which is the plain list.
                mPresenter.getSearch("0","10",orderEntities.size(),zjhm);
            }
        });
        // Without this registration the MultiTypeAdapter has no binder for OrderListEntity rows
        // and cannot draw them.
        mPatientsAdapter.register(OrderListEntity.class, childAdapter);
        // Only the outermost wrapper is attached, so every data change must be notified through
        // mLoadMoreWrapper to reach the screen.
        rvOrderList.setAdapter(mLoadMoreWrapper);
        childAdapter.setOnItemClickListener(new DaizhidingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Bundle data) {
                // 跳转到详情页面
                Intent intent = new Intent(getActivity(), MakePlanFWInfoActivity.class);
                intent.putExtra(INFO, data);
                // The click position indexes orderEntities directly, so each row position must
                // match its list index.
                intent.putExtra("sqh", orderEntities.get(position).getSqh());
                intent.putExtra("mplocation", orderEntities.get(position).getMplocation());
                intent.putExtra("zzlocation", orderEntities.get(position).getZzlocation());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void showLoadingView() {
        // setRefresh is called with the fragment's SwipeRefreshLayout, which shows its spinner
        // during a request.
        setRefresh(true, refreshLayout);
    }

    @Override
    public void hideLoadingView() {
        // Dismisses any progress dialog as well as stopping the refresh spinner.
        dismissProgressDialog();
        setRefresh(false, refreshLayout);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
        dismissProgressDialog();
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
    public void showDatas(List<OrderListEntity> list) {
        // Replaces the rows in place rather than assigning a new list, because both adapters hold
        // this list reference.
        orderEntities.clear();
        orderEntities.addAll(list);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendDatas(List<OrderListEntity> list) {
        orderEntities.addAll(list);
        // The notify is posted to the RecyclerView's queue, so it runs after the current pass
        // rather than while the RecyclerView may still be laying out or scrolling.
        rvOrderList.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void showLoadingMore() {
        // Puts the LoadMoreWrapper footer into its loading state.
        mLoadMoreWrapper.loadingMore();
    }

    @Override
    public void noMoreData() {
        // Tells the LoadMoreWrapper the last page has arrived, so it stops asking for more.
        mLoadMoreWrapper.reachEnd();
    }

    @Override
    public void forceToReLogin(String message) {

    }

    @OnClick(R.id.tv_plan_search)
    public void onViewClicked() {
        String olderName = etOlderNamePlan.getText().toString();
        // The text is stored even when empty, giving "" rather than null. Load-more then keeps
        // sending it until resume or refresh resets zjhm.
        zjhm = olderName;
        // Offset 0 starts the search from the first row. Results come back through showDatas.
        mPresenter.getSearch("0","10",0,olderName);
    }

}
