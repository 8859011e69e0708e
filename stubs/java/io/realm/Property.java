// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

public class Property {
    public Property(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
    }
}
