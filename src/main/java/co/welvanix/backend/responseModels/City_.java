/*
 * Describes the City entity to ObjectBox: its DB name, entity id 3, class, the CityCursor factory,
 * the id getter and three Property constants. CityCursor reads property ids from these constants
 * when it writes. The store reads everything else through the EntityInfo getters.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "City". Can be used for QueryBuilder and for referencing DB names.
 */
public final class City_ implements EntityInfo<City> {
    public static final String __DB_NAME = "City";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "City";
    public static final Class<City> __ENTITY_CLASS = City.class;
    public static final CursorFactory<City> __CURSOR_FACTORY = new CityCursor.Factory();
    static final CityIdGetter __ID_GETTER = new CityIdGetter();
    /**
     * Built before the Property constants below, which all take it as their first argument.
     */
    public static final City_ __INSTANCE = new City_();

    /**
     * Position and property id differ here. cityId sits at position 0 with property id 2, name at
     * 1 with id 3, and id at position 2 with property id 1. Positions follow __ALL_PROPERTIES, and
     * the ids are what CityCursor sends.
     */
    public static final Property<City> cityId = new Property<>(__INSTANCE, 0, 2, String.class, "cityId");
    public static final Property<City> name = new Property<>(__INSTANCE, 1, 3, String.class, "name");
    public static final Property<City> id = new Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<City>[] __ALL_PROPERTIES = new Property[]{
        cityId,
        name,
        id,
    };
    /**
     * The id Property, with property id 1, even though it comes last in __ALL_PROPERTIES.
     */
    public static final Property<City> __ID_PROPERTY = id;

    @Override
    public Property<City>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<City> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<City> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<City> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<City> getIdProperty() {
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
     * Reads City.getId. CityCursor.getId uses it, and getIdGetter returns it.
     */
    static final class CityIdGetter implements IdGetter<City> {
        @Override
        public long getId(City object) {
            return object.getId();
        }
    }

}
