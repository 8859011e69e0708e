/*
 * Fixes BaseSimpleResponse's type argument to OrderDetailsEntity, so Gson can read the response
 * field as that entity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class OrderDetailResponse extends BaseSimpleResponse<OrderDetailsEntity> {
}
