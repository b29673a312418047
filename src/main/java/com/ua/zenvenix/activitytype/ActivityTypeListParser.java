package com.ua.zenvenix.activitytype;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Reads one whole activity type list at the JsonElement level rather than
 * binding the envelope through Gson directly. Each entry is sanitized
 * first: recognized fields that do not have the expected primitive shape
 * are dropped, and {@code _links}, {@code mets_speed} and {@code template}
 * are rebuilt from their recognized leaves. Only the sanitized entry is
 * bound through Gson; an entry with no usable self link, or one Gson
 * cannot map, is skipped.
 * <p>
 * The list itself is rejected whole when it carries a nonempty
 * {@code _links.next} or {@code _links.previous}, has no readable integral
 * {@code total_count}, has no entries, or when the number of entries read
 * differs from the declared {@code total_count}.
 */
public class ActivityTypeListParser {

    private static final String KEY_TOTAL_COUNT = "total_count";
    private static final String KEY_EMBEDDED = "_embedded";
    private static final String KEY_ACTIVITY_TYPES = "activity_types";
    private static final String KEY_LINKS = "_links";
    private static final String KEY_NEXT = "next";
    private static final String KEY_PREVIOUS = "previous";
    private static final String KEY_SELF = "self";
    private static final String KEY_HREF = "href";
    private static final String KEY_ID = "id";
    private static final String KEY_METS = "mets";
    private static final String KEY_METS_SPEED = "mets_speed";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_TEMPLATE = "template";

    // Link fields that may survive sanitization.
    private static final String[] LINK_STRING_KEYS =
            new String[]{"href", "id", "name", "display_name"};
    private static final String[] LINK_NUMBER_KEYS =
            new String[]{"count", "iteration"};
    // Entry-level fields that are kept only when they have the expected
    // shape; an unusable one is dropped before the entry reaches Gson.
    private static final String[] ENTRY_STRING_KEYS =
            new String[]{"name", "short_name"};
    private static final String[] ENTRY_BOOLEAN_KEYS = new String[]{
            "has_children", "import_only", "location_aware", "has_steps",
            "estimate_steps"};
    // The string members of `template` that are kept.
    private static final String[] TEMPLATE_STRING_KEYS =
            new String[]{"activities_are", "user_action_past", "user_action_present"};

    private final Gson mGson;

    public ActivityTypeListParser() {
        this(GsonFactory.newActivityTypeInstance());
    }

    public ActivityTypeListParser(Gson gson) {
        mGson = gson;
    }

    /**
     * An entry is usable when the first link of its {@code _links.self}
     * array is an object carrying a non-empty {@code id}.
     */
    private static boolean hasUsableSelfLink(JsonObject entry) {
        JsonElement linksElement = entry.get(KEY_LINKS);
        if (linksElement == null || !linksElement.isJsonObject()) return false;
        JsonElement selfArray = linksElement.getAsJsonObject().get(KEY_SELF);
        if (selfArray == null || !selfArray.isJsonArray()) return false;
        JsonArray self = selfArray.getAsJsonArray();
        if (self.size() == 0) return false;
        JsonElement link = self.get(0);
        if (link == null || !link.isJsonObject()) return false;
        return isNonEmptyString(link.getAsJsonObject().get(KEY_ID));
    }

