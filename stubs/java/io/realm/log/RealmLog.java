// Stand-in for Realm's RealmLog: debug messages go to the Android log.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {
    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d("REALM", args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
