// Stand-in for Realm's Table: a small in-memory table (columns, rows, primary key) for the proxy's calls.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;

    // The static native* calls address a table by the number getNativeTablePointer gives.
    private static final Map<Long, Table> POINTERS = new HashMap<Long, Table>();
    private static long nextPointer = 1;

    private final String name;
    private final long pointer;
    private final List<String> names = new ArrayList<String>();
    private final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullable = new ArrayList<Boolean>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    private final List<List<Object>> rows = new ArrayList<List<Object>>();
    private long primaryKey = NO_MATCH;

    Table(String name) {
        this.name = name;
        synchronized (POINTERS) {
            pointer = nextPointer++;
            POINTERS.put(pointer, this);
        }
    }

    private static Table at(long pointer) {
        synchronized (POINTERS) {
            return POINTERS.get(pointer);
        }
    }

    public static long nativeFindFirstNull(long tablePointer, long columnIndex) {
        return at(tablePointer).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long tablePointer, long columnIndex, String value) {
        return at(tablePointer).findFirstString(columnIndex, value);
    }

    public static void nativeSetString(long tablePointer, long columnIndex, long rowIndex, String value, boolean isDefault) {
        at(tablePointer).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long tablePointer, long columnIndex, long rowIndex, boolean isDefault) {
        at(tablePointer).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    public long getNativeTablePointer() {
        return pointer;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        if (getColumnIndex(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Column already exists: " + columnName);
        }
        names.add(columnName);
        types.add(type);
        nullable.add(isNullable);
        for (List<Object> row : rows) {
            row.add(null);
        }
        return names.size() - 1;
    }

    public long getColumnIndex(String columnName) {
        return names.indexOf(columnName);
    }

    public long getColumnCount() {
        return names.size();
    }

    public String getColumnName(long columnIndex) {
        return names.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return types.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        long index = getColumnIndex(columnName);
        if (index == NO_MATCH) {
            throw new IllegalArgumentException("No such column: " + columnName);
        }
        primaryKey = index;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    private long findFirst(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i).get((int) columnIndex);
            if (value == null ? cell == null : value.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    /** Adds a row holding the given key in the primary key column; a key already present fails. */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(name + " has no primary key");
        }
        if (findFirst(primaryKey, primaryKeyValue) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        List<Object> row = new ArrayList<Object>();
        for (int i = 0; i < names.size(); i++) {
            row.add(null);
        }
        row.set((int) primaryKey, primaryKeyValue);
        rows.add(row);
        return rows.size() - 1;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        rows.get((int) rowIndex).set((int) columnIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        if (!isColumnNullable(columnIndex)) {
            throw new IllegalArgumentException("Column is not nullable: " + getColumnName(columnIndex));
        }
        rows.get((int) rowIndex).set((int) columnIndex, null);
    }

    public Row getUncheckedRow(final long rowIndex) {
        return new Row() {
            @Override
            public String getString(long columnIndex) {
                return (String) rows.get((int) rowIndex).get((int) columnIndex);
            }

            @Override
            public void setString(long columnIndex, String value) {
                Table.this.setString(columnIndex, rowIndex, value, false);
            }

            @Override
            public void setNull(long columnIndex) {
                Table.this.setNull(columnIndex, rowIndex, false);
            }

            @Override
            public Table getTable() {
                return Table.this;
            }

            @Override
            public long getIndex() {
                return rowIndex;
            }
        };
    }
}
