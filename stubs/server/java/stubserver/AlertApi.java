// Part of the stand-in for the app's real backend (see stubs/server/README.md): alerts.
package stubserver;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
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
            if (!EpbApi.in(a, "lineId", q.opt("lineId")) || !EpbApi.in(a, "category", q.opt("status"))
                    || !EpbApi.in(a, "category", q.opt("category")) || !EpbApi.in(a, "type", q.opt("type"))) continue;
            LocalDateTime end = ended ? LocalDateTime.parse(J.s(a, "endDate"), Store.TIME) : LocalDateTime.now();
            long hours = Duration.between(LocalDateTime.parse(start, Store.TIME), end).toHours();
            if (min >= 0 && hours < min || max >= 0 && hours > max) continue;
            out.add(row(s, a));
        }
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "startDate")).reversed());
        return J.data(J.obj("data", J.page(out, q), "totalNum", out.size()));
    }

    /** AlertMessageList.AlertMessage: the alert with its company's and line's names. */
    static JsonObject row(Store s, JsonObject a) {
        JsonObject row = J.copy(a);
        JsonObject c = s.company(J.s(a, "companyId"));
        row.addProperty("companyName", J.s(c, "companyName"));
        for (JsonObject l : J.list(c, "lines")) {
            if (J.eq(l, "lineId", J.s(a, "lineId"))) row.addProperty("lineName", J.s(l, "lineName"));
        }
        return row;
    }
}
