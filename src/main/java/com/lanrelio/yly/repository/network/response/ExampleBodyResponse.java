/*
 * Fixes BaseSimpleResponse's type argument to ExampleBodyEntity, so Gson can read the response
 * field as that entity.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

public class ExampleBodyResponse extends BaseSimpleResponse<ExampleBodyEntity> {
}
