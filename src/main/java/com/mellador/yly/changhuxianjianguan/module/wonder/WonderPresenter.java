/*
 * Presenter that turns view actions into repository calls and pushes each outcome back to the
 * IWonderView obtained from getView(). Every request method subscribes to an observable from the
 * injected IWonderRepository and registers that subscription with addSubscription. The subscriber
 * switches loading indicators and forwards either the result or an error message to a matching
 * view callback. The list requests share one paging routine: they fetch only when the loaded count
 * is a whole number of pages, derive the page index from that count, and hand the page to
 * resolveNext from the list base class. Login details are read straight from the shared
 * LoginUserInfoCache.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.util.CommonErrorSubscriber;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;
import com.lanrelio.yly.repository.network.util.MyException;

import im.hua.mvp.framework.IMVPAuthView;
import im.hua.mvp.framework.MVPListAuthPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 长护险居家Presenter类 处理长护险居家请求 api调用
 */
public class WonderPresenter extends MVPListAuthPresenter<IWonderView, OrderListEntity> {
    /**
     * Source of every observable this presenter subscribes to; it is set once, by the injecting
     * constructor.
     */
    private IWonderRepository mRepository;
    /**
     * Holds the logged-in user's details that the accessors below read.
     */
    private LoginUserInfoCache mLoginUserInfoCache;
    @Inject
    public WonderPresenter(@DaggerStatus IWonderRepository repository, LoginUserInfoCache loginUserInfoCache) {
        this.mRepository = repository;
        this.mLoginUserInfoCache = loginUserInfoCache;
    }
    /**
     * Each accessor asks the cache at call time, so it reflects whatever the cache holds then, not
     * a value captured when the presenter was built.
     */
    public String userName() {
        return mLoginUserInfoCache.userName();
    }
    public String getPwd() {
        return mLoginUserInfoCache.Pwd();
    }
    public String getIdcard() {
        return mLoginUserInfoCache.Idcard();
    }
    public String getPhone() {
        return mLoginUserInfoCache.Phone();
    }
    public String getname() {
        return mLoginUserInfoCache.getName();
    }
    /**
     * 获取提醒列表
     *
     * @param pageIndex  页码（未使用，页码由offset计算）
     * @param pageSize   每页条数
     * @param offset     已加载条数
     * @param eldername  长者姓名
     */
    public void getPlanOfCare(final String pageIndex, final String pageSize, final int offset, String eldername) {
        // Fetches only when offset is a whole number of pages: with getPageSize() at 10, offsets 0
        // and 20 go ahead, but 25 makes no request and shows no indicator. A page size of 0 would
        // throw ArithmeticException here.
        if (offset % getPageSize() == 0) {
            // The first page uses the full loading view; later pages use the load-more indicator.
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            // The page index is the number of pages already loaded, counting from zero: offset 0
            // gives "0", and offset 20 with page size 10 gives "2". Both branches below produce
            // that same quotient as text.
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            // The index is computed with getPageSize(), but the request carries the pageSize
            // argument. Keep the two equal so the index matches the page size that was sent.
            addSubscription(mRepository.getPlanOfCare(pageNumber, pageSize, eldername).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
                @Override
                public IMVPAuthView getMVPView() {
                    return getView();
                }

                @Override
                public void onError(Throwable e) {
                    // Base-class error handling runs first; then the message is shown and the
                    // loading view hidden. The load-more indicator is not touched on this path.
                    super.onError(e);
                    getView().showErrorMessage(e.getMessage());
                    getView().hideLoadingView();
                }

                @Override
                public void onNext(List<OrderListEntity> orderListEntities) {
                    // resolveNext gets offset so it can place the page; the list is cleared only
                    // after resolveNext returns, so it sees the full page.
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }
    /**
     * 获取已完成列表
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     */
    public void getCompletedList(final String pageIndex, final String pageSize, final int offset) {
        // Same gate and page index as getPlanOfCare, without the elder-name filter: offset 30 with
        // page size 10 requests page "3".
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            addSubscription(mRepository.getCompletedList(pageNumber, pageSize).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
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
                public void onNext(List<OrderListEntity> orderListEntities) {
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }
    /**
     * 获取服务项目详情
     *
     * @param nursingNumber 护理编号
     * @param checkid       签到编号
     */
    public void getServiceProjectDetails(String nursingNumber, String checkid) {
        // Unlike the other single requests, this one does not show the loading view first. It
        // still hides it on completion, and its error path only reports the message.
        addSubscription(mRepository.getServiceProjectDetails(nursingNumber, checkid).subscribe(new Subscriber<OrderDetailsEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }

            @Override
            public void onError(Throwable e) {
                getView().showErrorMessage(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailsEntity orderDetailsEntities) {
                getView().showOrderDetails(orderDetailsEntities);
            }
        }));
    }
    /**
     * 签到
     *
     * @param hljhlsh     护理计划流水号
     * @param location     签到位置
     * @param isOffline    离线签到
     * @param begintime    签到时间
     * @param caverify     CA是否验证
     */
    public void signIn(String hljhlsh, String location,String isOffline,String begintime,String caverify) {
        // The loading view is shown before subscribing, so a reply that arrives at once still
        // finds it up and can hide it.
        getView().showLoadingView();
        // hideLoadingView is called from onNext and again from onCompleted. A success followed by
        // completion hides twice, and a completion with no item still hides. The request methods
        // below follow the same pattern.
        addSubscription(mRepository.signIn(hljhlsh, location, isOffline, begintime,caverify).subscribe(new Subscriber<OrderCheckInEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }
            @Override
            public void onError(Throwable e) {
                // MyException code 2 shows "2"; any other code shows the exception's message.
                if(e instanceof MyException){
                    if(2==((MyException) e).getCode()) {
                        getView().hideLoadingView();
                        getView().showErrorMessage("2");
                    } else {
                        getView().hideLoadingView();
                        getView().showErrorMessage(e.getMessage());
                    }
                } else {
                    getView().showErrorMessage(e.getMessage());
                    getView().hideLoadingView();
                }
            }

            @Override
            public void onNext(OrderCheckInEntity orderCheckInEntities) {
                getView().showCheckIn(orderCheckInEntities);
                getView().hideLoadingView();
            }

        }));
    }
    /**
     * 定位
     *
     * @param begintime    开始时间
     * @param location     定位信息
     * @param sqh          授权号
     */
    public void makedingwei(String begintime, String location,String sqh) {
        getView().showLoadingView();
        // Posts the start time, location and authorization number, and reports success through
        // showCheckIn, the same callback signIn uses.
        addSubscription(mRepository.makedingwei(begintime, location, sqh).subscribe(new Subscriber<OrderCheckInEntity>() {
            @Override
            public void onCompleted() {
                getView().hideLoadingView();
            }
            @Override
            public void onError(Throwable e) {
                // Same code handling as signIn: code 2 sends "2", any other code sends the
                // message.
                if(e instanceof MyException){
                    if(2==((MyException) e).getCode()) {
                        getView().hideLoadingView();
                        getView().showErrorMessage("2");
                    } else {
                        getView().hideLoadingView();
                        getView().showErrorMessage(e.getMessage());
                    }
                } else {
                    getView().showErrorMessage(e.getMessage());
                    getView().hideLoadingView();
                }
            }

            @Override
            public void onNext(OrderCheckInEntity orderCheckInEntities) {
                getView().showCheckIn(orderCheckInEntities);
                getView().hideLoadingView();
            }

        }));
    }
    /**
     * 签出
     *
     * @param checkid     签到编号
     * @param endtime     签出时间
     * @param location    定位信息
     * @param status      状态
     * @param quality     服务质量
     * @param itemid      服务项目串
     * @param isOffline   离线签出
     * @param jhlsh       护理计划流水号
     */
    public void signOut(String checkid, String endtime, String location, String status, String quality, String itemid,String isOffline,String jhlsh) {
        getView().showLoadingView();
        // Errors of any type, MyException included, go straight to showErrorMessage with their
        // message; there is no code-2 branch here as in signIn.
        addSubscription(mRepository.signOut(checkid, endtime, location, status, quality, itemid,isOffline,jhlsh).subscribe(new Subscriber<OrderCheckInEntity>() {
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
            public void onNext(OrderCheckInEntity orderCheckInEntities) {
                getView().showCheckOut(orderCheckInEntities);
                getView().hideLoadingView();
            }
        }));
    }
    /**
     * 是否签出
     *
     * @param checkid      签到编号
     * @param orderId      订单编号
     */
    public void isCheckout(String checkid, String orderId) {
        getView().showLoadingView();
        // Asks about the check-in and order pair and passes the reply to showIsCheck.
        addSubscription(mRepository.isCheckout(checkid, orderId).subscribe(new Subscriber<OrderCheckInEntity>() {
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
            public void onNext(OrderCheckInEntity orderCheckInEntities) {
                getView().showIsCheck(orderCheckInEntities);
                getView().hideLoadingView();
            }
        }));
    }

    /**
     * 离线签到 签出
     *
     * @param JHLSH     护理计划编号
     * @param XM        护理员姓名
     * @param SFZH      护理员身份证号
     * @param HLYGH     护理员工号
     * @param LOCATIONIN 　签到位置
     * @param CHECKINTIME 签到时间
     * @param LOCATIONOUT 签出位置
     * @param CHECKOUTIME   签出时间
     * @param itemid        服务项目串（拼接的服务项目ID）
     */
    public void offlineCheckinAndCheckout(String JHLSH,String XM,String SFZH,String HLYGH,String LOCATIONIN,String CHECKINTIME,String LOCATIONOUT,String CHECKOUTIME,String itemid){
        // Sends a whole visit recorded offline, check-in and check-out together, in one request.
        // No loading view is shown first, though one is hidden when the request finishes or fails.
        addSubscription(mRepository.offlineCheckinAndCheckout(JHLSH,XM,SFZH,HLYGH,LOCATIONIN,CHECKINTIME,LOCATIONOUT,CHECKOUTIME,itemid).subscribe(new Subscriber<OrderCheckInEntity>() {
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
            public void onNext(OrderCheckInEntity orderCheckInEntities) {
                getView().showOfflineResult(orderCheckInEntities);
                getView().hideLoadingView();
            }
        }));
    }

    /**
     *获取待实施提醒列表
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     */
    public void getMakedaiplan(final String pageIndex, final String pageSize, final int offset) {
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            // Called whatever the offset, so for later pages the full loading view is requested
            // right after showLoadingMore.
            getView().showLoadingView();
            // Same paging as getPlanOfCare; offset 10 with page size 10 asks for page "1".
            addSubscription(mRepository.getMakedaiplan(pageNumber,pageSize).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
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
                public void onNext(List<OrderListEntity> orderListEntities) {
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }
    /**
     *获取待上门提醒列表
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     */
    public void getServiceContentDetails(String pageIndex, String pageSize, final int offset) {
        // Uses the list paging gate and page index, but the reply is a single OrderDetailsEntity
        // sent to showOrderDetails. Offset therefore only decides whether a page is asked for and
        // which one, and resolveNext is not called.
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            getView().showLoadingView();
            addSubscription(mRepository.getServiceContentDetails(pageNumber, pageSize).subscribe(new Subscriber<OrderDetailsEntity>() {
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
                public void onNext(OrderDetailsEntity orderDetailsEntities) {
                    getView().showOrderDetails(orderDetailsEntities);
                    getView().hideLoadingView();
                }

            }));
        }
    }
    /**
     *获取待上门详情
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     * @param sqh    授权号
     */
    public void getYiServiceContentDetails(String pageIndex, String pageSize, final int offset,String sqh) {
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            getView().showLoadingView();
            // Same flow as getServiceContentDetails, with the authorization number sqh added to
            // the request.
            addSubscription(mRepository.getYiServiceContentDetails( pageNumber, pageSize,sqh).subscribe(new Subscriber<OrderDetailsEntity>() {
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
                public void onNext(OrderDetailsEntity orderDetailsEntities) {
                    getView().showOrderDetails(orderDetailsEntities);
                    getView().hideLoadingView();
                }

            }));
        }
    }
    /**
     *获取待服务提醒列表
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     */
    public void getMakeyiplan(final String pageIndex, final String pageSize, final int offset) {
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            getView().showLoadingView();
            // Same paging and loading behaviour as getMakedaiplan, against the repository's
            // getMakeyiplan call.
            addSubscription(mRepository.getMakeyiplan(pageNumber,pageSize).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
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
                public void onNext(List<OrderListEntity> orderListEntities) {
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }
    /**
     *获取待实施搜索
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     * @param zjhm      证件号码
     */
    public void getSearch(final String pageIndex, final String pageSize, final int offset,String zjhm) {
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            getView().showLoadingView();
            // Filters by the certificate number zjhm. A non-page-aligned offset such as 15 with
            // page size 10 sends nothing.
            addSubscription(mRepository.getSearch(pageNumber, pageSize,zjhm).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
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
                public void onNext(List<OrderListEntity> orderListEntities) {
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }
    /**
     *获取待上门搜索
     *
     * @param pageIndex 页码（未使用，页码由offset计算）
     * @param pageSize  每页条数
     * @param offset    已加载条数
     * @param zjhm      证件号码
     */
    public void getyiSearch(final String pageIndex, final String pageSize, final int offset,String zjhm) {
        if (offset % getPageSize() == 0) {
            if (offset == 0)
                getView().showLoadingView();
            else getView().showLoadingMore();
            int number = offset / getPageSize();
            final String pageNumber;
            if (number == 0) pageNumber = "0";
            else pageNumber = String.valueOf(offset / getPageSize());
            getView().showLoadingView();
            // Same as getSearch, but the request goes to the repository's getyiSearch.
            addSubscription(mRepository.getyiSearch(pageNumber, pageSize,zjhm).subscribe(new CommonErrorSubscriber<List<OrderListEntity>>() {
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
                public void onNext(List<OrderListEntity> orderListEntities) {
                    resolveNext(orderListEntities, offset);
                    orderListEntities.clear();
                }
            }));
        }
    }

    /**
     *签到弹窗
     *
     * @param location    经纬度
     * @param sqh 授权号
     */
    public void getqiandao(String location, String sqh) {
        getView().showLoadingView();
        // Sends the coordinates and sqh, and passes the reply to showmessage for the sign-in
        // dialog.
        addSubscription(mRepository.getqiandao(location, sqh).subscribe(new Subscriber<OrderDetailsEntity>() {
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
            public void onNext(OrderDetailsEntity orderDetailsEntities) {
                getView().showmessage(orderDetailsEntities);
                getView().hideLoadingView();
            }

        }));
    }
    /**
     *提交
     *
     * @param sqh 授权号
     * @param data    服务项目串
     */
    public void getTijiao(String sqh, String data) {
        getView().showLoadingView();
        // Submits the service item string data under sqh; the reply reaches showTijiao.
        addSubscription(mRepository.getTijiao(sqh, data).subscribe(new Subscriber<OrderDetailsEntity>() {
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
            public void onNext(OrderDetailsEntity orderDetailsEntities) {
                getView().showTijiao(orderDetailsEntities);
                getView().hideLoadingView();
            }
        }));
    }
    /**
     *CA验证
     *
     * @param caverify     CA验证结果
     * @param caverifydesc CA验证描述
     * @param file         文件
     */
    public void CADoctorRecord(String caverify, String caverifydesc, String file) {
        getView().showLoadingView();
        // The reply is a plain String and is forwarded unchanged to showCADoctorRecord.
        addSubscription(mRepository.CADoctorRecord(caverify,caverifydesc,file).subscribe(new Subscriber<String>() {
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
            public void onNext(String s) {
                getView().showCADoctorRecord(s);
                getView().hideLoadingView();
            }
        }));
    }
     /**
     *定位验证
     *
     * @param jhlsh 护理计划流水号
     * @param location 经纬度
     */
    public void validateDistance(String jhlsh, String location) {
        getView().showLoadingView();
        // Checks the location against the care plan jhlsh. The LocationEntity reply goes to
        // showvalidateDistance without being inspected here.
        addSubscription(mRepository.validateDistance(jhlsh,location).subscribe(new Subscriber<LocationEntity>() {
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
            public void onNext(LocationEntity s) {
                getView().showvalidateDistance(s);
                getView().hideLoadingView();
            }
        }));
    }
}
