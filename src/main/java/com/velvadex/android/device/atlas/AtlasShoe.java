/*
 * Manages one connected running shoe pod over Bluetooth LE for the app: a connection callback
 * reacts to status changes, and after feature discovery it sends a batch of reads (calibration,
 * clock, RSC notifications, workout state, setup data, lifetime stats, device info, battery,
 * footpod stats), each answered by its own inner callback class. Results go into a per-address
 * DeviceWrapperCache and out through the injected emitters and analytics. UpdateGearLatch holds
 * back the server gear update: discovery arms flags for life stats, serial number and firmware,
 * each read callback clears its flag, and only when none remain is a single
 * MyCreateOrUpdateUserGearTask started. Workout import uses a lock-guarded in-flight flag and
 * first stops any workout that is not known to be inactive. Subclasses supply attribution,
 * firmware update state, gear id and workout source.
 */
package com.velvadex.android.device.atlas;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Aggregates;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.RscMeasurementExtKt;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeDistanceUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.v2.AtlasV2SyncWorkoutTask;
import com.velvadex.android.device.atlas.v2.AtlasV2WorkoutVisitor;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.fota.ShoeFirmwareActivity;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.activity.AtlasFetchStepsCallback;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStats;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsCallback;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogCallback;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasReadTestModeSettingsCallback;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;

import io.uacf.studio.data.DeviceConnectionInformation;
import io.uacf.studio.data.DeviceDataEmitter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import unnamed.DatabaseErrorReporter;

public abstract class AtlasShoe extends DeviceWrapper {

    /**
     * Drift limit for onReadDateTime, in the same whole seconds as the shoe timestamp; the test is
     * >=, so a difference of exactly 10 already causes the phone time to be written to the shoe.
     */
    public static final int ATLAS_V2_TIME_DRIFT_THRESHOLD = 10;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    Context appContext;

    @Inject
    AnalyticsManager analytics;

    @Inject
    DeviceDataEmitter deviceDataEmitter;

    // Callbacks
    private MyDeviceConnectionCallback deviceConnectionCallback;

    @Inject
    DeviceSyncNotificationManager notificationManager;

    @Inject
    PendingWorkoutManager pendingWorkoutManager;

    @Inject
    AtlasDataEmitter atlasDataEmitter;

    @Inject
    SyncDataEmitter syncDataEmitter;

    @Inject
    SensorDataEmitter sensorDataEmitter;

    // Managers
    @Inject
    GearManager gearManager;

    @Inject
    UserManager userManager;

    @Inject
    DataSourceManager dataSourceManager;

    @Inject
    AtlasShoeManagerImpl atlasShoeManager;

    @Inject
    RecordTimer recordTimer;

    // Features
    protected RunningSpeedCadenceFeature rscFeature;
    protected AtlasTestModeSettingsFeature atlasTestModeSettingsFeature;
    protected AtlasWorkoutFeature atlasWorkoutFeature;
    protected AtlasCalibrationFeature atlasCalibrationFeature;
    protected AtlasActivityFeature atlasActivityFeature;
    protected AtlasLifetimeStatsFeature atlasLifetimeStatsFeature;
    protected AtlasDeviceStatsFeature atlasDeviceStatsFeature;
    protected BatteryServiceFeature bleBatteryMonitorFeature;
    protected DeviceInfoFeature bleDeviceInfoFeature;
    protected AtlasDateTimeFeature atlasDateTimeFeature;


    /**
     * One Gson instance shared by every AtlasV2WorkoutVisitor that launchV2WorkoutSyncTask
     * creates.
     */
    private Gson gson = new Gson();

    // We don't know our workout state until the dust has settled
    // so null is a valid option here and triggers our on connect logic
    private Boolean rscMeasurement = null;

    /**
     * One latch per wrapper, reused across connections: every status change clears it and each
     * feature discovery re-arms three of its four flags, so a gear update only follows a fresh
     * round of reads.
     */
    protected UpdateGearLatch updateGearLatch = new UpdateGearLatch();

    // Atlas Workout State
    private AtlasWorkoutState workoutState = AtlasWorkoutState.UNKNOWN;

    // Atlas Auto Start State
    private AtlasAutoStartState autoStartState = AtlasAutoStartState.UNKNOWN;

    private static final String TAG = "AtlasShoe";

    // UserGear sync task
    private MyCreateOrUpdateUserGearTask createOrUpdateUserGearTask;

    /**
     * Replaced by a new callback on every readBatteryLevel call; only the latest instance is held.
     */
    private MyBatteryCallback myBatteryCallback;

    /**
     * Absolute difference in seconds between shoe and phone clocks from the last onReadDateTime;
     * read again by the clock drift analytics event and by the connection summary log in
     * updateUserGearIfAllDataAvailable. It stays 0 until the first clock read.
     */
    private long previousTimeDelta;

    @Inject
    SelectedGearManager selectedGearManager;

    // Device Wrapper Cache
    DeviceWrapperCache deviceWrapperCache;

    @Inject
    ExternalActivityLaunchManager	externalActivityLaunchManager;
    @Inject
    SupportManager supportManager;
    @Inject
    DispatcherProvider dispatcherProvider;

    // System State
    String deviceManufacturer;

    /**
     * Last setup data read without error; while null, MyBatteryCallback logs an auto start value
     * of 0, which autoStartValueToString prints as Disabled.
     */
    protected AtlasSetupData atlasSetupData;

    // True when a workout import has been initiated
    private boolean workoutSyncInFlight;
    /**
     * Monitor for workoutSyncInFlight; every read and write of the flag, including the
     * check-and-set in tryStartWorkoutSync, holds it.
     */
    private Object workoutSyncLock = new Object();

    // Attribution tag
    public abstract String getAttribution();
    /**
     * Called from onFirmwareRevisionRead with a FirmwareUpdateStateRetrievedCallback, which caches
     * whether an update exists and can open the required update screen.
     */
    public abstract void getUpdateState(AtlasShoeUpdateStateCallback callback);
    /**
     * When true, each firmware revision read is followed by a software revision read that feeds
     * the reset counter analytics in MyDeviceSoftwareRevisionCallback.
     */
    public abstract boolean shouldShowResetAnalytics();
    public abstract String getAtlasGearIdFromUserGender();

    /**
     * Set in onFeaturesDiscovered when the connection implements AtlasFeatureSet; every feature
     * field is copied from it, and it is read again later for the log feature and for the workout
     * feature on first connection.
     */
    private AtlasFeatureSet atlasFeatureSet;

    private AtlasScanManager atlasScanManager = new AtlasScanManager();

    /**
     * Cleared in init and set on the first successful discovery, so workout states are read, and
     * an automatic import may start, once per wrapper lifetime rather than on each reconnect.
     */
    boolean hasPreviouslyConnected;

    public abstract PendingWorkoutSource getWorkoutSource();

    /**
     * Fetches the data source by ref only to get its ref, then writes a new one carrying cached
     * hardware and firmware versions plus the advertised name and Bluetooth address. A UaException
     * from either call gives false; callers then leave the cache's firmware-in-data-source mark
     * unset, so a later firmware read tries again.
     */
    public boolean updateDataSource(EntityRef<DataSource> dataSourceRef) {
        try {
            Entity dataSource = dataSourceManager.fetchDataSource(dataSourceRef);
            DataSource updatedDataSource = new DataSourceBuilder()
                    .setHardwareVersion(getCachedHardwareVersion())
                    .setFirmwareVersion(getFirmwareCache())
                    .setAdvertisedName(device.getName())
                    .setBluetoothDeviceAddress(device.getAddress())
                    .setRef(dataSource.getRef())
                    .build();
            dataSourceManager.updateDataSource(updatedDataSource);
            return true;
        } catch (UaException e) {
            MmfLogger.error(getClass(), "Could not Update Data Source");
            return false;
        }
    }

    /**
     * Plain setter under the lock; clears the flag when a sync read completes or the shoe
     * disconnects, and sets it when launchV2WorkoutSyncTask starts a read.
     */
    public void setWorkoutSyncInFlight(boolean valueToSet) {
        synchronized (workoutSyncLock) {
            workoutSyncInFlight = valueToSet;
        }
    }

    /**
     * Picks the enable or disable failure text by the flag and fills in the device name and the
     * reason passed in.
     */
    private String getRscFailString(boolean enabling, String message) {
        return appContext.getString(enabling ? R.string.workout_rsc_enable_failed : R.string.workout_rsc_disable_failed,
                device.getName(), message);
    }

    private String getRscSuccessString(boolean enabling) {
        return appContext.getString(enabling ? R.string.workout_rsc_enabled : R.string.workout_rsc_disabled,
                device.getName());
    }

    /**
     * While disconnected nothing is stored, so the request is dropped; enableRscOnConnection
     * covers that case. While connected the wanted state is stored first, even when the feature is
     * null, and setUpRsc replays that stored value after each later discovery.
     */
    public void setRscMeasurementEnabled(boolean enabling) {
        if (!isConnected()) {
            MmfLogger.error(getClass(), getRscFailString(enabling, "Device is null or not connected"),
                    LogTags.ATLAS, LogTags.WORKOUT);
        } else {
            rscMeasurement = enabling;
            if (rscFeature != null) {
                MmfLogger.info(getClass(), getRscSuccessString(enabling), LogTags.ATLAS, LogTags.WORKOUT);
                rscFeature.setEnableRscMeasurementNotifications(enabling);
            } else {
                MmfLogger.error(getClass(), getRscFailString(enabling, "Feature is null"),
                        LogTags.ATLAS, LogTags.WORKOUT);
            }
        }
    }

    /**
     * Only records the wish; setUpRsc applies it once the next connection's features are
     * discovered, because setRscMeasurementEnabled would ignore a call made while disconnected.
     */
    public void enableRscOnConnection() {
        rscMeasurement = true;
    }

    /**
     * Creates the callback lazily and returns the same instance until
     * resetDeviceConnectionCallbacks drops it, so each new connection attempt gets a callback with
     * a zero retry count and no cancelled flag.
     */
    @Override
    public DeviceCallback getDeviceCallback() {
        if (deviceConnectionCallback == null) {
            deviceConnectionCallback = new MyDeviceConnectionCallback();
        }
        return deviceConnectionCallback;
    }

    /**
     * Detaches and cancels the connection callback so late events from the old connection are
     * ignored, then drops the RSC, activity, workout, battery and device info features. The other
     * feature fields keep their values until retrieveFeatures overwrites all of them on the next
     * discovery.
     */
    @Override
    public void resetDeviceConnectionCallbacks() {
        // unregister from features
        if (deviceConnectionCallback != null) {

            // unregister from connection
            if (deviceConnection != null) {
                deviceConnection.removeCallback(deviceConnectionCallback);
            }
            // cancel also reports the features as not discovered for this address before the
            // references are dropped.
            deviceConnectionCallback.cancel();
            deviceConnectionCallback = null;
        }

        if (rscFeature != null) {
            // RSC notifications are switched off on the shoe only while the link is still up;
            // after a disconnect the reference is just dropped.
            if (isConnected()) {
                rscFeature.setEnableRscMeasurementNotifications(false);
            }
            rscFeature = null;

        }

        if (atlasActivityFeature != null) {
            atlasActivityFeature = null;
        }

        if (atlasWorkoutFeature != null) {
            atlasWorkoutFeature = null;
        }

        if (bleBatteryMonitorFeature != null) {
            bleBatteryMonitorFeature = null;
        }

        if (bleDeviceInfoFeature != null) {
            bleDeviceInfoFeature = null;
        }
    }


    /**
     * Registered anew in setUpRsc on each connection. Every measurement is forwarded to
     * deviceDataEmitter while a workout records, even when paused; cadence and stride are
     * aggregated only while recording and not paused. Both need this shoe to be the active device.
     */
    public class MyRunningNotificationCallback implements RscNotificationCallback {

