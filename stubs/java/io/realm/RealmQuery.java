// Stand-in for Realm's RealmQuery: field-equals conditions over the objects a store holds.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Adds the condition "field equals value" (ANDed with earlier ones); null matches a null field. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName()
                    + " is not a String");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /** The first stored object (in insertion order) meeting every condition, or null. */
    public E findFirst() {
        return realm.findFirst(clazz, fields, values);
    }
}
