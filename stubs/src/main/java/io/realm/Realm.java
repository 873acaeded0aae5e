// Stand-in for Realm (io.realm:realm-android-library needs its native library, which this JVM cannot load): an
// object store kept in memory for the life of the process, one store per configuration name. Objects are kept as
// given (no managed copies); copyToRealmOrUpdate replaces the stored object of the same class and @PrimaryKey value.
// Writes run between beginTransaction and commitTransaction, which hold the store's lock.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    /** The stores of this process, by configuration name: each maps a model class to its objects. */
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static final Map<String, ReentrantLock> LOCKS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> store;
    private final ReentrantLock lock;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getRealmFileName(), n -> new HashMap<>());
            lock = LOCKS.computeIfAbsent(configuration.getRealmFileName(), n -> new ReentrantLock());
        }
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        lock.lock();
    }

    public void commitTransaction() {
        lock.unlock();
    }

    public void cancelTransaction() {
        lock.unlock();
    }

    public boolean isInTransaction() {
        return lock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        synchronized (store) {
            objects(object.getClass()).add(object);
        }
        return object;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object id = valueOf(object, key.getName());
        synchronized (store) {
            List<Object> list = objects(object.getClass());
            list.removeIf(o -> Objects.equals(valueOf(o, key.getName()), id));
            list.add(object);
        }
        return object;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (store) {
            @SuppressWarnings("unchecked") List<E> all = (List<E>) (List<?>) objects(clazz);
            return new RealmQuery<>(this, all);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            store.remove(clazz);
        }
    }

    public void deleteAll() {
        synchronized (store) {
            store.clear();
        }
    }

    public boolean isEmpty() {
        synchronized (store) {
            for (List<Object> list : store.values()) {
                if (!list.isEmpty()) return false;
            }
            return true;
        }
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void remove(Object object) {
        synchronized (store) {
            List<Object> list = store.get(object.getClass());
            if (list != null) list.remove(object);
        }
    }

    private List<Object> objects(Class<?> clazz) {
        synchronized (store) {
            return store.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) return f;
            }
        }
        return null;
    }

    static Object valueOf(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }
}