        /**
         * Aggregates belong to the callback instance, so each connection starts empty ones because
         * setUpRsc registers a new callback.
         */
        private Aggregates<Integer> cadenceAggregates 		= new Aggregates<Integer>();
        private Aggregates<Float> strideLengthAggregates 	= new Aggregates<Float>();

        @Override
        public void onRscMeasured(@NonNull final RscMeasurement rscMeasurement) {
            MmfLogger.info(getClass(), "atlas rsc change cadence=" + rscMeasurement.getInstantaneousCadence() + " speed=" + rscMeasurement.getInstantaneousSpeed() + " stride_length=" + rscMeasurement.getInstantaneousStride());

            // Starts true so a shoe still feeds data when no Atlas device is selected; only a
            // selected device with another address turns it false.
            boolean isActiveDevice = true;
            if (selectedGearManager.getSelectedAtlasDeviceWrapper() != null) {
                isActiveDevice = selectedGearManager.getSelectedAtlasDeviceWrapper().getDeviceAddress().equals(device.getAddress());
            }

            if (recordTimer.isRecordingWorkout() && (isActiveDevice)) {
                deviceDataEmitter.updateRscData(RscMeasurementExtKt.formatToDeviceRscMeasurement(rscMeasurement, getType().getId(), false));
            }

            if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused() && isActiveDevice) {
                int cadence = rscMeasurement.getInstantaneousCadence();

                cadenceAggregates.addValue(cadence);

                double speed = rscMeasurement.getInstantaneousSpeed();

                String msg_1 = String.valueOf(cadence);
                String msg_2 = String.valueOf(speed);

                // Stride is only taken from V2 and V2X devices, the same types hasStrideLength
                // checks.
                if (hasStrideLength()) {
                    double stride = rscMeasurement.getInstantaneousStride();
                    strideLengthAggregates.addValue((float)stride);
                }

                if (rscMeasurement.isTotalDistancePresent() && rscMeasurement.getTotalDistance() > 0){
                    MmfLogger.debug(getClass(), "on total Distance changed " + rscMeasurement.getTotalDistance());
                    double distance = rscMeasurement.getTotalDistance();
                }
            }
        }
    }

    /**
     * Writes 0 as the RSC cumulative value; MyDistanceResetCallback only logs the returned status.
     * Without an RSC feature, as before discovery or after resetDeviceConnectionCallbacks, the
     * call is only logged and ignored.
     */
    public void resetDistanceOfConnectedDevice() {
        if (rscFeature != null) {
            rscFeature.setCumulativeValue(new MyDistanceResetCallback(), 0);
        } else {
            MmfLogger.warn(getClass(), "resetDistanceOfConnectedDevice ignored.");
        }
    }

        public class MyDistanceResetCallback implements RscCumulativeValueCallback {

        @Override
        public void onSetCumulativeValue(@NonNull RSCError rscError) {
            String msg = "RSC distance reset status=" + rscError;
            MmfLogger.info(getClass(), msg);
        }

    }
    /**
     * Logging and basic initialization
     *
     */
    @Override
    public void init(DeviceManager deviceManager, Device device) {
        // Building the cache reads the device address, so it runs after super.init; clearing
        // hasPreviouslyConnected makes the next discovery read workout states.
        super.init(deviceManager, device);
        getDeviceWrapperCache();
        hasPreviouslyConnected = false;
    }

    /**
     * Callback to process the response of readFirmwareRevision
     *
     */
    public class MyBleDeviceInfoCallback implements
            DeviceInfoManufacturerNameCallback,
            DeviceInfoHardwareRevisionCallback,
            DeviceInfoSerialNumberCallback,
            DeviceInfoFirmwareRevisionCallback {

        /**
         * After caching firmware it asks the subclass for update state, optionally reads the
         * software revision, pushes firmware into the data source when the device record has a
         * serial not yet marked, logs pod info if battery is known, then releases the firmware
         * latch flag and tries the gear update. A null serial on the device record skips the data
         * source step for this read.
         */
        @Override
        public void onFirmwareRevisionRead(String firmwareRevision, DeviceReadInformation readInformation) {
            MmfLogger.debug(getClass(),"onFirmwareRevisionRead firmwareRevision=" + firmwareRevision + " DeviceReadSource = [" + readInformation.getDataSource() + "]");
            getDeviceWrapperCache().updateFromFirmwareRead(firmwareRevision);

            // Update the hasUpdate flag here - works out if the pod needs an update
            getUpdateState(new FirmwareUpdateStateRetrievedCallback());

            if(shouldShowResetAnalytics()) {
                readSoftwareRevision(new MyDeviceSoftwareRevisionCallback());
            }

            String serialNumber = getDevice().getSerialNumber();
            // The cache mark keeps this task from being started again for the same serial once an
            // update succeeded.
            if (serialNumber != null && !getDeviceWrapperCache().isFirmwareVersionInDataSource(serialNumber)) {
                new MyUpdateDataSourceWithFirmwareVersionTask().execute(serialNumber);
            }

            // Battery and firmware reads can finish in either order; this branch logs when battery
            // came first, with auto start fixed at 0, and MyBatteryCallback logs when firmware
            // came first.
            if (getDeviceWrapperCache().getBatteryLevel() != null) {
                printAtlasInfoLog(getDeviceWrapperCache().getBatteryLevel(), firmwareRevision, 0);
            }

            // The flag is cleared before the gear check so that this read counts towards it.
            updateGearLatch.onReadFirmware();
            updateUserGearIfAllDataAvailable();
            atlasDataEmitter.updateFirmwareRead(new FirmwareRead(AtlasShoe.this, firmwareRevision));
        }

        /**
         * Hardware revision is only cached; it takes no part in the gear latch.
         */
        @Override
        public void onHardwareRevisionRead(String hardwareRevision, DeviceReadInformation readInformation) {
            String dataSourceString = String.valueOf(readInformation.getDataSource());
            MmfLogger.debug(AtlasShoe.class," onHardwareRevisionRead hardwareRevision=" + hardwareRevision + " DeviceReadSource = [" + dataSourceString + "]");
            getDeviceWrapperCache().updateFromHardwareVersionRead(hardwareRevision);
        }

        /**
         * Apart from the updater mode value, this claims the connected gear if none is set, may
         * select this shoe, stores the serial on the device record and releases the serial latch
         * flag before trying the gear update.
         */
        @Override
        public void onSerialNumberRead(String serialNumber, DeviceReadInformation readInformation) {
            MmfLogger.debug(getClass(),"onSerialNumberRead " + serialNumber  + " DeviceReadSource = [" + readInformation.getDataSource() + "]");
            // likely in updater mode
            if (serialNumber.equals("1")) {
                MmfLogger.warn(getClass(), "onSerialNumberRead returned `1`. Atlas is currently in updater mode. Firmware check will catch and send to fota.");
            } else {

                // If we haven't set a connected gear yet, set this as the connected gear
                if (!selectedGearManager.isConnectedGearSet()) {
                    selectedGearManager.setConnectedGear(getDeviceAddress());
                }

                // If we haven't set a gear selected
                // or we've set a gear selected and it's this gear
                // then set the selected gear and start a record
                String selectedDeviceAddress = selectedGearManager.getSelectedGearDeviceAddress();
                // With no selection, or a selection equal to this address, the task may select
                // this shoe; any other selected address leaves the selection alone.
                if (selectedDeviceAddress == null || selectedDeviceAddress.equals(getDeviceAddress())) {
                    new MyAtlasSelectedGearTask().execute(serialNumber);
                }

                // Update serial number in devices DB
                try {
                    // A failure to persist is reported but does not stop the latch release below.
                    getDevice().setSerialNumber(serialNumber);
                    baseDeviceManager.rememberDevice(getDevice());
                } catch (Exception e) {
                    MmfLogger.reportError(getClass(), "failed to save serial number after read", e);
                }

                updateGearLatch.onReadSerialNumber();
                updateUserGearIfAllDataAvailable();
            }
        }

        @Override
        public void onManufacturerNameRead(String manufacturerName, DeviceReadInformation readInformation) {
            deviceManufacturer = manufacturerName;
            MmfLogger.debug(getClass(),"onManufacturerNameRead manufacturerName = [" + manufacturerName + "] DeviceReadSource = [" + readInformation.getDataSource() + "]");
        }
    }

    /**
     * Started from onFirmwareRevisionRead with the device's serial number. It looks up the user
     * gear for that serial and, when the gear has a data source ref, rewrites the data source and
     * marks the serial in the cache. Success and error results are ignored, so a failed update
     * only leaves the mark unset.
     */
    public class MyUpdateDataSourceWithFirmwareVersionTask
            extends CoroutineTask<String, Void> {

        public MyUpdateDataSourceWithFirmwareVersionTask() {
            super(dispatcherProvider);
        }

        @Override
        public Object doWork(String serialNumber, Continuation<? super Void> continuation) {

            if (serialNumber == null || serialNumber.isEmpty()) {
                MmfLogger.error(AtlasShoe.class, "Serial Number must not be empty.");

            } else {
                UserGear userGear = selectedGearManager.getUserGearForSerialNumber(serialNumber);
                if (userGear != null && userGear.getDataSourceRef() != null) {
                    if (updateDataSource(userGear.getDataSourceRef())) {
                        getDeviceWrapperCache().setFirmwareVersionInDataSource(serialNumber);
                    }
                }
                clear();
            }
            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // do nothing
        }

        @Override
        public void onError(Exception exception) {
            // do nothing
        }
    }

    /**
     * Reads the software revision as three counters (hard resets, soft resets, failed write
     * transactions) parsed by AtlasFotaUtil into an int array and indexed by the constants below.
     * An atlas2_reset event is sent only when some counter is above zero and differs from the
     * cached value; the new counters are cached in both cases.
     */
    public class MyDeviceSoftwareRevisionCallback implements DeviceInfoSoftwareRevisionCallback {

        private static final int EXPECTED_ARRAY_LENGTH = 3;
        private static final int HARD_RESET_COUNT = 0;
        private static final int SOFT_RESET_COUNT = 1;
        private static final int FAILED_WRITE_TRANSACTIONS = 2;

        @Override
        public void onSoftwareRevisionRead(String softwareRevision, DeviceReadInformation readInformation) {
            getDeviceWrapperCache().setSoftwareRevision(softwareRevision);

            int[] resets = AtlasFotaUtil.convertRevisionStringToVersionArray(softwareRevision);
            // The fixed indexes below need at least three values, so a shorter or null array is
            // logged and nothing is cached.
            if (resets == null || resets.length < EXPECTED_ARRAY_LENGTH) {
                MmfLogger.error(getClass(), "Software revision string too short: " + softwareRevision);
            } else {
                int expectedHardResets = getDeviceWrapperCache().getFirmwareHardResetCount();
                int expectedSoftResets = getDeviceWrapperCache().getFirmwareSoftResetCount();
                int expectedFailedWriteTransactions = getDeviceWrapperCache().getFirmwareFailedWriteTransactions();

                // Example: cached 2,0,0 and read 2,1,0 sends an event; cached 2,1,0 and read 0,0,0
                // sends none because all counters are zero, but 0,0,0 is still cached.
                if (anyResetCounterIsNotZero(resets) && anyResetCounterHasChanged(resets, expectedHardResets, expectedSoftResets, expectedFailedWriteTransactions)) {
                    String deviceName = (getDevice() == null) ? "NULL" : getDevice().getName();
                    AtlasAnalyticsUtil.getPayload("atlas2_reset").addProperty("name", deviceName)
                            .addProperty("firmware", getDeviceWrapperCache().getFirmware())
                            .addProperty("hard_resets", resets[HARD_RESET_COUNT])
                            .addProperty("soft_resets", resets[SOFT_RESET_COUNT])
                            .addProperty("failed_write_transactions", resets[FAILED_WRITE_TRANSACTIONS]);
                    AtlasAnalyticsUtil.sendPayload("atlas2_reset");
                }
                getDeviceWrapperCache().setResetCounterInfo(resets[HARD_RESET_COUNT], resets[SOFT_RESET_COUNT], resets[FAILED_WRITE_TRANSACTIONS]);
            }
        }

        private boolean anyResetCounterIsNotZero(int[] resets) {
            return resets[HARD_RESET_COUNT] > 0 || resets[SOFT_RESET_COUNT] > 0 || resets[FAILED_WRITE_TRANSACTIONS] > 0;
        }

        private boolean anyResetCounterHasChanged(int[] resets, int expectedHardResets, int expectedSoftResets, int expectedFailedWriteTransactions) {
            return expectedHardResets != resets[HARD_RESET_COUNT]
                    || expectedSoftResets != resets[SOFT_RESET_COUNT]
                    || expectedFailedWriteTransactions != resets[FAILED_WRITE_TRANSACTIONS];
        }
    }

    /**
     * Used for both the connection-time read and the post-workout read. With no signed-in user, or
     * with a read error, it returns before touching the cache or the latch, so waitForLifeStats
     * stays set and no gear update runs until the latch is cleared.
     */
    public class MyAtlasDeviceInfoReadLifeStatsCallback implements
            AtlasLifetimeStatsCallback {

        /**
         * This method is called when read of life stats is done.
         *
         *
         * @param atlasLifeStats [AtlasLifeStats] that was read
         * @param deviceCallbackException See {@link DeviceCallbackException} if an error occurred
         */
        @Override
        public void onReadLifeStats(AtlasLifeStats atlasLifeStats, DeviceCallbackException deviceCallbackException) {

            if (!userManager.hasCurrentUser()) {
                MmfLogger.warn(MyAtlasDeviceInfoReadLifeStatsCallback.class, "onReadLifeStats: no current user", LogTags.ATLAS, LogTags.SYNC);
                return;
            }

            if (deviceCallbackException != null) {
                String message = appContext.getString(R.string.sync_failed, "Lifetime Stats", device.getName(),
                        deviceCallbackException.getMessage());
                MmfLogger.error(MyAtlasDeviceInfoReadLifeStatsCallback.class, message, deviceCallbackException, LogTags.ATLAS, LogTags.SYNC);
                return;
            }

            String successMessage = appContext.getString(R.string.sync_success, "Lifetime Stats", device.getName());
            MmfLogger.info(MyAtlasDeviceInfoReadLifeStatsCallback.class, successMessage, LogTags.ATLAS, LogTags.SYNC);

            // Null stats without an error reuse the cached total distance; the latch flag is still
            // released and the null stats are passed on to the emitter.
            double totalDistance = 0;

            if (atlasLifeStats != null) {
                String rawBytesHex = AtlasDataParserUtil.bytesToHexString(atlasLifeStats.getRawData());
                String parsedBytes = AtlasDataParserUtil.bytesToParsedString(atlasLifeStats.getRawData());

                MmfLogger.info(getClass(), "- Life stats. Raw values: " + rawBytesHex + " Parsed values: " + parsedBytes);
                // Derived from the raw counters plus user height and gender, then cached after the
                // raw stats themselves.
                totalDistance = getTotalDistance(atlasLifeStats);
                getDeviceWrapperCache().updateFromAtlasLifeStats(atlasLifeStats);
                getDeviceWrapperCache().setTotalDistance(totalDistance);

            } else {
                totalDistance = getDeviceWrapperCache().getTotalDistance();
            }

            updateGearLatch.onReadLifeStats();
            updateUserGearIfAllDataAvailable();
            atlasDataEmitter.updateAtlasShoeStatsSync(atlasLifeStats, getDeviceAddress(), totalDistance);
        }
    }

    /**
     * Pushes what was read during connection to the user's gear record: finds the gear by serial
     * (cache first, then network), refreshes its fields, saves it and rewrites its data source.
     * doWork also refreshes the local cache and broadcasts the workout import schedule intent;
     * onSuccess builds shoe data for the shoe home manager.
     */
    public class MyCreateOrUpdateUserGearTask
            extends CoroutineTask<Void, Void> {
        private UserGear userGear;

        public MyCreateOrUpdateUserGearTask() {
            super(dispatcherProvider);
        }

        /**
         * Nulling the shared field is what lets updateUserGearIfAllDataAvailable start another
         * task; onSuccess and onError both call this.
         */
        @Override
        public void clear() {
            super.clear();
            createOrUpdateUserGearTask = null;
        }

        @Override
        public Object doWork(Void unused, Continuation<? super Void> continuation) {

            MmfLogger.debug(getClass(),"MyCreateOrUpdateUserGearTask deviceWrapper.serialNumber=" + getSerialNumber());
            try {
                userGear = selectedGearManager.getUserGearForSerialNumber(getSerialNumber(), CachePolicy.CACHE_ELSE_NETWORK);

                // When no gear matches the serial nothing is written, and onSuccess logs a
                // creation failure.
                if (userGear != null) {
                    userGear.setRetired(false);
                    userGear.setAdvertisedName(device.getName());
                    userGear.setFirmwareVersion(getFirmwareCache());
                    userGear.setDeviceAddress(device.getAddress());
                    // A workout distance of 0 leaves the server value untouched; total distance,
                    // active time, workout steps and workout time are always overwritten, total
                    // steps only when cached.
                    if (getWorkoutDistance() != 0) {
                        userGear.setWorkoutModeDistance((double) getWorkoutDistance());
                    }
                    userGear.setTotalDistance(getTotalDistance());
                    userGear.setActiveModeTime(getLifetimeActiveTime());
                    userGear.setWorkoutModeSteps(getWorkoutSteps());
                    userGear.setWorkoutModeTime(getWorkoutTime());

                    if (getLifetimeStepsCache() != null) {
                        userGear.setTotalSteps(getLifetimeStepsCache());
                    }

                    // From here on the gear returned by the server is used, so the data source ref
                    // and cache follow the saved record.
                    userGear = gearManager.updateUserGear(userGear.getRef(), userGear);
                    //check if data source is populated
                    if (updateDataSource(userGear.getDataSourceRef())) {
                        getDeviceWrapperCache().setFirmwareVersionInDataSource(getSerialNumber());
                    }
                }
            } catch (UaException e) {
                DeviceLog.error(Collections.singletonList(LogTags.NETWORK), TAG, e, "failed updating user gear");
            }

            // Also runs when the save threw after a successful lookup, in which case the cache
            // receives the locally modified gear.
            if (userGear != null) {
                updateUserGearCache(userGear);
                appContext.sendBroadcast(AtlasWorkoutImportIntentService.createScheduleIntent(appContext));
            }

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            if (userGear != null) {
                AtlasShoeData atlasShoeData = atlasShoeManager.createAtlasShoe(userGear, AtlasShoe.this);
                atlasShoeManager.updateAtlasShoe(atlasShoeData);
            } else {
                MmfLogger.error(AtlasShoe.class, "Gear Creation Failure: MyCreateOrUpdateUserGearTask->onPostExecute");
            }
            clear();
        }

        @Override
        public void onError(Exception exception) {
            MmfLogger.error(AtlasShoe.class, "Gear Creation Failure: MyCreateOrUpdateUserGearTask->onException");
            clear();
        }
    }

    /**
     * Answers fetchStepsSince from requestShoeTodaysStepsFromShoe. On a read error the cached
     * count is emitted instead of the failed value, and the sync date sent out is the phone's
     * current time in both cases.
     */
    public class MyAtlasDeviceInfoReadTodaysStepsCallback implements AtlasFetchStepsCallback {
        @Override
        public void onStepsRead(long numberOfSteps, @Nullable Exception deviceCallbackException) {
            DeviceWrapperCache wrapperCache = getDeviceWrapperCache();
            // Without a cache only the latch flag is released; nothing is emitted.
            if(wrapperCache == null) {
                updateGearLatch.onReadTodaysSteps();
                MmfLogger.error(AtlasShoe.class, "DeviceWrapperCache was null", LogTags.VALIDATION);
                return;
            }
            long stepCount = numberOfSteps;
            Date syncDate = new Date();

            if (deviceCallbackException != null) {
                MmfLogger.error(AtlasShoe.class, "Error reading today's steps from atlas shoe: ", deviceCallbackException);
                stepCount = wrapperCache.getTodaysSteps();
            } else {
                MmfLogger.info(AtlasShoe.class, "- Today's steps. Steps: " + stepCount + " sync date: " + syncDate);
                // The long count is cast to int here and when emitted, so a value above
                // Integer.MAX_VALUE would wrap.
                wrapperCache.updateFromTodaysStepsRead((int) stepCount, syncDate);
            }

            // Do not update gear before today's steps are read
            if (userManager.hasCurrentUser()) {
                // Without a current user the today's steps flag stays set, which also holds back
                // gear updates until the next status change clears the latch.
                updateGearLatch.onReadTodaysSteps();
                updateUserGearIfAllDataAvailable();
                atlasDataEmitter.updateAtlasTodaysSteps(syncDate, (int) stepCount, AtlasShoe.this.getDeviceAddress());
            }
        }
    }

    /**
     * Results of a file transfer on the shoe
     *
     */
    public class AtlasV2WorkoutSyncReadCallback implements AtlasWorkoutCallback {

        /**
         * The same visitor given to readWorkoutsSinceDate; after completion it holds the parsed
         * workouts, the newest read date and a log summary.
         */
        private AtlasV2WorkoutVisitor visitor;

        public AtlasV2WorkoutSyncReadCallback(AtlasV2WorkoutVisitor visitor) {
            this.visitor = visitor;
        }

        /**
         * Callback when this file transfer has been completed
         * or has encountered an error (likely we were unable
         * to connect to the shoe).
         *
         * @param exception See {@link FileTransferException}
         * if an error occurred
         */
        @Override
        public void onComplete(@Nullable Exception exception) {
            // Cleared before anything else so a failed or empty read never leaves the flag set and
            // blocks the next sync.
            setWorkoutSyncInFlight(false);

            if (exception != null) {
                String message = appContext.getString(R.string.sync_failed, "Workout", device.getName(),
                        exception.getMessage());
                MmfLogger.error(AtlasShoe.class, message, exception,
                        LogTags.SYNC, LogTags.ATLAS, LogTags.WORKOUT);
                // Completion is emitted on failure as well, so listeners waiting for the sync to
                // end are told.
                atlasDataEmitter.updateAtlasWorkoutSyncCompleted(getDeviceAddress());

                // Exception types map to fixed reasons; only the catch-all case adds the raw
                // message. Example: a BleException is reported as download_in_progress.
                Map<String, Object> properties = AnalyticsManager.mapOf();
                if (exception instanceof FileTransferException) {
                    properties.put("error_reason", "packet_out_of_sequence");
                } else if (exception instanceof BleException) {
                    properties.put("error_reason", "download_in_progress");
                } else if (exception instanceof IllegalArgumentException) {
                    properties.put("error_reason", "null_argument_value");
                } else {
                    properties.put("error_reason", "other");
                    String message1 = exception.getMessage();
                    if (message1 != null) {
                        properties.put("error_message", message1);
                    }
                }
                analytics.trackGenericEvent("shoe_workout_sync_failed", properties);
            } else {
                String message = appContext.getString(R.string.sync_success, "Workout", device.getName());
                MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                logWorkouts();

                List<WorkoutInfo> workouts = visitor.getWorkouts();
                // The stored read date moves forward only for a positive date, and
                // launchV2WorkoutSyncTask passes it to the next readWorkoutsSinceDate call.
                if (visitor.getLastReadDate() > 0) {
                    message = appContext.getString(R.string.sync_date_update, "Workout",
                            visitor.getLastReadDate(), device.getName());
                    MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                    getDeviceWrapperCache().setLastWorkoutReadDate(visitor.getLastReadDate());
                }

                // With no workouts the sync ends here; otherwise completion is emitted later by
                // AtlasV2SyncWorkoutCallback when the sync task finishes.
                if (workouts == null || workouts.isEmpty()) {
                    String workoutiness = "Did not find any workouts on device " + getDeviceAddress();
                    MmfLogger.info(AtlasShoe.class, workoutiness, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                    atlasDataEmitter.updateAtlasWorkoutSyncCompleted(getDeviceAddress());
                } else {
                    int len = workouts.size();
                    AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("workouts_imported", len);
                    AtlasAnalyticsUtil.sendPayload("shoe_workout_imported");

                    String workoutiness = "Found " + len + "on device " + getDeviceAddress();
                    MmfLogger.info(AtlasShoe.class, workoutiness, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
                    AtlasV2SyncWorkoutTask syncWorkoutTask = new AtlasV2SyncWorkoutTask(AtlasShoe.this, pendingWorkoutManager,
                            selectedGearManager, notificationManager, syncDataEmitter, dispatcherProvider);
                    syncWorkoutTask.setCallback(new AtlasV2SyncWorkoutCallback());
                    syncWorkoutTask.execute(workouts);
                }
            }
        }

        private void logWorkouts() {
            String logString = visitor.getLogString();
            int totalWorkouts = visitor.getTotalWorkouts();
            String message = appContext.getString(R.string.sync_workouts_retrieved, totalWorkouts,
                    device.getName(), logString);
            MmfLogger.info(AtlasV2WorkoutSyncReadCallback.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
        }
    }

    /**
     * Forwards the sync task's finish to atlasDataEmitter using the id the task reports; the
     * workout count is not used.
     */
    public class AtlasV2SyncWorkoutCallback implements AtlasV2SyncWorkoutTask.Callback {

        @Override
        public void onWorkoutSyncComplete(String atlasId, int numberOfWorkouts) {
            atlasDataEmitter.updateAtlasWorkoutSyncCompleted(atlasId);
        }
    }

    /**
     * Null when there is no user manager, no current user or no gender; getTotalDistance then
     * treats the user as not female.
     */
    public Gender getGender() {
        if (userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().getGender() != null) {
            return userManager.getCurrentUser().getGender();
        }
        return null;
    }

    /**
     * Null in the same cases; getTotalDistance substitutes 0.0.
     */
    private Double getHeight() {
        if (userManager != null
                && userManager.getCurrentUser() != null
                && userManager.getCurrentUser().getHeight() != null) {
            return userManager.getCurrentUser().getHeight();
        }
        return null;
    }

    /**
     * One instance per connection attempt, handed out by getDeviceCallback. It handles status
     * changes and feature discovery, and once cancelled ignores every further event. Status 2
     * starts feature discovery, whose success starts the whole read sequence.
     */
    public class MyDeviceConnectionCallback implements DeviceCallback {

        /**
         * Retries after the first failed discovery: failures one to three each retry, the fourth
         * reports an error and disconnects.
         */
        private static final int DISCOVERY_FAILURE_RETRY_COUNT = 3;
        private boolean cancelled;

        private int discoverFeatureRetries = 0;

        private String getDisconnectReasonFromStatus(int disconnectReason) {
            AtlasShoeConnectionError error = AtlasShoeConnectionError.getErrorFromStatus(disconnectReason);
            return error.getErrorString();
        }

        /**
         * Also clears waitingConnectStatusResponse so nothing keeps waiting on this attempt.
         */
        public void cancel() {
            cancelled = true;

            // Report that features were not discovered for this device.
            waitingConnectStatusResponse = false;
            sensorDataEmitter.updateDeviceFeaturesDiscovered(false, getDeviceAddress());
        }

        /**
         * Unless cancelled, every event clears the gear latch first. A timeout code in the
         * exception takes priority over the status and tears down callbacks and connection like a
         * disconnect. Status 1 marks the wrapper as waiting only while Bluetooth is on. Every
         * handled event ends by emitting a DeviceConnectionInformation with status and reason.
         */
        @Override
        public void onStatusChanged(DeviceConnection deviceConnection, int status,
                                    @Nullable final DeviceCallbackException deviceCallbackException) {
            String address = deviceConnection.getDevice().getAddress();
            String statusString = convertDeviceStatusToDebug(status);

            MmfLogger.info(AtlasShoe.class, "onStatusChanged. Device status changed for " + address + "  "	+ statusString);

            if (cancelled) {
                MmfLogger.warn(AtlasShoe.class, "onStatusChanged was called after being cancelled. WTF?");
                return;
            }

            // A mismatched connection is only logged; handling continues with the wrapper's
            // current connection.
            if (deviceConnection != AtlasShoe.this.deviceConnection) {
                MmfLogger. warn(AtlasShoe.class, "onStatusChanged was called for a different DeviceConnection. WFT?");
            }
            String message = null;
            int reason = 0;
            if (deviceCallbackException != null) {
                reason = deviceCallbackException.getStatusCode();
            }

            updateGearLatch.clear();

            if (reason == 77) {
                // Timed out
                message = appContext.getString(R.string.connection_attempt_failed, device.getName(),
                        "Timed Out");

                MmfLogger.error(AtlasShoe.class, message, LogTags.CONNECTION, LogTags.BLUETOOTH, LogTags.ATLAS);

                // Device not connected, reset all callbacks and features.
                waitingConnectStatusResponse = false;

                // Set the device connect callback to null so it is not called at the next connection
                resetDeviceConnectionCallbacks();

                // Let device create new connection and connection callback.
                resetDeviceConnection();
            } else {
                switch (status) {
                    case 2: // connected
                        message = appContext.getString(R.string.connection_attempt_success, device.getName());
                        MmfLogger.info(AtlasShoe.class, message, LogTags.CONNECTION, LogTags.BLUETOOTH, LogTags.ATLAS);

                        // Discover Features ...
                        AtlasShoe.this.deviceConnection.discoverFeatures();
                        break;
                    case 0: // disconnected
                        String reasonString = getDisconnectReasonFromStatus(reason);
                        message = appContext.getString(R.string.connection_attempt_failed, device.getName(),
                                reasonString);

                        // Device not connected, reset all callbacks and features.
                        waitingConnectStatusResponse = false;

                        // A disconnect also releases the workout sync flag, so a sync cut off here
                        // does not block the next one.
                        setWorkoutSyncInFlight(false);

                        // Set the device connect callback to null so it is not called at the next connection
                        resetDeviceConnectionCallbacks();

                        // Let device create new connection and connection callback.
                        resetDeviceConnection();

                        waitingConnectStatusResponse = false;

                        break;
                    case 1:
                        // A null adapter, or one that is off, leaves the wrapper not waiting.
                        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(appContext);

                        // Only wait for a status response if bluetooth is enabled
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            waitingConnectStatusResponse = true;
                        }

                        break;
                    default:
                        waitingConnectStatusResponse = false;
                        break;
                }
            }

            // Log and analytics
            if (message != null && (!message.isEmpty())) {
                MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.CONNECTION, LogTags.BLUETOOTH);
            }

            // reason is 0 when the status came without an exception.
            deviceDataEmitter.updateDeviceConnectionData(new DeviceConnectionInformation(status, getType().getId(),
                    getDeviceAddress(), getSerialNumber(), reason));
        }


        /**
         * Reached when discovery returned but the RSC or workout feature is missing.
         */
        private void attemptFeatureDiscoveryRecovery() {

            MmfLogger.warn(AtlasShoe.class,"discovered features are null: " + rscFeature);

            if (discoverFeatureRetries < DISCOVERY_FAILURE_RETRY_COUNT) {
                MmfLogger.warn(AtlasShoe.class, "onFeaturesDiscovered was passed null features. Retrying.");
                // Discover Features ...
                deviceConnection.discoverFeatures();
                discoverFeatureRetries++;
            } else {
                MmfLogger.reportError(AtlasShoe.class, "discoverFeatures returned null features three times." +
                        " Bailing out, fatal error.", new RuntimeException());
                disconnect();
            }
        }

        /**
         * Callback that is called when features are discovered.
         *
         * Use this callback to setup the needed features of the current connection.
         *
         * @param deviceConnection The deviceConnection the features belong too. Not null.
         * @param deviceCallbackException See {@link DeviceCallbackException} if an error occurred
         *                               or null if not.
         */
        @Override
        public void onFeaturesDiscovered(DeviceConnection deviceConnection, @Nullable final DeviceCallbackException deviceCallbackException) {

            // An error or a closed connection disconnects. A connection that does not implement
            // AtlasFeatureSet leads to nothing further for this discovery.
            String address = deviceConnection.getDevice().getAddress();
            MmfLogger.debug(AtlasShoe.class, "onFeaturesDiscovered. Device address is " + address);

            if (cancelled) {
                MmfLogger.warn(AtlasShoe.class, "onFeaturesDiscovered was called after being cancelled. WTF?");
                return;
            }

            if (deviceConnection != AtlasShoe.this.deviceConnection) {
                MmfLogger.warn(AtlasShoe.class, "onFeaturesDiscovered was called for a different DeviceConnection. WTF?");
            }

            // if there was an error ignore and remove the connection.
            if (deviceCallbackException != null || AtlasShoe.this.deviceConnection.isClosed()) {

                StringBuilder builder = new StringBuilder();
                builder.append("onFeaturesDiscovered was called with an error status or with a closed connection. Bailing out. WTF?");
                if (deviceCallbackException != null) {
                    builder.append(deviceCallbackException.getMessage());
                }
                MmfLogger.warn(AtlasShoe.class, builder.toString(), deviceCallbackException);
                disconnect();
            } else {

                // Get features by name, since if we're here the discoverFeatures callback returned valid features
                if (AtlasShoe.this.deviceConnection instanceof AtlasFeatureSet) {
                    // The connection object itself provides the features.
                    atlasFeatureSet = (AtlasFeatureSet) AtlasShoe.this.deviceConnection;

                    retrieveFeatures();

                    // Wait for life stats, serial number and firmware before updating gear
                    updateGearLatch.setWaitForLifeStats();

                    updateGearLatch.setWaitForSerialNumber();

                    // The today's steps flag is not armed here; only
                    // requestShoeTodaysStepsFromShoe sets it.
                    updateGearLatch.setWaitForFirmware();

                    // If all required features are supported then we can setup the device
                    // Feature not null means supported
                    if (rscFeature != null && atlasWorkoutFeature != null) {

                        // Requests go out in this order without waiting for earlier answers:
                        // calibration, clock, RSC, workout states, setup data, life stats, device
                        // info, battery, footpod stats.
                        readWorkoutCalibrationFactor();

                        readDateTime();

                        setUpRsc();

                        setUpWorkoutStates();

                        // read setup data
                        if (atlasTestModeSettingsFeature != null)
                            atlasTestModeSettingsFeature.readTestModeSettings(new MyAtlasDeviceInfoReadSetupDataCallback());

                        // read life stats
                        readLifetimeStats();

                        // read firmware and serial numbers
                        readDeviceInfo();

                        // read battery level
                        readBatteryLevel();

                        // Update footpod stats
                        updateFootpodState();

                        // The wait flag is cleared and discovery reported only on this full path;
                        // the recovery branch leaves both as they were.
                        waitingConnectStatusResponse = false;

                        // Report that features were discovered for this device.
                        sensorDataEmitter.updateDeviceFeaturesDiscovered(true, getDeviceAddress());

                    } else {
                        attemptFeatureDiscoveryRecovery();
                    }
                }
            }
        }

        /**
         * Runs only when the cache says the footpod state is due. The software revision is read
         * first and cached so the stats event carries it; without a connection or device info
         * feature nothing is read.
         */
        private void updateFootpodState() {

            if (getDeviceWrapperCache().shouldUpdateFootpodState()) {
                readSoftwareRevision((revision, readInformation) -> {

                    getDeviceWrapperCache().setSoftwareRevision(revision);

                    // get footpod stats and send them off to analytics
                    if (atlasDeviceStatsFeature != null) {
                        atlasDeviceStatsFeature.fetchDeviceStats(new AtlasDeviceStatsAnalyticsCallback());
                    }
                });
            }
        }

        /**
         * The low level BLE sensor notifications are down to enable
         * speed and distance on the Atlas.
         */
        private void setUpRsc() {
            // Try to set up the rsc notifications
            // - Attach a callback for when it is received
            rscFeature.registerCallback(new MyRunningNotificationCallback());

            // - Enable the control point notifications
            rscFeature.setEnableRscControlPointNotifications(true);

            // - Enable the RSC notifications - if the rsc notifications are requested
            //   the expectation is that they will be disabled elsewhere
            if (rscMeasurement != null) {
                setRscMeasurementEnabled(rscMeasurement);
            } else {
                setRscMeasurementEnabled(false);
            }
        }

        /**
         * Grab the current workout states
         */
        private void setUpWorkoutStates() {
            // The flag is set before the read is requested, so a failed state read is not repeated
            // on later connections.
            if (!hasPreviouslyConnected) {
                hasPreviouslyConnected = true;
                atlasWorkoutFeature.readWorkoutStates(new MyFirstConnectionWorkoutReadState());
            }
        }

        /**
         * Read the calibration factor
         */
        private void readWorkoutCalibrationFactor() {
            if (atlasCalibrationFeature != null) {
                // The null outer callback is used only by onCalibrationFactorWritten; a read
                // answers through onCalibrationFactorRead, which does not touch it.
                atlasCalibrationFeature.readWorkoutCalibrationFactor(new AtlasV2CalibrationFactorCallback(null));
            }
        }

        /**
         * Overwrites all ten feature fields, so values left from an earlier connection are
         * replaced; a null getter result means the shoe lacks that feature.
         */
        private void retrieveFeatures() {
            // Set the various feature implementations from the AtlasFeatureSet
            // device connection.
            rscFeature = atlasFeatureSet.getRunningSpeedCadenceFeature();
            atlasWorkoutFeature = atlasFeatureSet.getWorkoutFeature();
            atlasActivityFeature = atlasFeatureSet.getActivityFeature();
            atlasCalibrationFeature = atlasFeatureSet.getCalibrationFeature();
            atlasLifetimeStatsFeature = atlasFeatureSet.getLifetimeStatsFeature();
            atlasDateTimeFeature = atlasFeatureSet.getDateTimeFeature();
            bleDeviceInfoFeature = atlasFeatureSet.getDeviceInfoFeature();
            atlasDeviceStatsFeature = atlasFeatureSet.getDeviceStatsFeature();
            bleBatteryMonitorFeature = atlasFeatureSet.getBatteryServiceFeature();
            atlasTestModeSettingsFeature = atlasFeatureSet.getTestModeSettingsFeature();
        }

        private void readBatteryLevel() {
            if (bleBatteryMonitorFeature != null) {
                myBatteryCallback = new MyBatteryCallback();
                bleBatteryMonitorFeature.readBatteryLevel(myBatteryCallback);
            }
        }

        /**
         * All three reads request the CACHE read source and share one callback; manufacturer name
         * and software revision are not requested here.
         */
        private void readDeviceInfo() {
            if (bleDeviceInfoFeature != null) {
                MyBleDeviceInfoCallback	myBleDeviceInfoCallback = new MyBleDeviceInfoCallback();

                // update firmware
                bleDeviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), myBleDeviceInfoCallback);
                // update hardware
                bleDeviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), myBleDeviceInfoCallback);
                // update serial number
                bleDeviceInfoFeature.readSerialNumber(new DeviceReadConfiguration(DeviceReadSource.CACHE), myBleDeviceInfoCallback);
            }
        }

        /**
         * The life stats latch flag is already armed by onFeaturesDiscovered, so without this
         * feature the flag stays set and no gear update follows on this connection.
         */
        private void readLifetimeStats() {

            if (atlasLifetimeStatsFeature != null) {
                String message = appContext.getString(R.string.sync_started, "Lifetime Stats", device.getName());
                MmfLogger.info(MyDeviceConnectionCallback.class, message, LogTags.ATLAS, LogTags.SYNC);
                AtlasLifetimeStatsCallback myAtlasDeviceInfoReadLifeStatsCallback = new MyAtlasDeviceInfoReadLifeStatsCallback();
                atlasLifetimeStatsFeature.readLifetimeStats(myAtlasDeviceInfoReadLifeStatsCallback);
            }
        }

        /**
         * Drift checking and correction continue in AtlasUpdateTimestampCallback.
         */
        private void readDateTime() {
            if (atlasDateTimeFeature != null) {
                atlasDateTimeFeature.readDateTime(new AtlasUpdateTimestampCallback());
            }
        }
    }

    /**
     * After any read, with or without error, both the forced auto start flag and the setup-data
     * update flag in the cache end up false.
     */
    public class MyAtlasDeviceInfoReadSetupDataCallback implements AtlasReadTestModeSettingsCallback {
        /**
         * This method is called after read of setup data.
         *
         *
         * @param setupData [AtlasSetupData] that was read
         * @param deviceCallbackException See {@link DeviceCallbackException} if an error occurred
         */
        @Override
        public void onReadSetupData(AtlasSetupData setupData, Exception deviceCallbackException) {
            if (deviceCallbackException != null) {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, deviceCallbackException,
                        "onReadSetupData failed");
            } else {
                String returnValue = Arrays.toString(setupData.getRawData());
                MmfLogger.debug(AtlasShoe.class, "onReadSetupData result = [" + returnValue + "]");

                atlasSetupData = setupData;
            }

            if (getDeviceWrapperCache().isForceAutoStartEnabled() || getDeviceWrapperCache().shouldUpdateAtlasSetupData()) {
                getDeviceWrapperCache().updateForceAutoStart(false);
                getDeviceWrapperCache().setShouldUpdateAtlasSetupData(false);
            }

        }
    }

    public class MyAtlasDeviceInfoWriteSetupDataCallback implements AtlasSetupTestModeSettingsCallback {
        /**
         * The method is called after write of setup data.
         *
         */
        @Override
        public void onWriteSetupData() {
            MmfLogger.debug(getClass(), "onWriteSetupData");
        }
    }

    public class MyAtlasDeviceInfoWriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback {
        /**
         * This method is called when time is written on the [AtlasDateTimeFeature].
         *
         *
         * @param deviceCallbackException See {@link DeviceCallbackException}
         */
        @Override
        public void onWriteDateTime(@Nullable Exception deviceCallbackException) {
            MmfLogger.debug(getClass(), "onWriteDateTime");
        }
    }

    /**
     * Compares the shoe clock with phone time in whole seconds. When drift reaches the threshold
     * it writes phone time to the shoe, then reads firmware with itself as callback so the drift
     * event carries it. Example: shoe 1000000, phone 1000012 gives delta 12 and a write; delta 9
     * is only logged. reset records whether the shoe time was at or below PRE_2018.
     */
    public class AtlasUpdateTimestampCallback implements AtlasDeviceInfoReadDateTimeCallback, DeviceInfoFirmwareRevisionCallback {

        private static final long PRE_2018 = 1514764799;
        private boolean reset;

        @Override
        public void onReadDateTime(int timestamp, Exception deviceCallbackException) {
            // Phone time truncated to whole seconds as an int so it can be subtracted from the
            // shoe's int timestamp.
            int now = (int) (System.currentTimeMillis() / 1000L);
            previousTimeDelta = Math.abs(timestamp - now);

            reset = timestamp <= PRE_2018;

            if (previousTimeDelta >= ATLAS_V2_TIME_DRIFT_THRESHOLD) {
                MmfLogger.warn(AtlasShoe.class, "Device time " + timestamp + " is out of sync with current time " + now + " Updating.");

                // The write result is only logged by AtlasWriteDateTimeCallback; the drift event
                // is sent whatever that result is.
                atlasDateTimeFeature.writeDateTime(now, new AtlasWriteDateTimeCallback());

                if (bleDeviceInfoFeature != null) {
                    // Passing this instance sends the answer to onFirmwareRevisionRead below
                    // rather than to MyBleDeviceInfoCallback, so neither the cache nor the gear
                    // latch is touched.
                    bleDeviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), this);
                }
            }
            else {
                MmfLogger.info(AtlasShoe.class,"Device time within drift threshold " + timestamp);
            }
        }

        /**
         * Sends the freshly read and the cached firmware together with previousTimeDelta and reset
         * from the clock read that triggered it.
         */
        @Override
        public void onFirmwareRevisionRead(String firmwareVersion, DeviceReadInformation readInformation) {

            String name = (getDevice() == null) ? "NULL" : getDevice().getName();
            AtlasAnalyticsUtil.getPayload("atlas2_clock_drifted")
                    .addProperty("name", name)
                    .addProperty("firmware", firmwareVersion)
                    .addProperty("firmware_cached", getFirmwareCache())
                    .addProperty("delta", previousTimeDelta)
                    .addProperty("reset", reset);
            AtlasAnalyticsUtil.sendPayload("atlas2_clock_drifted");
        }
    }

    public class AtlasWriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback {

        @Override
        public void onWriteDateTime(@Nullable Exception deviceCallbackException) {
            MmfLogger.info(AtlasShoe.class, "Device time written.");
        }
    }

    /**
     * Marks the footpod state updated before building the event, so the cache records the attempt
     * even when the fetch failed. Each of the three stat groups is added only when present.
     * Example: with only normalStats the event holds the seven base keys plus six normal_ keys.
     */
    public class AtlasDeviceStatsAnalyticsCallback implements AtlasDeviceStatsCallback {

        @Override
        public void onDeviceStatsFetched(AtlasDeviceStats factoryStats, AtlasDeviceStats shippingStats,
                                         AtlasDeviceStats normalStats, Exception exception) {
            getDeviceWrapperCache().updatedLastFootpodState();
            Map<String, Object> properties = AnalyticsManager.mapOf(
                    "bda", getDeviceAddress(),
                    "gear_id", getDeviceWrapperCache().getUserGearId(),
                    "shoe_model", getDeviceWrapperCache().getModelNumber(),
                    "battery_level", getDeviceWrapperCache().getBatteryLevel(),
                    "firmware_version", getDeviceWrapperCache().getFirmware(),
                    "hardware_revision", getDeviceWrapperCache().getHardwareVersion(),
                    "software_revision", getDeviceWrapperCache().getSoftwareRevision());
            if (factoryStats != null) {
                properties.putAll(AnalyticsManager.mapOf(
                        "factory_connection_count", factoryStats.getConnectionCount(),
                        "factory_wakeup_count", factoryStats.getWakeupCount(),
                        "factory_sleep_duration", factoryStats.getSleepDuration(),
                        "factory_advertisement_duration", factoryStats.getAdvertisementDuration(),
                        "factory_connection_duration", factoryStats.getConnectionDuration(),
                        "factory_high_frequency_sampling_duration", factoryStats.getHighFrequencySamplingDuration()));
            }
            if (shippingStats != null) {
                properties.putAll(AnalyticsManager.mapOf(
                        "shipping_connection_count", shippingStats.getConnectionCount(),
                        "shipping_wakeup_count", shippingStats.getWakeupCount(),
                        "shipping_sleep_duration", shippingStats.getSleepDuration(),
                        "shipping_advertisement_duration", shippingStats.getAdvertisementDuration(),
                        "shipping_connection_duration", shippingStats.getConnectionDuration(),
                        "shipping_high_frequency_sampling_duration", shippingStats.getHighFrequencySamplingDuration()));
            }
            if (normalStats != null) {
                properties.putAll(AnalyticsManager.mapOf(
                        "normal_connection_count", normalStats.getConnectionCount(),
                        "normal_wakeup_count", normalStats.getWakeupCount(),
                        "normal_sleep_duration", normalStats.getSleepDuration(),
                        "normal_advertisement_duration", normalStats.getAdvertisementDuration(),
                        "normal_connection_duration", normalStats.getConnectionDuration(),
                        "normal_high_frequency_sampling_duration", normalStats.getHighFrequencySamplingDuration()));
            }
            analytics.trackGenericEvent("footpod_state_updated", properties);
        }
    }

    /**
     * Shared by calibration reads and writes. A read only updates the cache; a write moves to the
     * main thread before updating the cache and notifying the outer callback.
     */
    public class AtlasV2CalibrationFactorCallback implements com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback {

        public AtlasV2CalibrationFactorCallback(AtlasCalibrationCallback atlasCalibrationCallback) {
            this.atlasCalibrationCallback = atlasCalibrationCallback;
        }
        /**
         * Null when created for the connection-time read; set to the caller's callback by
         * writeCalibrationFactor.
         */
        private AtlasCalibrationCallback atlasCalibrationCallback;

        /**
         * Callback when reading the calibration factor from the Atlas V2 feature.
         *
         * @param calibrationFactor The calibration factor read from the shoe.
         * @param deviceCallbackException See {@link DeviceCallbackException} if an error occurred
         *                               or null if not.
         */
        @Override
        public void onCalibrationFactorRead(double calibrationFactor, @Nullable Exception deviceCallbackException) {
            // The factor is cached only when the read succeeded.
            if (deviceCallbackException == null) {
                // Uses the field directly; init has already built it through
                // getDeviceWrapperCache.
                deviceWrapperCache.setCalibrationFactor(calibrationFactor);
            }
        }

        /**
         * Callback when writing the calibration factor from the BelreFen feature.
         *
         * @param calibrationFactor       The calibration factor as the raw number that was written.
         * @param deviceCallbackException See {@link DeviceCallbackException} if an error occurred
         *                               or null if not.
         */
        @Override
        public void onCalibrationFactorWritten(double calibrationFactor, @Nullable Exception deviceCallbackException) {
            // we need to run this on the main thread
            Looper looper = appContext.getMainLooper();

            // create a new handler
            Handler handler = new Handler(looper);

            // post a runnable to the handler
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A write error leaves the cached factor unchanged and only the failure is
                    // reported.
                    if(deviceCallbackException == null) {
                        deviceWrapperCache.setCalibrationFactor(calibrationFactor);
                        atlasCalibrationCallback.onCalibrationSuccess();
                    } else {
                        atlasCalibrationCallback.onCalibrationFailure(deviceCallbackException);
                    }
                }
            });
        }
    }

    @Override
    public boolean isConnected() {
        return ((deviceConnection != null) && deviceConnection.isConnected());
    }

    public boolean hasStrideLength() {
        boolean hasStride = device instanceof AtlasV2Device ||	device instanceof AtlasV2XDevice;
        return hasStride;
    }


    public class MyRequiredUpdateCallback implements ExternalActivityLaunchManager.ResultCallback {

        @Override
        public void onActivityResult(Intent data, int requestCode, int resultCode) {
            // This request is the required firmware update screen. Both OK and cancel lead to a
            // reconnect, and result 100 opens the support screen instead.
            if (requestCode == ShoeUiManager.PAIRING_UPDATE_FIRMWARE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    connect();
                } else if (resultCode == 100) {
                    supportManager.showSupportScreen(externalActivityLaunchManager.getCurrentHostActivity(),
                            new String[]{"android_atlas"});
                }
            }
        }
    }

    /**
     * hasUpdate is true for AVAILABLE or REQUIRED; a null state equals neither and stores false.
     * Only REQUIRED also opens the update screen.
     */
    public class FirmwareUpdateStateRetrievedCallback implements AtlasShoeUpdateStateCallback {

        @Override
        public void onUpdateStateRetrieved(AtlasFirmwareUpdateState updateState, Exception exception) {
            getDeviceWrapperCache().setHasUpdate(updateState == AtlasFirmwareUpdateState.AVAILABLE
                    || updateState == AtlasFirmwareUpdateState.REQUIRED);
            if (updateState == AtlasFirmwareUpdateState.REQUIRED) {
                launchRequiredFirmwareUpdateScreen();
            }
        }
    }

    /**
     * Does nothing when the integration callback refuses. Extras are: starting firmware from
     * cache, ending firmware only when both device and cached firmware exist, the device, the
     * required flag, and the shoe model when a user gear is fetched. getUserGear is called twice,
     * so the gear is fetched twice.
     */
    private void launchRequiredFirmwareUpdateScreen() {
        if (ShoeUiManager.getShoeOobeFirmwareIntegrationCallback().onCanLaunchRequiredFirmwareUpdate()) {
            Bundle bundle = new Bundle();
            bundle.putString("startingFwVersion", getFirmwareCache());
            if (getDevice() != null && getFirmwareCache() != null) {
                bundle.putString("endingFwVersion", ShoeUiManager.getShoeOobeFirmwareIntegrationCallback()
                        .onReturnEndingFirmwareLevel(getDevice(), getFirmwareCache(), getCachedHardwareVersion()));
            }
            bundle.putParcelable("firmwareDevice", getDevice());
            bundle.putBoolean("firmwareUpdateRequired", true);
            if (getUserGear() != null) {
                bundle.putString("shoeModel", getUserGear().getModel());
            }
            externalActivityLaunchManager.startActivityForResult(ShoeFirmwareActivity.class, ShoeUiManager.PAIRING_UPDATE_FIRMWARE_REQUEST_CODE,
                    new MyRequiredUpdateCallback(), bundle);
        }
    }

    /**
     * Runs once per wrapper from setUpWorkoutStates and stores the workout and auto start states
     * read from the shoe. INACTIVE imports at once; ACTIVE with STOP_SEQUENCE_STARTED asks the
     * shoe to stop and onComplete then imports; other states only log. Both import paths add
     * import_method to the payload named shoe_workout_imported first.
     */
    public class MyFirstConnectionWorkoutReadState implements AtlasWorkoutStateCallback, AtlasWorkoutCallback {

        /**
         * The stored state is still ACTIVE when this runs, so importWorkoutFile sends another stop
         * through MyWorkoutSyncWorkoutCallback, and that callback starts the read.
         */
        @Override
        public void onComplete(Exception deviceCallbackException) {
            AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "automatic");
            importWorkoutFile();
        }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception deviceCallbackException) {
            if (deviceCallbackException != null) {
                MmfLogger.error(AtlasShoe.class, "onWorkoutStateRead failed", deviceCallbackException);
                return;
            }
            AtlasShoe.this.autoStartState = autoStartState;
            AtlasShoe.this.workoutState = workoutState;

            String message = appContext.getString(R.string.workout_state_read, device.getName(),
                    AtlasShoe.this.workoutState.name());
            MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.WORKOUT);

            switch (workoutState) {
                case INACTIVE:
                    AtlasAnalyticsUtil.getPayload("shoe_workout_imported").addProperty("import_method", "automatic");
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in Inactive workout state");
                    importWorkoutFile();
                    break;
                case ACTIVE:
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in Active workout state");
                    if (autoStartState == AtlasAutoStartState.STOP_SEQUENCE_STARTED) {
                        AtlasWorkoutFeature workoutFeature = atlasFeatureSet.getWorkoutFeature();
                        if (workoutFeature != null) {
                            workoutFeature.stopWorkout(this);
                        }
                    }
                    break;
                default:
                    MmfLogger.error(AtlasShoe.class, "Atlas pod in unknown workout state");
                    break;
            }
        }
    }

    /**
     * Started from onSerialNumberRead with the serial number read from the shoe.
     */
    public class MyAtlasSelectedGearTask
            extends CoroutineTask<String, Void> {

        public MyAtlasSelectedGearTask() {
            super(dispatcherProvider);
        }

        @Override
        public Object doWork(String serialNumber, Continuation<? super Void> continuation) {

            ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            // Selects this shoe only for a walk, or for a run that is not also a hike; if a
            // workout is already recording, the shoe's workout is started right away.
            if (activityTypeManagerHelper.isWalk(activityType) || (activityTypeManagerHelper.isRun(activityType) && !activityTypeManagerHelper.isHike(activityType))) {
                selectedGearManager.setSelectedGearFromSerialNumber(serialNumber);
                if (recordTimer.isRecordingWorkout()) {
                    onStartWorkout();
                }
            }
            return null;
        }

        @Override
        public void onSuccess(Void result) {
            clear();
        }

        @Override
        public void onError(Exception exception) {
        clear();
    }
    }

    /**
     * Caches battery level and reports it to analytics; the pod info log is printed here only when
     * firmware is already cached, with auto start from setup data or 0 when none was read.
     */
    public class MyBatteryCallback implements BatteryServiceCallback {

        @Override
        public void onBatteryLevelRead(BatteryMeasurement measurement) {
            MmfLogger.debug(getClass(), "onBatteryLevelRead batteryLevel. = [" + measurement.getBatteryLevel() + "]");
            analytics.trackAtlasBatteryStat(measurement.getBatteryLevel());
            getDeviceWrapperCache().updateFromBatteryRead(measurement.getBatteryLevel());
            if (getDeviceWrapperCache().getFirmware() != null) {
                int autoStart = 0;

                if (atlasSetupData != null) {
                    autoStart = atlasSetupData.getAutoWorkoutState();
                }

                printAtlasInfoLog(measurement.getBatteryLevel(), getDeviceWrapperCache().getFirmware(), autoStart);
            }
        }
    }

    /**
     * The id of the associated gear, if not set we return null
     *
     */
    public String getUserGearId() {
        return getDeviceWrapperCache().getUserGearId();
    }

    public void setHasUpdateCache(boolean hasUpdate) {
        getDeviceWrapperCache().setHasUpdate(hasUpdate);
    }

    public boolean getHasUpdateCache() {
        return getDeviceWrapperCache().getHasUpdate();
    }

    /**
     * The current distance.  If we don't have a value
     * in the cache it will be null
     *
     */
    public Double getCurrentDistanceCache() {
        return getDeviceWrapperCache().getCurrentDistance();
    }

    /**
     * The target distance.  If we don't have a value
     * in the cache it will be null
     *
     */
    public Double getTargetDistanceCache() {
        return getDeviceWrapperCache().getTargetDistance();
    }

    /**
     * The workout duration.  If we don't have a value
     * in the cache it will be null
     *
     */
    public Double getWorkoutDurationCache() {
        return getDeviceWrapperCache().getWorkoutDuration();
    }

    /**
     * Always null; no auto start state is cached through this method.
     */
    public Boolean getAutoStartStateCache() {
        return null;
    }

    /**
     * The firmware of the pod, if it isn't set in cache it is null
     *
     */
    public String getFirmwareCache() {
        return getDeviceWrapperCache().getFirmware();
    }

    /**
     * The hardware version of the pod, if it isn't set in cache it is null
     *
     */
    public String getCachedHardwareVersion() {
        return getDeviceWrapperCache().getHardwareVersion();
    }

    public Integer getBatteryCache() {
        return getDeviceWrapperCache().getBatteryLevel();
    }

    /**
     * The time since the pod was last synced, if it isn't set in cache then it is null
     *
     */
    public long getLastSyncedCache() {
        return getDeviceWrapperCache().getLastSyncDate();
    }

    public int getTodaysStepsCache() {
        return getDeviceWrapperCache().getTodaysSteps();
    }

    /**
     * A stored value of 0 or below means never synced and maps to null.
     */
    @Nullable
    public Date getTodaysStepsSyncDateCache() {
        long date = getDeviceWrapperCache().getTodaysStepsSyncDate();
        if (date > 0) {
            return new Date(date);
        }
        return null;
    }

    @Nullable
    public Integer getLifetimeStepsCache() {
        return getDeviceWrapperCache().getLifetimeSteps();
    }

    public int getLifetimeActiveTime() {
        return getDeviceWrapperCache().getLifetimeActiveTime();
    }

    public int getWorkoutDistance() {
        return getDeviceWrapperCache().getWorkoutDistance();
    }

    public int getWorkoutSteps() {
        return getDeviceWrapperCache().getWorkoutSteps();
    }

    public double getTotalDistance() {
        return getDeviceWrapperCache().getTotalDistance();
    }

    /**
     * Combines workout distance, lifetime steps and workout steps from the stats with user height
     * (0.0 when unknown) and a female flag; the formula lives in AtlasShoeHomeDistanceUtil. Null
     * stats give 0.0.
     */
    public double getTotalDistance(AtlasLifeStats atlasLifeStats) {
        if (atlasLifeStats == null) {
            MmfLogger.error(AtlasShoe.class, "Total Distance cannot be calculated on null result");
            return 0.0;
        }
        double height = getHeight() != null ? getHeight() : 0.0;
        Gender gender = getGender();
        return AtlasShoeHomeDistanceUtil.getTotalDistance(atlasLifeStats.getWorkoutDistance(),
                atlasLifeStats.getLifetimeSteps(), atlasLifeStats.getWorkoutSteps(), height,
                gender == Gender.FEMALE);
    }

    public double getCalibrationFactor() {
        return deviceWrapperCache.getCalibrationFactor();
    }

    /**
     * Start of today in the default time zone as epoch seconds: zeroing HOUR together with AM_PM
     * lands on 00:00. Example: at 15:42:10 local, HOUR becomes 0 and AM_PM becomes AM, giving
     * 00:00:00 of the same day.
     */
    public int getMidnightInSeconds() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.AM_PM, 0);
        return (int) (calendar.getTimeInMillis() / 1000L);
    }

    /**
     * With a user gear, model is the gear's style number parsed as an integer (0 when absent), and
     * retired and total steps default to false and 0. Without one, the model comes from the
     * advertising scan record when it can be read. Cached distance, steps, firmware and update
     * flag are filled in either way.
     */
    public AtlasShoeData getShoeData() {
        AtlasShoeData atlasShoeData = new AtlasShoeData();
        atlasShoeData.setDevice(getDevice());
        atlasShoeData.setDeviceAddress(getDeviceAddress());
        atlasShoeData.setSerialNumber(getSerialNumber());
        atlasShoeData.setHardwareVersion(getCachedHardwareVersion());
        atlasShoeData.setUserGearId(getUserGearId());
        UserGear userGear = getUserGear();
        if (userGear != null) {
            Gear gear = userGear.getGear();
            atlasShoeData.setGearId(gear.getRef().getId());
            atlasShoeData.setName(userGear.getName());
            atlasShoeData.setColorWay(userGear.getColor());
            atlasShoeData.setHumanReadableColorWay(gear.getColor());
            atlasShoeData.setSize(gear.getSize());
            String styleNumber = gear.getStyleNumber();
            atlasShoeData.setModel(styleNumber == null ? 0 : Integer.parseInt(styleNumber));
            atlasShoeData.setHumanReadableModelName(userGear.getModel());
            Boolean retired = userGear.isRetired();
            atlasShoeData.setRetired(retired != null && retired);
            Integer totalSteps = userGear.getTotalSteps();
            atlasShoeData.setTotalSteps(totalSteps != null ? totalSteps : 0);
        } else {
            AtlasScanData scanData = getDataFromScanRecord(getDevice());
            if (scanData != null) {
                atlasShoeData.setModel(scanData.getModel());
            }
        }
        atlasShoeData.setTotalDistance(getTotalDistance());
        atlasShoeData.setTodaysSteps(getTodaysStepsCache());
        atlasShoeData.setTodaysStepsSyncDate(getTodaysStepsSyncDateCache());
        atlasShoeData.setWorkoutDistance(getWorkoutDistance());
        atlasShoeData.setFirmwareVersion(getFirmwareCache());
        atlasShoeData.setHasFirmwareUpdate(getHasUpdateCache());
        return atlasShoeData;
    }

    public void syncWorkouts() {
        if (!isConnected()) {
            String address = getDeviceAddress();
            MmfLogger.error(AtlasShoe.class, "Not connected, cannot sync workouts on " + address);
            return;
        }

        importWorkoutFile();
    }

    /**
     * Any state other than INACTIVE, including UNKNOWN before the first state read, first sends a
     * stop, and MyWorkoutSyncWorkoutCallback starts the read once the stop succeeds. Without a
     * workout feature nothing happens, yet the method still returns true.
     */
    public boolean importWorkoutFile() {
        // Read the workouts only if the shoe workout is inactive
        if (workoutState == AtlasWorkoutState.INACTIVE) {
            launchV2WorkoutSyncTask();
        } else {
            if (atlasWorkoutFeature != null) {
                // Stop the shoe workout before syncing
                atlasWorkoutFeature.stopWorkout(new MyWorkoutSyncWorkoutCallback());
            }
        }

        return true;
    }

    /**
     * On a successful stop it requests a state refresh and starts the read without waiting for it;
     * workoutState changes whenever the refresh answers. A failed stop is only logged and no sync
     * happens.
     */
    public class MyWorkoutSyncWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback {

        @Override
        public void onComplete(Exception deviceCallbackException) {
            if (deviceCallbackException == null) {
                MmfLogger.info(AtlasShoe.class, "Atlas V2 Workout stopped");
                atlasWorkoutFeature.readWorkoutStates(this);
                launchV2WorkoutSyncTask();
            } else {
                MmfLogger.error(AtlasShoe.class, deviceCallbackException.getMessage());
            }
        }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception deviceCallbackException) {
            AtlasShoe.this.workoutState = workoutState;
        }
    }

    /**
     * After a successful start the states are read again so workoutState follows the shoe rather
     * than the request.
     */
    public class StartWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback {
        @Override
        public void onComplete(Exception deviceCallbackException) {

            if (deviceCallbackException != null) {
                String message = appContext.getString(R.string.workout_start_device_failed,  device.getName(),
                        deviceCallbackException.getMessage());
                MmfLogger.error(StartWorkoutCallback.class, message, deviceCallbackException, LogTags.ATLAS, LogTags.WORKOUT);
            } else {
                String message = appContext.getString(R.string.workout_start_device, device.getName());
                MmfLogger.info(StartWorkoutCallback.class, message, LogTags.ATLAS, LogTags.WORKOUT);
                atlasWorkoutFeature.readWorkoutStates(this);
            }
        }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception deviceCallbackException) {
            AtlasShoe.this.workoutState = workoutState;
        }
    }

    /**
     * Same pattern as StartWorkoutCallback: a successful stop is followed by a state read that
     * updates workoutState.
     */
    public class StopWorkoutCallback implements AtlasWorkoutCallback, AtlasWorkoutStateCallback {

        @Override
        public void onComplete(Exception deviceCallbackException) {

            if (deviceCallbackException != null) {
                String message = appContext.getString(R.string.workout_stop_device_failed, device.getName(),
                        deviceCallbackException.getMessage());
                MmfLogger.error(StopWorkoutCallback.class, message, deviceCallbackException, LogTags.ATLAS, LogTags.WORKOUT);
            } else {
                String message = appContext.getString(R.string.workout_stop_device, device.getName());
                MmfLogger.info(StopWorkoutCallback.class, message, LogTags.ATLAS, LogTags.WORKOUT);
                atlasWorkoutFeature.readWorkoutStates(this);
            }
        }

        @Override
        public void onWorkoutStateRead(AtlasWorkoutState workoutState, AtlasAutoStartState autoStartState, Exception deviceCallbackException) {
            AtlasShoe.this.workoutState = workoutState;
        }
    }

    /**
     * If the shoe is already ACTIVE a stop is sent before the start so a fresh workout begins;
     * both are requests sent back to back. RSC notifications are then turned on for live data.
     */
    public void onStartWorkout() {
        if (workoutState == AtlasWorkoutState.ACTIVE) {
            setWorkoutActive(false);
        }

        setWorkoutActive(true);

        setRscMeasurementEnabled(true);
    }

    /**
     * Requesting life stats first arms the latch's life stats flag, so the gear update can run
     * again with post-workout totals once they arrive.
     */
    public void onStopWorkout() {
        MmfLogger.info(AtlasShoe.class, "Requesting lifetime stats from shoe");

        requestShoeLifeStatsFromShoe();

        setWorkoutActive(false);

        setRscMeasurementEnabled(false);
    }

    /**
     * Dropping callbacks and features first means connection events during the update no longer
     * reach this wrapper.
     */
    public void onFotaStart() {
        resetDeviceConnectionCallbacks();
    }

    /**
     * Clears the cached firmware by passing null, reloads the device to pick up its current
     * Bluetooth name while keeping the known serial number, flags forced auto start and
     * reconnects. If the device database is not ready, the error is reported and no reconnect
     * happens.
     */
    public void onFotaFinished() {
        getDeviceWrapperCache().updateFromFirmwareRead(null);

        try {
            // Refresh our device to get the current bluetooth name
            String serialNumber = device.getSerialNumber();
            device = baseDeviceManager.refreshDevice(device.getAddress());
            device.setSerialNumber(serialNumber);
            baseDeviceManager.rememberDevice(device);

            getDeviceWrapperCache().updateForceAutoStart(true);

            // Reconnect
            connect();

        } catch (DatabaseNotInitializedException e) {
            DatabaseErrorReporter.reportError(e);
        }

    }

    /**
     * Returns false when disconnected or without the workout feature; true only means the request
     * was sent. IMPERIAL selects MILE; any other system, including an unknown null one, selects
     * KILOMETER.
     */
    public boolean setWorkoutActive(boolean active) {
        if (!isConnected()) {
            String message = String.format(" setWorkoutActive(%s) ignored, device is null or not connected", active);
            MmfLogger.debug(getClass(), message);
            return false;
        }
        MmfLogger.debug(getClass(), "set workout active " + active);
        if (atlasWorkoutFeature != null) {
            if (active) {
                if (getDisplayMeasurement() == MeasurementSystem.IMPERIAL) {
                    atlasWorkoutFeature.startWorkout(AtlasWorkoutUnit.MILE, new StartWorkoutCallback());
                } else {
                    atlasWorkoutFeature.startWorkout(AtlasWorkoutUnit.KILOMETER, new StartWorkoutCallback());
                }
            } else {
                atlasWorkoutFeature.stopWorkout(new StopWorkoutCallback());
            }
        } else {
            MmfLogger.warn(getClass(),
                    String.format("setWorkoutActive(%s) ignored, workout feature is null.", active));
            return false;
        }
        return true;
    }

    public MeasurementSystem getDisplayMeasurement() {
        if (userManager == null) return null;
        if (userManager.getCurrentUser() == null) return null;
        if (userManager.getCurrentUser().getDisplayMeasurementSystem() == null) return null;
        return userManager.getCurrentUser().getDisplayMeasurementSystem();
    }

    /**
     * Returns null for any device that is neither V2 nor V2X.
     */
    @Override
    public HwSensorEnum getType() {
        HwSensorEnum type = null;
        if (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice) {
            // Force V2 - we need more information on the shoe to tell for sure
            type = HwSensorEnum.ATLAS_V2;
        }
        return type;
    }

    /**
     * Reads the workouts stored on the shoe since the last read date
     * and processes them for sync
     *
     */
    private void launchV2WorkoutSyncTask() {
        // The in-flight flag is checked and set in one lock hold, so only one caller at a time
        // can pass the check.
        if (atlasWorkoutFeature != null && tryStartWorkoutSync()) {
            // Reached only after tryStartWorkoutSync has set the in-flight flag.
            String message = appContext.getString(R.string.sync_started, "Workouts", device.getName());
            MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

            // The date stored by the last sync that reported a positive read date is the lower
            // bound passed to readWorkoutsSinceDate.
            long lastReadDate = getDeviceWrapperCache().getLastWorkoutReadDate();
            String lastReadDateString = String.valueOf(lastReadDate);
            message = appContext.getString(R.string.sync_workouts_time, lastReadDateString, device.getName());
            MmfLogger.info(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);

            AtlasV2WorkoutVisitor visitor = new AtlasV2WorkoutVisitor();
            visitor.setGson(gson);
            visitor.setUser(userManager.getCurrentUser());
            visitor.setDeviceName(device.getName());
            setWorkoutSyncInFlight(true);
            atlasWorkoutFeature.readWorkoutsSinceDate(new Date(lastReadDate), visitor,
                    new AtlasV2WorkoutSyncReadCallback(visitor));
        } else {
            // The else branch runs when a sync is already in flight or when the workout feature is
            // missing; this check tells the two apart.
            if (atlasWorkoutFeature != null) {
                String message = appContext.getString(R.string.sync_in_flight, "Workout", device.getName());
                MmfLogger.error(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
            } else {
                String message = appContext.getString(R.string.sync_failed, "Workout", device.getName(),
                        "Null Workout Feature");
                MmfLogger.error(AtlasShoe.class, message, LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT);
            }
        }
    }

    public boolean isWorkoutSyncInFlight() {
        synchronized (workoutSyncLock) {
            return workoutSyncInFlight;
        }
    }

    /**
     * Check-and-set under the lock. Example: with two callers at once, the first sees false and
     * sets true, the second sees true and gets false.
     */
    private boolean tryStartWorkoutSync() {
        synchronized (workoutSyncLock) {
            if (workoutSyncInFlight) {
                return false;
            }
            workoutSyncInFlight = true;
            return true;
        }
    }

    /**
     * Built on first use from the device address current at that moment and reused afterwards.
     */
    public DeviceWrapperCache getDeviceWrapperCache() {

        if (deviceWrapperCache == null) {
            deviceWrapperCache = new DeviceWrapperCache(appContext);
            deviceWrapperCache.init(device.getAddress());
        }
        return deviceWrapperCache;
    }

    public int getWorkoutTime() {
        return getDeviceWrapperCache().getLifetimeWorkoutTime();
    }

    /**
     * Four independent wait flags; isWaiting is true while any is set. set methods arm a flag
     * before a read, on methods clear it when the read answers, and clear drops all four. Example:
     * after discovery, firmware and serial reads clear two flags and the gear update still waits
     * for life stats.
     */
    public class UpdateGearLatch {

        boolean waitForFirmware = false;
        boolean waitForSerialNumber = false;
        boolean waitForLifeStats = false;
        boolean waitForTodaysSteps = false;

        public boolean isWaiting() {
            return waitForSerialNumber || waitForLifeStats || waitForFirmware || waitForTodaysSteps;
        }

        public void setWaitForFirmware() {
            waitForFirmware = true;
        }

        public void setWaitForSerialNumber() {
            waitForSerialNumber = true;
        }

        public void setWaitForLifeStats() {
            waitForLifeStats = true;
        }

        public void setWaitForTodaysSteps() {
            waitForTodaysSteps = true;
        }

        public void onReadFirmware() {
            waitForFirmware = false;
        }

        public void onReadSerialNumber() {
            waitForSerialNumber = false;
        }

        public void onReadLifeStats() {
            waitForLifeStats = false;
        }

        public void onReadTodaysSteps(){ waitForTodaysSteps = false; }

        public void clear() {
            waitForFirmware = false;
            waitForSerialNumber = false;
            waitForLifeStats = false;
            waitForTodaysSteps = false;
        }
    }

    /**
     * Called after each latch release. Starts the gear task only when no flag is set, a connection
     * exists, no task is held, and serial, cached firmware and lifetime steps are known.
     */
    private void updateUserGearIfAllDataAvailable() {

        if (updateGearLatch.isWaiting()) {
            return;
        }

        if (deviceConnection == null) {
            MmfLogger.error(getClass(), "Should not Update gear with null connection");
            return;
        }

        // Example: latch empty but lifetime steps never cached, so no task starts and the branch
        // below logs the update failure.
        if (createOrUpdateUserGearTask == null && getSerialNumber() != null
                && getFirmwareCache() != null && getLifetimeStepsCache() != null) {
            String message = appContext.getString(R.string.connection_shoe_info, device.getName(), getFirmwareCache(),
                    autoStartState.name(), getCachedHardwareVersion(), previousTimeDelta);
            MmfLogger.info(getClass(), message, LogTags.CONNECTION, LogTags.ATLAS, LogTags.BLUETOOTH);

            // This method handles creating or updating user gears
            // with the information read during connection.
            createOrUpdateUserGearTask = new MyCreateOrUpdateUserGearTask();
            createOrUpdateUserGearTask.execute();
            return;
        }

        if (createOrUpdateUserGearTask == null) {
            MmfLogger.error(getClass(), "Gear Update Failure: updateUserGearIfAllDataAvailable");
            return;
        }

        // A held task that is still running means this call is dropped with a log; a held task
        // that has finished but not yet cleared is ignored silently.
        if (createOrUpdateUserGearTask.isRunning()){
            MmfLogger.error(getClass(),"Gear Update is still running");
        }
    }

    public void updateUserGearCache(@NonNull final UserGear userGear) {
        getDeviceWrapperCache().updateFromUserGear(userGear);
    }

    /**
     * Sets the calibration factor on the shoe.  Will only succeed
     * if the shoe is connected, and when the request has finished
     * will be stored in the device cache
     *
     */
    public void writeCalibrationFactor(final double calibrationFactor, AtlasCalibrationCallback callback) {
        // Without the calibration feature only an error is logged and the caller's callback is
        // never called.
        if (atlasCalibrationFeature != null) {
            atlasCalibrationFeature.writeWorkoutCalibrationFactor(calibrationFactor, new AtlasV2CalibrationFactorCallback(callback));
        } else {
            String message = "does NOT support the calibration feature";
            MmfLogger.error(getClass(), message);
        }
    }

    public void downloadDeviceLogs(AtlasLogCallback atlasLogCallback) {
        // Does nothing, without calling the callback, unless connection, device, feature set and
        // log feature are all present.
        if (deviceConnection != null && device != null && atlasFeatureSet != null) {
            AtlasLogFeature atlasLogFeature = atlasFeatureSet.getLogFeature();
            if (atlasLogFeature != null) {
                atlasLogFeature.downloadLog(appContext, atlasLogCallback);
            }
        }
    }

    /**
     * Maps the ordinal int prop from the auto start state enum
     * -- used in logging
     *
     */
    private String autoStartValueToString(int key) {
        // Any key other than 0, 1 or 2 maps to Unknown.
        switch (key) {
            case 0:
                return "Disabled";
            case 1:
                return "Enabled in Mile";
            case 2:
                return "Enabled in Kilometer";
        }
        return "Unknown";
    }

    /**
     * The %S conversion prints the auto start text in upper case.
     */
    private void printAtlasInfoLog(int batteryLevel, String firmwareVersion, int autoStart) {
        DeviceLog.info("Atlas Info. Device Name: %s Device ID: %s Battery Level: %s Firmware: %s  AutoStart: %S",
                device.getName(), device.getAddress(), String.valueOf(batteryLevel), firmwareVersion,
                autoStartValueToString(autoStart));
    }

    public boolean isSelectedGear() {
        String selectedDeviceAddress = selectedGearManager.getSelectedGearDeviceAddress();
        if (device != null && selectedDeviceAddress != null) {
            return selectedDeviceAddress.equals(device.getAddress());
        }
        return false;
    }

    /**
     * Fetches from gearManager on each call using the cached user gear id; returns null and logs
     * when the id is missing or the fetch throws.
     */
    public UserGear getUserGear() {
        String userGearId = getUserGearId();
        if (userGearId != null) {
            UserGearRef userGearRef = UserGearRef.getBuilder().setGearId(userGearId).build();
            try {
                return gearManager.fetchUserGear(userGearRef);
            } catch (UaException e) {
                DeviceLog.error(Collections.singletonList(LogTags.NETWORK), TAG, e, "Error Fetching User Gear");
                return null;
            }
        } else {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "WTF user gear id is null");
            return null;
        }
    }

    /**
     * The latch flag is armed only when a read is actually sent, so a missing feature does not
     * hold back later gear updates.
     */
    public void requestShoeLifeStatsFromShoe() {

        String startMessage = appContext.getString(R.string.sync_started, "Lifetime Stats", device.getName());
        MmfLogger.info(AtlasShoe.class, startMessage, LogTags.ATLAS, LogTags.SYNC);

        if (atlasLifetimeStatsFeature != null) {
            updateGearLatch.setWaitForLifeStats();
            atlasLifetimeStatsFeature.readLifetimeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
        } else {
            String errorMessage = appContext.getString(R.string.sync_failed, "Lifetime Stats", device.getName(),
                    "Lifetime Stats feature is null");
            MmfLogger.error(AtlasShoe.class, errorMessage, LogTags.ATLAS, LogTags.SYNC);
        }
    }

    /**
     * When connected with an activity feature, steps since local midnight are read and the
     * callback emits them; when the feature is missing or the shoe is disconnected, the cached
     * count and sync date are emitted at once.
     */
    public void requestShoeTodaysStepsFromShoe() {
        DeviceConnection connection = getDeviceConnection();
        if (connection != null && connection.isConnected()) {
            if (atlasActivityFeature == null) {
                MmfLogger.info(AtlasShoe.class, ": unable to read today's steps, atlasActivityFeature is null");
                atlasDataEmitter.updateAtlasTodaysSteps(getTodaysStepsSyncDateCache(), getTodaysStepsCache(),
                        getDeviceAddress());
                return;
            }
            int midnightInSeconds = getMidnightInSeconds();
            updateGearLatch.setWaitForTodaysSteps();
            atlasActivityFeature.fetchStepsSince(midnightInSeconds, new MyAtlasDeviceInfoReadTodaysStepsCallback());
            return;
        }
        String address = getDeviceAddress();
        MmfLogger.info(AtlasShoe.class,
                "Not connected to shoe, getting todays steps from shared prefs for:" + address);
        atlasDataEmitter.updateAtlasTodaysSteps(getTodaysStepsSyncDateCache(), getTodaysStepsCache(),
                getDeviceAddress());
    }

    /**
     * Skips quietly when disconnected or without the device info feature, so reset counters and
     * footpod stats are then not refreshed.
     */
    private void readSoftwareRevision(DeviceInfoSoftwareRevisionCallback callback) {
        if (isConnected() && bleDeviceInfoFeature != null) {
            bleDeviceInfoFeature.readSoftwareRevision(new DeviceReadConfiguration(DeviceReadSource.CACHE), callback);
        }
    }


    /**
     * Parses the stored advertising scan record; returns null when the device has none.
     */
    public AtlasScanData getDataFromScanRecord(Device device) {
        byte[] scanRecord = device.getScanRecord();
        if (scanRecord == null) {
            DeviceLog.error(Collections.singletonList(LogTags.BELREFEN), TAG, "Cannot get scan record from device.");
            return null;
        }

        return atlasScanManager.readScanData(scanRecord);

    }

}
