/*
 * Stand-in for the app's backend: the parent side (ParentApi) - profile, children, control settings,
 * block-app lists, schedules, notifications, discovery cards, reports computed from the behaviour
 * the child devices posted, myopia records, eye-health challenges and the watch (HuaweiWatchGT3) views.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;

import static backend.Backend.*;

final class Parents {
    private Parents() { }

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    static void register(Backend b) {
        Store st = b.store;

        // ---- session and profile
        b.on('n', "v1/Parent/StartMode", r -> {
            Store.Parent p = st.byEmail(r.s("email", "Email"));
            if (p == null || (r.i("parentID") != 0 && r.i("parentID") != p.id)) throw new Fail(FORCED_LOGOUT, "Please log in again.");
            if (p.deactivated) throw new Fail(DEACTIVATED, "This account has been deactivated.");
            if (!p.verified) throw new Fail(NOT_VERIFIED, "Please verify your e-mail address first.");
            String pw = r.s("Password");
            if (pw != null && !pw.equals(p.password)) throw new Fail(SHOWN, "The e-mail or password is incorrect.");
            if (r.s("deviceID") != null) p.deviceId = r.s("deviceID");
            p.parentModeActive = true;
            p.activeDate = now();
            return o("IsReset", false, "AccessToken", st.issue(p, null), "token", "", "aid", String.valueOf(p.id));
        });
        b.on('p', "v1/Parent/StopMode", r -> {
            r.parent().parentModeActive = false;
            st.tokens.remove(r.s("AccessToken", "accessToken"));
            return null;
        });
        b.on('p', "v2/Activity/Parent/UpdateAndroidParentModeActive", r -> {
            r.parent().parentModeActive = !bool(r.b, "isReset");
            r.parent().activeDate = now();
            return null;
        });
        b.on('p', "v1/Parent/Profile", r -> profile(b, r, null));
        b.on('p', "v2/Card/Parent/GetCards", r -> profile(b, r, r.s("cardCategoryID")));
        b.on('p', "v2/Parent/UpdateProfile", r -> {
            Store.Parent p = r.parent();
            String e = r.s("Email");
            if (e != null && !e.equalsIgnoreCase(p.email)) throw new Fail(SHOWN, "The e-mail address cannot be changed.");
            if (r.s("FirstName") == null || r.s("FirstName").isBlank()) throw new Fail(SHOWN, "Please enter your first name.");
            p.first = r.s("FirstName");
            p.last = nz(r.s("LastName"));
            p.country = nz(r.s("countryResidence"));
            p.city = nz(r.s("City"));
            if (r.s("ProfileImage") != null) p.image = r.s("ProfileImage");
            return null;
        });

        // ---- children
        b.on('p', "v1/Parent/ChildProfiles", r -> children(st, r.parent()));
        b.on('p', "v1/Parent/ChildProfile", r -> {
            JsonObject c = st.childJson(r.child());
            return o("profile", c, "childprofile", c, "profiles", List.of(c));
        });
        b.on('p', "v1/Parent/DeleteChildProfile", r -> {
            Store.Child c = r.child();
            c.deleted = true;
            st.revoke(c.parent, c);
            return null;
        });
        b.on('p', "v2/Parent/GetHasChildEnteredChildMode", r -> o("hasChildEnteredChildMode", r.child().entered));

        // ---- control settings
        b.on('p', "v1/Parent/ChildControl/GetChildSettingsSummary", r -> {
            Store.Child c = r.child();
            JsonObject android = o("IsBlockApps", c.blockApps, "IsScheduleActive", c.schedule), ios = o("IsBreakRequest", c.breakRequest, "IsScheduleActive", c.schedule);
            return o("childsettingsummary", o("CustSettingID", c.id, "DeviceType", c.deviceType, "AndroidSettings", android, "HuaweiSettings", android,
                    "IosSettings", ios, "CommonSettings", ios, "IsPostureActive", c.posture, "IsRemoteLock", c.remoteLock));
        });
        b.on('p', "v1/Parent/ChildControl/GetAndroidBlockAppStatus", r -> o("blockappstatus", r.child().blockApps));
        b.on('p', "v1/Parent/ChildControl/UpdateAndroidBlockAppStatus", r -> { r.child().blockApps = flag(r, "blockAppStatus", "isBlockApps"); return null; });
        b.on('p', "v1/Parent/ChildControl/UpdatePostureStatus", r -> { r.child().posture = flag(r, "postureStatus", "isPostureActive"); return null; });
        b.on('p', "v1/Parent/ChildControl/UpdateScheduleStatus", r -> { r.child().schedule = flag(r, "scheduleStatus", "isScheduleActive"); return null; });
        b.on('p', "v1/Parent/ChildControl/UpdateBreakRequestStatus", r -> {
            Store.Child c = r.child();
            c.breakRequest = flag(r, "breakRequest", "isBreakRequest");
            if (r.s("lockStatus") != null) c.remoteLock = c.breakRequest;   // the parent's lock of the child's device
            return null;
        });
        b.on('p', "v1/Parent/ChildControl/ResetAndroidSettings", r -> {
            Store.Child c = r.child();
            c.blockApps = false; c.schedule = false; c.posture = true; c.remoteLock = false;
            for (JsonObject a : c.apps) a.addProperty("BlockStatus", false);
            return null;
        });
        b.on('p', "v1/Parent/ChildControl/ResetIosSettings", r -> {
            Store.Child c = r.child();
            c.breakRequest = false; c.schedule = false;
            return null;
        });
        b.on('p', "v1/Parent/ChildControl/GetAndroidBlockApps", r -> o("childapps", r.child().apps));
        b.on('p', "v1/Parent/ChildControl/UpdateAndroidBlockApps", r -> {
            Store.Child c = r.child();
            JsonElement l = r.b.get("appList");
            if (l != null && l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                for (JsonObject a : c.apps) if (i(a, "AAID") == i(x, "aaid")) a.addProperty("BlockStatus", bool(x, "blockStatus"));
            }
            return null;
        });

        // ---- schedules
        b.on('p', "v1/Parent/ChildControl/GetSchedules", r -> o("schedules", schedules(r.child())));
        b.on('p', "v1/Parent/ChildControl/CreateSchedule", r -> {
            Store.Child c = r.child();
            JsonObject s = o("ScheduleID", st.id(), "CustSettingID", c.id, "Active", true);
            fillSchedule(r, s);
            c.schedules.add(s);
            return null;
        });
        b.on('p', "v1/Parent/ChildControl/UpdateSchedule", r -> { fillSchedule(r, schedule(r, r.i("scheduleID", "ScheduleID"))); return null; });
        b.on('p', "v1/Parent/ChildControl/UpdateScheduleItemStatus", r -> {
            schedule(r, r.i("ScheduleID", "scheduleID")).addProperty("Active", flag(r, "scheduleStatus"));
            return null;
        });
        b.on('p', "v1/Parent/ChildControl/DeleteSchedule", r -> { r.child().schedules.remove(schedule(r, r.i("ScheduleID", "scheduleID"))); return null; });

        // ---- notifications
        b.on('p', "v1/Parent/GetUnSeenNotificationCount", r -> {
            int n = 0;
            for (JsonObject x : r.parent().notes) if (!bool(x, "IsSeen")) n++;
            return o("UnSeenCount", n);
        });
        b.on('p', "v1/Parent/GetTimeBasedNotifications", r -> {
            Set<Integer> seen = new HashSet<>();
            seen.add(r.i("parentNotificationID"));
            JsonElement ids = r.b.get("parentNotificationIDs");
            if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) seen.add(e.getAsInt());
            JsonArray today = new JsonArray(), yesterday = new JsonArray(), earlier = new JsonArray();
            for (JsonObject x : r.parent().notes) {
                if (seen.contains(i(x, "ParentNotificationID"))) x.addProperty("IsSeen", 1);
                LocalDate d = date(s(x, "Created"));
                (d.equals(LocalDate.now(Backend.clock)) ? today : d.equals(LocalDate.now(Backend.clock).minusDays(1)) ? yesterday : earlier).add(x.deepCopy());
                // The app names no notification: the ones listed have been seen (the copies above still show them as new).
                if ((ids == null || !ids.isJsonArray()) && r.i("parentNotificationID") == 0) x.addProperty("IsSeen", 1);
            }
            return o("today", today, "yesterday", yesterday, "earlier", earlier);
        });

        // ---- reports
        b.on('p', "v2/Parent/ChildDailyActivity/GetChildActivityReport", r -> o("childDailyActivity", st.dailyActivity(r.child(), date(r.s("date")))));
        b.on('p', "v1/Parent/ChildBehaviour/GetChildScreenTimeDetailsForADate", r -> {
            JsonObject d = st.dailyScreenTime(r.child(), date(r.s("date")), "SCREEN");
            return o("dailyScreenTimeDetails", d, "childDailyActivity", d);
        });
        String[][] daily = {{"v1", "FaceToScreen", "FaceToScreen"}, {"v2", "EyeBreak", "EyeBreak"}, {"v2", "Posture", "Posture"}, {"v2", "SpectacleDetection", "SpectacleDetection"}};
        for (String[] d : daily) {
            b.on('p', d[0] + "/Parent/ChildDailyActivity/GetChildActivity" + d[1] + "Report", r -> {
                JsonObject x = st.dailyScreenTime(r.child(), date(r.s("date")), d[2]);
                return o("childDailyActivity", x, "dailyScreenTimeDetails", x);
            });
            int k = Arrays.asList(Store.KINDS).indexOf(d[2]);
            b.on('p', d[0] + "/Parent/ChildWeeklyActivity/GetChildActivity" + d[1] + "Report", r -> o("childWeeklyActivity", st.weekly(r.child(), k, r.i("weekNumber"))));
        }
        b.on('p', "v1/Parent/ChildBehaviour/GetChildWeeklyScreenTimeDetailsForAWeek", r -> {
            Store.Child c = r.child();
            if (Store.weekStart(r.i("weekNumber")).plusDays(6).isBefore(c.created)) throw new Fail(NO_DATA, "No data for this week.");
            return o("weeklyScreenTimeDetails", st.weeklyScreenTime(c, r.i("weekNumber")));
        });
        b.on('p', "v1/Parent/ChildWeeklyAlert/GetAlert", r -> o("childWeeklyActivityAlert", alert(st, r.child())));
        b.on('p', "v1/Parent/GetChildProgressReport", r -> {
            Store.Child c = r.child();
            LocalDate last = st.lastEyeCheck(c);
            JsonArray chart = new JsonArray();
            for (int h = 0; h < 24; h++) {
                int sec = 0;
                for (Store.Ev e : c.events) if (e.type.equals("SCREEN") && e.t.toLocalDate().equals(LocalDate.now(Backend.clock)) && e.t.getHour() == h) sec += e.v;
                chart.add(o("StartTime", h + ":00", "EndTime", (h + 1) + ":00", "TimeInterval", String.valueOf(h), "ScreenTimeDurationHours", sec / 3600.0,
                        "ScreenTimeDurationMinutes", sec / 60.0, "ScreenTimeDurationSeconds", sec));
            }
            int yesterday = 0;
            for (String k : c.claimed) if (k.startsWith(LocalDate.now(Backend.clock).minusDays(1).toString())) yesterday++;
            return o("childprogressreport", o("NextEyecheckDate", last == null ? LocalDate.now(Backend.clock).toString() : last.plusMonths(6).toString(),
                    "PreviousEyecheckDate", last == null ? "" : last.toString(), "PreviousDayPlanoPoints", yesterday, "TotalPlanoPoints", c.points,
                    "ReminderStatus", last == null || last.plusMonths(6).isBefore(LocalDate.now(Backend.clock)) ? "Overdue" : "OnTrack",
                    "ChildMyopiaChartData", myopiaPage(st, c, Math.max(1, r.i("pageIndex"))), "ChildBehaviourScreenTimeChartData", chart));
        });

        // ---- myopia records and refraction
        b.on('p', "v2/Parent/CreateMyopiaEyeRecord", r -> {
            Store.Child c = r.child();
            JsonObject m = o("MyopiaID", st.id(), "ChildID", c.id);
            fillMyopia(st, r, m);
            c.myopia.add(m);
            return null;
        });
        b.on('p', "v2/Parent/UpdateMyopiaEyeRecord", r -> { fillMyopia(st, r, myopia(r)); return null; });
        b.on('p', "v2/Parent/DeleteMyopiaEyeRecord", r -> { r.child().myopia.remove(myopia(r)); return null; });
        b.on('p', "v2/Parent/GetMyopiaEyeRecordsData", r -> o("MyopiaEyeRecordsData", myopiaPage(st, r.child(), Math.max(1, r.i("pageIndex")))));
        b.on('p', "v2/Parent/UpdateRefractiveErrorType", r -> {
            String t = r.s("refractiveErrorType");
            if (t == null || !(t.equals("1") || t.equals("2"))) throw new Fail(SHOWN, "Unknown refractive error type.");
            r.parent().refractiveErrorType = t;
            return o("ParentRefractiveErrorTypeModel", o("RefractiveErrorType", t), "RefractiveErrorType", t);
        });
        b.on('p', "v2/Parent/GetRefractiveErrorType", r -> o("ParentRefractiveErrorTypeModel", o("RefractiveErrorType", r.parent().refractiveErrorType),
                "RefractiveErrorType", r.parent().refractiveErrorType));
        b.on('p', "v2/Parent/CreateEyeHealthChallenge", r -> {
            Store.Child c = r.child();
            int type = r.i("eyeHealthChallengeType");
            if (type < 1 || type > Store.KINDS.length) throw new Fail(SHOWN, "Unknown challenge.");
            for (JsonObject x : c.challenges.values())
                if (i(x, "Type") == type && !bool(x, "Completed"))
                    return o("childEyeHealthChallenge", o("Success", false, "Message", "This challenge is already running.", "ChallengeID", i(x, "ChallengeID")));
            int id = st.id();
            c.challenges.put(id, o("ChallengeID", id, "Type", type, "Completed", false, "Created", now()));
            return o("childEyeHealthChallenge", o("Success", true, "Message", "Challenge created.", "ChallengeID", id));
        });

        // ---- discovery cards come with the profile; watch views
        b.on('p', "v1/HuaweiWatchGT3/Parent/ChildProfiles", r -> {
            JsonArray a = new JsonArray();
            for (Store.Child c : st.kids(r.parent())) {
                LocalDate last = st.lastEyeCheck(c);
                a.add(o("IsActive", String.valueOf(c.active), "ChildProfileImageUrl", c.image, "ChildLastName", c.last, "ChildFirstName", c.first,
                        "CurrentScreentime", String.valueOf(st.sum(c, "SCREEN", LocalDate.now(Backend.clock))), "IsWearingGlasses", String.valueOf(c.wearsGlasses()),
                        "LastEyecheckLabel", last == null ? "" : last.toString(), "DeviceType", c.deviceType, "RightEye", String.valueOf(st.eye(c, "Right")),
                        "LeftEye", String.valueOf(st.eye(c, "Left")), "IsLock", String.valueOf(c.remoteLock), "Age", String.valueOf(age(c)), "DoB", isoDate(c.dob),
                        "ChildID", String.valueOf(c.id), "IsEyecheckOverDue", String.valueOf(last == null || last.plusMonths(6).isBefore(LocalDate.now(Backend.clock))),
                        "PreviousEyecheckDate", last == null ? "" : last.toString(), "isDeleted", 0));
            }
            return o("profiles", a);
        });
        b.on('p', "v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetScreenTime", r -> {
            JsonArray a = new JsonArray();
            for (Store.Child c : st.kids(r.parent()))
                a.add(o("childID", String.valueOf(c.id), "childActiveStatus", c.entered, "screenTime", String.valueOf(st.sum(c, "SCREEN", LocalDate.now(Backend.clock)))));
            return o("data", a);
        });
        b.on('p', "v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetScreenTimeBreakdown", r -> {
            JsonArray a = new JsonArray();
            LocalDate d = date(r.s("date"));
            for (Store.Child c : st.kids(r.parent()))
                a.add(o("childID", String.valueOf(c.id), "childActiveStatus", c.entered, "lastUpdatedTime", now(),
                        "dailyScreenTimeBreakdown", st.dailyScreenTime(c, d, "SCREEN").get("DailyScreenTimeBreakDownList")));
            return o("dailyScreenTimeDetails", a);
        });
        b.on('p', "v1/HuaweiWatchGT3/Parent/ChildBehaviour/GetAlertsSummary", r -> {
            JsonArray a = new JsonArray();
            for (Store.Child c : st.kids(r.parent())) {
                JsonObject x = o("childID", String.valueOf(c.id), "childActiveStatus", c.entered, "reportDateTime", now());
                String[] keys = {"faceToScreen", "posture", "eyeBreak", "spectacleDetection"};
                for (int k = 0; k < 4; k++)
                    x.add(keys[k], o(Store.KINDS[k] + "AlertValue", st.count(c, Store.EVS[k], LocalDate.now(Backend.clock)), Store.KINDS[k] + "ThresholdValue", st.t(Store.KINDS[k])));
                a.add(x);
            }
            return o("childDailyActivities", a);
        });
    }

    static Object profile(Backend b, Req r, String category) {
        Store.Parent p = r.parent();
        JsonArray cards = new JsonArray();
        for (JsonElement c : b.data.getAsJsonArray("cards"))
            if (category == null || category.isEmpty() || category.equals(c.getAsJsonObject().get("CardCategoryID").getAsString())) cards.add(c);
        return o("profile", b.store.profileJson(p, r.s("AccessToken", "accessToken")), "IsTrial", false, "Cards", cards);
    }

    static JsonObject children(Store st, Store.Parent p) {
        JsonArray a = new JsonArray();
        for (Store.Child c : st.kids(p)) a.add(st.childJson(c));
        return o("profiles", a, "profile", a.size() == 0 ? null : a.get(0), "childprofile", null, "PlanoShopChildProfileListResponse", null);
    }

    static int age(Store.Child c) { return Math.max(0, java.time.Period.between(date(c.dob), LocalDate.now(Backend.clock)).getYears()); }

    /** The value the path sets: its own keys first, else the one boolean the body carries. */
    static boolean flag(Req r, String... keys) {
        for (String k : keys) if (r.s(k) != null) return bool(r.b, k);
        for (String k : new String[]{"lockStatus", "scheduleStatus", "blockAppStatus", "status"}) if (r.s(k) != null) return bool(r.b, k);
        throw new Fail(SHOWN, "No setting value was sent.");
    }

    static List<JsonObject> schedules(Store.Child c) {
        LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.UTC);   // the app sends schedule times in UTC
        for (JsonObject s : c.schedules) {
            boolean today = "1".equals(s(s, DAYS[now.getDayOfWeek().getValue() - 1]));
            String from = String.valueOf(s(s, "FromTime")), to = String.valueOf(s(s, "ToTime")), t = String.format("%02d:%02d", now.getHour(), now.getMinute());
            s.addProperty("RunningSchedule", bool(s, "Active") && today && norm(from).compareTo(t) <= 0 && t.compareTo(norm(to)) < 0);
        }
        return c.schedules;
    }

    static String norm(String hm) {
        String[] p = hm.trim().split("[: ]");
        try { return String.format("%02d:%02d", Integer.parseInt(p[0]) % 24 + (hm.toUpperCase().contains("PM") && Integer.parseInt(p[0]) < 12 ? 12 : 0), Integer.parseInt(p[1])); }
        catch (RuntimeException e) { return hm; }
    }

    static void fillSchedule(Req r, JsonObject s) {
        String title = r.s("title");
        if (title == null || title.isBlank()) throw new Fail(SHOWN, "Please name the schedule.");
        String period = nz(r.s("schedulePeriod")).trim();
        Set<Integer> days = new HashSet<>();
        if (period.equals("0")) for (int d = 1; d <= 7; d++) days.add(d);
        else for (String t : period.split(",")) {
            t = t.trim();
            for (int d = 0; d < 7; d++) if (t.equals(String.valueOf(d + 1)) || (t.length() > 2 && DAYS[d].toLowerCase().startsWith(t.toLowerCase()))) days.add(d + 1);
        }
        if (days.isEmpty()) throw new Fail(SHOWN, "Please pick at least one day.");
        s.addProperty("Title", title);
        s.addProperty("FromTime", r.s("fromTime"));
        s.addProperty("ToTime", r.s("toTime"));
        s.addProperty("Everyday", days.size() == 7 ? "1" : "0");
        StringBuilder shown = new StringBuilder();
        for (int d = 0; d < 7; d++) {
            s.addProperty(DAYS[d], days.contains(d + 1) ? "1" : "0");
            if (days.contains(d + 1)) shown.append(shown.length() == 0 ? "" : ", ").append(DAYS[d], 0, 3);
        }
        s.addProperty("ScheduleDisplay", days.size() == 7 ? "Everyday" : shown.toString());
    }

    static JsonObject schedule(Req r, int id) {
        for (JsonObject s : r.child().schedules) if (i(s, "ScheduleID") == id) return s;
        throw new Fail(SHOWN, "Schedule not found.");
    }

    static JsonObject myopia(Req r) {
        int id = r.i("MyopiaID");
        for (JsonObject m : r.child().myopia) if (i(m, "MyopiaID") == id) return m;
        throw new Fail(SHOWN, "Eye record not found.");
    }

    static void fillMyopia(Store st, Req r, JsonObject m) {
        // the app sends eye check dates month first
        String raw = r.s("Date");
        LocalDate d = raw != null && raw.matches("\\d{2}/\\d{2}/\\d{4}") ? LocalDate.parse(raw, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")) : date(raw);
        if (d.isAfter(LocalDate.now(Backend.clock))) throw new Fail(SHOWN, "The date cannot be in the future.");
        m.addProperty("Date", iso(d));
        m.addProperty("DisplayDate", d.getDayOfMonth() + " " + d.getMonth().toString().charAt(0) + d.getMonth().toString().substring(1, 3).toLowerCase() + " " + d.getYear());
        m.addProperty("year", d.getYear());
        String[] side = {"Left", "Right"};
        for (String sd : side) {
            int id = r.i(sd + "Eye");
            int v = degree(st, id);
            m.addProperty(sd + "EyeDegreeID", id);
            m.addProperty(sd + "EyeDegree", v);
            m.addProperty(sd + "EyeDiopter", -v / 100.0);
            m.addProperty("Display" + sd + "EyeDiopter", String.format(Locale.ENGLISH, "%.2f", -v / 100.0));
        }
    }

    /** An eye-degree master-data id to its degree value. */
    static int degree(Store st, int id) {
        JsonObject e = st.b.data.getAsJsonObject("eyeDegrees");
        int v = e.get("from").getAsInt() + (id - 1) * e.get("step").getAsInt();
        if (id < 1 || v > e.get("to").getAsInt()) throw new Fail(SHOWN, "Unknown eye degree.");
        return v;
    }

    static JsonObject myopiaPage(Store st, Store.Child c, int page) {
        List<JsonObject> all = new ArrayList<>(c.myopia);
        all.sort(Comparator.comparing((JsonObject m) -> s(m, "Date")).reversed());
        int size = 10, from = Math.min(all.size(), (page - 1) * size);
        return o("EyeRecords", all.subList(from, Math.min(all.size(), from + size)), "TotalCount", all.size(), "PageSize", size, "CurrentPage", page);
    }

    /** This week's alert card: red when any kind ran over its weekly limit, yellow when near it. */
    static JsonObject alert(Store st, Store.Child c) {
        int worst = -1;
        double ratio = 0;
        for (int k = 0; k < Store.KINDS.length; k++) {
            double n = st.weekly(c, k, 0).get("TotalAlerts").getAsInt() / (7.0 * st.t(Store.KINDS[k]));
            if (n > ratio) { ratio = n; worst = k; }
        }
        boolean red = ratio > 1, yellow = !red && ratio > 0.5, none = worst < 0;
        return o("AlertTime", now(), "Disclaimer", "Based on this week's alerts from the child's device.", "IsGrayBackground", none,
                "IsGreenBackground", !none && !red && !yellow, "IsNoAction", none || (!red && !yellow), "IsPlanoEyecheckAction", red,
                "IsPlanoShopAction", yellow, "IsRedBackground", red, "IsShowingDisclaimer", red || yellow, "IsYellowBackground", yellow,
                "Message", none ? "No alerts this week." : Store.TITLES[worst] + ": " + Math.round(ratio * 100) + "% of the weekly limit.",
                "Title", red ? "Needs attention" : yellow ? "Keep an eye on it" : "Doing well");
    }
}
