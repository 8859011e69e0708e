/*
 * Keeps one-time guide tips in SharedPreferences, keyed by the Guide strings: showGuideTip reads a
 * key with a default of true, then marks it false, so the first call per key returns true and
 * every later call returns false.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class GuideFlagCache {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Guide {
        /** 主界面底部日常关怀项 */
        String MAIN_NAV_DAILY_CARE = "main_nav_daily_care";
        /** 主界面底部分层级项 */
        String MAIN_NAV_FLOOR = "main_nav_floor";

        /** 护理服务长按 */
        String NURSING_SERVICE_LONG_PRESS = "nursing_service_long_press";
    }

    private SharedPreferences mSharedPreferences;

    @Inject
    public GuideFlagCache(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    /**
     * The flag is read before it is marked, which is why the first call still sees the default;
     * apply updates the in-memory preferences at once, so a second call right after already
     * returns false.
     */
    public boolean showGuideTip(String guide) {
        boolean show = mSharedPreferences.getBoolean(guide, true);
        markGuideTip(guide);
        return show;
    }

    private void markGuideTip(@Guide String guide) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(guide, false);
        edit.apply();
    }
}
