// Part of the stand-in for the app's real backend (see stubs/server/README.md): alerts.
package stubserver;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Alerts (table "alerts": category 1 abnormal / 2 facility / 3 over limit, a warn type, start and end time; no
 * end = still going). The real-time page lists today's and ongoing alerts, the history page ended ones.
 */
final class AlertApi {
    private AlertApi() {
    }

    static void register(Router r, Store s) {
        r.get("user/api/v2/company/warn/type", q -> J.data(s.t("alertTypes")));
        r.get("user/api/v2/company/warn/page", q -> page(s, q, false));
        r.get("user/api/v2/company/warn/history/page", q -> page(s, q, true));
        r.get("user/api/v2/company/warn/countPage", q -> companies(s, q, false));
        r.get("user/api/v2/company/warn/history/countPage", q -> companies(s, q, true));
        r.get("user/api/v2/company/warn/detail", q -> detail(s, q));
        r.get("user/api/v2/company/warn/history/detail", q -> detail(s, q));
        r.get("user/api/v2/company/warn/read", q -> {
            JsonObject a = s.need("alerts", "id", q.need("id"), "告警不存在");
            a.addProperty("isRead", 1);
            return J.obj("message", row(s, a), "result", true);
        });
    }

    /**
     * GetAlertList: filters companyId, lineId, status (= category), type, startDate/endDate (history),
     * durationMin/durationMax or startHour/endHour (hours the alert lasted); -1 or absent = any.
     */
    private static JsonObject page(Store s, Req q, boolean history) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : matching(s, q, history)) out.add(row(s, a));
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "startDate")).reversed());
        return J.data(J.obj("data", J.page(out, q), "totalNum", out.size()));
    }

    /** The alerts the list filters of page() let through, in store order. */
    private static List<JsonObject> matching(Store s, Req q, boolean history) {
        Set<String> ids = q.opt("companyId") != null ? EpbApi.ids(java.util.Arrays.asList(s.needCompany(q.p("companyId"))))
                : EpbApi.ids(s.companiesOf(q, q.p("loginUserId") != null ? "loginUserId" : "userId"));
        String today = Store.today().toString(), from = q.opt("startDate"), to = q.opt("endDate");
        int min = q.i(q.p("durationMin") != null ? "durationMin" : "startHour", -1);
        int max = q.i(q.p("durationMax") != null ? "durationMax" : "endHour", -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.t("alerts")) {
            boolean ended = !J.empty(J.s(a, "endDate"));
            String start = J.s(a, "startDate");
            if (!ids.contains(J.s(a, "companyId"))) continue;
            if (history ? !ended : ended && !start.startsWith(today)) continue;
            if (from != null && start.substring(0, 10).compareTo(from.substring(0, 10)) < 0) continue;
            if (to != null && start.substring(0, 10).compareTo(to.substring(0, 10)) > 0) continue;
            if (!onLine(s, a, q.opt("lineId")) || !EpbApi.in(a, "category", q.opt("status"))
                    || !EpbApi.in(a, "category", q.opt("category")) || !EpbApi.in(a, "type", q.opt("type"))) continue;
            LocalDateTime end = ended ? LocalDateTime.parse(J.s(a, "endDate"), Store.TIME) : LocalDateTime.now();
            long hours = Duration.between(LocalDateTime.parse(start, Store.TIME), end).toHours();
            if (min >= 0 && hours < min || max >= 0 && hours > max) continue;
            out.add(a);
        }
        return out;
    }

    /** The line filter names a line by its id or by its process configuration's id (configId), as the line picker does. */
    private static boolean onLine(Store s, JsonObject a, String line) {
        if (EpbApi.in(a, "lineId", line)) return true;
        for (JsonObject l : J.list(s.company(J.s(a, "companyId")), "lines")) {
            if (J.eq(l, "lineId", J.s(a, "lineId")) && EpbApi.in(l, "configId", line)) return true;
        }
        return false;
    }

    /**
     * AlertComanyList: the companies with alerts (now, or ended between startDate and endDate), each with the
     * number of them and the earliest start, most alerts first.
     */
    private static JsonObject companies(Store s, Req q, boolean history) {
        Map<String, JsonObject> byCompany = new LinkedHashMap<>();
        for (JsonObject a : matching(s, q, history)) {
            JsonObject c = s.company(J.s(a, "companyId"));
            JsonObject row = byCompany.get(J.s(c, "companyId"));
            if (row == null) {
                row = J.obj("companyId", J.s(c, "companyId"), "companyName", J.s(c, "companyName"),
                        "industry", J.s(c, "industryClass"), "startDate", J.s(a, "startDate"), "warningNum", 0);
                byCompany.put(J.s(c, "companyId"), row);
            }
            row.addProperty("warningNum", J.i(row, "warningNum") + 1);
            if (J.s(a, "startDate").compareTo(J.s(row, "startDate")) < 0) row.addProperty("startDate", J.s(a, "startDate"));
        }
        List<JsonObject> out = new ArrayList<>(byCompany.values());
        out.sort(Comparator.comparing((JsonObject o) -> J.i(o, "warningNum")).reversed());
        return J.data(J.data(J.page(out, q)));
    }

    /**
     * GetAlertDetailData: the alert with its company, line, content lines, surveillance video URLs
     * (comma-separated), attachments, and the floor plan that holds its device.
     */
    private static JsonObject detail(Store s, Req q) {
        JsonObject a = s.need("alerts", "id", q.need("id"), "告警不存在");
        JsonObject c = s.company(J.s(a, "companyId"));
        JsonObject plan = null;
        for (JsonObject img : J.list(c, "images")) {
            for (JsonObject p : J.list(img, "positions")) {
                if (J.eq(p, "equipId", J.s(a, "equipId"))) plan = img;
            }
        }
        List<Object> contents = new ArrayList<>();
        if (a.has("warningContents")) {
            for (com.google.gson.JsonElement e : a.getAsJsonArray("warningContents")) contents.add(e.getAsString());
        } else {
            contents.add(J.s(a, "warningContent"));
        }
        return J.data(J.obj("company", Store.companyRow(c), "lineId", J.s(a, "lineId"), "lineName", J.s(row(s, a), "lineName"),
                "warningStartDate", J.s(a, "startDate"), "warningEndDate", J.s(a, "endDate"), "warningContents", contents,
                "videoUrl", J.s(a, "videoUrl"), "attachment", a.has("attachments") ? a.get("attachments") : new com.google.gson.JsonArray(),
                "flatPicture", plan == null ? null : J.obj("ossName", J.s(plan, "url"), "name", "image_0",
                        "fileName", J.s(plan, "name"), "fileType", 1)));
    }

    /** AlertMessageList.AlertMessage: the alert with its company's, line's and type's names. */
    static JsonObject row(Store s, JsonObject a) {
        JsonObject row = J.copy(a);
        JsonObject c = s.company(J.s(a, "companyId"));
        row.addProperty("companyName", J.s(c, "companyName"));
        for (JsonObject g : s.t("alertTypes")) {
            for (JsonObject t : J.list(g, "warnTypes")) {
                if (J.eq(t, "type", J.s(a, "type"))) row.addProperty("typeName", J.s(t, "name"));
            }
        }
        for (JsonObject l : J.list(c, "lines")) {
            if (J.eq(l, "lineId", J.s(a, "lineId"))) row.addProperty("lineName", J.s(l, "lineName"));
        }
        return row;
    }
}
