// Stand-in for Realm's RealmObject: base of stored model classes; knows the store that holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // Set while this object is held by a store (managed); transient keeps it out of Gson.
    transient Realm.Store store;

    /** Removes this stored object from its store; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm (unmanaged or already deleted).");
        }
        store.delete(this);
    }
}
