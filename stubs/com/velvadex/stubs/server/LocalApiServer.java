// Stands in for the app's server, which can't be had here: a small HTTP server on this machine
// (127.0.0.1, a free port) that keeps what it is sent and answers from it. A PUT or POST stores
// the body (and its content type) under the request path; a POST of a resource (a JSON object with
// "_links", or any JSON object to a collection path of the data API, "/v7.*") to a collection path
// (ending in "/") instead creates a new item, as the app's server does: it gets the next id of the
// server's own counter that no kept item holds, is kept under the collection path plus that id, and its self link
// ("_links.self") names it. A collection (a JSON object whose "_embedded" holds lists of items) stored
// at a path keeps each of its items whose self link names a path just under it there too. A GET of a
// collection answers it with every item kept just under it under its own self link, as stored
// there last: the seeded ones in their place, less the deleted ones, then the others in the order
// they were kept, in the list that the collection was seeded with, or, when none was, the one the
// app's parser of that path reads; "total_count" counts them. A PATCH with a JSON object merges its
// members over the JSON object stored there (404 when none), one with a JSON list keeps it; a GET
// answers the body last stored there, or 404 (a GET with a query string answers a collection
// narrowed to the items that match the parameters, as the app's server filters lists); a DELETE
// forgets it. A GET of a list by owner ("<items>/by-owner/<owner id>", the fitness API's) answers
// it with each item kept at "<items><its id>" whose "owner_id" is that owner's, as stored there last.
// Nothing is answered that was not sent first. A gzip-encoded request body is unzipped first.
// A created item sent without "created_datetime" is stamped with the time it was created, as the app's server stamps it.
// A created user goal gets its progress for its first period, kept under "/v7.2/user_goal_progress/" with the
// goal's id, as the app's server keeps it: each data field of its criteria summed over the member's workouts
// that start in the period (the criteria's activity tags are not matched: the activity types here hold none).
// A created dynamic training plan whose fitness has no level gets one, as the app's server rates it, from the pace of
// that fitness by the bands the app shows on its fitness estimate (slower than 7:00 min/km "low", 5:30 to 7:00
// "medium", faster than 5:30 "high"): a race's duration over its distance, or a recent workout's, from the distance
// and active time totals of the workout kept at its "workout" href.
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
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    /**
     * The list under which the app's parser reads each collection of the data API, for a collection
     * that holds items but was never PUT whole.
     */
    private static final Map<String, String> LIST_NAMES = Map.ofEntries(
            Map.entry("/v7.0/activity_story/", "activity_stories"),
            Map.entry("/v7.0/friendship/", "friendships"),
            Map.entry("/v7.0/group/", "groups"),
            Map.entry("/v7.0/group_invite/", "group_invites"),
            Map.entry("/v7.0/group_user/", "group_users"),
            Map.entry("/v7.0/heart_rate_zones/", "heart_rate_zones"),
            Map.entry("/v7.0/route_bookmark/", "route_bookmarks"),
            Map.entry("/v7.1/gear/", "gear"),
            Map.entry("/v7.1/route/", "routes"),
            Map.entry("/v7.1/usergear/", "usergear"),
            Map.entry("/v7.1/workout/", "workouts"),
            Map.entry("/v7.2/activity_type/", "activity_types"),
            Map.entry("/v7.2/brand_challenge/", "brand_challenges"),
            Map.entry("/v7.2/data_series/", "data_series"),
            Map.entry("/v7.2/live_tracking/", "live_tracking"),
            Map.entry("/v7.2/promotional/", "promotionals"),
            Map.entry("/v7.2/rating_campaign/", "rating_campaigns"),
            Map.entry("/v7.2/remote_connection/", "remote_connections"),
            Map.entry("/v7.2/remote_connection_type/", "remote_connection_types"),
            Map.entry("/v7.2/sponsor_campaign/", "sponsor_campaigns"),
            Map.entry("/v7.2/user/", "user"),
            Map.entry("/v7.2/user_goal/", "user_goals"),
            Map.entry("/v7.2/user_goal_progress/", "user_goal_progresses"));

    /** What is kept, by path, in the order it was first kept. */
    private final Map<String, Stored> store = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The collection paths that items were POSTed to. */
    private final Set<String> postedTo = Collections.synchronizedSet(new HashSet<>());
    private final AtomicLong nextId = new AtomicLong(1);
    /** The form of the time that the server stamps on an item it creates, as the app's parser reads it. */
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** The workout total that each data field of a goal's progress sums; "sessions_sum" counts the workouts. */
    private static final Map<String, String> GOAL_TOTALS = Map.of("distance_sum", "distance_total",
            "sessions_duration_sum", "active_time_total", "energy_expended_sum", "metabolic_energy_total");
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
                        String id;
                        String href;
                        do {
                            id = Long.toString(nextId.getAndIncrement());
                            href = path + id + "/";
                        } while (store.containsKey(href));
                        JsonObject self = new JsonObject();
                        self.addProperty("href", href);
                        self.addProperty("id", id);
                        JsonArray selfLinks = new JsonArray();
                        selfLinks.add(self);
                        resource.getAsJsonObject("_links").add("self", selfLinks);
                        if (!resource.has("created_datetime")) {
                            resource.addProperty("created_datetime", CREATED.format(Instant.now()));
                        }
                        if ("/v7.2/training_plan_dynamic/".equals(path)) {
                            rateFitness(resource);
                        }
                        byte[] created = resource.toString().getBytes(StandardCharsets.UTF_8);
                        Stored kept = new Stored(created, type == null ? "application/json" : type);
                        store.put(href, kept);
                        postedTo.add(path);
                        if ("/v7.2/user_goal/".equals(path)) {
                            keepProgress(resource, id);
                        }
                        answer(exchange, 201, created, type);
                        break;
                    }
                    store.put(path, new Stored(body, type == null ? "application/octet-stream" : type));
                    keepItems(path, body);
                    answer(exchange, 200, body, type);
                    break;
                }
                case "GET": {
                    Stored stored = path.contains("/by-owner/") ? owned(path) : collection(path);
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
     * Keeps a new goal's progress for its first period (from its start, one period long): the sum of each
     * data field of its criteria over the member's workouts that start in the period, the threshold's as its value.
     */
    private void keepProgress(JsonObject goal, String id) {
        OffsetDateTime start = OffsetDateTime.parse(goal.get("start_datetime").getAsString());
        OffsetDateTime end = start.plus(Period.parse(goal.get("period").getAsString()));
        JsonObject criteria = goal.getAsJsonArray("criteria").get(0).getAsJsonObject();
        String measured = criteria.getAsJsonArray("threshold_metrics").get(0).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonObject("data_field").get("id").getAsString();
        List<JsonObject> workouts = new ArrayList<>();
        synchronized (store) {
            for (String href : store.keySet()) {
                JsonElement workout = item("/v7.1/workout/", href);
                OffsetDateTime at = workout == null ? null : OffsetDateTime.parse(workout.getAsJsonObject().get("start_datetime").getAsString());
                if (at != null && !at.isBefore(start) && at.isBefore(end) && valueOf(workout.getAsJsonObject(), "user").equals(valueOf(goal, "user"))) {
                    workouts.add(workout.getAsJsonObject());
                }
            }
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("start_datetime", CREATED.format(start));
        progress.addProperty("end_datetime", CREATED.format(end));
        JsonArray metrics = new JsonArray();
        for (JsonElement field : criteria.getAsJsonArray("data_fields")) {
            String name = field.getAsJsonObject().getAsJsonObject("data_field").get("id").getAsString();
            double sum = 0;
            for (JsonObject workout : workouts) {
                JsonObject aggregates = workout.getAsJsonObject("aggregates");
                String total = GOAL_TOTALS.get(name);
                sum += "sessions_sum".equals(name) ? 1 : total != null && aggregates != null && aggregates.has(total) ? aggregates.get(total).getAsDouble() : 0;
            }
            JsonObject metric = new JsonObject();
            metric.add("data_field", field.getAsJsonObject().get("data_field"));
            metric.addProperty("value", sum);
            metrics.add(metric);
            if (name.equals(measured)) {
                progress.addProperty("value", sum);
            }
        }
        JsonObject performance = new JsonObject();
        performance.add("progress_metrics", metrics);
        progress.add("progress_performances", new JsonArray());
        progress.getAsJsonArray("progress_performances").add(performance);
        String href = "/v7.2/user_goal_progress/" + id + "/";
        progress.add("_links", JsonParser.parseString("{\"self\":[{\"href\":\"" + href + "\",\"id\":\"" + id
                + "\"}],\"user_goal\":[{\"href\":\"/v7.2/user_goal/" + id + "/\",\"id\":\"" + id + "\"}]}"));
        store.put(href, new Stored(progress.toString().getBytes(StandardCharsets.UTF_8), "application/json"));
    }

    /**
     * Gives a new dynamic plan's fitness that has no level the level of its pace, as the app's fitness estimate
     * bands it: a race's, or that of the workout kept at its "workout" href; left as sent when neither is known.
     */
    private void rateFitness(JsonObject plan) {
        JsonObject fitness = plan.has("fitness") && plan.get("fitness").isJsonObject() ? plan.getAsJsonObject("fitness") : null;
        if (fitness == null || fitness.has("level")) {
            return;
        }
        JsonObject run = fitness;
        String distance = "distance";
        String duration = "duration";
        if (fitness.has("workout")) {
            Stored kept = store.get(fitness.get("workout").getAsString());
            JsonObject workout = kept == null ? null : object(kept.body);
            run = workout != null && workout.has("aggregates") ? workout.getAsJsonObject("aggregates") : null;
            distance = "distance_total";
            duration = "active_time_total";
        }
        if (run == null || !run.has(distance) || !run.has(duration) || run.get(distance).getAsDouble() <= 0) {
            return;
        }
        double secondsPerKm = run.get(duration).getAsDouble() / run.get(distance).getAsDouble() * 1000;
        fitness.addProperty("level", secondsPerKm > 420 ? "low" : secondsPerKm < 330 ? "high" : "medium");
    }

    /** Keeps each item of a collection stored at the path whose self link names a path just under it there. */
    private void keepItems(String path, byte[] body) {
        JsonObject lists = embedded(body);
        if (lists == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            if (!list.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement item : list.getValue().getAsJsonArray()) {
                String href = selfHref(item);
                if (href != null && isJustUnder(path, href)) {
                    store.put(href, new Stored(item.toString().getBytes(StandardCharsets.UTF_8), "application/json"));
                }
            }
        }
    }

    /**
     * A list by owner ("<items>/by-owner/<owner id>"), as the app's server answers it: the list PUT
     * there (or one named after its items) holding each item kept at "<items><its id>" (the one
     * member of its JSON object) whose "owner_id" is the owner's, as stored there last; null when
     * neither is kept.
     */
    private Stored owned(String path) {
        String items = path.substring(0, path.indexOf("/by-owner/") + 1);
        Stored stored = store.get(path);
        JsonObject list = stored == null ? new JsonObject() : object(stored.body);
        String name = null;
        for (String member : list == null ? Set.<String>of() : list.keySet()) {
            name = name == null && list.get(member).isJsonArray() ? member : name;
        }
        JsonArray owned = new JsonArray();
        synchronized (store) {
            for (Map.Entry<String, Stored> kept : store.entrySet()) {
                JsonObject one = kept.getKey().startsWith(items) ? object(kept.getValue().body) : null;
                JsonElement member = one == null || one.size() != 1 ? null : one.entrySet().iterator().next().getValue();
                JsonObject item = member != null && member.isJsonObject() ? member.getAsJsonObject() : null;
                if (item != null && item.has("id") && item.has("owner_id") && kept.getKey().equals(items + item.get("id").getAsString())
                        && path.endsWith("/by-owner/" + item.get("owner_id").getAsString())) {
                    owned.add(item);
                    name = name == null ? one.keySet().iterator().next() + "s" : name;
                }
            }
        }
        if (list == null || name == null) {
            return stored;
        }
        list.add(name, owned);
        return new Stored(list.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The body as a JSON object, or null. */
    private static JsonObject object(byte[] body) {
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /**
     * What a GET of the path answers before any query: a collection (seeded whole, or named by the
     * app's parser of that path and holding or having been sent items) with the items kept just
     * under it as stored there last; else what is stored at the path, or null.
     */
    private Stored collection(String path) {
        Stored stored = store.get(path);
        JsonObject collection;
        if (stored != null) {
            if (embedded(stored.body) == null) {
                return stored;
            }
            collection = JsonParser.parseString(new String(stored.body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else {
            collection = new JsonObject();
            collection.add("_embedded", new JsonObject());
            collection.add("_links", new JsonObject());
        }
        JsonObject lists = collection.getAsJsonObject("_embedded");
        String name = null;
        Set<String> listed = new HashSet<>();
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            if (!list.getValue().isJsonArray()) {
                continue;
            }
            name = name == null ? list.getKey() : name;
            JsonArray items = new JsonArray();
            for (JsonElement seeded : list.getValue().getAsJsonArray()) {
                String href = selfHref(seeded);
                if (href == null || !isJustUnder(path, href)) {
                    items.add(seeded);
                } else if (listed.add(href) && item(path, href) != null) {
                    items.add(item(path, href));
                }
            }
            list.setValue(items);
        }
        name = name == null ? LIST_NAMES.get(path) : name;
        List<JsonElement> others = new ArrayList<>();
        synchronized (store) {
            for (String href : store.keySet()) {
                JsonElement item = listed.contains(href) ? null : item(path, href);
                if (item != null) {
                    others.add(item);
                }
            }
        }
        if (name == null || (stored == null && others.isEmpty() && !postedTo.contains(path))) {
            return stored;
        }
        if (!lists.has(name)) {
            lists.add(name, new JsonArray());
        }
        int total = 0;
        for (JsonElement item : others) {
            lists.getAsJsonArray(name).add(item);
        }
        for (Map.Entry<String, JsonElement> list : lists.entrySet()) {
            total += list.getValue().isJsonArray() ? list.getValue().getAsJsonArray().size() : 0;
        }
        collection.addProperty("total_count", total);
        return new Stored(collection.toString().getBytes(StandardCharsets.UTF_8),
                stored == null ? "application/json" : stored.contentType);
    }

    /** The JSON object kept at the path just under the collection's, when its self link names that path. */
    private JsonElement item(String collection, String href) {
        Stored stored = store.get(href);
        if (stored == null || !isJustUnder(collection, href)) {
            return null;
        }
        try {
            JsonElement item = JsonParser.parseString(new String(stored.body, StandardCharsets.UTF_8));
            String self = selfHref(item);
            return item.isJsonObject() && href.equals(self) ? item : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /** Whether the path is one step under the collection's path. */
    private static boolean isJustUnder(String collection, String path) {
        String prefix = collection.endsWith("/") ? collection : collection + "/";
        if (!path.startsWith(prefix) || path.length() == prefix.length()) {
            return false;
        }
        String rest = path.substring(prefix.length());
        int slash = rest.indexOf('/');
        return slash < 0 || slash == rest.length() - 1;
    }

    /** The href of the item's first self link, or null. */
    private static String selfHref(JsonElement item) {
        if (!item.isJsonObject() || !item.getAsJsonObject().has("_links") || !item.getAsJsonObject().get("_links").isJsonObject()) {
            return null;
        }
        JsonElement self = item.getAsJsonObject().getAsJsonObject("_links").get("self");
        if (self == null || !self.isJsonArray() || self.getAsJsonArray().size() == 0
                || !self.getAsJsonArray().get(0).isJsonObject() || !self.getAsJsonArray().get(0).getAsJsonObject().has("href")) {
            return null;
        }
        return self.getAsJsonArray().get(0).getAsJsonObject().get("href").getAsString();
    }

    /** The "_embedded" object of a collection's body, or null when the body is no collection. */
    private static JsonObject embedded(byte[] body) {
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() && json.getAsJsonObject().has("_embedded")
                    && json.getAsJsonObject().get("_embedded").isJsonObject() ? json.getAsJsonObject().getAsJsonObject("_embedded") : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    /**
     * A collection (a JSON object whose "_embedded" holds lists of items) narrowed to the items that
     * match each query parameter that names one of their members or links: the member's value, or
     * the id of one of the links of that name, equals the parameter's value or one of its
     * comma-separated values. Parameters that name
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
            List<String> values = valueOf(item.getAsJsonObject(), param.getKey());
            boolean any = values.contains(param.getValue());
            for (String one : param.getValue().split(",")) {
                any |= values.contains(one);
            }
            if (!any) {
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
