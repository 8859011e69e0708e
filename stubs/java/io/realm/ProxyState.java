// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E> {
    public ProxyState(E model) {
    }

    /**
     * Setters drop their values and getters give null or false, unlike Realm.
     */
    public BaseRealm getRealm$realm() {
        return null;
    }

    public void setRealm$realm(BaseRealm realm) {
    }

    public Row getRow$realm() {
        return null;
    }

    public void setRow$realm(Row row) {
    }

    public boolean getAcceptDefaultValue$realm() {
        return false;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
    }

    public boolean isUnderConstruction() {
        return false;
    }

    public void setConstructionFinished() {
    }
}
