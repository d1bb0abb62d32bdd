// Stand-in for the decoration site's server, written for this project's tests and start command.
package stub;

import static stub.SiteServer.obj;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prices a plan: rooms from space counts (or posted sizes), construction items from the price
 * table, products from the catalogue. A room line costs amount x (accessories + worker), summed
 * in the order the app sums them, so the app's own totals match spaceTotalCost less products.
 */
final class Calculator {

    /** Order of the parts of a house type such as 3室2厅1厨2卫. */
    private static final String TYPE_KINDS = "室厅厨卫";

    private final Table spaces = Table.load("spaces.tsv");
    private final Table prices = Table.load("prices.tsv");
    private final Table products = Table.load("products.tsv");
    private final Table plans = Table.load("plans.tsv");
    private final Table labels = Table.load("labels.tsv");

    /** Style of the last spacesubmit: editroom posts room sizes only, as the app's session. */
    private volatile int lastStyle;

    /** One room to price: its name, its line in spaces.tsv and its area in m2. */
    private record Room(String name, Table.Row space, double area) {
    }

    Calculator() {
        lastStyle = labels.filter(row -> row.str("kind").equals("style")).get(0).integer("code");
    }

    /** POST /app/calculator/spacesubmit with planData {budget, area, style, spaceCount}. */
    JSONObject spaceSubmit(JSONObject planData) throws JSONException {
        int style = (int) number(planData.get("style"));
        double area = number(planData.get("area"));
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        JSONObject spaceCount = planData.getJSONObject("spaceCount");
        for (String key : spaceCount.keySet()) {
            counts.put(Integer.valueOf(key), (int) number(spaceCount.get(key)));
        }
        lastStyle = style;
        return plan(style, area, roomsFromCounts(counts, area));
    }

