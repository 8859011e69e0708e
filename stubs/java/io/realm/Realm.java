// Stand-in for Realm: an in-memory store of model objects, by class and @PrimaryKey field, with write transactions.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored ("managed") objects are the store's own copies: copyToRealmOrUpdate copies the caller's
 * object in, and findFirst hands out the stored copy, so changes made to it stick. The store lives
 * in memory for one run; init starts a new, empty one.
 */
public class Realm extends BaseRealm {
    private static volatile Store current;

    private final Store store;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        super(store.path);
        this.store = store;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        current = new Store(new File(context.getFilesDir(), "default.realm").getPath());
    }

    /** The calling thread's instance over the store init made. */
    public static Realm getDefaultInstance() {
        Store store = current;
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return store.instance();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /** Runs the transaction as one write; if it throws, every change it made is undone. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.begin(this);
        boolean done = false;
        try {
            transaction.execute(this);
            done = true;
        } finally {
            store.end(done);
        }
    }

    /** Stores a copy of the object, or updates the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copy(object, true);
    }

    /** Stores a copy of the object; a primary key already stored fails. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copy(object, false);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
                                                         boolean acceptDefaultValue, List<String> excludeFields) {
        return store.create(clazz, primaryKeyValue);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return store.sharedRealm.getTable("class_" + clazz.getSimpleName());
    }

    <E extends RealmModel> E findFirst(Class<E> clazz, List<Field> fields, List<Object> values) {
        return store.findFirst(clazz, fields, values);
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    /** The stored fields of a model class: its instance fields, not static or transient ones. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.toString());
        }
    }

    private static void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass())) {
            set(field, to, get(field, from));
        }
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** One store: the objects of each class in insertion order, and the open write, if any. */
    static final class Store {
        final String path;
        final SharedRealm sharedRealm;
        private final ThreadLocal<Realm> instances = new ThreadLocal<Realm>();
        private final Map<Class<?>, List<RealmModel>> objects = new HashMap<Class<?>, List<RealmModel>>();
        private Realm writer;
        private Map<Class<?>, List<RealmModel>> savedObjects;
        private Map<RealmModel, Object[]> savedValues;

        Store(String path) {
            this.path = path;
            this.sharedRealm = new SharedRealm(path);
        }

        Realm instance() {
            Realm realm = instances.get();
            if (realm == null) {
                realm = new Realm(this);
                instances.set(realm);
            }
            return realm;
        }

        synchronized void begin(Realm realm) {
            if (writer == realm) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            while (writer != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RealmException("Interrupted while waiting for a write transaction");
                }
            }
            savedObjects = new HashMap<Class<?>, List<RealmModel>>();
            savedValues = new IdentityHashMap<RealmModel, Object[]>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : objects.entrySet()) {
                savedObjects.put(entry.getKey(), new ArrayList<RealmModel>(entry.getValue()));
                for (RealmModel object : entry.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), object);
                    }
                    savedValues.put(object, values);
                }
            }
            writer = realm;
        }

        synchronized void end(boolean commit) {
            if (!commit) {
                for (List<RealmModel> list : objects.values()) {
                    for (RealmModel object : list) {
                        manage(object, false);
                    }
                }
                objects.clear();
                objects.putAll(savedObjects);
                for (Map.Entry<RealmModel, Object[]> entry : savedValues.entrySet()) {
                    List<Field> fields = fields(entry.getKey().getClass());
                    for (int i = 0; i < fields.size(); i++) {
                        set(fields.get(i), entry.getKey(), entry.getValue()[i]);
                    }
                    manage(entry.getKey(), true);
                }
            }
            writer = null;
            savedObjects = null;
            savedValues = null;
            notifyAll();
        }

        private void checkWrite() {
            if (writer == null || writer.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
        }

        private void manage(RealmModel object, boolean managed) {
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = managed ? this : null;
            }
        }

        private List<RealmModel> list(Class<?> clazz) {
            List<RealmModel> list = objects.get(clazz);
            if (list == null) {
                list = new ArrayList<RealmModel>();
                objects.put(clazz, list);
            }
            return list;
        }

        private int indexOf(RealmModel object) {
            List<RealmModel> list = list(object.getClass());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == object) {
                    return i;
                }
            }
            return -1;
        }

        private RealmModel byKey(Class<?> clazz, Field key, Object value) {
            for (RealmModel object : list(clazz)) {
                if (same(get(key, object), value)) {
                    return object;
                }
            }
            return null;
        }

        private void add(RealmModel object) {
            list(object.getClass()).add(object);
            manage(object, true);
        }

        @SuppressWarnings("unchecked")
        synchronized <E extends RealmModel> E copy(E object, boolean update) {
            checkWrite();
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            Class<E> clazz = (Class<E>) object.getClass();
            Field key = primaryKey(clazz);
            if (update && key == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
            }
            if (indexOf(object) >= 0) {
                return object;
            }
            if (key != null) {
                E stored = (E) byKey(clazz, key, get(key, object));
                if (stored != null) {
                    if (!update) {
                        throw new RealmException("Primary key value already exists: " + get(key, object));
                    }
                    copyFields(object, stored);
                    return stored;
                }
            }
            E copy = newInstance(clazz);
            copyFields(object, copy);
            add(copy);
            return copy;
        }

        synchronized <E extends RealmModel> E create(Class<E> clazz, Object primaryKeyValue) {
            checkWrite();
            E object = newInstance(clazz);
            Field key = primaryKey(clazz);
            if (key != null) {
                if (byKey(clazz, key, primaryKeyValue) != null) {
                    throw new RealmException("Primary key value already exists: " + primaryKeyValue);
                }
                set(key, object, primaryKeyValue);
            }
            add(object);
            return object;
        }

        synchronized void delete(RealmModel object) {
            checkWrite();
            int index = indexOf(object);
            if (index < 0) {
                throw new IllegalStateException("This object is not stored in this Realm.");
            }
            list(object.getClass()).remove(index);
            manage(object, false);
        }

        @SuppressWarnings("unchecked")
        synchronized <E extends RealmModel> E findFirst(Class<E> clazz, List<Field> fields, List<Object> values) {
            for (RealmModel object : list(clazz)) {
                boolean match = true;
                for (int i = 0; i < fields.size() && match; i++) {
                    match = same(get(fields.get(i), object), values.get(i));
                }
                if (match) {
                    return (E) object;
                }
            }
            return null;
        }

        private static <E> E newInstance(Class<E> clazz) {
            try {
                java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e) {
                throw new RealmException("Cannot create " + clazz.getName() + ": " + e);
            }
        }
    }
}
