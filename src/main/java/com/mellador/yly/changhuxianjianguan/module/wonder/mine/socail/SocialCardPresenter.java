/*
 * Loads a paged list of social card entries and uploads a picture through ISocialCardRepository,
 * reporting progress and results to the bound ISocialCardView. Each request is registered with the
 * base presenter's addSubscription and answered by a CommonErrorSubscriber, whose getMVPView gives
 * the base subscriber the current view. Paging rests on the base class page size: only offsets
 * that are whole multiples of it start a request, and each page of results goes to resolveNext
 * together with its offset.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.SocialCardEntity;
import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;

import im.hua.mvp.framework.IMVPAuthView;
import im.hua.mvp.framework.MVPListAuthPresenter;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SocialCardPresenter extends MVPListAuthPresenter<ISocialCardView,SocialCardEntity> {

    private ISocialCardRepository mRepository;

    @Inject
    public SocialCardPresenter(@DaggerStatus ISocialCardRepository repository) {
        this.mRepository = repository;
    }

    public void getCardList(String pageIndex, String pageSize, int offset, String zjhm){
        // Example with a page size of 10: offset 25 returns at once with no request and no
        // indicator, while offset 20 asks for page 2.
        if(offset % getPageSize() !=0) return;//如果由自动请求更多的行为完成的调用，则必须是整页触发
        // Offset 0 is the first page and gets the full loading view; any later page shows the
        // load-more indicator instead.
        if(offset==0) {
            getView().showLoadingView();
        }
        else{
            getView().showLoadingMore();
        }

        // The page number is offset divided by getPageSize(), so 0 gives "0" and 30 with size 10
        // gives "3"; the pageSize argument is passed to the repository unchanged.
        String pageNumber = offset/getPageSize()==0 ? "0":String.valueOf(offset/getPageSize());
        addSubscription(mRepository.getCardList(pageNumber,pageSize,zjhm)
                .subscribe(new CommonErrorSubscriber<List<SocialCardEntity>>() {
                    @Override
                    public IMVPAuthView getMVPView() {
                        return getView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's handling runs first; the view then shows the
                        // message and drops its loading indicator.
                        super.onError(e);
                        getView().showErrorMessage(e.getMessage());
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onNext(List<SocialCardEntity> socialCardEntities) {
                        resolveNext(socialCardEntities,offset);
                        socialCardEntities.clear();
                    }
                })
        );
    }

    public void commitPicture(RequestBody requestBody){
        getView().showLoadingView();
        addSubscription(mRepository.commitPicture(requestBody)
                .subscribe(new CommonErrorSubscriber<String>() {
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
                    public void onNext(String response) {
                        getView().commiteSuccess(response);
                    }
                })
        );
    }
}
