/*
 * Wraps one connected Atlas running-shoe device: its BLE callbacks read serial number, firmware
 * revision, battery, life stats, running speed and cadence, and on-device workouts, and store the
 * results in a per-address DeviceWrapperCache. Serial number, firmware and life-stats reads each
 * clear a flag in UpdateGearLatch and then call updateUserGearIfAllDataAvailable, so a single
 * background MyCreateOrUpdateUserGearTask creates or patches the user's gear record once nothing
 * is still awaited. That task also refreshes the gear's data source, picks a first selected gear,
 * schedules offline workout import and, on the main path, registers the shoe and posts an
 * AtlasDeviceCreateEvent. Subclasses supply the model-specific behaviour through the abstract
 * methods.
 */
package com.velvadex.android.device.atlas;

import android.content.Context;
import android.content.Intent;

import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Aggregates;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeStatsSyncCompleteEvent;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.BatteryReadEvent;
import com.velvadex.android.event.type.DeviceWorkoutsReadEvent;
import com.velvadex.android.event.type.FirmwareReadEvent;
import com.velvadex.android.event.type.RscMeasurementEvent;
import com.velvadex.android.event.type.SerialNumberReadEvent;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.events.AtlasDeviceCreateEvent;
import com.velvadex.android.sensor.events.SensorUpdateSpeed;
import com.velvadex.android.sensor.events.SensorUpdateStrideCadence;
import com.velvadex.android.sensor.events.SensorUpdateStrideLengthEvent;
import com.velvadex.android.sensor.events.SensorUpdateTotalDistance;
import com.velvadex.android.support.ZendeskCreateTicketFragment;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.common.AtlasConnection;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeUpdateCallback;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadLifeStatsCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.deviceinfo.AtlasDeviceInfoWriteSetupDataCallback;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.workout.AtlasWorkout;
import com.ua.qualevel.workout.AtlasWorkoutNotificationCallback;
import com.ua.qualevel.workout.AtlasWorkoutRequestDataCallback;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.feature.battery.BleBatteryMonitor;
import com.ua.dalnelia.ble.feature.deviceinfo.BleDeviceInfo;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedAndCadence;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.features.battery.BatteryDeviceReadingCallback;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;
import com.ua.dalnelia.core.features.running.RscMeasurement;
import com.ua.dalnelia.core.features.running.RunningNotificationCallback;
import com.ua.dalnelia.core.features.running.RunningSetCumulativeValueCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.GearRef;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Abstract base for Atlas wrappers; subclasses provide the log tag, firmware checks, workout state
 * writes, calibration and the life-stats distance formula, while this class drives the shared
 * read, cache and gear-sync flow.
 */
@SuppressWarnings({"PMD.GodClass", "PMD.ExcessiveImports"})
public abstract class AtlasDeviceWrapper extends DeviceWrapper
{
    @Inject
    EventBus eventBus;
    @Inject
    GearManager gearManager;
    @Inject
    UserManager userManager;
    @Inject
    GearSettingsDao gearSettingsDao;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    PremiumManager premiumManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    SelectedGearManager selectedGearManager;
    @Inject
    RecordTimer recordTimer;
    @Inject
    @ForApplication
    Context appContext;
    @Inject
    DataSourceManager dataSourceManager;
    @Inject
    AtlasShoeManagerImpl atlasShoeManager;
    @Inject
    AnalyticsManager analytics;
    @Inject
    ExternalActivityLaunchManager externalActivityLaunchManager;
    @Inject
    NtpSystemTime systemTime;
    @Inject
    Lazy<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerLazy;

    // Set from the BLE device-information read in onManufacturerNameRead; stays null until that
    // read completes.
    String deviceManufacturer;
    // Workout state codes passed to setWorkoutState; the values 0, 1 and 2 match the auto-start
    // codes that autoStartValueToString prints as disabled, miles and kilometres.
    static final int ATLAS_WORKOUT_INACTIVE = 0;
    static final int ATLAS_WORKOUT_ACTIVE_MILE = 1;
    static final int ATLAS_WORKOUT_ACTIVE_KM = 2;
    static final int ATLAS_WORKOUT_PAUSED = 3;

    BleDeviceInfo bleDeviceInfoFeature;

    DeviceWrapperCache deviceWrapperCache;

    // Both features stay null until assigned; every method here that uses rscFeature checks it for
    // null first and only logs a warning when it is missing.
    BleRunningSpeedAndCadence rscFeature;
    BleBatteryMonitor bleBatteryMonitorFeature;
    // The last requested RSC notification state; null means setRscMeasurementEnabled has not been
    // called yet.
    Boolean rscMeasurement = null;
    Integer workoutState = null;

    // Reset to false on every init call.
    boolean hasPreviouslyConnected;

    // Non-null only while a gear create-or-update task exists; onFinally clears it, and
    // updateUserGearIfAllDataAvailable refuses to start a second task while it is set.
    MyCreateOrUpdateUserGearTask createOrUpdateUserGearTask;

    // Read by the battery callback to log the auto-start mode; when null the mode is logged as 0,
    // which prints as "Disabled".
    AtlasSetupData atlasSetupData;

    // These getters are plain pass-throughs to the lazily created cache. The boxed results can be
    // null, and the gear-sync check treats a null firmware or lifetime step count as not yet read.
    public Double getCurrentDistanceCache(){
        return getDeviceWrapperCache().getCurrentDistance();
    }

    public Double getTargetDistanceCache(){
        return getDeviceWrapperCache().getTargetDistance();
    }

