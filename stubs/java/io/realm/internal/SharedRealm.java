// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm.internal;

public final class SharedRealm {
    public String getPath() {
        return null;
    }

    public boolean hasTable(String name) {
        return false;
    }

    public Table getTable(String name) {
        return null;
    }
}
