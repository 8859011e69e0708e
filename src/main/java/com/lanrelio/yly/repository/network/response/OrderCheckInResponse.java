/*
 * Fixes BaseSimpleResponse's type argument to OrderCheckInEntity, so Gson can read the response
 * field as that entity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class OrderCheckInResponse extends BaseSimpleResponse<OrderCheckInEntity> {
}