    public String getUserGearId(){
        return getDeviceWrapperCache().getUserGearId();
    }

    public String getFirmwareCache()
    {
        return getDeviceWrapperCache().getFirmware();
    }

    public Integer getBatteryCache(){
        return getDeviceWrapperCache().getBatteryLevel();
    }

    public Integer getLifetimeStepsCache(){
        return getDeviceWrapperCache().getLifetimeSteps();
    }

    public int getLifetimeActiveTime()
    {
        return getDeviceWrapperCache().getLifetimeActiveTime();
    }

    public int getWorkoutSteps(){
        return getDeviceWrapperCache().getWorkoutSteps();
    }

    public int getWorkoutDistance(){
        return getDeviceWrapperCache().getWorkoutDistance();
    }

    public double getTotalDistance(){
        return getDeviceWrapperCache().getTotalDistance();
    }

    // Returns the cache's lifetime workout time; the gear task stores this value as the gear's
    // workout-mode time.
    public int getWorkoutTime()
    {
        return getDeviceWrapperCache().getLifetimeWorkoutTime();
    }

    public abstract boolean isFwAvailable();

    public boolean getHasUpdateCache()
    {
        return getDeviceWrapperCache().getHasUpdate();
    }

    public void setHasUpdateCache(boolean hasUpdate)
    {
        getDeviceWrapperCache().setHasUpdate(hasUpdate);
    }

    public Double getWorkoutDurationCache(){
        return getDeviceWrapperCache().getWorkoutDuration();
    }

    public abstract boolean isFwRequired();

    // Asks the shoe to set its cumulative RSC distance to 0; the outcome is only logged by
    // MyDistanceResetCallback. Without an RSC feature the request is dropped with a warning and
    // never retried.
    public void resetDistanceOfConnectedDevice()
    {
        if (rscFeature != null)
        {
            rscFeature.setCumulativeValue(new MyDistanceResetCallback(), 0);
        }
        else
        {
            MmfLogger.warn(getTag() + " resetDistanceOfConnectedDevice ignored.");
        }
    }

    public abstract void onMeasurementSystemChanged();

    public abstract boolean importWorkoutFile();

    // This base version always returns null.
    public Boolean getAutoStartStateCache() {
        return null;
    }

    public abstract void setWorkoutAutoStart(boolean enable);

    // Picks the workout state from the current user's display units: IMPERIAL gives
    // ATLAS_WORKOUT_ACTIVE_MILE (1) and any other system gives ATLAS_WORKOUT_ACTIVE_KM (2). RSC
    // notifications are enabled after the state is written. A current user is required, because
    // getCurrentUser() is dereferenced directly.
    public void onStartWorkout(){
        MeasurementSystem measSys = userManager.getCurrentUser().getDisplayMeasurementSystem();
        if (measSys == MeasurementSystem.IMPERIAL) {
            setWorkoutState(ATLAS_WORKOUT_ACTIVE_MILE);
        } else {
            setWorkoutState(ATLAS_WORKOUT_ACTIVE_KM);
        }
        setRscMeasurementEnabled(true);
    }

    // Writes the inactive state first, then turns RSC notifications off, mirroring onStartWorkout
    // in reverse.
    public void onStopWorkout(){
        setWorkoutState(ATLAS_WORKOUT_INACTIVE);
        setRscMeasurementEnabled(false);
    }

    public abstract void setWorkoutState(int workoutState);

    public abstract void syncWorkouts();

    public abstract boolean hasJumpTestSupport();

    public abstract boolean hasStrideLength();

    public abstract double getCalibrationFactor();

    public abstract void writeCalibrationFactor(double factor, AtlasCalibrationCallback callback);

    public abstract String getAtlasGearIdFromUserGender();

    public abstract void requestShoeLifeStatsFromShoe();

    protected abstract String getTag();

    // Drops the device connection callbacks before a firmware update starts.
    public void onFotaStart(){
        resetDeviceConnectionCallbacks();
    }

    // After a firmware update the cached firmware is cleared so it is read again. The device is
    // reloaded by its address, and the serial read from the old object is copied onto the new one
    // before it is remembered, so the stored record keeps its serial. Forced auto-start is set in
    // the cache before reconnecting.
    public void onFotaFinished() {
        getDeviceWrapperCache().updateFromFirmwareRead(null);
        String serialNumberTemp = null;
        try {
            serialNumberTemp = device.getSerialNumber();
            device = baseDeviceManager.refreshDevice(device.getAddress());
            device.setSerialNumber(serialNumberTemp);
            baseDeviceManager.rememberDevice(device);
            getDeviceWrapperCache().updateForceAutoStart(true);
            connect();
        } catch (DatabaseNotInitializedException ex) {
            // A database that is not ready leaves the wrapper unusable, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(ex);
        }
    }

    public void updateUserGearCache(UserGear gear){
        getDeviceWrapperCache().updateFromUserGear(gear);
    }

    // Creates the cache right after the base init stores the device, because the cache is keyed by
    // device.getAddress().
    @Override
    public void init(DeviceManager baseDeviceManager, Device device)
    {
        super.init(baseDeviceManager, device);
        getDeviceWrapperCache();
        hasPreviouslyConnected = false;
    }

    // The cache is created lazily on first use and then reused for the lifetime of this wrapper.
    // The first call needs a non-null device and application context, since the cache is built
    // from appContext and keyed by the device address.
    public DeviceWrapperCache getDeviceWrapperCache(){
        if (deviceWrapperCache == null){
            deviceWrapperCache = new DeviceWrapperCache(appContext);
            deviceWrapperCache.init(device.getAddress());
        }
        return deviceWrapperCache;
    }

