/*
 * Runs network requests through IExampleRepository and passes the results to IExampleView. Each
 * single-result method shows the loading view, subscribes, and registers the subscription with
 * addSubscription. onNext forwards the entity to its show callback, and onCompleted or onError
 * hides the loading view; onError also shows the exception message first. The two paged methods
 * act only when the offset falls on a page boundary. They turn the offset into a page index and
 * pass results to resolveNext through a CommonErrorSubscriber.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;

import im.hua.mvp.framework.IMVPAuthView;
import im.hua.mvp.framework.MVPListAuthPresenter;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Subscriber;

public class ExamplePresenter extends MVPListAuthPresenter<IExampleView, ExampleListEntity> {

    private IExampleRepository mExampleRepository;
    private LoginUserInfoCache mUserInfoCache;
    @Inject
    public ExamplePresenter(@DaggerStatus IExampleRepository exampleRepository,LoginUserInfoCache userInfoCache) {
        mExampleRepository = exampleRepository;
        mUserInfoCache=userInfoCache;
    }

    public void postExample(String userName, String password) {
        // The loading view appears before the subscription starts; both completion and error hide
        // it again.
        getView().showLoadingView();
        addSubscription(mExampleRepository.postExample(userName, password).subscribe(new Subscriber<UserInfoEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage(e.getMessage());
                getView().hideLoadingView();
            }

            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                getView().showPostExample(userInfoEntity);
            }
        }));
    }

    public void postExampleList(String instid, String pageIndex, String pageSize, final int offset) {   //  最后一个参数信息列表要用
        // Requests run only for offsets that are exact multiples of getPageSize(). If
        // getPageSize() were 10, offset 0 would show the full loading view, offset 20 would show
        // the load-more footer and request page "2", and offset 15 would do nothing at all.
        if (offset % getPageSize() == 0) {
            if (offset == 0) {
                getView().showLoadingView();
            } else {
                getView().showLoadingMore();
            }
            // The page index is offset divided by getPageSize(), as a string, while pageSize is
            // passed to the repository unchanged.
            String page = offset / getPageSize() == 0 ? "0" : String.valueOf(offset / getPageSize());
            addSubscription(mExampleRepository.postExampleList(instid, page, pageSize).subscribe(new CommonErrorSubscriber<List<ExampleListEntity>>() {
                @Override
                public IMVPAuthView getMVPView() {
                    return getView();
                }

                @Override
                public void onError(Throwable e) {
                    // CommonErrorSubscriber's own handling runs first, using the view returned by
                    // getMVPView, before the message and the hide call here.
                    super.onError(e);
                    getView().showErrorMessage(e.getMessage());
                    getView().hideLoadingView();
                }

                @Override
                public void onNext(List<ExampleListEntity> exampleListEntities) {
                    // The offset is final so the anonymous subscriber can read it; the received
                    // list is emptied after resolveNext returns.
                    resolveNext(exampleListEntities, offset);
                    exampleListEntities.clear();
                }
            }));
        }
    }

    public void putExampleString(String newPass){
        getView().showLoadingView();
        addSubscription(mExampleRepository.putExampleString(newPass).subscribe(new Subscriber<ExampleEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage(e.getMessage());
                getView().hideLoadingView();
            }

            @Override
            public void onNext(ExampleEntity exampleEntity) {
                getView().showPutExampleString(exampleEntity);
            }
        }));
    }

    public void putExampleBody(RequestBody body){
        getView().showLoadingView();
        addSubscription(mExampleRepository.putExampleBody(body).subscribe(new Subscriber<ExampleBodyEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage(e.getMessage());
                getView().hideLoadingView();
            }

            @Override
            public void onNext(ExampleBodyEntity exampleBodyEntity) {
                getView().showPutExampleBody(exampleBodyEntity);
            }
        }));
    }

    /**
     * Parameter order is rq, pageSize, pageIndex, while the repository call takes rq, page,
     * pageSize; the page value comes from offset, as in postExampleList.
     */
    public void getExampleList(String rq, String pageSize, String pageIndex, final int offset) {
        if (offset % getPageSize() == 0) {
            if (offset == 0) {
                getView().showLoadingView();
            } else {
                getView().showLoadingMore();
            }
            String page = offset / getPageSize() == 0 ? "0" : String.valueOf(offset / getPageSize());
            addSubscription(mExampleRepository.getExampleList(rq, page, pageSize).subscribe(new CommonErrorSubscriber<List<ExampleListEntity>>() {
                @Override
                public IMVPAuthView getMVPView() {
                    return getView();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().showErrorMessage(e.getMessage());
                    getView().hideLoadingView();
                }

                @Override
                public void onNext(List<ExampleListEntity> exampleListEntities) {
                    resolveNext(exampleListEntities, offset);
                    exampleListEntities.clear();
                }
            }));
        }
    }

    public void getExample(){
        getView().showLoadingView();
        addSubscription(mExampleRepository.getExample().subscribe(new Subscriber<ExampleEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage(e.getMessage());
                getView().hideLoadingView();
            }

            @Override
            public void onNext(ExampleEntity exampleEntity) {
                getView().showGetExample(exampleEntity);
            }
        }));
    }
}
