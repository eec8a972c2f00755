// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox;

/**
 * Makes cursors on the store. Writes go straight into the store, which a box holds locked for the
 * whole of one put, so there is nothing to commit or roll back.
 */
public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public <T> Cursor<T> createCursor(Class<T> entityClass) {
        EntityInfo<T> info = store.internalEntityInfo(entityClass);
        return info.getCursorFactory().createCursor(this, store.internalNewCursorHandle(), store);
    }
}