    // Returns false when either address is missing; otherwise it is an exact, case-sensitive
    // string match between the selected gear's Bluetooth address and this device's address.
    public boolean isSelectedGear()
    {
        if (device == null || selectedGearManager.getBluetoothAddress() == null) return false;
        return selectedGearManager.getBluetoothAddress().equals(device.getAddress());
    }

    // The requested state is stored even when the feature is missing, but it is only sent to the
    // shoe when rscFeature exists at the time of the call.
    void setRscMeasurementEnabled(boolean newState)
    {
        this.rscMeasurement = newState;
        if (rscFeature != null)
        {
            if (this.rscMeasurement)
            {
                rscFeature.enableRscMeasurement();
            }
            else
            {
                rscFeature.disableRscMeasurement();
            }
        }
        else
        {
            MmfLogger.warn(getTag() + " setRscMeasurementEnabled ignored.");
        }
    }

    // Writes one info line combining name, address, battery, firmware and the auto-start mode in
    // readable form.
    private void printAtlasInfoLog(int batteryLevel, String firmware, int autoStart) {
        String desc = autoStartValueToString(autoStart);
        DeviceLog.info(
                "Atlas Info. Device Name: %s Device ID: %s Battery Level: %s Firmware: %s  AutoStart: %S",
                device.getName(),
                device.getAddress(),
                String.valueOf(batteryLevel),
                firmware,
                desc
        );
    }

    // Maps the auto-start code to text: 0 is "Disabled", 1 is "Enabled in Mile", 2 is "Enabled in
    // Kilometer", and any other value, such as 3, is "Unknown".
    private String autoStartValueToString(int autoStart) {
        switch (autoStart) {
            case 0:
                return "Disabled";
            case 1:
                return "Enabled in Mile";
            case 2:
                return "Enabled in Kilometer";
            default:
                return "Unknown";
        }
    }

    // Runs only on a live connection; the reply arrives in MyDeviceSoftwareRevisionCallback, which
    // tracks the reset counters.
    private void readSoftwareRevision() {
        if (getDeviceConnection() != null && getDeviceConnection().isConnected()) {
            getDeviceConnection().getFeature(BleDeviceInfo.class).getSoftwareRevision(new MyDeviceSoftwareRevisionCallback());
        }
    }

    // One latch instance per wrapper; a flag set through setWaitFor* blocks gear sync until the
    // matching onRead* clears it.
    protected UpdateGearLatch updateGearLatch = new UpdateGearLatch();

    // isWaiting is true while any of the three flags is set. clear() resets all three, so any
    // later sync is no longer held back by the latch.
    class UpdateGearLatch {
        boolean waitForFirmware = false;
        boolean waitForSerialNumber = false;
        boolean waitForLifeStats = false;

        void setWaitForLifeStats() { waitForLifeStats = true; }
        public void onReadLifeStats() { waitForLifeStats = false; }

        void setWaitForSerialNumber() { waitForSerialNumber = true; }
        public void onReadSerialNumber() { waitForSerialNumber = false; }

        void setWaitForFirmware() { waitForFirmware = true; }
        public void onReadFirmware() { waitForFirmware = false; }

        boolean isWaiting() {
            return
                waitForSerialNumber ||
                waitForLifeStats ||
                waitForFirmware;
        }

        public void clear() {
            waitForFirmware = false;
            waitForSerialNumber = false;
            waitForLifeStats = false;
        }
    }

    // The gear sync runs only after all awaited reads have arrived, since each read callback calls
    // this method. The checks go in order: the latch is still waiting, there is no connection, the
    // device is in updater mode, and then a new task starts only when none exists and the serial,
    // firmware and lifetime steps are all known. Example: if firmware and steps are cached but the
    // serial is null, no task starts and the failure is logged.
    private void updateUserGearIfAllDataAvailable()
    {
        if ( updateGearLatch.isWaiting()) { return; }

        DeviceConnection connection = getDeviceConnection();
        if (connection == null) {
            MmfLogger.error("Should not Update gear with null connection");
        } else if (connection instanceof AtlasConnection &&
                ((AtlasConnection)connection).isInUpdaterMode()) {
            MmfLogger.error("Will Not update gear in updater mode");
        } else if (createOrUpdateUserGearTask == null &&
                getSerialNumber() != null &&
                getFirmwareCache() != null &&
                getLifetimeStepsCache() != null) {
            createOrUpdateUserGearTask = new MyCreateOrUpdateUserGearTask();
            createOrUpdateUserGearTask.execute();
        } else if (createOrUpdateUserGearTask == null) {
            MmfLogger.error("Gear Update Failure: updateUserGearIfAllDataAvailable");
        } else if (createOrUpdateUserGearTask != null && createOrUpdateUserGearTask.isRunning()){
            MmfLogger.error("Gear Update is still running");
        }
    }

    // Subclass formula that turns life stats into a total distance; the result is cached and sent
    // out with the stats sync event.
    protected abstract double getTotalDistance(AtlasLifeStats lifeStats);

    // Runs the gear lookup and server calls off the caller's thread; onPostExecute then publishes
    // the outcome. The userGear, isNewUserGear and success fields carry results from onExecute to
    // onPostExecute.
    class MyCreateOrUpdateUserGearTask extends ExecutorTask<Void, Void, Void>
    {
        private UserGear userGear;
        private boolean isNewUserGear = false;
        private boolean success = false;

