// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm.internal;

import java.util.Map;

public abstract class ColumnInfo {
    /**
     * Always 0 here; Realm looks up and checks the column's index.
     */
    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        return 0;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
    }

    public Map<String, Long> getIndicesMap() {
        return null;
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    @Override
    public ColumnInfo clone() {
        return null;
    }
}
