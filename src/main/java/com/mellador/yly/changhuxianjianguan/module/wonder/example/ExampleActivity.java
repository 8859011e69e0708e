/*
 * Shows a list of ExampleListEntity rows in a RecyclerView under a pull-to-refresh layout, and
 * serves as the IExampleView that ExamplePresenter reports to. getPresenter builds a Dagger
 * component once; that component injects the login cache field and hands back the presenter.
 * onCreate inflates the layout, binds the views, then nests three adapters: a MultiTypeAdapter
 * over the shared item list, an EmptyWrapper around it, and a LoadMoreWrapper around that, which
 * is the one the RecyclerView receives. Presenter callbacks change the shared list and notify the
 * outer wrapper, or toggle the refresh spinner and the load-more footer.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerExampleComponent;
import com.mellador.yly.changhuxianjianguan.di.component.ExampleComponent;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.EmptyWrapper;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.MVPActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExampleActivity extends MVPActivity<IExampleView, ExamplePresenter> implements IExampleView {

    @Inject
    LoginUserInfoCache mLoginUserInfoCache;
    /**
     * Set only inside getPresenter; getData reads this field directly, so getPresenter must have
     * run before getData is called.
     */
    private ExamplePresenter mPresenter;
    private MultiTypeAdapter mPatientsAdapter;  //列表数据适配器
    private LoadMoreWrapper mLoadMoreWrapper;   //加载更多的适配器封装
    private EmptyWrapper emptyWrapper;          //空适配器封装(没有数据时)
    /**
     * The list given to the adapter in setAdapter; showDatas and appendDatas change its contents
     * in place and never reassign the field.
     */
    private List<ExampleListEntity> exampleListEntities = new ArrayList<>();
    @BindView(R.id.rv_client_list)
    RecyclerView rv_client_list;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;      //刷新
    private ExampleViewProvider clientAdapter;   //列表数据itemView
    /**
     * Change in raw Y between the two most recent touch events, written by dispatchTouchEvent.
     */
    private float distanceY = 0;
    /**
     * Raw Y of the last down or move event, used as the base for the next move.
     */
    float startY = 0;
    @Override
    public ExamplePresenter getPresenter() {
        // The null check means the component is built and the injection runs once per activity;
        // later calls return the same presenter.
        if (mPresenter == null) {
            ExampleComponent myClientComponent = DaggerExampleComponent.builder()
                    .applicationComponent(getApplicationComponent()
                    )
                    .build();
            // Fills mLoginUserInfoCache before the presenter is taken from the same component.
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before initView and setAdapter, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * Order matters here: the list goes into the MultiTypeAdapter, that adapter goes inside
     * EmptyWrapper, and EmptyWrapper goes inside LoadMoreWrapper.
     */
    private void setAdapter() {    //点击事件，设置适配器
        rv_client_list.setLayoutManager(new LinearLayoutManager(this));
        clientAdapter = new ExampleViewProvider(this);
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(exampleListEntities);
        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);   //空的时候没数据显示的View
        // The outermost adapter; it takes the RecyclerView and the EmptyWrapper, and every
        // data-change notification in this class goes through it.
        mLoadMoreWrapper = new LoadMoreWrapper<>(ExampleActivity.this, rv_client_list, emptyWrapper, 10);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //获取更多数据写在这里
            }
        });
        // Registration happens before the wrapper is attached, so the first layout pass can map
        // each ExampleListEntity to ExampleViewProvider.
        mPatientsAdapter.register(ExampleListEntity.class, clientAdapter);
        rv_client_list.setAdapter(mLoadMoreWrapper);

        // The provider hands its listener to each holder when that holder is created, so a
        // listener set later reaches only holders created afterwards.
        clientAdapter.setOnItemClickListener(new ExampleViewProvider.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.getId();
            }
        });
    }

    /**
     * Fires four presenter requests one after another; each result comes back through its matching
     * show callback below.
     */
    public void getData(){
        mPresenter.postExample("userName","password");
        // Serialises a freshly constructed ExampleBodyEntity to JSON and logs it, then wraps it as
        // a JSON request body with a UTF-8 charset.
        Gson gson = new Gson();
        ExampleBodyEntity exampleBodyEntity = new ExampleBodyEntity();
        String objectStr = gson.toJson(exampleBodyEntity);
        Log.e("Dev",objectStr);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                objectStr);
        mPresenter.putExampleBody(requestBody);
        mPresenter.putExampleString("newPass");
        mPresenter.getExample();
    }


    @Override
    public void showPostExample(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void showPutExampleString(ExampleEntity exampleEntity) {

    }

    @Override
    public void showPutExampleBody(ExampleBodyEntity exampleBodyEntity) {

    }

    @Override
    public void showGetExampleList(List<ExampleListEntity> exampleListEntities) {

    }

    @Override
    public void showGetExample(ExampleEntity exampleEntity) {

    }

    @Override
    public void showDatas(List<ExampleListEntity> exampleListEntities) {
        // Clearing and refilling the same list keeps the adapter's reference valid, and the
        // notification reaches the inner adapters through the outer wrapper.
        this.exampleListEntities.clear();
        this.exampleListEntities.addAll(exampleListEntities);
        mLoadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendDatas(List<ExampleListEntity> exampleListEntities) {
        this.exampleListEntities.addAll(exampleListEntities);
        // The notification is posted to the RecyclerView, so it runs on a later UI-thread turn
        // instead of inside this call.
        rv_client_list.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void forceToReLogin(String message) {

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
        // Closes any progress dialog and stops the pull-to-refresh spinner.
        dismissProgressDialog();
        setRefresh(false, mRefreshLayout);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        showLongToast(message);
        dismissProgressDialog();
    }

    /**
     * Only records positions and always returns the default dispatch result. For example, a down
     * event at 500 followed by a move to 480 gives distanceY = -20 and startY = 480.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        float y = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = y;

                break;
            case MotionEvent.ACTION_MOVE:

                distanceY = y - startY; //当前位置距开始位置的距离
                startY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
