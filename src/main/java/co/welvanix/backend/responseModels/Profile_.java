/*
 * Describes the Profile entity to ObjectBox: its type, stored name, entity id, fifteen properties,
 * cursor factory and id getter. Each Property pairs a position in __ALL_PROPERTIES with a model
 * property id and a Java type. These static fields also act as query handles. The EntityInfo
 * getters only return the shared static constants, so the single __INSTANCE serves every caller
 * and nothing changes after class initialisation.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Profile_ implements EntityInfo<Profile> {

    // __INSTANCE has to be initialized before the properties that reference it.
    public static final Profile_ __INSTANCE = new Profile_();
    public static final String __DB_NAME = "Profile";
    public static final Class<Profile> __ENTITY_CLASS = Profile.class;
    public static final String __ENTITY_NAME = "Profile";
    public static final int __ENTITY_ID = 8;
    public static final CursorFactory<Profile> __CURSOR_FACTORY = new ProfileCursor.Factory();
    static final ProfileIdGetter __ID_GETTER = new ProfileIdGetter();

    /**
     * The second argument is the ordinal, meaning the position in __ALL_PROPERTIES, and the third
     * is the model property id. The trailing true marks this long as the primary key.
     */
    public static final Property<Profile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Profile> email = new Property<>(__INSTANCE, 1, 2,
            String.class, "email");
    public static final Property<Profile> languageID = new Property<>(__INSTANCE, 2, 3,
            String.class, "languageID");
    public static final Property<Profile> parentID = new Property<>(__INSTANCE, 3, 4,
            int.class, "parentID");
    public static final Property<Profile> firstName = new Property<>(__INSTANCE, 4, 5,
            String.class, "firstName");
    public static final Property<Profile> lastName = new Property<>(__INSTANCE, 5, 6,
            String.class, "lastName");
    public static final Property<Profile> countryId = new Property<>(__INSTANCE, 6, 7,
            String.class, "countryId");
    public static final Property<Profile> cityId = new Property<>(__INSTANCE, 7, 8,
            String.class, "cityId");
    public static final Property<Profile> cityName = new Property<>(__INSTANCE, 8, 9,
            String.class, "cityName");
    public static final Property<Profile> profileImage = new Property<>(__INSTANCE, 9, 10,
            String.class, "profileImage");
    public static final Property<Profile> accessToken = new Property<>(__INSTANCE, 10, 11,
            String.class, "accessToken");
    /**
     * Property ids are not contiguous while ordinals are: accessToken uses id 11, but
     * countryRegistered jumps to 14 and infoStatus to 16. The ids are tied to the stored model, so
     * keep them as they are rather than renumbering them.
     */
    public static final Property<Profile> countryRegistered = new Property<>(__INSTANCE, 11, 14,
            String.class, "countryRegistered");
    /**
     * infoStatus is an Integer, so it can be null, unlike the primitive int parentID and boolean
     * isTrial.
     */
    public static final Property<Profile> infoStatus = new Property<>(__INSTANCE, 12, 16,
            Integer.class, "infoStatus");
    public static final Property<Profile> isTrial = new Property<>(__INSTANCE, 13, 17,
            boolean.class, "isTrial");
    public static final Property<Profile> parentActiveDate = new Property<>(__INSTANCE, 14, 18,
            String.class, "parentActiveDate");

    /**
     * Static fields initialise in text order, so this array must stay below every property it
     * lists; placed above them it would hold nulls. Its order matches the ordinals 0 to 14.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Profile>[] __ALL_PROPERTIES = new Property[]{
            id,
            email,
            languageID,
            parentID,
            firstName,
            lastName,
            countryId,
            cityId,
            cityName,
            profileImage,
            accessToken,
            countryRegistered,
            infoStatus,
            isTrial,
            parentActiveDate
    };

    public static final Property<Profile> __ID_PROPERTY = id;

    @Override
    public Property<Profile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Profile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Profile> getEntityClass() {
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
    public IdGetter<Profile> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Profile> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the primary key through the entity's own getter and is handed out by getIdGetter.
     */
    static final class ProfileIdGetter implements IdGetter<Profile> {
        @Override
        public long getId(Profile object) {
            return object.getId();
        }
    }
}
