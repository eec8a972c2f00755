/*
 * Writes ProfileForWatch objects into an ObjectBox store. Its sixteen string fields are sent four
 * at a time through collect400000, and collect004000 then closes the record; that last call
 * carries the key and the one numeric field and returns the assigned id. Together the calls form
 * one put and must keep this order: flag 1 on the first, 0 on the middle ones and 2 on the last.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ProfileForWatchCursor extends Cursor<ProfileForWatch> {

  private static final ProfileForWatch_.ProfileForWatchIdGetter ID_GETTER = ProfileForWatch_.__ID_GETTER;

  private static final int __ID_ChildID = ProfileForWatch_.ChildID.id;

  private static final int __ID_ChildFirstName = ProfileForWatch_.ChildFirstName.id;

  private static final int __ID_ChildLastName = ProfileForWatch_.ChildLastName.id;

  private static final int __ID_IsActive = ProfileForWatch_.IsActive.id;

  private static final int __ID_IsLock = ProfileForWatch_.IsLock.id;

  private static final int __ID_ChildProfileImageUrl = ProfileForWatch_.ChildProfileImageUrl.id;

  private static final int __ID_DoB = ProfileForWatch_.DoB.id;

  private static final int __ID_Age = ProfileForWatch_.Age.id;

  private static final int __ID_DeviceType = ProfileForWatch_.DeviceType.id;

  private static final int __ID_CurrentScreentime = ProfileForWatch_.CurrentScreentime.id;

  private static final int __ID_LeftEye = ProfileForWatch_.LeftEye.id;

  private static final int __ID_RightEye = ProfileForWatch_.RightEye.id;

  private static final int __ID_PreviousEyecheckDate = ProfileForWatch_.PreviousEyecheckDate.id;

  private static final int __ID_IsEyecheckOverDue = ProfileForWatch_.IsEyecheckOverDue.id;

  private static final int __ID_LastEyecheckLabel = ProfileForWatch_.LastEyecheckLabel.id;

  private static final int __ID_IsWearingGlasses = ProfileForWatch_.IsWearingGlasses.id;

  private static final int __ID_isDeletedProfile = ProfileForWatch_.isDeletedProfile.id;

  public ProfileForWatchCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ProfileForWatch_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ProfileForWatch entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(ProfileForWatch entity) {
    String childID = entity.getChildID();
    // A null string maps to property id 0, which makes the native side skip that slot instead of
    // storing anything for it.
    int __id1 = childID != null ? __ID_ChildID : 0;
    String childFirstName = entity.getChildFirstName();
    int __id2 = childFirstName != null ? __ID_ChildFirstName : 0;
    String childLastName = entity.getChildLastName();
    int __id3 = childLastName != null ? __ID_ChildLastName : 0;
    String isActive = entity.getIsActive();
    int __id4 = isActive != null ? __ID_IsActive : 0;

    // Flag 1 opens the put. The key is 0 here because the entity id travels only in the closing
    // call.
    collect400000(cursor, 0, 1, __id1, childID, __id2, childFirstName, __id3, childLastName,
        __id4, isActive);

    String isLock = entity.getIsLock();
    int __id5 = isLock != null ? __ID_IsLock : 0;
    String childProfileImageUrl = entity.getChildProfileImageUrl();
    int __id6 = childProfileImageUrl != null ? __ID_ChildProfileImageUrl : 0;
    String doB = entity.getDoB();
    int __id7 = doB != null ? __ID_DoB : 0;
    String age = entity.getAge();
    int __id8 = age != null ? __ID_Age : 0;

    // Flag 0 adds the next four strings to the put that is already open.
    collect400000(cursor, 0, 0, __id5, isLock, __id6, childProfileImageUrl, __id7, doB, __id8, age);

    String deviceType = entity.getDeviceType();
    int __id9 = deviceType != null ? __ID_DeviceType : 0;
    String currentScreentime = entity.getCurrentScreentime();
    int __id10 = currentScreentime != null ? __ID_CurrentScreentime : 0;
    String leftEye = entity.getLeftEye();
    int __id11 = leftEye != null ? __ID_LeftEye : 0;
    String rightEye = entity.getRightEye();
    int __id12 = rightEye != null ? __ID_RightEye : 0;

    // This is the third batch. For example, if getLeftEye returns null, __id11 is 0, and only
    // deviceType, currentScreentime and rightEye are written.
    collect400000(cursor, 0, 0, __id9, deviceType, __id10, currentScreentime, __id11, leftEye, __id12,
        rightEye);

    String previousEyecheckDate = entity.getPreviousEyecheckDate();
    int __id13 = previousEyecheckDate != null ? __ID_PreviousEyecheckDate : 0;
    String isEyecheckOverDue = entity.getIsEyecheckOverDue();
    int __id14 = isEyecheckOverDue != null ? __ID_IsEyecheckOverDue : 0;
    String lastEyecheckLabel = entity.getLastEyecheckLabel();
    int __id15 = lastEyecheckLabel != null ? __ID_LastEyecheckLabel : 0;
    String isWearingGlasses = entity.getIsWearingGlasses();
    int __id16 = isWearingGlasses != null ? __ID_IsWearingGlasses : 0;

    // This is the last string batch, still with flag 0 because the record stays open until the
    // numeric call.
    collect400000(cursor, 0, 0, __id13, previousEyecheckDate, __id14, isEyecheckOverDue,
        __id15, lastEyecheckLabel, __id16, isWearingGlasses);

    // Flag 2 completes the put with the entity id as key. isDeletedProfile is always written,
    // widened into the first long slot, and the remaining three long slots are left empty.
    long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_isDeletedProfile,
        entity.isDeletedProfile(),
        0, 0, 0, 0, 0, 0);
    // Storing the returned id on the entity keeps the object in step with the record just written.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<ProfileForWatch> {
    @Override
    public Cursor<ProfileForWatch> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new ProfileForWatchCursor(tx, cursor, boxStore);
    }
  }
}
