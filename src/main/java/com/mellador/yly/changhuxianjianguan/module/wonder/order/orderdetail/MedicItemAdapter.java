/*
 * Maps MedicitemsBean's itemid, itemname and isfw onto ServiceItemAdapter's accessors; that class
 * draws the rows and handles the ticks.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;

/**
 * The order's 医疗护理 (medical-care) items.
 */
public class MedicItemAdapter extends ServiceItemAdapter<OrderDetailsEntity.MedicitemsBean> {

    @Override
    String itemid(OrderDetailsEntity.MedicitemsBean bean) {
        return bean.getItemid();
    }

    @Override
    String itemname(OrderDetailsEntity.MedicitemsBean bean) {
        return bean.getItemname();
    }

    @Override
    String isfw(OrderDetailsEntity.MedicitemsBean bean) {
        return bean.getIsfw();
    }

    /**
     * Writes the new tick into the bean itself, so the order detail entity holds the changed
     * state.
     */
    @Override
    void setIsfw(OrderDetailsEntity.MedicitemsBean bean, String isfw) {
        bean.setIsfw(isfw);
    }
}
