// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm;

public enum RealmFieldType {
    STRING
}
