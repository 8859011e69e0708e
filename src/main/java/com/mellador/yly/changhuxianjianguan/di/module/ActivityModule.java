/*
 * Dagger module that hands the activity it was built with to anything in a PerActivity component
 * that asks for an Activity.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import android.app.Activity;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return mActivity;
    }
}
