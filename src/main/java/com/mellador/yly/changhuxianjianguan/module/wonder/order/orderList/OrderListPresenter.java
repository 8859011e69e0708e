/*
 * Supplies an authenticated list presenter for OrderListEntity items shown through an
 * IOrderListView, with all behaviour inherited.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPListAuthPresenter;

public class OrderListPresenter extends MVPListAuthPresenter<IOrderListView,OrderListEntity>{

}