    /** POST /app/calculator/editroom with roomSize {roomName, roomSpace, roomLength, roomWidth}. */
    JSONObject editRoom(JSONObject roomSize) throws JSONException {
        JSONArray names = list(roomSize.get("roomName"));
        JSONArray lengths = list(roomSize.get("roomLength"));
        JSONArray widths = list(roomSize.get("roomWidth"));
        if (names.length() != lengths.length() || names.length() != widths.length()) {
            throw new IllegalArgumentException("roomName, roomLength and roomWidth differ in length");
        }
        List<Room> rooms = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < names.length(); i++) {
            String name = names.get(i).toString();
            // 次卧1 and 卫生间2 are further rooms of 次卧 and 卫生间.
            Table.Row space = spaces.find("name", name.replaceAll("\\d+$", ""));
            if (space == null) {
                throw new IllegalArgumentException("unknown room " + name);
            }
            double area = round(number(lengths.get(i)) * number(widths.get(i)), 1);
            rooms.add(new Room(name, space, area));
            total += area;
        }
        int style = roomSize.has("style") ? (int) number(roomSize.get("style")) : lastStyle;
        return plan(style, round(total, 1), rooms);
    }

    /** GET /app/calculator/detail/{planId}, or null for an unknown plan. */
    JSONObject detail(int planId) {
        Table.Row row = plans.find("planId", planId);
        if (row == null) {
            return null;
        }
        return plan(row.integer("style"), row.num("area"), roomsFromCounts(counts(row), row.num("area")));
    }

    /** The house type of a saved plan, such as 3室2厅1厨2卫. */
    String houseType(Table.Row planRow) {
        return houseType(roomsFromCounts(counts(planRow), planRow.num("area")));
    }

    private static Map<Integer, Integer> counts(Table.Row planRow) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (String pair : planRow.list("spaces")) {
            String[] keyCount = pair.split(":");
            counts.put(Integer.valueOf(keyCount[0]), Integer.valueOf(keyCount[1]));
        }
        return counts;
    }

    /** Rooms in spaces.tsv order, the total area shared out by weight. */
    private List<Room> roomsFromCounts(Map<Integer, Integer> counts, double totalArea) {
        List<Room> rooms = new ArrayList<>();
        double totalWeight = 0;
        for (Table.Row space : spaces.rows) {
            int count = counts.getOrDefault(space.integer("key"), 0);
            for (int i = 0; i < count && space.integer("key") > 0; i++) {
                rooms.add(new Room(space.str("name") + (i == 0 ? "" : String.valueOf(i)), space, 0));
                totalWeight += space.num("weight");
            }
        }
        List<Room> sized = new ArrayList<>();
        for (Room room : rooms) {
            double share = totalWeight == 0 ? 0 : room.space().num("weight") / totalWeight;
            sized.add(new Room(room.name(), room.space(), round(totalArea * share, 1)));
        }
        return sized;
    }

    private JSONObject plan(int style, double totalArea, List<Room> rooms) {
        List<Room> all = new ArrayList<>(rooms);
        all.add(new Room(spaces.find("key", 0).str("name"), spaces.find("key", 0), totalArea));
        JSONArray roomList = new JSONArray();
        double allCost = 0;
        for (Room room : all) {
            JSONObject priced = priceRoom(room, style);
            allCost += priced.optDouble("spaceTotalCost");
            roomList.put(priced);
        }
        String styleName = labels.label("style", style);
        String typeStr = (styleName == null ? "" : styleName + " ") + houseType(rooms) + " "
                + BigDecimal.valueOf(round(totalArea, 1)).stripTrailingZeros().toPlainString()
                + "㎡";
        return obj("typeStr", typeStr, "allCostValue", Math.round(allCost), "style", style,
                "totalArea", round(totalArea, 1), "rooms", roomList);
    }

    private JSONObject priceRoom(Room room, int style) {
        String group = room.space().str("group");
        JSONArray constructions = new JSONArray();
        double cost = 0;
        for (Table.Row item : prices.filter(row -> row.str("group").equals(group))) {
            double amount = round(item.num("fixed") + item.num("perArea") * room.area(), 1);
            if (amount <= 0) {
                continue;
            }
            double accessories = item.num("accessories");
            double worker = item.num("worker");
            cost += (accessories + worker) * amount;
            JSONObject base = obj("stage", item.integer("stage"),
                    "accessoriesUnitPrice", accessories, "workerUnitPrice", worker,
                    "unitDescription", item.str("unit"));
            constructions.put(obj("amount", amount, "caculatorConstruction",
                    obj("name", item.str("name"), "caculatorConstructionBase", base)));
        }
        JSONArray productList = new JSONArray();
        List<Table.Row> chosen = products.filter(row -> row.str("group").equals(group)
                && row.integer("style") == style);
        if (chosen.isEmpty()) {
            chosen = products.filter(row -> row.str("group").equals(group) && row.integer("style") == 0);
        }
        for (Table.Row product : chosen) {
            cost += product.num("costFrom") * product.integer("count");
            productList.put(obj("productCount", product.integer("count"), "product",
                    obj("id", product.integer("id"), "user_id", product.integer("user_id"),
                            "name", product.str("name"), "costFrom", product.num("costFrom"))));
        }
        return obj("name", room.name(), "area", room.area(), "spaceTotalCost", round(cost, 2),
                "roomConstructionList", constructions, "roomProductList", productList);
    }

    private static String houseType(List<Room> rooms) {
        StringBuilder type = new StringBuilder();
        for (char kind : TYPE_KINDS.toCharArray()) {
            long count = rooms.stream()
                    .filter(room -> String.valueOf(kind).equals(room.space().str("kind"))).count();
            if (count > 0) {
                type.append(count).append(kind);
            }
        }
        return type.toString();
    }

    /** A JSON number, or a string holding one (the app sends some numbers as text). */
    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return Double.parseDouble(value.toString().trim());
    }

    /** A JSON array, or a string holding one: the app posts "[\"客厅\", \"主卧\"]" as text. */
    private static JSONArray list(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return new JSONArray(value.toString());
    }

    static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(value * scale) / scale;
    }
}
