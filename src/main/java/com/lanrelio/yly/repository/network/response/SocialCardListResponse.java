/*
 * Fixes BaseListResponse's type argument to SocialCardEntity, giving Gson a concrete class to
 * parse into.
 */
package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.SocialCardEntity;
import com.lanrelio.yly.repository.network.response.base.BaseListResponse;

public class SocialCardListResponse extends BaseListResponse<SocialCardEntity> {
}
