// Stand-in for the Pgyer update SDK: remembers the forced flag and finds no update.
package com.pgyersdk.update;

import android.app.Activity;

public final class PgyUpdateManager {

    private static boolean forced;

    private PgyUpdateManager() {
    }

    public static void setIsForced(boolean isForced) {
        forced = isForced;
    }

    public static void register(Activity activity) {
        // No update is ever found, so nothing is shown.
    }
}
