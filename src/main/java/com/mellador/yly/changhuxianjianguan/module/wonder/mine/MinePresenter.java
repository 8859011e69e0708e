/*
 * Presenter for IMineView that only stores the LoginUserInfoCache passed to its
 * @DaggerStatus-qualified constructor and adds no methods beyond MVPPresenter.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;

import im.hua.mvp.framework.MVPPresenter;

import javax.inject.Inject;

public class MinePresenter extends MVPPresenter<IMineView> {
    private LoginUserInfoCache mUserInfoCache;

    @Inject
    public MinePresenter(@DaggerStatus LoginUserInfoCache mUserInfoCache) {
        this.mUserInfoCache = mUserInfoCache;
    }

}
