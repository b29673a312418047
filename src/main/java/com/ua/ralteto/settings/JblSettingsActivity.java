/*
 * An abstract settings screen that connects to the first remembered device matching JblFilter and
 * shows its state in a settings fragment through the inherited deviceNotificationListener.
 * startConnectionProcess looks up the device and connects with deviceCallback. A connected status
 * triggers feature discovery, and onFeaturesDiscovered starts asynchronous reads that fill
 * deviceInfo and push battery, heart rate and audio cue updates to the fragment. A disconnected
 * status drops the features, closes the connection and reconnects. onResume and onPause attach and
 * detach the callback and notifications, and connectionProcessStarted decides whether an
 * unfinished connection is torn down and rebuilt across that pause. Subclasses must supply
 * non-null DeviceManager and DataSourceManager instances before onCreate returns.
 */
package com.ua.ralteto.settings;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.feature.battery.BatteryServiceFeatureImpl;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryNotificationCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.ralteto.JblFilter;
import com.ua.ralteto.ble.JblConnection;
import com.ua.ralteto.ble.feature.JblAudioPromptCallback;
import com.ua.ralteto.ble.feature.JblCustomFeature;
import com.ua.ralteto.ble.feature.JblHrPromptIntervalSetCallback;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.setting.JblHrmSettingsSearchActivity;
import com.ua.ralteto.ui.setting.JblSettingsFragmentDeviceNotificationListener;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import java.util.List;

public abstract class JblSettingsActivity extends JblHrmSettingsSearchActivity {
    private static final String TAG = "JblSettingsActivity";

    /**
     * Sentinel heart rate meaning "no value": notifyFragmentOfDataUpdatedForHeartRate drops it,
     * and the disconnected header sends it directly to clear the display.
     */
    private static final int JBL_SETTINGS_INVALID_UPDATE_VALUE = -1;
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState to carry the two boolean
     * flags across activity recreation.
     */
    private static final String JBL_SETTINGS_CONNECTION_PROCESS = "jblSettingsConnectionProcess";
    private static final String JBL_SETTINGS_DISCONNECTED_ITEM_ADDED_LIST = "jbLSettingsDisconnectedItemAddedToList";

    private JblCustomFeature customFeature;
    @Nullable private BatteryServiceFeature bleBatteryMonitor;
    @Nullable private HeartRateFeature heartRateFeature;
    /**
     * True from startConnectionProcess until the first connected status; while true, onPause
     * closes the connection, onResume reconnects, and a disconnect retries the same device instead
     * of looking it up again.
     */
    private boolean connectionProcessStarted;
    @Nullable protected DeviceConnection connection;
    @Nullable protected Device device;
    protected JblDeviceInfo deviceInfo = new JblDeviceInfo();
    /**
     * Tracks whether the fragment currently shows the disconnected item, so
     * updateSettingsListForConnectionStatus adds or removes it only on a real change and never
     * twice.
     */
    private boolean disconnectedItemIsAddedToList;

    /**
     * Both this and heartRateCallback forward readings to the fragment header; each is registered
     * in enableNotifications and unregistered in disableNotifications.
     */
    @SuppressWarnings({"PMD.AccessorClassGeneration"})
    private HeartRateNotificationCallback heartRateNotificationCallback = new HeartRateNotificationCallback() {
        @Override
        public void onHeartRateMeasurementChanged(HeartRateMeasurement heartRateMeasurement) {
            JblSettingsActivity.this.notifyFragmentOfDataUpdatedForHeartRate(heartRateMeasurement.getHeartRate());
        }
    };

    /**
     * Shared by enableNotifications and the firmware read in onFeaturesDiscovered, so the same
     * instance is registered from either path and unregistered in disableNotifications.
     */
    @SuppressWarnings({"PMD.AccessorClassGeneration"})
    private BatteryNotificationCallback batteryNotificationCallback = new BatteryNotificationCallback() {
        @Override
        public void onBatteryLevelChange(BatteryMeasurement batteryMeasurement) {
            // The level is stored before it is classified, because
            // getBatteryLevelVisualRepresentation reads it from deviceInfo rather than taking it
            // as an argument.
            deviceInfo.batteryLevel = batteryMeasurement.getBatteryLevel();
            String levelString = JblSettingsActivity.this.batteryLevelStringRepresentation(deviceInfo.getBatteryLevelVisualRepresentation(true));
            int textColor= JblSettingsActivity.this.batteryLevelColor(deviceInfo.getBatteryLevelVisualRepresentation(true));
            JblSettingsActivity.this.notifyFragmentOfDataUpdatedForBatteryLevel(levelString, textColor);
        }
    };

