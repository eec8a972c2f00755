package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Convenient Cursor implementation to access the entity properties as fields.
 * For performance, use ID property constants (static fields, e.g. {@link City_#id}, see
 * {@link City_#__ID_PROPERTY}) to refer to properties.
 *
 * @see City
 */
public final class CityCursor extends Cursor<City> {
    static final class Factory implements CursorFactory<City> {
        @Override
        public Cursor<City> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final City_.CityIdGetter ID_GETTER = City_.__ID_GETTER;

    private static final int __ID_cityId = City_.cityId.id;
    private static final int __ID_name = City_.name.id;

    public CityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, City_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(City entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(City entity) {
        String cityId = entity.getCityId();
        // A null string gets property id 0, so its slot is skipped. A non-null cityId sends 2.
        int __id1 = cityId != null ? __ID_cityId : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 starts and completes the put in one call, because both strings fit into the four
        // string slots. Every unused slot stays 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, cityId, __id2, name,
                0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Writing the id back makes a later put of this object update the same record.
        entity.setId(id);
        return id;
    }
}
