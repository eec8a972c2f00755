/*
 * Holds the ObjectBox metadata for Language: store and entity names, entity id 6, the cursor
 * factory and id getter, and one Property per field. LanguageCursor reads the ids of languageId,
 * name and isDefaultLanguage from here, so changing an id here changes which slot that cursor
 * labels.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Language_ implements EntityInfo<Language> {

  public static final String __DB_NAME = "Language";

  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "Language";

  public static final Class<Language> __ENTITY_CLASS = Language.class;

  public static final CursorFactory<Language> __CURSOR_FACTORY = new LanguageCursor.Factory();

  static final LanguageIdGetter __ID_GETTER = new LanguageIdGetter();

  /**
   * This must be created before the Property fields below, because static fields initialize in
   * order and each Property takes this instance.
   */
  public static final Language_ __INSTANCE = new Language_();

  /**
   * The ordinal is 0 and the property id is 1. The true flag marks this as the id property, and
   * the final "id" is its store name.
   */
  public static final Property<Language> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true,
      "id");

  public static final Property<Language> languageId = new Property<>(__INSTANCE, 1, 2, String.class, "languageId");

  public static final Property<Language> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

  public static final Property<Language> isDefaultLanguage = new Property<>(__INSTANCE, 3, 4, boolean.class,
      "isDefaultLanguage");

  /**
   * The order matches each property's ordinal, from 0 for id to 3 for isDefaultLanguage, and
   * getAllProperties returns this same array.
   */
  public static final Property<Language>[] __ALL_PROPERTIES = new Property[]{
      id,
      languageId,
      name,
      isDefaultLanguage
  };

  public static final Property<Language> __ID_PROPERTY = id;

  @Override
  public Property<Language>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Language> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Language> getEntityClass() {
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
  public IdGetter<Language> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Language> getIdProperty() {
    return __ID_PROPERTY;
  }

  static final class LanguageIdGetter implements IdGetter<Language> {
    @Override
    public long getId(Language object) {
      return object.getId();
    }
  }
}
