package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Convenient Cursor implementation to access the entity properties as fields.
 * For performance, use ID property constants (static fields, e.g. {@link Country_#id}, see
 * {@link Country_#__ID_PROPERTY}) to refer to properties.
 *
 * @see Country
 */
public final class CountryCursor extends Cursor<Country> {
    static final class Factory implements CursorFactory<Country> {
        @Override
        public Cursor<Country> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CountryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Country_.CountryIdGetter ID_GETTER = Country_.__ID_GETTER;

    private static final int __ID_countryId = Country_.countryId.id;
    private static final int __ID_name = Country_.name.id;

    public CountryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Country_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Country entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Country entity) {
        String countryId = entity.getCountryId();
        // Null strings send property id 0 and are skipped. A non-null countryId sends 2.
        int __id1 = countryId != null ? __ID_countryId : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 starts and completes the put in one call, because both strings fit into the four
        // string slots. Every unused slot is 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, countryId, __id2, name,
                0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Writing the id back makes the next put of this object update the record instead of
        // adding one.
        entity.setId(id);
        return id;
    }
}
