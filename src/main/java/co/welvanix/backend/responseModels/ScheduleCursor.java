/*
 * Writes Schedule objects into the ObjectBox store. put first saves any child relation target that
 * still needs saving, then streams the entity's fields to the native cursor in a chain of collect
 * calls, and finally writes the returned id back onto the object. The property ids it sends are
 * read once from the Schedule_ metadata class. The nested Factory is what Schedule_ hands to the
 * store so it can create this cursor inside a transaction.
 */
package co.welvanix.backend.responseModels;

import co.welvanix.ChildProfile;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ScheduleCursor extends Cursor<Schedule> {
    /**
     * These ids are copied from Schedule_ when the class loads. Each is the number after the
     * ordinal in that Property's constructor, so title is 3 and childId is 18, and it tags each
     * value in the collect calls.
     */
    private static final Schedule_.ScheduleIdGetter ID_GETTER = Schedule_.__ID_GETTER;
    private static final int __ID_scheduleID = Schedule_.scheduleID.id;
    private static final int __ID_title = Schedule_.title.id;
    private static final int __ID_from = Schedule_.from.id;
    private static final int __ID_to = Schedule_.to.id;
    private static final int __ID_active = Schedule_.active.id;
    private static final int __ID_everyday = Schedule_.everyday.id;
    private static final int __ID_monday = Schedule_.monday.id;
    private static final int __ID_tuesday = Schedule_.tuesday.id;
    private static final int __ID_wednesday = Schedule_.wednesday.id;
    private static final int __ID_thursday = Schedule_.thursday.id;
    private static final int __ID_friday = Schedule_.friday.id;
    private static final int __ID_saturday = Schedule_.saturday.id;
    private static final int __ID_sunday = Schedule_.sunday.id;
    private static final int __ID_scheduleDisplay = Schedule_.scheduleDisplay.id;
    private static final int __ID_custSettingID = Schedule_.custSettingID.id;
    private static final int __ID_runningSchedule = Schedule_.runningSchedule.id;
    private static final int __ID_childId = Schedule_.childId.id;

    @Override
    public final long getId(Schedule entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(Schedule entity) {
        // Gives the entity a reference to the store this cursor serves, so its child relation can
        // be resolved later. put calls this only after the assigned id has been set.
        entity.__boxStore = boxStoreForEntities;
    }
    public ScheduleCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Schedule_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long put(Schedule entity) {
        ToOne<ChildProfile> child = entity.child;
        // A target that still needs saving is put first through a ChildProfile cursor from the
        // same transaction, so getTargetId further down sees its id. The finally closes that
        // cursor even if the put throws.
        if (child != null && child.internalRequiresPutTarget()) {
            Cursor<ChildProfile> targetCursor = getRelationTargetCursor(ChildProfile.class);
            try {
                child.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each nullable value is paired with its property id, or with 0 when it is null. An id of
        // 0 tells the store there is nothing for that slot, so a null field is left unset rather
        // than written as empty.
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String from = entity.getFrom();
        int __id3 = from != null ? __ID_from : 0;
        String to = entity.getTo();
        int __id4 = to != null ? __ID_to : 0;
        String everyday = entity.getEveryday();
        int __id7 = everyday != null ? __ID_everyday : 0;

        // PUT_FLAG_FIRST opens a multi-part put that takes up to four strings per call. The next
        // two calls pass flag 0 to continue the same record, and the key stays 0 until the final
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, title, __id3, from, __id4, to, __id7, everyday);

        String monday = entity.getMonday();
        int __id8 = monday != null ? __ID_monday : 0;
        String tuesday = entity.getTuesday();
        int __id9 = tuesday != null ? __ID_tuesday : 0;
        String wednesday = entity.getWednesday();
        int __id10 = wednesday != null ? __ID_wednesday : 0;
        String thursday = entity.getThursday();
        int __id11 = thursday != null ? __ID_thursday : 0;

        collect400000(cursor, 0, 0,
                __id8, monday, __id9, tuesday, __id10, wednesday, __id11, thursday);

        String friday = entity.getFriday();
        int __id12 = friday != null ? __ID_friday : 0;
        String saturday = entity.getSaturday();
        int __id13 = saturday != null ? __ID_saturday : 0;
        String sunday = entity.getSunday();
        int __id14 = sunday != null ? __ID_sunday : 0;
        String scheduleDisplay = entity.getScheduleDisplay();
        int __id15 = scheduleDisplay != null ? __ID_scheduleDisplay : 0;

        collect400000(cursor, 0, 0,
                __id12, friday, __id13, saturday, __id14, sunday, __id15, scheduleDisplay);

        // Integer and Boolean are boxed, so the same id-or-0 rule applies here. Each value is
        // unboxed only when its id is non-zero, which keeps a null from throwing.
        Integer scheduleID = entity.getScheduleID();
        int __id1 = scheduleID != null ? __ID_scheduleID : 0;
        Integer custSettingID = entity.getCustSettingID();
        int __id16 = custSettingID != null ? __ID_custSettingID : 0;
        Boolean active = entity.getActive();
        int __id6 = active != null ? __ID_active : 0;
        Boolean runningSchedule = entity.getRunningSchedule();
        int __id17 = runningSchedule != null ? __ID_runningSchedule : 0;

        // PUT_FLAG_COMPLETE ends the record and returns its id, with entity.getId() passed as the
        // key. The leading 0/null pairs are empty slots, and childId comes from the relation
        // rather than a field. Booleans are sent as 1 or 0, so active == false goes in as 0 under
        // __ID_active.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_childId, entity.child.getTargetId(), __id1, __id1 != 0 ? scheduleID : 0, __id16, __id16 != 0 ? custSettingID : 0, __id6, __id6 != 0 ? (active ? 1 : 0) : 0, __id17, __id17 != 0 ? (runningSchedule ? 1 : 0) : 0,
                0, 0, 0, 0, 0, 0);
        // Writes the assigned id back onto the object, so later puts of the same object update it
        // rather than insert a new one.
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Handed out through Schedule_.__CURSOR_FACTORY so the store can build a ScheduleCursor for a
     * native cursor handle within a given transaction.
     */
    static final class Factory implements CursorFactory<Schedule> {
        @Override
        public Cursor<Schedule> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ScheduleCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
