/*
 * Loads pages of care plans from the repository into a list view. It turns an item offset into a
 * page index, shows a loading state, and passes each reply to the list presenter's resolveNext
 * with that offset.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.IMVPAuthView;
import im.hua.mvp.framework.MVPListAuthPresenter;

import java.util.List;

import javax.inject.Inject;

public class MakeplanPresenter extends MVPListAuthPresenter<MakeplanServiceView,OrderListEntity> {

    private IMakeplanRepository mRepository;

    @Inject
    public MakeplanPresenter(@DaggerStatus IMakeplanRepository repository){
        mRepository=repository;
    }

    public void getPlanOfCare(String currentpos,String pageSize,int offset){
        // Only offsets that are whole multiples of the page size are served; any other offset is
        // ignored. With a page size of 10, offset 20 requests page "2" and offset 25 does nothing.
        if (offset%getPageSize()==0){
            //第一次加载数据显示正中央弹窗；
            if (offset==0){
                getView().showLoadingView();
            }else{
                getView().showLoadingMore();
            }
            // The currentpos argument is always overwritten with offset divided by the page size.
            currentpos=offset/getPageSize()==0?"0":String.valueOf(offset/getPageSize());
            addSubscription(mRepository.getPlanOfCare(currentpos,pageSize)
                    .subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
                        @Override
                        public IMVPAuthView getMVPView() {
                            return getView();
                        }

                        @Override
                        public void onError(Throwable e) {

                            // On failure the base subscriber runs first, then the view shows the
                            // error message and hides the loading view.
                            super.onError(e);
                            //隐藏加载的弹窗
                            getView().showErrorMessage(e.getMessage());
                            getView().hideLoadingView();
                        }

                        @Override
                        public void onNext(List<OrderListEntity> orderListEntities) {
                            resolveNext(orderListEntities,offset);
                            // The delivered list is emptied after resolveNext returns.
                            orderListEntities.clear();
                        }
                    }));
        }
    }

}
