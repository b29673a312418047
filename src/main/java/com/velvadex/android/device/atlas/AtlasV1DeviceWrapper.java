/*
 * Connects one Atlas V1 running shoe to the app's device-wrapper interface. A connection callback
 * reacts to status changes. After feature discovery it stores the shoe's BLE features, restores
 * the workout state, writes the clock, reads setup data and life stats, and starts the battery and
 * device-info reads. Most other methods act through those feature fields and only log when a field
 * is still null, so they depend on discovery having finished. resetDeviceConnectionCallbacks
 * undoes this and cancels the callback. The class also maps gear IDs to shoe models, checks
 * firmware against fixed versions, and launches the firmware screen for matching update-required
 * events.
 */
package com.velvadex.android.device.atlas;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeDistanceUtil;
import com.velvadex.android.event.type.AtlasAutoStartDataReadEvent;
import com.velvadex.android.event.type.DeviceFeaturesDiscoveredEvent;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.version.Version;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.activity.AtlasActivityFeature;
import com.ua.qualevel.common.AtlasConnection;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.qualevel.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.deviceinfo.AtlasDeviceInfoReadSetupDataCallback;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareActivity;
import com.ua.qualevel.workout.AtlasWorkoutFeature;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.feature.battery.BleBatteryMonitor;
import com.ua.dalnelia.ble.feature.deviceinfo.BleDeviceInfo;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedAndCadence;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.Gender;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Feature references here are valid only between a successful onFeaturesDiscovered and the next
 * resetDeviceConnectionCallbacks. Auto-start, workout and latch logic use state inherited from
 * AtlasDeviceWrapper, such as atlasSetupData, workoutState and updateGearLatch.
 */
public class AtlasV1DeviceWrapper extends AtlasDeviceWrapper {

    private static final String TAG = "AtlasV1DeviceWrapper";

    /**
     * Gear IDs come in male and female pairs per model; getAtlasModelFromGearId maps the Gemini 2
     * pair to no model.
     */
    public static final String MALE_GEMINI_2_GEAR_ID = "253231";
    public static final String FEMALE_GEMINI_2_GEAR_ID = "253233";
    public static final String MALE_GEMINI_3_GEAR_ID = "468542";
    public static final String FEMALE_GEMINI_3_GEAR_ID = "468545";
    public static final String MALE_EUROPA_GEAR_ID = "468548";
    public static final String FEMALE_EUROPA_GEAR_ID = "468551";
    public static final String MALE_VELOCITI_GEAR_ID = "468554";
    public static final String FEMALE_VELOCITI_GEAR_ID = "468557";

    /**
     * Firmware versions below this one require an update.
     */
    public static final String ATLAS_V1_MINIMUM_REQUIRED_FW_VERSION = "1.3.10";

    /**
     * Firmware versions below this one have an update available.
     */
    public static final String ATLAS_V1_TARGET_FW_VERSION = "1.3.10";

    /**
     * Created lazily by getDeviceCallback and cleared by resetDeviceConnectionCallbacks, so each
     * connection cycle gets a fresh callback with its own cancelled flag and retry count.
     */
    private MyDeviceConnectionCallback deviceConnectionCallback;

    /**
     * Atlas connection.
     */
    private AtlasConnection atlasConnection;

    /**
     * ActivityFeature.
     */
    private AtlasActivityFeature atlasActivityFeature;

    /**
     * WorkoutFeature.
     */
    private AtlasWorkoutFeature atlasWorkoutFeature;

    /**
     * DeviceInfoFeature.
     */
    private AtlasDeviceInfoFeature atlasDeviceInfoFeature;

    /**
     * Shoe Model.
     */
    private AtlasShoeModel atlasShoeModel = AtlasShoeModel.GEMINI;

    /**
     * Application context used to broadcast the workout-import intent and to look up the Bluetooth
     * adapter.
     */
    @ForApplication @Inject Context appContext;

    /**
     * Registers for event bus events, then initializes the wrapper.
     *
     * @param baseDeviceManager
     * @param baseDevice
     */
    @Override
    public void init(DeviceManager baseDeviceManager, Device baseDevice){
        // Registration comes before super.init, so the @Subscribe handler below is already
        // registered while the base class sets the wrapper up.
        eventBus.registerAsync(this);
        super.init(baseDeviceManager, baseDevice);
    }