    /**
     * Accepts a JSON boolean or the strings "true" and "false" in any case; "yes" or 1 is
     * rejected.
     */
    private static boolean isBooleanLike(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) return false;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return true;
        return primitive.isString()
                && ("true".equalsIgnoreCase(primitive.getAsString())
                        || "false".equalsIgnoreCase(primitive.getAsString()));
    }

    /**
     * Whitespace-only strings fail, so an id of "  " makes the self link unusable.
     */
    private static boolean isNonEmptyString(JsonElement element) {
        return isStringLike(element) && element.getAsString().trim().length() > 0;
    }

    /**
     * A JSON number, or a string that parses as a double, such as 10,
     * 10.0 or "10".
     */
    private static boolean isNumberLike(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) return false;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isNumber()) return true;
        if (!primitive.isString()) return false;
        try {
            Double.parseDouble(primitive.getAsString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An empty array counts as absent, so "next": [] does not mark the body as paginated, while
     * any other non-null value, even an empty object or string, does.
     */
    private static boolean isPresent(JsonElement element) {
        if (element == null || element.isJsonNull()) return false;
        if (element.isJsonArray()) return element.getAsJsonArray().size() > 0;
        return true;
    }

    // Any primitive qualifies, since Gson can read numbers and booleans as strings.
    private static boolean isStringLike(JsonElement element) {
        return element != null && element.isJsonPrimitive();
    }

    private ActivityType readEntry(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            UaLog.warn("Skipping an activity type entry that is not an object.");
            return null;
        }
        JsonObject entry = sanitizeEntry(element.getAsJsonObject());
        // Checked after sanitizing, so a self link whose href is blank has already been removed
        // and the entry is skipped even when its id is set.
        if (!hasUsableSelfLink(entry)) {
            UaLog.warn("Skipping an activity type entry with no usable self link.");
            return null;
        }
        try {
            return mGson.fromJson(entry, ActivityType.class);
        } catch (JsonSyntaxException e) {
            // A field Gson cannot bind skips this entry, not the list.
            UaLog.warn("Skipping an activity type entry Gson could not map.", e);
            return null;
        } catch (RuntimeException e) {
            UaLog.warn("Skipping an activity type entry that failed to parse.", e);
            return null;
        }
    }

    /**
     * A count that must be integral and fit an int; anything else,
     * fractional or out of range included, yields null.
     */
    private static Integer readInt(JsonElement element) {
        if (!isNumberLike(element)) return null;
        try {
            // intValueExact throws for 10.5 or 3000000000, so both yield null; "10" and 10.0 give
            // 10.
            return element.getAsBigDecimal().intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Copies the entry, drops recognized string, boolean and {@code mets}
     * fields that do not have the expected shape, rebuilds {@code _links}
     * (removed when nothing usable remains), and always emits a rebuilt
     * {@code mets_speed} array and {@code template} object, empty when the
     * original was absent or unusable. Other fields are passed through.
     */
    private static JsonObject sanitizeEntry(JsonObject entry) {
        JsonObject sanitized = new JsonObject();
        // A shallow copy: nested values are shared with the input, which is why the nested parts
        // are rebuilt rather than edited in place.
        for (Map.Entry<String, JsonElement> field : entry.entrySet()) {
            sanitized.add(field.getKey(), field.getValue());
        }
        for (String key : ENTRY_STRING_KEYS) {
            if (sanitized.has(key) && !isStringLike(sanitized.get(key))) {
                sanitized.remove(key);
            }
        }
        for (String key : ENTRY_BOOLEAN_KEYS) {
            if (sanitized.has(key) && !isBooleanLike(sanitized.get(key))) {
                sanitized.remove(key);
            }
        }
        if (sanitized.has(KEY_METS) && !isNumberLike(sanitized.get(KEY_METS))) {
            sanitized.remove(KEY_METS);
        }
        // remove returns the original _links, which is rebuilt and put back only when something
        // usable remains.
        JsonObject links = sanitizeLinks(sanitized.remove(KEY_LINKS));
        if (links != null) {
            sanitized.add(KEY_LINKS, links);
        }
        // Removing first keeps the rebuilt value from merely overwriting the original, and it is
        // read from the untouched input entry.
        sanitized.remove(KEY_METS_SPEED);
        sanitized.add(KEY_METS_SPEED, sanitizeMetsSpeed(entry.get(KEY_METS_SPEED)));
        sanitized.remove(KEY_TEMPLATE);
        sanitized.add(KEY_TEMPLATE, sanitizeTemplate(entry.get(KEY_TEMPLATE)));
        return sanitized;
    }

    private static JsonObject sanitizeLink(JsonObject link) {
        JsonObject sanitized = new JsonObject();
        for (String key : LINK_STRING_KEYS) {
            JsonElement value = link.get(key);
            // An absent or non-primitive field is omitted rather than copied as null.
            if (isStringLike(value)) sanitized.add(key, value);
        }
        for (String key : LINK_NUMBER_KEYS) {
            JsonElement value = link.get(key);
            if (isNumberLike(value)) sanitized.add(key, value);
        }
        return sanitized;
    }

    /**
     * Rebuilds a {@code _links} object: each relation must be an array, and
     * only its link objects with a non-empty {@code href} are kept, reduced
     * to their recognized fields. A relation left with no links is dropped;
     * null is returned when no relation remains or the input is not an
     * object.
     */
    private static JsonObject sanitizeLinks(JsonElement element) {
        if (element == null || !element.isJsonObject()) return null;
        JsonObject sanitized = new JsonObject();
        for (Map.Entry<String, JsonElement> relation
                : element.getAsJsonObject().entrySet()) {
            JsonElement linkArray = relation.getValue();
            // A relation whose value is a single object rather than an array is dropped entirely.
            if (linkArray == null || !linkArray.isJsonArray()) continue;
            JsonArray links = new JsonArray();
            for (JsonElement link : linkArray.getAsJsonArray()) {
                if (link != null && link.isJsonObject()
                        && isNonEmptyString(link.getAsJsonObject().get(KEY_HREF))) {
                    links.add(sanitizeLink(link.getAsJsonObject()));
                }
            }
            // Example: "self": [{"href": ""}] keeps no links, so "self" itself is dropped.
            if (links.size() > 0) sanitized.add(relation.getKey(), links);
        }
        if (sanitized.size() == 0) return null;
        return sanitized;
    }

    /**
     * Rebuilds the {@code mets_speed} array: each object element keeps only
     * its number-like {@code mets} and {@code speed}; non-objects and
     * elements left empty are dropped.
     */
    private static JsonArray sanitizeMetsSpeed(JsonElement element) {
        JsonArray sanitized = new JsonArray();
        if (element == null || !element.isJsonArray()) return sanitized;
        for (JsonElement point : element.getAsJsonArray()) {
            if (point == null || !point.isJsonObject()) continue;
            JsonObject object = point.getAsJsonObject();
            JsonObject rebuilt = new JsonObject();
            if (isNumberLike(object.get(KEY_METS))) rebuilt.add(KEY_METS, object.get(KEY_METS));
            if (isNumberLike(object.get(KEY_SPEED))) rebuilt.add(KEY_SPEED, object.get(KEY_SPEED));
            // An element such as {"mets": "fast"} keeps nothing and is dropped rather than emitted
            // as {}.
            if (rebuilt.size() == 0) continue;
            sanitized.add(rebuilt);
        }
        return sanitized;
    }

    /**
     * Rebuilds the {@code template} object keeping only its known members
     * whose values are JSON strings; the result is empty when the input is
     * absent or not an object.
     */
    private static JsonObject sanitizeTemplate(JsonElement element) {
        JsonObject template = new JsonObject();
        if (element == null || !element.isJsonObject()) return template;
        JsonObject rebuilt = element.getAsJsonObject();
        for (String key : TEMPLATE_STRING_KEYS) {
            JsonElement value = rebuilt.get(key);
            // Stricter than isStringLike: a number or boolean here is dropped, not kept as a
            // string.
            if (value != null && value.isJsonPrimitive()
                    && value.getAsJsonPrimitive().isString()) {
                template.add(key, value);
            }
        }
        return template;
    }

    /**
     * Parses and internally validates the whole list; a body that cannot
     * be accepted whole is reported as an
     * {@link ActivityTypeListFormatException}.
     */
    public ActivityTypeList parse(InputStream entityStream) throws ActivityTypeListFormatException {
        JsonElement root;
        try {
            // The body is always decoded as UTF-8, whatever charset the response declares.
            root = JsonParser.parseReader(new InputStreamReader(entityStream, "UTF-8"));
        } catch (IOException e) {
            throw new ActivityTypeListFormatException(
                    "activity type list body could not be read", e);
        } catch (RuntimeException e) {
            throw new ActivityTypeListFormatException(
                    "activity type list body is not valid JSON", e);
        }
        // Covers an empty body too, which parses to JSON null instead of failing.
        if (root == null || !root.isJsonObject()) {
            throw new ActivityTypeListFormatException(
                    "activity type list body is not a JSON object");
        }
        JsonObject top = root.getAsJsonObject();

        // A nonempty next or previous link means this body is one page, not
        // the whole list.
        JsonElement linksElement = top.get(KEY_LINKS);
        if (linksElement != null && linksElement.isJsonObject()) {
            JsonObject links = linksElement.getAsJsonObject();
            if (isPresent(links.get(KEY_NEXT)) || isPresent(links.get(KEY_PREVIOUS))) {
                throw new ActivityTypeListFormatException(
                        "activity type list is paginated; the whole list was expected");
            }
        }

        // Read before the entries so that a body with no usable count is rejected without binding
        // anything.
        Integer totalCount = readInt(top.get(KEY_TOTAL_COUNT));
        if (totalCount == null) {
            throw new ActivityTypeListFormatException(
                    "activity type list has no readable total_count");
        }

        JsonElement embeddedElement = top.get(KEY_EMBEDDED);
        if (embeddedElement == null || !embeddedElement.isJsonObject()) {
            throw new ActivityTypeListFormatException(
                    "activity type list has no _embedded object");
        }
        JsonElement typesElement = embeddedElement.getAsJsonObject().get(KEY_ACTIVITY_TYPES);
        if (typesElement == null || !typesElement.isJsonArray()) {
            throw new ActivityTypeListFormatException(
                    "activity type list has no _embedded.activity_types array");
        }
        JsonArray types = typesElement.getAsJsonArray();
        // An empty list is rejected even when total_count is 0.
        if (types.size() == 0) {
            throw new ActivityTypeListFormatException("activity type list is empty");
        }

        ActivityTypeList list = new ActivityTypeList();
        int readCount = 0;
        for (int i = 0; i < types.size(); i++) {
            ActivityType activityType = readEntry(types.get(i));
            if (activityType != null) {
                list.add(activityType);
                readCount++;
            }
        }

        // Skipped entries make the read count differ from the declared one;
        // a partial list is rejected whole.
        if (readCount != totalCount) {
            throw new ActivityTypeListFormatException(
                    "activity type list is partial: read " + readCount
                            + " of a declared " + totalCount);
        }

        // Equal to totalCount at this point, so either value could be stored.
        list.setTotalCount(readCount);
        return list;
    }
}
