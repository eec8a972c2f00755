/*
 * Writes ReportAlertSummaryForWatch entities into an ObjectBox store by streaming their fields to
 * the native cursor. Property ids are copied once from ReportAlertSummaryForWatch_. The put method
 * spreads the eleven non-id fields across two native collect calls, then writes the id the store
 * returns back onto the entity. Instances come from the nested Factory, which
 * ReportAlertSummaryForWatch_ exposes as its cursor factory.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ReportAlertSummaryForWatchCursor extends Cursor<ReportAlertSummaryForWatch> {

    // ID Getters and Properties should be kept in sync with EntityInfo
    private static final ReportAlertSummaryForWatch_.ReportAlertSummaryForWatchIdGetter ID_GETTER = ReportAlertSummaryForWatch_.__ID_GETTER;
    /**
     * Each constant is the property's model id, not its ordinal. put passes these ids to tell the
     * store which column each value fills.
     */
    private static final int __ID_childID = ReportAlertSummaryForWatch_.childID.id;
    private static final int __ID_reportDateTime = ReportAlertSummaryForWatch_.reportDateTime.id;
    private static final int __ID_eyeBreakAlertValue = ReportAlertSummaryForWatch_.eyeBreakAlertValue.id;
    private static final int __ID_eyeBreakThresholdValue = ReportAlertSummaryForWatch_.eyeBreakThresholdValue.id;
    private static final int __ID_faceToScreenAlertValue = ReportAlertSummaryForWatch_.faceToScreenAlertValue.id;
    private static final int __ID_faceToScreenThresholdValue = ReportAlertSummaryForWatch_.faceToScreenThresholdValue.id;
    private static final int __ID_postureAlertValue = ReportAlertSummaryForWatch_.postureAlertValue.id;
    private static final int __ID_postureThresholdValue = ReportAlertSummaryForWatch_.postureThresholdValue.id;
    private static final int __ID_spectacleDetectionAlertValue = ReportAlertSummaryForWatch_.spectacleDetectionAlertValue.id;
    private static final int __ID_spectacleDetectionThresholdValue = ReportAlertSummaryForWatch_.spectacleDetectionThresholdValue.id;
    private static final int __ID_childActiveStatus = ReportAlertSummaryForWatch_.childActiveStatus.id;

    /**
     * The transaction and native cursor handle come from the caller, normally through Factory,
     * while the metadata is fixed to ReportAlertSummaryForWatch_.__INSTANCE.
     */
    public ReportAlertSummaryForWatchCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReportAlertSummaryForWatch_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ReportAlertSummaryForWatch entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ReportAlertSummaryForWatch entity) {
        // Each nullable field maps to its property id when present and to 0 when null. A zero id
        // marks that slot as unused, so a null is left unset instead of being stored as an empty
        // string or zero.
        String childID = entity.getChildID();
        int __id1 = childID != null ? __ID_childID : 0;
        String reportDateTime = entity.getReportDateTime();
        int __id2 = reportDateTime != null ? __ID_reportDateTime : 0;
        Integer eyeBreakAlertValue = entity.getEyeBreakAlertValue();
        // The later __idN != 0 checks guard every intValue() call, so a null Integer is never
        // unboxed into a NullPointerException.
        int __id3 = eyeBreakAlertValue != null ? __ID_eyeBreakAlertValue : 0;
        Integer eyeBreakThresholdValue = entity.getEyeBreakThresholdValue();
        int __id4 = eyeBreakThresholdValue != null ? __ID_eyeBreakThresholdValue : 0;
        Integer faceToScreenAlertValue = entity.getFaceToScreenAlertValue();
        int __id5 = faceToScreenAlertValue != null ? __ID_faceToScreenAlertValue : 0;
        Integer faceToScreenThresholdValue = entity.getFaceToScreenThresholdValue();
        int __id6 = faceToScreenThresholdValue != null ? __ID_faceToScreenThresholdValue : 0;
        Integer postureAlertValue = entity.getPostureAlertValue();
        int __id7 = postureAlertValue != null ? __ID_postureAlertValue : 0;
        Integer postureThresholdValue = entity.getPostureThresholdValue();
        int __id8 = postureThresholdValue != null ? __ID_postureThresholdValue : 0;

        // First part of the put; the id is only known after the final part.
        collect313311(cursor, 0, 1,
                __id1, childID, __id2, reportDateTime, 0, null, 0, null,
                __id3, __id3 != 0 ? eyeBreakAlertValue.intValue() : 0,
                __id4, __id4 != 0 ? eyeBreakThresholdValue.intValue() : 0,
                __id5, __id5 != 0 ? faceToScreenAlertValue.intValue() : 0,
                __id6, __id6 != 0 ? faceToScreenThresholdValue.intValue() : 0,
                __id7, __id7 != 0 ? postureAlertValue.intValue() : 0,
                __id8, __id8 != 0 ? postureThresholdValue.intValue() : 0,
                0, 0, 0, 0);
        // These last three values go into the closing call, after the first call has already used
        // its six numeric value slots.
        Integer spectacleDetectionAlertValue = entity.getSpectacleDetectionAlertValue();
        int __id9 = spectacleDetectionAlertValue != null ? __ID_spectacleDetectionAlertValue : 0;
        Integer spectacleDetectionThresholdValue = entity.getSpectacleDetectionThresholdValue();
        int __id10 = spectacleDetectionThresholdValue != null ? __ID_spectacleDetectionThresholdValue : 0;

        // Flag 2 completes the put that was begun with flag 1, and the entity's id is passed only
        // here. The store returns the id it used, which is a new one when the entity's id is 0.
        // childActiveStatus is a primitive boolean, so it is always written, as 1 or 0.
        long id = collect004000(cursor, entity.getId(), 2,
                __id9, __id9 != 0 ? spectacleDetectionAlertValue.intValue() : 0,
                __id10, __id10 != 0 ? spectacleDetectionThresholdValue.intValue() : 0,
                __ID_childActiveStatus, entity.getChildActiveStatus() ? 1 : 0, 0, 0);
        // Writing the id back lets a later put of the same object update this row instead of
        // inserting another.
        entity.setId(id);
        return id;
    }

    /**
     * Creates one cursor per native handle and is handed out as
     * ReportAlertSummaryForWatch_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<ReportAlertSummaryForWatch> {
        @Override
        public Cursor<ReportAlertSummaryForWatch> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReportAlertSummaryForWatchCursor(tx, cursor, boxStore);
        }
    }
}
