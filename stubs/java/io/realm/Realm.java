// Stand-in for Realm: Realm's native library cannot load on the JVM, so this is a small in-memory
// object store, one per process. Transactions are not checked; there are no background threads.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {
    // Every stored object, shared by all Realm handles in the process.
    static final List<Object> STORE = new ArrayList<>();

    /** A unit of work run against a Realm. */
    public interface Transaction {
        void execute(Realm realm);

        /** Called after an async transaction has run. */
        interface OnSuccess {
            void onSuccess();
        }
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Makes a new object with its no-arg constructor and stores it. */
    public <E> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        STORE.add(object);
        return object;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /** Runs the transaction later on the calling thread's looper, then calls onSuccess there. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                transaction.execute(Realm.this);
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        });
    }

    /** Stores the objects not stored yet; stored objects are live and need nothing. */
    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : new ArrayList<>(objects)) {
            if (!STORE.contains(object)) {
                STORE.add(object);
            }
        }
    }

    /** Nothing is held per handle, so closing one releases nothing. */
    public void close() {
    }

    /** Empties the store. */
    public void deleteAll() {
        STORE.clear();
    }
}
