// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm.internal;

import io.realm.RealmFieldType;

public class Table {
    public static final long NO_MATCH = -1;

    /**
     * These finds give row 0, never NO_MATCH, so a miss looks like row 0. Realm gives the matching
     * row's index, or NO_MATCH when nothing matches.
     */
    public static long nativeFindFirstNull(long tablePointer, long columnIndex) {
        return 0;
    }

    public static long nativeFindFirstString(long tablePointer, long columnIndex, String value) {
        return 0;
    }

    public static void nativeSetString(long tablePointer, long columnIndex, long rowIndex, String value, boolean isDefault) {
    }

    public static void nativeSetNull(long tablePointer, long columnIndex, long rowIndex, boolean isDefault) {
    }

    /**
     * Throws nothing here; Realm throws on a duplicate primary key.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
    }

    public long getNativeTablePointer() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public void addColumn(RealmFieldType type, String columnName, boolean isNullable) {
    }

    public long getColumnIndex(String columnName) {
        return 0;
    }

    public long getColumnCount() {
        return 0;
    }

    public String getColumnName(long columnIndex) {
        return null;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return null;
    }

    public boolean isColumnNullable(long columnIndex) {
        return false;
    }

    public void addSearchIndex(long columnIndex) {
    }

    public boolean hasSearchIndex(long columnIndex) {
        return false;
    }

    public void setPrimaryKey(String columnName) {
    }

    public boolean hasPrimaryKey() {
        return false;
    }

    public long getPrimaryKey() {
        return 0;
    }

    public long findFirstNull(long columnIndex) {
        return 0;
    }

    public long findFirstString(long columnIndex, String value) {
        return 0;
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        return 0;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
    }

    public Row getUncheckedRow(long rowIndex) {
        return null;
    }
}