        @Override
        protected Void onExecute(Void... aVoid)
        {
            MmfLogger.debug(getTag() + " MyCreateOrUpdateUserGearTask deviceWrapper.serialNumber=" + getSerialNumber());

            // check for an existing gear for this serial number
            try {
                // Gear is matched by serial number, so the same shoe is patched rather than
                // duplicated, even when its Bluetooth address changes.
                userGear = selectedGearManager.getUserGearForSerialNumber(getSerialNumber());

                if (userGear == null) // if new userGear
                {
                    // The catalog gear id comes from the subclass, which derives it from the
                    // user's gender.
                    GearRef gearRef = GearRef.getBuilder().setId(getAtlasGearIdFromUserGender()).build();
                    Gear gear = gearManager.fetchGear(gearRef);

                    userGear = gearManager.createEmptyUserGearObject();
                    userGear.setGear(gear);

                    userManager.getCurrentUser().getDisplayMeasurementSystem();
                    userGear.setDeviceAddress(device.getAddress());
                    userGear.setInitialDistance(0.0);
                    userGear.setName(gear.getModel());
                    DateTime currentDate = new DateTime();
                    // The purchase date is set to today's date as the first day of use.
                    userGear.setPurchaseDate(new LocalDate(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay()));
                    userGear.setRetired(false);
                    userGear.setSerialNumber(getSerialNumber());
                    userGear.setFirmwareVersion(getFirmwareCache());
                    userGear.setAdvertisedName(device.getName());
                    userGear.setWorkoutModeDistance((double) getWorkoutDistance());
                    userGear.setActiveModeTime(getLifetimeActiveTime());
                    userGear.setWorkoutModeSteps(getWorkoutSteps());
                    userGear.setWorkoutModeTime(getWorkoutTime());
                    if (getLifetimeStepsCache() != null) {
                        userGear.setTotalSteps(getLifetimeStepsCache());
                    }

                    // The created record returned by the server replaces the local one, so the
                    // checks below look at what was actually stored.
                    userGear = gearManager.createUserGear(userGear);

                    // If the stored record has no device address, it is patched in a second call.
                    // The data source is refreshed only on this branch and only when a data-source
                    // reference exists.
                    if (userGear.getDeviceAddress() == null && device != null)
                    {
                        UserGear patch = gearManager.createEmptyUserGearObject();
                        patch.setDeviceAddress(device.getAddress());
                        userGear = gearManager.updateUserGear(userGear.getRef(), patch);

                        if (userGear.getDataSourceRef() != null) {
                            if (updateDataSource(userGear.getDataSourceRef()))
                                getDeviceWrapperCache().setFirmwareVersionInDataSource(getSerialNumber());
                        }
                    }

                    isNewUserGear = true;

                    // A new gear starts from zero: the shoe's cumulative distance is reset and
                    // workout auto-start is enabled. This runs only if no UaException was thrown
                    // above.
                    resetDistanceOfConnectedDevice();
                    setWorkoutAutoStart(true);
                } else { // else it's an existing gear we need to update the firmware version, name, and state
                    // An empty patch object is sent so that only the fields set below are changed
                    // on the existing record.
                    UserGear patch = gearManager.createEmptyUserGearObject();

                    // update mutable gear attributes
                    patch.setRetired(false);
                    patch.setAdvertisedName(device.getName());
                    patch.setFirmwareVersion(getFirmwareCache());

                    // update last connected device address
                    patch.setDeviceAddress(device.getAddress());

                    // A zero workout distance is not sent, so an existing non-zero value on the
                    // server is not overwritten by a fresh zero reading.
                    if (getWorkoutDistance() != 0) {
                        patch.setWorkoutModeDistance((double)getWorkoutDistance());
                    }
                    patch.setTotalDistance(getTotalDistance());
                    patch.setActiveModeTime(getLifetimeActiveTime());
                    patch.setWorkoutModeSteps(getWorkoutSteps());
                    patch.setWorkoutModeTime(getWorkoutTime());
                    if (getLifetimeStepsCache() != null) {
                        patch.setTotalSteps(getLifetimeStepsCache());
                    }

                    userGear = gearManager.updateUserGear(userGear.getRef(), patch);
                    // If the data-source update succeeds, the serial is marked in the cache, so
                    // the firmware read callback will not schedule the same update again.
                    if (updateDataSource(userGear.getDataSourceRef())) {
                        getDeviceWrapperCache().setFirmwareVersionInDataSource(getSerialNumber());
                    }
                }
            } catch (UaException e) {
                // Any UaException on either path is reported with the firmware and shoe name, and
                // userGear is nulled so that success stays false.
                Map<String, Object> fwDimensions = new HashMap<>();
                fwDimensions.put("firmware_version", getFirmwareCache());
                fwDimensions.put("shoe_name", device.getName());
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "gear_create_failed", null, fwDimensions);
                MmfLogger.error("Error creating user gear", e);
                this.userGear = null;
            }

            if (userGear != null)
            {
                // select this gear if no first connected gear is set yet
                if (!selectedGearManager.isFirstConnectedGearSet()) {
                    selectedGearManager.setSelectedGearFromUserGear(userGear);
                }

                // update cache with latest update gear
                updateUserGearCache(userGear);

                premiumManager.forcePremiumPurchasedLocal();

                // schedule import of offline workouts
                appContext.sendBroadcast(AtlasWorkoutImportIntentService.createScheduleIntent(appContext));
                success = true;
            }

            return null;
        }

