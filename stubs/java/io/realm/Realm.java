// Stand-in: the in-memory object store behind the app's two caches (LoginUserInfoCache, OffLineCheckCache).
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Realm extends BaseRealm {
    private static Realm current;

    // The stored objects; what findFirst hands out is one of these, so changes made to it stick.
    final List<RealmModel> objects = new ArrayList<RealmModel>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        // Each call starts a new empty in-memory store, so stored data lasts only while the
        // process runs, unlike Realm, which keeps it in a file.
        current = new Realm();
    }

    public static Realm getDefaultInstance() {
        return current;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        // Nothing is rolled back here: changes made before an exception stay, where Realm cancels
        // the transaction.
        transaction.execute(this);
    }

    /** Copies the fields into the stored object with the same @PrimaryKey (a new one if none) and returns it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Class<E> clazz = (Class<E>) object.getClass();
        try {
            for (Field key : clazz.getDeclaredFields()) {
                if (key.isAnnotationPresent(PrimaryKey.class)) {
                    key.setAccessible(true);
                    E stored = where(clazz).equalTo(key.getName(), (String) key.get(object)).findFirst();
                    if (stored == null) {
                        stored = clazz.newInstance();
                        objects.add(stored);
                    }
                    for (Field field : clazz.getDeclaredFields()) {
                        if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                            field.setAccessible(true);
                            field.set(stored, field.get(object));
                        }
                    }
                    return stored;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        // Gives null, where Realm returns the managed copy.
        return null;
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
                                                         boolean acceptDefaultValue, List<String> excludeFields) {
        return null;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return null;
    }
}
