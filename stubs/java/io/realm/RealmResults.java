package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Replacement of Realm's live results: a list of found objects whose remove and clear also delete
 * them from the store (see Realm.java).
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<RealmObject> store;
    private final List<E> items;

    RealmResults(List<RealmObject> store, List<E> items) {
        this.store = store;
        // The items are copied here, so unlike Realm's auto-updating results, this list never sees
        // objects that are stored later.
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        synchronized (store) {
            store.remove(removed);
        }
        return removed;
    }

    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        Comparator<E> comparator = new Comparator<E>() {
            @SuppressWarnings("unchecked")
            @Override
            public int compare(E a, E b) {
                return ((Comparable<Object>) RealmQuery.valueOf(a, fieldName))
                        .compareTo(RealmQuery.valueOf(b, fieldName));
            }
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<>(store, sorted);
    }
}
