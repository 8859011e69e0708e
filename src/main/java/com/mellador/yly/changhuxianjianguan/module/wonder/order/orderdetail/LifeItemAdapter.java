/*
 * Maps LifeitemsBean's itemid, itemname and isfw onto ServiceItemAdapter's accessors; that class
 * draws the rows and handles the ticks.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;

/**
 * The order's 生活照料 (life-care) items.
 */
public class LifeItemAdapter extends ServiceItemAdapter<OrderDetailsEntity.LifeitemsBean> {

    @Override
    String itemid(OrderDetailsEntity.LifeitemsBean bean) {
        return bean.getItemid();
    }

    @Override
    String itemname(OrderDetailsEntity.LifeitemsBean bean) {
        return bean.getItemname();
    }

    @Override
    String isfw(OrderDetailsEntity.LifeitemsBean bean) {
        return bean.getIsfw();
    }

    /**
     * Writes the new tick into the bean itself, so the order detail entity holds the changed
     * state.
     */
    @Override
    void setIsfw(OrderDetailsEntity.LifeitemsBean bean, String isfw) {
        bean.setIsfw(isfw);
    }
}
