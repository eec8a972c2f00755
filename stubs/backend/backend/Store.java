/*
 * Stand-in for the app's backend: the in-memory state of one run (accounts, tokens, children,
 * behaviour events, shop orders) and the reports computed from it. Field names of the JSON it
 * builds are the app's @SerializedName values.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.*;

import static backend.Backend.o;

/**
 * Holds one run's accounts, access tokens and children in maps keyed by ids from a shared counter,
 * so the first id handed out is 1001. It records each child's behaviour as timestamped events
 * taken from Backend.clock and builds every report by rescanning those events for a day, an hour
 * range or a Monday-based week, turning them into JSON objects through Backend.o. Limits and
 * reward sizes are read on each use from the "thresholds" object of b.data. A reward is credited
 * to the points wallet at most once per day and kind, because claim marks a "date:kind" key in
 * claimed and rewardSummary then scores that reward as zero.
 */
final class Store {
    final Backend b;
    int nextId = 1000;
    final Map<Integer, Parent> parents = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<Integer, Child> children = new LinkedHashMap<>();
    final Map<Integer, String> otps = new HashMap<>();          // account id -> code last mailed
    final Map<String, Integer> resetTokens = new HashMap<>();   // password reset token -> account id
    final Map<String, Integer> activation = new HashMap<>();    // activation token -> account id

    Store(Backend b) { this.b = b; }

    static final class Token {
        final Parent parent; final Child child;
        Token(Parent p, Child c) { parent = p; child = c; }
    }

    static final class Ev {
        final String type; final LocalDateTime t; final int v;
        Ev(String type, int v) { this.type = type; this.t = LocalDateTime.now(Backend.clock); this.v = v; }
    }

    static final class Parent {
        int id, lang = 4, shopUserId;
        String email, password, first = "", last = "", country = "", city = "", dob = "", image = "", deviceId = "", deviceType = "",
                refractiveErrorType = "1", activeDate = Backend.now();
        boolean verified, deactivated, parentModeActive;
        final List<JsonObject> notes = new ArrayList<>(), addresses = new ArrayList<>(), orders = new ArrayList<>(), feedback = new ArrayList<>();
        long selectedShipping, selectedBilling;
    }

    static final class Child {
        int id, points, credit, debit, lastEyeYear, lastEyeMonth, glassYear, glassMonth, startLeft, startRight, left, right, shopUserId;
        Parent parent;
        String first = "", last = "", dob = "", image = "", eyeTest = "", wearing = "false", infoBased = "", token = "", deviceId = "", deviceType = "";
        boolean gender, deleted, entered, blockApps, schedule, posture = true, breakRequest, remoteLock, calibrated;
        int active;
        final List<JsonObject> apps = new ArrayList<>(), schedules = new ArrayList<>(), tutorials = new ArrayList<>(), myopia = new ArrayList<>(), wishes = new ArrayList<>();
        final Map<Integer, JsonObject> challenges = new LinkedHashMap<>();
        final List<Ev> events = new ArrayList<>();
        final Set<String> claimed = new HashSet<>();
        final Map<LocalDate, Integer> cta = new HashMap<>();
        final LocalDate created = LocalDate.now(Backend.clock);

        boolean wearsGlasses() { return wearing.equalsIgnoreCase("true") || wearing.equalsIgnoreCase("yes") || wearing.equals("1"); }
    }

    int id() { return ++nextId; }

    int t(String k) { return b.data.getAsJsonObject("thresholds").get(k).getAsInt(); }

    String issue(Parent p, Child c) {
        String t = Backend.token();
        tokens.put(t, new Token(p, c));
        return t;
    }

    void revoke(Parent p, Child c) { tokens.values().removeIf(t -> t.parent == p && (c == null || t.child == c)); }

    Parent byEmail(String email) {
        if (email == null) return null;
        for (Parent p : parents.values()) if (p.email.equalsIgnoreCase(email.trim())) return p;
        return null;
    }

    List<Child> kids(Parent p) {
        List<Child> l = new ArrayList<>();
        for (Child c : children.values()) if (c.parent == p && !c.deleted) l.add(c);
        return l;
    }

