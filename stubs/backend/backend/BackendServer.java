// Stand-in for the app's backend: the walk server (walk-server.example and the other *.example
// hosts the app names), the weather host and WeChat's sns/* calls, served by one loopback HTTP
// server. Requests come through the JVM http proxy setting, so they carry absolute request URIs;
// routing uses the path only, whatever the host.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {
    /** Key of the request sign ("token=KEY&k=v..."); the app's HttpBuilder uses the placeholder. */
    public static volatile String signKey = System.getProperty("backend.signKey", "YOUR_API_SIGN_KEY");
    /** Envelope code for success. */
    public static volatile int successCode = 1;
    /** Shift of the server clock in ms; tests move time forward with advance(). */
    private static volatile long offset;
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Api api = new Api();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        offset = 0;
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.port());
    }

    /** The last code send_sms made for this phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS.get(phone);
    }

    static void putSms(String phone, String code) {
        SMS.put(phone, code);
        System.err.println("[backend] sms code for " + phone + ": " + code);
    }

    /** Moves the server clock forward (timers, cool-downs, day changes). */
    public static void advance(long ms) {
        offset += ms;
    }

    static long now() {
        return System.currentTimeMillis() + offset;
    }

    static LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Image URL served by this server (through the proxy, any *.example host reaches it). */
    static String img(String name) {
        return "http://img.example/static/" + name + ".png";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        if (path.startsWith("static/")) {
            send(ex, 200, "image/png", images.computeIfAbsent(path, BackendServer::png));
            return;
        }
        String page = Pages.page(path, p);
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object out;
        if (path.startsWith("sns/")) {
            out = Pages.wechat(path, p);
        } else if (path.equals("Api/Sports/weather") || path.equals("Api/Index/get_hotcity")) {
            out = envelope(() -> path.endsWith("weather") ? Weather.weather(p) : Weather.hotCities());
        } else if (!api.has(path)) {
            out = null;
        } else if (api.signed(path) && !signOk(p)) {
            out = m("code", 0, "msg", "签名错误", "data", null);
        } else {
            out = envelope(() -> api.call(path, p));
        }
        if (out == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    GSON.toJson(m("code", 0, "msg", "接口不存在: " + path)).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Checks sign = MD5("token=KEY&" + sorted k=v of every other field), as ParamsUtil makes it. */
    static boolean signOk(Map<String, String> p) {
        StringBuilder sb = new StringBuilder("token=").append(signKey);
        new TreeMap<>(p).forEach((k, v) -> sb.append(k.equals("sign") ? "" : "&" + k + "=" + v));
        return md5(sb.toString()).equalsIgnoreCase(p.getOrDefault("sign", ""));
    }

    /** {code,msg,data}; a Top result adds its own top-level fields; Fail gives code 0. */
    static Map<String, Object> envelope(java.util.function.Supplier<Object> b) {
        Map<String, Object> r = m("code", successCode, "msg", "success", "data", null);
        try {
            Object o = b.get();
            if (o instanceof Top) r.putAll((Top) o);
            else r.put("data", o);
        } catch (Fail f) {
            r = m("code", 0, "msg", f.getMessage(), "data", null);
        }
        return r;
    }

    /** A reply whose fields sit beside data at the top level (msg, desc, difftime...). */
    static final class Top extends LinkedHashMap<String, Object> {
        Top(Object... kv) {
            putAll(m(kv));
        }
    }

    /** A refused request: answered with code 0 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    /** A small solid square whose colour comes from the file name, so images tell apart. */
    private static byte[] png(String name) {
        try {
            BufferedImage im = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = im.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f));
            g.fillRect(0, 0, 48, 48);
            g.dispose();
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(im, "png", o);
            return o.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
