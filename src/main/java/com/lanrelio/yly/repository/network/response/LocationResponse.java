package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;

/**
 * you use response
 * then BasexxResponse<LocationEntity> will have a `response` field with type LocationEntity
 */
public class LocationResponse extends BaseSimpleResponse<LocationEntity> {
}
