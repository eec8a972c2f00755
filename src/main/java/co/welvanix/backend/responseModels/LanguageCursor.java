/*
 * Writes Language objects into an ObjectBox store by packing their fields into one native collect
 * call and copying back the id it returns. The Factory lets Language_ create a new cursor for each
 * transaction.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class LanguageCursor extends Cursor<Language> {

  private static final Language_.LanguageIdGetter ID_GETTER = Language_.__ID_GETTER;

  private static final int __ID_languageId = Language_.languageId.id;

  private static final int __ID_name = Language_.name.id;

  private static final int __ID_isDefaultLanguage = Language_.isDefaultLanguage.id;

  public LanguageCursor(
      Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, Language_.__INSTANCE, boxStore);
    }

  @Override
  public final long getId(Language entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Language entity) {
    String languageId = entity.getLanguageId();
    // A null string gets property id 0, so the native side skips that slot instead of storing a
    // value.
    int __id1 = languageId != null ? __ID_languageId : 0;
    String name_ = entity.getName();
    int __id2 = name_ != null ? __ID_name : 0;

    // Flag 3 marks this single call as both the first and the last of the put. The boolean goes
    // into a long slot as 1 or 0. For example, a default language with a null name writes only
    // languageId and isDefaultLanguage=1.
    long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, languageId,
        __id2, name_, 0, null, 0, null, __ID_isDefaultLanguage, entity.isDefaultLanguage() ? 1 : 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.setId(__assignedId);

    return __assignedId;
  }

  static final class Factory implements CursorFactory<Language> {
     @Override
     public Cursor<Language> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new LanguageCursor(tx, cursor, boxStore);
    }
  }
}
