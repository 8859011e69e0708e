/*
 * Shows the SocialCardEntity records for the "zjhm" intent extra in a pull-to-refresh list, and
 * sets the bottom button's label from the first record. The presenter is asked through getCardList
 * and answers through showDatas, appendDatas, noMoreData and the loading hooks. All of these work
 * on the one socialCardEntities list that setAdapter gives to a MultiTypeAdapter, wrapped in
 * EmptyWrapper and then in LoadMoreWrapper. Tapping the button opens SocialCardDetailActivity with
 * a type taken from the label. A successful upload there sets HLZApplication.picture, which makes
 * onResume here reload the list.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerSocialCardComponent;
import com.mellador.yly.changhuxianjianguan.di.component.SocialCardComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter.CardAdapter;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.EmptyWrapper;
import com.mellador.yly.changhuxianjianguan.util.rvwrapper.LoadMoreWrapper;
import com.lanrelio.yly.repository.network.entity.SocialCardEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

public class SocialCardActivity extends MVPAppCompatActivity<ISocialCardView, SocialCardPresenter> implements ISocialCardView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Outermost adapter and the one set on the RecyclerView. It wraps emptyWrapper, which wraps
     * mPatientsAdapter, so every data change is announced through this wrapper.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private EmptyWrapper emptyWrapper;
    private MultiTypeAdapter mPatientsAdapter;
    @BindView(R.id.recyclerView_card)
    RecyclerView recyclerView_card;
    /**
     * The one list that the adapters and every presenter callback work on. It is cleared and
     * refilled in place rather than reassigned. Its size is the third getCardList argument when
     * loading more.
     */
    private List<SocialCardEntity> socialCardEntities = new ArrayList<>();
    private CardAdapter cardAdapter;
    /**
     * Filled only during the first getPresenter call, when the component injects this activity.
     * setAdapter reads it, so getPresenter must have run before onCreate reaches setAdapter.
     */
    @Inject
    LoginUserInfoCache mLoginUserInfoCache;
    @BindView(R.id.tx_commit)
    TextView tx_commit;
    /**
     * Built lazily by getPresenter. onCreate, onResume and the listeners read the field directly
     * rather than calling getPresenter.
     */
    private SocialCardPresenter mPresenter;
    @OnClick(R.id.fanhui)
    public void goback(){
        finish();
    }

    /**
     * Builds the SocialCardComponent once, injects this activity's fields through it and keeps the
     * presenter it returns. Later calls return that same instance.
     */
    @Override
    public SocialCardPresenter getPresenter() {
        if (mPresenter == null) {
            SocialCardComponent socialCardComponent = DaggerSocialCardComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            socialCardComponent.inject(this);
            mPresenter = socialCardComponent.getPresenter();
        }
        return mPresenter;
    }
    /**
     * Reloads only when HLZApplication.picture is set, which SocialCardDetailActivity does after a
     * successful upload. Clearing the flag first means each upload causes one reload. This request
     * passes "10" where the other requests pass "500".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (HLZApplication.picture) {
            HLZApplication.picture= false;
            socialCardEntities.clear();
            mPresenter.getCardList("0","10",0,getIntent().getStringExtra("zjhm"));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_card);
        HLZApplication.add(this);
        ButterKnife.bind(this);
        // Pull-to-refresh repeats the initial request, with 0 as the third argument.
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.getCardList("0","500",0,getIntent().getStringExtra("zjhm")));
        // The adapters must exist before the first request, because its callbacks notify
        // mLoadMoreWrapper.
        setAdapter();
        mPresenter.getCardList("0","500",0,getIntent().getStringExtra("zjhm"));
    }

    /**
     * Chains LoadMoreWrapper(EmptyWrapper(MultiTypeAdapter)), so an empty list shows empty_layout
     * and scrolling to the end asks for more rows. CardAdapter draws each SocialCardEntity row and
     * is given the logged-in user's name from mLoginUserInfoCache.
     */
    private void setAdapter() {

        recyclerView_card.setLayoutManager(new LinearLayoutManager(this));
        mPatientsAdapter = new MultiTypeAdapter();
        mPatientsAdapter.setItems(socialCardEntities);
        emptyWrapper = new EmptyWrapper<>(mPatientsAdapter);
        emptyWrapper.setEmptyView(R.layout.empty_layout);
        mLoadMoreWrapper = new LoadMoreWrapper<>(this, recyclerView_card, emptyWrapper, 10);
        cardAdapter = new CardAdapter(this,mLoginUserInfoCache.getName());
        cardAdapter.setList(socialCardEntities);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next rows with the current list size as the third argument. For
                // example, after 25 rows are shown it passes 25.
                mPresenter.getCardList("0","500",socialCardEntities.size(),getIntent().getStringExtra("zjhm"));
            }
        });
        mPatientsAdapter.register(SocialCardEntity.class, cardAdapter);
        recyclerView_card.setAdapter(mLoadMoreWrapper);
    }

    /**
     * Passes the same "zjhm" on and turns the button label into the detail screen's type: "领取"
     * gives "1", and any other label gives "0". The detail screen maps these back, "1" to "领取" and
     * anything else to "归还".
     */
    @OnClick(R.id.tx_commit)
    public void goCard(){
        Intent i = new Intent(this,SocialCardDetailActivity.class);
        i.putExtra("zjhm",getIntent().getStringExtra("zjhm"));
        if ("领取".equals(tx_commit.getText().toString())) {
            i.putExtra("type", "1");
        }else{
            i.putExtra("type", "0");
        }
        startActivity(i);
    }
    /**
     * Replaces the list contents and notifies the outer wrapper, then picks the label from the
     * first record. An empty take time gives "领取". A take time with an empty return time gives
     * "归还". Both times set gives "领取", and an empty list also gives "领取". For example, taketime
     * set and returntime empty shows "归还".
     */
    @Override
    public void showDatas(List<SocialCardEntity> entities) {
        socialCardEntities.clear();
        socialCardEntities.addAll(entities);
        mLoadMoreWrapper.notifyDataSetChanged();
        if (socialCardEntities.size()!=0) {
            if (TextUtils.isEmpty(socialCardEntities.get(0).getTaketime())) {
                tx_commit.setText("领取");
            }else if(TextUtils.isEmpty(socialCardEntities.get(0).getReturntime())){
                tx_commit.setText("归还");
            }else{
                tx_commit.setText("领取");
            }
        }else{
            tx_commit.setText("领取");
        }
    }

    /**
     * Adds the rows to the end of the shared list. The notify is posted to the RecyclerView's
     * queue, so it runs after the current call returns rather than inside it.
     */
    @Override
    public void appendDatas(List<SocialCardEntity> entities) {
        socialCardEntities.addAll(entities);
        recyclerView_card.post(new Runnable() {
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

    /**
     * Marks the end in the load-more footer, then sets the button label by the same first-record
     * rule as showDatas.
     */
    @Override
    public void noMoreData() {
        mLoadMoreWrapper.reachEnd();
        if (socialCardEntities.size()!=0) {
            if (TextUtils.isEmpty(socialCardEntities.get(0).getTaketime())) {
                tx_commit.setText("领取");
            }else if(TextUtils.isEmpty(socialCardEntities.get(0).getReturntime())){
                tx_commit.setText("归还");
            }else{
                tx_commit.setText("领取");
            }
        }else{
            tx_commit.setText("领取");
        }
    }

    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showLoadingView() {
        // The loading hooks drive the SwipeRefreshLayout spinner through the base class's
        // setRefresh.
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

    @Override
    public void commiteSuccess(String message) {

    }
}
