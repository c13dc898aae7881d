// Part of the stand-in for the app's real backend (see stubs/server/README.md): company archives.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Archive projects (table "archives": a project with catalog items, each holding files) and the missing-file
 * details of archive tasks (task.archiveDetails[].missFiles[], each holding the files committed for it).
 */
final class ArchiveApi {
    private ArchiveApi() {
    }

    static void register(Router r, Store s) {
        r.get("patrol/api/v1/government/env/archive/page", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("archives", "companyId", q.need("companyId"))) {
                if (EpbApi.contains(a, "projectName", q.opt("projectName")) && EpbApi.in(a, "projectType", q.opt("projectType"))) {
                    out.add(J.drop(a, "items"));
                }
            }
            return J.obj("data", J.page(out, q), "total", out.size());
        });
        r.get("patrol/api/v1/government/archiveType/listAllByTypeId", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.t("archives")) {
                if ((q.opt("archiveId") == null || J.eq(a, "id", q.p("archiveId"))) && EpbApi.in(a, "projectType", q.opt("typeId"))) {
                    for (JsonObject item : J.list(a, "items")) out.add(J.pick(item, "itemId", "fileName"));
                }
            }
            return J.data(out);
        });
        r.get("patrol/api/v1/government/env/archive/attachment", q -> {
            for (JsonObject a : s.t("archives")) {
                for (JsonObject item : J.list(a, "items")) {
                    if (J.eq(item, "itemId", q.p("itemId"))) return J.data(J.arr(item, "files"));
                }
            }
            throw new Req.Fail(StubServer.FAIL, "档案目录不存在");
        });
        r.get("patrol/api/v1/government/archiveProblem/getMissDetail", q -> {
            JsonObject[] td = detail(s, q.need("problemDetailId"));
            JsonObject row = detailRow(s, td[0], td[1]);
            JsonObject archive = s.find("archives", "id", J.s(td[1], "archiveId"));
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : J.list(td[1], "missFiles")) {
                files.add(J.obj("id", J.s(f, "id"), "fileName", J.s(f, "fileName"), "projectName", J.s(archive, "projectName"),
                        "projectType", J.s(archive, "projectType"), "projectTypeName", J.s(archive, "projectTypeName"),
                        "createTime", J.s(f, "createTime"), "updateTime", J.s(f, "updateTime")));
            }
            return J.data(J.obj("problemDetailId", J.s(td[1], "id"), "problemId", J.s(td[0], "id"),
                    "archiveName", J.s(row, "archiveName"), "archiveTypeName", J.s(row, "archiveTypeName"),
                    "addCount", J.i(row, "addCount"), "missCount", J.i(row, "missCount"), "missFileList", files));
        });
        r.get("patrol/api/v1/government/archiveProblem/listFileDetails", q -> J.data(J.arr(missFile(s, q.need("fileId"))[2], "files")));
        r.post("patrol/api/v1/government/archiveProblem/commitMissFile", q -> {
            JsonObject b = q.body();
            JsonObject[] td = detail(s, q.need("problemDetailId"));
            if (J.i(td[0], "status") != 1) throw new Req.Fail(StubServer.FAIL, J.i(td[0], "status") == 0 ? "任务尚未指派" : "任务已办结");
            List<JsonObject> posted = J.list(b, "missFileList");
            if (posted.isEmpty()) throw new Req.Fail(StubServer.FAIL, "请选择文件");
            for (JsonObject f : posted) {
                if (J.empty(J.s(f, "ossName")) || J.empty(J.s(f, "fileId"))) throw new Req.Fail(StubServer.FAIL, "文件缺少 ossName 或 fileId");
                if (!J.list(td[1], "missFiles").contains(missFile(s, J.s(f, "fileId"))[2])) {
                    throw new Req.Fail(StubServer.FAIL, "文件不属于该档案：" + J.s(f, "fileId"));
                }
            }
            String now = Store.now();
            for (JsonObject m : J.list(td[1], "missFiles")) {
                JsonArray files = new JsonArray();
                for (JsonObject f : posted) {
                    if (J.eq(f, "fileId", J.s(m, "id"))) files.add(J.drop(f, "path"));
                }
                if (files.size() > 0) {
                    m.add("files", files);
                    m.addProperty("updateTime", now);
                }
            }
            td[0].addProperty("updateTime", now);
            return J.data(true);
        });
    }

    /** {task, archive detail} for a problem detail id. */
    static JsonObject[] detail(Store s, String id) {
        for (JsonObject t : s.t("tasks")) {
            for (JsonObject d : J.list(t, "archiveDetails")) {
                if (J.eq(d, "id", id)) return new JsonObject[]{t, d};
            }
        }
        throw new Req.Fail(StubServer.FAIL, "档案问题不存在");
    }

    /** {task, archive detail, missing file} for a missing file's id. */
    static JsonObject[] missFile(Store s, String id) {
        for (JsonObject t : s.t("tasks")) {
            for (JsonObject d : J.list(t, "archiveDetails")) {
                for (JsonObject f : J.list(d, "missFiles")) {
                    if (J.eq(f, "id", id)) return new JsonObject[]{t, d, f};
                }
            }
        }
        throw new Req.Fail(StubServer.FAIL, "缺失文件不存在");
    }

    /** ErrorTaskList.ErrArchives: the archive's names and how many of its missing files have been supplied. */
    static JsonObject detailRow(Store s, JsonObject task, JsonObject d) {
        JsonObject a = s.find("archives", "id", J.s(d, "archiveId"));
        int added = 0;
        List<JsonObject> miss = J.list(d, "missFiles");
        for (JsonObject f : miss) {
            if (J.arr(f, "files").size() > 0) added++;
        }
        return J.obj("id", J.s(d, "id"), "problemId", J.s(task, "id"), "archiveId", J.s(d, "archiveId"),
                "archiveName", J.s(a, "projectName"), "archiveTypeId", J.s(a, "projectType"), "archiveTypeName", J.s(a, "projectTypeName"),
                "archiveCreateTime", J.s(a, "createTime"), "archiveCreateUpdate", J.s(a, "updateTime"),
                "editUserName", J.s(task, "userName"), "addCount", added, "missCount", miss.size());
    }
}
