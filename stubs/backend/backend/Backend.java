/*
 * Stand-in for the app's backend (the server behind co.welvanix.api). Not the real service: a small
 * HTTP server on a loopback port that keeps accounts, children, behaviour records, the shop and
 * orders in memory for the run and computes every answer from the requests it has received.
 * Reference data comes from data.json beside this file. Start alone: see main().
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in backend: start() returns the base URL (".../planoapi/"), stop() ends it. */
public class Backend {
    // ---- error codes the app branches on
    static final int OK = 0, NOT_VERIFIED = 104, SHOWN = 105, ALREADY = 118, NO_DATA = 191, CHILD_LOGOUT = 173,
            CHILD_TOKEN = 112, FORCED_LOGOUT = 174, DEACTIVATED = 192;

    /** One "mailed" message: to whom, what, and the code or token it carries. */
    public static final class Mail {
        public final String to, subject, code;
        Mail(String to, String subject, String code) { this.to = to; this.subject = subject; this.code = code; }
        @Override public String toString() { return to + ": " + subject + " [" + code + "]"; }
    }

    private static final List<Mail> OUTBOX = new CopyOnWriteArrayList<>();

    /** Everything the stand-in has "mailed" so far (OTP codes, activation and reset tokens). */
    public static List<Mail> outbox() { return new ArrayList<>(OUTBOX); }

    /** The last code mailed to this address, or null. */
    public static String lastCode(String email) {
        for (int i = OUTBOX.size() - 1; i >= 0; i--)
            if (OUTBOX.get(i).to.equalsIgnoreCase(email)) return OUTBOX.get(i).code;
        return null;
    }

    volatile boolean paymentsSucceed = false;

    /** Billing stand-in switch of this server: card payments answer unpaid unless a test sets this to true (from src/test's backend package). */
    void setPaymentsSucceed(boolean paid) { paymentsSucceed = paid; }

    /** Test hook: GetAndroidVersion reports this Android version code from now on, as a forced update or not. */
    public synchronized void setAndroidVersion(int code, boolean force) {
        data.getAsJsonObject("version").addProperty("AndroidVersionCode", code);
        data.getAsJsonObject("version").addProperty("Force", force ? 1 : 0);
    }

    /** Test read: the device id (push token) last sent for the account with this e-mail. */
    public String deviceIdOf(String email) { return store.byEmail(email).deviceId; }

    /** The stand-in's calendar; passDays moves it on, stop() sets it back. */
    static volatile Clock clock = Clock.systemDefaultZone();

    /** Test hook: the stand-in's days pass (behaviour recorded before now counts as that many days ago). */
    public void passDays(int n) { clock = Clock.offset(clock, Duration.ofDays(n)); }

    static void mail(String to, String subject, String code) { OUTBOX.add(new Mail(to, subject, code)); }

    // ---- wire helpers
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_LOCAL_DATE_TIME;

    /** A failed answer: the envelope carries this ErrorCode and Message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    /** One request: its JSON body (or query), the account and child its token or ids name. */
    static final class Req {
        final JsonObject b;
        final Store store;
        Store.Parent p;
        Store.Child c;
        Req(JsonObject b, Store store) { this.b = b; this.store = store; }
        String s(String... keys) { return Backend.s(b, keys); }
        int i(String... keys) { return Backend.i(b, keys); }
        Store.Parent parent() {
            if (p == null) throw new Fail(FORCED_LOGOUT, "Your session has ended. Please log in again.");
            return p;
        }
        Store.Child child() {
            if (c == null) {
                int id = i("childID", "ChildID", "childId", "ChildId");
                if (id == 0 && b.get("authenticator") instanceof JsonObject) id = Backend.i(b.getAsJsonObject("authenticator"), "childID");
                c = store.children.get(id);
                if (c == null || c.deleted || (p != null && c.parent != p)) throw new Fail(SHOWN, "Child profile not found.");
            }
            return c;
        }
        Store.Child childOrNull() { try { return child(); } catch (Fail f) { return null; } }
    }

    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static String nz(String v) { return v == null ? "" : v; }

