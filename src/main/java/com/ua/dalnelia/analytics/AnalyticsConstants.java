package com.ua.dalnelia.analytics;

/**
 * These are Analytics constants used for logging events. The {@link Event}, {@link Label}, and {@link Category}
 * classes outline the current values are are supported for this library.
 */
public class AnalyticsConstants {

    /**
     *  Event category.
     */
    public static class Category {
        // The category for the events is "Device Connect".
        public static final String DEVICE_CONNECT = "Device Connect";
    }


    /**
     * Event definitions.
     */    public static class Event {
        // Basic bluetooth connection. Connecting flow throws Connecting type event - this is a hand shake between the two devices's bluetooth stack callbacks.
        public static final String CONNECTION_CONNECTING = "connecting";
        // On succesfull connection connected event is being thrown
        public static final String CONNECTION_CONNECTED = "connected";
        // On disconnection disconnect event is being thrown
        public static final String CONNECTION_DISCONNECT = "disconnect";
        // Scan events are being thrown during scanning
        // Starting search for device given by MAC or UUID.
        public static final String SCAN_REQUESTED = "scan_request";
        // The scan request has failed.
        public static final String SCAN_REQUEST_FAILED = "scan_request_failed";
        // After scan request has been executed successfully the scan start event is being thrown
        public static final String SCANNING_STARTED = "scan_start";
        // When device in range is found scan results event is being thrown
        public static final String SCANNING_RESULTS = "scan_results";
        // Scanning ends with scan stop event
        public static final String SCANNING_STOPPED = "scan_stop";
        // For any reason the scan has failed.
        public static final String SCANNING_FAILED = "scan_failed";


    }

    /**
     * Event labels. Labels are used to further describe an event.
     */
    public static class Label {
        // Connecting flow
        // Label in connecting event to inform how connection has been initiated
        // Connect has been initiated by user - connect "button"
        public static final String CONNECTION_CONNECTING_MANUAL = "manual";
        // Connect has been initiated with reconnect callback.
        public static final String CONNECTION_CONNECTING_RECONNECT = "reconnect";

        // Disconnect flow
        // Timeout connecting or communicating with peripheral device.
        public static final String CONNECTION_DISCONNECT_TIMEOUT = "timeout";
        // Disconnect has been initiated locally by device being connected.
        public static final String CONNECTION_DISCONNECT_BLUETOOTH_DEVICE_INITIATED = "device_initiated";
        // Disconnected locally by user i.e. application local stopConnection call
        public static final String CONNECTION_DISCONNECT_BLUETOOTH_USER_INITIATED = "user_initiated";
        // Bluetooth adapter disabled - disconnect event
        public static final String CONNECTION_DISCONNECT_BLUETOOTH_OFF = "bluetooth_off";
        // Disconnect has been caused by device being connected being out of reach.
        public static final String CONNECTION_DISCONNECT_BLUETOOTH_OUT_OF_RANGE = "out_of_range";

        // Scan events
        // device is in range
        public static final String SCANNING_RSSI_PREFIX = "rssi_";
        // device initiated scan request does not support Bluetooth
        public static final String SCANNING_BLUETOOTH_NOT_SUPPORTED = "bluetooth_not_supported";
        // device initiated scan request does not support BLE
        public static final String SCANNING_BLE_NOT_SUPPORTED = "ble_not_supported";
        // device initiated scan request - adapter is turned off
        public static final String SCANNING_BLUETOOTH_OFF = "bluetooth_off";
    }
}
