// Stands in for the maker's Samsung Gear bridge (com.fennora.gear.bridge, not served): a message
// between the phone and the watch app, a type ("request", "response", "broadcast"), a name, a
// version and a JSON body.
package com.fennora.gear.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class Message {

    private final String appId;
    private final String type;
    private final String name;
    private final int version;
    private final JSONObject body;

    private Message(Builder builder) {
        this.appId = builder.appId;
        this.type = builder.type;
        this.name = builder.name;
        this.version = builder.version;
        this.body = builder.body;
    }

    public String getAppId() {
        return appId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public JSONObject getBody() {
        return body;
    }

    @Override
    public String toString() {
        return type + " " + name + " " + body;
    }

    public static final class Builder {
        private final String appId;
        private final String type;
        private String name;
        private int version;
        private JSONObject body = new JSONObject();

        private Builder(String appId, String type) {
            this.appId = appId;
            this.type = type;
        }

        public static Builder request(String appId) {
            return new Builder(appId, "request");
        }

        public static Builder broadcast(String appId) {
            return new Builder(appId, "broadcast");
        }

        /** A response to the message, under its name and version. */
        public static Builder respondTo(Message message) {
            Builder builder = new Builder(message.appId, "response");
            builder.name = message.name;
            builder.version = message.version;
            return builder;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder addBodyValue(String key, Object value) {
            try {
                body.put(key, value == null ? JSONObject.NULL : JSONObject.wrap(value));
            } catch (JSONException e) {
                throw new IllegalArgumentException(key, e);
            }
            return this;
        }

        public Message build() {
            return new Message(this);
        }
    }
}
