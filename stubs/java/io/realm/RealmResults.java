// Stand-in for Realm's RealmResults: a live list that re-runs its query on every access, so rows
// added or removed later are seen.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.run().get(index);
    }

    @Override
    public int size() {
        return query.run().size();
    }

    /** Removes every matching object from the store. */
    public boolean deleteAllFromRealm() {
        boolean any = false;
        for (E object : query.run()) {
            Realm.STORE.remove(object);
            any = true;
        }
        return any;
    }

    /** Sets the field on every matching object; boxed numbers are unboxed/widened into primitive fields. */
    public void setValue(String fieldName, Object value) {
        for (E object : query.run()) {
            Field field = RealmQuery.findField(object.getClass(), fieldName);
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
