/*
 * Writes ReportScreenTimeBreakDownForWatch entities to ObjectBox in a single native call. Before
 * sending, a per-cursor ScreenTimeBreakDownConverter turns the list of ScreenTimeBreakDown entries
 * into a database value, which goes out with the two strings and the active flag. The id the store
 * returns is then set back on the entity.
 */
package co.welvanix.backend.responseModels;

import co.welvanix.utils.ScreenTimeBreakDownConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class ReportScreenTimeBreakDownForWatchCursor extends Cursor<ReportScreenTimeBreakDownForWatch> {

    // ID Getters and Properties should be kept in sync with EntityInfo
    private static final ReportScreenTimeBreakDownForWatch_.ReportScreenTimeBreakDownForWatchIdGetter ID_GETTER = ReportScreenTimeBreakDownForWatch_.__ID_GETTER;
    private static final int __ID_childID = ReportScreenTimeBreakDownForWatch_.childID.id;
    private static final int __ID_lastUpdatedTime = ReportScreenTimeBreakDownForWatch_.lastUpdatedTime.id;
    private static final int __ID_dailyScreenTimeBreakdown = ReportScreenTimeBreakDownForWatch_.dailyScreenTimeBreakdown.id;
    private static final int __ID_childActiveStatus = ReportScreenTimeBreakDownForWatch_.childActiveStatus.id;

    /**
     * One converter per cursor, reused by every put on this cursor.
     */
    private final ScreenTimeBreakDownConverter dailyScreenTimeBreakdownConverter = new ScreenTimeBreakDownConverter();

    public ReportScreenTimeBreakDownForWatchCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReportScreenTimeBreakDownForWatch_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ReportScreenTimeBreakDownForWatch entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ReportScreenTimeBreakDownForWatch entity) {
        String childID = entity.getChildID();
        int __id1 = childID != null ? __ID_childID : 0;
        String lastUpdatedTime = entity.getLastUpdatedTime();
        int __id2 = lastUpdatedTime != null ? __ID_lastUpdatedTime : 0;
        List<ScreenTimeBreakDown> dailyScreenTimeBreakdown = entity.getDailyScreenTimeBreakdown();
        // A null list leaves the converter uncalled and its slot id at 0, so nothing is stored for
        // it. An empty list is still passed to the converter.
        int __id3 = dailyScreenTimeBreakdown != null ? __ID_dailyScreenTimeBreakdown : 0;

        // Single-call put: flags 3 mark it as both first and complete.
        long id = collect313311(this.cursor, entity.getId(), 3,
                __id1, childID, __id2, lastUpdatedTime,
                __id3, __id3 != 0 ? dailyScreenTimeBreakdownConverter.convertToDatabaseValue(dailyScreenTimeBreakdown) : null, 0, null,
                __ID_childActiveStatus, entity.getChildActiveStatus() ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);
        // The returned id, which is new when the entity's id was 0, is copied back so a later put
        // updates the same object.
        entity.setId(id);
        return id;
    }

    /**
     * Built through ReportScreenTimeBreakDownForWatch_.__CURSOR_FACTORY, one instance per native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<ReportScreenTimeBreakDownForWatch> {
        @Override
        public Cursor<ReportScreenTimeBreakDownForWatch> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReportScreenTimeBreakDownForWatchCursor(tx, cursor, boxStore);
        }
    }
}
