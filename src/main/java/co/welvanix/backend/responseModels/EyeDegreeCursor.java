package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Convenient Cursor implementation to access the entity properties as fields.
 * For performance, use ID property constants (static fields, e.g. {@link EyeDegree_#id}, see
 * {@link EyeDegree_#__ID_PROPERTY}) to refer to properties.
 *
 * @see EyeDegree
 */
public final class EyeDegreeCursor extends Cursor<EyeDegree> {
    static final class Factory implements CursorFactory<EyeDegree> {
        @Override
        public Cursor<EyeDegree> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EyeDegreeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final EyeDegree_.EyeDegreeIdGetter ID_GETTER = EyeDegree_.__ID_GETTER;

    private static final int __ID_eyeDegreeId = EyeDegree_.eyeDegreeId.id;
    private static final int __ID_description = EyeDegree_.description.id;
    private static final int __ID_value = EyeDegree_.value.id;
    private static final int __ID_eyeDiopterValue = EyeDegree_.eyeDiopterValue.id;

    public EyeDegreeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EyeDegree_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EyeDegree entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(EyeDegree entity) {
        String description = entity.getDescription();
        // Null strings send property id 0 and are skipped. eyeDegreeId has no such check, so it is
        // always written.
        int __id2 = description != null ? __ID_description : 0;
        String value = entity.getValue();
        int __id3 = value != null ? __ID_value : 0;
        String eyeDiopterValue = entity.getEyeDiopterValue();
        int __id4 = eyeDiopterValue != null ? __ID_eyeDiopterValue : 0;

        // Flag 3 does the whole put in one call. The three strings take string slots and
        // eyeDegreeId takes the first long slot; the rest stay 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id2, description, __id3, value,
                __id4, eyeDiopterValue, 0, null,
                __ID_eyeDegreeId, entity.getEyeDegreeId(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Writing the id back makes the next put of this object update the same record instead of
        // adding one.
        entity.setId(id);
        return id;
    }
}