        /**
         * Runs after onExecute. On success it builds the shoe model from the synced gear; a new
         * gear is added to the shoe manager, while an existing one is updated and logged through
         * MyAtlasShoeUpdatedCallback. In both cases it posts an AtlasDeviceCreateEvent with the
         * success flag and whether the gear was new.
         */
        @Override
        protected void onPostExecute(Void aVoid)
        {
            if (success) {
                AtlasShoe shoe = atlasShoeManager.createAtlasShoe(userGear, AtlasDeviceWrapper.this);
                if (isNewUserGear) {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "first_connect_success", userGear.getGear().getModel());
                    atlasShoeManager.addAtlasShoe(shoe);
                } else {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "existing_atlas_connected", userGear.getGear().getModel());
                    atlasShoeManager.updateAtlasShoe(shoe, new MyAtlasShoeUpdatedCallback());
                }
                eventBus.post(new AtlasDeviceCreateEvent(AtlasDeviceWrapper.this, true, isNewUserGear));
            } else {
                MmfLogger.error("Gear Creation Failure: MyCreateOrUpdateUserGearTask->onPostExecute");
                eventBus.post(new AtlasDeviceCreateEvent(AtlasDeviceWrapper.this, false, isNewUserGear));
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "connect_error", "Failed to create user gear");
            }
        }

        /**
         * An unchecked failure in onExecute is reported the same way as a failed sync, with a
         * failure event and connect_error analytics.
         */
        @Override
        protected void onException(Exception e) {
            super.onException(e);
            MmfLogger.error("Gear Creation Failure: MyCreateOrUpdateUserGearTask->onException");
            eventBus.post(new AtlasDeviceCreateEvent(AtlasDeviceWrapper.this, false, isNewUserGear));
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "connect_error", "Failed to create user gear");
        }

        @Override
        protected void onFinally() {
            createOrUpdateUserGearTask = null;
        }
    }

    abstract boolean shouldShowResetAnalytics();

    // Each RSC notification is posted as-is. Only while a workout is recording and not paused are
    // samples added to the aggregates and the derived sensor events posted. The aggregates belong
    // to this callback instance, so the averages cover every recorded sample it has seen.
    class MyRunningNotificationCallback implements RunningNotificationCallback
    {
        private Aggregates<Integer> cadenceAggregates = new Aggregates<>();
        private Aggregates<Float> strideLengthAggregates = new Aggregates<>();

        public MyRunningNotificationCallback() {}

        @Override
        public void onRscFeatureChanged(RscMeasurement rscMeasurement)
        {
            MmfLogger.info(getTag() + " atlas rsc change cadence=" + rscMeasurement.getInstantaneousCadence() + " speed=" + rscMeasurement.getInstantaneousSpeed() + " stride_length=" + rscMeasurement.getInstantaneousStride());

            eventBus.post(new RscMeasurementEvent(rscMeasurement, getType()));
            if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused())
            {
                int cadence = rscMeasurement.getInstantaneousCadence();

                cadenceAggregates.addValue(cadence);
                // Average, max and min are cast to int, which truncates: an average of 171.6 is
                // posted as 171.
                eventBus.post(new SensorUpdateStrideCadence(cadence, (int) cadenceAggregates.getAverage(), (int) cadenceAggregates.getMax(), (int) cadenceAggregates.getMin()));

                // Grab the speed and post it
                double speed = rscMeasurement.getInstantaneousSpeed();
                eventBus.post(new SensorUpdateSpeed((float) speed));

                // Stride length is aggregated only for models whose hasStrideLength returns true.
                if (hasStrideLength())
                {
                    double strideLength = rscMeasurement.getInstantaneousStride();
                    strideLengthAggregates.addValue((float) strideLength);
                    eventBus.post(new SensorUpdateStrideLengthEvent((float) strideLength, strideLengthAggregates.getAverage()));
                }

                // Total distance is posted only when the notification carries it and it is
                // positive; the cast to long drops the fraction, so 1234.9 becomes 1234.
                if (rscMeasurement.isTotalDistancePresent() && rscMeasurement.getTotalDistance() > 0)
                {
                    MmfLogger.debug(getTag() + " on total Distance changed " + rscMeasurement.getTotalDistance());
                    double totalDistance = rscMeasurement.getTotalDistance();
                    eventBus.post(new SensorUpdateTotalDistance((long) totalDistance));
                }
            }
        }
    }

    class MyDistanceResetCallback implements RunningSetCumulativeValueCallback
    {
        @Override
        public void onSetCumulativeValue(RSCError rscError)
        {
            MmfLogger.info(getTag() + " RSC distance reset status=" + rscError);
        }
    }

    // Stores the battery level before posting the event, so listeners can already read it from the
    // cache. The info log line is written only once firmware is cached, which avoids logging a
    // null firmware.
    class MyBatteryCallback implements BatteryDeviceReadingCallback
    {
        @Override
        public void onBatteryLevelRead(BatteryMeasurement batteryMeasurement)
        {
            MmfLogger.debug(getTag() + " onBatteryLevelRead batteryLevel. = [" + batteryMeasurement.getBatteryLevel() + "]");
            analytics.trackAtlasBatteryStat(batteryMeasurement.getBatteryLevel());

            //  Save the battery level.
            getDeviceWrapperCache().updateFromBatteryRead(batteryMeasurement.getBatteryLevel());

            if(getDeviceWrapperCache().getFirmware() != null)
            {
                int autoStart = atlasSetupData != null ? atlasSetupData.getAutoWorkoutState() : 0;
                printAtlasInfoLog(batteryMeasurement.getBatteryLevel(), getDeviceWrapperCache().getFirmware(), autoStart);
            }

            eventBus.post(new BatteryReadEvent(batteryMeasurement));
        }
    }

    // The existing data source is fetched only for its reference. A new object carrying the
    // current firmware, advertised name and Bluetooth address is written under that reference.
    // Returns false, after logging, on any UaException.
    boolean updateDataSource(EntityRef<DataSource> dataSourceRef) {
        boolean response = true;
        try {
            DataSource dataSource = dataSourceManager.fetchDataSource(dataSourceRef);

            DataSource updatedDataSource =  new DataSourceBuilder()
                    .setFirmwareVersion(getFirmwareCache())
                    .setAdvertisedName(device.getName())
                    .setBluetoothDeviceAddress(device.getAddress())
                    .setRef(dataSource.getRef())
                    .build();

            dataSourceManager.updateDataSource(updatedDataSource);
        } catch (UaException e) {
            MmfLogger.error("Could not Update Data Source");
            response = false;
        }
        return response;
    }

    // Records the first connected gear by serial and, when the device is known, by Bluetooth
    // address. It makes that gear the selected one only when the chosen record activity is a walk,
    // or a run that is not a hike.
    protected class MyAtlasSelectedGearTask extends ExecutorTask<String, Void, Void> {
        @Override
        protected Void onExecute(String... strings) {
            String firstConnectedGearSerial = strings[0];
            selectedGearManager.setFirstConnectedGearSerial(firstConnectedGearSerial);
            if (getDevice() != null) {
                selectedGearManager.setFirstConnectedGearBluetoothAddress(getDevice().getAddress());
            }

            final ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            if (activityTypeManagerHelper.isWalk(activityType) || (activityTypeManagerHelper.isRun(activityType) && !activityTypeManagerHelper.isHike(activityType))) {
                selectedGearManager.setSelectedGearFromSerialNumber(firstConnectedGearSerial);
            }

            return null;
        }
    }

    // Brings the data source's firmware up to date for the gear with the given serial. Missing,
    // null or empty serials are logged and skipped, and on success the serial is marked in the
    // cache so the update is done only once.
    private class MyUpdateDataSourceWithFirmwareVersionTask extends ExecutorTask<String, Void, Void> {

        @Override
        protected Void onExecute(String... args) {
            if ((args == null) || (args.length < 1)) {
                MmfLogger.error("Serial Number must be passed");
            } else {
                String serialNumber = args[0];
                if ((serialNumber == null) || (serialNumber.isEmpty())) {
                    MmfLogger.error("Serial Number must not be empty.");
                } else {
                    UserGear userGear = selectedGearManager.getUserGearForSerialNumber(serialNumber);
                    if (userGear != null) {
                        if (userGear.getDataSourceRef() != null) {
                            if (updateDataSource(userGear.getDataSourceRef())) {
                                getDeviceWrapperCache().setFirmwareVersionInDataSource(serialNumber);
                            }
                        }
                    }
                }
            }
            return null;
        }

    }

    // Parses the software revision into integers whose first three entries are the hard-reset,
    // soft-reset and failed-write counters.
    class MyDeviceSoftwareRevisionCallback implements DeviceInfoSoftwareRevisionCallback
    {
        private static final int EXPECTED_ARRAY_LENGTH = 3;

        private static final int HARD_RESET_COUNT = 0;
        private static final int SOFT_RESET_COUNT = 1;
        private static final int FAILED_WRITE_TRANSACTIONS = 2;

        @Override
        public void onSoftwareRevisionRead(String softwareRevision) {
            final int[] revisionArray = AtlasFotaUtil.convertRevisionStringToVersionArray(softwareRevision);
            // An analytics event is sent only when some counter is above zero and differs from the
            // cached values. Example: cached (2,0,0) and read (3,0,0) sends an event; read (2,0,0)
            // sends nothing; read (0,0,0) sends nothing. In every case where the array is long
            // enough, the read values replace the cache.
            if (revisionArray != null && revisionArray.length >= EXPECTED_ARRAY_LENGTH) {
                int currentHardResets = getDeviceWrapperCache().getFirmwareHardResetCount();
                int currentSoftResets = getDeviceWrapperCache().getFirmwareSoftResetCount();
                int currentFailedTransactions = getDeviceWrapperCache().getFirmwareFailedWriteTransactions();
                if (anyResetCounterIsNotZero(revisionArray) &&
                    anyResetCounterHasChanged(revisionArray, currentHardResets, currentSoftResets, currentFailedTransactions)) {
                    Map<String, Object> analyticsMap = AnalyticsManager.mapOf(
                            "name", (getDevice() == null) ? "NULL" : getDevice().getName(),
                            "firmware", getDeviceWrapperCache().getFirmware(),
                            "hard_resets", revisionArray[HARD_RESET_COUNT],
                            "soft_resets", revisionArray[SOFT_RESET_COUNT],
                            "failed_write_transactions", revisionArray[FAILED_WRITE_TRANSACTIONS]);
                    analytics.trackGenericEvent("atlas2_reset", analyticsMap);
                }
                getDeviceWrapperCache().setResetCounterInfo(
                        revisionArray[HARD_RESET_COUNT],
                        revisionArray[SOFT_RESET_COUNT],
                        revisionArray[FAILED_WRITE_TRANSACTIONS]);
            } else {
                // A null or short parse leaves the cached counters unchanged.
                MmfLogger.error(getTag() + " Software revision string too short: " + softwareRevision);
            }
        }

        private boolean anyResetCounterHasChanged(int[] revisionArray, int currentHardResets, int currentSoftResets,
                int currentFailedTransactions) {
            return (currentHardResets != revisionArray[HARD_RESET_COUNT] ||
                    currentSoftResets != revisionArray[SOFT_RESET_COUNT] ||
                    currentFailedTransactions != revisionArray[FAILED_WRITE_TRANSACTIONS]);
        }

        private boolean anyResetCounterIsNotZero(int[] revisionArray) {
            return revisionArray[HARD_RESET_COUNT] > 0 || revisionArray[SOFT_RESET_COUNT] > 0 ||
                   revisionArray[FAILED_WRITE_TRANSACTIONS] > 0;
        }

    }

    // Only logs the shoe update or retire result. The update log does not check the exception, so
    // it is written even when the update failed.
    private class MyAtlasShoeUpdatedCallback implements AtlasShoeUpdateCallback {
        @Override
        public void onAtlasShoeUpdated(AtlasShoe atlasShoe, Exception e) {
            MmfLogger.info("Updated Atlas shoe. Serial number: " + atlasShoe.getDevice().getSerialNumber());
        }

        @Override
        public void onAtlasShoeRetired(AtlasShoe atlasShoe, Exception e) {
            if (e == null) {
                MmfLogger.info("Retired Atlas shoe.");
            } else {
                MmfLogger.error("Error retiring AtlasShoe");
            }
        }
    }

    @SuppressWarnings("PMD.LawOfDemeter")
    class MyBleDeviceInfoCallback implements DeviceInfoCallback {
        @Override
        public void onManufacturerNameRead(String manufacturerName)
        {
            deviceManufacturer = manufacturerName;
            MmfLogger.debug(getTag() + " onManufacturerNameRead manufacturerName = [" + manufacturerName + "]");
        }

        @Override
        public void onModelNumberRead(String modelNumber)
        {
            MmfLogger.debug(getTag() + " onModelNumberRead modelNumber = [" + modelNumber + "]");
        }

        /**
         * A serial of "1" is handled as updater mode: nothing is stored, the serial latch flag is
         * not cleared and no event is posted. Any other serial may start the first-gear selection
         * (only when none is set and no workout is recording), is saved on the device, and then
         * triggers the gear sync check.
         */
        @Override
        public void onSerialNumberRead(String serialNumber)
        {
            MmfLogger.debug(getTag() + " onSerialNumberRead " + serialNumber);

            if (serialNumber.equals("1")){
                MmfLogger.warn(getTag() + " onSerialNumberRead returned `1`. Atlas is currently in updater mode. Firmware check will catch and send to fota.");
            }
            else
            {
                if(!selectedGearManager.isFirstConnectedGearSet() && !recordTimer.isRecordingWorkout()) {
                    new MyAtlasSelectedGearTask().execute(serialNumber);
                }

                // A failure to save the serial is reported but does not stop the latch, gear sync
                // or event below.
                try
                {
                    getDevice().setSerialNumber(serialNumber);
                    baseDeviceManager.rememberDevice(getDevice());
                }
                catch (Exception ex)
                {
                    MmfLogger.reportError(getTag() + " failed to save serial number after read", ex);
                }

                updateGearLatch.onReadSerialNumber();
                updateUserGearIfAllDataAvailable();
                eventBus.post(new SerialNumberReadEvent(serialNumber));
            }
        }

        @Override
        public void onHardwareRevisionRead(String hardwareRevision)
        {
            MmfLogger.debug(getTag() + " onHardwareRevisionRead hardwareRevision = [" + hardwareRevision + "]");
        }

        /**
         * Caches the firmware, works out whether an update is available, and checks if a required
         * update must be announced. The firmware is written to the data source once per serial,
         * and the latch is cleared before the gear sync check and the FirmwareReadEvent.
         */
        @Override
        public void onFirmwareRevisionRead(String firmwareRevision)
        {
            MmfLogger.debug(getTag() + " onFirmwareRevisionRead firmwareRevision="+firmwareRevision);
            // Cached first, so the data-source and gear tasks started from this callback read the
            // new firmware through getFirmwareCache.
            getDeviceWrapperCache().updateFromFirmwareRead(firmwareRevision);

            boolean hasUpdate = AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback().onIsDeviceFirmwareUpdateAvailable(device, firmwareRevision);
            getDeviceWrapperCache().setHasUpdate(hasUpdate);

            if (shouldShowResetAnalytics()) {
                readSoftwareRevision();
            }

            if(isFwRequired()){
                eventBus.postAsync(new AtlasFirmwareUpdateRequiredEvent(firmwareRevision, getDevice()));
            }

            //  Check if we need to update the fw revision in the DataSource
            String serialNumber = getDevice().getSerialNumber();

            if (serialNumber != null) {
                if (!getDeviceWrapperCache().isFirmwareVersionInDataSource(serialNumber)) {
                    MyUpdateDataSourceWithFirmwareVersionTask updateDataSourceWithFirmwareVersion = new MyUpdateDataSourceWithFirmwareVersionTask();
                    updateDataSourceWithFirmwareVersion.execute(serialNumber);
                }
            }

            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_CONNECT, "firmware_version", firmwareRevision);

            if(getDeviceWrapperCache().getBatteryLevel() != null) {
                // The auto-start code passed here is 0, so this log line always reports the mode
                // as "Disabled".
                printAtlasInfoLog(getDeviceWrapperCache().getBatteryLevel(), firmwareRevision, 0);
            }

            updateGearLatch.onReadFirmware();
            updateUserGearIfAllDataAvailable();
            eventBus.post(new FirmwareReadEvent(firmwareRevision, AtlasDeviceWrapper.this));
        }

        @Override
        public void onSystemIdRead(SystemId systemID) {}

        @Override
        public void onSoftwareRevisionRead(String softwareRevision) {
            MmfLogger.info(getTag() + " onSoftwareRevisionRead: " + softwareRevision);
        }

        @Override
        public void onIeeeRegCertDataListRead(IeeeRegCertDataList ieeeRegCertDataList) {}

        @Override
        public void onPnpIdRead(PnpId pnpId) {}
    }

    class MyAtlasWorkoutNotificationCallback implements AtlasWorkoutNotificationCallback {
        @Override
        public void onChangeWorkoutState(int state) {
            MmfLogger.debug(getTag() + " onChangeWorkoutState state = [" + state + "]");
        }

        /**
         * Drops workouts judged invalid against the current time, sorts the rest by end date, and
         * saves the last element's end time as the last read date. Seconds are turned into
         * milliseconds by multiplying by 1000, for example 1,700,000,000 s becomes
         * 1,700,000,000,000 ms. The trimmed list is posted even when it is empty.
         */
        @Override
        public void onReadWorkoutFile(AtlasWorkout[] atlasWorkouts) {
            MmfLogger.info(getTag() + " onReadWorkoutFile workouts.length=" + atlasWorkouts.length);

            List<AtlasWorkout> trimmedAtlasWorkouts = AtlasWorkoutUtil.trimInvalidWorkouts(System.currentTimeMillis(), atlasWorkouts);

            AtlasWorkoutUtil.sortWorkoutsByEndDate(trimmedAtlasWorkouts);

            if (trimmedAtlasWorkouts != null) {
                if (! trimmedAtlasWorkouts.isEmpty()) {
                    AtlasWorkout lastWorkout = trimmedAtlasWorkouts.get(trimmedAtlasWorkouts.size() - 1);
                    long date = AtlasWorkoutUtil.getWorkoutEndDateSeconds(lastWorkout);
                    getDeviceWrapperCache().setLastWorkoutReadDate(date * 1000); // save off as milliseconds
                }
            }

            eventBus.post(new DeviceWorkoutsReadEvent(device.getSerialNumber(), trimmedAtlasWorkouts));
        }
    }

    class MyAtlasDeviceInfoReadLifeStatsCallback implements AtlasDeviceInfoReadLifeStatsCallback {
        @Override
        public void onReadLifeStats(AtlasLifeStats lifeStats) {


            // The raw bytes are logged both as hex and in parsed form only when stats are present.
            if (lifeStats != null){
                String bytesCollected = AtlasDataParserUtil.bytesToHexString(lifeStats.getRawData());
                String atlasLifeStatsRaw = AtlasDataParserUtil.bytesToParsedString(lifeStats.getRawData());
                MmfLogger.info(getTag() + "- Life stats. Raw values: " + bytesCollected + " Parsed values: " + atlasLifeStatsRaw);
            }

            // With no current user nothing is cached, the life-stats latch flag stays set and no
            // sync event is posted, so the gear sync stays blocked.
            if (userManager.hasCurrentUser())
            {
                // The distance is computed before the stats are cached, so the subclass formula
                // works from the incoming stats.
                double totalDistance = getTotalDistance(lifeStats);
                getDeviceWrapperCache().updateFromAtlasLifeStats(lifeStats);
                getDeviceWrapperCache().setTotalDistance(totalDistance);
                updateGearLatch.onReadLifeStats();
                updateUserGearIfAllDataAvailable();
                eventBus.post(new AtlasShoeStatsSyncCompleteEvent(getDeviceAddress(), lifeStats, totalDistance));
            }
        }
    }

    class MyAtlasDeviceInfoWriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback {
        @Override
        public void onWriteDateTime() {
            MmfLogger.debug(getTag() + " onWriteDateTime");
        }
    }

    class MyAtlasDeviceInfoWriteSetupDataCallback implements AtlasDeviceInfoWriteSetupDataCallback {
        @Override
        public void onWriteSetupData() {
            MmfLogger.debug(getTag() + " onWriteSetupData");
        }
    }

    class MyAtlasWorkoutRequestDataCallback implements AtlasWorkoutRequestDataCallback {
        @Override
        public void onRequestWorkoutData() {
            MmfLogger.debug(getTag() + " Workout Data Requested");
        }

        /**
         * A failed workout data request is logged and counted as a sync_error; the error state
         * value is not used.
         */
        @Override
        public void onRequestWorkoutFailed(int errorState) {
            MmfLogger.debug(getTag() + " Workout Data Request Failed");
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_error", null, null);
        }
    }

    // Handles the result of the external firmware-update screen launched with request code 1022.
    protected class MyRequiredUpdateCallback implements ExternalActivityLaunchManager.ResultCallback {

        @Override
        public void onActivityResult(Intent data, int requestCode, int resultCode)
        {
            // reconnect after the update screen closes; open a support ticket if the update failed
            if (requestCode == 1022)
            {
                // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED, and both lead to a
                // reconnect. Result 100 opens the support-ticket screen on the current host
                // activity, and any other code does nothing.
                switch (resultCode) {
                    case -1:
                    case 0:
                        connect();
                        break;
                    case 100:
                        externalActivityLaunchManager.getCurrentHostActivity().show(ZendeskCreateTicketFragment.class,
                                ZendeskCreateTicketFragment.createArgs(new String[]{"android_atlas"}));
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
