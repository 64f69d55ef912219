/*
 * Stand-in message server for LightNotify: it stands in for the message servers the app pairs with, which the app
 * does not ship. It is NOT the real server: one node, everything in memory, lost on exit, plain JDK 17
 * (com.sun.net.httpserver), bound to 127.0.0.1 only. It implements the protocol the app's code calls: pairing info
 * (GET /manifest), bindings/enroll, inbox and older pages, sync long-poll, received receipts, message fetch and actions
 * (ack, read, delete), share links and their page, push links and push, device profile, and media upload/serve with
 * HTTP Range support.
 *
 * Standalone:  java stubs/messageserver/MessageServer.java <port> [--code C] [--open] [--name N] [--node-id ID]
 *                   [--icon URL] [--background-light URL] [--background-dark URL] [--push-key K]
 * In-process (tests compile stubs/ as test sources):
 *   val server = MessageServer.start(0, MessageServer.Options().apply { openRegistration = true })
 *   server.baseUrl(); server.push("""{"title":"hi"}"""); server.stop()
 *
 * Besides each device's own push key, the node has one push key (printed at start, pushUrl())
 * whose pushes reach every device, including devices bound later.
 */
package messageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageServer {
    /** The one node this server is; set the fields before start(). */
    public static final class Options {
        public String nodeId = "node-" + hex(6);
        public String name = "本地测试服务器";
        public String bindingCode = "123456";
        public boolean openRegistration = false;
        public String iconUrl, backgroundLight, backgroundDark;
        /** Node-wide push key: a push with it reaches every device. */
        public String pushKey = hex(16);
        /** Print each request and each new device (the standalone run turns it on). */
        public boolean log = false;
    }

    private static final String API = "/api/v1";
    private static final String JSON = "application/json; charset=utf-8";
    private static final int PAGE = 20;
    private static final int MAX_WAIT_SECONDS = 60;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{0,18})-(\\d{0,18})");
    /** Message fields a push may set, by JSON type; anything else in a push is dropped. */
    private static final List<String> STRING_FIELDS = List.of("title", "body", "source", "body_format", "target_url",
            "link_title", "audio_path", "audio_kind", "video_url", "image_url", "cover_url", "poster_url");

    /** A pushed message: `device` is an installation id, or null for every device; `created` is the cursor then. */
    private record Msg(String id, String createdAt, long sequence, long created, String device, Map<String, Object> fields) {}

    /** One device's view of one message. */
    private static final class State {
        long revision = 1, changed;
        String readAt, confirmedAt;
        boolean deleted;
    }

    private static final class Device {
        final String id, token = "ab_d_" + hex(32), pushKey = hex(16);
        final Map<String, State> states = new HashMap<>();
        String secret; // set by enroll

        Device(String id) {
            this.id = id;
        }
    }

    private record Media(byte[] data, String type) {}

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Options o;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    // Every API call runs under this lock; a sync long-poll waits on `changed`, which releases it.
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition changed = lock.newCondition();
    private long cursor, sequence;
    private final List<Msg> messages = new ArrayList<>(); // oldest first
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, String[]> shares = new HashMap<>(); // token -> {installation id, message id}
    private final Map<String, Media> media = new ConcurrentHashMap<>();
    private final Map<String, Integer> mediaFailures = new ConcurrentHashMap<>();
    private final List<String> receipts = new CopyOnWriteArrayList<>(), actions = new CopyOnWriteArrayList<>();
    private volatile Map<String, Object> profile;

    private MessageServer(int port, Options options) throws IOException {
        o = options;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "message-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---- in-process API ----

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static MessageServer start(int port, Options options) throws IOException {
        return new MessageServer(port, options);
    }

    public static MessageServer start(int port) throws IOException {
        return start(port, new Options());
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What the user types, e.g. http://127.0.0.1:8765 */
    public String baseUrl() {
        return base;
    }

    /** {base}/pair?code=<binding code>, what the QR code holds. */
    public String pairingLink() {
        return base + "/pair?code=" + o.bindingCode;
    }

    public String bindingCode() {
        return o.bindingCode;
    }

    public void setOpenRegistration(boolean open) {
        locked(() -> o.openRegistration = open);
    }

    /** The node-wide push URL: a push there reaches every device, also ones bound later. */
    public String pushUrl() {
        return base + API + "/push?key=" + o.pushKey;
    }

    /** Pushes a message (JSON object of message fields) to every device, as POST pushUrl() does; returns its id. */
    public String push(String messageJson) {
        return locked(() -> push(object(messageJson.getBytes(StandardCharsets.UTF_8)), null));
    }

    /** Stores a media file as POST /media does; returns its full URL ({base}/media/<uuid>). */
    public String addMedia(byte[] data, String contentType) {
        String id = UUID.randomUUID().toString();
        media.put(id, new Media(data, contentType));
        return base + "/media/" + id;
    }

    /**
     * GETs of this media (URL or "/media/<uuid>") answer with `status` until the next GET {api}/messages/<id> of any
     * message, then it is served again: an expired media URL that fetching the message renews.
     */
    public void failMediaUntilFetched(String mediaUrl, int status) {
        mediaFailures.put(mediaUrl.substring(mediaUrl.lastIndexOf('/') + 1), status);
    }

    /** Delivery receipts received, as "<message id>:<revision>", in arrival order. */
    public List<String> receipts() {
        return List.copyOf(receipts);
    }

    /** Message actions received, as "<ack|read|delete|share>:<message id>", in arrival order. */
    public List<String> actions() {
        return List.copyOf(actions);
    }

    /** The last device profile received, or null. */
    public Map<String, Object> profile() {
        return profile;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        String type = JSON;
        byte[] out;
        try {
            if (path.equals("/media") || path.startsWith("/media/")) {
                try {
                    status = media(ex, method, path);
                } catch (IOException e) { // e.g. the player closed the connection mid-file
                    ex.close();
                }
                log(ex, status);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/s/")) type = "text/html; charset=utf-8";
            String text = locked(() -> path.startsWith("/s/") ? sharePage(path.substring(3)) : Json.write(route(ex, method, path, body)));
            out = text.getBytes(StandardCharsets.UTF_8);
        } catch (HttpError e) {
            status = e.status;
            out = error(e.getMessage());
        } catch (IllegalArgumentException e) {
            status = 400;
            out = error("请求格式不正确: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(String.valueOf(e));
        }
        send(ex, status, type, out);
        log(ex, status);
    }

    private Object route(HttpExchange ex, String method, String path, byte[] raw) {
        Map<String, String> q = query(ex.getRequestURI());
        if (path.equals("/manifest")) {
            expect(method, "GET");
            return manifest();
        }
        if (!path.startsWith(API + "/")) throw new HttpError(404, "未找到");
        String[] p = path.substring(API.length() + 1).split("/");
        switch (p[0]) {
            case "bindings", "enroll" -> {
                expect(method, "POST");
                return bind(object(raw), p[0].equals("enroll"));
            }
            case "push" -> {
                expect(method, "POST");
                String key = q.getOrDefault("key", "");
                Device target = devices.values().stream().filter(d -> d.pushKey.equals(key)).findFirst().orElse(null);
                if (target == null && !key.equals(o.pushKey)) throw new HttpError(403, "推送密钥无效");
                return Map.of("id", push(object(raw), target == null ? null : target.id));
            }
            default -> { }
        }
        Device d = auth(ex);
        String route = method + " " + (p[0].equals("messages") && p.length > 1 ? "messages" : String.join("/", p));
        switch (route) {
            case "GET inbox":
                return inbox(d, q.containsKey("before") ? Long.parseLong(q.get("before")) : null);
            case "GET sync":
                return sync(d, Long.parseLong(q.getOrDefault("cursor", "0")), Long.parseLong(q.getOrDefault("wait", "0")));
            case "POST received":
                return received(object(raw));
            case "GET device/push-links":
                return Map.of("links", List.of(Map.of("enabled", true, "is_default", true,
                        "push_url", base + API + "/push?key=" + d.pushKey)));
            case "POST device/profile":
                profile = object(raw);
                return Map.of("ok", true);
            case "GET messages":
                mediaFailures.clear();
                if (p.length == 2) return messageJson(d, find(d, p[1]));
                break;
            case "POST messages":
                if (p.length == 3) return p[2].equals("share") ? share(d, find(d, p[1])) : act(d, find(d, p[1]), p[2]);
                break;
            default:
        }
        throw new HttpError(404, "未找到");
    }

    private Map<String, Object> manifest() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("service", "lightnotify");
        m.put("protocol_version", 1);
        m.put("node_id", o.nodeId);
        m.put("name", o.name);
        m.put("api_base_url", base + API);
        m.put("icon_url", o.iconUrl);
        m.put("open_registration", o.openRegistration);
        m.put("client_presentation", Map.of("inbox_background", background()));
        return m;
    }

    private Map<String, Object> bind(Map<String, Object> body, boolean enroll) {
        String id = string(body, "installation_id");
        if (id == null || id.isEmpty()) throw new HttpError(400, "缺少 installation_id");
        Device existing = devices.get(id);
        if (enroll) {
            if (!o.openRegistration) throw new HttpError(403, "此服务器未开放自助注册");
            String secret = string(body, "installation_secret");
            if (secret == null || secret.isEmpty()) throw new HttpError(400, "缺少 installation_secret");
            if (existing != null && existing.secret != null && !existing.secret.equals(secret)) {
                throw new HttpError(403, "设备凭据不匹配");
            }
        } else if (!o.bindingCode.equals(string(body, "code"))) {
            throw new HttpError(403, "绑定码无效");
        }
        Device d = devices.computeIfAbsent(id, Device::new);
        if (enroll && d.secret == null) d.secret = string(body, "installation_secret");
        if (o.log && existing == null) {
            System.out.println("device bound: " + string(body, "device_name") + " (" + id + "), its push URL: " + base + API + "/push?key=" + d.pushKey);
        }
        return Map.of("node_id", o.nodeId, "access_token", d.token);
    }

    private Device auth(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        for (Device d : devices.values()) if (d.token.equals(token)) return d;
        throw new HttpError(401, "设备凭据无效，请重新连接");
    }

    /** Adds a message for one device, or every device when `device` is null; bumps the cursor and wakes pollers. */
    private String push(Map<String, Object> body, String device) {
        Map<String, Object> f = new LinkedHashMap<>();
        for (String k : STRING_FIELDS) {
            Object v = body.get(k);
            if (v != null && !(v instanceof String)) throw new HttpError(400, k + " 必须是字符串");
            if (v != null) f.put(k, v);
        }
        Object v = body.get("needs_confirmation");
        if (v != null && !(v instanceof Boolean)) throw new HttpError(400, "needs_confirmation 必须是布尔值");
        if (v != null) f.put("needs_confirmation", v);
        v = body.get("image_urls");
        if (v != null && !(v instanceof List<?> l && l.stream().allMatch(x -> x instanceof String))) {
            throw new HttpError(400, "image_urls 必须是字符串列表");
        }
        if (v != null) f.put("image_urls", v);
        v = body.get("music");
        if (v != null && !(v instanceof Map)) throw new HttpError(400, "music 必须是对象");
        if (v != null) f.put("music", v);
        Msg m = new Msg(UUID.randomUUID().toString(), now(), ++sequence, ++cursor, device, f);
        messages.add(m);
        changed.signalAll();
        return m.id();
    }

    private State state(Device d, Msg m) {
        return d.states.computeIfAbsent(m.id(), k -> {
            State s = new State();
            s.changed = m.created();
            return s;
        });
    }

    private List<Msg> visible(Device d) {
        return messages.stream().filter(m -> m.device() == null || m.device().equals(d.id)).toList();
    }

    private Msg find(Device d, String id) {
        return visible(d).stream().filter(m -> m.id().equals(id)).findFirst().orElseThrow(() -> new HttpError(404, "消息不存在"));
    }

    private Map<String, Object> messageJson(Device d, Msg m) {
        State s = state(d, m);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id());
        j.put("revision", s.revision);
        j.put("created_sequence", m.sequence());
        j.putAll(m.fields());
        j.put("created_at", m.createdAt());
        if (s.readAt != null) j.put("read_at", s.readAt);
        if (s.confirmedAt != null) j.put("confirmed_at", s.confirmedAt);
        if (s.deleted) j.put("deleted", true);
        return j;
    }

    private Map<String, Object> snapshot(Device d, List<Msg> list, long cursor, boolean hasMore) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("messages", list.stream().map(m -> messageJson(d, m)).toList());
        j.put("cursor", cursor);
        j.put("has_more", hasMore);
        j.put("node_name", o.name);
        if (o.iconUrl != null) j.put("node_icon_url", o.iconUrl);
        if (o.backgroundLight != null || o.backgroundDark != null) j.put("inbox_background", background());
        return j;
    }

    private Map<String, Object> background() {
        Map<String, Object> b = new LinkedHashMap<>(); // Map.of takes no nulls
        b.put("light", o.backgroundLight);
        b.put("dark", o.backgroundDark);
        return b;
    }

    /** Newest PAGE messages not deleted (older than `before` when given), newest first. */
    private Map<String, Object> inbox(Device d, Long before) {
        List<Msg> older = new ArrayList<>(visible(d).stream()
                .filter(m -> !state(d, m).deleted && (before == null || m.sequence() < before)).toList());
        older.sort(Comparator.comparingLong((Msg m) -> m.sequence()).reversed());
        List<Msg> page = older.subList(0, Math.min(PAGE, older.size()));
        boolean history = older.size() > page.size();
        Map<String, Object> j = snapshot(d, page, cursor, false);
        j.put("has_history", history);
        if (history) j.put("history_before", page.get(page.size() - 1).sequence());
        return j;
    }

    /** Messages changed after `after` (deleted ones too), oldest change first; waits up to `wait` s for one. */
    private Map<String, Object> sync(Device d, long after, long wait) {
        long since = after > cursor ? 0 : after; // a cursor from before a restart starts over
        long nanos = TimeUnit.SECONDS.toNanos(Math.max(0, Math.min(wait, MAX_WAIT_SECONDS)));
        List<Msg> changes;
        try {
            while ((changes = changes(d, since)).isEmpty() && nanos > 0) nanos = changed.awaitNanos(nanos);
        } catch (InterruptedException e) {
            throw new HttpError(503, "服务器正在停止");
        }
        boolean more = changes.size() > PAGE;
        if (more) changes = changes.subList(0, PAGE);
        // has_history/history_before are left out: the app keeps its older-page pointer when they are absent.
        return snapshot(d, changes, more ? state(d, changes.get(PAGE - 1)).changed : cursor, more);
    }

    private List<Msg> changes(Device d, long since) {
        List<Msg> list = new ArrayList<>(visible(d).stream().filter(m -> state(d, m).changed > since).toList());
        list.sort(Comparator.comparingLong(m -> state(d, m).changed));
        return list;
    }

    private Map<String, Object> received(Map<String, Object> body) {
        if (!(body.get("messages") instanceof List<?> list)) throw new HttpError(400, "缺少 messages");
        for (Object item : list) {
            if (!(item instanceof Map<?, ?> r) || !(r.get("id") instanceof String) || !(r.get("revision") instanceof Number)) {
                throw new HttpError(400, "回执格式不正确");
            }
            receipts.add(r.get("id") + ":" + r.get("revision"));
        }
        return Map.of("ok", true);
    }

    /** ack sets confirmed_at, read sets read_at, delete sets deleted; each bumps revision and cursor. */
    private Map<String, Object> act(Device d, Msg m, String action) {
        State s = state(d, m);
        switch (action) {
            case "ack" -> s.confirmedAt = s.confirmedAt != null ? s.confirmedAt : now();
            case "read" -> s.readAt = s.readAt != null ? s.readAt : now();
            case "delete" -> s.deleted = true;
            default -> throw new HttpError(404, "未知操作");
        }
        s.revision++;
        s.changed = ++cursor;
        changed.signalAll();
        actions.add(action + ":" + m.id());
        return messageJson(d, m);
    }

    private Map<String, Object> share(Device d, Msg m) {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes); // 43 chars [A-Za-z0-9_-]
        shares.put(token, new String[] {d.id, m.id()});
        actions.add("share:" + m.id());
        return Map.of("url", base + "/s/" + token);
    }

    private String sharePage(String token) {
        String[] ref = shares.get(token);
        if (ref == null) throw new HttpError(404, "分享链接不存在");
        Device d = devices.get(ref[0]);
        Map<String, Object> m = messageJson(d, find(d, ref[1]));
        String title = html(m.getOrDefault("title", "")), body = html(m.getOrDefault("body", ""));
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + html(m.getOrDefault("source", "")) + " " + html(m.get("created_at")) + "</p><div style=\"white-space:pre-wrap\">"
                + body + "</div></body></html>";
    }

    /** POST /media stores the raw body; GET/HEAD /media/<uuid> serves it, honouring a single `Range: bytes=` range. */
    private int media(HttpExchange ex, String method, String path) throws IOException {
        if (path.equals("/media")) {
            expect(method, "POST");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String id = UUID.randomUUID().toString();
            media.put(id, new Media(ex.getRequestBody().readAllBytes(), type == null ? "application/octet-stream" : type));
            send(ex, 200, JSON, Json.write(Map.of("path", "/media/" + id, "url", base + "/media/" + id)).getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        boolean head = method.equals("HEAD");
        if (!head) expect(method, "GET");
        String id = path.substring(7);
        Integer failure = mediaFailures.get(id);
        Media file = media.get(id);
        if (failure != null || file == null) {
            int status = failure != null ? failure : 404;
            send(ex, status, JSON, error(failure != null ? "媒体暂时不可用" : "媒体不存在"));
            return status;
        }
        long length = file.data.length, start = 0, end = length - 1;
        int status = 200;
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher r = RANGE.matcher(range == null ? "" : range.trim());
        if (r.matches() && !(r.group(1).isEmpty() && r.group(2).isEmpty())) { // anything else: the whole file
            if (r.group(1).isEmpty()) {
                start = Math.max(0, length - Long.parseLong(r.group(2))); // bytes=-N: the last N bytes
            } else {
                start = Long.parseLong(r.group(1));
                if (!r.group(2).isEmpty()) end = Math.min(end, Long.parseLong(r.group(2)));
            }
            if (start >= length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                send(ex, 416, JSON, error("范围无效"));
                return 416;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        long count = end - start + 1;
        ex.getResponseHeaders().set("Content-Type", file.type);
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, count == 0 ? -1 : count);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file.data, (int) start, (int) count);
            }
        }
        ex.close();
        return status;
    }

    // ---- helpers ----

    private <T> T locked(Supplier<T> f) {
        lock.lock();
        try {
            return f.get();
        } finally {
            lock.unlock();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private void log(HttpExchange ex, int status) {
        if (o.log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
    }

    private static byte[] error(String message) {
        return Json.write(Map.of("error", message)).getBytes(StandardCharsets.UTF_8);
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new HttpError(405, "不支持的请求方法");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(byte[] raw) {
        if (raw.length == 0) return new LinkedHashMap<>();
        Object v = Json.parse(new String(raw, StandardCharsets.UTF_8));
        if (!(v instanceof Map)) throw new IllegalArgumentException("需要 JSON 对象");
        return (Map<String, Object>) v;
    }

    private static String string(Map<String, Object> body, String key) {
        Object v = body.get(key);
        if (v != null && !(v instanceof String)) throw new HttpError(400, key + " 必须是字符串");
        return (String) v;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() == null) return q;
        for (String pair : uri.getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); // ISO-8601 UTC, e.g. 2025-01-02T03:04:05Z
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Tiny JSON: objects (LinkedHashMap), arrays (ArrayList), strings, Long/Double, Boolean, null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            try {
                Object v = j.value();
                if (j.skip() != text.length()) throw j.bad("多余内容");
                return v;
            } catch (IndexOutOfBoundsException e) {
                throw new IllegalArgumentException("JSON 不完整");
            }
        }

        private IllegalArgumentException bad(String what) {
            return new IllegalArgumentException("JSON 在 " + i + " 处" + what);
        }

        /** Skips whitespace; returns the new position. */
        private int skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i;
        }

        /** After skipping whitespace, consumes `c` when it is next. */
        private boolean take(char c) {
            if (s.charAt(skip()) != c) return false;
            i++;
            return true;
        }

        private Object value() {
            char c = s.charAt(skip());
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (take('}')) return m;
                do {
                    if (s.charAt(skip()) != '"') throw bad("需要字符串键");
                    String key = string();
                    if (!take(':')) throw bad("需要 ':'");
                    m.put(key, value());
                } while (take(','));
                if (!take('}')) throw bad("需要 '}'");
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (take(']')) return l;
                do l.add(value()); while (take(','));
                if (!take(']')) throw bad("需要 ']'");
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String t = s.substring(start, i);
            if (t.isEmpty()) throw bad("无法识别");
            if (t.matches("-?\\d{1,18}")) return Long.parseLong(t);
            return Double.parseDouble(t); // NumberFormatException is an IllegalArgumentException: 400
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++; // opening quote
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c < 0x20) throw bad("字符串含控制字符");
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case '"', '\\', '/' -> b.append(e);
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'n' -> b.append('\n');
                    case 'r' -> b.append('\r');
                    case 't' -> b.append('\t');
                    case 'u' -> b.append((char) Integer.parseInt(s.substring(i, i += 4), 16));
                    default -> throw bad("转义无效");
                }
            }
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c); // non-ASCII stays as is: the body is UTF-8
                }
                b.append('"');
            } else if (v instanceof Map<?, ?> m) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                m.forEach((k, x) -> j.add(write(String.valueOf(k)) + ":" + write(x)));
                b.append(j);
            } else if (v instanceof List<?> l) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                l.forEach(x -> j.add(write(x)));
                b.append(j);
            } else {
                b.append(v); // null, Boolean, Integer, Long, Double
            }
        }
    }

    // ---- standalone ----

    public static void main(String[] args) throws Exception {
        Options o = new Options();
        o.log = true;
        try {
            for (int k = 1; k < args.length; k++) {
                switch (args[k]) {
                    case "--open" -> o.openRegistration = true;
                    case "--code" -> o.bindingCode = args[++k];
                    case "--name" -> o.name = args[++k];
                    case "--node-id" -> o.nodeId = args[++k];
                    case "--icon" -> o.iconUrl = args[++k];
                    case "--background-light" -> o.backgroundLight = args[++k];
                    case "--background-dark" -> o.backgroundDark = args[++k];
                    case "--push-key" -> o.pushKey = args[++k];
                    default -> throw new IllegalArgumentException(args[k]);
                }
            }
            Integer.parseInt(args[0]);
        } catch (RuntimeException e) {
            System.err.println("usage: java stubs/messageserver/MessageServer.java <port> [--code C] [--open] [--name N]"
                    + " [--node-id ID] [--icon URL] [--background-light URL] [--background-dark URL] [--push-key K]");
            System.exit(2);
        }
        MessageServer s = start(Integer.parseInt(args[0]), o);
        System.out.println("Stand-in message server (in memory, not the real server): " + o.name + " [" + o.nodeId + "]");
        System.out.println("base URL (type this in the app): " + s.baseUrl());
        System.out.println("pairing link / QR text:          " + s.pairingLink());
        System.out.println("binding code: " + o.bindingCode + "   open registration: " + (o.openRegistration ? "on" : "off"));
        System.out.println("push to every device:  curl -H 'Content-Type: application/json' -d '{\"title\":\"你好\",\"body\":\"...\"}' '"
                + s.pushUrl() + "'");
        System.out.println("(each device's own push URL is printed when it binds, and the app shows it)");
        System.out.println("upload media:  curl --data-binary @song.mp3 -H 'Content-Type: audio/mpeg' " + s.baseUrl() + "/media");
        new CountDownLatch(1).await();
    }
}
