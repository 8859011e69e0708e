// Stand-in for Realm's RealmFieldType: column types (the checked-in proxy uses only STRING).
package io.realm;

public enum RealmFieldType {
    STRING
}
