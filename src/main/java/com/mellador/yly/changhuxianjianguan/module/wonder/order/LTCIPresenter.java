/*
 * List presenter bound to ILTCIView and OrderListEntity that adds nothing to MVPListAuthPresenter.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPListAuthPresenter;

public class LTCIPresenter extends MVPListAuthPresenter<ILTCIView,OrderListEntity> {

}