    static int i(JsonObject o, String... keys) {
        String v = s(o, keys);
        try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean bool(JsonObject o, String key) {
        String v = s(o, key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes"));
    }

    /** Builds a JSON object from key/value pairs (values through Gson). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(GSON.toJsonTree(x));
        return a;
    }

    static String token() { return Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong()); }

    static String otp() { return String.format("%04d", RND.nextInt(10000)); }

    static String now() { return LocalDateTime.now(Backend.clock).withNano(0).format(ISO); }

    /** A day as the app parses server dates: "yyyy-MM-dd'T'HH:mm:ss". */
    static String iso(LocalDate d) { return d.atStartOfDay().format(ISO); }

    /** A stored date in that form; null when none was given. */
    static String isoDate(String v) { return v == null || v.isBlank() ? null : iso(date(v)); }

    /** Reads a date the app sent in any of its formats; today when absent or unreadable. */
    static LocalDate date(String v) {
        if (v == null || v.isBlank()) return LocalDate.now(Backend.clock);
        String t = v.trim();
        if (t.length() > 10 && t.charAt(4) == '-') t = t.substring(0, 10);
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MM-yyyy", "yyyy/MM/dd", "d MMM yyyy", "dd MMM yyyy", "MMM d, yyyy"})
            try { return LocalDate.parse(t, DateTimeFormatter.ofPattern(f, Locale.ENGLISH)); } catch (Exception ignored) { }
        return LocalDate.now(Backend.clock);
    }

    // ---- server
    final Store store;
    final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Character> auth = new HashMap<>();
    private HttpServer server;

    public Backend() {
        data = loadData();
        store = new Store(this);
        Security.register(this);
        Parents.register(this);
        Children.register(this);
        Shop.register(this);
    }

    static JsonObject loadData() {
        String p = System.getProperty("backend.data");
        List<Path> tries = new ArrayList<>();
        if (p != null) tries.add(Paths.get(p));
        tries.add(Paths.get("stubs/backend/backend/data.json"));
        tries.add(Paths.get("backend/data.json"));
        tries.add(Paths.get("data.json"));
        for (Path t : tries)
            if (Files.isRegularFile(t))
                try { return JsonParser.parseString(Files.readString(t)).getAsJsonObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
        InputStream in = Backend.class.getResourceAsStream("data.json");
        if (in == null) throw new IllegalStateException("backend data.json not found (set -Dbackend.data=...)");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** mode: 'n' no token needed; else a token of the account: 'p' else 174, 'c' else 173, 's' else 112. */
    void on(char mode, String path, Handler h) {
        String k = path.toLowerCase(Locale.ROOT);
        if (routes.put(k, h) != null) throw new IllegalStateException("twice: " + path);
        auth.put(k, mode);
    }

    int routeCount() { return routes.size(); }

    /** Starts on an ephemeral loopback port; returns the base URL ending in "/planoapi/". */
    public String start() { return start(0); }

    /** Starts on the given loopback port (0: any free one); returns the base URL. */
    public synchronized String start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        server.createContext("/planoapi/", this::exchange);
        server.start();
        return baseUrl();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/planoapi/"; }

    /** Stops the server outside the lock: a request still being answered needs that lock to finish. */
    public void stop() {
        HttpServer s;
        synchronized (this) {
            s = server;
            server = null;
            clock = Clock.systemDefaultZone();
        }
        if (s != null) s.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath().substring("/planoapi/".length()).trim().toLowerCase(Locale.ROOT);
            Handler h = routes.get(path);
            if (h == null) { status = 404; out = "{}".getBytes(StandardCharsets.UTF_8); }
            else {
                JsonObject body = new JsonObject();
                String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!raw.isBlank()) {
                    JsonElement e = JsonParser.parseString(raw);
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                }
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) for (String kv : q.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) body.addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
                out = GSON.toJson(answer(path, h, body)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(o("Message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized JsonObject answer(String path, Handler h, JsonObject body) {
        Req r = new Req(body, store);
        char mode = auth.get(path);
        try {
            if (mode != 'n') {
                String t = r.s("AccessToken", "accessToken", "access_Token", "token");
                if (t == null && body.get("authenticator") instanceof JsonObject)
                    t = s(body.getAsJsonObject("authenticator"), "accessToken");
                Store.Token tok = t == null ? null : store.tokens.get(t);
                if (tok == null) throw new Fail(mode == 'c' ? CHILD_LOGOUT : mode == 's' ? CHILD_TOKEN : FORCED_LOGOUT, "Your session has ended. Please log in again.");
                r.p = tok.parent;
                r.c = tok.child;
                if (r.p.deactivated) throw new Fail(DEACTIVATED, "This account has been deactivated.");
            }
            Object d = h.handle(r);
            return o("Data", d, "Success", true, "Message", "Success", "ErrorCode", OK);
        } catch (Fail f) {
            return o("Data", null, "Success", false, "Message", f.getMessage(), "ErrorCode", f.code);
        }
    }

    /** Runs the stand-in alone: java -cp <classes>:<gson jar> backend.Backend [port]; prints the base URL and each mail. */
    public static void main(String[] args) throws Exception {
        Backend b = new Backend();
        String url = b.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + url + " (" + b.routeCount() + " endpoints); mail goes to stdout. Ctrl-C stops it.");
        int seen = 0;
        while (true) {
            Thread.sleep(500);
            List<Mail> m = outbox();
            for (; seen < m.size(); seen++) System.out.println("mail " + m.get(seen));
        }
    }
}
