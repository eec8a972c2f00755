// In-memory stand-in for ObjectBox's Java API, used where its native library can't be had (Linux Arm).
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A to-many relation backed by the to-one that points back from each target. The list is read
 * from the store on first use (the targets whose back-link holds the owner's id); what is added or
 * removed afterwards is written when the owner is put: added targets point back to the owner,
 * removed ones to nothing, and both are put.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<?, TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();

    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    /**
     * The lock of this list: its store's when it has one, the store's lock being taken first by a
     * put that applies the list (two locks taken in either order could deadlock).
     */
    private Object lock() {
        try {
            return storeOf(entity);
        } catch (IllegalStateException e) {
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<TARGET> entities() {
      synchronized (lock()) {
        if (entities == null) {
            long ownerId = ((RelationInfo) relationInfo).sourceInfo.getIdGetter().getId(entity);
            List<TARGET> read = new ArrayList<>();
            if (ownerId != 0) {
                int backLink = relationInfo.targetIdProperty.id;
                read.addAll(storeOf(entity).internalFind(relationInfo.targetInfo,
                        row -> row.get(backLink) instanceof Number && ((Number) row.get(backLink)).longValue() == ownerId));
            }
            entities = read;
        }
        return entities;
      }
    }

    private static BoxStore storeOf(Object entity) {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            BoxStore store = (BoxStore) field.get(entity);
            if (store != null) {
                return store;
            }
        } catch (ReflectiveOperationException e) {
            // no store field: detached
        }
        throw new IllegalStateException("Cannot resolve a relation of a detached " + entity.getClass().getSimpleName());
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public void add(int index, TARGET target) {
      synchronized (lock()) {
        entities().add(index, target);
        modCount++;
        if (!removeSame(removed, target)) {
            added.add(target);
        }
      }
    }

    @Override
    public TARGET remove(int index) {
      synchronized (lock()) {
        TARGET target = entities().remove(index);
        modCount++;
        if (!removeSame(added, target)) {
            removed.add(target);
        }
        return target;
      }
    }

    @Override
    public TARGET set(int index, TARGET target) {
      synchronized (lock()) {
        TARGET old = remove(index);
        add(index, target);
        return old;
      }
    }

    private static <T> boolean removeSame(List<T> list, T object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    public boolean internalCheckApplyToDbRequired() {
      synchronized (lock()) {
        return !added.isEmpty() || !removed.isEmpty();
      }
    }

    public void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
      synchronized (lock()) {
        for (TARGET target : removed) {
            if (relationInfo.targetInfo.getIdGetter().getId(target) != 0) {
                relationInfo.backlinkToOneGetter.<Object>getToOne(target).setTarget(null);
                targetCursor.put(target);
            }
        }
        for (TARGET target : added) {
            relationInfo.backlinkToOneGetter.<Object>getToOne(target).setTarget(entity);
            targetCursor.put(target);
        }
        removed.clear();
        added.clear();
      }
    }

    /** Like ObjectBox's ToMany, equal only to itself; neither this nor toString reads the list. */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }
}
