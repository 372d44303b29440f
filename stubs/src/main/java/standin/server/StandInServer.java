/*
 * Stand-in for the app's server, which cannot be had: a small HTTP server on loopback (127.0.0.1)
 * that keeps its state in memory, so answers follow from earlier requests. Routes are the paths of
 * EvdavanService with a leading app_v1/ or app_exchange_v1/ removed (the app sends requests for the
 * absolute-URL hosts here too, keeping their paths). Answers are the envelope
 * {"status":"SUCCESS","message":"...","data":...}; a refusal has another status ("FAIL", or
 * "TOKEN_ERROR" where a login is required) and a Chinese message; a route not implemented answers
 * HTTP 404 with a refusal. Add an endpoint as one handler in routes().
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {

    /**
     * A route: gets the request and returns the envelope's data (answered with message "成功"), an
     * Ok (data with its own message) or a Raw body; or throws a Refusal.
     */
    interface Handler {
        Object handle(Request request) throws Refusal;
    }

    /** Form fields and query parameters together, and the token header. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        String token;

        String param(String name) {
            return params.get(name);
        }
    }

    /** A refusal: the envelope's status and message, and its data where set. */
    static final class Refusal extends Exception {
        final String status;
        Object data;

        Refusal(String status, String message) {
            super(message);
            this.status = status;
        }

        Refusal(String message) {
            this("FAIL", message);
        }
    }

    /** A success with its own message. */
    static final class Ok {
        final String message;
        final Object data;

        Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** A body sent as it is, not wrapped in the envelope. */
    static final class Raw {
        final String body;

        Raw(String body) {
            this.body = body;
        }
    }

    /** A body of other bytes than the envelope, with its content type. */
    static final class Bytes {
        final String type;
        final byte[] body;

        Bytes(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final class User {
        final String phone;
        final String userCode;
        final String openId = UUID.randomUUID().toString().replace("-", "");
        boolean registered;

        User(String phone, String userCode) {
            this.phone = phone;
            this.userCode = userCode;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    public final MapRoutes map = new MapRoutes();
    private HttpServer http;
    private boolean log;

    // State.
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private Map<String, Object> update;
    private String updateVersion;
    private int startLogs;
    final Map<String, Integer> packageBuilds = new HashMap<>();
    final Map<String, String> packageOpts = new HashMap<>();
    /** Battery models in the order the server first named them; a model's type code is its place, from 1. */
    private final List<String> batteryModels = new ArrayList<>();

    private void routes() {
        MapRoutes.add(this, routes);
        routes.put("account/sys/timeStampMillis", r -> new Raw(String.valueOf(System.currentTimeMillis())));

        routes.put("message/sms/send/appLogin", r -> sendSms(r.param("phone")));
        // Sends to a new phone number of a logged-in user (sourceType changePhone).
        routes.put("message/sms/send", r -> {
            user(r);
            return sendSms(r.param("phone"));
        });

        routes.put("account/user/login/phone/code", r -> {
            String phone = r.param("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.param("verifyCode"))) throw new Refusal("验证码错误");
            smsCodes.remove(phone);
            User user = usersByPhone.computeIfAbsent(phone,
                    p -> new User(p, "U" + (100000 + usersByPhone.size())));
            boolean firstLogin = !user.registered;
            String token = login(phone);
            return new Ok("登录成功", obj("token", token,
                    "userLoginInfo", obj("mobilePhone", user.phone, "isIdentity", false,
                            "openId", user.openId, "loginAppType", "android", "businessId", 1),
                    "isRegister", firstLogin,
                    "userCode", user.userCode));
        });

        // Offers the version set by setUpdate to an app whose appVersion is older; data null means
        // up to date. updateType 1 is a forced update, 2 an optional one.
        routes.put("account/app/update",
                r -> update != null && older(r.param("appVersion"), updateVersion) ? update : null);
        // The package of the offered version, at the url that setUpdate gives.
        routes.put("app.apk", r -> new Bytes("application/vnd.android.package-archive",
                ("V" + updateVersion).getBytes(StandardCharsets.UTF_8)));

        ReturnRoutes.add(this, routes);
        LoginRoutes.add(this, routes);
        OrderRoutes.add(this, routes);
        DetailRoutes.add(this, routes);
        PlaceOrderRoutes.add(this, routes);
        CabinetRoutes.add(this, routes);
        ChangeModelRoutes.add(this, routes);
        routes.put("log/startLog/save", r -> {
            startLogs++;
            return null;
        });
        // Channel attribution events are taken and dropped.
        routes.put("log/channelLog/save", r -> null);
        WebRoutes.add(this, routes);
        WalletRoutes.add(this, routes);
        CertRoutes.add(this, routes);
        DayPoolRoutes.add(this, routes);
        RenewRoutes.add(this, routes);
        WireRoutes.add(this, routes);
        ExtendRoutes.add(this, routes);
    }

    /** Stores a fresh 6-digit code for the phone, as if it had been sent by SMS. */
    private Ok sendSms(String phone) throws Refusal {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Refusal("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        if (log) System.out.println("短信验证码 " + phone + ": " + code);
        return new Ok("验证码已发送", null);
    }

    /** Moves the user to a new phone number, keeping its user code and logins. */
    void changePhone(User user, String phone) {
        User moved = new User(phone, user.userCode);
        moved.registered = user.registered;
        usersByPhone.remove(user.phone);
        usersByPhone.put(phone, moved);
        usersByToken.replaceAll((token, u) -> u == user ? moved : u);
    }

    /** The user the token header belongs to, or a TOKEN_ERROR refusal. */
    User user(Request r) throws Refusal {
        User user = userOrNull(r);
        if (user == null) throw new Refusal("TOKEN_ERROR", "登录已失效，请重新登录");
        return user;
    }

    /** The request's logged-in user, or null without one. */
    User userOrNull(Request r) {
        return r.token == null ? null : usersByToken.get(r.token);
    }

    /** Whether dotted version a (blank counts as oldest) is below b, comparing numbers part by part. */
    static boolean older(String a, String b) {
        if (a == null || a.isBlank()) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d < 0;
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The number a request parameter holds, or 0. */
    static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The battery model of a type code that the app sends back, or the value itself if it is no code. */
    synchronized String model(String typeCode) {
        int place = (int) num(typeCode);
        return place >= 1 && place <= batteryModels.size() ? batteryModels.get(place - 1) : typeCode;
    }

    /** The order string of an Alipay app payment; the payment stand-in reports its trade to the notify path here. */
    String alipayOrder(String tradeNo, Object amount, String notifyPath) {
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount=" + amount
                + "&notify_url=" + URLEncoder.encode(url() + notifyPath, StandardCharsets.UTF_8);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    // --- the API for tests and the start command ---

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.routes();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        WebRoutes.stopPackages(this);
    }

    /** The last code "sent" to the phone and not yet used to log in, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Logs the phone's user in (registering it on first use) and returns a new token. */
    public synchronized String login(String phone) {
        User user = usersByPhone.computeIfAbsent(phone, p -> new User(p, "U" + (100000 + usersByPhone.size())));
        user.registered = true;
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    /** The battery model's type code, a number, which the server answers beside the model's name. */
    public synchronized String typeCode(String model) {
        if (!batteryModels.contains(model)) batteryModels.add(model);
        return String.valueOf(batteryModels.indexOf(model) + 1);
    }

    /** Offers this version from account/app/update; until called, no newer version is offered. */
    public synchronized void setUpdate(String versionName, int versionCode, String url, boolean force) {
        updateVersion = versionName;
        update = obj("url", url, "updateType", force ? 1 : 2,
                "content", "发现新版本 V" + versionName + "（" + versionCode + "），快来更新吧！");
    }

    /** Publishes an offline package build of the business, given as "pre", "lazy" or "disable". */
    public synchronized void setPackage(String business, int build, String opt) {
        packageBuilds.put(business, build);
        packageOpts.put(business, opt);
    }

    /** How many start logs were received. */
    public synchronized int startLogCount() {
        return startLogs;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        System.out.println("stand-in server at " + server.url());
        Thread.currentThread().join();
    }

    // --- HTTP ---

    private synchronized void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^(app_v1|app_exchange_v1)/", "");
        Request request = new Request();
        request.token = ex.getRequestHeaders().getFirst("token");
        parse(ex.getRequestURI().getRawQuery(), request.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.contains("x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type != null && type.contains("json") && body.length > 0 && body[0] == '{') {
            for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) request.params.put(e.getKey(), e.getValue().getAsString());
                else if (e.getValue().isJsonArray()) {
                    StringBuilder list = new StringBuilder();
                    for (com.google.gson.JsonElement item : e.getValue().getAsJsonArray()) list.append(list.length() > 0 ? "," : "").append(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                    request.params.put(e.getKey(), list.toString());
                } else if (e.getValue().isJsonObject()) request.params.put(e.getKey(), e.getValue().toString());
        }
        Handler handler = routes.get(path);
        byte[] bytes = null;
        int code = 200;
        String answer;
        String contentType = "application/json; charset=utf-8";
        if (handler == null) {
            code = 404;
            answer = envelope("FAIL", "替身服务器未实现该接口：" + path, null);
        } else {
            try {
                Object data = handler.handle(request);
                if (data instanceof Bytes) {
                    contentType = ((Bytes) data).type;
                    answer = null;
                    bytes = ((Bytes) data).body;
                } else if (data instanceof Raw) answer = ((Raw) data).body;
                else if (data instanceof Ok) answer = envelope("SUCCESS", ((Ok) data).message, ((Ok) data).data);
                else answer = envelope("SUCCESS", "成功", data);
            } catch (Refusal refusal) {
                answer = envelope(refusal.status, refusal.getMessage(), refusal.data);
            } catch (RuntimeException e) {
                code = 500;
                answer = envelope("SERVER_ERROR", "服务器错误：" + e, null);
            }
        }
        if (log) System.out.println(ex.getRequestMethod() + " /" + path + " " + request.params + " -> " + code + " " + answer);
        if (bytes == null) bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(String status, String message, Object data) {
        return gson.toJson(obj("status", status, "message", message, "data", data));
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
