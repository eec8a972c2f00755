/*
 * Writes ChildApps objects into ObjectBox, together with their to-one link to a ChildProfile. put
 * first stores the linked ChildProfile when the relation reports that it needs storing. It then
 * sends the four strings in one native batch. The rest, including the child's id, goes in a second
 * batch whose returned id goes back into the entity. Afterwards attachEntity sets the store on the
 * entity so its relation can be resolved later.
 */
package co.welvanix.backend.responseModels;

import co.welvanix.ChildProfile;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Convenient Cursor implementation to access the entity properties as fields.
 * For performance, use ID property constants (static fields, e.g. {@link ChildApps_#id}, see
 * {@link ChildApps_#__ID_PROPERTY}) to refer to properties.
 *
 * @see ChildApps
 */
public final class ChildAppsCursor extends Cursor<ChildApps> {
    /**
     * ChildApps_.__CURSOR_FACTORY hands this out, so the store creates one ChildAppsCursor per
     * transaction.
     */
    static final class Factory implements CursorFactory<ChildApps> {
        @Override
        public Cursor<ChildApps> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChildAppsCursor(tx, cursor, boxStore);
        }
    }

    private static final ChildApps_.ChildAppsIdGetter ID_GETTER = ChildApps_.__ID_GETTER;

    private static final int __ID_aAID = ChildApps_.aAID.id;
    private static final int __ID_blockStatus = ChildApps_.blockStatus.id;
    private static final int __ID_appIcon = ChildApps_.appIcon.id;
    private static final int __ID_packageName = ChildApps_.packageName.id;
    private static final int __ID_appID = ChildApps_.appID.id;
    private static final int __ID_appName = ChildApps_.appName.id;
    private static final int __ID_categoryName = ChildApps_.categoryName.id;
    private static final int __ID_childId = ChildApps_.childId.id;

    public ChildAppsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChildApps_.__INSTANCE, boxStore);
    }

    // Gives the entity access to the store so its relations can be resolved
    private void attachEntity(ChildApps entity) {
        // boxStoreForEntities is inherited from the Cursor base and comes from the boxStore passed
        // to the constructor.
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public long getId(ChildApps entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ChildApps entity) {
        ToOne<ChildProfile> child = entity.getChild();
        // The target is put first, through a ChildProfile cursor obtained from this cursor, so it
        // has an id before getTargetId is read for childId below.
        if (child != null && child.internalRequiresPutTarget()) {
            Cursor<ChildProfile> targetCursor = getRelationTargetCursor(ChildProfile.class);
            try {
                child.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the extra cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        String appIcon = entity.getAppIcon();
        int __id4 = appIcon != null ? __ID_appIcon : 0;
        String packageName = entity.getPackageName();
        int __id5 = packageName != null ? __ID_packageName : 0;
        String appID = entity.getAppID();
        int __id6 = appID != null ? __ID_appID : 0;
        String appName = entity.getAppName();
        int __id7 = appName != null ? __ID_appName : 0;

        // The first batch holds appIcon, packageName, appID and appName with 0L as the id, and its
        // return value is ignored.
        collect400000(cursor, 0L, 1,
                __id4, appIcon, __id5, packageName,
                __id6, appID, __id7, appName);

        String categoryName = entity.getCategoryName();
        int __id8 = categoryName != null ? __ID_categoryName : 0;
        Integer aAID = entity.getAAID();
        int __id1 = aAID != null ? __ID_aAID : 0;
        Boolean blockStatus = entity.getBlockStatus();
        int __id2 = blockStatus != null ? __ID_blockStatus : 0;

        // The second batch sends categoryName, then childId from the relation's target id, then
        // aAID widened to long when present. blockStatus goes as 1L for true and 0L for false or
        // null. For example, aAID 7 and blockStatus TRUE go as 7L and 1L with their property ids.
        // If both are null, both ids are 0 and both values are 0L.
        long id = collect313311(cursor, entity.getId(), 2,
                __id8, categoryName, 0, null, 0, null, 0, null,
                __ID_childId, entity.getChild().getTargetId(), __id1, __id1 != 0 ? aAID.intValue() : 0L,
                __id2, __id2 != 0 && blockStatus.booleanValue() ? 1L : 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setId(id);
        // Runs after setId, so the entity leaves put with both its id and the store it was written
        // to.
        attachEntity(entity);
        return id;
    }
}
