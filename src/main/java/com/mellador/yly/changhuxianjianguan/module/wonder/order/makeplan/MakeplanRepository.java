/*
 * Fetches a page of care plans through the API and unwraps the response into a list of order
 * entities by way of ResponseCompose's handleResponseNew. The page index and size are passed
 * through as strings.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import com.lanrelio.yly.repository.network.api.MakeplanAPI;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;
import com.lanrelio.yly.repository.network.response.OrderListResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MakeplanRepository implements IMakeplanRepository {

    private MakeplanAPI makeplanAPI;
    private ResponseCompose mResponseCompose;

    @Inject
    public MakeplanRepository(MakeplanAPI makeplanAPI, ResponseCompose responseCompose) {

        this.makeplanAPI = makeplanAPI;
        this.mResponseCompose = responseCompose;
    }

    @Override
    public Observable<List<OrderListEntity>> getPlanOfCare(String pageIndex, String pageSize) {
       return makeplanAPI.getPlanOfCare(pageIndex,pageSize)
               .compose(mResponseCompose.<OrderListResponse, List<OrderListEntity>>handleResponseNew(
                       new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                           @Override
                           public List<OrderListEntity> convert(OrderListResponse value) {
                               // A response with no list becomes an empty list, so subscribers
                               // never receive null.
                               List<OrderListEntity> response = value.getResponse();
                               return response == null ? Collections.<OrderListEntity>emptyList() : response;
                           }
                       }, OrderListResponse.class));
    }
}
