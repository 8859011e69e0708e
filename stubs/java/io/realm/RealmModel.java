// Stand-in for Realm's RealmModel: the marker interface of stored model classes.
package io.realm;

public interface RealmModel {
}
