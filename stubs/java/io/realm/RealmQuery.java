// Stand-in for Realm's RealmQuery: equality filters on a model class, checked by reflection on the
// model's declared fields against the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /** Returns live results: the query is re-run on every access. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    // The stored objects of this class that match every condition, in store order.
    List<E> run() {
        List<E> matches = new ArrayList<>();
        for (Object object : Realm.STORE) {
            if (clazz.isInstance(object) && matchesAll(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    private boolean matchesAll(Object object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            Object fieldValue = readField(object, fieldNames.get(i));
            String wanted = values.get(i);
            if (fieldValue == null ? wanted != null : !String.valueOf(fieldValue).equals(wanted)) {
                return false;
            }
        }
        return true;
    }

    static Object readField(Object object, String fieldName) {
        try {
            return findField(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds a declared field by name on the class or its superclasses, made accessible. */
    static Field findField(Class<?> type, String fieldName) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Try the superclass.
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + type.getName());
    }
}
