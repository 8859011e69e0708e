/*
 * Fixes BaseListResponse's type argument to OrderListEntity, giving Gson a concrete class to parse
 * into.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.OrderListEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class OrderListResponse extends BaseListResponse<OrderListEntity> {
}