    @SuppressWarnings({"PMD.AccessorClassGeneration"})
    private HeartRateNotificationCallback heartRateCallback = new HeartRateNotificationCallback() {
        @Override
        public void onHeartRateMeasurementChanged(final HeartRateMeasurement measurement) {
            notifyFragmentOfDataUpdatedForHeartRate(measurement.getHeartRate());
        }
    };

    /**
     * onCreate throws if this or getDataSourceManager returns null, and retrieveRememberedDevice
     * and connectDevice call it on every use.
     */
    protected abstract DeviceManager getDeviceManager();

    protected abstract DataSourceManager getDataSourceManager();

    /**
     * Once connected, the device data is retrieved asynchronously.
     * the total data retrieved are:
     *  bda
     *  name
     *  firmware revision
     *  hardware revision
     *  software revision
     *  audio prompt state and frequency
     *  HR notification
     *  Battery level read from service
     */
    @SuppressWarnings({"PMD.AccessorClassGeneration"})
    protected DeviceCallback deviceCallback = new DeviceCallback() {
        @Override
        public void onStatusChanged(DeviceConnection deviceConnection, int status, DeviceCallbackException e) {
            switch(status) {
                // Fills name and address from the device passed to connectDevice, then requests
                // feature discovery, which later arrives in onFeaturesDiscovered.
                case 2: { // connected
                    deviceInfo.name = device.getName();
                    deviceInfo.bda = device.getAddress();
                    // Clearing the flag marks the connection as established, so onPause keeps it
                    // open and only detaches callbacks and notifications.
                    connectionProcessStarted = false;

                    updateSettingsListForConnectionStatus(true);
                    deviceConnection.discoverFeatures();
                }
                    break;
                case 0: { // disconnected

                    //stop notifications before the features are dropped
                    disableNotifications();

                    // Nulling the features makes setAudioCues, enableNotifications and
                    // disableNotifications no-ops until the next discovery assigns them again.
                    heartRateFeature = null;
                    bleBatteryMonitor = null;
                    customFeature = null;

                    updateSettingsListForConnectionStatus(false);

                    // closeConnection sets connection to null and removes deviceCallback before a
                    // new connection is made below.
                    closeConnection();

                    // A disconnect before the connected status retries the same device; after a
                    // connection was established, the remembered device is looked up again and the
                    // flag is set back to true.
                    if (connectionProcessStarted) {
                        //connection process is continuing
                        connectDevice(device);
                    } else {
                        startConnectionProcess();
                    }
                }
                    break;
            }
        }

        @Override
        public void onFeaturesDiscovered(final DeviceConnection connection, DeviceCallbackException e) {
            //get service
            if (!(connection instanceof JblConnection)) {
                DeviceLog.warn(TAG + "- onFeaturesDiscovered: connection was not instance of JblConnection");
                return;
            }

            // Only a JblConnection offers the heart rate and custom features, so other connection
            // types stop before any reads start.
            JblConnection jblConn = (JblConnection) connection;

            heartRateFeature = jblConn.getHeartRateFeature();

            //Read device information feature
            DeviceInfoFeature deviceInfoFeature = connection.getFeature(DeviceInfoFeatureImpl.class);

            // Hardware, firmware and software reads are issued together and finish in any order;
            // each callback writes only its own deviceInfo field.
            if (deviceInfoFeature != null) {
                deviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), new DeviceInfoHardwareRevisionCallback() {
                    @Override
                    public void onHardwareRevisionRead(String s, DeviceReadInformation deviceReadInformation) {
                        deviceInfo.hardware = s;
                    }
                });

                deviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), new DeviceInfoFirmwareRevisionCallback() {
                    @Override
                    public void onFirmwareRevisionRead(String s, DeviceReadInformation deviceReadInformation) {
                        deviceInfo.firmware = s;
                        // The threshold is set from the firmware string before the battery feature
                        // is looked up, so the first battery level read is classified against the
                        // right limit.
                        deviceInfo.updateMinimumBatteryThreshold();

                        // The battery feature is fetched here, after the firmware read, rather
                        // than directly in onFeaturesDiscovered; when the device has no device
                        // information feature, battery notifications are therefore never started.
                        bleBatteryMonitor = connection.getFeature(BatteryServiceFeatureImpl.class);
                        if (bleBatteryMonitor != null) {
                            bleBatteryMonitor.registerBatteryCallback(batteryNotificationCallback);
                            bleBatteryMonitor.setEnableBatteryNotifications(true);
                            bleBatteryMonitor.readBatteryLevel(new BatteryServiceCallback() {
                                @Override
                                public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement) {
                                    deviceInfo.batteryLevel = batteryMeasurement.getBatteryLevel();
                                    String levelString = JblSettingsActivity.this.batteryLevelStringRepresentation(deviceInfo.getBatteryLevelVisualRepresentation(true));
                                    int textColor= JblSettingsActivity.this.batteryLevelColor(deviceInfo.getBatteryLevelVisualRepresentation(true));
                                    JblSettingsActivity.this.notifyFragmentOfDataUpdatedForBatteryLevel(levelString, textColor);

                                }
                            });
                        }
                    }
                });

                deviceInfoFeature.readSoftwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), new DeviceInfoSoftwareRevisionCallback() {
                    @Override
                    public void onSoftwareRevisionRead(String s, DeviceReadInformation deviceReadInformation) {
                        deviceInfo.software = s;
                    }
                });
            }

            customFeature = jblConn.getJblCustomFeature();

            // The custom feature may be absent; then audio prompt state and interval stay unread,
            // and setAudioCues does nothing.
            if(customFeature != null) {
                customFeature.readAudioPromptState(new JblAudioPromptCallback() {
                    @Override
                    public void onAudioPromptEnabled() {
                    }

                    @Override
                    public void onAudioPromptDisabled() {
                    }

                    @Override
                    public void onReadAudioPromptState(boolean enabled) {
                        // The device's real prompt state overrides the switch in the list item,
                        // and the fragment is told to redraw it.
                        deviceInfo.promptsEnabled = enabled;
                        audioCuesItem.setSwitchState(enabled);
                        notifyFragmentOfAudioCuesItemUpdated(enabled);
                    }
                });

                customFeature.readHrPromptInterval(new JblHrPromptIntervalSetCallback() {
                    @Override
                    public void onHrPromptIntervalRead(byte intervalSeconds) {
                        // The interval is only stored in deviceInfo; nothing here sends it to the
                        // fragment.
                        deviceInfo.intervalSeconds = intervalSeconds;
                    }

                    @Override
                    public void onHrPromptIntervalSet() {

                    }
                });
            }

            // This runs before the asynchronous reads above complete, so bleBatteryMonitor is
            // usually still null here. Battery notifications are then started by the firmware
            // read once it finds the battery feature.
            enableNotifications();
        }
    };

    /**
     * Plain holder for values read from the connected device, plus the rules that turn a battery
     * level into UNKNOWN, LOW or NORMAL.
     */
    protected static class JblDeviceInfo {
        public static final int LOW_BATTERY_THRESHOLD_FIRMWARE_6_5 = 34;
        public static final int LOW_BATTERY_THRESHOLD_FIRMWARE_6_6_ABOVE = 20;
        public static final float LOW_BATTERY_THRESHOLD_NEW_FIRMWARE = 6.6f;

        public boolean promptsEnabled;
        public byte intervalSeconds;
        public int batteryLevel;
        public String name;
        public String bda;
        public String hardware;
        public String software;
        public String firmware;
        /**
         * Until a firmware read calls updateMinimumBatteryThreshold, the higher limit of 34
         * applies.
         */
        public int lowBatteryThreshold = LOW_BATTERY_THRESHOLD_FIRMWARE_6_5;

        public String getFirmware() {
            return firmware;
        }

        /**
         * Example: firmware "V0.6.5" strips to 6.5, below 6.6, so the limit stays 34; "V0.6.6"
         * gives 6.6 and the limit becomes 20; an unparsable string gives -1 and 34.
         */
        private void updateMinimumBatteryThreshold() {
            if (getStrippedFirmwareRevision() >= LOW_BATTERY_THRESHOLD_NEW_FIRMWARE) {
                lowBatteryThreshold = LOW_BATTERY_THRESHOLD_FIRMWARE_6_6_ABOVE;
            } else {
                lowBatteryThreshold = LOW_BATTERY_THRESHOLD_FIRMWARE_6_5;
            }
        }

        /**
         * Requires firmware to be set, since getFirmware().split runs without a null check;
         * returns -1.0 when the text after the prefix is missing or not a float.
         */
        protected float getStrippedFirmwareRevision() {
            float strippedFirmwareRevision = -1.0f;
            // split treats its argument as a regular expression, so the dot matches any character;
            // "V0.6.5" yields ["", "6.5"] and the second element is parsed.
            String[] strippedFirmwareRevisionStrings = getFirmware().split("V0.");
            if (strippedFirmwareRevisionStrings.length >= 2) {
                try {
                    strippedFirmwareRevision = Float.parseFloat(strippedFirmwareRevisionStrings[1]);
                } catch (Exception e) {
                    logExceptionWhileStrippingFirmwareRevision(e);
                }
            } else {
                Log.e(TAG, "Error parsing firmware: " + getFirmware() + " incorrect format");
            }

            return strippedFirmwareRevision;
        }

        protected void logExceptionWhileStrippingFirmwareRevision(Exception e) {
            String exceptionMessage = "";
            if (e != null) {
                exceptionMessage = e.getLocalizedMessage();
            }
            Log.e(TAG, "Error parsing firmware revision string" + exceptionMessage);
        }

        /**
         * With a limit of 20: level -1 is UNKNOWN, 20 is LOW, 21 is NORMAL; when connected is
         * false the result is always UNKNOWN.
         */
        protected JblBatteryLevel getBatteryLevelVisualRepresentation(boolean connected) {
            if (connected) {
                if (batteryLevel < 0) {
                    return JblBatteryLevel.UNKNOWN;
                }

                // The limit itself counts as low, so with firmware below 6.6 a level of exactly 34
                // shows as LOW.
                if (batteryLevel <= lowBatteryThreshold) {
                    return JblBatteryLevel.LOW;
                }

                //batteryLevel > lowBatteryThreshold
                return JblBatteryLevel.NORMAL;
            }
            return JblBatteryLevel.UNKNOWN;
        }

        public enum JblBatteryLevel {
            UNKNOWN,
            LOW,
            NORMAL
        }
    }

    @Override
    protected void setAudioCues(final boolean enable) {
        // The switch changes only when the device confirms through the enabled or disabled
        // callback; without a custom feature the request is dropped silently.
        if (customFeature != null) {
            JblAudioPromptCallback callback = new JblAudioPromptCallback() {
                @Override
                public void onAudioPromptEnabled() {
                    Log.d(TAG, "Audio Prompts enabled");
                    audioCuesItem.setSwitchState(true);
                    notifyFragmentOfAudioCuesItemUpdated(true);
                }

                @Override
                public void onAudioPromptDisabled() {
                    Log.d(TAG, "Audio Prompts disabled");
                    audioCuesItem.setSwitchState(false);
                    notifyFragmentOfAudioCuesItemUpdated(false);
                }

                @Override
                public void onReadAudioPromptState(boolean enabled) {
                    //Do nothing
                }
            };
            // One callback object serves both requests; which of its methods fires depends on the
            // device's answer.
            if (enable) {
                customFeature.enableAudioPrompts(callback);
            } else {
                customFeature.disableAudioPrompts(callback);
            }
        }
    }

    private void notifyFragmentOfAudioCuesItemUpdated(boolean isOn) {
        if (deviceNotificationListener != null) {
            deviceNotificationListener.updateFragmentSettingItemForAudioCueStatus("audioCueItem", isOn);
        }
    }

    private void notifyFragmentOfDataUpdatedForBatteryLevel(final String levelString,
                                                            final int textColor) {
        if (deviceNotificationListener != null) {
            deviceNotificationListener.updateFragmentHeaderForBatteryLevel(levelString, textColor);
        }
    }

    private void notifyFragmentOfDataUpdatedForHeartRate(final int hr) {
        // Values above -1 pass, including 0; the -1 sentinel is filtered here, so clearing the
        // header goes through notifyFragmentHeaderForDisconnectedState instead.
        if (deviceNotificationListener != null && hr > JBL_SETTINGS_INVALID_UPDATE_VALUE) {
            deviceNotificationListener.updateFragmentHeaderForHeartRateValue(hr);
        }
    }

    /**
     * Passing false forces UNKNOWN whatever batteryLevel holds, so the header shows the unknown
     * text in the normal color, and the heart rate is cleared with the sentinel.
     */
    private void notifyFragmentHeaderForDisconnectedState() {
        if (deviceNotificationListener != null) {
            String levelString = batteryLevelStringRepresentation(deviceInfo.getBatteryLevelVisualRepresentation(false));
            int textColor= batteryLevelColor(deviceInfo.getBatteryLevelVisualRepresentation(false));
            deviceNotificationListener.updateFragmentHeaderForBatteryLevel(levelString, textColor);
            deviceNotificationListener.updateFragmentHeaderForHeartRateValue(JBL_SETTINGS_INVALID_UPDATE_VALUE);
        }
    }

    @Override
    protected void completeProcess() {
        //NotImplemented
    }

    private String batteryLevelStringRepresentation(JblDeviceInfo.JblBatteryLevel batteryLevel) {
        if (batteryLevel == JblDeviceInfo.JblBatteryLevel.LOW) {
            return this.getResources().getString(R.string.settings_battery_level_low);
        } else if (batteryLevel == JblDeviceInfo.JblBatteryLevel.NORMAL) {
            return this.getResources().getString(R.string.settings_battery_level_normal);
        } else {
            return this.getResources().getString(R.string.settings_battery_level_unknown);
        }
    }

    /**
     * Only LOW gets the red color; NORMAL and UNKNOWN share the connection message color.
     */
    private int batteryLevelColor(JblDeviceInfo.JblBatteryLevel batteryLevel) {
        if (batteryLevel == JblDeviceInfo.JblBatteryLevel.LOW) {
            return ResourceUtil.getColor(this, R.color.common_ua_text_color_red);
        } else {
            return ResourceUtil.getColor(this, R.color.connection_msg_color);
        }
    }

    private void updateSettingsListForConnectionStatus(boolean connected) {
        if (deviceNotificationListener != null) {
            deviceNotificationListener.updateFragmentSettingItemForConnectionStatus("settingsCategory", connected);
        }

        // The flag keeps these calls balanced: repeated connected or disconnected updates leave
        // the list unchanged after the first one.
        if (connected && disconnectedItemIsAddedToList) {
            removeSettingsDisconnectedItemFromListFragment();
            disconnectedItemIsAddedToList = false;
        } else if( !connected && !disconnectedItemIsAddedToList) {
            addSettingsDisconnectedItemToListFragment();
            disconnectedItemIsAddedToList = true;
        }

        // The voice cue item and the disconnected header are refreshed on every call, even when
        // the disconnected item did not change.
        updateVoiceCuesListItemForUpdatedConnectionStatus(connected);

        if (!connected) {
            notifyFragmentHeaderForDisconnectedState();
        }
    }

    private void enableNotifications() {
        if (heartRateFeature != null) {
            // Both heart rate callbacks go to the fragment. Both are unregistered in
            // disableNotifications.
            heartRateFeature.registerCallback(heartRateNotificationCallback);
            heartRateFeature.setEnableHeartRateMeasurement(true);

            heartRateFeature.registerCallback(heartRateCallback);
            heartRateFeature.setEnableHeartRateMeasurement(true);
        }

        if (bleBatteryMonitor != null) {
            bleBatteryMonitor.registerBatteryCallback(batteryNotificationCallback);
            bleBatteryMonitor.setEnableBatteryNotifications(true);
        }
    }

    /**
     * Measurement is switched off before the callbacks are removed, and the disconnect branch
     * calls this before the feature references are nulled, so the features can still be reached
     * here.
     */
    private void disableNotifications() {
        if (heartRateFeature != null) {
            heartRateFeature.setEnableHeartRateMeasurement(false);
            heartRateFeature.unregisterCallback(heartRateNotificationCallback);
            heartRateFeature.unregisterCallback(heartRateCallback);
        }

        if (bleBatteryMonitor != null) {
            bleBatteryMonitor.setEnableBatteryNotifications(false);
            bleBatteryMonitor.unregisterBatteryCallback(batteryNotificationCallback);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both managers must be available here; retrieveRememberedDevice and connectDevice depend
        // on getDeviceManager later.
        if (getDeviceManager() == null || getDataSourceManager() == null) {
            throw new IllegalStateException("deviceManager and/or dataSourceManager must be set");
        }

        // Starting as true means a first disconnected update does not add the item again, while a
        // first connected update removes it; onRestoreInstanceState later overrides this with the
        // saved value.
        disconnectedItemIsAddedToList = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A connection process that onPause tore down, or that was restored from saved state, is
        // restarted with a freshly looked-up device.
        if (connectionProcessStarted && connection == null) {
            device = retrieveRememberedDevice();
            if (device != null) {
                connectDevice(device);
            } else {
                DeviceLog.error("Couldn't start the connection process since device is null");
            }
        }

        if (connection != null) {
            connection.addCallback(deviceCallback);

            // Notifications resume only for a live connection; features still unset from an
            // unfinished discovery are skipped inside enableNotifications.
            if (connection.isConnected()) {
                enableNotifications();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The callback is detached first, so events arriving while paused are not handled; an
        // established connection stays open, while an unfinished one is closed and rebuilt in
        // onResume.
        if (connection != null) {
            connection.removeCallback(deviceCallback);
            if (connection.isConnected()) {
                disableNotifications();
            }

            if (connectionProcessStarted) {
                closeConnection();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving both flags lets a recreated activity resume an unfinished connection process and
        // keep the disconnected item in step with the list.
        outState.putBoolean(JBL_SETTINGS_CONNECTION_PROCESS, connectionProcessStarted);
        outState.putBoolean(JBL_SETTINGS_DISCONNECTED_ITEM_ADDED_LIST, disconnectedItemIsAddedToList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);

        connectionProcessStarted = state.getBoolean(JBL_SETTINGS_CONNECTION_PROCESS);
        disconnectedItemIsAddedToList = state.getBoolean(JBL_SETTINGS_DISCONNECTED_ITEM_ADDED_LIST);
    }

    @Override
    public void finish() {
        // The connection is released before the activity finishes, so no disconnect handling or
        // reconnect runs after that point.
        closeConnection();

        super.finish();
    }

    protected void closeConnection() {
        if (connection != null) {
            // Removing deviceCallback before disconnecting means any disconnected status that
            // follows no longer reaches the handler whose disconnect branch reconnects.
            connection.removeCallback(deviceCallback);
            if (connection.isConnected()) {
                connection.disconnect();
            }
            if (!connection.isClosed()) {
                connection.close();
            }

            // Nulling the field lets onResume and startConnectionProcess tell that a new
            // connection is needed.
            connection = null;
        }
    }

    @Override
    public void registerJblDeviceNotificationListener(@NonNull JblSettingsFragmentDeviceNotificationListener deviceListener) {
        super.registerJblDeviceNotificationListener(deviceListener);

        //if we register the callback, we need to know which state the device is in!
        if (deviceListener != null) {
            // A connection may not exist yet when the listener registers; that counts as
            // disconnected.
            boolean connected = connection != null && connection.isConnected();
            // A newly registered listener is brought up to date at once: no connection, or one not
            // yet connected, is shown as disconnected.
            updateSettingsListForConnectionStatus(connected);
        }
    }

    @Override
    protected void startConnectionProcess() {
        device = retrieveRememberedDevice();

        if (device != null) {
            // The flag is set only when a device was found; with no remembered device nothing
            // happens and the flag keeps its previous value.
            connectionProcessStarted = true;
            connectDevice(device);
        }
    }

    @Nullable
    private Device retrieveRememberedDevice() {
        Device result = null;
        // Only the first remembered device that passes JblFilter is used; an empty list yields
        // null.
        List<Device> devices = getDeviceManager().getRememberedDevices(new JblFilter());
        if (!devices.isEmpty()) {

            Device dev = devices.get(0);
            // The device is looked up again by its address, and the result of that lookup is what
            // gets connected.
            result = getDeviceManager().refreshDevice(dev.getAddress());
        }

        return result;
    }

    private void connectDevice(Device d) {
        // Replaces the field without closing the previous connection, so callers close it first,
        // as the disconnect branch does through closeConnection.
        connection = getDeviceManager().connect(d, false, deviceCallback);
    }
}
