/*
 * Represents one pipeline event as a timestamp, a type string, an ordered list of source names and
 * a flat key/value string array, set through chained setters that each return the same object.
 * Events come from three factories: a recycling pool, a copy of another event, or a parsed
 * comma-separated line. toString writes that same line format back out with the first source, so
 * build can read it again.
 */
package io.uacf.studio;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Class for Events that will be streamed through in a Studio Pipeline.
 * Each {@link Event} will have 4 sections:
 * <ol>
 *     <li>Timestamp: A long representing the time of the event.</li>
 *     <li>type: A string representing the type of data this Event holds.</li>
 *     <li>Sources/Producers: An array of strings naming the sources of the event.</li>
 *     <li>pairs: An array of Strings representing any data relating to this event.</li>
 * </ol>
 */
public class Event {
    private static final int MAX_POOL_SIZE = 50;
    /**
     * Equals the number of obtain calls minus one; it keeps growing past the pool size and is
     * reduced modulo the size when a slot is picked.
     */
    private static int os_uacf_studio_listen_index = -1;
    private static Event[] os_uacf_studio_listen_pool = new Event[MAX_POOL_SIZE];
    public static final String ACTION = "action";
    public static final String AGGREGATE = "aggregate";
    public static final String CONFIG = "config";
    public static final String CONTROL = "control";
    public static final String DATA = "data";
    public static final String DOWNSTREAM = "downstream";
    public static final String FILTERED = "filtered";
    public static final String NORMALIZED = "normalized";

    private long timestamp;
    private String type;
    private String[] sources;
    private String[] pairs;

    /**
     * The first fifty calls allocate and record new events. After that, each call hands back a
     * pooled event with its fields cleared, so the 51st call (index 50, slot 0) returns the same
     * object as the first. An event from obtain is therefore overwritten after fifty more obtain
     * calls.
     */
    public static Event obtain() {
        Event event;
        if (++os_uacf_studio_listen_index < MAX_POOL_SIZE) {
            event = new Event();
            os_uacf_studio_listen_pool[os_uacf_studio_listen_index] = event;
        } else {
            event = os_uacf_studio_listen_pool[os_uacf_studio_listen_index % MAX_POOL_SIZE];
            event.timestamp = 0;
            event.type = null;
            event.sources = null;
            event.pairs = null;
        }
        return event;
    }

    /**
     * Field values are copied, but the sources and pairs arrays are shared with the original
     * rather than duplicated.
     */
    public static Event instance(@NonNull Event copy) {
        return new Event()
                .timestamp(copy.timestamp)
                .type(copy.type)
                .sources(copy.sources)
                .mapOf(copy.pairs);
    }

    /**
     * For example, "1000.7,data,hr,bpm,72" gives timestamp 1000, type data, source hr and pairs
     * bpm,72; the timestamp is parsed as a double and then truncated.
     */
    public static Event build(@NonNull String csv) {
        String[] split = csv.split(",");
        // Fields after the third become the pairs: exactly three fields yield an empty array, and
        // an odd number of trailing fields makes mapOf throw. At least three fields are needed
        // because split[2] is read.
        String[] pairs = split.length > 2 ? Arrays.copyOfRange(split, 3, split.length) : null;
        return new Event()
                .timestamp((long) Double.parseDouble(split[0]))
                .type(split[1])
                .addingSource(split[2])
                .mapOf(pairs);
    }

    public long timestamp() {
        return timestamp;
    }

    public String type() {
        return type;
    }

    public String[] sources() {
        return sources;
    }

    public String producerSource() {
        // The first entry is the producer; later entries are sources appended by addingSource.
        return sources[0];
    }

    public String lastSource() {
        return sources[sources.length - 1];
    }

    public String[] pairs() {
        return pairs;
    }

    /**
     * Scans keys at even positions, matching case-insensitively and stopping at the first hit,
     * then parses the following value into the requested boxed type. A missing key or an unlisted
     * class gives null, and a value that does not parse as the requested number throws
     * NumberFormatException.
     */
    public <T> T get(String key, Class<T> clazz) {
        String value = null;
        int length = this.pairs != null ? this.pairs.length : 0;
        for (int i = 0; i < length; i += 2) {
            if (this.pairs[i].equalsIgnoreCase(key)) {
                value = this.pairs[i + 1];
                break;
            }
        }
        if (value != null) {
            if (clazz == Integer.class) {
                return clazz.cast(Integer.parseInt(value));
            }
            if (clazz == Long.class) {
                return clazz.cast(Long.parseLong(value));
            }
            if (clazz == Float.class) {
                return clazz.cast(Float.parseFloat(value));
            }
            if (clazz == Double.class) {
                return clazz.cast(Double.parseDouble(value));
            }
            if (clazz == String.class) {
                return clazz.cast(value);
            }
        }
        return null;
    }

    public Event timestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Event type(String type) {
        this.type = type;
        return this;
    }

    public Event from(Event origin) {
        // Shares the origin's sources array instead of copying it.
        this.sources = origin.sources;
        return this;
    }

    public Event sources(String[] sources) {
        this.sources = sources;
        return this;
    }

    /**
     * Builds a new, longer array rather than changing the current one in place, so arrays shared
     * through from, sources or instance are left untouched.
     */
    public Event addingSource(String source) {
        if (this.sources == null) {
            this.sources = new String[]{ source };
        } else {
            String[] arr = new String[this.sources.length + 1];
            System.arraycopy(this.sources, 0, arr, 0, this.sources.length);
            arr[this.sources.length] = source;
            this.sources = arr;
        }
        return this;
    }

    public Event mapOf(String... pairs) {
        // Keys and values alternate, so an odd count is rejected; passing null clears the pairs.
        if (pairs != null && pairs.length % 2 == 1)
            throw new IllegalArgumentException("must provide pairs of keys and values");
        this.pairs = pairs;
        return this;
    }

    @Override
    public String toString() {
        // Requires a non-null sources array and writes only the first source, so an event rebuilt
        // from this string keeps only the producer.
        StringBuilder string = new StringBuilder()
                .append(timestamp).append(",")
                .append(type).append(",")
                .append(sources[0]);

        if (pairs != null) {
            for (String pair : pairs) {
                string.append(",").append(pair);
            }
        }
        return string
                .toString();
    }

    /**
     * Same format as toString, but it writes the most recently added source instead of the first.
     */
    public String toLastSourceString() {
        StringBuilder string = new StringBuilder()
                .append(timestamp).append(",")
                .append(type).append(",")
                .append(lastSource());

        if (pairs != null) {
            for (String pair : pairs) {
                string.append(",").append(pair);
            }
        }
        return string
                .toString();
    }

}
