/*
 * View contract for the care plan list, adding a single method that shows a list of order
 * entities.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.IMVPListAuthView;

import java.util.List;

public interface MakeplanServiceView extends IMVPListAuthView<OrderListEntity> {
    void showServiceList(List<OrderListEntity> list);
}
