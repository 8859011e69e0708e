// Stand-in for Realm's RealmSchema: schema entries by class name, for the checked-in proxy.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<String, RealmObjectSchema>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /** This store keeps plain objects, not table rows, so no class has column info. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new IllegalStateException("No column info for " + clazz.getSimpleName()
                + ": this store keeps objects, not generated proxies");
    }
}
