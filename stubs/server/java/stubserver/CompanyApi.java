// Part of the stand-in for the app's real backend (see stubs/server/README.md): company home, lines, devices, charts.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One company's screens. A device's readings (factors) are those of settings.produceFactors or
 * settings.controlFactors unless it lists its own. Device readings are worked out from each device's rated power and a run
 * schedule (production 8-18 h, control 7-19 h, with repeatable stops), so every chart agrees with the others.
 */
final class CompanyApi {
    private CompanyApi() {
    }

    static void register(Router r, Store s) {
        JsonObject settings = s.t("settings").get(0);
        for (JsonObject c : s.t("companies")) {
            for (JsonObject d : J.list(c, "devices")) {
                if (!d.has("factors")) d.add("factors", settings.get(J.i(d, "kind") == 1 ? "controlFactors" : "produceFactors"));
            }
        }
        r.get("user/api/v1/company/detail", q -> J.data(Store.companyRow(s.needCompany(q.p("companyId")))));
        r.get("user/api/v3/homepage/basics/plane/image/{companyId}", q -> {
            JsonObject c = s.needCompany(q.p("companyId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject img : J.list(c, "images")) {
                JsonObject row = J.copy(img);
                for (JsonObject pos : J.list(row, "positions")) {
                    JsonObject d = device(c, J.s(pos, "equipId"));
                    pos.addProperty("equipName", J.s(d, "equipName"));
                    pos.addProperty("isWarn", J.i(d, "runningStatus") == 1 ? 1 : 0);
                    pos.addProperty("abnormalStatus", J.i(d, "runningStatus"));
                }
                out.add(row);
            }
            return J.data(out);
        });
        r.get("user/api/v3/companyExceptionTrend", q -> EpbApi.trend(s, Arrays.asList(s.needCompany(q.p("companyId"))), q.i("day", 7)));
        r.get("user/api/v3/picConfiguration/detail", q -> {
            JsonObject c = s.needCompany(q.p("companyId"));
            JsonObject line = line(c, q.p("lineId"));
            List<JsonObject> list = new ArrayList<>();
            if (!hasLayout(c, line)) return J.obj("companyId", J.s(c, "companyId"), "lineId", J.s(line, "lineId"), "list", list);
            list.add(J.obj("type", 2, "name", J.s(line, "lineName"), "x", 0, "y", 0, "w", 1000, "h", 600, "z", 0,
                    "resource", J.s(J.list(c, "images").get(0), "url"), "lineId", J.s(line, "lineId"), "companyId", J.s(c, "companyId")));
            int i = 0;
            for (JsonObject d : devices(c, J.s(line, "lineId"))) {
                JsonObject row = deviceRow(c, d, LocalDateTime.now());
                List<JsonObject> factors = factors(d, LocalDateTime.now());
                list.add(J.obj("type", 0, "x", 80 + (i % 4) * 220, "y", 120 + (i / 4) * 220, "w", 160, "h", 120, "z", 1,
                        "rotate", 0, "name", J.s(d, "equipName"), "equipName", J.s(d, "equipName"), "deviceId", J.s(d, "equipId"),
                        "lineId", J.s(line, "lineId"), "companyId", J.s(c, "companyId"), "resourceW", 160,
                        "resource", J.s(s.t("settings").get(0), "deviceIcon"), "isDataMark", "1".equals(q.p("showData")) ? 1 : 0,
                        "factorValue", factors.isEmpty() ? "" : J.s(factors.get(0), "factorValue"),
                        "factorValueUnit", factors.isEmpty() ? "" : J.s(factors.get(0), "unit"),
                        "deviceStatus", J.i(row, "isRunning") == 1 ? 200 : 100,
                        "deviceStatusName", J.i(row, "isRunning") == 1 ? "运行中" : "停机", "factorList", factors));
                i++;
            }
            return J.obj("companyId", J.s(c, "companyId"), "lineId", J.s(line, "lineId"), "list", list);
        });
        Router.Handler lineDetail = q -> {
            JsonObject c = s.needCompany(q.p("companyId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : J.list(c, "lines")) out.add(lineData(c, l));
            return J.data(out);
        };
        r.get("user/api/v1/product/line/", lineDetail);
        r.get("user/api/v1/product/line/allLineDetail", lineDetail);
        r.get("user/api/v3/envProtectLine/pageList", q -> {
            JsonObject c = s.needCompany(q.p("companyId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : J.list(c, "lines")) {
                List<JsonObject> all = new ArrayList<>(), ele = new ArrayList<>(), pol = new ArrayList<>();
                List<String> eleIds = new ArrayList<>(), polIds = new ArrayList<>();
                for (JsonObject d : devices(c, J.s(l, "lineId"))) {
                    JsonObject row = deviceRow(c, d, LocalDateTime.now());
                    all.add(row);
                    (J.i(d, "kind") == 1 ? pol : ele).add(row);
                    (J.i(d, "kind") == 1 ? polIds : eleIds).add(J.s(d, "equipId"));
                }
                out.add(J.obj("id", J.s(l, "lineId"), "name", J.s(l, "lineName"), "companyId", J.s(c, "companyId"),
                        "craftName", J.s(l, "craftName"), "lineStatus", lineStatus(c, l), "orderIndex", J.s(l, "orderIndex"),
                        "time", J.s(l, "createTime"), "operateUserName", J.s(c, "chargePerson"), "allEquipList", all,
                        "electricityEquipList", ele, "pollutionEquipList", pol, "electricityEquipArr", eleIds, "pollutionEquipArr", polIds));
            }
            return J.obj("data", J.page(out, q), "totalNum", out.size());
        });
        r.get("user/api/v1/product/line/lineEquipKeyFactorData", q -> J.data(realtime(s, q, q.opt("configId"))));
        r.get("user/api/v3/envProtectLine/lineEquipKeyFactorData", q -> realtime(s, q, q.opt("lineId")));
        r.get("user/api/v1/company/config/queryFrequency", q -> {
            JsonObject c = s.needCompany(q.p("companyId"));
            return J.data(J.obj("frequency", J.i(c, "dataFrequency"), "timeLimit", J.i(c, "dataFrequency")));
        });
        r.get("user/api/v1/equipment/runningStatus", q -> {
            JsonObject[] cd = deviceAnywhere(s, q.need("equipId"));
            return J.data(deviceRow(cd[0], cd[1], LocalDateTime.now()));
        });
        r.get("user/api/v1/equipment/histogram/runningTime", q -> J.data(runTimes(deviceAnywhere(s, q.need("equipId"))[1],
                day(q.p("date")), day(q.p("date")))));
        r.get("user/api/v1/equipment/runningTimeList", q -> J.data(runTimes(deviceAnywhere(s, q.need("equipId"))[1],
                day(q.p("startTime")), day(q.p("endTime")))));
        r.get("user/api/v1/equip/associate/key/factor/data", q -> factors(deviceAnywhere(s, q.need("equipId"))[1], LocalDateTime.now()));
        r.get("user/api/v1/equip/associate/key/factor/line/chart", q -> {
            JsonObject d = deviceAnywhere(s, q.need("equipId"))[1];
            JsonObject f = null;
            for (JsonObject x : J.list(d, "factors")) {
                if (J.eq(x, "key", q.p("factorKey"))) f = x;
            }
            if (f == null) throw new Req.Fail(StubServer.FAIL, "设备没有该参数：" + q.p("factorKey"));
            LocalDate date = day(q.p("date"));
            List<JsonObject> out = new ArrayList<>();
            for (int h = 0; h < hours(date); h++) {
                String t = date.atTime(h, 0).format(Store.TIME);
                out.add(J.obj("key", t, "time", t, "name", J.s(f, "name"), "value", factor(d, f, date, h)));
            }
            return out;
        });
        r.get("user/api/v1/equipment/lineChat/countEquipActivePowerV3", q -> {
            JsonObject d = deviceAnywhere(s, q.need("equipId"))[1];
            List<JsonObject> out = new ArrayList<>();
            LocalDate from = day(q.p("startTime")), to = day(q.p("endTime"));
            for (LocalDate x = from; !x.isAfter(to) && !x.isAfter(from.plusDays(31)); x = x.plusDays(1)) {
                for (int h = 0; h < hours(x); h++) out.add(J.obj("time", x.atTime(h, 0).format(Store.TIME), "power", power(d, x, h)));
            }
            return J.data(out);
        });
        r.get("user/api/v2/equipment/histogram/runningDataAnalysis", q -> J.data(lineStatusData(s, q)));
        Router.Handler linePower = q -> {
            JsonObject[] cl = lineAnywhere(s, q.need("lineId"));
            LocalDate from = day(q.p("date") != null ? q.p("date") : q.p("startDate"));
            LocalDate to = q.p("date") != null ? from : day(q.p("endDate"));
            List<JsonObject> equips = new ArrayList<>();
            for (JsonObject d : devices(cl[0], J.s(cl[1], "lineId"))) {
                if (q.opt("workshopId") != null && !J.eq(cl[1], "workshopId", q.p("workshopId"))) continue;
                List<JsonObject> powers = new ArrayList<>();
                double sum = 0;
                for (LocalDate x = from; !x.isAfter(to) && !x.isAfter(from.plusDays(31)); x = x.plusDays(1)) {
                    for (int h = 0; h < hours(x); h++) {
                        double p = power(d, x, h);
                        sum += p;
                        powers.add(J.obj("time", x.atTime(h, 0).format(Store.TIME), "power", p, "value", p));
                    }
                }
                equips.add(J.obj("equipId", J.s(d, "equipId"), "equipName", J.s(d, "equipName"), "totalPower",
                        Math.round(sum * 100) / 100.0, "runningPowers", powers));
            }
            return J.data(J.obj("lineId", J.s(cl[1], "lineId"), "lineName", J.s(cl[1], "lineName"), "equipList", equips));
        };
        r.get("user/api/v2/equipment/lineChart/lineEquipPower", linePower);
        r.get("user/api/v2/equipment/lineChart/lineWarnEquipPower", linePower);
        r.get("user/api/v3/alterDataList", q -> {
            List<JsonObject> out = new ArrayList<>();
            java.util.Set<String> ids = EpbApi.ids(s.companiesOf(q, "loginUserId"));
            for (JsonObject a : s.t("adjustRecords")) {
                if (ids.contains(J.s(a, "companyId"))) out.add(a);
            }
            return out;
        });
    }

    // ---- rows ----

    static JsonObject device(JsonObject c, String equipId) {
        for (JsonObject d : J.list(c, "devices")) {
            if (J.eq(d, "equipId", equipId)) return d;
        }
        return null;
    }

    /** {company, device} for an equipment id. */
    static JsonObject[] deviceAnywhere(Store s, String equipId) {
        for (JsonObject c : s.t("companies")) {
            JsonObject d = device(c, equipId);
            if (d != null) return new JsonObject[]{c, d};
        }
        throw new Req.Fail(StubServer.FAIL, "设备不存在");
    }

    /** {company, line} for a line id or config id. */
    static JsonObject[] lineAnywhere(Store s, String id) {
        for (JsonObject c : s.t("companies")) {
            for (JsonObject l : J.list(c, "lines")) {
                if (J.eq(l, "lineId", id) || J.eq(l, "configId", id)) return new JsonObject[]{c, l};
            }
        }
        throw new Req.Fail(StubServer.FAIL, "产线不存在");
    }

    /** The company's line by line id or config id; its first line when none is named. */
    static JsonObject line(JsonObject c, String id) {
        List<JsonObject> lines = J.list(c, "lines");
        for (JsonObject l : lines) {
            if (J.eq(l, "lineId", id) || J.eq(l, "configId", id)) return l;
        }
        if (J.empty(id) && !lines.isEmpty()) return lines.get(0);
        throw new Req.Fail(StubServer.FAIL, "产线不存在");
    }

    static List<JsonObject> devices(JsonObject c, String lineId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : J.list(c, "devices")) {
            if (lineId == null || J.eq(d, "lineId", lineId)) out.add(d);
        }
        return out;
    }

    /** A line has a 3D layout when it has devices and the company a floor plan to draw it on. */
    static boolean hasLayout(JsonObject c, JsonObject l) {
        return !devices(c, J.s(l, "lineId")).isEmpty() && !J.list(c, "images").isEmpty();
    }

    static int lineStatus(JsonObject c, JsonObject l) {
        for (JsonObject d : devices(c, J.s(l, "lineId"))) {
            if (J.i(d, "runningStatus") == 1) return 1;
        }
        return 0;
    }

    /** GetProductLineList.ProductLineData: the line, its workshop's shared devices, production and control devices. */
    private static JsonObject lineData(JsonObject c, JsonObject l) {
        List<JsonObject> producing = new ArrayList<>(), shared = new ArrayList<>();
        Map<String, List<JsonObject>> links = new LinkedHashMap<>();
        Map<String, Integer> linkStatus = new LinkedHashMap<>();
        for (JsonObject d : devices(c, J.s(l, "lineId"))) {
            JsonObject row = deviceRow(c, d, LocalDateTime.now());
            if (J.i(d, "isCommon") == 1) shared.add(row);
            if (J.i(d, "kind") == 0) {
                producing.add(row);
                continue;
            }
            String link = J.s(d, "link");
            if (!links.containsKey(link)) {
                links.put(link, new ArrayList<>());
                linkStatus.put(link, 0);
            }
            links.get(link).add(row);
            if (J.i(d, "runningStatus") == 1) linkStatus.put(link, 1);
        }
        List<JsonObject> steps = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : links.entrySet()) {
            steps.add(J.obj("link", e.getKey(), "status", linkStatus.get(e.getKey()), "equips", e.getValue()));
        }
        JsonObject row = J.pick(l, "configId", "configName", "lineId", "lineName", "workshopId", "workshopName");
        row.addProperty("lineStatus", lineStatus(c, l));
        row.addProperty("picCfgStatus", hasLayout(c, l) ? 1 : 0);
        row.add("workshopEquips", J.el(shared));
        row.add("equipmentDetail", J.obj("pollutionProducing", producing, "pollutionControlLink", steps));
        return row;
    }

    /** LineListData rows for the company (one line when filtered), read at the asked time. */
    private static List<JsonObject> realtime(Store s, Req q, String lineOrConfig) {
        JsonObject c = s.needCompany(q.p("companyId"));
        LocalDateTime at = time(q.p("dateTime"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : J.list(c, "lines")) {
            if (lineOrConfig != null && !J.eq(l, "lineId", lineOrConfig) && !J.eq(l, "configId", lineOrConfig)) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : devices(c, J.s(l, "lineId"))) rows.add(deviceRow(c, d, at));
            JsonObject row = J.pick(l, "configId", "configName", "lineId", "lineName");
            row.add("keyFactorData", J.el(rows));
            out.add(row);
        }
        return out;
    }

    /** GetLineDeviceStatusData rows: per device, hourly power, run status and first reading for the day. */
    private static List<JsonObject> lineStatusData(Store s, Req q) {
        JsonObject[] cl = lineAnywhere(s, q.need("configId"));
        LocalDate date = day(q.p("date"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices(cl[0], J.s(cl[1], "lineId"))) {
            List<JsonObject> powers = new ArrayList<>(), states = new ArrayList<>(), work = new ArrayList<>();
            JsonObject f = J.list(d, "factors").isEmpty() ? null : J.list(d, "factors").get(0);
            for (int h = 0; h < hours(date); h++) {
                String t = date.atTime(h, 0).format(Store.TIME);
                double p = power(d, date, h);
                int st = status(d, date, h);
                powers.add(J.obj("time", t, "power", p, "value", p));
                states.add(J.obj("time", t, "status", st));
                if (f != null) work.add(J.obj("time", t, "power", factor(d, f, date, h), "value", factor(d, f, date, h)));
            }
            double rated = J.d(d, "ratedPower");
            out.add(J.obj("equipId", J.s(d, "equipId"), "equipName", J.s(d, "equipName"), "effect", J.i(d, "kind"),
                    "upperLimit", rated * 1.1, "lowerLimit", rated * 0.2, "runningPowers", powers,
                    "runningStatuses", states, "workingConditions", work));
        }
        return out;
    }

    // ---- worked-out readings ----

    /** Hours of readings a day has: all 24 for a past day, up to the current hour today, none later. */
    static int hours(LocalDate date) {
        LocalDate today = Store.today();
        return date.isBefore(today) ? 24 : date.isAfter(today) ? 0 : LocalDateTime.now().getHour() + 1;
    }

    static boolean running(JsonObject d, LocalDate date, int h) {
        boolean ctl = J.i(d, "kind") == 1;
        boolean shift = ctl ? h >= 7 && h < 19 : h >= 8 && h < 18;
        return shift && Store.wave(J.s(d, "equipId") + date, h) >= 0.12;
    }

    /** 0 stopped, 1 running, 2 running abnormally (only devices whose runningStatus is 1). */
    static int status(JsonObject d, LocalDate date, int h) {
        if (!running(d, date, h)) return 0;
        return J.i(d, "runningStatus") == 1 && Store.wave(J.s(d, "equipId") + "s" + date, h) < 0.35 ? 2 : 1;
    }

    /** Mean power (kW) in the hour, i.e. the kWh used in it. */
    static double power(JsonObject d, LocalDate date, int h) {
        if (!running(d, date, h)) return 0;
        return Math.round(J.d(d, "ratedPower") * (0.55 + 0.4 * Store.wave(J.s(d, "equipId") + "p" + date, h)) * 100) / 100.0;
    }

    /** kWh used on the day (up to now for today). */
    static double dayPower(JsonObject d, LocalDate date) {
        double sum = 0;
        for (int h = 0; h < hours(date); h++) sum += power(d, date, h);
        return sum;
    }

    static String factor(JsonObject d, JsonObject f, LocalDate date, int h) {
        double base = J.d(f, "base") * (running(d, date, h) ? 1 : 0.1);
        return String.format("%.2f", base * (0.85 + 0.3 * Store.wave(J.s(d, "equipId") + J.s(f, "key") + date, h)));
    }

    /** DeviceFactorKeyValue rows with the readings of the hour. */
    static List<JsonObject> factors(JsonObject d, LocalDateTime at) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : J.list(d, "factors")) {
            String v = factor(d, f, at.toLocalDate(), at.getHour());
            out.add(J.obj("deviceId", J.s(d, "equipId"), "key", J.s(f, "key"), "name", J.s(f, "name"), "unit", J.s(f, "unit"),
                    "useCode", J.s(f, "useCode"), "value", v, "factorValue", v, "factorValueUnit", J.s(f, "unit"),
                    "desc", J.s(f, "name")));
        }
        return out;
    }

    /** The Device bean at a time: power, current, effect, run state and readings. */
    static JsonObject deviceRow(JsonObject c, JsonObject d, LocalDateTime at) {
        LocalDate date = at.toLocalDate();
        int h = at.getHour();
        double p = power(d, date, h), rated = J.d(d, "ratedPower");
        boolean on = running(d, date, h);
        double month = 0;
        for (int i = 0; i < 30; i++) month += dayPower(d, date.minusDays(i));
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject f : J.list(d, "factors")) {
            data.add(J.obj("key", J.s(f, "key"), "name", J.s(f, "name"), "value", factor(d, f, date, h), "unit", J.s(f, "unit")));
        }
        JsonObject line = null;
        for (JsonObject l : J.list(c, "lines")) {
            if (J.eq(l, "lineId", J.s(d, "lineId"))) line = l;
        }
        return J.obj("lineId", J.s(d, "lineId"), "lineName", J.s(line, "lineName"), "equipId", J.s(d, "equipId"),
                "equipName", J.s(d, "equipName"), "name", J.s(d, "equipName"), "isCommon", J.i(d, "isCommon"),
                "electricQuantity", Math.round(month * 100) / 100.0, "todayPower", Math.round(dayPower(d, date) * 100) / 100.0,
                "power", p, "current", Math.round(p / 0.38 / 1.732 * 100) / 100.0,
                "effect", rated == 0 ? 0 : (int) Math.round(100 * p / rated), "isRunning", on ? 1 : 0,
                "runningStatus", on ? J.i(d, "runningStatus") : -1, "runStatus", on ? 1 : 0, "ratedPower", rated,
                "product_line_device_type", J.i(d, "kind"), "data", data);
    }

