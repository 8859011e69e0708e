/*
 * View contract that receives the logged-in user's details for display.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.IMVPView;

public interface IMineView extends IMVPView{

    void showMineInfo(UserInfoEntity userInfoEntity);
}