    @Override
    public void setWorkoutState(int state){
        // The state is stored even when no workout feature exists yet; onFeaturesDiscovered writes
        // this stored value to the shoe after the next discovery, or writes 0 if it was never set.
        workoutState = state;
        if (atlasWorkoutFeature != null) {
            atlasWorkoutFeature.updateWorkoutState(
                    new MyWorkoutStateCallback(),
                    state);
        }else{
            MmfLogger.warn("AtlasV1DeviceWrapper setWorkoutState ignored.");
        }
    }

    @Override
    public void setWorkoutAutoStart(boolean enable) {
        // When the cache marks the setup data as stale, any data read from the shoe is discarded,
        // and only the auto-workout field of a new AtlasSetupData is set before writing.
        if (getDeviceWrapperCache().shouldUpdateAtlasSetupData()) {
            // start from fresh setup data
            atlasSetupData = new AtlasSetupData();
        }

        if (atlasSetupData != null) {
            if (!enable) {
                // auto start off
                atlasSetupData.setAutoWorkoutState(0);
            }else {
                // The on value encodes the display unit: 0x01 for imperial, 0x02 for metric, and 0
                // means off. For example, a metric user enabling auto start writes 0x02.
                if(userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL){
                    // auto start on, imperial
                    atlasSetupData.setAutoWorkoutState(0x01);
                }else{
                    // auto start on, metric
                    atlasSetupData.setAutoWorkoutState(0x02);
                }
            }
            // Without the device-info feature the setup data changes in memory only; nothing
            // reaches the shoe until a later call finds the feature.
            if (atlasDeviceInfoFeature != null){
                MmfLogger.info("AtlasV1DeviceWrapper About to write :" + Arrays.toString(atlasSetupData.getRawData()) + " to the shoe " + getDeviceAddress());
                atlasDeviceInfoFeature.writeSetupData(new MyAtlasDeviceInfoWriteSetupDataCallback(), atlasSetupData);
            }
        }else{
            MmfLogger.warn(getTag() + " setWorkoutAutoStart ignored.");
        }

    }

    @Override
    public void onMeasurementSystemChanged(){
        // Re-runs setWorkoutAutoStart with the current on/off choice so the stored unit code
        // follows the new measurement system. Example: a stored 0x01 is nonzero, so
        // setWorkoutAutoStart(true) runs and, for a user now on metric, writes 0x02.
        if (atlasSetupData != null){
            if (atlasSetupData.getAutoWorkoutState() == 0) {
                setWorkoutAutoStart(false);
            }else{
                setWorkoutAutoStart(true);
            }
        }else{
            MmfLogger.warn("AtlasV1DeviceWrapper onMeasurementSystemChanged ignored.");
        }
    }

    @Override
    public void requestShoeLifeStatsFromShoe() {
        if (atlasDeviceInfoFeature == null) {
            MmfLogger.error("AtlasV1DeviceWrapper: unable to read life stats, atlasDeviceInfoFeature is null");
            return;
        }
        // The latch is set to wait for life stats before the read starts, as onFeaturesDiscovered
        // also does before its own life-stats read.
        updateGearLatch.setWaitForLifeStats();
        atlasDeviceInfoFeature.readShoeLifeStats(
                new MyAtlasDeviceInfoReadLifeStatsCallback());
    }

    @Override
    protected double getTotalDistance(AtlasLifeStats lifeStats) {
        double totalDistance = 0;
        // Null stats give a distance of 0 instead of an exception.
        if(lifeStats == null) {
            MmfLogger.error("AtlasV1DeviceWrapperTotal Distance cannot be calculated on null result");
        } else {
            // A missing height becomes 0, and any gender other than FEMALE, including none, counts
            // as male. These values go to the distance utility together with the workout distance,
            // lifetime steps and current workout steps from the shoe.
            double height = userManager.getCurrentUser().getHeight()!= null ? userManager.getCurrentUser().getHeight() : 0;
            boolean isFemale = (userManager.getCurrentUser().getGender() == Gender.FEMALE);
            int workoutDistance = lifeStats.getWorkoutDistance();
            int lifetimeSteps = lifeStats.getLifetimeSteps();
            int currentWorkoutSteps = lifeStats.getWorkoutSteps();
            totalDistance = AtlasShoeHomeDistanceUtil.getTotalDistance(workoutDistance, lifetimeSteps, currentWorkoutSteps, height, isFemale);
        }
        return totalDistance;
    }

