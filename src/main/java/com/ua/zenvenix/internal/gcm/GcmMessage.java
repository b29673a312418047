/*
 * Holds an incoming message's alert text, sender and string-to-string extra data, read from an
 * Android Bundle. The Builder reads "alert" and "from" as plain strings and parses the "extras"
 * entry as a JSON object. Its setters can replace any of these values before build copies them
 * into the message's final fields.
 */
package com.ua.zenvenix.internal.gcm;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class GcmMessage {

    private final String alert;
    private final String from;
    private final HashMap<String, String> data;

    private GcmMessage(Builder init) {
        this.alert = init.alert;
        this.from = init.from;
        this.data = init.data;
    }

    public String getAlert() {
        return alert;
    }

    public String getFrom() {
        return from;
    }

    /**
     * data is null when the bundle had no extras string, because Gson returns null for null input.
     * In that case every key gives null.
     */
    public String getData(String key) {
        return data == null? null : data.get(key);
    }

    @Override
    public String toString() {
        return "GcmMessage{" +
                "alert='" + alert + '\'' +
                ", from='" + from + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Builder {

        /**
         * One Gson instance is shared by all builders and is used only to parse extras.
         */
        private static final Gson GSON = new Gson();

        private static final String ALERT_KEY = "alert";
        private static final String FROM_KEY = "from";
        private static final String EXTRAS_KEY = "extras";

        private String alert;
        private String from;
        private HashMap<String, String> data;

        /**
         * extras must not be null. A malformed extras string makes Gson throw from this
         * constructor. For example, {"k":"v"} gives getData("k") the value "v".
         */
        public Builder(Bundle extras) {
            this.alert = extras.getString(ALERT_KEY);
            this.from = extras.getString(FROM_KEY);
            this.data = GSON.fromJson(extras.getString(EXTRAS_KEY), new TypeToken<HashMap<String, String>>(){}.getType());
        }

        public Builder setAlert(String alert) {
            this.alert = alert;
            return this;
        }

        public Builder setFrom(String from) {
            this.from = from;
            return this;
        }

        /**
         * Replaces the parsed map as a whole. The built message keeps this same map object, not a
         * copy.
         */
        public Builder setData(HashMap<String, String> data) {
            this.data = data;
            return this;
        }

        public GcmMessage build() {
            return new GcmMessage(this);
        }
    }

}
