// Part of the stand-in for the app's real backend (see stubs/server/README.md): rectification tasks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tasks (table "tasks"): target 1 = hidden-danger points found by patrols (problemDetails), target 2 = missing
 * archive files (archiveDetails). status 0 to do, 1 in progress (assigned), 2 complete; a complete task's
 * type is 0 (all clear) or 1 (finished with problems left).
 */
final class TaskApi {
    private TaskApi() {
    }

    static void register(Router r, Store s) {
        r.get("patrol/api/v1/government/archiveProblem/pageOfProblem", q -> {
            String gov = q.need("governmentId"), status = q.opt("status"), key = q.opt("searchKey");
            String from = q.opt("startTime"), to = q.opt("endTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("tasks", "governmentId", gov)) {
                JsonObject row = taskRow(s, t);
                String when = J.s(t, J.i(t, "status") == 2 ? "doneTime" : "createTime");
                if (EpbApi.in(t, "status", status) && EpbApi.in(t, "target", q.opt("target"))
                        && EpbApi.in(row, "healthyStatus", q.opt("healthyStatus")) && EpbApi.in(t, "type", q.opt("type"))
                        && (key == null || EpbApi.contains(row, "companyName", key) || EpbApi.contains(row, "userName", key))
                        && (from == null || when.compareTo(from.substring(0, 10)) >= 0)
                        && (to == null || when.substring(0, 10).compareTo(to.substring(0, 10)) <= 0)) out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "updateTime")).reversed());
            return J.data(J.page(out, q));
        });
        r.get("patrol/api/v1/government/archiveProblem/pageOfProblemDetail", q -> {
            JsonObject found = null;
            for (JsonObject t : s.where("tasks", "companyId", q.need("companyId"))) {
                if (J.i(t, "target") == 2 && EpbApi.in(t, "status", q.opt("status"))
                        && (found == null || J.s(t, "createTime").compareTo(J.s(found, "createTime")) > 0)) found = t;
            }
            if (found == null) return J.data(null);
            JsonObject row = taskRow(s, found);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : J.list(found, "archiveDetails")) rows.add(ArchiveApi.detailRow(s, found, d));
            row.add("pageData", J.obj("data", J.page(rows, q)));
            return J.data(row);
        });
        r.get("patrol/api/v1/patrol/govern/process/problem/queryDetail", q -> J.data(taskRow(s, task(s, q.need("problemId")))));
        r.get("patrol/api/v1/government/archiveProblem/listAllByGovernmentId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.where("users", "governmentId", q.need("governmentId"))) {
                if (J.i(u, "type") <= 3) out.add(J.obj("id", J.s(u, "id"), "Name", J.s(u, "name")));
            }
            return J.data(out);
        });
        Router.Handler assign = q -> {
            JsonObject t = task(s, q.need("problemId"));
            JsonObject u = s.need("users", "id", q.need("userId"), "用户不存在");
            if (!J.eq(u, "governmentId", J.s(t, "governmentId"))) throw new Req.Fail(StubServer.FAIL, "该用户不属于本单位");
            if (J.i(t, "status") == 2) throw new Req.Fail(StubServer.FAIL, "任务已办结");
            t.addProperty("userId", J.s(u, "id"));
            t.addProperty("userName", J.s(u, "name"));
            t.addProperty("status", 1);
            t.addProperty("handleTime", Store.now());
            t.addProperty("updateTime", Store.now());
            return J.data(true);
        };
        r.get("patrol/api/v1/government/archiveProblem/appointUser", assign);
        r.get("patrol/api/v1/patrol/govern/process/problem/assignmentTask", assign);
        r.get("patrol/api/v1/patrol/govern/process/problem/queryProblemCheck", q -> {
            task(s, q.need("problemId"));
            return J.data(s.find("doneRecords", "problemId", q.p("problemId")));
        });
        r.get("patrol/api/v1/government/archiveProblem/getRecordDetail", q ->
                J.data(s.need("doneRecords", "id", q.need("recordId"), "办结记录不存在")));
        r.post("patrol/api/v1/patrol/govern/process/problem/checkPoint", q -> {
            JsonObject b = q.body();
            JsonObject t = doing(s, q.need("problemId"), 1);
            int check = q.i("checkStatus", 0);
            if (check != 1 && check != 2) throw new Req.Fail(StubServer.FAIL, "复查状态只能是 1（未消除）或 2（已消除）");
            JsonObject p = null;
            for (JsonObject x : J.list(t, "problemDetails")) {
                if (J.eq(x, "id", q.p("detailId")) || (J.empty(q.p("detailId")) && J.eq(x, "pointId", q.p("pointId")))) p = x;
            }
            if (p == null) throw new Req.Fail(StubServer.FAIL, "隐患点位不存在");
            q.need("checkUser");
            String now = Store.now();
            p.addProperty("status", check);
            p.addProperty("updateTime", now);
            p.addProperty("doneTime", check == 2 ? now : "");
            t.addProperty("updateTime", now);
            s.t("checkRecords").add(J.obj("id", s.newId("ck"), "detailId", J.s(p, "id"), "problemId", J.s(t, "id"),
                    "pointId", J.s(p, "pointId"), "pointName", J.s(p, "pointName"), "checkStatus", check, "status", check,
                    "type", 1, "checkDate", now, "checkRemark", q.p("checkRemark"), "checkUser", q.p("checkUser"),
                    "checkUserName", name(s, q.p("checkUser"), q.p("checkUserName")), "processAttachments", files(b, "attachmentList")));
            return J.data(true);
        });
        r.post("patrol/api/v1/patrol/govern/process/problem/finishTask", q -> {
            JsonObject b = q.body();
            JsonObject t = doing(s, q.need("problemId"), 1);
            String user = q.need("checkUser");
            boolean left = false;
            for (JsonObject p : J.list(t, "problemDetails")) {
                if (J.i(p, "status") == 0) throw new Req.Fail(StubServer.FAIL, "还有未复查的隐患点位：" + J.s(p, "pointName"));
                left |= J.i(p, "status") == 1;
            }
            String now = Store.now(), id = s.newId("dr");
            s.t("doneRecords").add(J.obj("id", id, "problemId", J.s(t, "id"), "checkDate", now, "checkRemark", q.p("checkRemark"),
                    "checkUserName", name(s, user, q.p("checkUserName")), "content", q.p("checkRemark"), "createTime", now,
                    "userName", name(s, user, q.p("checkUserName")), "processAttachments", files(b, "attachmentList"),
                    "fileList", files(b, "attachmentList")));
            finish(t, left, id);
            return J.data(true);
        });
        r.post("patrol/api/v1/government/archiveProblem/create", q -> {
            JsonObject b = q.body();
            JsonObject t = doing(s, q.need("problemId"), 2);
            String user = q.need("userId");
            boolean left = false;
            for (JsonObject d : J.list(t, "archiveDetails")) {
                JsonObject row = ArchiveApi.detailRow(s, t, d);
                left |= J.i(row, "addCount") < J.i(row, "missCount");
            }
            String now = Store.now(), id = s.newId("dr");
            s.t("doneRecords").add(J.obj("id", id, "problemId", J.s(t, "id"), "content", q.p("content"), "createTime", now,
                    "userName", name(s, user, null), "checkDate", now, "checkRemark", q.p("content"),
                    "checkUserName", name(s, user, null), "fileList", files(b, "fileList"), "processAttachments", files(b, "fileList")));
            finish(t, left, id);
            return J.data(true);
        });
        r.get("patrol/api/v1/patrol/govern/process/abnormal/queryPointPatrolRecord", q -> {
            String pointId = q.need("pointId"), since = "";
            for (JsonObject t : s.t("tasks")) {
                for (JsonObject p : J.list(t, "problemDetails")) {
                    if (J.eq(p, "id", q.p("problemDetailId"))) since = J.s(p, "patrolDate").substring(0, 10);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : PatrolApi.records(s, pointId)) {
                if (J.s(rec, "patrolDate").compareTo(since) >= 0) out.add(PatrolApi.recordRow(s, rec));
            }
            return J.data(out);
        });
        r.get("patrol/api/v1/patrol/govern/process/problem/queryProblemCheckList", q -> {
            List<JsonObject> out = s.where("checkRecords", "detailId", q.need("detailId"));
            out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "checkDate")).reversed());
            return J.data(out);
        });
        r.get("patrol/api/v1/patrol/govern/process/problem/queryProblemCheckDetail", q ->
                J.data(s.need("checkRecords", "id", q.need("id"), "复查记录不存在")));
    }

    static JsonObject task(Store s, String id) {
        return s.need("tasks", "id", id, "任务不存在");
    }

    /** The task, if it is in progress and of the target (1 danger, 2 archive). */
    private static JsonObject doing(Store s, String id, int target) {
        JsonObject t = task(s, id);
        if (J.i(t, "target") != target) throw new Req.Fail(StubServer.FAIL, "任务类型不符");
        if (J.i(t, "status") != 1) throw new Req.Fail(StubServer.FAIL, J.i(t, "status") == 0 ? "任务尚未指派" : "任务已办结");
        return t;
    }

    private static void finish(JsonObject t, boolean left, String recordId) {
        t.addProperty("status", 2);
        t.addProperty("type", left ? 1 : 0);
        t.addProperty("doneTime", Store.now());
        t.addProperty("updateTime", Store.now());
        t.addProperty("recordId", recordId);
    }

    private static String name(Store s, String userId, String given) {
        JsonObject u = s.find("users", "id", userId);
        return u != null ? J.s(u, "name") : given;
    }

    private static JsonArray files(JsonObject b, String key) {
        return b.has(key) && b.get(key).isJsonArray() ? b.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    /** ErrorTaskList.ErrorTask: the task with its company's name, division and health code. */
    static JsonObject taskRow(Store s, JsonObject t) {
        JsonObject row = J.drop(t, "archiveDetails");
        JsonObject c = s.company(J.s(t, "companyId"));
        row.addProperty("companyName", J.s(c, "companyName"));
        row.addProperty("divisionName", J.s(c, "divisionName"));
        row.addProperty("healthyStatus", J.i(c, "healthyStatus"));
        row.addProperty("problemCount", J.list(t, J.i(t, "target") == 1 ? "problemDetails" : "archiveDetails").size());
        return row;
    }
}
