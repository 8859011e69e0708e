/*
 * Declares one fetch returning an RxJava Observable of an order list page, given page index and
 * page size.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import rx.Observable;

public interface IMakeplanRepository {
    Observable<List<OrderListEntity>> getPlanOfCare(String pageindex,String pageSize);
}
