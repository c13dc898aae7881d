// Part of the stand-in for the app's real backend (see stubs/server/README.md): company patrols.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Patrol plans (table "patrolPlans": a floor plan with points, each with check items and photo slots), the
 * records of patrolled points (table "patrolRecords", grouped by processId = one patrol run, status 1 normal,
 * 2 abnormal, solveStatus 1 once handled), patrol runs ("shifts"), point feedback and the abnormal views.
 * An abnormal point submitted on a patrol becomes a hidden-danger problem of the company's to-do task.
 */
final class PatrolApi {
    private PatrolApi() {
    }

    static void register(Router r, Store s) {
        r.get("patrol/api/v1/patrol/government/all", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.where("patrolPlans", "companyId", q.need("companyId"))) {
                out.add(J.obj("id", J.s(p, "id"), "Name", J.s(p, "name")));
            }
            return out;
        });
        r.get("patrol/api/v1/patrol/government/{id}", q -> {
            JsonObject plan = s.need("patrolPlans", "id", q.need("id"), "巡查平面图不存在");
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject p : J.list(plan, "points")) points.add(pointDetail(s, plan, p, lastRecord(s, J.s(p, "id"))));
            JsonObject row = J.drop(plan, "points");
            row.add("points", J.el(points));
            return J.data(row);
        });
        r.post("patrol/api/v1/patrol/govern/process/start", q -> {
            JsonObject sc = s.need("schedules", "scheduleId", q.need("scheduleId"), "巡查排班不存在");
            String companyId = q.need("companyId"), userId = q.need("userId");
            if (!J.eq(sc, "companyId", companyId)) throw new Req.Fail(StubServer.FAIL, "排班不属于该企业");
            s.need("users", "id", userId, "巡查人不存在");
            LocalDate[] period = InspectionApi.period(s, sc);
            String start = q.opt("startDate") != null ? q.p("startDate").substring(0, 10) : period[0].toString();
            JsonObject shift = null;
            for (JsonObject x : s.where("shifts", "scheduleId", J.s(sc, "scheduleId"))) {
                if (J.eq(x, "userId", userId) && J.eq(x, "startDate", start)) shift = x;
            }
            if (shift == null) {
                shift = J.obj("id", s.newId("proc"), "scheduleId", J.s(sc, "scheduleId"), "companyId", companyId, "userId", userId,
                        "startDate", start, "endDate", q.opt("endDate") != null ? q.p("endDate").substring(0, 10) : period[1].toString(),
                        "createTime", Store.now());
                s.t("shifts").add(shift);
            }
            return J.data(shiftVo(s, shift));
        });
        r.post("patrol/api/v1/patrol/govern/process/submit", q -> submit(s, q));
        r.get("patrol/api/v2/patrol/process/image/similarity", q -> {
            byte[] a = s.fileAt(q.need("url")), b = s.fileAt(q.need("shootUrl"));
            if (a == null || b == null) throw new Req.Fail(StubServer.FAIL, "图片不存在");
            int same = 0;
            for (int i = 0; i < Math.min(a.length, b.length); i++) {
                if (a[i] == b[i]) same++;
            }
            return J.data(J.obj("similarity", String.format("%.2f", 100.0 * same / Math.max(a.length, b.length))));
        });
        r.get("patrol/api/v1/patrol/govern/point/countPointPatrol", q -> J.data(pointStats(s, q.need("pointId"))));
        r.get("patrol/api/v1/patrol/govern/point/queryPointPatrol", q -> J.data(yearRecords(s, q.need("pointId"), q.i("year", Store.today().getYear()))));
        r.get("patrol/api/v1/patrol/govern/point/queryPointPatrolDetail", q -> {
            JsonObject[] pp = point(s, q.need("pointId"));
            JsonObject rec = q.opt("abnormalId") == null ? null : s.find("patrolRecords", "id", q.p("abnormalId"));
            for (JsonObject x : records(s, J.s(pp[1], "id"))) {
                if (rec == null && J.eq(x, "processId", q.p("processId"))) rec = x;
            }
            if (rec == null) rec = lastRecord(s, J.s(pp[1], "id"));
            if (rec == null) throw new Req.Fail(StubServer.FAIL, "该点位暂无巡查记录");
            return J.data(pointDetail(s, pp[0], pp[1], rec));
        });
        r.get("patrol/api/v1/patrol/govern/process/abnormal/queryAbnormalPlanForPage", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject plan : s.where("patrolPlans", "companyId", q.need("companyId"))) {
                int count = 0;
                for (JsonObject p : J.list(plan, "points")) {
                    if (!abnormal(s, J.s(p, "id")).isEmpty()) count++;
                }
                if (count > 0 && EpbApi.contains(plan, "name", q.opt("planName"))) {
                    out.add(J.obj("planId", J.s(plan, "id"), "planName", J.s(plan, "name"), "flatImage", J.s(plan, "flatImage"), "count", count));
                }
            }
            return J.data(J.page(out, q));
        });
        r.get("patrol/api/v1/patrol/govern/process/abnormal/plan/{id}", q -> {
            JsonObject plan = s.need("patrolPlans", "id", q.need("id"), "巡查平面图不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : J.list(plan, "points")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject rec : abnormal(s, J.s(p, "id"))) list.add(errorPoint(s, rec));
                out.add(J.obj("id", J.s(p, "id"), "pointName", J.s(p, "pointName"), "status", list.isEmpty() ? 0 : 1,
                        "x", J.s(p, "x"), "y", J.s(p, "y"), "abnormalList", list));
            }
            return J.data(out);
        });
        r.get("patrol/api/v1/patrol/govern/process/abnormal/plan/point", q -> {
            String id = q.p("logPointId") != null ? q.p("logPointId") : q.need("id");
            JsonObject rec = s.need("patrolRecords", "id", id, "巡查记录不存在");
            JsonObject[] pp = point(s, J.s(rec, "pointId"));
            return J.data(pointVo(pp[0], pp[1], rec, J.s(rec, "id")));
        });
        r.get("basis/api/v1/base/code/categoryCode/030101", q -> J.data(s.t("commonCodes")));
        r.get("patrol/api/v1/patrol/log/feedback/point", q -> {
            JsonObject last = null;
            for (JsonObject f : s.where("patrolFeedbacks", "pointId", q.need("pointId"))) {
                if (last == null || J.s(f, "createTime").compareTo(J.s(last, "createTime")) >= 0) last = f;
            }
            return J.data(last);
        });
        r.post("patrol/api/v1/patrol/log/feedback", q -> {
            JsonObject f = J.copy(q.body());
            point(s, q.need("pointId"));
            if (J.arr(f, "typeCodes").size() == 0) throw new Req.Fail(StubServer.FAIL, "请选择问题类型");
            f.addProperty("id", s.newId("pf"));
            f.addProperty("createTime", Store.now());
            s.t("patrolFeedbacks").add(f);
            return J.data(true);
        });
    }

    // ---- lookups ----

    /** {plan, point} for a point id. */
    static JsonObject[] point(Store s, String pointId) {
        for (JsonObject plan : s.t("patrolPlans")) {
            for (JsonObject p : J.list(plan, "points")) {
                if (J.eq(p, "id", pointId)) return new JsonObject[]{plan, p};
            }
        }
        throw new Req.Fail(StubServer.FAIL, "巡查点不存在");
    }

    /** The point's records, newest first. */
    static List<JsonObject> records(Store s, String pointId) {
        List<JsonObject> out = s.where("patrolRecords", "pointId", pointId);
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "patrolDate")).reversed());
        return out;
    }

    static JsonObject lastRecord(Store s, String pointId) {
        List<JsonObject> recs = records(s, pointId);
        return recs.isEmpty() ? null : recs.get(0);
    }

    static List<JsonObject> abnormal(Store s, String pointId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : records(s, pointId)) {
            if (J.i(rec, "status") == 2) out.add(rec);
        }
        return out;
    }

    // ---- views of a point and its records ----

    /** GetPointINRecord.PointINRecord for a record (the period is its schedule's period). */
    static JsonObject recordRow(Store s, JsonObject rec) {
        JsonObject sc = s.find("schedules", "companyId", J.s(rec, "companyId"));
        LocalDate day = Store.day(J.s(rec, "patrolDate"));
        LocalDate[] p = sc == null ? new LocalDate[]{day, day} : InspectionApi.period(s, sc, day);
        JsonObject[] pp = point(s, J.s(rec, "pointId"));
        return J.obj("id", J.s(rec, "id"), "pointId", J.s(rec, "pointId"), "pointName", J.s(pp[1], "pointName"),
                "processId", J.s(rec, "processId"), "patrolDate", J.s(rec, "patrolDate"), "patrolUserId", J.s(rec, "patrolUser"),
                "patrolUserName", J.s(rec, "patrolUserName"), "status", J.i(rec, "status"), "type", J.i(rec, "solveStatus"),
                "abnormalTime", J.i(rec, "status") == 2 ? J.s(rec, "patrolDate") : "", "startDate", p[0].toString(),
                "endDate", p[1].toString(), "reportDayId", day.toString(), "processAttachments", J.arr(J.copy(rec), "solveAttachments"));
    }

    /** The point's records in a year, with a status 3 (missed) row for each past period without a record. */
    private static List<JsonObject> yearRecords(Store s, String pointId, int year) {
        JsonObject[] pp = point(s, pointId);
        List<JsonObject> out = new ArrayList<>();
        Set<String> covered = new LinkedHashSet<>();
        JsonObject sc = s.find("schedules", "companyId", J.s(pp[0], "companyId"));
        for (JsonObject rec : records(s, pointId)) {
            if (Store.day(J.s(rec, "patrolDate")).getYear() != year) continue;
            JsonObject row = recordRow(s, rec);
            covered.add(J.s(row, "startDate"));
            out.add(row);
        }
        if (sc != null) {
            LocalDate d = Store.day(J.s(sc, "beginDate"));
            while (true) {
                LocalDate[] p = InspectionApi.period(s, sc, d);
                if (!p[1].isBefore(Store.today())) break;
                if (p[0].getYear() == year && !covered.contains(p[0].toString())) {
                    out.add(J.obj("id", pointId + "-" + p[0], "pointId", pointId, "pointName", J.s(pp[1], "pointName"), "status", 3,
                            "patrolDate", "-", "startDate", p[0].toString(), "endDate", p[1].toString()));
                }
                d = p[1].plusDays(1);
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "startDate")).reversed());
        return out;
    }

    /** GetINPointDetail.INPointDetail: counts and rates (%) over the point's records and schedule periods. */
    private static JsonObject pointStats(Store s, String pointId) {
        JsonObject[] pp = point(s, pointId);
        List<JsonObject> recs = records(s, pointId);
        int bad = 0, solved = 0;
        Set<String> covered = new LinkedHashSet<>();
        JsonObject sc = s.find("schedules", "companyId", J.s(pp[0], "companyId"));
        for (JsonObject rec : recs) {
            if (J.i(rec, "status") == 2) {
                bad++;
                if (J.i(rec, "solveStatus") == 1) solved++;
            }
            if (sc != null) covered.add(InspectionApi.period(s, sc, Store.day(J.s(rec, "patrolDate")))[0].toString());
        }
        int periods = 0, hit = 0, status = 4;
        if (sc != null) {
            for (LocalDate d = Store.day(J.s(sc, "beginDate")); !d.isAfter(Store.today()); ) {
                LocalDate[] p = InspectionApi.period(s, sc, d);
                periods++;
                if (covered.contains(p[0].toString())) hit++;
                d = p[1].plusDays(1);
            }
            LocalDate[] now = InspectionApi.period(s, sc);
            if (covered.contains(now[0].toString())) status = J.i(recs.get(0), "status");
            else if (!recs.isEmpty() || periods > 1) status = 3;
        }
        return J.obj("patrolTotal", recs.size(), "patrolStatus", status, "patrolType", J.s(pp[1], "type"),
                "patrolRate", pct(hit, periods), "missPatrolRate", periods == 0 ? 0 : 100 - pct(hit, periods),
                "exceptionRate", pct(bad, recs.size()), "handleRate", pct(solved, bad));
    }

    private static double pct(int a, int b) {
        return b == 0 ? 0 : Math.round(a * 1000.0 / b) / 10.0;
    }

    /** GetINCompanyImageDetail.INCompanyImagePoint: the point with what a record found (none: status 0). */
    static JsonObject pointDetail(Store s, JsonObject plan, JsonObject p, JsonObject rec) {
        List<JsonObject> checks = new ArrayList<>();
        for (JsonObject c : J.list(p, "checks")) {
            List<JsonObject> controls = new ArrayList<>();
            for (JsonObject ctl : J.list(c, "controls")) {
                JsonObject ans = answer(rec, J.s(ctl, "controlId"));
                List<JsonObject> detail = new ArrayList<>();
                for (JsonObject d : J.list(ctl, "detail")) {
                    detail.add(J.obj("label", J.s(d, "label"), "unusual", J.i(d, "unusual") == 1, "check", J.eq(ans, "value", J.s(d, "label"))));
                }
                controls.add(J.obj("controlId", J.s(ctl, "controlId"), "controlType", J.s(ctl, "controlType"),
                        "value", J.s(ans, "value"), "unusual", J.i(ans, "unusual") == 1, "detail", detail));
            }
            checks.add(J.obj("name", J.s(c, "name"), "controls", controls));
        }
        return J.obj("id", J.s(p, "id"), "planId", J.s(plan, "id"), "pointName", J.s(p, "pointName"), "x", J.s(p, "x"), "y", J.s(p, "y"),
                "type", J.s(p, "type"), "remark", J.s(p, "remark"), "status", rec == null ? 0 : J.i(rec, "status"),
                "timeSeconds", J.i(rec, "timeSeconds"), "description", J.s(rec, "description"),
                "createTime", J.s(rec, "patrolDate"), "updateTime", J.s(rec, "patrolDate"),
                "attachmentList", rec == null ? new JsonArray() : J.arr(J.copy(rec), "attachmentList"),
                "realImage", images(p, rec), "checks", checks);
    }

    /** PatrolLogPlanPointVo: the point as a patrol run shows it, filled in from the record when there is one. */
    static JsonObject pointVo(JsonObject plan, JsonObject p, JsonObject rec, String id) {
        List<JsonObject> checks = new ArrayList<>();
        for (JsonObject c : J.list(p, "checks")) {
            List<JsonObject> controls = new ArrayList<>();
            for (JsonObject ctl : J.list(c, "controls")) {
                JsonObject ans = answer(rec, J.s(ctl, "controlId"));
                List<JsonObject> detail = new ArrayList<>();
                for (JsonObject d : J.list(ctl, "detail")) {
                    detail.add(J.obj("label", J.s(d, "label"), "unusual", J.i(d, "unusual"), "check", J.eq(ans, "value", J.s(d, "label"))));
                }
                controls.add(J.obj("id", J.s(ctl, "controlId"), "controlId", J.s(ctl, "controlId"), "controlType", J.s(ctl, "controlType"),
                        "value", ans == null ? "" : J.s(ans, "value"), "unusual", J.i(ans, "unusual"),
                        "patrolLogPlanPointCheckControlDetailList", detail));
            }
            checks.add(J.obj("name", J.s(c, "name"), "patrolLogPlanPointCheckControlList", controls));
        }
        return J.obj("id", id, "pointId", J.s(p, "id"), "pointName", J.s(p, "pointName"), "deptName", J.s(p, "deptName"),
                "remark", J.s(p, "remark"), "x", J.s(p, "x"), "y", J.s(p, "y"), "status", rec == null ? 0 : 1,
                "unusual", rec != null && J.i(rec, "status") == 2 ? 1 : 0, "timeSeconds", J.i(rec, "timeSeconds"),
                "description", rec == null ? "" : J.s(rec, "description"), "patrolUserName", rec == null ? "" : J.s(rec, "patrolUserName"),
                "updateTime", rec == null ? "" : J.s(rec, "patrolDate"),
                "attachmentList", rec == null ? new JsonArray() : J.arr(J.copy(rec), "attachmentList"),
                "patrolLogPlanPointCheckList", checks, "patrolLogPlanPointImageList", images(p, rec));
    }

    /** The point's photo slots (reference url) with what the record shot for each. */
    private static List<JsonObject> images(JsonObject p, JsonObject rec) {
        List<JsonObject> out = new ArrayList<>(), shot = J.list(rec, "images");
        List<JsonObject> slots = J.list(p, "images");
        for (int i = 0; i < slots.size(); i++) {
            JsonObject got = i < shot.size() ? shot.get(i) : null;
            out.add(J.obj("name", J.s(slots.get(i), "name"), "url", J.s(slots.get(i), "url"), "shootUrl", J.s(got, "shootUrl"),
                    "similarity", J.s(got, "similarity"), "unusual", J.i(got, "unusual")));
        }
        return out;
    }

    private static JsonObject answer(JsonObject rec, String controlId) {
        for (JsonObject a : J.list(rec, "controls")) {
            if (J.eq(a, "controlId", controlId) || (J.empty(J.s(a, "controlId")) && J.eq(a, "id", controlId))) return a;
        }
        return null;
    }

    /** ErrorPointList.ErrorPoint for an abnormal record (type 1 once handled). */
    static JsonObject errorPoint(Store s, JsonObject rec) {
        List<JsonObject> checks = new ArrayList<>();
        for (JsonObject a : J.list(rec, "controls")) {
            if (J.i(a, "unusual") == 1) checks.add(J.obj("name", J.s(a, "title"), "value", J.s(a, "value")));
        }
        JsonObject row = J.pick(rec, "id", "pointId", "companyId", "patrolUser", "patrolUserName", "solveStatus", "solveContent",
                "solveTime", "solveUser", "solveUserName");
        row.addProperty("logPointId", J.s(rec, "id"));
        row.addProperty("pointName", J.s(point(s, J.s(rec, "pointId"))[1], "pointName"));
        row.addProperty("abnormalContent", J.s(rec, "description"));
        row.addProperty("abnormalTime", J.s(rec, "patrolDate"));
        row.addProperty("beginDate", J.s(rec, "patrolDate"));
        row.addProperty("endDate", J.s(rec, "solveTime"));
        row.addProperty("type", J.i(rec, "solveStatus") == 1 ? 1 : 0);
        row.add("attachmentList", J.arr(J.copy(rec), "solveAttachments"));
        row.add("checkList", J.el(checks));
        return row;
    }

    /** PatrolLogShiftVo: every plan of the company with each point's state in this run. */
    private static JsonObject shiftVo(Store s, JsonObject shift) {
        List<JsonObject> plans = new ArrayList<>();
        int seconds = 0;
        for (JsonObject plan : s.where("patrolPlans", "companyId", J.s(shift, "companyId"))) {
            List<JsonObject> points = new ArrayList<>();
            for (JsonObject p : J.list(plan, "points")) {
                JsonObject rec = null;
                for (JsonObject x : s.where("patrolRecords", "processId", J.s(shift, "id"))) {
                    if (J.eq(x, "pointId", J.s(p, "id"))) rec = x;
                }
                seconds += J.i(rec, "timeSeconds");
                points.add(pointVo(plan, p, rec, J.s(shift, "id") + ":" + J.s(p, "id")));
            }
            plans.add(J.obj("id", J.s(plan, "id"), "name", J.s(plan, "name"), "flatImage", J.s(plan, "flatImage"),
                    "patrolLogPlanPointList", points));
        }
        return J.obj("timeSeconds", seconds, "patrolLogPlanList", plans);
    }

    /** PostPointData: checks every item is answered and every photo taken, then records the point in its run. */
    private static Object submit(Store s, Req q) {
        JsonObject b = q.body();
        JsonObject[] pp = point(s, q.need("pointId"));
        // planId is the patrol schedule the run belongs to (the app's INPlan.planId).
        JsonObject sc = s.need("schedules", "scheduleId", q.need("planId"), "巡查排班不存在");
        if (!J.eq(sc, "companyId", J.s(pp[0], "companyId"))) throw new Req.Fail(StubServer.FAIL, "巡查点不属于该企业");
        JsonObject user = s.need("users", "id", q.need("patrolUser"), "巡查人不存在");
        String id = q.p("id"), companyId = J.s(pp[0], "companyId");
        JsonObject shift = null, mine = null;
        for (JsonObject x : s.where("shifts", "companyId", companyId)) {
            if (id != null && id.startsWith(J.s(x, "id") + ":")) shift = x;
            if (J.eq(x, "userId", J.s(user, "id"))) mine = x;
        }
        if (shift == null) shift = mine;
        if (shift == null) throw new Req.Fail(StubServer.FAIL, "请先开始巡查");
        JsonObject rec = J.obj("controls", b.has("controlList") ? b.get("controlList") : new JsonArray(),
                "images", b.has("imageList") ? b.get("imageList") : new JsonArray());
        boolean unusual = false;
        List<String> bad = new ArrayList<>();
        for (JsonObject c : J.list(pp[1], "checks")) {
            for (JsonObject ctl : J.list(c, "controls")) {
                JsonObject ans = answer(rec, J.s(ctl, "controlId"));
                if (ans == null || J.empty(J.s(ans, "value"))) throw new Req.Fail(StubServer.FAIL, "检查项 " + J.s(c, "name") + " 未填写");
                if (J.i(ans, "unusual") == 1) {
                    unusual = true;
                    bad.add(J.s(c, "name"));
                }
            }
        }
        List<JsonObject> shots = J.list(rec, "images"), slots = J.list(pp[1], "images");
        for (int i = 0; i < slots.size(); i++) {
            if (i >= shots.size() || J.empty(J.s(shots.get(i), "shootUrl"))) {
                throw new Req.Fail(StubServer.FAIL, "请拍摄 " + J.s(slots.get(i), "name"));
            }
            unusual |= J.i(shots.get(i), "unusual") == 1;
        }
        String now = Store.now();
        JsonObject keep = J.obj("id", s.newId("rec"), "processId", J.s(shift, "id"), "planId", J.s(pp[0], "id"),
                "pointId", J.s(pp[1], "id"), "companyId", companyId, "governmentId", J.s(s.company(companyId), "governmentId"),
                "patrolUser", J.s(user, "id"), "patrolUserName", J.s(user, "name"), "patrolDate", now,
                "timeSeconds", q.i("timeSeconds", 0), "description", q.p("description"), "progress", q.p("progress"),
                "status", unusual ? 2 : 1, "controls", rec.get("controls"), "images", rec.get("images"),
                "attachmentList", b.has("attachmentList") ? b.get("attachmentList") : new JsonArray());
        s.t("patrolRecords").removeIf(x -> J.eq(x, "processId", J.s(keep, "processId")) && J.eq(x, "pointId", J.s(keep, "pointId")));
        s.t("patrolRecords").add(keep);
        if (unusual) addProblem(s, keep, J.s(pp[1], "pointName"), String.join("、", bad));
        return J.data(true);
    }

    /** Puts an abnormal record on the company's to-do hidden-danger task (a new one when there is none). */
    private static void addProblem(Store s, JsonObject rec, String pointName, String types) {
        String companyId = J.s(rec, "companyId"), now = Store.now();
        JsonObject task = null;
        for (JsonObject t : s.where("tasks", "companyId", companyId)) {
            if (J.i(t, "target") == 1 && J.i(t, "status") == 0) task = t;
        }
        if (task == null) {
            task = J.obj("id", s.newId("task"), "target", 1, "status", 0, "type", -1, "companyId", companyId,
                    "governmentId", J.s(rec, "governmentId"), "createTime", now, "updateTime", now, "handleTime", "", "doneTime", "",
                    "userId", "", "userName", "", "processId", J.s(rec, "processId"), "recordId", "", "problemDetails", new JsonArray());
            s.t("tasks").add(task);
        }
        task.addProperty("updateTime", now);
        J.arr(task, "problemDetails").add(J.obj("id", s.newId("pd"), "problemId", J.s(task, "id"), "pointId", J.s(rec, "pointId"),
                "pointName", pointName, "patrolDate", now, "patrolUser", J.s(rec, "patrolUser"), "patrolUserName", J.s(rec, "patrolUserName"),
                "processId", J.s(rec, "processId"), "status", 0, "typeList", types, "updateTime", now, "doneTime", ""));
    }
}
