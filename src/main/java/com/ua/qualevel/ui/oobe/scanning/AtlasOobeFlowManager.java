/*
 * Drives the out-of-box pairing of a shoe. A scanning flow finds a device; this class then
 * connects to it, discovers its features and reads device details into AtlasOobePairingCache
 * through a chain of callbacks. Each read callback starts the next read, and the chain ends with
 * the firmware revision read and an update check by the app's firmware integration, whose answer
 * leads to the connected screen or an error screen. Connection failures and a missing device-info
 * feature restart scanning by pausing the current flow, closing the connection and resuming.
 * Pause, resume and interaction events go to whichever flow is current: the pairing flow at first,
 * and the troubleshooting flow after a swap.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.common.AtlasDeviceFilter;
import com.ua.qualevel.common.AtlasV1Connection;
import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence;
import com.ua.qualevel.ui.AtlasOobeFlow;
import com.ua.qualevel.ui.AtlasOobeFlowListener;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.debugtool.AtlasDebugCompositeValidationStrategy;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareUpdateData;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareRetrievalCallback;
import com.ua.qualevel.ui.oobe.troubleshooting.AtlasTroubleShootingFlow;
import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.belrefen.common.AtlasV2XDeviceFilter;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceOrFilter;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;

/**
 * Serves as the connection's DeviceCallback for the whole pairing session, so connection status
 * and feature discovery for the found device arrive here.
 */
public class AtlasOobeFlowManager implements DeviceCallback, AtlasFlowManager {

    private static final String TAG = AtlasOobeFlowManager.class.getSimpleName();
    /**
     * Holds the pairing flow created by getScanningFlow. getStartingFlow and getCurrentScreenName
     * read it, and the firmware callback checks its happy-path state, so replacing it changes
     * which flow they all see.
     */
    private AtlasPairingFlow atlasPairingFlow;

    /**
     * Receives the pause, resume and interaction events. It is set to the pairing flow at
     * construction and is only ever replaced by a troubleshooting flow.
     */
    private AtlasOobeFlow currentFlow;

    private DeviceManager deviceManager;
    private AtlasOobeFlowListener atlasOobeFlowListener;
    private Context appContext;
    private DeviceConnection deviceConnection;

    /**
     * Set by onDeviceFound and cleared only when the firmware check fails. The read callbacks use
     * it without a null check, so the read chain must start only after a device was found.
     */
    private DiscoveryResult foundDevice;
    /**
     * Firmware revision read from the device, used in the availability log message and returned by
     * getFoundDeviceFirmwareVersion.
     */
    private String foundDeviceFirmwareVersion;

