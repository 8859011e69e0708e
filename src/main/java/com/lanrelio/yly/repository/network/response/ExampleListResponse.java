/*
 * Fixes BaseListResponse's type argument to ExampleListEntity, giving Gson a concrete class to
 * parse into.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class ExampleListResponse extends BaseListResponse<ExampleListEntity> {
}
