// Part of the stand-in for the app's real backend (see stubs/server/README.md): the in-memory store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The seed's tables as lists of JSON rows, plus the sessions, SMS codes and uploaded files.
 * Dates in the seed are moved so that its "seedDate" is today; "{server}" in a text becomes this server's URL.
 * Top-level keys starting with "_" are notes.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}.*");

    final String url;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** stubs/server/data/placeholder.mp4, whatever the seed: a one-second one-colour clip served for each seed video. */
    private final byte[] video;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(Path seedFile, String url) throws IOException {
        this.url = url;
        video = Files.readAllBytes(Paths.get("stubs/server/data/placeholder.mp4"));
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8), JsonObject.class);
        long shift = ChronoUnit.DAYS.between(LocalDate.parse(seed.remove("seedDate").getAsString()), LocalDate.now());
        for (Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = fix(e.getValue(), shift);
            List<JsonObject> rows = new ArrayList<>();
            if (v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) rows.add(x.getAsJsonObject());
            } else {
                rows.add(v.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
    }

    /** Moves seed dates by the shift, puts in the server URL, and makes a picture for each seed image URL and a clip for each video (other archive files and packages hold their name). */
    private JsonElement fix(JsonElement e, long shift) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, fix(a.get(i), shift));
        } else if (e.isJsonObject()) {
            for (Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(fix(x.getValue(), shift));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (DATE.matcher(s).matches()) {
                s = LocalDate.parse(s.substring(0, 10)).plusDays(shift) + s.substring(10);
            }
            if (s.startsWith("{server}")) {
                s = url + s.substring("{server}".length());
                String name = s.substring(url.length() + "upload/".length());
                if (name.endsWith(".png") && !uploads.containsKey(name)) uploads.put(name, png(name));
                else if ((name.startsWith("archive/") || name.endsWith(".apk")) && !uploads.containsKey(name)) uploads.put(name, name.getBytes(StandardCharsets.UTF_8));
                else if (name.endsWith(".mp4") && !uploads.containsKey(name)) uploads.put(name, video);
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    /** A seed table (live: adding to it adds rows). */
    List<JsonObject> t(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : t(table)) {
            if (J.eq(o, key, value)) return o;
        }
        return null;
    }

    /** The row, or a failure answer with the message. */
    JsonObject need(String table, String key, String value, String msg) {
        JsonObject o = find(table, key, value);
        if (o == null) throw new Req.Fail(StubServer.FAIL, msg);
        return o;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) {
            if (J.eq(o, key, value)) out.add(o);
        }
        return out;
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** The date part of a "yyyy-MM-dd ..." text, or null. */
    static LocalDate day(String text) {
        return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
    }

    // ---- sessions and SMS codes ----

    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, J.s(user, "id"));
        return token;
    }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    /** True once for the code last sent to the phone. */
    boolean useSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    // ---- companies ----

    JsonObject company(String id) {
        JsonObject c = find("companies", "companyId", id);
        return c != null ? c : find("companies", "id", id);
    }

    JsonObject needCompany(String id) {
        JsonObject c = J.empty(id) ? null : company(id);
        if (c == null) throw new Req.Fail(StubServer.FAIL, "企业不存在");
        return c;
    }

    /** A company as CompanyList.Company (without its lines, devices and images). */
    static JsonObject companyRow(JsonObject c) {
        return J.drop(c, "lines", "devices", "images");
    }

    /** The user a query names (by the key), else the caller. */
    JsonObject user(Req r, String key) {
        String id = r.p(key);
        JsonObject u = J.empty(id) ? null : find("users", "id", id);
        return u != null ? u : r.user;
    }

    /** The companies under the government of the user a query names. */
    List<JsonObject> companiesOf(Req r, String userKey) {
        JsonObject u = user(r, userKey);
        String gov = r.p("governmentId") != null ? r.p("governmentId") : J.s(u, "governmentId");
        return where("companies", "governmentId", gov);
    }

    // ---- uploaded files ----

    void putFile(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    byte[] file(String name) {
        return uploads.get(name);
    }

    /** The stored bytes behind a URL on this server, or null. */
    byte[] fileAt(String fileUrl) {
        String base = url + "upload/";
        return fileUrl != null && fileUrl.startsWith(base) ? uploads.get(fileUrl.substring(base.length())) : null;
    }

    // ---- generated figures ----

    /** A repeatable number in [0, 1) for a key and an index (readings, run times): no randomness between runs. */
    static double wave(String key, int i) {
        int h = (key + "#" + i).hashCode() * 0x9E3779B1;
        h ^= h >>> 15;
        return (h & 0xFFFF) / 65536.0;
    }

    /** A 64x48 PNG in one colour taken from the name. */
    static byte[] png(String name) {
        int w = 64, h = 48, rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
