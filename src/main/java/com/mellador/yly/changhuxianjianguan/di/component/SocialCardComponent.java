/*
 * Per-activity component contract depending on ApplicationComponent. DaggerSocialCardComponent
 * implements it, resolving the repository and login cache from the parent's methods.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardDetailActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface SocialCardComponent {

    /*注入到 SocialCardActivity*/
    void inject(SocialCardActivity socialCardActivity);

    /**
     * In DaggerSocialCardComponent, the detail activity is injected from the same
     * LoginUserInfoCache provider as SocialCardActivity.
     */
    void inject(SocialCardDetailActivity socialCardDetailActivity);

    /*提供一个 SocialCardPresenter ,
    * Repository 使用 Application 级别的 Component 提供.
    * */
    SocialCardPresenter getPresenter();
}
