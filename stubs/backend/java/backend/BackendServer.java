// Stand-in for the app's backend server, used by the start command and tests: HTTP front end.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST /appapi/<path> (JSON, form or multipart bodies), the placeholder image for any
 * /static/ path and uploaded files at their urlPath. The app keeps its own host name in its URLs
 * and reaches this server through the JVM proxy properties that start() sets.
 */
public final class BackendServer {
    private static final boolean VERBOSE = Boolean.getBoolean("backend.verbose");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final byte[] placeholder;
    private final int port;
    private volatile int minVersionCode;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.placeholder = resource("placeholder.png");
        this.port = http.getAddress().getPort();
    }

    /** Binds 127.0.0.1 on a free port with a fresh copy of the data and points http.proxy* at it. */
    public static BackendServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-worker");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, new Store());
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            // Started from a daemon thread so the dispatcher it creates never keeps the JVM alive
            Thread starter = new Thread(http::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port));
            System.out.println("Backend stand-in listening on 127.0.0.1:" + server.port);
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (String.valueOf(port).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    public int port() {
        return port;
    }

    /** The last SMS code sent to this mobile by login/getMobileCode, or null. */
    public String lastCode(String mobile) {
        return store.lastCode(mobile);
    }

    /** Below this appVersionCode (header) every API call answers result 3: the app must be updated. */
    public void setMinVersionCode(int code) {
        minVersionCode = code;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/appapi/")) {
                Map<String, String> params = new LinkedHashMap<>();
                Store.Upload[] file = new Store.Upload[1];
                form(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
                if (lower.startsWith("multipart/")) {
                    multipart(type, body, params, file);
                } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                    form(new String(body, StandardCharsets.UTF_8), params);
                } else {
                    json(new String(body, StandardCharsets.UTF_8), params);
                }
                String api = path.substring("/appapi/".length());
                String out = versionCode(ex) < minVersionCode ? updateRequired()
                        : store.call(api, params, file[0], ex.getRequestHeaders().getFirst("sessionId"));
                if (VERBOSE) System.out.println("[backend] " + api + " " + params.keySet() + " -> " + out);
                send(ex, 200, "application/json;charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/static/") && placeholder != null) {
                send(ex, 200, "image/png", placeholder);
            } else {
                byte[] f = store.file(path);
                if (f != null) send(ex, 200, mime(path), f);
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static int versionCode(HttpExchange ex) {
        try {
            return Integer.parseInt(ex.getRequestHeaders().getFirst("appVersionCode"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String updateRequired() {
        JsonObject out = new JsonObject();
        out.addProperty("result", 3);
        out.addProperty("msg", "发现新版本，请更新后使用");
        out.addProperty("err_option", 0);
        // This stub serves nothing at the download address it gives, so following that link
        // reaches the 404 branch of handle.
        out.addProperty("appDownloadUrl", Store.HOST + "/app/download.html");
        return out.toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String mime(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return ext.matches("png|gif|webp") ? "image/" + ext : ext.matches("jpe?g") ? "image/jpeg"
                : ext.equals("mp4") ? "video/mp4" : "application/octet-stream";
    }

    // A JSON object body; values become strings, nulls are dropped
    private static void json(String text, Map<String, String> params) {
        text = text.trim();
        if (text.isEmpty()) return;
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = new JsonParser().parse(e.getAsString());
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> kv : ((JsonObject) e).entrySet()) {
                JsonElement v = kv.getValue();
                if (v == null || v.isJsonNull()) continue;
                params.put(kv.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } catch (JsonParseException | IllegalStateException ignored) {
            form(text, params);
        }
    }

    private static void form(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // skip a malformed pair
            }
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    // Part "data" holds JSON params, other text parts are params; part "file" (else the first file) is the upload
    private static void multipart(String type, byte[] body, Map<String, String> params, Store.Upload[] file) {
        Matcher m = BOUNDARY.matcher(type);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2;
            int headEnd = indexOf(body, blank, start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), filename = attr(head, "filename");
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            if (filename != null) {
                if (file[0] == null || "file".equals(name)) file[0] = new Store.Upload(name, filename, data);
            } else if ("data".equals(name)) {
                json(new String(data, StandardCharsets.UTF_8), params);   // the app's JSON params
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A data file from the class path under backend/, else from stubs/backend/data/; null if absent. */
    static byte[] resource(String name) {
        ClassLoader[] loaders = {Thread.currentThread().getContextClassLoader(), BackendServer.class.getClassLoader()};
        try {
            for (ClassLoader cl : loaders) {
                if (cl == null) continue;
                try (InputStream in = cl.getResourceAsStream("backend/" + name)) {
                    if (in != null) return readAll(in);
                }
            }
            File f = new File("stubs/backend/data", name);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend data " + name, e);
        }
    }
}
