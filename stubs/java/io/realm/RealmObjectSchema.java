// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

public class RealmObjectSchema {
    public void add(Property property) {
    }
}
