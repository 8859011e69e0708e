package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

/**
 * you use response
 * then BasexxResponse<ResultEntity> will have a `response` field with type ResultEntity
 */
public class ResultResponse extends BaseSimpleResponse<ResultEntity> {
}
