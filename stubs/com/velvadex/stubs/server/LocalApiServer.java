// Stands in for the app's server, which can't be had here: a small HTTP server on this machine
// (127.0.0.1, a free port) that keeps what it is sent and answers from it. A PUT or POST stores
// the body (and its content type) under the request path; a POST of a resource (a JSON object with
// "_links", or any JSON object to a collection path of the data API, "/v7.*") to a collection path
// (ending in "/") also creates a new item, as the app's server does:
// it gets the next id of the server's own counter, is kept under the collection path plus that id
// as well, and its self link ("_links.self") names it; a PATCH with a JSON object merges its
// members over the JSON object stored there (404 when none), one with a JSON list keeps it; a GET answers the body last stored
// there, or 404 (a GET with a query string answers a kept collection narrowed to the items that
// match the parameters, as the app's server filters lists); a DELETE forgets it. Nothing is
// answered that was not sent first. A gzip-encoded request body is unzipped first.
package com.velvadex.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

public final class LocalApiServer implements AutoCloseable {

    /** The system property that holds the base URL of the running server. */
    public static final String BASE_URL_PROPERTY = "velvadex.api.baseUrl";

    private static final class Stored {
        final byte[] body;
        final String contentType;

        Stored(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }
    }

    private final Map<String, Stored> store = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final HttpServer server;
    private LocalSntpServer timeServer;

    private LocalApiServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Starts a server on the loopback address and a free port, and sets the base URL property. */
    public static LocalApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalApiServer server = new LocalApiServer(http);
        http.start();
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        server.timeServer = LocalSntpServer.start();
        return server;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            switch (method) {
                case "PUT":
                case "POST": {
                    byte[] body = requestBody(exchange);
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    JsonObject resource = "POST".equals(method) && path.endsWith("/") ? resource(body, path.startsWith("/v7.")) : null;
                    if (resource != null) {
                        String id = Long.toString(nextId.getAndIncrement());
                        String href = path + id + "/";
                        JsonObject self = new JsonObject();
                        self.addProperty("href", href);
                        self.addProperty("id", id);
                        JsonArray selfLinks = new JsonArray();
                        selfLinks.add(self);
                        resource.getAsJsonObject("_links").add("self", selfLinks);
                        byte[] created = resource.toString().getBytes(StandardCharsets.UTF_8);
                        Stored kept = new Stored(created, type == null ? "application/json" : type);
                        store.put(href, kept);
                        store.put(path, kept);
                        answer(exchange, 201, created, type);
                        break;
                    }
                    store.put(path, new Stored(body, type == null ? "application/octet-stream" : type));
                    answer(exchange, 200, body, type);
                    break;
                }
                case "GET": {
                    Stored stored = store.get(path);
                    if (stored == null) {
                        answer(exchange, 404, new byte[0], null);
                    } else {
                        String query = exchange.getRequestURI().getRawQuery();
                        byte[] body = query == null ? stored.body : filtered(stored.body, query);
                        answer(exchange, 200, body, stored.contentType);
                    }
                    break;
                }
                case "PATCH": {
                    Stored stored = store.get(path);
                    byte[] sent = requestBody(exchange);
                    if (JsonParser.parseString(new String(sent, StandardCharsets.UTF_8)).isJsonArray()) {
                        // a list of changes is kept as sent, as a PUT keeps it
                        String type = exchange.getRequestHeaders().getFirst("Content-Type");
                        store.put(path, new Stored(sent, type));
                        answer(exchange, 200, sent, type);
                        break;
                    }
                    if (stored == null) {
                        answer(exchange, 404, new byte[0], null);
                        break;
                    }
                    JsonObject merged = JsonParser.parseString(new String(stored.body, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject patch = JsonParser.parseString(new String(sent, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> member : patch.entrySet()) {
                        merged.add(member.getKey(), member.getValue());
                    }
                    byte[] body = merged.toString().getBytes(StandardCharsets.UTF_8);
                    store.put(path, new Stored(body, stored.contentType));
                    answer(exchange, 200, body, stored.contentType);
                    break;
                }
                case "DELETE":
                    answer(exchange, store.remove(path) == null ? 404 : 204, null, null);
                    break;
                default:
                    answer(exchange, 405, new byte[0], null);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * A collection (a JSON object whose "_embedded" holds lists of items) narrowed to the items that
     * match each query parameter that names one of their members or links: the member's value, or
     * the id of one of the links of that name, equals the parameter's value. Parameters that name
     * nothing the items hold (paging, sorting) leave the list as it is; "total_count" follows.
     * Anything else is answered as kept.
     */
    private static byte[] filtered(byte[] body, String query) {
        JsonObject collection;
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!json.isJsonObject() || !json.getAsJsonObject().has("_embedded")
                    || !json.getAsJsonObject().get("_embedded").isJsonObject()) {
                return body;
            }
            collection = json.getAsJsonObject();
        } catch (RuntimeException notJson) {
            return body;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int total = 0;
        for (Map.Entry<String, JsonElement> list : collection.getAsJsonObject("_embedded").entrySet()) {
            if (!list.getValue().isJsonArray()) {
                continue;
            }
            JsonArray kept = new JsonArray();
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                if (matches(item, params, list.getValue().getAsJsonArray())) {
                    kept.add(item);
                }
            }
            list.setValue(kept);
            total += kept.size();
        }
        if (collection.has("total_count")) {
            collection.addProperty("total_count", total);
        }
        return collection.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static boolean matches(JsonElement item, Map<String, String> params, JsonArray items) {
        if (!item.isJsonObject()) {
            return true;
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!namedByAny(items, param.getKey())) {
                continue;
            }
            if (!valueOf(item.getAsJsonObject(), param.getKey()).contains(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Whether any item holds a member or a link of that name. */
    private static boolean namedByAny(JsonArray items, String name) {
        for (JsonElement item : items) {
            if (item.isJsonObject() && !valueOf(item.getAsJsonObject(), name).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The item's values under a name: its member (as text), or the ids of its links of that name. */
    private static List<String> valueOf(JsonObject item, String name) {
        List<String> values = new ArrayList<>();
        JsonElement member = item.get(name);
        if (member != null && member.isJsonPrimitive()) {
            values.add(member.getAsString());
        }
        JsonElement links = item.get("_links");
        if (links != null && links.isJsonObject() && links.getAsJsonObject().get(name) != null
                && links.getAsJsonObject().get(name).isJsonArray()) {
            for (JsonElement link : links.getAsJsonObject().getAsJsonArray(name)) {
                if (link.isJsonObject() && link.getAsJsonObject().has("id")) {
                    values.add(link.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return values;
    }

    /** The body as a resource (a JSON object whose "_links" is an object, or any JSON object sent to the data API), else null. */
    private static JsonObject resource(byte[] body, boolean dataApi) {
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject() && json.getAsJsonObject().has("_links")
                    && json.getAsJsonObject().get("_links").isJsonObject()) {
                return json.getAsJsonObject();
            }
            // A data API resource that is sent without links (a new group) is made one too: the
            // server names it with its own self link.
            if (dataApi && json.isJsonObject() && !json.getAsJsonObject().has("_links")) {
                json.getAsJsonObject().add("_links", new JsonObject());
                return json.getAsJsonObject();
            }
        } catch (RuntimeException notJson) {
            // not JSON: kept as sent
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, byte[] body, String contentType) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The request's body, unzipped when the client sent it gzip-encoded, as the app's server takes it. */
    private static byte[] requestBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        return readAll("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(in) : in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(BASE_URL_PROPERTY);
        timeServer.close();
    }
}
