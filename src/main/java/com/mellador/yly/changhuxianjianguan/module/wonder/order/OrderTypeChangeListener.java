/*
 * Receives the tab name not_finish, plan or finish when LTCIActivity switches tabs.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

public interface OrderTypeChangeListener {
    void onOrderTypeChangeListener(String orderType);
}
