// Stand-in for the decoration site's server, written for this project's tests and start command.
package stub;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * One tab-separated data file. Lines starting with '#' and blank lines are skipped; the first
 * remaining line names the columns. A cell holding "-" stands for no value.
 */
final class Table {

    /** One line of a table, read by column name. */
    static final class Row {
        private final Map<String, String> cells;

        Row(Map<String, String> cells) {
            this.cells = cells;
        }

        /** The cell text, or null for "-" or a missing cell. */
        String str(String column) {
            if (!cells.containsKey(column)) {
                throw new IllegalArgumentException("no column " + column);
            }
            String value = cells.get(column);
            return value == null || value.equals("-") ? null : value;
        }

        int integer(String column) {
            return Integer.parseInt(str(column));
        }

        double num(String column) {
            return Double.parseDouble(str(column));
        }

        /** The cell as an Integer, or null when it holds "-". */
        Integer optInt(String column) {
            String value = str(column);
            return value == null ? null : Integer.valueOf(value);
        }

        /** A comma-separated cell as a list; "-" gives an empty list. */
        List<String> list(String column) {
            List<String> items = new ArrayList<>();
            String value = str(column);
            if (value != null) {
                for (String item : value.split(",")) {
                    items.add(item.trim());
                }
            }
            return items;
        }
    }

    final List<Row> rows = new ArrayList<>();

    /** Loads stubs/data/NAME, or NAME under the folder named by system property stub.data. */
    static Table load(String name) {
        Path file = dataDir().resolve(name);
        Table table = new Table();
        try {
            String[] header = null;
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> map = new LinkedHashMap<>();
                for (int i = 0; i < header.length; i++) {
                    map.put(header[i].trim(), i < cells.length ? cells[i].trim() : null);
                }
                table.rows.add(new Row(map));
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + file.toAbsolutePath(), e);
        }
        return table;
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("stub.data", "stubs/data"));
    }

    /** The first row whose column equals the value, or null. */
    Row find(String column, Object value) {
        String wanted = String.valueOf(value);
        for (Row row : rows) {
            if (wanted.equals(row.str(column))) {
                return row;
            }
        }
        return null;
    }

    /** The label column of the row with this kind and code (labels.tsv), or null. */
    String label(String kind, int code) {
        for (Row row : rows) {
            if (kind.equals(row.str("kind")) && row.integer("code") == code) {
                return row.str("label");
            }
        }
        return null;
    }

    List<Row> filter(Predicate<Row> test) {
        List<Row> result = new ArrayList<>();
        for (Row row : rows) {
            if (test.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    /** The rows from offset on, at most count of them (empty past the end). */
    static <T> List<T> page(List<T> items, int offset, int count) {
        int from = Math.max(0, Math.min(offset, items.size()));
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + count)));
    }
}
