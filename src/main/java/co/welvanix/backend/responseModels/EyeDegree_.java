/*
 * Describes the EyeDegree entity to ObjectBox: its store name, its entity id, the cursor factory
 * used to write it, an id getter, and one Property descriptor for each persisted field. The store
 * reads these static fields, and a cursor looks up each property's id here when it packs a put.
 * Static initializers run top to bottom, so __INSTANCE must stay above the Property fields that
 * take it, or they would receive null.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EyeDegree_ implements EntityInfo<EyeDegree> {

   public static final String __DB_NAME = "EyeDegree";

   public static final int __ENTITY_ID = 5;

   public static final String __ENTITY_NAME = "EyeDegree";

   public static final Class<EyeDegree> __ENTITY_CLASS = EyeDegree.class;

   public static final CursorFactory<EyeDegree> __CURSOR_FACTORY = new EyeDegreeCursor.Factory();

   static final EyeDegreeIdGetter __ID_GETTER = new EyeDegreeIdGetter();

   public static final EyeDegree_ __INSTANCE = new EyeDegree_();

   /**
    * The arguments are the owning info, the ordinal (its index in __ALL_PROPERTIES), the property
    * id, the Java type and the field name. The true flag marks this as the id property, and the
    * last argument is its store name.
    */
   public static final Property<EyeDegree> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

   /**
    * The other fields use the shorter constructor, with property id equal to ordinal plus one,
    * from 2 here up to 5 for eyeDiopterValue.
    */
   public static final Property<EyeDegree> eyeDegreeId = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "eyeDegreeId");

   public static final Property<EyeDegree> description
    = new Property<>(__INSTANCE, 2, 3, String.class, "description");

   public static final Property<EyeDegree> value = new Property<>(__INSTANCE, 3, 4, String.class, "value");

   public static final Property<EyeDegree> eyeDiopterValue
    = new Property<>(__INSTANCE, 4, 5, String.class, "eyeDiopterValue");

   public static final Property<EyeDegree>[] __ALL_PROPERTIES = new Property[]{
    id,
    eyeDegreeId,
    description,
    value,
    eyeDiopterValue
  };

   public static final Property<EyeDegree> __ID_PROPERTY = id;

   @Override
   public Property<EyeDegree>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

   @Override
   public CursorFactory<EyeDegree> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

   @Override
   public Class<EyeDegree> getEntityClass() {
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
   public IdGetter<EyeDegree> getIdGetter() {
    return __ID_GETTER;
  }

   public Property<EyeDegree> getIdProperty() {
    return __ID_PROPERTY;
  }

  static final class EyeDegreeIdGetter implements IdGetter<EyeDegree> {
     @Override
     public long getId(EyeDegree object) {
      return object.getId();
    }
  }
}
