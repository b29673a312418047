/*
 * Gathers pairing details for a scanned shoe into ShoeOobePairingCache, then reports success or
 * failure to an AtlasLookupCallback. doWork parses the scan record and starts a gear lookup and
 * several device reads. Their callbacks on this object each fill a cache field and count down a
 * shared latch, and doWork waits up to three seconds for them. After the wait it builds an
 * AtlasShoeData from the cached firmware and hardware versions and asks the firmware manager
 * whether an update applies. Failures are kept in the exception field and lookupFinished records
 * whether the wait completed; onSuccess turns the two into the callback result.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.device.oobe.ShoeOobeGearLookupCallback;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.scan.data.AtlasScanData;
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
import com.ua.zenvenix.UaException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

public class ShoeGearLookupTask extends CoroutineTask<BleDevice, Void> implements ShoeOobeGearLookupCallback, DeviceInfoFirmwareRevisionCallback, DeviceInfoHardwareRevisionCallback, AtlasLifetimeStatsCallback, DeviceInfoSerialNumberCallback, BatteryServiceCallback {

    private static final String TAG = ShoeGearLookupTask.class.getSimpleName();

    private DeviceManager deviceManager;
    private DeviceConnection deviceConnection;
    private AtlasLookupCallback callback;
    private AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;
    private AtlasScanManager atlasScanManager;

    /**
     * Set by doWork when the scan data is missing, the wait is interrupted or the firmware state
     * lookup throws a UaException; onSuccess then reports it instead of success.
     */
    private Exception exception;

    /**
     * Counted down once each by onGearLookup, onFirmwareRevisionRead, onReadLifeStats,
     * onSerialNumberRead and onBatteryLevelRead; onHardwareRevisionRead does not count it down.
     */
    private CountDownLatch lookupCompleteLatch;
    /**
     * False when the three-second wait ran out before all five counts arrived, and also when
     * doWork returned before waiting at all.
     */
    private boolean lookupFinished;

    public ShoeGearLookupTask(DeviceManager deviceManager, AtlasFirmwareUpdateManager atlasFirmwareUpdateManager, AtlasLookupCallback callback, DispatcherProvider dispatcherProvider) {
        // one count each for gear lookup, firmware revision, lifetime stats, serial number and battery level
        this(deviceManager, atlasFirmwareUpdateManager, callback, new CountDownLatch(5), dispatcherProvider);
    }

    /**
     * Reachable only through the public constructor, which fixes the latch count at five; the scan
     * manager is created here rather than passed in.
     */
    private ShoeGearLookupTask(DeviceManager deviceManager, AtlasFirmwareUpdateManager atlasFirmwareUpdateManager, AtlasLookupCallback callback, CountDownLatch lookupCompleteLatch, DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
        this.deviceManager = deviceManager;
        this.atlasScanManager = new AtlasScanManager();
        this.callback = callback;
        this.lookupCompleteLatch = lookupCompleteLatch;
        this.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
    }

    @Override
    public Object doWork(BleDevice params, Continuation<? super Void> continuation) {
        // readDeviceFeatures later casts this connection to AtlasFeatureSet, so the connection
        // must implement that interface.
        deviceConnection = deviceManager.fetchKnownConnection(params);
        AtlasScanData scanData = atlasScanManager.readScanData(params.getScanRecord());

        if (scanData != null) {
            // The device and scan data go into the shared cache before any read starts; the
            // callbacks below write the remaining fields of the same cache.
            ShoeOobePairingCache.setDevice(params);
            ShoeOobePairingCache.setAtlasScanData(scanData);

            // The gear lookup starts before the device reads, but all of them complete through
            // callbacks on this object and may finish in any order.
            startGearLookup(scanData);
            readDeviceFeatures();
            try {
                // await returns false if the count has not reached zero within three seconds, and
                // the method carries on regardless. A feature missing from readDeviceFeatures
                // never fires its callback, so its count is never released and the wait runs the
                // full three seconds.
                lookupFinished = lookupCompleteLatch.await(3L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Thread interrupted:" + e.getMessage());
                // lookupFinished stays false and exception is set, so onSuccess reports this
                // interruption rather than a timeout.
                exception = e;
                return null;
            }

            // This shoe data exists only for the firmware state query and is not kept once the
            // method returns.
            AtlasShoeData knownShoe = null;
            try {
                knownShoe = new AtlasShoeData();
                knownShoe.setDevice(params);
                knownShoe.setFirmwareVersion(ShoeOobePairingCache.getFirmwareVersion());
                knownShoe.setDeviceAddress(params.getAddress());
                knownShoe.setModel(scanData.getModel());
                knownShoe.setHardwareVersion(ShoeOobePairingCache.getHardwareVersion());
                AtlasFirmwareUpdateState state = atlasFirmwareUpdateManager.getFirmwareUpdateState(knownShoe);
                // Both AVAILABLE and REQUIRED count as an update being available; any other state,
                // null included, stores false.
                ShoeOobePairingCache.setHasFwAvailable(state == AtlasFirmwareUpdateState.AVAILABLE ||
                        state == AtlasFirmwareUpdateState.REQUIRED);
                if (ShoeOobePairingCache.hasFwAvailable()) {
                    List<String> fwList = atlasFirmwareUpdateManager.getUpdatesForFirmware(ShoeOobePairingCache.getFirmwareVersion(),
                            ShoeOobePairingCache.getHardwareVersion(), scanData.getModel());
                    if (fwList == null || fwList.isEmpty()) {
                        ShoeOobePairingCache.setEndingFwVersion("");
                    } else {
                        // The last entry of the update list is stored as the version the shoe ends
                        // on: a list of three versions stores the third. A null or empty list
                        // stores the empty string instead.
                        ShoeOobePairingCache.setEndingFwVersion(fwList.get(fwList.size() - 1));
                    }

                }

            } catch (UaException e) {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Error occurred looking up fw state for device");
                exception = e;
                return null;
            }
        } else {
            // Without scan data no lookup or read starts, so lookupFinished stays false and
            // onSuccess reports this exception.
            exception = new BleException(TAG + "- atlas scan data was null");
        }
        return null;
    }

    @Override
    public void onSuccess(Void result) {
        // Success needs both conditions. A completed wait followed by a failed firmware lookup
        // goes to onFailure, and so does a timed-out wait with no stored exception.
        if (lookupFinished && exception == null) {
            callback.onSuccess();
        } else {
            if (exception == null) {
                // Reaching this point with no stored exception means the latch wait ran out, so a
                // timeout exception is created for the callback.
                exception = new Exception(TAG + "- Read from pod timed out");
            }
            callback.onFailure(exception);
        }
        // clear runs after the callback on both the success and the failure path.
        clear();
    }

    @Override
    public void onError(Exception e) {
        callback.onFailure(e);
        clear();
    }

    /**
     * The device info reads ask for cached values through DeviceReadSource.CACHE, while the
     * lifetime stats and battery reads take no configuration. Each feature is skipped when the
     * connection returns null for it, which leaves that feature's latch count unreleased.
     */
    private void readDeviceFeatures() {
        //read device info
        DeviceInfoFeature deviceInfoFeature = ((AtlasFeatureSet) deviceConnection).getDeviceInfoFeature();
        if (deviceInfoFeature != null) {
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

    private void startGearLookup(AtlasScanData scanData) {
        // The lookup result arrives in onGearLookup on this object.
        ShoeOobeGearCallback shoeOobeGearLookup = ShoeUiManager.getShoeOobeGearCallback();
        shoeOobeGearLookup.lookUpGearModel(scanData.getModel(), scanData.getColor(), this);
    }

    //region ShoeOobeGearLookupCallback
    @Override
    public void onGearLookup(AtlasShoeData shoeData) {
        // A null result is only logged, and the count is still released, so a failed lookup does
        // not hold up the wait.
        if (shoeData == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "- Gear lookup returned null");
        } else {
            ShoeOobePairingCache.setModelName(shoeData.getHumanReadableModelName());
            ShoeOobePairingCache.setModelColor(shoeData.getHumanReadableColorWay());
            ShoeOobePairingCache.setModelImageUrls(shoeData.getImageUrls());
        }
        lookupCompleteLatch.countDown();
    }
    //endregion

    //region DeviceInfoFirmwareRevisionCallback
    @Override
    public void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation deviceReadInformation) {
        ShoeOobePairingCache.setFirmwareVersion(firmwareRevision);
        lookupCompleteLatch.countDown();
    }
    //endregion

    //region DeviceInfoHardwareRevisionCallback
    @Override
    public void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation deviceReadInformation) {
        // Unlike the other reads, this one does not count down the latch.
        ShoeOobePairingCache.setHardwareVersion(hardwareRevision);
    }
    //endregion

    //region AtlasLifetimeStatsCallback
    @Override
    public void onReadLifeStats(AtlasLifeStats atlasLifeStats, DeviceCallbackException e) {
        // An error is logged, and null stats with no error are ignored; both still release the
        // count.
        if (e != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, e, "onReadLifeStats failed");
        } else if (atlasLifeStats != null) {
            ShoeOobePairingCache.setLifeTimeSteps(atlasLifeStats.getLifetimeSteps());
        }
        lookupCompleteLatch.countDown();
    }
    //endregion

    //region DeviceInfoSerialNumberCallback
    @Override
    public void onSerialNumberRead(String serialNumber, DeviceReadInformation deviceReadInformation) {
        ShoeOobePairingCache.setSerialNumber(serialNumber);
        lookupCompleteLatch.countDown();
    }
    //endregion

    //region BatteryServiceCallback
    @Override
    public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement) {
        ShoeOobePairingCache.setBatteryMeasurement(batteryMeasurement);
        lookupCompleteLatch.countDown();
    }
    //endregion

}
