// Stand-in: the members the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    static ThreadLocal<RealmObjectContext> objectContext;
    long threadId;
    RealmSchema schema;

    public String getPath() {
        // Gives null here, where Realm gives the path of its file.
        return null;
    }

    public void checkIfValid() {
    }

    static class RealmObjectContext {
        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        void clear() {
        }

        BaseRealm getRealm() {
            return null;
        }

        Row getRow() {
            return null;
        }

        ColumnInfo getColumnInfo() {
            return null;
        }

        boolean getAcceptDefaultValue() {
            return false;
        }

        List<String> getExcludeFields() {
            return null;
        }
    }
}
