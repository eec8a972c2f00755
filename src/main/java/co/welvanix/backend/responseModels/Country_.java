/*
 * Describes the Country entity to ObjectBox: its DB name, entity id 4, class, the CountryCursor
 * factory, the id getter and three Property constants. CountryCursor takes the property ids for
 * countryId and name from here when it writes. The store reaches everything else through the
 * EntityInfo getters.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Country". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Country_ implements EntityInfo<Country> {
    public static final String __DB_NAME = "Country";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Country";
    public static final Class<Country> __ENTITY_CLASS = Country.class;
    public static final CursorFactory<Country> __CURSOR_FACTORY = new CountryCursor.Factory();
    static final CountryIdGetter __ID_GETTER = new CountryIdGetter();
    /**
     * Must precede the Property constants, each of which receives it. If it were declared after
     * them, they would be built with null.
     */
    public static final Country_ __INSTANCE = new Country_();

    /**
     * Same layout as City_. countryId and name sit at positions 0 and 1 with property ids 2 and 3,
     * and id sits at position 2 with property id 1.
     */
    public static final Property<Country> countryId = new Property<>(__INSTANCE, 0, 2, String.class, "countryId");
    public static final Property<Country> name = new Property<>(__INSTANCE, 1, 3, String.class, "name");
    public static final Property<Country> id = new Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    /**
     * The order gives each Property its first number: countryId 0, name 1, id 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Country>[] __ALL_PROPERTIES = new Property[]{
        countryId,
        name,
        id,
    };
    /**
     * Used by getIdProperty. It points at property id 1, even though that Property is listed last.
     */
    public static final Property<Country> __ID_PROPERTY = id;

    @Override
    public Property<Country>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Country> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Country> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Country> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Country> getIdProperty() {
        return __ID_PROPERTY;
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

    /**
     * Delegates to Country.getId. CountryCursor.getId reaches it through its ID_GETTER.
     */
    static final class CountryIdGetter implements IdGetter<Country> {
        @Override
        public long getId(Country object) {
            return object.getId();
        }
    }

}
