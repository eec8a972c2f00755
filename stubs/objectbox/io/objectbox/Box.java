// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;

/** Puts, reads and removes the entities of one class in the store. */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Puts through the entity's cursor, which writes the assigned id back into the entity. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = new Transaction(store).createCursor(info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public List<T> getAll() {
        return store.internalFind(info, row -> true);
    }

    public long count() {
        return store.internalCount(info);
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    public boolean remove(long id) {
        return store.internalRemove(info, id);
    }

    public void removeAll() {
        store.internalRemove(info, row -> true);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(store, info);
    }
}
