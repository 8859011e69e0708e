/*
 * The view contract for a paged SocialCardEntity list, plus commiteSuccess, which receives a
 * result string.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import com.lanrelio.yly.repository.network.entity.SocialCardEntity;

import im.hua.mvp.framework.IMVPListAuthView;

public interface ISocialCardView extends IMVPListAuthView<SocialCardEntity>{
    void commiteSuccess(String s);
    }
