/*
 * Writes AppInfo objects into an ObjectBox store. AppInfo_ hands out the nested Factory as its
 * cursor factory, so the store builds one AppInfoCursor per transaction. put reads every getter
 * and pairs each value with its numeric property id from AppInfo_. It sends the values to the
 * native collect calls in two batches. The id returned by the second batch is written back into
 * the entity.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Convenient Cursor implementation to access the entity properties as fields.
 * For performance, use ID property constants (static fields, e.g. {@link AppInfo_#id}, see
 * {@link AppInfo_#__ID_PROPERTY}) to refer to properties.
 *
 * @see AppInfo
 */
public final class AppInfoCursor extends Cursor<AppInfo> {
    static final class Factory implements CursorFactory<AppInfo> {
        @Override
        public Cursor<AppInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AppInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with AppInfo_, so id lookup here and in the entity info goes through one getter,
     * which reads AppInfo.getId.
     */
    private static final AppInfo_.AppInfoIdGetter ID_GETTER = AppInfo_.__ID_GETTER;

    /**
     * Property ids are cached once from AppInfo_. The collect calls take these ids, not the
     * positions in __ALL_PROPERTIES.
     */
    private static final int __ID_packageName = AppInfo_.packageName.id;
    private static final int __ID_name = AppInfo_.name.id;
    private static final int __ID_icon = AppInfo_.icon.id;
    private static final int __ID_category = AppInfo_.category.id;
    private static final int __ID_versionNumber = AppInfo_.versionNumber.id;
    private static final int __ID_appIconContent = AppInfo_.appIconContent.id;
    private static final int __ID_blocked = AppInfo_.blocked.id;
    private static final int __ID_usageTimeInSecs = AppInfo_.usageTimeInSecs.id;

    public AppInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AppInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AppInfo entity) {
        String packageName = entity.getPackageName();
        // A null value gets id 0 instead of its property id, so the collect call is handed an
        // unused slot for it. The same pattern repeats for each nullable string below.
        int __id1 = packageName != null ? __ID_packageName : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String icon = entity.getIcon();
        int __id3 = icon != null ? __ID_icon : 0;
        String category = entity.getCategory();
        int __id4 = category != null ? __ID_category : 0;

        // The first batch carries the first four strings with 0L as the id, and its return value
        // is ignored.
        collect400000(cursor, 0L, 1,
                __id1, packageName, __id2, name,
                __id3, icon, __id4, category);

        String versionNumber = entity.getVersionNumber();
        int __id5 = versionNumber != null ? __ID_versionNumber : 0;
        String appIconContent = entity.getAppIconContent();
        int __id6 = appIconContent != null ? __ID_appIconContent : 0;
        String blocked = entity.getBlocked();
        int __id7 = blocked != null ? __ID_blocked : 0;

        // The second batch passes the entity's current id, the remaining three strings and
        // usageTimeInSecs. usageTimeInSecs is a primitive long, so it is always sent with its real
        // id. Trailing zero ids fill the unused slots, and the returned id is the one put reports.
        long id = collect313311(cursor, entity.getId(), 2,
                __id5, versionNumber, __id6, appIconContent,
                __id7, blocked, 0, null,
                __ID_usageTimeInSecs, entity.getUsageTimeInSecs(), 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);

        // Written back so the caller's object carries the stored id once put returns.
        entity.setId(id);
        return id;
    }
}
