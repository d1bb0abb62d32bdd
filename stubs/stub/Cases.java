// Stand-in for the decoration site's server, written for this project's tests and start command.
package stub;

import static stub.SiteServer.obj;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** Answers of the showcase routes: /app/meitu, case and photo lists, and case details. */
final class Cases {

    static final int PAGE = 6;

    private final Table cases = Table.load("cases.tsv");
    private final Table photos = Table.load("photos.tsv");
    private final Table tiles = Table.load("meitu.tsv");
    private final Table bands = Table.load("bands.tsv");
    private final Table labels = Table.load("labels.tsv");

    /** GET /app/meitu: one case or photo per tile of the photo tab, cases first. */
    JSONObject meitu() {
        JSONArray caseList = new JSONArray();
        JSONArray photoList = new JSONArray();
        Set<Table.Row> shown = new HashSet<>();
        for (Table.Row tile : tiles.rows) {
            boolean isCase = tile.str("source").equals("case");
            String field = tile.str("field");
            int code = tile.integer("code");
            for (Table.Row row : isCase ? cases.rows : photos.rows) {
                int value = isCase ? caseCode(row, field) : photoCode(row, field);
                if (value == code && shown.add(row)) {
                    if (isCase) {
                        caseList.put(obj("id", row.integer("id"), "homePage", row.str("homePage"),
                                "name", row.str("name")));
                    } else {
                        photoList.put(obj("id", row.integer("id"),
                                "project_id", row.integer("project_id")));
                    }
                    break;
                }
            }
        }
        return obj("caseprojects", caseList, "casephotos", photoList);
    }

    /** GET /app/caseproject/loadmorecases/0-{style}-{type}-{cost}-{area}-{color}-0; 0 = any. */
    JSONObject caseList(int style, int type, int cost, int area, int color, int offset) {
        JSONArray data = new JSONArray();
        List<Table.Row> found = cases.filter(row -> matches(style, caseCode(row, "style"))
                && matches(type, caseCode(row, "type")) && matches(cost, caseCode(row, "cost"))
                && matches(area, caseCode(row, "area")) && matches(color, caseCode(row, "color")));
        for (Table.Row row : Table.page(found, offset, PAGE)) {
            data.put(obj("id", row.integer("id"), "homePage", row.str("homePage"),
                    "name", row.str("name")));
        }
        return obj("data", data);
    }

    /** GET /app/casephoto/loadmorepictures/{space}-{style}-{part}-{colour}-0-0/; 0 = any. */
    JSONArray photoList(int space, int style, int part, int colour, int offset) {
        JSONArray result = new JSONArray();
        List<Table.Row> found = photos.filter(row -> matches(space, photoCode(row, "space"))
                && matches(style, photoCode(row, "style")) && matches(part, photoCode(row, "part"))
                && matches(colour, photoCode(row, "color")));
        for (Table.Row row : Table.page(found, offset, PAGE)) {
            result.put(obj("id", row.integer("id"), "project_id", row.integer("project_id"),
                    "name", row.str("name")));
        }
        return result;
    }

    /** GET /app/caseproject/anli-{id}, or null for an unknown case. */
    JSONObject caseDetail(int id) {
        Table.Row row = cases.find("id", id);
        if (row == null) {
            return null;
        }
        JSONArray photoList = new JSONArray();
        for (Table.Row photo : photos.filter(p -> p.integer("project_id") == id)) {
            photoList.put(obj("project_id", id, "id", photo.integer("id"),
                    "description", photo.str("name")));
        }
        JSONObject project = obj(
                "id", id,
                "name", row.str("name"),
                "cost", row.integer("cost"),
                "area", row.integer("area"),
                "style", row.integer("style"),
                "type", row.integer("type"),
                "color", row.integer("color"),
                "homePage", row.str("homePage"),
                "description", row.str("description"),
                "user_id", row.integer("user_id"),
                "userbase", obj("nickname", row.str("nickname"),
                        "locale", obj("name", row.str("locale"))));
        return obj("houseType", labels.label("type", row.integer("type")), "photos", photoList,
                "caseproject", project);
    }

    private static boolean matches(int wanted, int value) {
        return wanted == 0 || wanted == value;
    }

    /** A case's code for a filter field; area and cost codes come from the bands. */
    private int caseCode(Table.Row row, String field) {
        if (field.equals("area") || field.equals("cost")) {
            double value = row.num(field);
            for (Table.Row band : bands.rows) {
                if (band.str("kind").equals(field) && value >= band.num("from")
                        && (band.str("to") == null || value < band.num("to"))) {
                    return band.integer("code");
                }
            }
            return -1;
        }
        return row.integer(field);
    }

    /** A photo's code for a filter field; style and colour are its case's. */
    private int photoCode(Table.Row row, String field) {
        if (field.equals("style") || field.equals("color")) {
            return caseCode(cases.find("id", row.str("project_id")), field);
        }
        Integer value = row.optInt(field);
        return value == null ? -1 : value;
    }
}
