/*
 * Declares the order-list view as the framework's authenticated list view for OrderListEntity
 * items.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.IMVPListAuthView;

public interface IOrderListView extends IMVPListAuthView<OrderListEntity> {
}
