/*
 * Stand-in for the app's backend: the child side (ChildProfileApi and ChildBehaviourUpdateApi) -
 * child profiles, child mode, tutorials, rewards and points, sessions and their settings, the
 * child's app list and block states, remote lock, and the behaviour records the child device posts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static backend.Backend.*;

final class Children {
    private Children() { }

    static void register(Backend b) {
        Store st = b.store;

        // ---- profiles
        b.on('p', "v2/Child/CreateChildProfile", r -> {
            Store.Parent p = r.parent();
            Store.Child c = new Store.Child();
            c.id = st.id();
            c.parent = p;
            fill(r, c);
            c.eyeTest = nz(r.s("EyeTest"));
            c.lastEyeYear = r.i("lastEyecheckAgeYear");
            c.lastEyeMonth = r.i("lastEyecheckAgeMonth");
            c.startLeft = r.i("StartedLeftEye");
            c.startRight = r.i("StartedRightEye");
            c.left = r.i("LeftEye");
            c.right = r.i("RightEye");
            c.infoBased = nz(r.s("InfoBased"));
            st.children.put(c.id, c);
            initTutorials(st, c);
            LocalDate last = st.lastEyeCheck(c);
            if (last == null || last.isBefore(LocalDate.now(Backend.clock).minusMonths(6)))
                st.note(p, "12", c, "Time for an eye check", c.first + " has not had an eye check in the last six months.");
            return c.tutorials.get(0);
        });
        b.on('p', "v2/Child/UpdateChildProfile", r -> { fill(r, r.child()); return null; });
        b.on('p', "v1/Child/ChildProfiles", r -> Parents.children(st, r.parent()));
        b.on('c', "v1/Child/ChildModeProfile", r -> {
            Store.Child c = r.child();
            JsonObject x = o("DOB", isoDate(c.dob), "Gender", c.gender, "ChildID", c.id, "FirstName", c.first, "GlassStartMonth", c.glassMonth,
                    "GlassStartYear", c.glassYear, "GlassWearing", c.wearsGlasses(), "LastName", c.last, "PlanoPoints", c.points, "ProfileImage", c.image);
            return o("profile", x);
        });

        // ---- child mode
        b.on('s', "v1/Child/StopMode", r -> {
            Store.Child c = r.child();
            if (r.s("Password") != null && !c.parent.password.equals(r.s("Password"))) throw new Fail(SHOWN, "The password is incorrect.");
            st.revoke(c.parent, c);
            c.token = "";
            c.active = 0;
            return null;
        });
        b.on('p', "v1/Child/ResetMode", r -> {
            Store.Child c = r.child();
            st.revoke(c.parent, c);
            c.token = "";
            c.deviceId = "";
            c.active = 0;
            return o("Access_Token", r.s("AccessToken", "accessToken"));
        });
        b.on('c', "v1/Child/VerifyPassword", r -> {
            if (!r.child().parent.password.equals(r.s("Password"))) throw new Fail(SHOWN, "The password is incorrect.");
            return o("Found", "true");
        });
        b.on('c', "v1/Child/DeactivateRemoteLockStatus", r -> { r.child().remoteLock = false; return null; });

        // ---- tutorials
        b.on('c', "v2/Child/InitializeAllChildTutorialsByChildID", r -> { initTutorials(st, r.child()); return tutorials(st, r.child(), null); });
        b.on('c', "v2/Child/GetChildTutorialsByChildID", r -> tutorials(st, r.child(), null));
        b.on('c', "v2/Child/UpdateChildSpecificTutorialStatusByChildID", r -> {
            Store.Child c = r.child();
            JsonObject t = tutorial(c, r.s("tutorialTypeName"));
            int status = r.i("completionStatus");
            if (status == 1 && i(t, "CompletionStatus") != 1) st.credit(c, st.t("tutorialPoints"));
            t.addProperty("CompletionStatus", status);
            return tutorials(st, c, null);
        });
        b.on('c', "v2/Child/CreateChildTutorialCallToAction", r -> {
            Store.Child c = r.child();
            tutorial(c, r.s("tutorialTypeName"));
            int calls = c.cta.merge(LocalDate.now(Backend.clock), 1, Integer::sum), max = st.t("ctaPerDay");
            boolean ok = calls <= max;
            if (ok) st.credit(c, st.t("ctaPoints"));
            return tutorials(st, c, o("Success", ok, "Message", ok ? "Points added." : "No more rewards today.", "RewardedPoints", ok ? st.t("ctaPoints") : 0,
                    "LatestNumberOfCTACall", Math.min(calls, max), "MaxNumberOfCTACallPerDay", max));
        });

        // ---- rewards and points
        b.on('c', "v1/Child/AndroidChildModeStats", r -> {
            Store.Child c = r.child();
            LocalDate d = LocalDate.now(Backend.clock);
            return o("childmodestats", o("BehaviourCurrentScore", st.behaviourScore(c, d), "BehaviourBaseScore", st.t("behaviourBase"),
                    "CurrentScreentime", st.sum(c, "SCREEN", d), "PlanoPoints", c.points));
        });
        b.on('c', "v2/Child/GetDailyRewardSummary", r -> o("rewardSummary", st.rewardSummary(r.child(), LocalDate.now(Backend.clock).minusDays(1))));
        b.on('c', "v1/Child/GetDailyRewardSummary", r -> {
            Store.Child c = r.child();
            LocalDate d = LocalDate.now(Backend.clock).minusDays(1);
            JsonObject s = st.rewardSummary(c, d);
            int ev = s.get("BehaviourFaceToScreenPoints").getAsInt() + s.get("BehaviourPosturePoints").getAsInt();
            return o("rewardSummary", o("BaseBehaviourScore", st.t("behaviourBase"), "BehaviourEventPoints", ev, "BehaviourEventRewardID", c.id * 10 + 2,
                    "CurrentBehaviourScore", st.behaviourScore(c, d), "IsBehaviourEventReward", ev > 0, "IsScreentimeReward", s.get("IsScreenTimeReward").getAsBoolean(),
                    "ScreentimePoints", s.get("ScreenTimePoints").getAsInt(), "ScreentimeRewardID", c.id * 10 + 1));
        });
        b.on('c', "v2/Child/RedeemDailyReward", r -> {
            Store.Child c = r.child();
            LocalDate d = LocalDate.now(Backend.clock).minusDays(1);
            int n = 0;
            if (r.i("screenTimeRewardID") == c.id * 10 + 1) n += st.claim(c, d, "SCREEN");
            if (r.i("behaviourFaceToScreenRewardID") == c.id * 10 + 2) n += st.claim(c, d, "F2S");
            if (r.i("behaviourPostureRewardID") == c.id * 10 + 3) n += st.claim(c, d, "POSTURE");
            return o("totalPointsRedeemed", n);
        });
        b.on('c', "v1/Child/RedeemDailyScreentimeReward", r -> {
            Store.Child c = r.child();
            if (r.i("screentimeRewardID") != c.id * 10 + 1 || st.claim(c, LocalDate.now(Backend.clock).minusDays(1), "SCREEN") == 0) throw new Fail(SHOWN, "No reward to redeem.");
            return null;
        });
        b.on('c', "v1/Child/RedeemDailyBehaviourEventReward", r -> {
            Store.Child c = r.child();
            LocalDate d = LocalDate.now(Backend.clock).minusDays(1);
            if (r.i("behaviourEventRewardID") != c.id * 10 + 2 || st.claim(c, d, "F2S") + st.claim(c, d, "POSTURE") == 0) throw new Fail(SHOWN, "No reward to redeem.");
            return null;
        });
        b.on('c', "v1/Child/GetAndroidScheduleRewardInfo", r -> o("planoPoints",
                "timer".equals(r.s("rewardType")) ? st.t("ctaPoints") : scheduleReward(st, r.child())));
        b.on('c', "v1/Child/UpdateAndroidScheduleRewardInfo", r -> {
            Store.Child c = r.child();
            int pts = scheduleReward(st, c);
            if (pts == 0) throw new Fail(SHOWN, "No schedule reward to claim.");
            c.claimed.add(LocalDate.now(Backend.clock) + ":SCHEDULE");
            st.credit(c, pts);
            return null;
        });
        b.on('c', "v1/Child/UpdateAndroidRemoteLockRewardInfo", r -> { dailyOnce(st, r.child(), "LOCK"); return null; });
        b.on('c', "v1/Child/UpdateAndroidSessionBreakReward", r -> {
            Store.Child c = r.child();
            String k = LocalDate.now(Backend.clock) + ":BREAK";
            int n = 0;
            for (String x : c.claimed) if (x.startsWith(k)) n++;
            if (n >= st.t("ctaPerDay")) throw new Fail(SHOWN, "No more break rewards today.");
            c.claimed.add(k + n);
            st.credit(c, st.t("ctaPoints"));
            return null;
        });
        b.on('c', "v2/Child/CompleteEyeHealthChallenge", r -> {
            Store.Child c = r.child();
            JsonObject ch = c.challenges.get(r.i("eyeHealthChallengeID"));
            if (ch == null) throw new Fail(SHOWN, "Challenge not found.");
            int k = i(ch, "Type") - 1;
            if (bool(ch, "Completed")) return o("childEyeHealthChallenge", o("Success", false, "Message", "Already completed.", "ChallengeID", i(ch, "ChallengeID")));
            boolean met = st.count(c, Store.EVS[k], LocalDate.now(Backend.clock)) <= st.t(Store.KINDS[k]);
            if (met) { ch.addProperty("Completed", true); st.credit(c, st.t("challengePoints")); }
            return o("childEyeHealthChallenge", o("Success", met, "Message", met ? "Challenge completed." : "Too many alerts today to complete it.", "ChallengeID", i(ch, "ChallengeID")));
        });
        b.on('c', "v2/Child/GetChildDailyActivityReport", r -> o("childDailyActivity", st.dailyActivity(r.child(), LocalDate.now(Backend.clock))));

        // ---- sessions
        b.on('c', "v1/Child/AndroidChildSessionSettings", r -> {
            Store.Child c = r.child();
            return o("androidChildSessionSettings", o("DeviceType", c.deviceType, "RemoteLockActive", c.remoteLock, "SystemBlacklistApps", b.data.get("systemBlacklistApps"),
                    "ScheduleActive", c.schedule, "PostureActive", c.posture, "ScheduleItems", Parents.schedules(c), "BlockedAppsStatusList", blocked(c),
                    "BreakQualifier", st.t("breakQualifier"), "ReminderDuration", st.t("reminderDuration"), "DailyAllowance", st.t("dailyAllowance"),
                    "SessionAllowance", st.t("sessionAllowance")));
        });
        b.on('c', "v1/Child/AndroidSessionStart", r -> {
            Store.Child c = r.child();
            c.events.add(new Store.Ev("SESSION", 0));
            return o("androidSessionStart", o("ChildID", c.id, "DeviceType", c.deviceType, "BlockAppsActive", c.blockApps, "BlueLightFilterActive", false,
                    "BlockBrowserActive", false, "ChildLock", c.remoteLock, "CurrentDayScreenTimeDuration", st.sum(c, "SCREEN", LocalDate.now(Backend.clock)),
                    "ScheduleActive", c.schedule, "PostureActive", c.posture, "ScheduleItems", Parents.schedules(c), "BlockedAppsStatusList", blocked(c),
                    "SystemBlacklistApps", b.data.get("systemBlacklistApps")));
        });

        // ---- the child's apps
        b.on('c', "v2/Child/UpdateChildAppList", r -> {
            Store.Child c = r.child();
            JsonElement l = r.b.get("listAppInfoDetailModel");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                String id = s(x, "AppID");
                if (id == null) continue;
                JsonObject a = app(c, id);
                if (a == null) { a = o("AAID", st.id(), "AppID", id, "BlockStatus", false, "PackageName", id); c.apps.add(a); }
                a.addProperty("AppName", s(x, "AppName"));
                a.addProperty("AppIcon", s(x, "AppIcon"));
                a.addProperty("CategoryName", s(x, "CategoryName"));
                a.addProperty("VersionNumber", s(x, "versionNumber"));
            }
            return null;
        });
        b.on('c', "v2/Child/UnloadChildApps", r -> {
            Set<String> gone = ids(r, "listAppIDs");
            r.child().apps.removeIf(a -> gone.contains(s(a, "AppID")) || gone.contains(s(a, "AAID")));
            return null;
        });
        b.on('c', "v2/Child/UnblockAndroidApps", r -> {
            Set<String> ids = ids(r, "appIDs");
            ids.addAll(ids(r, "listAppIDs"));
            for (JsonObject a : r.child().apps) if (ids.contains(s(a, "AAID")) || ids.contains(s(a, "AppID"))) a.addProperty("BlockStatus", false);
            return null;
        });
        b.on('c', "v2/Child/GetChildAppListVsMaster", r -> {
            Store.Child c = r.child();
            Set<String> want = ids(r, "listAppIDs");
            JsonArray a = new JsonArray();
            for (JsonObject x : c.apps)
                if (want.isEmpty() || want.contains(s(x, "AppID")))
                    a.add(o("AppIcon", s(x, "AppIcon"), "AppName", s(x, "AppName"), "AppID", s(x, "AppID"), "versionNumber", s(x, "VersionNumber"),
                            "appIconContent", null, "BlockApp", String.valueOf(bool(x, "BlockStatus")), "CategoryName", s(x, "CategoryName")));
            return o("childUpdateChildAppListModel", a);
        });
        b.on('c', "v2/Child/CheckChildDeviceAppListWithAppDetails", r -> {
            Store.Child c = r.child();
            Map<String, String> device = new LinkedHashMap<>();
            JsonElement l = r.b.get("listAppInfoDetailModel");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) device.put(s(e.getAsJsonObject(), "AppID"), s(e.getAsJsonObject(), "versionNumber"));
            for (String id : ids(r, "listAppIDs")) device.putIfAbsent(id, null);
            List<String> existing = new ArrayList<>(), deleted = new ArrayList<>(), added = new ArrayList<>(), outdated = new ArrayList<>(), system = new ArrayList<>();
            for (JsonObject a : c.apps) {
                String id = s(a, "AppID");
                if (!device.containsKey(id)) deleted.add(id);
                else if (device.get(id) != null && !device.get(id).equals(s(a, "VersionNumber"))) outdated.add(id);
                else existing.add(id);
            }
            for (String id : device.keySet()) if (app(c, id) == null) added.add(id);
            for (JsonElement e : b.data.getAsJsonArray("systemBlacklistApps")) if (device.containsKey(e.getAsString())) system.add(e.getAsString());
            return o("ChildDeviceAppListResponseModel", o("ChildID", c.id, "ExistingAppList", existing, "DeletedAppList", deleted, "NewAppList", added,
                    "ExistingOutdatedAppList", outdated, "SystemBlockAppList", system));
        });

        // ---- ChildBehaviourUpdateApi
        for (String path : new String[]{"v2/Behaviour/Child/UpdateFaceToScreen", "v1/Activity/Child/UpdateAndroidFaceToScreen"})
            b.on('c', path, r -> event(r, "F2S", 1));
        b.on('c', "v1/Activity/Child/UpdateAndroidPosture", r -> {
            if (!r.child().posture) throw new Fail(SHOWN, "Posture alerts are off for this child.");
            return event(r, "POSTURE", 1);
        });
        b.on('c', "v2/Activity/Child/UpdateAndroidEyeBreak", r -> { event(r, "EYEBREAK", 1); return null; });
        b.on('c', "v1/Behaviour/Child/UpdateEyeCalibration", r -> { r.child().calibrated = bool(r.b, "isTested"); event(r, "CALIBRATION", 1); return null; });
        b.on('c', "v2/Behaviour/Child/UpdateAndroidFaceInfo", r -> {
            Store.Child c = r.child();
            String img = r.s("encodedImage");
            if (img == null || img.isBlank()) throw new Fail(SHOWN, "No image was sent.");
            boolean prompt = c.wearsGlasses();
            if (prompt) event(r, "SPECS", 1);
            return o("IsEyeglasses", "unknown", "IsEyeglassesPrompt", prompt);
        });
        b.on('c', "v2/Behaviour/Child/UpdateLightIntensity", r -> {
            int lux = r.i("luxValue");
            event(r, lux < st.t("lowLux") ? "LOW_LIGHT" : "LIGHT", lux);
            return o("Lux", lux, "IsLowLight", lux < st.t("lowLux"));
        });
        b.on('s', "v2/Behaviour/Child/UpdateScreenTime", r -> {
            int sec = r.i("durationSeconds");
            if (sec < 0) throw new Fail(SHOWN, "Negative duration.");
            event(r, "SCREEN", sec);
            return null;
        });
        b.on('c', "v2/Behaviour/Child/UpdateBreakTime", r -> {
            event(r, "EYEBREAK", r.i("breakDuration"));
            return o("ErrorCode", 0, "Success", true, "Message", "Break recorded.");
        });
    }

    static Object event(Req r, String type, int v) {
        Store.Child c = r.child();
        c.events.add(new Store.Ev(type, v));
        return o("ChildWallet", r.b == null ? null : o("Credit", c.credit, "Debit", c.debit, "ChildID", c.id, "Points", c.points));
    }

    static void fill(Req r, Store.Child c) {
        String first = r.s("FirstName");
        if (first == null || first.isBlank()) throw new Fail(SHOWN, "Please enter the child's first name.");
        if (date(r.s("DOB")).isAfter(LocalDate.now(Backend.clock))) throw new Fail(SHOWN, "The date of birth cannot be in the future.");
        c.first = first.trim();
        c.last = nz(r.s("LastName"));
        c.dob = r.s("DOB") == null ? "" : date(r.s("DOB")).toString();
        c.gender = bool(r.b, "Gender");
        if (r.s("ProfileImage") != null) c.image = r.s("ProfileImage");
        c.wearing = nz(r.s("WearingGlass"));
        c.glassYear = r.i("GlassStartYear");
        c.glassMonth = r.i("GlassStartMonth");
    }

    static void initTutorials(Store st, Store.Child c) {
        for (JsonElement e : st.b.data.getAsJsonArray("tutorials"))
            if (tutorialOrNull(c, e.getAsString()) == null)
                c.tutorials.add(o("CTID", st.id(), "ChildID", c.id, "CompletionStatus", 0, "TutorialTypeName", e.getAsString(),
                        "TutorialPoints", st.t("tutorialPoints"), "childTutorialType", o("TutorialPoints", st.t("tutorialPoints"))));
    }

    static JsonObject tutorialOrNull(Store.Child c, String name) {
        for (JsonObject t : c.tutorials) if (s(t, "TutorialTypeName").equalsIgnoreCase(String.valueOf(name))) return t;
        return null;
    }

    static JsonObject tutorial(Store.Child c, String name) {
        JsonObject t = tutorialOrNull(c, name);
        if (t == null) throw new Fail(SHOWN, "Unknown tutorial.");
        return t;
    }

    static JsonObject tutorials(Store st, Store.Child c, JsonObject cta) {
        int claimable = 0;
        for (JsonObject t : c.tutorials) if (i(t, "CompletionStatus") != 1) claimable += i(t, "TutorialPoints");
        return o("ChildTutorials", o("claimablePointsAmount", claimable, "childTutorials", c.tutorials), "ChildTutorialCallToAction", cta);
    }

    static List<JsonObject> blocked(Store.Child c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : c.apps) {
            if (!c.blockApps || !bool(a, "BlockStatus")) continue;   // the device blocks every app listed
            JsonObject x = a.deepCopy();
            x.addProperty("BlockStatus", true);
            l.add(x);
        }
        return l;
    }

    static JsonObject app(Store.Child c, String id) {
        for (JsonObject a : c.apps) if (id.equals(s(a, "AppID"))) return a;
        return null;
    }

    static Set<String> ids(Req r, String key) {
        Set<String> s = new HashSet<>();
        JsonElement l = r.b.get(key);
        if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) s.add(e.getAsString());
        return s;
    }

    /** Points for today's schedules that were on: 5 each, once a day. */
    static int scheduleReward(Store st, Store.Child c) {
        if (!c.schedule || c.claimed.contains(LocalDate.now(Backend.clock) + ":SCHEDULE")) return 0;
        String day = Parents.DAYS[LocalDate.now(Backend.clock).getDayOfWeek().getValue() - 1];
        int n = 0;
        for (JsonObject s : c.schedules) if (bool(s, "Active") && "1".equals(s(s, day))) n++;
        return 5 * n;
    }

    static void dailyOnce(Store st, Store.Child c, String kind) {
        if (!c.claimed.add(LocalDate.now(Backend.clock) + ":" + kind)) throw new Fail(SHOWN, "Already rewarded today.");
        st.credit(c, st.t("ctaPoints"));
    }
}
