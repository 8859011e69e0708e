// Stand-in: marks the field the in-memory Realm keys copyToRealmOrUpdate by (read at run time).
package io.realm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
