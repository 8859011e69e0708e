// Stand-in for Realm's Row: one row of a Table, as the checked-in proxy reads and writes it.
package io.realm.internal;

public interface Row {
    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}
