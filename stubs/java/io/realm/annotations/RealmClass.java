// Stand-in: the stored-model-class marker the entities carry (nothing reads it).
package io.realm.annotations;

public @interface RealmClass {
}