    /** DeviceTime rows: the device's runs (whole hours) per day in the range. */
    static List<JsonObject> runTimes(JsonObject d, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate x = from; !x.isAfter(to) && !x.isAfter(from.plusDays(31)); x = x.plusDays(1)) {
            int start = -1, n = hours(x);
            for (int h = 0; h <= n; h++) {
                boolean on = h < n && running(d, x, h);
                if (on && start < 0) start = h;
                if (!on && start >= 0) {
                    out.add(J.obj("id", J.s(d, "equipId") + "-" + x + "-" + start, "equipId", J.s(d, "equipId"), "date", x.toString(),
                            "startTime", x.atTime(start, 0).format(Store.TIME),
                            "endTime", (h == 24 ? x.plusDays(1).atStartOfDay() : x.atTime(h, 0)).format(Store.TIME),
                            "runningTime", h - start));
                    start = -1;
                }
            }
        }
        return out;
    }

    /** A day from "yyyy-MM-dd[ ...]" (today when absent). */
    static LocalDate day(String text) {
        return J.empty(text) || "null".equals(text) ? Store.today() : Store.day(text);
    }

    /** A time from "yyyy-MM-dd[ HH[:mm[:ss]]]" (now when absent; noon of a past day without an hour). */
    static LocalDateTime time(String text) {
        if (J.empty(text)) return LocalDateTime.now();
        LocalDate d = Store.day(text);
        if (text.length() >= 13) return d.atTime(Integer.parseInt(text.substring(11, 13)), 0);
        return d.equals(Store.today()) ? LocalDateTime.now() : d.atTime(12, 0);
    }
}
