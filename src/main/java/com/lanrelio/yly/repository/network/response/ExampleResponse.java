package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

/**
 * you use response
 * then BasexxResponse<ExampleEntity> will have a `response` field with type ExampleEntity
 */
public class ExampleResponse extends BaseSimpleResponse<ExampleEntity>{
}
