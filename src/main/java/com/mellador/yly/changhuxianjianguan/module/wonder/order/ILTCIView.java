/*
 * View contract for a list screen of OrderListEntity items; it adds nothing to IMVPListAuthView.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.IMVPListAuthView;

public interface ILTCIView extends IMVPListAuthView<OrderListEntity> {

}
