// Stand-in: base class of stored model classes (OrderCheckInEntity); it holds no fields, so Gson sees none.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Removes this stored object from the store. */
    public final void deleteFromRealm() {
        Realm.getDefaultInstance().objects.remove(this);
    }
}
