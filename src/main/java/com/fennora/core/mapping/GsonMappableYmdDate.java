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
 * A calendar date (no time) that Gson reads and writes as yyyy-MM-dd, in UTC.
 */
@JsonAdapter(GsonMappableYmdDate.Adapter.class)
public class GsonMappableYmdDate extends Date {

    private static final String PATTERN = "yyyy-MM-dd";

    public GsonMappableYmdDate(long time) {
        super(time);
    }

    public String toYmdString() {
        return formatter().format(this);
    }

    public static GsonMappableYmdDate fromYmdString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new GsonMappableYmdDate(formatter().parse(text).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat formatter() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    public static class Adapter extends TypeAdapter<GsonMappableYmdDate> {
        @Override
        public void write(JsonWriter out, GsonMappableYmdDate value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toYmdString());
            }
        }

        @Override
        public GsonMappableYmdDate read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return fromYmdString(in.nextString());
        }
    }
}
