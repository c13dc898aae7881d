// Part of the stand-in for the app's real backend (see stubs/server/README.md): EPB home and company lists.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The government user's home figures, company map and company lists. */
final class EpbApi {
    private EpbApi() {
    }

    static void register(Router r, Store s) {
        r.get("user/api/v1/company/list", q -> J.data(rows(s.companiesOf(q, "userId"))));
        // Shared by getCompanyEquipsStatisticByUser (government) and getHomeCompanyEquipStatistic (with companyId).
        r.get("user/api/v3/homepage/basics/companyEquipsStatistic", q -> J.data(stats(s, q.opt("companyId") != null
                ? Arrays.asList(s.needCompany(q.p("companyId"))) : s.companiesOf(q, "loginUserId"), q)));
        r.get("patrol/api/v1/government/healthyCode/countNumByHealthyStatus", q -> {
            int[] n = new int[4];
            for (JsonObject c : s.where("companies", "governmentId", q.need("governmentId"))) {
                int h = J.i(c, "healthyStatus");
                n[h >= 0 && h <= 2 ? h : 3]++;
            }
            return J.data(J.obj("redNum", n[0], "yellowNum", n[1], "greenNum", n[2], "highDiskNum", n[0],
                    "middleDiskNum", n[1], "lowDiskNum", n[2], "noDiskNum", n[3]));
        });
        r.get("user/api/v3/areaExceptionTrend", q -> trend(s, s.companiesOf(q, "loginUserId"), q.i("day", 7)));
        r.get("user/api/v1/company/page", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.companiesOf(q, "userId")) {
                if (contains(c, "companyName", q.opt("companyName")) && in(c, "status", q.opt("companyStatus"))
                        && in(c, "industryId", q.opt("industry")) && in(c, "divisionCode", q.opt("division"))
                        && in(c, "healthyStatus", q.opt("healthyStatus"))) out.add(c);
            }
            return J.data(J.obj("data", rows(J.page(out, q)), "total", out.size()));
        });
        r.get("user/api/v1/base/code/company/selection", q -> J.data(selection(s.companiesOf(q, "userId"))));
        r.get("user/api/v3/companyDiskList", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.companiesOf(q, "loginUserId")) {
                if (in(c, "divisionCode", q.opt("divisionCode")) && contains(c, "companyName", q.opt("searchKey"))
                        && in(c, "healthyStatus", q.opt("healthyStatus"))) out.add(c);
            }
            return J.data(rows(J.page(out, q)));
        });
        r.get("user/api/v1/company/rank/exception", q -> {
            String from = q.opt("startDate"), to = q.opt("endDate");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.companiesOf(q, "userId")) {
                Set<String> days = new HashSet<>();
                String first = null;
                for (JsonObject a : s.where("alerts", "companyId", J.s(c, "companyId"))) {
                    String d = J.s(a, "startDate").substring(0, 10);
                    if ((from == null || d.compareTo(from.substring(0, 10)) >= 0) && (to == null || d.compareTo(to.substring(0, 10)) <= 0)) {
                        days.add(d);
                        if (first == null || J.s(a, "startDate").compareTo(first) < 0) first = J.s(a, "startDate");
                    }
                }
                if (days.isEmpty()) continue;
                JsonObject row = Store.companyRow(c);
                row.addProperty("totalDays", days.size());
                row.addProperty("startTime", first);
                out.add(row);
            }
            out.sort(Comparator.comparingInt((JsonObject o) -> -J.i(o, "totalDays")).thenComparing(o -> J.s(o, "companyName")));
            return J.data(J.data(J.page(out, q)));
        });
    }

    static List<JsonObject> rows(List<JsonObject> companies) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : companies) out.add(Store.companyRow(c));
        return out;
    }

    /** True when the filter is absent or the field equals one of its comma-separated values. */
    static boolean in(JsonObject o, String k, String filter) {
        return filter == null || Arrays.asList(filter.split(",")).contains(J.s(o, k));
    }

    static boolean contains(JsonObject o, String k, String key) {
        return key == null || (J.s(o, k) != null && J.s(o, k).contains(key));
    }

    /** The filter choices of the company list: industries, divisions and company states that occur. */
    private static JsonObject selection(List<JsonObject> companies) {
        Map<String, String> ind = new LinkedHashMap<>(), div = new LinkedHashMap<>(), st = new LinkedHashMap<>();
        for (JsonObject c : companies) {
            ind.put(J.s(c, "industryId"), J.s(c, "industryClass"));
            div.put(J.s(c, "divisionCode"), J.s(c, "divisionName"));
            st.put(J.s(c, "status"), J.i(c, "status") == 0 ? "正常生产" : J.i(c, "status") == 1 ? "限产" : "停产");
        }
        return J.obj("industry", options(ind), "division", options(div), "companyStatus", options(st));
    }

    private static List<JsonObject> options(Map<String, String> m) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> e : m.entrySet()) out.add(J.obj("id", e.getKey(), "name", e.getValue()));
        return out;
    }

    /** The summary figures (GetEPBTopNumData / GetCompanyTopNumData) counted over the companies. */
    static JsonObject stats(Store s, List<JsonObject> companies, Req q) {
        Set<String> ids = ids(companies);
        int produce = 0, control = 0, badControl = 0, badEquip = 0, produceLines = 0, controlLines = 0;
        double today = 0, total = 0;
        for (JsonObject c : companies) {
            for (JsonObject d : J.list(c, "devices")) {
                boolean ctl = J.i(d, "kind") == 1;
                if (ctl) control++; else produce++;
                if (J.i(d, "runningStatus") == 1) {
                    badEquip++;
                    if (ctl) badControl++;
                }
                today += CompanyApi.dayPower(d, Store.today());
                for (int i = 0; i < 30; i++) total += CompanyApi.dayPower(d, Store.today().minusDays(i));
            }
            for (JsonObject l : J.list(c, "lines")) {
                if (J.i(l, "kind") == 1) controlLines++; else produceLines++;
            }
        }
        Set<String> nowCo = new HashSet<>(), todayCo = new HashSet<>(), anyCo = new HashSet<>();
        int nowN = 0, todayN = 0, allN = 0, runErr = 0, powerErr = 0;
        String todayText = Store.today().toString();
        for (JsonObject a : s.t("alerts")) {
            String co = J.s(a, "companyId");
            if (!ids.contains(co)) continue;
            allN++;
            anyCo.add(co);
            if (J.empty(J.s(a, "endDate"))) {
                nowN++;
                nowCo.add(co);
            }
            // Today's abnormal figures count the alerts the history page lists for today: ended ones.
            if (J.s(a, "startDate").startsWith(todayText) && !J.empty(J.s(a, "endDate"))) {
                todayN++;
                todayCo.add(co);
            }
            if (J.i(a, "category") == 1) runErr++;
            if (J.i(a, "category") == 3) powerErr++;
        }
        int points = 0, badPoints = 0;
        for (JsonObject plan : s.t("patrolPlans")) {
            if (!ids.contains(J.s(plan, "companyId"))) continue;
            for (JsonObject p : J.list(plan, "points")) {
                points++;
                JsonObject last = PatrolApi.lastRecord(s, J.s(p, "id"));
                if (last != null && J.i(last, "status") == 2) badPoints++;
            }
        }
        int archives = 0, badArchives = 0;
        for (JsonObject a : s.t("archives")) {
            if (ids.contains(J.s(a, "companyId"))) archives++;
        }
        for (JsonObject t : s.t("tasks")) {
            if (ids.contains(J.s(t, "companyId")) && J.i(t, "target") == 2 && J.i(t, "status") != 2) badArchives++;
        }
        JsonObject gov = s.find("governments", "id", J.s(s.user(q, "loginUserId"), "governmentId"));
        return J.obj("totalCompanyNum", companies.size(), "produceEquipsNum", produce, "controlEquipsNum", control,
                "pollutionProducingNum", produce, "pollutionControlNum", control, "produceLineNum", produceLines,
                "controlLineNum", controlLines, "abnormalControlEquipsNum", badControl, "equipExceptionNum", badEquip,
                "runningExceptionNum", runErr, "powerSavingExceptionNum", powerErr,
                "nowAbnormalNum", nowN, "nowAbnormalCompanyNum", nowCo.size(), "todayAbnormalNum", todayN,
                "todayAbnormalCompanyNum", todayCo.size(), "totalAbnormalNum", allN, "abnormalCompanyNum", anyCo.size(),
                "archiveNum", points, "abnormalNum", badPoints, "archiveTotal", archives, "abnormalArchiveNum", badArchives,
                "todayUsingPower", Math.round(today * 100) / 100.0, "totalUsingPower", Math.round(total * 100) / 100.0,
                "divisionName", J.s(gov, "divisionName"));
    }

    static Set<String> ids(List<JsonObject> companies) {
        Set<String> ids = new HashSet<>();
        for (JsonObject c : companies) ids.add(J.s(c, "companyId"));
        return ids;
    }

    /**
     * TrendData for the last `days` days: exptRisk = alerts that day, exptReport = % of that day's patrol
     * records that were abnormal, exptFeedBack = % of those that have been handled.
     */
    static List<JsonObject> trend(Store s, List<JsonObject> companies, int days) {
        Set<String> ids = ids(companies);
        List<JsonObject> out = new ArrayList<>();
        for (int i = Math.max(days, 1) - 1; i >= 0; i--) {
            String d = Store.today().minusDays(i).toString();
            int alerts = 0, recs = 0, bad = 0, solved = 0;
            for (JsonObject a : s.t("alerts")) {
                if (ids.contains(J.s(a, "companyId")) && J.s(a, "startDate").startsWith(d)) alerts++;
            }
            for (JsonObject rec : s.t("patrolRecords")) {
                if (!ids.contains(J.s(rec, "companyId")) || !J.s(rec, "patrolDate").startsWith(d)) continue;
                recs++;
                if (J.i(rec, "status") == 2) {
                    bad++;
                    if (J.i(rec, "solveStatus") == 1) solved++;
                }
            }
            out.add(J.obj("date", d, "exptRisk", alerts, "exptReport", recs == 0 ? 0 : Math.round(bad * 1000.0 / recs) / 10.0,
                    "exptFeedBack", bad == 0 ? 0 : Math.round(solved * 1000.0 / bad) / 10.0,
                    "extraContent", alerts > 0 ? "当日告警 " + alerts + " 次" : ""));
        }
        return out;
    }
}
