/*
 * Writes Profile objects into an ObjectBox store. It reads its fourteen property ids once from
 * Profile_, and put spreads the entity's fields over three native collect calls that must run in
 * this order within one put. The first call opens the record, the second adds more strings, and
 * the last carries the key and the numeric fields, completes the write and returns the id that is
 * then set on the entity.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ProfileCursor extends Cursor<Profile> {

   private static final Profile_.ProfileIdGetter ID_GETTER = Profile_.__ID_GETTER;

   private static final int __ID_email = Profile_.email.id;

   private static final int __ID_languageID = Profile_.languageID.id;

   private static final int __ID_parentID = Profile_.parentID.id;

   private static final int __ID_firstName = Profile_.firstName.id;

   private static final int __ID_lastName = Profile_.lastName.id;

   private static final int __ID_countryId = Profile_.countryId.id;

   private static final int __ID_cityId = Profile_.cityId.id;

   private static final int __ID_cityName = Profile_.cityName.id;

   private static final int __ID_profileImage = Profile_.profileImage.id;

   private static final int __ID_accessToken = Profile_.accessToken.id;

   private static final int __ID_countryRegistered = Profile_.countryRegistered.id;

   private static final int __ID_infoStatus = Profile_.infoStatus.id;

   private static final int __ID_isTrial = Profile_.isTrial.id;

   private static final int __ID_parentActiveDate = Profile_.parentActiveDate.id;

   public ProfileCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, Profile_.__INSTANCE, boxStore);
   }

   @Override
   public final long getId(Profile entity) {
      return ID_GETTER.getId(entity);
   }

   @Override
   public final long put(Profile entity) {
      String email = entity.getEmail();
      // Each string is labelled with its property id only when it is non-null. A null value passes
      // id 0, so nothing is written for it.
      int __id1 = email != null ? __ID_email : 0;
      String languageID = entity.getLanguageID();
      int __id2 = languageID != null ? __ID_languageID : 0;
      String firstName = entity.getFirstName();
      int __id3 = firstName != null ? __ID_firstName : 0;
      String lastName = entity.getLastName();
      int __id4 = lastName != null ? __ID_lastName : 0;
      // Flag 1 starts the put. The key is 0 here because only the final call supplies the entity
      // id.
      collect400000(cursor, 0, 1, __id1, email, __id2, languageID, __id3, firstName, __id4, lastName);
      String countryId = entity.getCountryId();
      int __id5 = countryId != null ? __ID_countryId : 0;
      String cityId = entity.getCityId();
      int __id6 = cityId != null ? __ID_cityId : 0;
      String cityName = entity.getCityName();
      int __id7 = cityName != null ? __ID_cityName : 0;
      String profileImage = entity.getProfileImage();
      int __id8 = profileImage != null ? __ID_profileImage : 0;
      // Flag 0 continues the same open put with four more strings.
      collect400000(cursor, 0, 0, __id5, countryId, __id6, cityId, __id7, cityName, __id8, profileImage);
      String accessToken = entity.getAccessToken();
      int __id9 = accessToken != null ? __ID_accessToken : 0;
      String countryRegistered = entity.getCountryRegistered();
      int __id10 = countryRegistered != null ? __ID_countryRegistered : 0;
      String parentActiveDate = entity.getParentActiveDate();
      int __id11 = parentActiveDate != null ? __ID_parentActiveDate : 0;
      // infoStatus is boxed and may be null, so its id also serves as the null check below, and
      // intValue is called only when that id is non-zero.
      Integer infoStatus = entity.getInfoStatus();
      int __id12 = infoStatus != null ? __ID_infoStatus : 0;
      // Flag 2 completes the put with three more strings and three long slots: parentID,
      // infoStatus, and isTrial as 1 or 0. For example, a trial profile with a null infoStatus
      // sends isTrial=1 and skips infoStatus.
      long __assignedId = collect313311(cursor, entity.getId(), 2, __id9, accessToken,
              __id10, countryRegistered, __id11, parentActiveDate, 0, null, __ID_parentID, entity.getParentID(), __id12,
              __id12 != 0 ? infoStatus.intValue() : 0L, __ID_isTrial, entity.isTrial() ? 1 : 0, 0, 0, 0,
              0, 0, 0, 0, 0.0F, 0, 0.0);
      // The id returned by the store is written back so the object carries the key of the record
      // just written.
      entity.setId(__assignedId);
      return __assignedId;
   }

   static final class Factory implements CursorFactory<Profile> {
      @Override
      public Cursor<Profile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
         return new ProfileCursor(tx, cursor, boxStore);
      }
   }
}
