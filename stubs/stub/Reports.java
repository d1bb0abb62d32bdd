// Stand-in for the decoration site's server, written for this project's tests and start command.
package stub;

import static stub.SiteServer.obj;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answers of the supervision report routes: the list, a tender's stages, a stage report. */
final class Reports {

    static final int PAGE = 6;
    /** Times in the data files are China time. */
    private static final ZoneOffset CHINA = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Table tenders = Table.load("tenders.tsv");
    private final Table reports = Table.load("stage_reports.tsv");
    private final Table items = Table.load("report_items.tsv");
    private final Table plans = Table.load("plans.tsv");
    private final Table labels = Table.load("labels.tsv");
    private final Calculator calculator;

    Reports(Calculator calculator) {
        this.calculator = calculator;
    }

    /** GET /app/report/list-0-0-0?pager.offset=N: tenders, newest signed first. */
    JSONArray list(int offset) {
        List<Table.Row> sorted = new ArrayList<>(tenders.rows);
        sorted.sort(Comparator.comparing((Table.Row row) -> time(row.str("signed"))).reversed());
        JSONArray result = new JSONArray();
        for (Table.Row tender : Table.page(sorted, offset, PAGE)) {
            int tenderId = tender.integer("tender_id");
            List<Table.Row> done = reportsOf(tenderId);
            Table.Row latest = done.isEmpty() ? null : done.get(done.size() - 1);
            List<String> photos = new ArrayList<>();
            if (latest != null) {
                for (Table.Row item : itemsOf(latest.integer("id"))) {
                    photos.addAll(item.list("photos"));
                }
            }
            Table.Row plan = plans.find("planId", tender.str("planId"));
            JSONObject tenderJson = obj(
                    "id", tenderId,
                    "modifyTime", String.valueOf(millis(tender.str("signed"))),
                    "ownerName", tender.str("ownerName"),
                    "decorationName", tender.str("decorationName"),
                    "projectName", tender.str("projectName"),
                    "projectAddress", tender.str("projectAddress"),
                    "user_id", tender.integer("user_id"));
            JSONObject planJson = obj(
                    "id", plan.integer("planId"),
                    "house", obj("name", plan.str("house")),
                    "style", plan.integer("style"),
                    "typeStrInfo", calculator.houseType(plan),
                    "totalArea", plan.num("area"));
            result.put(obj(
                    "tender_id", tenderId,
                    "stage", latest == null ? 0 : latest.integer("stage"),
                    "photoNames", new JSONArray(Table.page(photos, 0, 3)),
                    "tender", tenderJson,
                    "caculatorPlan", planJson));
        }
        return result;
    }

    /** GET /app/report/reportdetail-{tenderId}: reports grouped by date, stages still to come. */
    JSONObject tenderDetail(int tenderId) {
        Table.Row tender = tenders.find("tender_id", tenderId);
        if (tender == null) {
            return null;
        }
        Map<String, List<JSONObject>> byDate = new LinkedHashMap<>();
        Set<Integer> reported = new HashSet<>();
        for (Table.Row report : reportsOf(tenderId)) {
            ZonedDateTime time = time(report.str("time"));
            List<Table.Row> reportItems = itemsOf(report.integer("id"));
            long passed = reportItems.stream().filter(item -> item.str("isAccord").equals("yes")).count();
            JSONObject row = obj(
                    "id", report.integer("id"),
                    "plan_id", tender.integer("planId"),
                    "tender_id", tenderId,
                    "stage", report.integer("stage"),
                    "dayStr", time.format(DateTimeFormatter.ofPattern("dd")),
                    "weekStr", time.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA),
                    "allAccords", passed,
                    "draftAccords", reportItems.size() - passed,
                    "time", String.valueOf(time.toInstant().toEpochMilli()));
            String date = time.toLocalDate().toString();
            byDate.computeIfAbsent(date, key -> new ArrayList<>()).add(row);
            reported.add(report.integer("stage"));
        }
        JSONArray pending = new JSONArray();
        for (Table.Row stage : labels.filter(row -> row.str("kind").equals("stage"))) {
            if (!reported.contains(stage.integer("code"))) {
                pending.put(stage.integer("code"));
            }
        }
        // byDate keeps its insertion order (oldest date first) in the JSON object.
        return obj("reportMap", byDate, "reportList", pending);
    }

    /** GET /app/report/stagedetail-{reportId}; stage 7 groups its items under jungongMap. */
    JSONObject stageDetail(int reportId) throws JSONException {
        Table.Row report = reports.find("id", reportId);
        if (report == null) {
            return null;
        }
        int stage = report.integer("stage");
        JSONObject reportJson = obj(
                "id", reportId,
                "tender_id", report.integer("tender_id"),
                "stage", stage,
                "userDescription", report.str("userDescription"));
        for (String degree : List.of("degree1", "degree2", "degree3", "degree4",
                "userDegree1", "userDegree2", "userDegree3", "userDegree4")) {
            reportJson.put(degree, JSONObject.wrap(report.optInt(degree)));
        }
        JSONObject result = obj("stageTitle", labels.label("stage", stage),
                "report", reportJson);
        if (stage == 7) {
            Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
            for (Table.Row item : itemsOf(reportId)) {
                groups.computeIfAbsent(item.str("group"), key -> new ArrayList<>()).add(itemJson(item));
            }
            result.put("jungongMap", new JSONObject(groups));
        } else {
            JSONArray details = new JSONArray();
            for (Table.Row item : itemsOf(reportId)) {
                details.put(itemJson(item));
            }
            result.put("details", details);
        }
        return result;
    }

    private static JSONObject itemJson(Table.Row item) {
        return obj(
                "isAccord", item.str("isAccord").equals("yes"),
                "remark", item.str("remark"),
                "userRemark", item.str("userRemark"),
                "photoNames", new JSONArray(item.list("photos")),
                "supervisionReportProgram", obj("content", item.str("content")));
    }

    /** A tender's reports, oldest first. */
    private List<Table.Row> reportsOf(int tenderId) {
        List<Table.Row> found = reports.filter(row -> row.integer("tender_id") == tenderId);
        found.sort(Comparator.comparing(row -> time(row.str("time"))));
        return found;
    }

    private List<Table.Row> itemsOf(int reportId) {
        return items.filter(row -> row.integer("report_id") == reportId);
    }

    private static ZonedDateTime time(String text) {
        return LocalDateTime.parse(text, TIME).atZone(CHINA);
    }

    private static long millis(String text) {
        return time(text).toInstant().toEpochMilli();
    }
}
