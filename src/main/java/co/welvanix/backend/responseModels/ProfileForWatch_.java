/*
 * Defines the ObjectBox metadata for ProfileForWatch: store and entity names, entity id 9, the
 * cursor factory and id getter, and eighteen Property descriptors. Each descriptor's ordinal
 * equals its index in __ALL_PROPERTIES, and its property id is the ordinal plus one, from id at
 * 0/1 to isDeletedProfile at 17/18. ProfileForWatchCursor reads these property ids to label every
 * value it writes, so the two files must agree. Only the id property gives a separate store name;
 * the others use their field names, capitalization included.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ProfileForWatch_ implements EntityInfo<ProfileForWatch> {

   public static final String __DB_NAME = "ProfileForWatch";

   public static final int __ENTITY_ID = 9;

   public static final String __ENTITY_NAME = "ProfileForWatch";

   public static final Class<ProfileForWatch> __ENTITY_CLASS = ProfileForWatch.class;

   /**
    * The store calls createCursor on this factory to get a ProfileForWatchCursor for a
    * transaction.
    */
   public static final CursorFactory<ProfileForWatch> __CURSOR_FACTORY = new ProfileForWatchCursor.Factory();

   /**
    * Reads the id through the entity's getId. The cursor's getId uses it, and getIdGetter returns
    * it.
    */
   static final ProfileForWatchIdGetter __ID_GETTER = new ProfileForWatchIdGetter();

   /**
    * Static fields initialize in order, so this must come before every Property below; placed
    * lower, it would give them a null entity.
    */
   public static final ProfileForWatch_ __INSTANCE = new ProfileForWatch_();

   /**
    * The true flag marks the id property, and the final "id" is its store name.
    */
   public static final Property<ProfileForWatch> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id",
      true, "id");

   public static final Property<ProfileForWatch> ChildID
    = new Property<>(__INSTANCE, 1, 2, String.class, "ChildID");

   public static final Property<ProfileForWatch> ChildFirstName
    = new Property<>(__INSTANCE, 2, 3, String.class, "ChildFirstName");

   public static final Property<ProfileForWatch> ChildLastName
    = new Property<>(__INSTANCE, 3, 4, String.class, "ChildLastName");

   public static final Property<ProfileForWatch> IsActive
    = new Property<>(__INSTANCE, 4, 5, String.class, "IsActive");

   public static final Property<ProfileForWatch> IsLock
    = new Property<>(__INSTANCE, 5, 6, String.class, "IsLock");

   public static final Property<ProfileForWatch> ChildProfileImageUrl
    = new Property<>(__INSTANCE, 6, 7, String.class, "ChildProfileImageUrl");

   public static final Property<ProfileForWatch> DoB = new Property<>(__INSTANCE, 7, 8, String.class, "DoB");

   public static final Property<ProfileForWatch> Age = new Property<>(__INSTANCE, 8, 9, String.class, "Age");

   public static final Property<ProfileForWatch> DeviceType
    = new Property<>(__INSTANCE, 9, 10, String.class, "DeviceType");

   public static final Property<ProfileForWatch> CurrentScreentime
    = new Property<>(__INSTANCE, 10, 11, String.class, "CurrentScreentime");

   public static final Property<ProfileForWatch> LeftEye
    = new Property<>(__INSTANCE, 11, 12, String.class, "LeftEye");

   public static final Property<ProfileForWatch> RightEye
    = new Property<>(__INSTANCE, 12, 13, String.class, "RightEye");

   public static final Property<ProfileForWatch> PreviousEyecheckDate
    = new Property<>(__INSTANCE, 13, 14, String.class, "PreviousEyecheckDate");

   public static final Property<ProfileForWatch> IsEyecheckOverDue
    = new Property<>(__INSTANCE, 14, 15, String.class, "IsEyecheckOverDue");

   public static final Property<ProfileForWatch> LastEyecheckLabel
    = new Property<>(__INSTANCE, 15, 16, String.class, "LastEyecheckLabel");

   public static final Property<ProfileForWatch> IsWearingGlasses
    = new Property<>(__INSTANCE, 16, 17, String.class, "IsWearingGlasses");

   /**
    * This is the only non-string field besides id. The cursor writes it through a long slot in its
    * closing call.
    */
   public static final Property<ProfileForWatch> isDeletedProfile
    = new Property<>(__INSTANCE, 17, 18, Integer.TYPE, "isDeletedProfile");

   /**
    * Keep this order aligned with each Property's ordinal, 0 through 17.
    */
   public static final Property<ProfileForWatch>[] __ALL_PROPERTIES = new Property[]{
    id,
    ChildID,
    ChildFirstName,
    ChildLastName,
    IsActive,
    IsLock,
    ChildProfileImageUrl,
    DoB,
    Age,
    DeviceType,
    CurrentScreentime,
    LeftEye,
    RightEye,
    PreviousEyecheckDate,
    IsEyecheckOverDue,
    LastEyecheckLabel,
    IsWearingGlasses,
    isDeletedProfile
  };

   /**
    * This is an alias of id, returned by getIdProperty.
    */
   public static final Property<ProfileForWatch> __ID_PROPERTY = id;

   @Override
   public Property<ProfileForWatch>[] getAllProperties() {
    // Returns the shared static array itself, so every caller gets the same instance.
    return __ALL_PROPERTIES;
  }

   @Override
   public CursorFactory<ProfileForWatch> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

   @Override
   public Class<ProfileForWatch> getEntityClass() {
    return __ENTITY_CLASS;
  }

   @Override
   public String getDbName() {
    return __DB_NAME;
  }

   @Override
   public int getEntityId() {
    return __ENTITY_ID;
  }

   @Override
   public String getEntityName() {
    return __ENTITY_NAME;
  }

   @Override
   public IdGetter<ProfileForWatch> getIdGetter() {
    return __ID_GETTER;
  }

   public Property<ProfileForWatch> getIdProperty() {
    return __ID_PROPERTY;
  }

  static final class ProfileForWatchIdGetter implements IdGetter<ProfileForWatch> {
     @Override
     public long getId(ProfileForWatch object) {
      return object.getId();
    }
  }
}
