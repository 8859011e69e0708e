// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm.log;

public final class RealmLog {
    public static void debug(String message, Object... args) {
    }
}
