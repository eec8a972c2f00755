/*
 * Writes TimeData objects into the store. put sends all three value fields in a single native call
 * and stores the returned id back on the object. The nested Factory lets TimeData_ create this
 * cursor for a transaction.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TimeDataCursor extends Cursor<TimeData> {
    private static final TimeData_.TimeDataIdGetter ID_GETTER = TimeData_.__ID_GETTER;
    private static final int __ID_childID = TimeData_.childID.id;
    private static final int __ID_childActiveStatus = TimeData_.childActiveStatus.id;
    private static final int __ID_screenTime = TimeData_.screenTime.id;

    @Override
    public final long getId(TimeData entity) {
        return ID_GETTER.getId(entity);
    }

    public TimeDataCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, TimeData_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long put(TimeData entity) {

        // Passing FIRST and COMPLETE together makes this a one-call put. The values are
        // primitives, so no null checks are needed, the boolean goes in as 1 or 0, and the
        // trailing 0, 0 leaves one slot empty.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_childID, entity.getChildID(), __ID_screenTime, entity.getScreenTime(), __ID_childActiveStatus, entity.getChildActiveStatus() ? 1 : 0, 0, 0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<TimeData> {
        @Override
        public Cursor<TimeData> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new TimeDataCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