    /**
     * Broadcasts an intent to import workouts from the shoe.
     */
    @Override
    public void syncWorkouts() {
        // The import is requested by broadcasting an intent built by
        // AtlasWorkoutImportIntentService; this method returns without waiting for it.
        Intent intent = AtlasWorkoutImportIntentService.createImportIntent(appContext);
        appContext.sendBroadcast(intent);
    }

    @Override
    public boolean importWorkoutFile() {

        boolean didSync = false;

        if(atlasWorkoutFeature != null) {
            // Get the last read date from the device wrapper cache
            long lastDate = getDeviceWrapperCache().getLastWorkoutReadDate();
            // The cached last-read date is in milliseconds and is divided by 1000 and cast to int
            // for the request. For example, 1500000000000 ms becomes 1500000000. A true result
            // only means the request was issued, not that data arrived.
            atlasWorkoutFeature.requestWorkoutData((int) (lastDate / 1000), atlasDeviceInfoFeature, new MyAtlasWorkoutRequestDataCallback());
            MmfLogger.info("AtlasV1DeviceWrapper importWorkoutFile lastReadDate=" + lastDate );
            didSync = true;
        }else{
            MmfLogger.warn("AtlasV1DeviceWrapper importWorkoutFile ignored.");
        }
        return didSync;
    }

    @Override
    public boolean hasStrideLength(){
        return false;
    }

    @Override
    public boolean hasJumpTestSupport(){
        // The jump test needs at least this firmware version.
        final String JUMP_TEST_TARGET_VERSION = "1.3.10";
        // Any compareTo result other than -1 counts as supported, so a cached firmware equal to
        // 1.3.10 passes. A null or empty cached version returns false and logs an error with a new
        // UaException.
        boolean isAbove = false;
        String currentFirmwareVersion = getDeviceWrapperCache().getFirmware();

        if (currentFirmwareVersion != null && !currentFirmwareVersion.isEmpty()){
            Version current = new Version(currentFirmwareVersion);
            Version target = new Version(JUMP_TEST_TARGET_VERSION);
            isAbove = current.compareTo(target) != -1;
        }else{
            MmfLogger.error("AtlasV1DeviceWrapperdeviceWrapper had null firmware cached.", new UaException());
        }

        return isAbove;
    }

    @Override
    public boolean isFwAvailable() {
        // Both firmware checks use the firmware string cached by the base class and do not query
        // the shoe.
        return isFwAvailable(getFirmwareCache());
    }

    @Override
    public boolean isFwRequired() {
        return isFwRequired(getFirmwareCache());
    }


    /**
     * Not used on Atlas V1.
     */
    @Override
    boolean shouldShowResetAnalytics() {
        return false;
    }

    /**
     * Utility method to determine if a firmware state warrants a notification to the user that an
     * update is available for download.
     *
     * @param fwRevisionString = Firmware revision string obtained from the device information service
     * @return True if the firmware is older than the {@link #ATLAS_V1_TARGET_FW_VERSION}
     */
    public static boolean isFwAvailable(String fwRevisionString) {
        // A result below 0 from compareVersions means the given revision is older than the target.
        return AtlasFotaUtil.compareVersions(fwRevisionString, AtlasV1DeviceWrapper.ATLAS_V1_TARGET_FW_VERSION) < 0;
    }

    /**
     * Same comparison as isFwAvailable, but against the minimum-required version. Because both
     * constants are 1.3.10, the two methods agree for every input: 1.3.9 is both available and
     * required, and 1.3.10 is neither.
     */
    public static boolean isFwRequired(String fwRevisionString) {
        return AtlasFotaUtil.compareVersions(fwRevisionString, AtlasV1DeviceWrapper.ATLAS_V1_MINIMUM_REQUIRED_FW_VERSION) < 0;
    }

    @Override
    public String getAtlasGearIdFromUserGender() {
        String atlasGearId;

        // The default model GEMINI selects the Gemini 3 IDs; the Gemini 2 IDs come only from the
        // default branch. In every branch, any gender other than FEMALE yields the male ID.
        switch (atlasShoeModel) {
            case GEMINI:
                atlasGearId = (userManager.getCurrentUser().getGender() == Gender.FEMALE ?
                        FEMALE_GEMINI_3_GEAR_ID:
                        MALE_GEMINI_3_GEAR_ID);
                break;
            case EUROPA:
                atlasGearId = (userManager.getCurrentUser().getGender() == Gender.FEMALE ?
                        FEMALE_EUROPA_GEAR_ID:
                        MALE_EUROPA_GEAR_ID);
                break;
            case VELOCITI:
                atlasGearId = (userManager.getCurrentUser().getGender() == Gender.FEMALE ?
                        FEMALE_VELOCITI_GEAR_ID:
                        MALE_VELOCITI_GEAR_ID);
                break;
            default:
                atlasGearId = (userManager.getCurrentUser().getGender() == Gender.FEMALE ?
                        FEMALE_GEMINI_2_GEAR_ID:
                        MALE_GEMINI_2_GEAR_ID);
        }

        return atlasGearId;
    }

