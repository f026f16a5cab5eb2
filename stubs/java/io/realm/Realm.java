package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replacement of the Realm database, whose native library and bytecode transformer cannot run on
 * the JVM. It keeps objects in memory, one store per configuration name and application: what one
 * instance commits, a later instance of the same configuration finds, and a found object is the
 * stored one, so its setters inside a transaction update it.
 */
public class Realm {

    private static final Map<Context, Map<String, List<RealmObject>>> STORES = new WeakHashMap<>();
    private static Context application;

    private final List<RealmObject> store;

    private Realm(List<RealmObject> store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        application = context.getApplicationContext();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<String, List<RealmObject>> files = STORES.get(application);
        if (files == null) {
            files = new HashMap<>();
            STORES.put(application, files);
        }
        List<RealmObject> store = files.get(configuration.getName());
        if (store == null) {
            store = new ArrayList<>();
            files.put(configuration.getName(), store);
        }
        return new Realm(store);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Stores and returns the same object, with no primary-key check, unlike Realm, which returns a
     * managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (store) {
            store.add(object);
        }
        return object;
    }

    /** The store stays in memory for later instances; this instance holds nothing else. */
    public void close() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (RealmObject object : store) {
                if (clazz.isInstance(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmQuery<>(store, found);
    }
}
