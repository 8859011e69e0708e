/*
 * Activity-scoped component that draws on the instances ApplicationComponent exposes, adds
 * ActivityModule, and exposes the current Activity.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.app.Activity;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.di.module.ActivityModule;

import dagger.Component;

/**
 * Bindings marked PerActivity are shared within one instance of this component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * 获取 Activity
     *
     * @return Activity
     */
    Activity activity();

}
