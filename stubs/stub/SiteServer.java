// Stand-in for the decoration site's server, written for this project's tests and start command.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The decoration site's server as the app sees it, on 127.0.0.1. The app names several made-up
 * hosts; start() makes this server the JVM's HTTP proxy, so every request reaches it with an
 * absolute URI and is routed by path alone. Answers are computed from the files in stubs/data
 * (or the folder named by system property stub.data).
 */
public final class SiteServer {

    private static final int IMAGE_WIDTH = 64;
    private static final int IMAGE_HEIGHT = 48;

    private static int port = -1;

    /** What a route answers: status, content type and body. */
    private record Reply(int status, String type, byte[] body) {
        static Reply json(Object value) {
            return value == null ? text(404, "not found")
                    : new Reply(200, "application/json; charset=utf-8",
                            value.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private interface Handler {
        Reply handle(Matcher path, Map<String, String> params) throws IOException, JSONException;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    private final Cases cases = new Cases();
    private final Calculator calculator = new Calculator();
    private final Reports reports = new Reports(calculator);
    /** Numbers left through /app/register/caculatorRegister, in arrival order. */
    private final List<String> phoneNumbers = Collections.synchronizedList(new ArrayList<>());
    private final List<Route> routes = new ArrayList<>();

    private SiteServer() {
        get("/app/meitu", (m, p) -> Reply.json(cases.meitu()));
        get("/app/caseproject/loadmorecases/0-(\\d+)-(\\d+)-(\\d+)-(\\d+)-(\\d+)-0", (m, p) ->
                Reply.json(cases.caseList(group(m, 1), group(m, 2), group(m, 3), group(m, 4),
                        group(m, 5), offset(p))));
        get("/app/casephoto/loadmorepictures/(\\d+)-(\\d+)-(\\d+)-(\\d+)-0-0/?", (m, p) ->
                Reply.json(cases.photoList(group(m, 1), group(m, 2), group(m, 3), group(m, 4),
                        offset(p))));
        get("/app/caseproject/anli-(\\d+)", (m, p) -> Reply.json(cases.caseDetail(group(m, 1))));
        post("/app/calculator/spacesubmit", (m, p) ->
                Reply.json(calculator.spaceSubmit(object(p, "planData"))));
        post("/app/calculator/editroom", (m, p) ->
                Reply.json(calculator.editRoom(object(p, "roomSize"))));
        get("/app/calculator/detail/(\\d+)", (m, p) -> Reply.json(calculator.detail(group(m, 1))));
        post("/app/register/caculatorRegister", (m, p) -> Reply.text(200, register(p)));
        get("/app/report/list-0-0-0", (m, p) -> Reply.json(reports.list(offset(p))));
        get("/app/report/reportdetail-(\\d+)", (m, p) ->
                Reply.json(reports.tenderDetail(group(m, 1))));
        get("/app/report/stagedetail-(\\d+)", (m, p) ->
                Reply.json(reports.stageDetail(group(m, 1))));
        get("/app/version", (m, p) -> Reply.json(new JSONObject(
                Files.readString(Table.dataDir().resolve("version.json"), StandardCharsets.UTF_8))));
        get("/photos/.+", (m, p) -> new Reply(200, "image/png", image(m.group())));
    }

    /**
     * Starts the server once, on a free port of 127.0.0.1, and points the JVM's HTTP proxy at
     * it. Later calls return the same port.
     */
    public static synchronized int start() {
        if (port > 0) {
            return port;
        }
        try {
            SiteServer site = new SiteServer();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", site::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, task -> {
                Thread thread = new Thread(task, "stub-site");
                thread.setDaemon(true);
                return thread;
            }));
            // The server's dispatcher thread takes its daemon flag from the thread that starts
            // it; starting from a daemon thread lets the JVM end when the tests or the app do.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            port = server.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    /** Starts the server, prints its port and serves until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * An answer object from alternating keys and values: obj("id", 1, "name", "x"). Null values
     * stay JSON null; lists and maps become JSON arrays and objects, keeping their order.
     */
    static JSONObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new JSONObject(map);
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", Pattern.compile(path), handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", Pattern.compile(path), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException | JSONException e) {
            reply = Reply.text(400, "failure: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException, JSONException {
        // Through a proxy the request line holds the whole URL; only its path matters here.
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (matcher.matches()) {
                if (!route.method().equals(exchange.getRequestMethod())) {
                    return Reply.text(405, "use " + route.method());
                }
                return route.handler().handle(matcher, params(exchange));
            }
        }
        return Reply.text(404, "not found");
    }

    /** Query parameters plus the form fields of the body (URL-encoded, or one JSON object). */
    private static Map<String, String> params(HttpExchange exchange)
            throws IOException, JSONException {
        Map<String, String> params = new LinkedHashMap<>();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (String key : json.keySet()) {
                Object value = json.get(key);
                params.put(key, value instanceof Number ? JSONObject.numberToString((Number) value)
                        : value.toString());
            }
        } else {
            addForm(params, body);
        }
        return params;
    }

    private static void addForm(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static int group(Matcher matcher, int group) {
        return Integer.parseInt(matcher.group(group));
    }

    /** The pager.offset parameter, 0 when absent. */
    private static int offset(Map<String, String> params) {
        String offset = params.get("pager.offset");
        return offset == null || offset.isEmpty() ? 0 : Integer.parseInt(offset.trim());
    }

    /** A form field holding a JSON object. */
    private static JSONObject object(Map<String, String> params, String name) throws JSONException {
        String value = params.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing form field " + name);
        }
        return new JSONObject(value);
    }

    /** Keeps an 11-digit mobile number (starting with 1) and answers success, else failure. */
    private String register(Map<String, String> params) {
        String number = null;
        try {
            Object value = object(params, "phoneNumber").opt("number");
            number = value == null ? null : value.toString().trim();
        } catch (RuntimeException | JSONException e) {
            // A missing or malformed field is answered like a bad number.
        }
        if (number == null || !number.matches("1\\d{10}")) {
            return "failure";
        }
        if (!phoneNumbers.contains(number)) {
            phoneNumbers.add(number);
        }
        return "success";
    }

    /** A PNG of one colour, the hue following from the path, so each image looks its own. */
    private static byte[] image(String path) throws IOException {
        float hue = (path.hashCode() & 0xffff) / 65536f;
        BufferedImage image = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < IMAGE_HEIGHT; y++) {
            for (int x = 0; x < IMAGE_WIDTH; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
