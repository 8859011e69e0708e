// Stand-in: what the checked-in OrderCheckInEntityRealmProxy and UserInfoEntity compile against (never runs).
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public E object;

        public CacheData(int minDepth, E object) {
        }
    }
}
