package com.ua.zenvenix.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How long one round of a challenge or goal runs, as the server writes it: an ISO 8601 period
 * such as "P1W". Two periods are the same when their text is.
 */
@JsonAdapter(Period.Adapter.class)
public final class Period {

    public static final Period ONE_DAY = new Period("P1D");
    public static final Period ONE_WEEK = new Period("P1W");
    public static final Period ONE_MONTH = new Period("P1M");

    private final String value;

    public Period(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Period && value.equals(((Period) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    /** Reads and writes a period as its text. */
    static final class Adapter extends TypeAdapter<Period> {
        @Override
        public void write(JsonWriter out, Period period) throws IOException {
            if (period == null) {
                out.nullValue();
            } else {
                out.value(period.value);
            }
        }

        @Override
        public Period read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new Period(in.nextString());
        }
    }
}
