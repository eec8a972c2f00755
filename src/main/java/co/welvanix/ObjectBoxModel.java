/*
 * Describes the persistent schema for thirteen entity types and hands it to ObjectBox.
 * buildModelBytes creates one ModelBuilder and records the highest entity, index and relation ids.
 * It then calls one private method per entity. Each method opens an entity, declares its
 * properties with a name, a type code, an id pair and optional flags, and closes it with
 * entityDone before the next entity is opened. The resulting byte array seeds the BoxStoreBuilder
 * returned by createBoxStoreBuilder, which also registers the matching entity-info singletons for
 * the same thirteen entities.
 */
package co.welvanix;

import co.welvanix.backend.responseModels.AppInfo_;
import co.welvanix.backend.responseModels.ChildApps_;
import co.welvanix.backend.responseModels.City_;
import co.welvanix.backend.responseModels.Country_;
import co.welvanix.backend.responseModels.EyeDegree_;
import co.welvanix.backend.responseModels.Language_;
import co.welvanix.backend.responseModels.ProfileForWatch_;
import co.welvanix.backend.responseModels.Profile_;
import co.welvanix.backend.responseModels.ReportAlertSummaryForWatch_;
import co.welvanix.backend.responseModels.ReportScreenTimeBreakDownForWatch_;
import co.welvanix.backend.responseModels.Schedule_;
import co.welvanix.backend.responseModels.TimeData_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

