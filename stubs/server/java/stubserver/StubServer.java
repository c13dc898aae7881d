// Stands in for the app's real backend, which can't be had here (see stubs/server/README.md).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A small HTTP server answering the AecApiService endpoints the app calls, from an in-memory store
 * loaded from stubs/server/data/seed.json, inside the envelope {"code":..,"msg":..,"data":..}.
 * Files are put to and read from {@code <url>upload/<object name>}.
 */
public final class StubServer {
    /** The envelope code of a success; every other code is a failure the app shows by its msg. */
    public static final int OK = 200;
    /** A refused request: a missing or wrong field, an unknown row, a step the row's state doesn't allow. */
    public static final int FAIL = 500;
    /** A missing or unknown token. */
    public static final int NO_LOGIN = 401;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Router router = new Router();
    private final HttpServer http;
    private final String url;
    private final Store store;

    private StubServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(seed, url);
        AccountApi.register(router, store);
        EpbApi.register(router, store);
        CompanyApi.register(router, store);
        TaskApi.register(router, store);
        ArchiveApi.register(router, store);
        InspectionApi.register(router, store);
        PatrolApi.register(router, store);
        AlertApi.register(router, store);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the seed at stubs/server/data/seed.json or -Dstubserver.seed. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stubserver.seed", "stubs/server/data/seed.json")));
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, seed);
    }

    /** "http://127.0.0.1:port/": the app's base URL and server URL. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** The code the last sendSms issued for the phone (null if none is pending). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    /** Runs it alone: {@code [port [seed file]]}, port 0 (default) = a free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] in = read(ex.getRequestBody());
            synchronized (store) {
                if (path.startsWith("upload/")) {
                    // Files are kept under the name as the URL spells it, so the URL given back serves them.
                    file(ex, ex.getRequestURI().getRawPath().substring("/upload/".length()), in);
                } else {
                    api(ex, path, in);
                }
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] in) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = Req.utf8(in);
        JsonObject body = type.contains("json") && !text.trim().isEmpty() ? gson.fromJson(text, JsonObject.class) : null;
        Req r = new Req(ex.getRequestURI().getRawQuery(), type.contains("form") ? text : null, body,
                ex.getRequestHeaders().getFirst("token"));
        Router.Match m = router.find(ex.getRequestMethod(), path, r);
        JsonObject env;
        if (m == null) {
            env = envelope(404, "接口不存在：" + path, null);
        } else if (!m.open && (r.user = store.userByToken(r.token)) == null) {
            env = envelope(NO_LOGIN, "登录已失效，请重新登录", null);
        } else {
            try {
                env = envelope(OK, "ok", m.handler.handle(r));
            } catch (Req.Fail f) {
                env = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = envelope(FAIL, "服务器错误：" + e, null);
            }
        }
        send(ex, m == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject envelope(int code, String msg, Object data) {
        return J.obj("code", code, "msg", msg, "data", data);
    }

    /** PUT stores the bytes and answers the public URL; GET gives them back. */
    private void file(HttpExchange ex, String name, byte[] in) throws IOException {
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            store.putFile(name, in);
            send(ex, 200, "text/plain; charset=utf-8", (url + "upload/" + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] b = store.file(name);
        if (b == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
        } else if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(b.length));
            send(ex, 200, contentType(name), null);
        } else {
            send(ex, 200, contentType(name), b);
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b == null ? -1 : b.length);
        if (b != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
