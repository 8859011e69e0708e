// Stand-in: the marker interface of stored model classes.
package io.realm;

public interface RealmModel {
}
