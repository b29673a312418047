package com.fennora.core.mapping;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A Date that Gson writes as ISO 8601 text in UTC and reads from ISO 8601 text (with or without
 * milliseconds, with a zone offset or 'Z').
 */
@JsonAdapter(GsonMappableIso8601Date.Adapter.class)
public class GsonMappableIso8601Date extends Date {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"};

    public GsonMappableIso8601Date(long time) {
        super(time);
    }

    public static GsonMappableIso8601Date newInstance(long time) {
        return new GsonMappableIso8601Date(time);
    }

    public String toIso8601String() {
        return formatter(PATTERNS[0]).format(this);
    }

    /**
     * Null for text in neither ISO 8601 form.
     */
    public static GsonMappableIso8601Date fromIso8601String(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                return new GsonMappableIso8601Date(formatter(pattern).parse(text).getTime());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    public static class Adapter extends TypeAdapter<GsonMappableIso8601Date> {
        @Override
        public void write(JsonWriter out, GsonMappableIso8601Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toIso8601String());
            }
        }

        @Override
        public GsonMappableIso8601Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return fromIso8601String(in.nextString());
        }
    }
}
