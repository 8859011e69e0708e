/*
 * Per-activity component, depending on ApplicationComponent, that injects the login, mine and
 * setting activities through three inject overloads and hands out a LoginPresenter. Java picks the
 * overload from the argument's static type, so each activity must be passed as its own class.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.SettingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface LoginComponent {

    /*注入到 LoginActivity*/
    void inject(LoginActivity loginActivity);

    /*注入到 MineActivity*/
    void inject(MineActivity loginActivity);

    /*注入到 SettingActivity*/
    void inject(SettingActivity loginActivity);

    /*提供一个 LoginPresenter ,
    * Repository 使用 Application 级别的 Component 提供.
    * */
    LoginPresenter getPresenter();


}
