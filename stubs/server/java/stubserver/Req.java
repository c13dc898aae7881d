// Part of the stand-in for the app's real backend (see stubs/server/README.md): one API request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The parts of a request the endpoints read: path values, query, form fields, JSON body, the caller. */
final class Req {
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final Map<String, String> form;
    final JsonObject body;
    final String token;
    /** The logged-in user the token belongs to (null on endpoints that take no token). */
    JsonObject user;

    Req(String rawQuery, String formText, JsonObject body, String token) {
        this.query = parse(rawQuery);
        this.form = parse(formText);
        this.body = body;
        this.token = token;
    }

    /** A parameter from the path, the query, the form or the JSON body, in that order; null when absent. */
    String p(String k) {
        if (vars.containsKey(k)) return vars.get(k);
        if (query.containsKey(k)) return query.get(k);
        if (form.containsKey(k)) return form.get(k);
        JsonElement e = body == null ? null : body.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A parameter that must be given; the failure message names it. */
    String need(String k) {
        String v = p(k);
        if (J.empty(v)) throw new Fail(StubServer.FAIL, "缺少参数：" + k);
        return v;
    }

    /** A filter parameter: null when absent, empty, "null" or "-1" (the app's "all"). */
    String opt(String k) {
        String v = p(k);
        return J.empty(v) || "null".equals(v) || "-1".equals(v) ? null : v;
    }

    int i(String k, int def) {
        String v = p(k);
        try {
            return J.empty(v) ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(StubServer.FAIL, "参数格式不正确：" + k);
        }
    }

    JsonObject body() {
        if (body == null) throw new Fail(StubServer.FAIL, "请求内容为空");
        return body;
    }

    static Map<String, String> parse(String text) {
        Map<String, String> m = new HashMap<>();
        if (J.empty(text)) return m;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    static String utf8(byte[] b) {
        return new String(b, StandardCharsets.UTF_8);
    }

    /** An answer other than success: the envelope gets this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
