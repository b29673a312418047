/*
 * Gathers the data needed to pair a detected shoe. It parses the device's scan record, starts a
 * gear model lookup and fires device info, lifetime stats and battery reads, each of which answers
 * through a callback method implemented here. The callbacks store their values in the static
 * AtlasOobePairingCache and count down a shared latch, while onExecute waits up to three seconds
 * for it. Afterward onExecute builds shoe data from the cached versions to decide whether a
 * firmware update applies. onPostExecute reports success only when every counted callback arrived
 * in time and no exception was recorded.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.UaException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AtlasGearLookupTask extends ExecutorTask<BleDevice, Void, Void>
        implements AtlasOobeGearLookupCallback,
        DeviceInfoFirmwareRevisionCallback,
        DeviceInfoHardwareRevisionCallback,
        AtlasLifetimeStatsCallback,
        DeviceInfoSerialNumberCallback,
        BatteryServiceCallback {

    private static final String TAG = "AtlasGearLookupTask";

    /**
     * Gets exactly one of onSuccess or onFailure from each onPostExecute call.
     */
    private AtlasLookupCallback callback;

    private CountDownLatch lookupCompleteLatch;
    /**
     * Stays false when onExecute returns before awaiting the latch, for example on missing scan
     * data, so that run counts as not finished.
     */
    private boolean lookupFinished;

    /**
     * Failure recorded during onExecute; any non-null value makes onPostExecute report failure
     * even if the latch completed.
     */
    private Exception exception;

    private DeviceConnection deviceConnection;
    private DeviceManager deviceManager;
    private AtlasScanManager atlasScanManager;
    private AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;


    public AtlasGearLookupTask(DeviceManager deviceManager,
                               AtlasFirmwareUpdateManager atlasFirmwareUpdateManager,
                               AtlasLookupCallback callback) {
        // Five counts match the five callbacks that call countDown: gear lookup, firmware
        // revision, serial number, lifetime stats and battery level. The hardware revision
        // callback does not count down, so the wait does not cover it. Changing which callbacks
        // count down means changing this number too.
        this(deviceManager, atlasFirmwareUpdateManager, callback, new CountDownLatch(5));
    }

    private AtlasGearLookupTask(DeviceManager deviceManager,
                                AtlasFirmwareUpdateManager atlasFirmwareUpdateManager,
                                AtlasLookupCallback callback,
                                CountDownLatch lookupCompleteLatch) {
        this.deviceManager = deviceManager;
        this.atlasScanManager = new AtlasScanManager();
        this.callback = callback;
        this.lookupCompleteLatch = lookupCompleteLatch;
        this.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
    }

    @Override
    protected Void onExecute(BleDevice... params) {

        // Only the first device is used; an empty argument array throws here.
        BleDevice bleDevice = params[0];

        deviceConnection = deviceManager.fetchKnownConnection(bleDevice);

        AtlasScanData atlasScanData = atlasScanManager.readScanData(bleDevice.getScanRecord());

        // Scan data that cannot be read as Atlas data ends the task with a BleException before any
        // read starts.
        if (atlasScanData == null) {
            exception = new BleException(TAG + "- atlas scan data was null");
            return null;
        }

        AtlasOobePairingCache.setDevice(bleDevice);
        AtlasOobePairingCache.setAtlasScanData(atlasScanData);

        startGearLookup(atlasScanData);

        // A feature missing from the connection skips its read, so that count never arrives; the
        // wait below then runs the full three seconds and the task ends with the timeout failure.
        readDeviceFeatures();

        try {
            // await returns false once three seconds pass without the count reaching zero; the
            // firmware check below still runs, and onPostExecute then reports the timeout.
            lookupFinished = lookupCompleteLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Thread interrupted:" + e.getMessage());
            exception = e;
            return null;
        }

        try {

            // Versions are read back from the cache filled by the callbacks; a read that has not
            // reported leaves whatever value the cache already held.
            AtlasShoeData shoeData = new AtlasShoeData();
            shoeData.setDevice(bleDevice);
            shoeData.setFirmwareVersion(AtlasOobePairingCache.getFirmwareVersion());
            shoeData.setDeviceAddress(bleDevice.getAddress());
            shoeData.setModel(atlasScanData.getModel());
            shoeData.setHardwareVersion(AtlasOobePairingCache.getHardwareVersion());

            AtlasFirmwareUpdateState firmwareUpdateState = atlasFirmwareUpdateManager.getFirmwareUpdateState(shoeData);

            boolean hasUpdateAvailable = false;

            // Only AVAILABLE and REQUIRED count as an update; any other state, including null,
            // leaves the flag false.
            if (firmwareUpdateState == AtlasFirmwareUpdateState.AVAILABLE || firmwareUpdateState == AtlasFirmwareUpdateState.REQUIRED) {
                hasUpdateAvailable = true;
            }

            AtlasOobePairingCache.setHasFwAvailable(hasUpdateAvailable);

            if (AtlasOobePairingCache.hasFwAvailable()) {

                List<String> updates = atlasFirmwareUpdateManager.getUpdatesForFirmware(AtlasOobePairingCache.getFirmwareVersion(), AtlasOobePairingCache.getHardwareVersion(), atlasScanData.getModel());
                // The last entry of the update list becomes the ending version, for example
                // updates ["2.1", "2.3"] gives "2.3"; a null or empty list stores an empty string.
                AtlasOobePairingCache.setEndingFwVersion(((updates != null && (!updates.isEmpty())) ? updates.get(updates.size() - 1) : ""));

            }

        } catch (UaException e) {
            // Recording the exception makes the task report failure even when every read completed
            // in time.
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error occurred looking up fw state for device");
            exception = e;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Success needs both a latch that reached zero in time and no recorded exception; a
        // timeout without an exception gets a generic one, so onFailure always receives a non-null
        // value.
        if (lookupFinished && exception == null) {
            callback.onSuccess();
        } else {
            if (exception == null) {
                exception = new Exception(TAG + "- Read from pod timed out");
            }
            callback.onFailure(exception);
        }
    }

    // READ LIFETIME STATS CALLBACK

    @Override
    public void onReadLifeStats(AtlasLifeStats lifeStats, DeviceCallbackException deviceCallbackException) {
        // The count drops whether the read failed or succeeded, so an error reply ends that part
        // of the wait instead of stalling it; null stats without an error store nothing.
        if (deviceCallbackException != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, deviceCallbackException, "onReadLifeStats failed");
        } else if (lifeStats != null) {
            AtlasOobePairingCache.setLifeTimeSteps(lifeStats.getLifetimeSteps());
        }

        lookupCompleteLatch.countDown();
    }

    // OOBE CALLBACK

    @Override
    public void onGearLookup(AtlasShoeData atlasShoeData) {
        // A null result leaves the cached model name, color and images unchanged but still counts
        // down.
        if (atlasShoeData == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "- Gear lookup returned null");
        } else {
            AtlasOobePairingCache.setModelName(atlasShoeData.getHumanReadableModelName());
            AtlasOobePairingCache.setModelColor(atlasShoeData.getHumanReadableColorWay());
            AtlasOobePairingCache.setModelImageUrls(atlasShoeData.getImageUrls());
        }

        lookupCompleteLatch.countDown();
    }

    // DEVICE INFO CALLBACKS

    @Override
    public void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation deviceReadInformation) {
        AtlasOobePairingCache.setFirmwareVersion(firmwareRevision);
        lookupCompleteLatch.countDown();
    }

    @Override
    public void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation deviceReadInformation) {
        // Stores the revision without counting down, so the latch does not wait on this read.
        AtlasOobePairingCache.setHardwareVersion(hardwareRevision);
    }

    @Override
    public void onSerialNumberRead(String serialNumber, DeviceReadInformation deviceReadInformation) {
        AtlasOobePairingCache.setSerialNumber(serialNumber);
        lookupCompleteLatch.countDown();
    }

    // BATTERY CALLBACK

    @Override
    public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement) {
        AtlasOobePairingCache.setBatteryMeasurement(batteryMeasurement);
        lookupCompleteLatch.countDown();
    }

    private void readDeviceFeatures() {
        // The connection must also implement AtlasFeatureSet; otherwise each cast in this method
        // throws ClassCastException.
        DeviceInfoFeature deviceInfoFeature = ((AtlasFeatureSet) deviceConnection).getDeviceInfoFeature();

        if (deviceInfoFeature != null) {
            // All three device info reads use a read configuration with the CACHE source.
            deviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), this);
            deviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), this);
            deviceInfoFeature.readSerialNumber(new DeviceReadConfiguration(DeviceReadSource.CACHE), this);
        }

        AtlasLifetimeStatsFeature atlasLifetimeStatsFeature = ((AtlasFeatureSet) deviceConnection).getLifetimeStatsFeature();

        if (atlasLifetimeStatsFeature != null) {
            atlasLifetimeStatsFeature.readLifetimeStats(this);
        }

        BatteryServiceFeature batteryServiceFeature = ((AtlasFeatureSet) deviceConnection).getBatteryServiceFeature();

        if (batteryServiceFeature != null) {
            batteryServiceFeature.readBatteryLevel(this);
        }

    }

    private void startGearLookup(AtlasScanData atlasScanData) {

        // The gear callback comes from AtlasUiManager, and its answer arrives in onGearLookup.
        AtlasUiManager.getAtlasOobeGearCallback().lookUpGearModel(atlasScanData.getModel(), atlasScanData.getColor(), this);

    }

}
