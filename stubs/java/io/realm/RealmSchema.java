// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    public boolean contains(String className) {
        return false;
    }

    public RealmObjectSchema create(String className) {
        return null;
    }

    public RealmObjectSchema get(String className) {
        return null;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return null;
    }
}