    public static AtlasShoeModel getAtlasModelFromGearId(String gearId) {
        AtlasShoeModel atlasModel;

        // Gemini 2 IDs and unknown IDs fall to the default and return null, so callers must handle
        // a null model. gearId must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (gearId) {
            case MALE_GEMINI_3_GEAR_ID:
            case FEMALE_GEMINI_3_GEAR_ID:
                atlasModel = AtlasShoeModel.GEMINI;
                break;
            case MALE_EUROPA_GEAR_ID:
            case FEMALE_EUROPA_GEAR_ID:
                atlasModel = AtlasShoeModel.EUROPA;
                break;
            case MALE_VELOCITI_GEAR_ID:
            case FEMALE_VELOCITI_GEAR_ID:
                atlasModel = AtlasShoeModel.VELOCITI;
                break;
            default:
                atlasModel = null;
        }
        return atlasModel;

    }

    @Override
    protected String getTag(){
        return TAG;
    }

    @Override
    public HwSensorEnum getType() {
        return HwSensorEnum.ATLAS;
    }

    @Override
    protected void resetDeviceConnectionCallbacks() {
        // The callback is removed from the connection before cancel runs; cancel sets its
        // cancelled flag and posts a features-unavailable event. Clearing the field makes
        // getDeviceCallback build a fresh callback next time.
        if (deviceConnectionCallback != null) {
            if (deviceConnection != null) {
                deviceConnection.removeCallback(deviceConnectionCallback);
            }
            deviceConnectionCallback.cancel();
            deviceConnectionCallback = null;
        }

        if(rscFeature != null) {
            // RSC measurement is disabled only while the connection is still connected, but the
            // reference is cleared in either case.
            if((deviceConnection != null) && deviceConnection.isConnected()){
                rscFeature.disableRscMeasurement();
            }
            rscFeature = null;
        }

        // Each feature with a registered callback is unregistered before its field is cleared,
        // while the BLE device-info feature is only cleared. Methods that null-check these fields
        // then log and skip until the next discovery.
        if (atlasActivityFeature !=null){
            atlasActivityFeature.unregisterCallback();
            atlasActivityFeature = null;
        }

        if (atlasWorkoutFeature != null){
            atlasWorkoutFeature.unregisterCallback();
            atlasWorkoutFeature = null;
        }

        if (atlasDeviceInfoFeature != null){
            atlasDeviceInfoFeature.unregisterCallback();
            atlasDeviceInfoFeature = null;
        }

        if (bleBatteryMonitorFeature != null){
            bleBatteryMonitorFeature.unregisterCallback();
            bleBatteryMonitorFeature = null;
        }
        bleDeviceInfoFeature = null;
    }

    @Override
    protected DeviceCallback getDeviceCallback() {
        // The instance is reused until resetDeviceConnectionCallbacks clears the field; after
        // that, the next call returns a new, uncancelled instance.
        if (deviceConnectionCallback == null) {
            deviceConnectionCallback = new MyDeviceConnectionCallback();
        }
        return deviceConnectionCallback;
    }

    @Subscribe
    public void onAtlasFirmwareUpdateRequiredEvent(AtlasFirmwareUpdateRequiredEvent fwUpdateEvent) {
        // Only the wrapper whose device address matches the event reacts, and only if the UI
        // integration callback allows launching a required update.
        if (getDeviceAddress().equals(fwUpdateEvent.getDevice().getAddress())
                && AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback().onCanLaunchRequiredFirmwareUpdate()) {

            // The bundle carries the firmware version, the device and a flag marking the update as
            // required. The activity starts with request code 1022, and its result goes to
            // MyRequiredUpdateCallback.
            Bundle firmwareActivityBundle = new Bundle();
            firmwareActivityBundle.putString("firmwareVersion", fwUpdateEvent.getFwVersion());
            firmwareActivityBundle.putParcelable("firmwareDevice", fwUpdateEvent.getDevice());
            firmwareActivityBundle.putBoolean("firmwareUpdateRequired", true);

            externalActivityLaunchManager.startActivityForResult(
                    AtlasFirmwareActivity.class,
                    1022,
                    new MyRequiredUpdateCallback(),
                    firmwareActivityBundle);
        }

    }

    @Override
    public double getCalibrationFactor() {
        // Calibration is not supported: the factor is always 0.0, and writeCalibrationFactor
        // neither writes anything nor invokes its callback.
        return 0.0;
    }

    @Override
    public void writeCalibrationFactor(double calibrationFactor, AtlasCalibrationCallback atlasCalibrationCallback) {
        // calibration is not supported on this device
    }

    private class MyWorkoutStateCallback implements AtlasWorkoutUpdateStateCallback {

        /** {@inheritDoc} */
        @Override
        public void onWriteWorkoutState(int workoutState, Exception e) {
            // A null exception means the write succeeded; in both cases the result is only logged.
            if (e == null) {
                MmfLogger.info(getTag() + " Workout state "+workoutState+" written.");
            } else {
                MmfLogger.error(getTag() + " Error Writing Workout State", e);
            }
        }
    }


    private class MyDeviceConnectionCallback implements DeviceCallback{

        /**
         * Counts extra discovery attempts after a result with missing features. With the counter
         * starting at 0, the first three such results each start a new discovery, and the fourth
         * disconnects.
         */
        private static final int DISCOVERY_FAILURE_RETRY_COUNT = 3;

        /**
         * Set by cancel; once true, both callback methods return at once, so a detached callback
         * cannot change wrapper state.
         */
        private boolean cancelled;
        private int discoverFeatureRetries = 0;

        /**
         * {@inheritDoc}
         */
        @Override
        public void onStatusChanged(DeviceConnection deviceConnection, int state, DeviceCallbackException e){
            MmfLogger.info(TAG + " onStatusChanged. Device status changed for " +
                    deviceConnection.getDevice().getAddress() + "  " + convertDeviceStatusToDebug(state));

            if(cancelled){
                // should not happen once the callback has been removed
                MmfLogger.warn(TAG + " onStatusChanged was called after being cancelled. WTF?");
                return;
            }

            // A mismatched connection is only logged; processing continues using the wrapper's own
            // connection field.
            if (deviceConnection != AtlasV1DeviceWrapper.this.deviceConnection){
                // shouldn't happen
                MmfLogger.warn(TAG + " onStatusChanged was called for a different DeviceConnection. WFT?");
            }

            // Every status change clears the gear latch; onFeaturesDiscovered sets the life-stats,
            // serial and firmware waits again on the next discovery.
            updateGearLatch.clear();
            // As the branch comments and analytics labels show, 2 means connected, 0 and -3
            // disconnected, 1 dropped by the device, and 4 closed; any other code only clears the
            // waiting flag.
            switch (state) {
                case 2:
                    // connected
                    if(hasPreviouslyConnected){
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "connected", "onRecoverWorkout", null);
                    }else {
                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "connected", "initial", null);
                    }
                    // Discovery starts on the wrapper's own connection field, and its outcome is
                    // handled in onFeaturesDiscovered.
                    AtlasV1DeviceWrapper.this.deviceConnection.discoverFeatures();
                    break;
                case -3:
                case 0:
                    // disconnected
                    waitingConnectStatusResponse = false;
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "user_initiated", null);
                    // Here the connection is reset before the callbacks, the reverse of the closed
                    // branch. resetDeviceConnectionCallbacks cancels this very callback, so later
                    // calls on this instance return early, though this call still posts the status
                    // event below.
                    resetDeviceConnection();
                    resetDeviceConnectionCallbacks();
                    waitingConnectStatusResponse = false;
                    break;
                case 1:
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "device_initiated", null);
                    // If the adapter is missing or turned off, waitingConnectStatusResponse keeps
                    // its previous value.
                    BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(appContext);
                    if(bluetoothAdapter!=null && bluetoothAdapter.isEnabled()){
                        // The device dropped the connection while Bluetooth is still on, so a
                        // reconnect is expected.
                        waitingConnectStatusResponse = true;
                    }
                    break;
                case 4:
                    // closed
                    waitingConnectStatusResponse = false;
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "user_initiated", null);
                    // Callbacks are reset before resetDeviceConnection runs, so the RSC disable
                    // check in resetDeviceConnectionCallbacks still sees the connection as it was.
                    resetDeviceConnectionCallbacks();
                    resetDeviceConnection();
                    break;
                default:
                    waitingConnectStatusResponse = false;
                    break;
            }

            // Send out status changed event to the UI classes
            eventBus.post(new DeviceStateConnectionChangedEvent(state, getType(), getDeviceAddress(), getSerialNumber()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e){
            MmfLogger.debug(TAG + " onFeaturesDiscovered. Device address is "+deviceConnection.getDevice().getAddress());
            if(cancelled){
                // should not happen once the callback has been removed
                MmfLogger.warn(TAG + " onFeaturesDiscovered was called after being cancelled. WTF?" );
                return;
            }

            if (deviceConnection != AtlasV1DeviceWrapper.this.deviceConnection){
                // shouldn't happen
                MmfLogger.warn(TAG + " onFeaturesDiscovered was called for a different DeviceConnection. WTF?");

            }

            // An error or a closed connection ends the attempt with disconnect and no retry; only
            // missing features are retried below.
            if (e != null || AtlasV1DeviceWrapper.this.deviceConnection.isClosed()) {
                MmfLogger.warn(TAG + " onFeaturesDiscovered was called with an error status or with a closed connection. Bailing out. WTF?" +
                        (e == null ? "" : e.getMessage()), e);
                disconnect();
                return;
            }

            // map incoming features
            rscFeature = deviceConnection.getFeature(BleRunningSpeedAndCadence.class);
            atlasActivityFeature = deviceConnection.getFeature(AtlasActivityFeature.class);
            atlasWorkoutFeature = deviceConnection.getFeature(AtlasWorkoutFeature.class);
            atlasDeviceInfoFeature = deviceConnection.getFeature(AtlasDeviceInfoFeature.class);

            // The latch waits are set before the missing-feature check, so they are already in
            // place even when discovery is retried.
            updateGearLatch.setWaitForLifeStats();
            updateGearLatch.setWaitForSerialNumber();
            updateGearLatch.setWaitForFirmware();

            if((rscFeature == null)||(atlasActivityFeature==null)
                    ||(atlasWorkoutFeature==null)||(atlasDeviceInfoFeature==null)) {
                MmfLogger.warn(TAG + "discovered features are null: " + rscFeature+" "+atlasActivityFeature+" "+atlasWorkoutFeature+" "+atlasDeviceInfoFeature);

                // retry discovery a few times before giving up and disconnecting
                if (discoverFeatureRetries < DISCOVERY_FAILURE_RETRY_COUNT) {
                    MmfLogger.warn(TAG + "onFeaturesDiscovered was passed null features. Retrying.");
                    // Rediscovery reuses this same callback, so discoverFeatureRetries keeps
                    // counting across attempts and only restarts from 0 when getDeviceCallback
                    // builds a new callback.
                    AtlasV1DeviceWrapper.this.deviceConnection.discoverFeatures();
                    discoverFeatureRetries++;
                } else {
                    MmfLogger.reportError("discoverFeatures returned null features three times. Bailing out, fatal error.", new RuntimeException());
                    disconnect();
                }
                return;
            }

            // atlasConnection is assigned only when the connection is an AtlasConnection;
            // otherwise it keeps its earlier value, which starts as null.
            if (AtlasV1DeviceWrapper.this.deviceConnection instanceof AtlasConnection){
                atlasConnection = (AtlasConnection) AtlasV1DeviceWrapper.this.deviceConnection;
            }

            // the shoe features are only set up outside of updater mode
            if ((atlasConnection != null) && !(atlasConnection.isInUpdaterMode())){
                // In updater mode, or with no AtlasConnection, this whole block is skipped, so
                // RSC, workout and setup-data handling stay inactive while device info and battery
                // are still read below.
                rscFeature.setCallback(new MyRunningNotificationCallback());
                //enable SC Control Point manually
                rscFeature.setScControlPoint(true);
                // The stored rscMeasurement choice is reapplied; when none has been set,
                // measurement is disabled.
                if(rscMeasurement != null){
                    setRscMeasurementEnabled(rscMeasurement);
                }else {
                    setRscMeasurementEnabled(false);
                }

                atlasWorkoutFeature.registerCallback(new MyAtlasWorkoutNotificationCallback());

                // Only the first successful setup for this wrapper triggers an automatic workout
                // import, and later reconnects log previously_synced instead. The same flag picks
                // the connected analytics label in onStatusChanged.
                if(!hasPreviouslyConnected){
                    hasPreviouslyConnected = true;
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_auto_start_runs", null, null);
                    // send an intent off to import workouts from the shoe
                    syncWorkouts();
                }else{
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "previously_synced", null, null);
                }

                // restore the last known workout state, or write 0 if there is none
                if(workoutState != null){
                     atlasWorkoutFeature.updateWorkoutState(new MyWorkoutStateCallback(), workoutState);
                }else {
                     atlasWorkoutFeature.updateWorkoutState(new MyWorkoutStateCallback(), 0);
                }

                // update time reference on shoe
                atlasDeviceInfoFeature.writeDateTime(new MyAtlasDeviceInfoWriteDateTimeCallback(), (int) (systemTime.currentTimeMillis() / 1000L));
                // request setup data for later update
                atlasDeviceInfoFeature.readSetupData(new MyAtlasDeviceInfoReadSetupDataCallback());
                // Setup data is handled by MyAtlasDeviceInfoReadSetupDataCallback, which may
                // rewrite auto start. The life-stats read matches the latch wait set above.
                atlasDeviceInfoFeature.readShoeLifeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
                // The device-info feature is given the workout feature's current callback for its
                // file downloads.
                atlasDeviceInfoFeature.setFileDownloadCallback(atlasWorkoutFeature.getCallback());
            }

            // Setup BLE device info feature
            MyBleDeviceInfoCallback myBleDeviceInfoCallback = new MyBleDeviceInfoCallback();

            // The device-info and battery reads run both in normal and in updater mode.
            bleDeviceInfoFeature = deviceConnection.getFeature(BleDeviceInfo.class);
            bleDeviceInfoFeature.getDeviceInfo(myBleDeviceInfoCallback);

            // Get battery level
            bleBatteryMonitorFeature  = deviceConnection.getFeature(BleBatteryMonitor.class);
            bleBatteryMonitorFeature.getDeviceReading(new MyBatteryCallback());

            // notify UI interested parties and start collecting data
            waitingConnectStatusResponse = false;
            // This point is reached only when all four required features were found, so listeners
            // are told the features are available.
            eventBus.post(new DeviceFeaturesDiscoveredEvent(true, getDeviceAddress()));

            // guard against the manufacturer not being known yet
            analytics.trackDeviceConnected(deviceManufacturer == null ? "" : deviceManufacturer, atlasShoeModel.name());
        }

        /**
         * Called from resetDeviceConnectionCallbacks after the callback has been removed; the
         * asynchronous event with false tells listeners the features are gone.
         */
        public void cancel(){
            // mark as cancelled and report that the features are no longer available
            cancelled = true;
            waitingConnectStatusResponse = false;
            eventBus.postAsync(new DeviceFeaturesDiscoveredEvent(false, getDeviceAddress()));
        }
    }

    /**
     * Models that have current gear IDs; the Gemini 2 IDs map to none of these values.
     */
    public enum AtlasShoeModel {
        GEMINI, EUROPA, VELOCITI
    }

    class MyAtlasDeviceInfoReadSetupDataCallback implements AtlasDeviceInfoReadSetupDataCallback{

        @Override
        public void onReadSetupData(AtlasSetupData result) {
            // result must be non-null, since its raw data is logged before it is stored.
            MmfLogger.debug(TAG + " onReadSetupData result = [" + Arrays.toString(result.getRawData()) + "]");
            atlasSetupData = result;
            // With either cache flag set, auto start is rewritten as on. The flags are cleared
            // only after the write, so setWorkoutAutoStart still sees shouldUpdateAtlasSetupData.
            // Example: with that flag true, the result is stored, then replaced by a new
            // AtlasSetupData holding 0x01 or 0x02, then both flags are cleared.
            if(getDeviceWrapperCache().isForceAutoStartEnabled() || getDeviceWrapperCache().shouldUpdateAtlasSetupData()){
                setWorkoutAutoStart(true);
                getDeviceWrapperCache().updateForceAutoStart(false);
                getDeviceWrapperCache().setShouldUpdateAtlasSetupData(false);
            }
            // The event is posted after every read, whether or not auto start was rewritten.
            eventBus.post(new AtlasAutoStartDataReadEvent());
        }
    }
}
