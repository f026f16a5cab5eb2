/*
 * equalTo replaces the found list and returns this, so chained calls narrow one query; fields are
 * read by reflection on each object's own class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Replacement of Realm's query: filters the objects of one class by a field (see Realm.java). */
public class RealmQuery<E extends RealmObject> {

    private final List<RealmObject> store;
    private List<E> found;

    RealmQuery(List<RealmObject> store, List<E> found) {
        this.store = store;
        this.found = found;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        List<E> matching = new ArrayList<>();
        for (E object : found) {
            if (Integer.valueOf(value).equals(valueOf(object, fieldName))) {
                matching.add(object);
            }
        }
        found = matching;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, found);
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : found) {
            Number value = (Number) valueOf(object, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    public E findFirst() {
        return found.isEmpty() ? null : found.get(0);
    }

    static Object valueOf(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown field " + fieldName, e);
        }
    }
}
