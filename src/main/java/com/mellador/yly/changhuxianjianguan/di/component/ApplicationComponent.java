/*
 * Application-wide singleton component built from the application, API and repository modules. Its
 * provision methods are what dependent components call to reach shared instances: for example,
 * DaggerExampleComponent's factories call getRealm, getSharedPreferences and getIExampleRepository
 * on it.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.di.module.ApiModule;
import com.mellador.yly.changhuxianjianguan.di.module.ApplicationModule;
import com.mellador.yly.changhuxianjianguan.di.module.RepositoryModule;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;

import dagger.Component;

import im.hua.mvp.framework.BaseActivity;
import im.hua.mvp.framework.di.FApplicationComponent;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * 全局的 Component，其它 Component 通过 dependencies 依赖它来获取全局实例。
 */

@Component(modules = {ApplicationModule.class, ApiModule.class, RepositoryModule.class})
@Singleton // 全局作用域
public interface ApplicationComponent extends FApplicationComponent {

    // Exposes the Application as the app-wide context.
    Application getContext();

    SharedPreferences getSharedPreferences();

    Realm getRealm();

    // A bare @DaggerStatus means value 1, so this exposes the PROD-qualified binding. The lookup
    // matches a provider carrying that same qualifier, not an unqualified one.
    @DaggerStatus
    ILoginRepository getILoginRepository();//注意:这里必须ILoginRepository方法或属性上加上@DaggerStatus

    @DaggerStatus
    IWonderRepository getIWonderRepository();

    @DaggerStatus
    IExampleRepository getIExampleRepository();

    @DaggerStatus
    ISocialCardRepository getISocialCardRepository();

    // Restated from the framework component, so BaseActivity members are filled from this
    // component's bindings.
    @Override
    void inject(BaseActivity baseActivity);

}
