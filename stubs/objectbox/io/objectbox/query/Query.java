// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox.query;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Runs its conditions against the store's rows each time it is asked; results come in id order. */
public class Query<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final Predicate<Map<Integer, Object>> condition;

    Query(BoxStore store, EntityInfo<T> info, Predicate<Map<Integer, Object>> condition) {
        this.store = store;
        this.info = info;
        this.condition = condition;
    }

    public List<T> find() {
        return store.internalFind(info, condition);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Removes the matching objects and returns how many there were. */
    public long remove() {
        return store.internalRemove(info, condition);
    }
}