    /**
     * Set again on each feature discovery; the read callbacks skip the next read when it is null.
     */
    private DeviceInfoFeature deviceInfoFeature;
    /**
     * Third step of the normal chain, or the first in updater mode. It caches the hardware
     * revision and then reads the firmware revision; the update check needs the cached hardware
     * value.
     */
    private DeviceInfoHardwareRevisionCallback deviceInfoHardwareRevisionCallback = new DeviceInfoHardwareRevisionCallback() {
        @Override
        public void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation readInformation) {
            AtlasOobePairingCache.setHardwareVersion(hardwareRevision);
            if (deviceInfoFeature != null) {
                deviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), deviceInfoFirmwareRevisionCallback);
            }
        }
    };

    /**
     * Last read step. It stores the firmware revision and passes the device, that revision and the
     * cached hardware revision to the integration callback, whose answer arrives in
     * atlasOobeFirmwareRetrievalCallback.
     */
    private DeviceInfoFirmwareRevisionCallback deviceInfoFirmwareRevisionCallback = new DeviceInfoFirmwareRevisionCallback() {
        @Override
        public void onFirmwareRevisionRead(String firmwareVersion, DeviceReadInformation readInformation) {
            foundDeviceFirmwareVersion = firmwareVersion;
            AtlasOobePairingCache.setFirmwareVersion(firmwareVersion);
            // Check to see if the firmware is available and then send a screen depending on the availability.
            AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback().onIsDeviceFirmwareUpdateAvailable(
                    foundDevice.getDevice(),
                    firmwareVersion,
                    AtlasOobePairingCache.getHardwareVersion(),
                    atlasOobeFirmwareRetrievalCallback);
        }
    };

    private BatteryServiceFeature batteryServiceFeature;
    /**
     * First step when the device offers a battery service: it caches the level and then reads the
     * serial number.
     */
    private BatteryServiceCallback batteryServiceCallback = new BatteryServiceCallback() {
        @Override
        public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement) {
            AtlasOobePairingCache.setBatteryMeasurement(batteryMeasurement);
            if (deviceInfoFeature != null) {
                deviceInfoFeature.readSerialNumber(new DeviceReadConfiguration(DeviceReadSource.DEVICE), deviceInfoSerialNumberCallback);
            }
        }
    };

    /**
     * Caches the serial number and then reads the hardware revision, so the chain runs battery,
     * serial, hardware, firmware.
     */
    private DeviceInfoSerialNumberCallback deviceInfoSerialNumberCallback = new DeviceInfoSerialNumberCallback() {
        @Override
        public void onSerialNumberRead(String serialNumber, DeviceReadInformation readInformation) {
            AtlasOobePairingCache.setSerialNumber(serialNumber);
            if (deviceInfoFeature != null) {
                deviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), deviceInfoHardwareRevisionCallback);
            }
        }
    };

    /**
     * Only the availability answer is acted on; the required and update-data results do nothing
     * here.
     */
    private AtlasOobeFirmwareRetrievalCallback atlasOobeFirmwareRetrievalCallback = new AtlasOobeFirmwareRetrievalCallback() {

        @Override
        public void onDeviceFirmwareAvailable(boolean isFirmwareUpdateAvailable, Exception exception) {
            // A null exception means the check succeeded and isFirmwareUpdateAvailable holds the
            // answer.
            if (exception == null) {
                final String firmwareUpdateAvailableMessage = appContext.getString(R.string.firmware_update_check,
                        foundDevice.getDevice().getName(), foundDeviceFirmwareVersion, isFirmwareUpdateAvailable ? "Available" : "Not Available");
                DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.FIRMWARE), TAG, firmwareUpdateAvailableMessage);
                AtlasOobePairingCache.setHasFwAvailable(isFirmwareUpdateAvailable);
                // The ending firmware version is requested and cached only when an update exists;
                // with no update it is not set here.
                if (isFirmwareUpdateAvailable){
                    AtlasOobePairingCache.setEndingFwVersion(
                            AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback().onReturnEndingFirmwareLevel(
                            foundDevice.getDevice(),
                            AtlasOobePairingCache.getFirmwareVersion(),
                                    AtlasOobePairingCache.getHardwareVersion()));
                }
                // The connected screen is shown and this manager detached from the connection only
                // when the pairing flow reports it is off the happy path. Otherwise the manager
                // stays registered.
                if (atlasPairingFlow.isNotInHappyPath()) {
                    atlasOobeFlowListener.onShowConnectedScreen(foundDevice, AtlasOobePairingCache.getFirmwareVersion());
                    deviceConnection.removeCallback(AtlasOobeFlowManager.this);
                }
            } else {
                // Drops the found device and its version and clears the pairing flow's state
                // before showing the error message, then stops receiving connection callbacks.
                DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.FIRMWARE), TAG, exception, "onDeviceFirmwareAvailable failed");
                foundDevice = null;
                foundDeviceFirmwareVersion = null;
                atlasPairingFlow.clearState();
                atlasOobeFlowListener.onShowErrorScreen(exception.getMessage());
                deviceConnection.removeCallback(AtlasOobeFlowManager.this);
            }
        }

        @Override
        public void onDeviceFirmwareRequired(boolean isFirmwareRequired, Exception exception) {

        }

        @Override
        public void onFirmwareUpdateDataRetrieved(@NonNull AtlasFirmwareUpdateData atlasFirmwareUpdateData, @Nullable Exception e) {

        }
    };

    /**
     * Keeps the application context rather than the one passed in, and builds the pairing flow
     * through getScanningFlow so atlasPairingFlow and currentFlow start as the same object.
     */
    public AtlasOobeFlowManager(AtlasOobeFlowListener flowListener, DeviceManager deviceManager, Context context) {
        this.deviceManager = deviceManager;
        this.atlasOobeFlowListener = flowListener;
        this.appContext = context.getApplicationContext();

        // Atlas OOBE must always start with the pairing flow.
        currentFlow = getScanningFlow();
    }

    // Determines the desired operational flow for the current Atlas activity.
    public AtlasOobeFlow getStartingFlow() {
        // Reuses the pairing flow built in the constructor, so pause/resume and the screen checks
        // act on the same flow that is returned here.
        if (atlasPairingFlow == null) {
            // Reached only if no pairing flow exists. Because the constructor always creates one,
            // this normally returns the constructor's flow.
            atlasPairingFlow = new AtlasPairingFlow(deviceManager, atlasOobeFlowListener, this);
        }
        return atlasPairingFlow;
    }

    /**
     * Builds a new troubleshooting flow on every call.
     */
    public AtlasOobeFlow getTroubleShootingFlow() {
        return new AtlasTroubleShootingFlow(deviceManager, this);
    }

    /**
     * Falls back to the device address when the device has no name, but only for the log line. It
     * then connects directly without automatic reconnect, with this manager as callback, so
     * results arrive in onStatusChanged and onFeaturesDiscovered.
     */
    public void onDeviceFound(DiscoveryResult foundDevice) {
        this.foundDevice = foundDevice;
        String deviceName = this.foundDevice.getDevice().getName();
        if (deviceName == null) {
            deviceName = this.foundDevice.getDevice().getAddress();
        }
        final String connectAttemptMessage = appContext.getString(R.string.oobe_shoe_connect_attempt, deviceName);
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, connectAttemptMessage);
        deviceConnection = deviceManager.connect(foundDevice.getDevice(), ConnectStrategy.DIRECT_NO_RECONNECT, this, 0);
    }

    public DiscoveryResult getFoundDevice() {
        return foundDevice;
    }

    public String getFoundDeviceFirmwareVersion() {
        return foundDeviceFirmwareVersion;
    }

    /**
     * Any status other than connected restarts scanning, including a later drop of an established
     * connection. A missing exception is logged as UNKNOWN.
     */
    @Override
    public void onStatusChanged(DeviceConnection connection, int connectionStatus, DeviceCallbackException exception) {
        // Status 2 means connected
        if (connectionStatus != 2) {
            String reconnectError = appContext.getString(R.string.oobe_shoe_connect_failed, connection.getDevice().getName(), (exception != null ? exception.getMessage() : "UNKNOWN"));
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, reconnectError);
            restartScanning(reconnectError);
        } else {
            final String onConnectedMessage = appContext.getString(R.string.oobe_shoe_connect_success, connection.getDevice().getName());
            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, onConnectedMessage);
            // Feature discovery starts only after a successful connection, and its result comes
            // back in onFeaturesDiscovered.
            connection.discoverFeatures();
        }
    }

    /**
     * Chooses where the read chain starts. With no device-info feature, scanning restarts. A V1
     * connection in updater mode skips battery and serial and reads the hardware revision.
     * Otherwise the chain starts with the battery read if that feature exists, else with the
     * serial number. The discovery exception is not examined.
     */
    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException exception) {
        batteryServiceFeature = deviceConnection.getFeature(BatteryServiceFeature.class);
        deviceInfoFeature = deviceConnection.getFeature(DeviceInfoFeatureImpl.class);
        if (deviceInfoFeature == null) {
            restartScanning("DeviceInfoFeature was null");
        } else if (isConnectionInUpdaterMode(deviceConnection)) {
            deviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), deviceInfoHardwareRevisionCallback);
        } else if (batteryServiceFeature != null) {
            batteryServiceFeature.readBatteryLevel(batteryServiceCallback);
        } else {
            deviceInfoFeature.readSerialNumber(new DeviceReadConfiguration(DeviceReadSource.DEVICE), deviceInfoSerialNumberCallback);
        }
    }

    /**
     * True only for an AtlasV1Connection that reports updater mode; other connection types are
     * never treated as updater mode.
     */
    private boolean isConnectionInUpdaterMode(final DeviceConnection deviceConnection) {
        return deviceConnection instanceof AtlasV1Connection && ((AtlasV1Connection) deviceConnection).isInUpdaterMode();
    }

    /**
     * The flow is paused before the connection is disconnected and closed, then resumed so
     * scanning starts again.
     */
    private void restartScanning(final String message) {
        DeviceLog.error(TAG, " " + message);
        pause();
        cleanUp();
        resume();
    }

    /**
     * Does nothing before a device was found, since no connection exists until onDeviceFound runs.
     */
    @Override
    public void cleanUp() {
        if (deviceConnection != null) {
            deviceConnection.disconnect();
            deviceConnection.close();
        }
    }

    /**
     * Creates a new pairing flow on each call and replaces the stored one, so later screen-name
     * queries and happy-path checks use the newest flow.
     */
    @Override
    public AtlasPairingFlow getScanningFlow() {
        atlasPairingFlow = new AtlasPairingFlow(deviceManager, atlasOobeFlowListener, this);
        return atlasPairingFlow;
    }

    @Override
    public void resume() {
        if (currentFlow != null) {
            currentFlow.resume();
        }
    }

    @Override
    public void pause() {
        if (currentFlow != null) {
            currentFlow.pause();
        }
    }

    // While in the Scanning flow mode, the user may request TroubleShooting help.
    public void startTroubleShootingFlow() {
        // Swaps only when a flow is current. Afterwards, pause, resume and interactions reach the
        // troubleshooting flow while atlasPairingFlow stays set.
        if (currentFlow != null) {
            currentFlow = getTroubleShootingFlow();
        }
    }

    public void onInteractionOccurred(int interactionType) {
        if (currentFlow != null) {
            currentFlow.onInteractionOccurred(interactionType);
        }
    }


    // Assumes an Or filter - might need to plumb different criteria in.
    public DeviceFilter getScanFilter() {
        // Installs a new composite validation strategy on the shared debug persistence on every
        // call, then builds one debug filter shared by all three device filters. A device passes
        // if it matches the V1 filter or either V2 filter.
        AtlasDebugPersistence.INSTANCE.setAtlasDebugValidationStrategy(new AtlasDebugCompositeValidationStrategy());
        AtlasDebugFilter atlasDebugFilter = new AtlasDebugFilter(AtlasDebugPersistence.INSTANCE);
        final DeviceOrFilter v2Filters = new DeviceOrFilter(new AtlasV2DeviceFilter(atlasDebugFilter), new AtlasV2XDeviceFilter(atlasDebugFilter));
        return new DeviceOrFilter(new AtlasDeviceFilter(atlasDebugFilter), v2Filters);
    }

    /**
     * Reads the pairing flow even while the troubleshooting flow is current.
     */
    public String getCurrentScreenName() {
        return atlasPairingFlow.getCurrentScreenName();
    }



}
