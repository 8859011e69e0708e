package com.mellador.yly.changhuxianjianguan;

import android.app.Activity;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.custle.dyrz.DYRZResultBean;
import com.mellador.yly.changhuxianjianguan.di.component.ApplicationComponent;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerApplicationComponent;
import com.mellador.yly.changhuxianjianguan.di.module.ApplicationModule;

import im.hua.mvp.framework.FApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the global component and holds the state the screens share.
 */
public class HLZApplication extends FApplication<ApplicationComponent> {

    /**
     * Key of the encrypted login entries in the preferences.
     */
    public static String AESKey = "hlz0ltc1care2key";
    /**
     * This device's id, sent with the login.
     */
    public static String sjmeid;
    public static String myName;
    /**
     * The main screen's tab: "plan", "not_finish" or "finish".
     */
    public static String finishTag = "plan";
    public static boolean picture;
    public static boolean updatePeople;
    /**
     * The worker's latest position.
     */
    public static AMapLocation mLocation;
    /**
     * The result of the last identity check.
     */
    public static DYRZResultBean dyrzResultEntity;
    public static String appId;
    public static String prikey;
    public static String build;

    private static final List<Activity> sActivities = new ArrayList<>();

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sjmeid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Realm.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    @Override
    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    public static void add(Activity activity) {
        sActivities.add(activity);
    }

    /**
     * Closes every screen registered with add.
     */
    public static void delete() {
        for (Activity activity : sActivities) {
            activity.finish();
        }
        sActivities.clear();
    }

}
