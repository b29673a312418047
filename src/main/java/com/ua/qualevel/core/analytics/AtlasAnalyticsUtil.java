package com.ua.qualevel.core.analytics;

import android.bluetooth.BluetoothProfile;

import com.ua.dalnelia.DeviceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the Atlas shoe events through the device library's analytics callback. A payload is
 * gathered under its event name with {@link #getPayload(String)} and sent with
 * {@link #sendPayload(String)}.
 */
public final class AtlasAnalyticsUtil {

    private static final Map<String, Payload> PAYLOADS = new HashMap<>();

    private AtlasAnalyticsUtil() {
    }

    /**
     * The analytics name of a shoe's BLE connection state (a BluetoothProfile STATE_* value);
     * any other value, such as -1 for no BLE connection, is "error".
     */
    public static String getConnectionState(int connectionState) {
        switch (connectionState) {
            case BluetoothProfile.STATE_CONNECTED:
                return "connected";
            case BluetoothProfile.STATE_CONNECTING:
                return "connecting";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "disconnecting";
            case BluetoothProfile.STATE_DISCONNECTED:
                return "disconnected";
            default:
                return "error";
        }
    }

    /**
     * The attributes of one event, filled in before it is sent.
     */
    public static final class Payload {
        private final Map<String, Object> attributes = new HashMap<>();

        public Payload addProperty(String key, Object value) {
            attributes.put(key, value);
            return this;
        }

        public Map<String, Object> getAttributes() {
            return attributes;
        }
    }

    /**
     * @return the payload being gathered for {@code event}, started if there is none yet
     */
    public static synchronized Payload getPayload(String event) {
        Payload payload = PAYLOADS.get(event);
        if (payload == null) {
            payload = new Payload();
            PAYLOADS.put(event, payload);
        }
        return payload;
    }

    /**
     * Sends the payload gathered for {@code event} (an event without attributes if none was
     * gathered) and forgets it.
     */
    public static void sendPayload(String event) {
        final Payload payload;
        synchronized (AtlasAnalyticsUtil.class) {
            payload = PAYLOADS.remove(event);
        }
        final Map<String, Object> attributes = payload == null ? new HashMap<>() : payload.attributes;
        DeviceManager.getAnalyticsCallback().trackEvent(event, attributes);
    }

    /**
     * Sends one event of {@code type} named {@code event} with a single attribute.
     */
    public static void trackAnalytics(String type, String event, String key, Object value) {
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("event", event);
        attributes.put(key, value);
        DeviceManager.getAnalyticsCallback().trackEvent(type, attributes);
    }

    /**
     * Sends one event of {@code type} named {@code event} with two attributes.
     */
    public static void trackAnalytics(String type, String event, String key, Object value, String key2, Object value2) {
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        attributes.put(key2, value2);
        trackAnalytics(type, event, attributes);
    }

    /**
     * Sends one event of {@code type} named {@code event} with the given attributes.
     */
    public static void trackAnalytics(String type, String event, Map<String, ?> eventAttributes) {
        final Map<String, Object> attributes = new HashMap<>(eventAttributes);
        attributes.put("event", event);
        DeviceManager.getAnalyticsCallback().trackEvent(type, attributes);
    }
}
