// Stand-in: a one-field equality query over the objects the in-memory Realm holds.
package io.realm;

import java.lang.reflect.Field;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private Field field;
    private String value;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        field.setAccessible(true);
        this.value = value;
        return this;
    }

    /** The first stored object of the class whose field equals the value, or null. */
    public E findFirst() {
        try {
            for (RealmModel object : realm.objects) {
                if (object.getClass() == clazz && Objects.equals(value, field.get(object))) {
                    return clazz.cast(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return null;
    }
}
