/*
 * Holds the ObjectBox metadata for ReportAlertSummaryForWatch: its names, entity id, twelve
 * properties, cursor factory and id getter. The static Property fields serve as query handles and
 * as the source of the property ids that ReportAlertSummaryForWatchCursor copies when its class
 * loads. Every EntityInfo method returns one of these shared constants, so nothing here changes
 * after initialisation.
 */
package co.welvanix.backend.responseModels;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReportAlertSummaryForWatch".
 */
public final class ReportAlertSummaryForWatch_ implements EntityInfo<ReportAlertSummaryForWatch> {

    // __INSTANCE has to be initialized before the properties that reference it.
    public static final ReportAlertSummaryForWatch_ __INSTANCE = new ReportAlertSummaryForWatch_();

    public static final String __DB_NAME = "ReportAlertSummaryForWatch";

    public static final Class<ReportAlertSummaryForWatch> __ENTITY_CLASS = ReportAlertSummaryForWatch.class;

    public static final String __ENTITY_NAME = "ReportAlertSummaryForWatch";

    /**
     * The entity id must stay distinct among the store's entities; Profile_ uses 8 and
     * ReportScreenTimeBreakDownForWatch_ uses 11.
     */
    public static final int __ENTITY_ID = 10;

    /**
     * The cursor class reads __ID_GETTER and the property ids back from this class, so the factory
     * created here and that cursor depend on each other.
     */
    public static final CursorFactory<ReportAlertSummaryForWatch> __CURSOR_FACTORY = new ReportAlertSummaryForWatchCursor.Factory();

    /**
     * Package-private, so ReportAlertSummaryForWatchCursor can keep it with its concrete type.
     */
    static final ReportAlertSummaryForWatchIdGetter __ID_GETTER = new ReportAlertSummaryForWatchIdGetter();

    /**
     * Here the ordinal and the model id differ by exactly one for every property; for example,
     * childActiveStatus is ordinal 11 with id 12.
     */
    public static final Property<ReportAlertSummaryForWatch> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ReportAlertSummaryForWatch> childID = new Property<>(__INSTANCE, 1, 2, String.class, "childID");
    public static final Property<ReportAlertSummaryForWatch> reportDateTime = new Property<>(__INSTANCE, 2, 3, String.class, "reportDateTime");
    /**
     * All eight alert and threshold values are Integer, so each may be null, and the cursor skips
     * null ones when writing.
     */
    public static final Property<ReportAlertSummaryForWatch> eyeBreakAlertValue = new Property<>(__INSTANCE, 3, 4, Integer.class, "eyeBreakAlertValue");
    public static final Property<ReportAlertSummaryForWatch> eyeBreakThresholdValue = new Property<>(__INSTANCE, 4, 5, Integer.class, "eyeBreakThresholdValue");
    public static final Property<ReportAlertSummaryForWatch> faceToScreenAlertValue = new Property<>(__INSTANCE, 5, 6, Integer.class, "faceToScreenAlertValue");
    public static final Property<ReportAlertSummaryForWatch> faceToScreenThresholdValue = new Property<>(__INSTANCE, 6, 7, Integer.class, "faceToScreenThresholdValue");
    public static final Property<ReportAlertSummaryForWatch> postureAlertValue = new Property<>(__INSTANCE, 7, 8, Integer.class, "postureAlertValue");
    public static final Property<ReportAlertSummaryForWatch> postureThresholdValue = new Property<>(__INSTANCE, 8, 9, Integer.class, "postureThresholdValue");
    public static final Property<ReportAlertSummaryForWatch> spectacleDetectionAlertValue = new Property<>(__INSTANCE, 9, 10, Integer.class, "spectacleDetectionAlertValue");
    public static final Property<ReportAlertSummaryForWatch> spectacleDetectionThresholdValue = new Property<>(__INSTANCE, 10, 11, Integer.class, "spectacleDetectionThresholdValue");
    /**
     * childActiveStatus is a primitive boolean, so this column always receives a value.
     */
    public static final Property<ReportAlertSummaryForWatch> childActiveStatus = new Property<>(__INSTANCE, 11, 12, boolean.class, "childActiveStatus");

    /**
     * Declared after the properties because static initialisers run top to bottom; placed above
     * them, the array would capture nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ReportAlertSummaryForWatch>[] __ALL_PROPERTIES = new Property[]{
            id,
            childID,
            reportDateTime,
            eyeBreakAlertValue,
            eyeBreakThresholdValue,
            faceToScreenAlertValue,
            faceToScreenThresholdValue,
            postureAlertValue,
            postureThresholdValue,
            spectacleDetectionAlertValue,
            spectacleDetectionThresholdValue,
            childActiveStatus
    };

    public static final Property<ReportAlertSummaryForWatch> __ID_PROPERTY = id;

    @Override
    public Property<ReportAlertSummaryForWatch>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ReportAlertSummaryForWatch> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ReportAlertSummaryForWatch> getEntityClass() {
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
    public IdGetter<ReportAlertSummaryForWatch> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ReportAlertSummaryForWatch> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Delegates to the entity's getId, and the cursor's getId goes through this shared instance.
     */
    static final class ReportAlertSummaryForWatchIdGetter implements IdGetter<ReportAlertSummaryForWatch> {
        @Override
        public long getId(ReportAlertSummaryForWatch object) {
            return object.getId();
        }
    }
}
