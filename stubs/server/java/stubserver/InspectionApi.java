// Part of the stand-in for the app's real backend (see stubs/server/README.md): inspection schedules and custom inspections.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Patrol schedules (table "schedules", one per company, repeating every frequency's days from beginDate) and
 * custom inspections (tables "customPositions" and "customRecords": a free address and what was found there).
 */
final class InspectionApi {
    private InspectionApi() {
    }

    static void register(Router r, Store s) {
        r.get("patrol/api/v1/government/scheduling/listFrequency", q -> J.data(s.t("frequencies")));
        r.get("patrol/api/v1/government/scheduling/queryPatrolCompany", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : s.where("schedules", "governmentId", q.need("governmentId"))) {
                JsonObject row = scheduleRow(s, sc);
                if (EpbApi.in(sc, "frequency", q.opt("frequency")) && EpbApi.contains(row, "companyName", q.opt("searchKey"))) out.add(row);
            }
            return J.data(J.page(out, q));
        });
        r.get("patrol/api/v1/government/scheduling/queryLastPatrolPlan", q -> {
            JsonObject sc = s.find("schedules", "companyId", q.need("companyId"));
            return sc == null ? null : scheduleRow(s, sc);
        });
        r.get("patrol/api/v1/patrol/govern/custom/position/page", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : positions(s, q)) {
                JsonObject row = positionRow(s, p);
                if (EpbApi.contains(row, "positionName", q.opt("positionName"))
                        && EpbApi.in(row, "rectifyStatus", "0".equals(q.p("rectifyStatus")) ? null : q.opt("rectifyStatus"))) out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "lastTime")).reversed());
            return J.obj("data", J.page(out, q), "total", out.size());
        });
        r.get("patrol/api/v1/patrol/govern/custom/selection", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : positions(s, q)) {
                if (EpbApi.contains(p, "positionName", q.opt("positionName"))) out.add(J.pick(p, "positionId", "positionName"));
            }
            return out;
        });
        r.get("patrol/api/v1/patrol/govern/custom/position/detail", q -> {
            JsonObject row = positionRow(s, s.need("customPositions", "positionId", q.need("positionId"), "巡查地点不存在"));
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject rec : records(s, J.s(row, "positionId"))) {
                recs.add(J.pick(rec, "recordId", "patrolStatus", "patrolTime", "patrolUserName"));
            }
            row.add("recordList", J.el(recs));
            return row;
        });
        r.get("patrol/api/v1/patrol/govern/custom/record/detail", q -> {
            JsonObject rec = s.need("customRecords", "recordId", q.need("recordId"), "巡查记录不存在");
            JsonObject p = s.find("customPositions", "positionId", J.s(rec, "positionId"));
            JsonObject row = J.copy(rec);
            row.addProperty("positionName", J.s(p, "positionName"));
            row.addProperty("companyId", J.s(p, "companyId"));
            row.addProperty("companyName", J.s(s.company(J.s(p, "companyId")), "companyName"));
            row.addProperty("governmentId", J.s(p, "governmentId"));
            return row;
        });
        r.post("patrol/api/v1/patrol/govern/custom/submit", q -> {
            JsonObject b = q.body();
            String content = q.need("patrolContent"), user = q.need("patrolUser");
            int status = q.i("patrolStatus", 0);
            if (status != 1 && status != 2) throw new Req.Fail(StubServer.FAIL, "巡查结果只能是 1（正常）或 2（异常）");
            int days = status == 1 ? 0 : q.i("dueDealDays", -1);
            if (days < 0 || days > 365) throw new Req.Fail(StubServer.FAIL, "预计完成天数需在 0 到 365 之间");
            JsonObject u = s.need("users", "id", user, "巡查人不存在");
            String companyId = q.opt("companyId");
            if (companyId != null) s.needCompany(companyId);
            JsonObject p = q.opt("positionId") == null ? null
                    : s.need("customPositions", "positionId", q.p("positionId"), "巡查地点不存在");
            if (p == null) {
                String name = q.need("positionName");
                for (JsonObject x : s.t("customPositions")) {
                    if (J.eq(x, "positionName", name) && J.eq(x, "governmentId", J.s(u, "governmentId"))
                            && (companyId == null ? J.empty(J.s(x, "companyId")) : J.eq(x, "companyId", companyId))) p = x;
                }
            }
            if (p == null) {
                p = J.obj("positionId", s.newId("pos"), "positionName", q.p("positionName"), "companyId", companyId,
                        "governmentId", J.s(u, "governmentId"), "createTime", Store.now());
                s.t("customPositions").add(p);
            }
            s.t("customRecords").add(J.obj("recordId", s.newId("cr"), "positionId", J.s(p, "positionId"), "patrolUser", user,
                    "patrolUserName", J.s(u, "name"), "patrolTime", Store.now(), "patrolStatus", status, "patrolContent", content,
                    "dueDealDays", String.valueOf(days),
                    "attachments", b.has("attachments") && b.get("attachments").isJsonArray() ? b.get("attachments") : J.el(new ArrayList<>())));
            return J.data(true);
        });
    }

    /** The current period of a schedule: {start, end}. */
    static LocalDate[] period(Store s, JsonObject sc) {
        return period(s, sc, Store.today());
    }

    /** The period of a schedule holding the day: {start, end}. */
    static LocalDate[] period(Store s, JsonObject sc, LocalDate day) {
        int days = Math.max(J.i(s.find("frequencies", "frequency", J.s(sc, "frequency")), "days"), 1);
        LocalDate begin = Store.day(J.s(sc, "beginDate"));
        long n = Math.max(ChronoUnit.DAYS.between(begin, day), 0) / days;
        LocalDate start = begin.plusDays(n * days);
        return new LocalDate[]{start, start.plusDays(days - 1)};
    }

    /** InspectionCompanyList.EPBInspectionCompany for a schedule. */
    static JsonObject scheduleRow(Store s, JsonObject sc) {
        JsonObject c = s.company(J.s(sc, "companyId"));
        LocalDate[] p = period(s, sc);
        int count = 0;
        String last = null;
        for (JsonObject rec : s.where("patrolRecords", "companyId", J.s(c, "companyId"))) {
            String d = J.s(rec, "patrolDate");
            if (last == null || d.compareTo(last) > 0) last = d;
            LocalDate day = Store.day(d);
            if (!day.isBefore(p[0]) && !day.isAfter(p[1])) count++;
        }
        return J.obj("scheduleId", J.s(sc, "scheduleId"), "companyId", J.s(c, "companyId"), "companyName", J.s(c, "companyName"),
                "divisionName", J.s(c, "divisionName"), "industryName", J.s(c, "industryClass"),
                "healthyStatus", J.i(c, "healthyStatus"), "riskStatus", J.i(c, "healthyStatus"),
                "patrolFrequency", J.s(s.find("frequencies", "frequency", J.s(sc, "frequency")), "frequencyName"),
                "startDate", p[0].toString(), "endDate", p[1].toString(), "today", Store.today().toString(), "countNum", count,
                "prePatrolTime", last == null ? "-" : last, "timeLimit", J.i(sc, "timeLimit"),
                "userName", J.s(s.find("users", "id", J.s(sc, "userId")), "name"));
    }

    /** The custom positions under the caller's government (or one company's). */
    private static List<JsonObject> positions(Store s, Req q) {
        JsonObject u = s.user(q, "loginUserId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("customPositions", "governmentId", J.s(u, "governmentId"))) {
            if (q.opt("companyId") == null || J.eq(p, "companyId", q.p("companyId"))) out.add(p);
        }
        return out;
    }

    static List<JsonObject> records(Store s, String positionId) {
        List<JsonObject> out = s.where("customRecords", "positionId", positionId);
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "patrolTime")).reversed());
        return out;
    }

    /**
     * A position with its latest record: rectifyStatus 2 done (latest normal), 1 in progress (abnormal,
     * still inside its days), 3 overdue; remainDays counts down from the record's dueDealDays.
     */
    static JsonObject positionRow(Store s, JsonObject p) {
        JsonObject row = J.copy(p);
        row.addProperty("companyName", J.s(s.company(J.s(p, "companyId")), "companyName"));
        List<JsonObject> recs = records(s, J.s(p, "positionId"));
        if (recs.isEmpty()) {
            row.addProperty("rectifyStatus", 0);
            row.addProperty("lastTime", "");
            return row;
        }
        JsonObject last = recs.get(0);
        row.addProperty("lastTime", J.s(last, "patrolTime"));
        row.addProperty("patrolTime", J.s(last, "patrolTime"));
        row.addProperty("submitUser", J.s(last, "patrolUserName"));
        row.addProperty("patrolUserName", J.s(last, "patrolUserName"));
        row.addProperty("patrolStatus", J.i(last, "patrolStatus"));
        if (J.i(last, "patrolStatus") == 1) {
            row.addProperty("rectifyStatus", 2);
            row.addProperty("remainDays", 0);
        } else {
            long left = J.i(last, "dueDealDays") - ChronoUnit.DAYS.between(Store.day(J.s(last, "patrolTime")), Store.today());
            row.addProperty("rectifyStatus", left >= 0 ? 1 : 3);
            row.addProperty("remainDays", left);
        }
        return row;
    }
}
