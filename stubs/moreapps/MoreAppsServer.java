// Stand-in for the maker's "more apps" web server, which can't be had here: a small working
// replacement on the JDK alone. It serves the app catalogue in stubs/apps.tsv on this machine's
// loopback, as ApiInterface asks for it, and a placeholder icon for the apps' Image_Url.
// Start it from the project folder: java stubs/moreapps/MoreAppsServer.java [port, default 8080]
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MoreAppsServer {

    private final HttpServer server;
    private final List<Map<String, String>> apps = new ArrayList<>();
    private final byte[] icon;

    /** Every request served, as "METHOD path form fields", oldest first. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        MoreAppsServer server = new MoreAppsServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs"));
        System.out.println("More apps server on http://127.0.0.1:" + server.port() + "/");
    }

    /** Serves folder/apps.tsv and folder/icon.png on 127.0.0.1:port; port 0 takes a free one. */
    public MoreAppsServer(int port, Path folder) throws IOException {
        List<String> lines = Files.readAllLines(folder.resolve("apps.tsv"), StandardCharsets.UTF_8);
        String[] fields = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> app = new LinkedHashMap<>();
            for (int i = 0; i < fields.length; i++) {
                app.put(fields[i], values[i]);
            }
            apps.add(app);
        }
        icon = Files.readAllBytes(folder.resolve("icon.png"));

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form("POST".equals(method)
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery());
        String request = method + " " + path + " " + form;
        requests.add(request);
        System.out.println(request);

        if ("GET".equals(method) && path.equals("/Display_All.php") && "Display_All".equals(form.get("methodname"))) {
            send(exchange, 200, "application/json", data(exchange, null));
        } else if ("POST".equals(method) && path.equals("/APPS_BY_ID.php")) {
            send(exchange, 200, "application/json", data(exchange, form.getOrDefault("ID", "")));
        } else if ("GET".equals(method) && path.equals("/icon.png")) {
            send(exchange, 200, "image/png", icon);
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** {"data":[...]} with the apps of that ID, or all apps for null. */
    private byte[] data(HttpExchange exchange, String id) {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (Map<String, String> app : apps) {
            if (id != null && !id.equals(app.get("ID"))) {
                continue;
            }
            if (json.charAt(json.length() - 1) == '}') {
                json.append(',');
            }
            json.append('{');
            for (Map.Entry<String, String> field : app.entrySet()) {
                String value = field.getValue();
                // Image_Url is a path on this server.
                if (field.getKey().equals("Image_Url")) {
                    value = base + value;
                }
                json.append(quote(field.getKey())).append(':').append(quote(value)).append(',');
            }
            json.setCharAt(json.length() - 1, '}');
        }
        return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
