// Stand-in: what the checked-in OrderCheckInEntityRealmProxy compiles against (it never runs).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) {
    }
}