// Builds the ObjectBox model of the stored entities and the store builder that uses it.
public class ObjectBoxModel {
    /**
     * Adds the AppInfo entity to the shared builder. It sets the entity id and last property id,
     * declares the nine properties numbered 1 to 9, and closes the entity. It only mutates
     * modelBuilder and returns nothing, so buildModelBytes must call it between creating the
     * builder and calling build().
     */
    private static void buildAppInfoEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppInfo");
        // Each id call takes a small local id plus a long uid. The store identifies the entity by
        // this pair rather than by the name string, so keep both numbers unchanged for data
        // already written with this schema.
        entityBuilder.id(1, 6417784171990568049L);
        // The last property id repeats the local id and uid of the highest-numbered property,
        // usageTimeInSecs with local id 9 and the same uid. A property added later would take id
        // 10, and this line would move to that pair.
        entityBuilder.lastPropertyId(9, 3334324315952155065L);
        entityBuilder.flags(1);
        {
            // Every entity in this class declares a property named id with type code 6 and flag
            // value 1. No other property in the class carries flag value 1, so this block marks
            // the entity's own key.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 3018160164518640693L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("packageName", 9);
            property.id(2, 8640461998426797933L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("name", 9);
            property.id(3, 7044464115239962857L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("icon", 9);
            property.id(4, 5808409972769674929L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("category", 9);
            property.id(5, 1127205006529962758L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("versionNumber", 9);
            property.id(6, 1377550938723798582L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("appIconContent", 9);
            property.id(7, 3699704958927909403L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("blocked", 9);
            property.id(8, 5499662721608053178L);
        }
        {
            // usageTimeInSecs is the only AppInfo property besides id that has a type code other
            // than 9 and an explicit flag. Every other property here only gets a name, type code 9
            // and an id pair.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("usageTimeInSecs", 6);
            property.id(9, 3334324315952155065L);
            property.flags(4);
        }
        // Closing the entity here matters because the same modelBuilder is reused by the next
        // build method. The entity's property list ends at this call.
        entityBuilder.entityDone();
    }

    /**
     * Adds ChildApps, the first of two entities whose last property points to ChildProfile. The
     * target is referenced by entity name, not by builder order, so ChildProfile can still be
     * built last in buildModelBytes.
     */
    private static void buildChildAppsEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChildApps");
        entityBuilder.id(2, 8376127415837464984L);
        entityBuilder.lastPropertyId(9, 8203003105622147759L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 3999307364409132761L);
            property.flags(1);
        }
        {
            // aAID and blockStatus share flag value 2 with many numeric and yes/no fields
            // elsewhere, while other such fields use 4. Match the flag of the existing property
            // when adding a field of the same kind and meaning.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("aAID", 5);
            property.id(2, 1781200823101133307L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("blockStatus", 1);
            property.id(3, 1876731998715363981L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("appIcon", 9);
            property.id(4, 752464509168012491L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("packageName", 9);
            property.id(5, 4883586785014694984L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("appID", 9);
            property.id(6, 3595282837934085661L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("appName", 9);
            property.id(7, 6696924319178231975L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("categoryName", 9);
            property.id(8, 4805779591463595895L);
        }
        {
            // This four-argument form names a target entity ("ChildProfile") and a second name
            // ("child") besides the property name. It uses type code 11, which appears only on the
            // two properties pointing at ChildProfile.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childId", "ChildProfile", "child", 11);
            property.id(9, 8203003105622147759L);
            // Flag value 1548 is used only by the two ChildProfile-pointing properties, here and
            // in Schedule. Any new property pointing at ChildProfile would follow the same pattern
            // of flag, type code and index.
            property.flags(1548);
            // Index ids form one sequence across the whole model: this one is 1, Schedule's is 3
            // and ChildProfile's is 4. Index id 2 does not appear, and buildModelBytes records 4
            // as the last index id.
            property.indexId(1, 1214863965056403011L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds ChildProfile, the largest entity and the one that ChildApps and Schedule point to. It
     * is called last in buildModelBytes even though its entity id, 14, is also the model's last
     * entity id.
     */
    private static void buildChildProfileEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChildProfile");
        // Entity id 14 with this uid is exactly the pair passed to lastEntityId in
        // buildModelBytes. If an entity with a higher id is added, both places must agree on the
        // new highest pair.
        entityBuilder.id(14, 5234745688191923392L);
        // The highest local property id is 56, not the property count. The ids run 1 to 34 and 36
        // to 56, so 55 properties are declared and 56 is the last id.
        entityBuilder.lastPropertyId(56, 5881220558438964528L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 7554296199398591991L);
            property.flags(1);
        }
        {
            // childID is the only property in the model that is not a ChildProfile pointer yet
            // still has its own index. It uses index id 4, which buildModelBytes records as the
            // last index id, and flag value 44, which nothing else uses.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childID", 5);
            property.id(2, 2090428927240118329L);
            property.flags(44);
            property.indexId(4, 8005078679564398750L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childFirstName", 9);
            property.id(3, 4970877699188519584L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childLastName", 9);
            property.id(4, 2576258317097613036L);
        }
        {
            // Date-like fields such as previousEyecheckDate and doB use the same type code 9 as
            // the name fields, so any date parsing happens outside the store.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("previousEyecheckDate", 9);
            property.id(5, 5744089193512732768L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("currentScreentime", 5);
            property.id(6, 5757559070296643542L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("leftEye", 5);
            property.id(7, 307259015565272339L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("rightEye", 5);
            property.id(8, 6706644150102509670L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isActive", 5);
            property.id(9, 5246931883115972386L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isLock", 1);
            property.id(10, 3952973340160503684L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childProfileImageUrl", 9);
            property.id(11, 2281256073781961313L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("profileImage", 9);
            property.id(12, 8464704490789844614L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("doB", 9);
            property.id(13, 6695595730253829195L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("age", 5);
            property.id(14, 3344298306843659505L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("parentId", 5);
            property.id(15, 1808053269165410847L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("glassStartMonth", 5);
            property.id(16, 7420369309793578657L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("glassStartYear", 5);
            property.id(17, 8994829698088808641L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("gender", 1);
            property.id(18, 1013455225702615523L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("glassWearing", 1);
            property.id(19, 2935640229606115053L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isWearingGlasses", 1);
            property.id(20, 3393646637950806964L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isEyecheckOverDue", 1);
            property.id(21, 6791714248276404255L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("deviceType", 9);
            property.id(22, 201202995662622697L);
        }
        {
            // childPoints is declared between ids 22 and 23 but carries id 56. Properties are
            // matched by id, not by position in this list, so declaration order can differ from
            // numbering without renumbering anything.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childPoints", 5);
            property.id(56, 5881220558438964528L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("gamePoints", 5);
            property.id(23, 2567676314368533878L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("cratePoints", 9);
            property.id(24, 2915979970020104682L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isTourPageVisited", 1);
            property.id(25, 6980915077677893984L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isTutorialInitialized", 1);
            property.id(26, 4388096391832443264L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("setPoints", 1);
            property.id(27, 509777998481658356L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("usedTime", 5);
            property.id(28, 5160629203864047125L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("dailyReset", 1);
            property.id(29, 6632886969385533707L);
            property.flags(4);
        }
        {
            // The four coordinate fields are the only properties in the model with type code 8,
            // each with flag value 4.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("latitude", 8);
            property.id(30, 3544989758468774778L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("entryLatitude", 8);
            property.id(31, 6118117368944850332L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("entryLongitude", 8);
            property.id(32, 9160896697176904731L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("longitude", 8);
            property.id(33, 7748011561269076601L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("showDailyResetPrompt", 1);
            property.id(34, 880192586799299011L);
            property.flags(4);
        }
        {
            // The ids jump from 34 to 36 here, and no property uses 35. Do not reuse a skipped id
            // for a new field, because the new field would take on whatever stored data the store
            // still tracks under it.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("updateBlockApps", 1);
            property.id(36, 4866879117866292937L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("dailyAllowance", 5);
            property.id(37, 6216859266053319301L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("dailyAllowanceUsed", 5);
            property.id(38, 8637706163524733306L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("sessionTime", 5);
            property.id(39, 5757577927726705604L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("sessionCount", 5);
            property.id(40, 2195491800732404460L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("faceSessionCount", 5);
            property.id(41, 8739695993031239974L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("lightSessionCount", 5);
            property.id(42, 1690274424896785474L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("reminderDuration", 5);
            property.id(43, 2998340971578095810L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("breakQualifier", 5);
            property.id(44, 8542333642921744889L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("sessionAllowance", 5);
            property.id(45, 6283253984898380082L);
            property.flags(4);
        }
        {
            // childAccessToken and email are plain type-9 fields with no flags, like the profile's
            // other text fields.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childAccessToken", 9);
            property.id(46, 9170971764533907333L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("email", 9);
            property.id(47, 3732340916342951881L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isScheduleActive", 1);
            property.id(48, 1299131923601577105L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isBlueLightFilterActive", 1);
            property.id(49, 1995547334980615306L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("blueLightFilterMode", 5);
            property.id(50, 8861660396736373007L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isBlockAppsActive", 1);
            property.id(51, 737560804852627416L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isBlockBrowserActive", 1);
            property.id(52, 680872476826375693L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isChildLockActive", 1);
            property.id(53, 632808494996286774L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isPostureActive", 1);
            property.id(54, 7641467700106934876L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("extendedSession", 1);
            property.id(55, 4844677791018998536L);
            property.flags(4);
        }
        // After this call ChildProfile is complete, and it is the last entity added before
        // buildModelBytes calls build(). That order only affects the order inside the builder; the
        // entity ids fix the identity.
        entityBuilder.entityDone();
    }

    /**
     * Adds City with three properties. The id property is declared last here, unlike most
     * entities, which again shows that declaration order is free while the local ids 1 to 3 stay
     * fixed.
     */
    private static void buildCityEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("City");
        entityBuilder.id(3, 3305534706331103180L);
        // lastPropertyId names property 3, name, whose uid is repeated below. It is not the id
        // property that happens to be declared last.
        entityBuilder.lastPropertyId(3, 5450518426460751538L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("cityId", 9);
            property.id(2, 9064229424461704070L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("name", 9);
            property.id(3, 5450518426460751538L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 8929676855438428581L);
            property.flags(1);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds Country, with the same layout as City: two type-9 text fields and an id property
     * declared last with local id 1. lastPropertyId points at name, id 3.
     */
    private static void buildCountryEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Country");
        entityBuilder.id(4, 5608828677845521082L);
        entityBuilder.lastPropertyId(3, 138312986895742387L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("countryId", 9);
            property.id(2, 1335452727130936132L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("name", 9);
            property.id(3, 138312986895742387L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 5974476994966163591L);
            property.flags(1);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds EyeDegree with local ids 1 to 5. eyeDegreeId is a type-5 number with flag 4, while
     * value and eyeDiopterValue are stored as type-9 text.
     */
    private static void buildEyeDegreeEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EyeDegree");
        entityBuilder.id(5, 5472214660404616367L);
        entityBuilder.lastPropertyId(5, 1192027747799897654L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 1148310778323482724L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("eyeDegreeId", 5);
            property.id(2, 1097253279452663844L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("description", 9);
            property.id(3, 6639572278365965143L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("value", 9);
            property.id(4, 825638950626962558L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("eyeDiopterValue", 9);
            property.id(5, 1192027747799897654L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds Language with four properties. isDefaultLanguage has type code 1, the same code used
     * for the isX fields in ChildProfile, and flag value 4.
     */
    private static void buildLanguageEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Language");
        entityBuilder.id(6, 1446355905713142362L);
        entityBuilder.lastPropertyId(4, 7767695081817313405L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 1469890808287019301L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("languageId", 9);
            property.id(2, 1335211743112951801L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("name", 9);
            property.id(3, 1591726985924724390L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isDefaultLanguage", 1);
            property.id(4, 7767695081817313405L);
            property.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds Profile. Its local ids run 1 to 11, then 14, 16, 17 and 18, and lastPropertyId is still
     * the highest one, 18.
     */
    private static void buildProfileEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Profile");
        entityBuilder.id(8, 2245657598754221244L);
        entityBuilder.lastPropertyId(18, 4128417677251083666L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 5806018710093982191L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("email", 9);
            property.id(2, 2096301316088664812L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("languageID", 9);
            property.id(3, 161971253689058645L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("parentID", 5);
            property.id(4, 1596992631912326826L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("firstName", 9);
            property.id(5, 5531301475919024271L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("lastName", 9);
            property.id(6, 8005363942258165526L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("countryId", 9);
            property.id(7, 2282270563495543418L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("cityId", 9);
            property.id(8, 6736989012168942539L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("cityName", 9);
            property.id(9, 7444162561250603848L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("profileImage", 9);
            property.id(10, 161824360307815149L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("accessToken", 9);
            property.id(11, 4098019078552669467L);
        }
        {
            // countryRegistered takes id 14, and ids 12 and 13 are not declared anywhere in this
            // entity. Like ChildProfile's 35, they should stay unused when adding new fields.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("countryRegistered", 9);
            property.id(14, 835288731984654678L);
        }
        {
            // infoStatus jumps to id 16, leaving 15 undeclared. It uses flag 2, while the other
            // numeric fields parentID and isTrial use flag 4.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("infoStatus", 5);
            property.id(16, 1108478651027190288L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isTrial", 1);
            property.id(17, 5318394153396008308L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("parentActiveDate", 9);
            property.id(18, 4128417677251083666L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds ProfileForWatch with ids 1 to 18 and no gaps. Apart from id, every property except the
     * last uses type code 9, including IsActive, Age and LeftEye, which ChildProfile stores with
     * codes 1 or 5.
     */
    private static void buildProfileForWatchEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProfileForWatch");
        entityBuilder.id(9, 4427456905905029999L);
        entityBuilder.lastPropertyId(18, 7899906790008793540L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 8385313569606332161L);
            property.flags(1);
        }
        {
            // Property names here start with a capital letter, unlike the camel-case names in
            // ChildProfile. They are matched exactly as spelled, so renaming one changes the
            // stored name even though the uid stays the same.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("ChildID", 9);
            property.id(2, 1035269030263110579L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("ChildFirstName", 9);
            property.id(3, 3242656577465934337L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("ChildLastName", 9);
            property.id(4, 3089169999596029241L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("IsActive", 9);
            property.id(5, 9164876301536497261L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("IsLock", 9);
            property.id(6, 7891238818981980750L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("ChildProfileImageUrl", 9);
            property.id(7, 5333184069938890006L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("DoB", 9);
            property.id(8, 5637385085010858350L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("Age", 9);
            property.id(9, 5280284760780040393L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("DeviceType", 9);
            property.id(10, 1702859887491758073L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("CurrentScreentime", 9);
            property.id(11, 8848365967667431968L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("LeftEye", 9);
            property.id(12, 6613547840548282233L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("RightEye", 9);
            property.id(13, 4781175240137902339L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("PreviousEyecheckDate", 9);
            property.id(14, 1242576353938613442L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("IsEyecheckOverDue", 9);
            property.id(15, 1835306592394033432L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("LastEyecheckLabel", 9);
            property.id(16, 3546801275455014319L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("IsWearingGlasses", 9);
            property.id(17, 2778107649380693898L);
        }
        {
            // isDeletedProfile is the only non-id property in this entity with a number type and a
            // flag. Its id pair is also the entity's last property id.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("isDeletedProfile", 5);
            property.id(18, 7899906790008793540L);
            property.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds ReportAlertSummaryForWatch: an id, two type-9 fields, eight numeric alert and threshold
     * pairs with flag 2, and childActiveStatus with type code 1 and flag 4 as id 12.
     */
    private static void buildReportAlertSummaryForWatchEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReportAlertSummaryForWatch");
        entityBuilder.id(10, 4939013970152832656L);
        entityBuilder.lastPropertyId(12, 440285059931115847L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 5836545856848676724L);
            property.flags(1);
        }
        {
            // This childID uses type code 9, while ChildProfile.childID and TimeData.childID use
            // code 5. Lookups that join these entities by childID have to convert between the two
            // types.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childID", 9);
            property.id(2, 4073661166642484344L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("reportDateTime", 9);
            property.id(3, 5861895378599239854L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("eyeBreakAlertValue", 5);
            property.id(4, 7828555060547750864L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("eyeBreakThresholdValue", 5);
            property.id(5, 8227630220289965322L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("faceToScreenAlertValue", 5);
            property.id(6, 6971793323878163448L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("faceToScreenThresholdValue", 5);
            property.id(7, 931288182712304777L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("postureAlertValue", 5);
            property.id(8, 12038221638065852L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("postureThresholdValue", 5);
            property.id(9, 888609790341470379L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("spectacleDetectionAlertValue", 5);
            property.id(10, 7651847666591181866L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("spectacleDetectionThresholdValue", 5);
            property.id(11, 4948826755663008725L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childActiveStatus", 1);
            property.id(12, 440285059931115847L);
            property.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds ReportScreenTimeBreakDownForWatch with five properties. dailyScreenTimeBreakdown is a
     * single type-9 field, so any breakdown structure is packed into that one value before it is
     * stored.
     */
    private static void buildReportScreenTimeBreakDownForWatchEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReportScreenTimeBreakDownForWatch");
        entityBuilder.id(11, 8405383518219507560L);
        entityBuilder.lastPropertyId(5, 6480330015630839256L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 499148046824393631L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childID", 9);
            property.id(2, 9096726892104026262L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("lastUpdatedTime", 9);
            property.id(3, 625694653956330510L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("dailyScreenTimeBreakdown", 9);
            property.id(4, 4708486545996398437L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childActiveStatus", 1);
            property.id(5, 6480330015630839256L);
            property.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds Schedule with ids 1 to 18. The weekday fields monday to sunday and everyday each use
     * type code 9. The last property is the second ChildProfile pointer, shaped like the one in
     * ChildApps.
     */
    private static void buildScheduleEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Schedule");
        entityBuilder.id(12, 7399550816264168235L);
        entityBuilder.lastPropertyId(18, 3035584230360592706L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 1415705356584224278L);
            property.flags(1);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("scheduleID", 5);
            property.id(2, 3717722051627566651L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("title", 9);
            property.id(3, 7047183856048013246L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("from", 9);
            property.id(4, 1055554076896558998L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("to", 9);
            property.id(5, 7306436481645891124L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("active", 1);
            property.id(6, 3778608918827622450L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("everyday", 9);
            property.id(7, 1742497759715239141L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("monday", 9);
            property.id(8, 3768085652571120781L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("tuesday", 9);
            property.id(9, 6241276686734975816L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("wednesday", 9);
            property.id(10, 2476366591411038590L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("thursday", 9);
            property.id(11, 7269134496772097652L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("friday", 9);
            property.id(12, 3932541035843493201L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("saturday", 9);
            property.id(13, 2256011712278496455L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("sunday", 9);
            property.id(14, 2792408007806186288L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("scheduleDisplay", 9);
            property.id(15, 1389101380256462771L);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("custSettingID", 5);
            property.id(16, 4288825185117742027L);
            property.flags(2);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("runningSchedule", 1);
            property.id(17, 5394865643942084820L);
            property.flags(2);
        }
        {
            // This pointer uses index id 3. The builder only records the highest index id, so gaps
            // in index ids, such as the missing 2, are not filled in automatically.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childId", "ChildProfile", "child", 11);
            property.id(18, 3035584230360592706L);
            property.flags(1548);
            property.indexId(3, 7849807593967291771L);
        }
        entityBuilder.entityDone();
    }

    /**
     * Adds TimeData, the last entity in the build order before ChildProfile. It has four
     * properties; the two after id, childID and childActiveStatus, and screenTime all use flag 4.
     */
    private static void buildTimeDataEntity(final ModelBuilder modelBuilder) {
        final ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TimeData");
        entityBuilder.id(13, 4884672565094322140L);
        entityBuilder.lastPropertyId(4, 2490212340512160480L);
        entityBuilder.flags(1);
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("id", 6);
            property.id(1, 953045763810173091L);
            property.flags(1);
        }
        {
            // TimeData keeps childID as a plain type-5 number rather than a pointer to
            // ChildProfile. Any link to a profile goes through matching values, not a stored
            // relation.
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childID", 5);
            property.id(2, 6731457049060592114L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("childActiveStatus", 1);
            property.id(3, 7026259397347496846L);
            property.flags(4);
        }
        {
            final ModelBuilder.PropertyBuilder property = entityBuilder.property("screenTime", 5);
            property.id(4, 2490212340512160480L);
            property.flags(4);
        }
        entityBuilder.entityDone();
    }

    /**
     * Returns a store builder whose schema and entity classes are both set, but does not open a
     * store. The caller adds any further settings and builds the store, and each call rebuilds the
     * model bytes from scratch.
     */
    public static BoxStoreBuilder createBoxStoreBuilder() {
        // The model bytes come from buildModelBytes, so the schema in this class is what the store
        // checks entities against when it opens.
        final BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(buildModelBytes());
        // Each registration passes the singleton entity-info object for one entity. This list has
        // the same thirteen entities that buildModelBytes declares; adding an entity needs both a
        // build method and a line here.
        boxStoreBuilder.entity(AppInfo_.__INSTANCE);
        boxStoreBuilder.entity(ChildApps_.__INSTANCE);
        boxStoreBuilder.entity(City_.__INSTANCE);
        boxStoreBuilder.entity(Country_.__INSTANCE);
        boxStoreBuilder.entity(EyeDegree_.__INSTANCE);
        boxStoreBuilder.entity(Language_.__INSTANCE);
        boxStoreBuilder.entity(Profile_.__INSTANCE);
        boxStoreBuilder.entity(ProfileForWatch_.__INSTANCE);
        boxStoreBuilder.entity(ReportAlertSummaryForWatch_.__INSTANCE);
        boxStoreBuilder.entity(ReportScreenTimeBreakDownForWatch_.__INSTANCE);
        boxStoreBuilder.entity(Schedule_.__INSTANCE);
        boxStoreBuilder.entity(TimeData_.__INSTANCE);
        // ChildProfile_ has no import, so it lives in package co.welvanix. The other entity classes
        // come from co.welvanix.backend.responseModels.
        boxStoreBuilder.entity(ChildProfile_.__INSTANCE);
        // The builder is handed back unbuilt, and this method keeps no reference to it.
        return boxStoreBuilder;
    }

    /**
     * Assembles the whole schema into bytes. It sets the model-wide last ids first, then adds
     * entities one at a time, and serializes only after the last entityDone, because build()
     * captures whatever the builder holds at that moment.
     */
    private static byte[] buildModelBytes() {
        final ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id pair equals ChildProfile's own id pair, id 14. Entity ids 1 to 6 and
        // 8 to 14 are used, and 7 is not declared, which leaves thirteen entities.
        modelBuilder.lastEntityId(14, 5234745688191923392L);
        // The last index id is 4, the index on ChildProfile.childID. Index ids 1 and 3 belong to
        // the two ChildProfile pointers in ChildApps and Schedule.
        modelBuilder.lastIndexId(4, 8005078679564398750L);
        // Zero here means no standalone relation ids are declared. The two links to ChildProfile
        // are ordinary properties with their own indexes, not separate relation records.
        modelBuilder.lastRelationId(0, 0L);
        // Each call appends one entity to the same builder and returns nothing, so these calls
        // only build the schema as side effects on modelBuilder.
        buildAppInfoEntity(modelBuilder);
        buildChildAppsEntity(modelBuilder);
        buildCityEntity(modelBuilder);
        buildCountryEntity(modelBuilder);
        buildEyeDegreeEntity(modelBuilder);
        buildLanguageEntity(modelBuilder);
        buildProfileEntity(modelBuilder);
        buildProfileForWatchEntity(modelBuilder);
        buildReportAlertSummaryForWatchEntity(modelBuilder);
        buildReportScreenTimeBreakDownForWatchEntity(modelBuilder);
        buildScheduleEntity(modelBuilder);
        buildTimeDataEntity(modelBuilder);
        // ChildProfile is added last, after ChildApps and Schedule already named it as their
        // target. This works because targets are given by name and the model is resolved only when
        // build() runs.
        buildChildProfileEntity(modelBuilder);
        // Serializes the finished model into the byte array consumed by the BoxStoreBuilder
        // constructor. No entity can be added to this model after this point.
        return modelBuilder.build();
    }
}
