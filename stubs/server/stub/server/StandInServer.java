/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 with
 * in-memory state seeded from seed.json beside this file. Each endpoint reads the request's query
 * and form fields, changes and reads that state, and answers in the envelope that BaseResponse
 * reads: {"code":0,"msg":"...","body":...}; any other code is an error the app shows. Each area of
 * the app registers its endpoints from its own class beside this one (AccountRoutes, HomeRoutes, ...).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class StandInServer {

    /** An answer with a code other than success. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Gson gson = new Gson();
    private JsonObject state;
    private final Map<String, byte[]> files = new HashMap<>();
    private String root = "";
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    /** The sign-in, account and profile endpoints; other areas hand it the sign-in screen's forms of their endpoints. */
    AccountRoutes account;

    public StandInServer() throws IOException {
        reset();
        routes.put("checkVersion.do", p -> state.get("versions"));
        routes.put("getDictByCode.do", p -> dict(p.get("code")));
        routes.put("getDictsByCode.do", p -> dictsOf(p.get("code")));
        routes.put("login.do", this::login);
        routes.put("getUserById.do", p -> userBy("id", p.get("userId")));
        routes.put("getHomeAlert.do", this::homeAlert);
        routes.put("getHomePage.do", p -> state.get("homePage"));
        routes.put("getUnreadMessageCount.do", this::unreadMessages);
        routes.put("getStationList.do", this::stations);
        routes.put("getPromotionList.do", this::promotions);
        routes.put("updatePromotionCount.do", this::countPromotion);
        account = new AccountRoutes(this);
        new HomeRoutes(this);
        new StationRoutes(this);
        new WalletRoutes(this);
        new CouponRoutes(this);
        new MallRoutes(this);
        new InvoiceRoutes(this);
    }

    /** Registers an endpoint by the last segment of its path, e.g. "login.do". */
    void route(String name, Function<Map<String, String>, Object> endpoint) {
        if (routes.put(name, endpoint) != null) {
            throw new IllegalStateException("endpoint registered twice: " + name);
        }
    }

    /** Puts the state back to the seed. */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        state.getAsJsonArray("users").forEach(u -> withTotal(u.getAsJsonObject()));
        requests.clear();
        sent.clear();
        files.clear();
    }

    /** Starts on a free port of 127.0.0.1 and returns the root URL, e.g. http://127.0.0.1:40123/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return root;
    }

    public void stop() {
        server.stop(0);
    }

    /** The paths of the requests served so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The state a test reads, e.g. state().getAsJsonArray("users"). */
    public JsonObject state() {
        return state;
    }

    /** The requests' fields, in order: a test reads what the app sent. */
    private final List<Map<String, String>> sent = new ArrayList<>();

    public synchronized List<Map<String, String>> sent() {
        return new ArrayList<>(sent);
    }

    /** Keeps an uploaded or served file and returns its URL on this server (also served under /download/, AppUpdater's path). */
    public synchronized String saveFile(String name, byte[] bytes) {
        String key = files.size() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return root + "files/" + key;
    }

    /** The bytes behind a URL that saveFile gave, or null. */
    public synchronized byte[] file(String url) {
        return files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** Requests being answered, and when the last answer went out: AppHost lets the app take them. */
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswer;

    /** No request is being answered, and none was answered in the last ms milliseconds. */
    public boolean quiet(long ms) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer > ms;
    }

    private void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        }
        synchronized (this) {
            requests.add(path);
            sent.add(params);
        }
        if (path.startsWith("/files/") || path.startsWith("/download/")) {
            byte[] bytes = file(path);
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                if (bytes != null) {
                    os.write(bytes);
                }
            }
            return;
        }
        JsonObject answer = new JsonObject();
        Function<Map<String, String>, Object> route = routes.get(path.substring(path.lastIndexOf('/') + 1));
        try {
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + path);
            }
            Object result;
            synchronized (this) {
                result = route.apply(params);
            }
            answer.addProperty("code", 0);
            answer.addProperty("msg", "success");
            answer.add("body", gson.toJsonTree(result));
        } catch (Fail fail) {
            answer.addProperty("code", fail.code);
            answer.addProperty("msg", fail.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Text parts become fields; a file part's field holds the URL where its bytes are kept. */
    private void multipart(byte[] body, String boundary, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String key = name.group(1).trim();
            if (file.find()) {
                String url = saveFile(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                into.merge(key, url, (a, b) -> a + "," + b);
            } else {
                into.merge(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
            }
        }
    }

    /** A key given more than once keeps every value, joined with commas, as a server's parameter binding does. */
    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).trim();
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.merge(key, value, (a, b) -> a + "," + b);
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int number(Map<String, String> p, String key, int otherwise) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    /** The state's array of that name, made empty when the seed has none. */
    JsonArray array(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The signed-in user that the request names by userId (or token); a wrong one is refused. */
    JsonObject user(Map<String, String> p) {
        return p.containsKey("userId") || !p.containsKey("token") ? userBy("id", p.get("userId")) : userBy("token", p.get("token"));
    }

    /** The element of the array whose field equals the value, or null. */
    JsonObject find(String array, String field, String value) {
        for (JsonElement e : array(array)) {
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id for the array: one more than the largest numeric id in it. */
    int nextId(String array) {
        int max = 0;
        for (JsonElement e : array(array)) {
            String id = text(e.getAsJsonObject(), "id");
            if (id != null && id.matches("\\d+")) {
                max = Math.max(max, Integer.parseInt(id));
            }
        }
        return max + 1;
    }

    /** The oil cards in the wallet's order; a user's money lies on them (balance_qy and its rebate part balance_qy_ex, ...). */
    static final String[] CARDS = {"qy", "cy", "958", "sw"};

    private static double amount(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    /** Sets the user's balance (yue, two-decimal text) to the total of their cards, and returns the user. */
    JsonObject withTotal(JsonObject user) {
        double total = 0;
        for (String card : CARDS) {
            total += amount(user, "balance_" + card) + amount(user, "balance_" + card + "_ex");
        }
        user.addProperty("yue", String.format("%.2f", total));
        return user;
    }

    /** A payment that names no paying card. */
    boolean pay(JsonObject user, String payType, double amount, String kind, String refId) {
        return pay(user, payType, null, amount, kind, refId);
    }

    /**
     * Pays an amount for the user: "YUE" from the card that cardType names (yklx_qy: balance_qy,
     * then its rebate part balance_qy_ex), or from the cards in the wallet's order when it names
     * none; "JYJ" from the fuel money (field jyj); not enough is refused. Other pay types (Alipay,
     * WeChat, the bank, union pay) are paid outside, where the stand-ins answer unpaid: nothing is
     * paid and false comes back. Each payment is kept in the array "ledger" ({userId, kind, refId,
     * payType, amount, createTime}).
     */
    boolean pay(JsonObject user, String payType, String cardType, double amount, String kind, String refId) {
        List<String> fields = new ArrayList<>();
        if ("YUE".equals(payType)) {
            for (String card : cardType != null && cardType.startsWith("yklx_") ? new String[] {cardType.substring(5)} : CARDS) {
                fields.add("balance_" + card);
                fields.add("balance_" + card + "_ex");
            }
        } else if ("JYJ".equals(payType)) {
            fields.add("jyj");
        } else {
            return false;
        }
        double has = 0;
        for (String field : fields) {
            has += amount(user, field);
        }
        if (amount <= 0 || has + 1e-9 < amount) {
            throw new Fail(1, "余额不足");
        }
        double left = amount;
        for (String field : fields) {
            double take = Math.min(left, amount(user, field));
            credit(user, field, -take);
            left -= take;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(nextId("ledger")));
        entry.addProperty("userId", text(user, "id"));
        entry.addProperty("kind", kind);
        entry.addProperty("refId", refId);
        entry.addProperty("payType", payType);
        entry.addProperty("amount", amount);
        entry.addProperty("createTime", now());
        array("ledger").add(entry);
        return true;
    }

    /**
     * Adds to a user's money field (a card's balance_*, jyj, jd, yd); money for the balance (yue)
     * that names no card goes to the first card. The balance is then the cards' total again.
     */
    void credit(JsonObject user, String field, double amount) {
        String to = "yue".equals(field) ? "balance_" + CARDS[0] : field;
        user.addProperty(to, Math.round((amount(user, to) + amount) * 100) / 100.0);
        withTotal(user);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    JsonObject dict(String code) {
        for (JsonElement e : state.getAsJsonArray("dicts")) {
            if (code != null && code.equals(text(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "字典项不存在");
    }

    JsonArray dictsOf(String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("dicts")) {
            if (parent != null && parent.equals(text(e.getAsJsonObject(), "parent"))) {
                out.add(e);
            }
        }
        return out;
    }

    JsonObject userBy(String key, String value) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (value != null && !value.isEmpty() && value.equals(text(e.getAsJsonObject(), key))) {
                return withTotal(e.getAsJsonObject());
            }
        }
        throw new Fail(1, "用户不存在");
    }

    /** login.do: the token form logs a stored user in again and gives it a new token; AccountRoutes has the other forms. */
    private Object login(Map<String, String> p) {
        if (p.containsKey("token") && !p.containsKey("mobile") && !p.containsKey("openId")) {
            JsonObject user;
            try {
                user = userBy("token", p.get("token"));
            } catch (Fail unknown) {
                throw new Fail(2, "登录已失效，请重新登录");
            }
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("location", p.get("location"));
            return user;
        }
        return account.login(p);
    }

    private Object homeAlert(Map<String, String> p) {
        userBy("id", p.get("userId"));
        for (JsonElement e : state.getAsJsonArray("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (!alert.has("shownTo")) {
                alert.add("shownTo", new JsonArray());
            }
            JsonArray shown = alert.getAsJsonArray("shownTo");
            if (!shown.contains(new com.google.gson.JsonPrimitive(p.get("userId")))) {
                shown.add(p.get("userId"));
                JsonObject copy = alert.deepCopy();
                copy.remove("shownTo");
                return copy;
            }
        }
        throw new Fail(1, "暂无活动");
    }

    private Object unreadMessages(Map<String, String> p) {
        userBy("id", p.get("userId"));
        int unread = 0;
        for (JsonElement e : state.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (p.get("userId").equals(text(m, "userId")) && m.get("status").getAsInt() == 0) {
                unread++;
            }
        }
        return unread;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Stations matching keyword, city (the station's city or the city name it begins), oil type (a
     * price for it) and range (metres from the position), nearest first when a position is given
     * and sort is "1", one page of them. distance is in metres.
     */
    private Object stations(Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        String city = p.getOrDefault("city", "");
        String oilType = p.getOrDefault("oilType", "");
        String range = p.getOrDefault("range", "");
        String lat = p.get("lat");
        String lng = p.get("lng");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (!keyword.isEmpty() && !(text(s, "name") + text(s, "remark")).contains(keyword)) {
                continue;
            }
            if (!city.isEmpty() && !city.startsWith(text(s, "city"))) {
                continue;
            }
            if (!oilType.isEmpty() && (!s.has("price" + oilType) || s.get("price" + oilType).getAsDouble() <= 0)) {
                continue;
            }
            if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty()) {
                double m = 1000 * distanceKm(Double.parseDouble(lat), Double.parseDouble(lng),
                        s.get("txlat").getAsDouble(), s.get("txlng").getAsDouble());
                if (!range.isEmpty() && m > Double.parseDouble(range)) {
                    continue;
                }
                s.addProperty("distance", String.valueOf(Math.round(m)));
            }
            found.add(s);
        }
        if ("1".equals(p.get("sort"))) {
            found.sort(Comparator.comparingDouble(s -> s.has("distance") ? s.get("distance").getAsDouble() : 0));
        }
        JsonObject page = page(found, number(p, "pageNum", 1), number(p, "pageSize", 10));
        page.addProperty("showEva", 1);
        return page;
    }

    JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && i < pageNum * pageSize; i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", all.size());
        page.add("list", list);
        return page;
    }

    private Object promotions(Map<String, String> p) {
        List<JsonElement> all = new ArrayList<>();
        state.getAsJsonArray("promotions").forEach(all::add);
        return page(all, number(p, "pageNum", 1), number(p, "pageSize", 10));
    }

    /** type 0 counts a click, 1 a like, 2 a share. */
    private Object countPromotion(Map<String, String> p) {
        for (JsonElement e : state.getAsJsonArray("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (text(promotion, "id").equals(p.get("id"))) {
                String field = "0".equals(p.get("type")) ? "click_count" : "2".equals(p.get("type")) ? "share_count" : "like_count";
                promotion.addProperty(field, promotion.get(field).getAsInt() + 1);
                return null;
            }
        }
        throw new Fail(1, "活动不存在");
    }
}
