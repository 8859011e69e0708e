/*
 * Hands the given activity to PgyUpdateManager.register, which runs the update check.
 */
package com.mellador.yly.changhuxianjianguan.util;

import android.app.Activity;

import com.pgyersdk.update.PgyUpdateManager;

/**
 * The app's update check.
 */
public class UpgradeApkUtil {

    public static void upgradeApk(Activity activity) {
        PgyUpdateManager.register(activity);
    }

}