    void note(Parent p, String type, Child c, String title, String msg) {
        p.notes.add(0, o("ParentNotificationID", id(), "MessageType", type, "NotificationType", c == null ? 2 : 1, "ChildId", c == null ? 0 : c.id,
                "ChildInfo", c == null ? null : childJson(c), "CardID", 0, "Title", title, "Message", msg,
                "PushNotificationIconUrl", "", "DisplayDateTime", LocalDateTime.now(Backend.clock).format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)),
                "Created", Backend.now(), "IsSeen", 0));
    }

    // ---- JSON views
    JsonObject profileJson(Parent p, String token) {
        String cityName = p.city;   // the app sends the city by name; an id is answered with its name
        JsonArray all = b.data.getAsJsonObject("cities").entrySet().stream().collect(JsonArray::new, (a, e) -> a.addAll(e.getValue().getAsJsonArray()), JsonArray::addAll);
        for (JsonElement c : all) if (c.getAsJsonObject().get("id").getAsString().equals(p.city)) cityName = c.getAsJsonObject().get("name").getAsString();
        return o("ParentID", p.id, "Email", p.email, "LanguageID", String.valueOf(p.lang), "ProfileImageUrl", p.image, "FirstName", p.first,
                "LastName", p.last, "CountryResidence", p.country, "Access_Token", token, "CountryRegistered", p.country, "City", p.city,
                "CityName", cityName, "InfoStatus", kids(p).isEmpty() ? 0 : 1, "DOB", p.dob);
    }

    JsonObject childJson(Child c) {
        LocalDate last = lastEyeCheck(c);
        return o("ChildID", c.id, "ChildFirstName", c.first, "ChildLastName", c.last, "PreviousEyecheckDate", last == null ? "" : last.toString(),
                "IsActive", c.active, "IsLock", c.remoteLock, "ChildProfileImageUrl", c.image, "Profile_Image", c.image, "DoB", Backend.isoDate(c.dob),
                "GlassStartMonth", c.glassMonth, "GlassStartYear", c.glassYear, "Gender", c.gender, "GlassWearing", c.wearsGlasses(),
                "IsEyecheckOverDue", last == null || last.isBefore(LocalDate.now(Backend.clock).minusMonths(6)), "IsWearingGlasses", c.wearsGlasses(),
                "PlanoPoints", c.points, "ChildPoints", c.points, "DeviceType", c.deviceType, "LeftEye", eye(c, "Left"), "RightEye", eye(c, "Right"),
                "StartedLeftEye", c.startLeft, "StartedRightEye", c.startRight, "EyeTest", c.eyeTest, "InfoBased", c.infoBased,
                "HasEnteredChildMode", c.entered, "CurrentScreentime", sum(c, "SCREEN", LocalDate.now(Backend.clock)),
                "Age", c.dob.isEmpty() ? null : Period.between(Backend.date(c.dob), LocalDate.now(Backend.clock)).getYears());
    }

    /** The child's current degree of one eye ("Left", "Right"): that of the latest myopia record, else that of the degree id given at creation. */
    int eye(Child c, String side) {
        JsonObject last = null;
        for (JsonObject r : c.myopia) if (last == null || Backend.s(r, "Date").compareTo(Backend.s(last, "Date")) > 0) last = r;
        int given = side.equals("Left") ? c.left : c.right;
        return last != null ? Backend.i(last, side + "EyeDegree") : given > 0 ? Parents.degree(this, given) : 0;
    }

    /** Last eye check: the latest myopia record, else the age at the last check given at creation. */
    LocalDate lastEyeCheck(Child c) {
        LocalDate best = null;
        for (JsonObject r : c.myopia) { LocalDate d = Backend.date(Backend.s(r, "Date")); if (best == null || d.isAfter(best)) best = d; }
        if (best == null && (c.lastEyeYear > 0 || c.lastEyeMonth > 0)) {
            LocalDate dob = Backend.date(c.dob);
            best = dob.plusYears(c.lastEyeYear).plusMonths(c.lastEyeMonth);
        }
        return best;
    }

    // ---- behaviour and reports
    int count(Child c, String type, LocalDate d) { return alerts(c, type, d, 0, 24); }

    /** Alerts of a kind within hours [h0, h1) of a day; a missed eye break is one per break period of screen time without a break. */
    int alerts(Child c, String type, LocalDate d, int h0, int h1) {
        boolean missed = type.equals("EYEBREAK_MISSED");
        int n = 0, screen = 0;
        for (Ev e : c.events)
            if (e.t.toLocalDate().equals(d) && e.t.getHour() >= h0 && e.t.getHour() < h1) {
                if (e.type.equals(missed ? "EYEBREAK" : type)) n++;
                if (e.type.equals("SCREEN")) screen += e.v;
            }
        return missed ? Math.max(0, screen / (t("breakQualifier") * 60) - n) : n;
    }

    int sum(Child c, String type, LocalDate d) {
        int n = 0;
        for (Ev e : c.events) if (e.type.equals(type) && e.t.toLocalDate().equals(d)) n += e.v;
        return n;
    }

    int behaviourScore(Child c, LocalDate d) {
        return Math.max(0, t("behaviourBase") - t("alertCost") * (count(c, "F2S", d) + count(c, "POSTURE", d)));
    }

    static final String[] KINDS = {"FaceToScreen", "Posture", "EyeBreak", "SpectacleDetection"};
    static final String[] EVS = {"F2S", "POSTURE", "EYEBREAK_MISSED", "SPECS"};
    static final String[] TITLES = {"Face too close to screen", "Poor posture", "Missed eye breaks", "Glasses not worn"};

    static String ev(String kind) {
        for (int k = 0; k < KINDS.length; k++) if (KINDS[k].equalsIgnoreCase(kind)) return EVS[k];
        return kind;
    }

    JsonObject kindJson(Child c, int k, int value) {
        JsonObject ch = null;
        for (JsonObject x : c.challenges.values()) if (Backend.i(x, "Type") == k + 1) ch = x;
        return o(KINDS[k] + "AlertValue", value, KINDS[k] + "ThresholdValue", t(KINDS[k]), KINDS[k] + "Title", TITLES[k],
                KINDS[k] + "Description", value + " alerts", KINDS[k] + "Information", value > t(KINDS[k]) ? "Above the healthy limit" : "Within the healthy limit",
                KINDS[k] + "Metric", "alerts", "IsEyeHealthChallengeCompleted", ch != null && Backend.bool(ch, "Completed"),
                "EyeHealthChallengeID", ch == null ? null : Backend.i(ch, "ChallengeID"), "EyeHealthChallengePoints", t("challengePoints"));
    }

    JsonObject dailyActivity(Child c, LocalDate d) {
        JsonObject r = new JsonObject();
        for (int k = 0; k < KINDS.length; k++) r.add(KINDS[k], kindJson(c, k, count(c, EVS[k], d)));
        r.addProperty("ReportDateTime", d.atTime(LocalTime.now(Backend.clock).withNano(0)).format(Backend.ISO));
        return r;
    }

    /** "01:02:03": a time the app shows per item. */
    static String hms(int sec) { return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60); }

    /** "01h 02m": a total the app shows with its digits at 0..2 and 4..6. */
    static String hm(int sec) { return String.format("%02dh %02dm", sec / 3600, sec / 60 % 60); }

    /** Seconds of screen time the posted sessions (each ending at its post) spent in one hour of a day. */
    int screenIn(Child c, LocalDate d, int hour) {
        LocalDateTime from = d.atTime(hour, 0), to = from.plusHours(1);
        long n = 0;
        for (Ev e : c.events)
            if (e.type.equals("SCREEN")) {
                LocalDateTime s = e.t.minusSeconds(e.v).isAfter(from) ? e.t.minusSeconds(e.v) : from, t = e.t.isBefore(to) ? e.t : to;
                if (t.isAfter(s)) n += Duration.between(s, t).getSeconds();
            }
        return (int) n;
    }

    /** Daily screen time and alerts in 24 hourly slots, the first at 06:00 (the app plots slot i at hour i + 6). */
    JsonObject dailyScreenTime(Child c, LocalDate d, String kind) {
        int total = sum(c, "SCREEN", d), allow = t("dailyAllowance"), normal = Math.min(total, allow), over = total - normal;
        JsonArray sessions = new JsonArray(), blocks = new JsonArray();
        String type = ev(kind == null ? "" : kind);
        int alerts = 0;
        for (int i = 0; i < 24; i++) {
            int h = (i + 6) % 24, sec = screenIn(c, d, h), a = alerts(c, type, d, h, h + 1);
            alerts += a;
            String start = String.format("%02d:00", h), end = String.format("%02d:00", (h + 1) % 24);
            sessions.add(o("OrderID", i + 1, "SessionStartTime", start, "SessionEndTime", end, "SessionScreenTimeString", hms(sec),
                    "SessionScreenTimeDurationSeconds", (float) sec, "SessionScreenTimeDurationMinutes", sec / 60f, "SessionScreenTimeDurationHours", sec / 3600f,
                    "StartTimeInterval", start, "EndTimeInterval", end));
            blocks.add(o("OrderID", i + 1, "StartTimeInterval", start, "EndTimeInterval", end, "TotalAlerts", a, "Date", Backend.iso(d)));
        }
        return o("DailyActivityBreakDownList", blocks, "DailyScreenTimeBreakDownList", sessions, "DateTimeTodayString", d.toString(),
                "LastUpdatedScreenTimeString", Backend.now(), "MaximumUsedScreenTimeHoursValue", String.valueOf(allow / 3600),
                "MaximumUsedScreenTimeMinutesValue", String.valueOf(allow / 60 % 60), "MaximumUsedScreenTimeSecondsValue", "0",
                "MaximumUsedScreenTimeString", hms(allow), "NormalUsedScreenTimeString", hms(normal), "OverUsedScreenTimeString", hms(over),
                "TotalScreenTimeString", hm(total), "NormalUsedScreenTimeHourString", String.valueOf(normal / 3600),
                "NormalUsedScreenTimeMinuteString", String.valueOf(normal / 60 % 60), "NormalUsedScreenTimeSecondString", String.valueOf(normal % 60),
                "OverUsedScreenTimeHourString", String.valueOf(over / 3600), "OverUsedScreenTimeMinuteString", String.valueOf(over / 60 % 60),
                "OverUsedScreenTimeSecondString", String.valueOf(over % 60), "TotalScreenTimeHourString", String.valueOf(total / 3600),
                "TotalScreenTimeMinuteString", String.valueOf(total / 60 % 60), "TotalScreenTimeSecondString", String.valueOf(total % 60),
                "NormalUsedScreenTimeDurationHours", String.valueOf(normal / 3600f), "NormalUsedScreenTimeDurationMinutes", String.valueOf(normal / 60f),
                "NormalUsedScreenTimeDurationSeconds", String.valueOf(normal), "OverUsedScreenTimeDurationHours", String.valueOf(over / 3600f),
                "OverUsedScreenTimeDurationMinutes", String.valueOf(over / 60f), "OverUsedScreenTimeDurationSeconds", String.valueOf(over),
                "TotalUsedScreenTimeDurationHours", String.valueOf(total / 3600f), "TotalUsedScreenTimeDurationMinutes", String.valueOf(total / 60f),
                "TotalUsedScreenTimeDurationSeconds", String.valueOf(total), "ThresholdValue", type.equals("SCREEN") ? allow : thresholdOf(type),
                "TotalAlerts", alerts);
    }

    int thresholdOf(String evType) {
        for (int k = 0; k < EVS.length; k++) if (EVS[k].equals(evType)) return t(KINDS[k]);
        return 0;
    }

    static LocalDate weekStart(int offset) {
        return LocalDate.now(Backend.clock).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(offset <= 0 ? offset : -offset);
    }

    static String range(LocalDate mon) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
        return mon.format(f) + " - " + mon.plusDays(6).format(f);
    }

    /** Weekly alerts of one kind against the week before. */
    JsonObject weekly(Child c, int k, int offset) {
        LocalDate mon = weekStart(offset);
        int total = 0, prev = 0;
        JsonArray days = new JsonArray();
        for (int d = 0; d < 7; d++) {
            int n = count(c, EVS[k], mon.plusDays(d));
            total += n;
            prev += count(c, EVS[k], mon.minusWeeks(1).plusDays(d));
            days.add(o("OrderID", d + 1, "DayOfWeekString", mon.plusDays(d).getDayOfWeek().toString().substring(0, 3), "TotalAlerts", n, "Date", Backend.iso(mon.plusDays(d))));
        }
        return o("ThresholdValue", t(KINDS[k]), "WeekRangeString", range(mon), "TotalAlerts", total, "TotalAlertString", total + " alerts",
                "DailyAverageAlerts", total / 7.0, "DailyAverageAlertString", String.format(Locale.ENGLISH, "%.1f", total / 7.0),
                "LastUpdatedDateTimeString", Backend.now(), "DateTimeTodayString", LocalDate.now(Backend.clock).toString(),
                "TotalAlertChangesFromLastWeekString", String.valueOf(Math.abs(total - prev)), "IsTotalAlertIncreasedFromLastWeek", total > prev,
                "DailyAverageAlertChangesFromLastWeekString", String.format(Locale.ENGLISH, "%.1f", Math.abs(total - prev) / 7.0),
                "IsDailyAverageAlertIncreasedFromLastWeek", total > prev, "WeeklyActivityBreakDownList", days);
    }

    JsonObject weeklyScreenTime(Child c, int offset) {
        LocalDate mon = weekStart(offset);
        int total = 0, prev = 0, allow = t("dailyAllowance");
        JsonArray days = new JsonArray();
        for (int d = 0; d < 7; d++) {
            int s = sum(c, "SCREEN", mon.plusDays(d)), normal = Math.min(s, allow), over = s - normal;
            total += s;
            prev += sum(c, "SCREEN", mon.minusWeeks(1).plusDays(d));
            days.add(o("OrderID", d + 1, "DayOfWeekString", mon.plusDays(d).getDayOfWeek().toString().substring(0, 3), "StartTimeInterval", "0", "EndTimeInterval", "24",
                    "NormalUsedScreenTimeDurationHours", String.valueOf(normal / 3600f), "NormalUsedScreenTimeDurationMinutes", String.valueOf(normal / 60f),
                    "NormalUsedScreenTimeDurationSeconds", String.valueOf(normal), "NormalUsedScreenTimeString", hms(normal),
                    "OverUsedScreenTimeDurationHours", String.valueOf(over / 3600f), "OverUsedScreenTimeDurationMinutes", String.valueOf(over / 60f),
                    "OverUsedScreenTimeDurationSeconds", String.valueOf(over), "OverUsedScreenTimeString", hms(over),
                    "TotalUsedScreenTimeDurationHours", String.valueOf(s / 3600f), "TotalUsedScreenTimeDurationMinutes", String.valueOf(s / 60f),
                    "TotalUsedScreenTimeDurationSeconds", String.valueOf(s), "TotalUsedScreenTimeString", hms(s), "Date", Backend.iso(mon.plusDays(d))));
        }
        return o("WeekRangeString", range(mon), "TotalScreenTime", hm(total), "TotalScreenTimeString", hm(total), "DailyAverageScreenTimeString", hm(total / 7),
                "TotalScreenTimeChangesFromLastWeekString", hm(Math.abs(total - prev)), "IsTotalScreenTimeIncreasedFromLastWeek", total > prev,
                "DailyAverageScreenTimeChangesFromLastWeekString", hm(Math.abs(total - prev) / 7), "IsDailyAverageScreenTimeIncreasedFromLastWeek", total > prev,
                "WeeklyScreenTimeBreakDownList", days);
    }

    /** Rewards of a day: screen time within the allowance, behaviour alerts within the limits. */
    JsonObject rewardSummary(Child c, LocalDate d) {
        String day = d.toString();
        boolean screen = sum(c, "SCREEN", d) <= t("dailyAllowance") && sum(c, "SCREEN", d) > 0;
        boolean f2s = count(c, "F2S", d) <= t("FaceToScreen") && sum(c, "SCREEN", d) > 0;
        boolean pos = count(c, "POSTURE", d) <= t("Posture") && sum(c, "SCREEN", d) > 0;
        int sp = screen && !c.claimed.contains(day + ":SCREEN") ? t("screenTimeReward") : 0;
        int fp = f2s && !c.claimed.contains(day + ":F2S") ? t("behaviourReward") : 0;
        int pp = pos && !c.claimed.contains(day + ":POSTURE") ? t("behaviourReward") : 0;
        int base = c.id * 10;
        return o("ScreenTimePoints", sp, "IsScreenTimeReward", sp > 0, "ScreenTimeRewardID", base + 1, "BehaviourPostureRewardID", base + 3,
                "IsBehaviourPostureReward", pp > 0, "BehaviourPosturePoints", pp, "BehaviourFaceToScreenPoints", fp, "BehaviourFaceToScreenRewardID", base + 2,
                "IsBehaviourFaceToScreenReward", fp > 0, "TotalPoints", sp + fp + pp, "IsDailyRewardsClaimed", sp + fp + pp == 0 && !c.claimed.isEmpty());
    }

    int claim(Child c, LocalDate d, String kind) {
        JsonObject s = rewardSummary(c, d);
        String key = kind.equals("SCREEN") ? "ScreenTimePoints" : kind.equals("F2S") ? "BehaviourFaceToScreenPoints" : "BehaviourPosturePoints";
        int pts = s.get(key).getAsInt();
        if (pts > 0) { c.claimed.add(d + ":" + kind); credit(c, pts); }
        return pts;
    }

    void credit(Child c, int pts) { c.points += pts; c.credit += pts; }

    boolean debit(Child c, int pts) {
        if (pts > c.points) return false;
        c.points -= pts;
        c.debit += pts;
        return true;
    }

    JsonObject wallet(Child c) { return o("Credit", c.credit, "Debit", c.debit, "ChildID", c.id, "Points", c.points); }
}
