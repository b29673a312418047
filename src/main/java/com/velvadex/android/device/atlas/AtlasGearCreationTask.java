/*
 * Links a scanned Atlas shoe to the current user as UserGear, run as a coroutine task whose input
 * is a ShoeGearCreationBundle. doWork first looks for UserGear by serial number. If none exists,
 * it resolves catalog Gear by gear id, or else by the scan's model and color, creates a new
 * UserGear from the bundle and resets the shoe's stored distance; if one exists, it refreshes that
 * record instead. Both paths write auto-start and user-configured settings to the connected shoe,
 * mark it as connected gear and schedule a workout import. The userGear and exception fields carry
 * the outcome from doWork to onSuccess, which builds the shoe record and reports through the
 * optional ResponseCallback.
 */
package com.velvadex.android.device.atlas;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeGearCreationBundle;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationWriteCallback;
import com.ua.qualevel.deviceinfo.AtlasSetupData;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.GearRef;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import static com.velvadex.core.logging.tags.LogTags.ATLAS;
import static com.velvadex.core.logging.tags.LogTags.GEAR;
import static com.velvadex.core.logging.tags.LogTags.OOBE;

/**
 * After this is successful, this will move Gear to the active user
 * Takes Scan Data
 */
public class AtlasGearCreationTask extends CoroutineTask<ShoeGearCreationBundle, Boolean> {
    /**
     * Tag passed to DeviceLog calls; MmfLogger calls use the class instead.
     */
    private static final String TAG = "AtlasGearCreationTask";

    /**
     * Receives the final outcome: onSuccess and onError each make at most one call here, and only
     * when a callback has been set.
     */
    public interface ResponseCallback {
        void onFailure(Exception ex);
        void onSuccess(UserGear userGear);
    }

    @Inject
    PremiumManager premiumManager;
    @Inject
    AtlasShoeManagerImpl atlasShoeManager;
    @Inject
    GearManager gearManager;
    @Inject
    UserManager userManager;
    @Inject
    SelectedGearManager selectedGearManager;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    Context appContext;
    @Inject
    AnalyticsManager analytics;
    @Inject
    DataSourceManager dataSourceManager;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    /**
     * Set to true only on the path that creates a new UserGear.
     */
    private boolean isNewUserGear = false;

    /**
     * Result shared between doWork and onSuccess; it is null after a UaException, and onSuccess
     * reads it only when doWork returned true.
     */
    private UserGear userGear;

    /**
     * Failure cause handed to onFailure; it stays null when doWork fails without an exception, and
     * onSuccess then substitutes a generic one.
     */
    private Exception exception;

    @Inject
    public AtlasGearCreationTask(DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }


    /**
     * Fetches one Gear by its id; a UaException is logged and rethrown so that doWork's catch
     * records it.
     */
    private Gear getGearFromGearId(String gearId) throws UaException {
        GearRef gearRef = GearRef.getBuilder().setId(gearId).build();
        Gear gear = null;
        try {
            gear = gearManager.fetchGear(gearRef);
        } catch (UaException e) {
            MmfLogger.error(AtlasGearCreationTask.class, "Error Fetching Gear from Gear Id", e, LogTags.ATLAS, OOBE, GEAR);
            throw e;
        }
        return gear;
    }

    /**
     * Finds catalog Gear from the scan's model and color. It returns null when scan data is
     * missing or the list is null or empty, and rethrows a UaException after logging it.
     */
    private Gear getV2ModelGear(ShoeGearCreationBundle deviceWrapper) throws UaException {
        Gear gear = null;
        AtlasScanData advertisementData = deviceWrapper.getAtlasScanData();
        if (advertisementData == null) {
            DeviceLog.error(Arrays.asList(ATLAS, OOBE, GEAR), TAG, "No Advertisement Data, cannot look up V2 Gear");
            return null;
        }

        // Model and color are converted with String.valueOf and used as the style number and color
        // code filters.
        GearListRef gearRef = GearListRef.getBuilder().setStyleNumber(String.valueOf(advertisementData.getModel())).setColorCode(String.valueOf(advertisementData.getColor())).build();
        try {
            EntityList<Gear> gears = gearManager.fetchGearList(gearRef);
            if (gears == null || gears.isEmpty()) {
                MmfLogger.error(AtlasGearCreationTask.class, "No Results from fetching gear from model and color", LogTags.ATLAS, OOBE, GEAR);
                return null;
            }
            String logInfoMessage = "Gears Retrieved: " + String.valueOf(gears.getSize());
            MmfLogger.info(AtlasGearCreationTask.class, logInfoMessage, LogTags.ATLAS, OOBE, GEAR);
            // Only the first match is used; any further results are logged by count and ignored.
            gear = gears.get(0);
        } catch (UaException e) {
            MmfLogger.error(AtlasGearCreationTask.class, "Error Fetching Gear from model and color", e, LogTags.ATLAS, OOBE, GEAR);
            throw e;
        }
        return gear;
    }

    /**
     * Writes a cumulative distance of 0 to the shoe's running speed and cadence feature. It only
     * warns when the known connection is not an AtlasFeatureSet (including when it is null) or
     * lacks that feature. The callback only logs the result.
     */
    private void resetDistanceOfConnectedDevice(Device device) {
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(device);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet featureSet = (AtlasFeatureSet) connection;
            RunningSpeedCadenceFeature rscFeature = featureSet.getRunningSpeedCadenceFeature();
            if(rscFeature != null) {
                rscFeature.setCumulativeValue(new MyDistanceResetCallback(), 0);
            } else {
                MmfLogger.warn(AtlasGearCreationTask.class, " resetDistanceOfConnectedDevice ignored.", LogTags.ATLAS, OOBE, GEAR);
            }
        } else {
            MmfLogger.warn(AtlasGearCreationTask.class, " resetDistanceOfConnectedDevice ignored.", LogTags.ATLAS, OOBE, GEAR);
        }
    }

    /**
     * A gear id in the bundle takes precedence; without one, the lookup falls back to model and
     * color from the scan data.
     */
    private Gear retrieveGear(ShoeGearCreationBundle deviceWrapper) throws UaException {
        Gear gear = null;
        deviceWrapper.getDevice();
        String gearId = deviceWrapper.getGearId();
        if (gearId == null) {
            gear = getV2ModelGear(deviceWrapper);
        } else {
            gear = getGearFromGearId(gearId);
        }

        return gear;
    }

    /**
     * Asks the shoe's configuration feature to mark itself as user configured. It does nothing,
     * not even a warning, when the connection or feature is unavailable.
     */
    private void setUserConfigured(Device device) {
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(device);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet featureSet = (AtlasFeatureSet) connection;
            ConfigurationFeature configurationFeature = featureSet.getConfigurationFeature();
            if(configurationFeature != null) {
                configurationFeature.setUserConfigured(true, new MyUserConfiguredCallback());
            }
        }
    }

    /**
     * Builds setup data carrying an auto-workout state and writes it through the test-mode
     * settings feature.
     */
    private void setWorkoutAutoStart(boolean autoWorkoutStart,  Device device) {
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(device);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet featureSet = (AtlasFeatureSet) connection;
            AtlasTestModeSettingsFeature testModeSettingsFeature = featureSet.getTestModeSettingsFeature();
            AtlasSetupData setupData = new AtlasSetupData();
            if (testModeSettingsFeature != null) {

                // State values: false gives 0; true gives 1 when the user's display system is
                // IMPERIAL and 2 for anything else, including null. So a metric user with
                // auto-start on writes 2.
                if (!autoWorkoutStart) {
                    setupData.setAutoWorkoutState(0);
                } else {
                    if (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL) {
                        setupData.setAutoWorkoutState(1);
                    } else {
                        setupData.setAutoWorkoutState(2);
                    }
                }

                // Logs the raw setup bytes and the device address before the write.
                String logInfoMessage = " About to write :" + Arrays.toString(setupData.getRawData()) + " to the shoe " + device.getAddress();
                MmfLogger.info(AtlasGearCreationTask.class, logInfoMessage, LogTags.ATLAS, OOBE, GEAR );
                testModeSettingsFeature.setupTestModeSettings(setupData, new MyAtlasDeviceInfoWriteSetupDataCallback());
            } else {
                MmfLogger.warn(AtlasGearCreationTask.class, " setWorkoutAutoStart ignored.", LogTags.ATLAS, OOBE, GEAR);
            }
        } else {
            MmfLogger.warn(AtlasGearCreationTask.class, " setWorkoutAutoStart ignored.", LogTags.ATLAS, OOBE, GEAR);
        }
    }

    @Override
    public Object doWork(ShoeGearCreationBundle deviceWrapper, Continuation<? super Boolean> continuation) {

        MmfLogger.debug(AtlasGearCreationTask.class, " AtlasGearCreationTask deviceWrapper.serialNumber=" + deviceWrapper.getSerialNumber(), LogTags.ATLAS, OOBE, GEAR );

        // Try to fetch user gear based on serialNumber (this could return null if no gear corresponds to the serial number)
        try {
            // A non-null result means this shoe is already known to the user, so the else branch
            // updates that record instead of creating one.
            userGear = selectedGearManager.getUserGearForSerialNumber(deviceWrapper.getSerialNumber());
            if (userGear == null) {
                // Now retrieve existing gear.
                Gear gear = retrieveGear(deviceWrapper);
                // With no catalog Gear, the task cannot build a UserGear, so it fails early
                // without touching the shoe.
                if (gear == null) {
                    MmfLogger.error(AtlasGearCreationTask.class, "Could not retrieve Gear", LogTags.ATLAS, OOBE, GEAR);
                    exception = new IllegalStateException("gear was null");
                    return false;
                }
                // Here there is no UserGear yet corresponding to gear with the specific serialNumber so let's create one.
                userGear = gearManager.createEmptyUserGearObject();
                userGear.setGear(gear);

                // The measurement system computed here is not passed to any later call in this
                // branch.
                MeasurementSystem measurementSystem = userManager.getCurrentUser()
                        .getDisplayMeasurementSystem();
                if(measurementSystem == null){
                    measurementSystem = MeasurementSystem.IMPERIAL;
                }

                // Initial distance starts at 0.0, matching the distance reset written to the shoe
                // below.
                userGear.setDeviceAddress(deviceWrapper.getDevice().getAddress());
                userGear.setInitialDistance(0.0d);
                // The model name from the bundle is preferred; the device's advertised name is the
                // fallback.
                userGear.setName(deviceWrapper.getModelName() != null? deviceWrapper.getModelName() : deviceWrapper.getDevice().getName());

                // Purchase date is today's date, taken from the current DateTime.
                DateTime purchaseTime = new DateTime();
                userGear.setPurchaseDate(new LocalDate(purchaseTime.getYear(), purchaseTime.getMonth(), purchaseTime.getDay()));
                userGear.setRetired(false);
                userGear.setSerialNumber(deviceWrapper.getSerialNumber());
                userGear.setFirmwareVersion(deviceWrapper.getFirmwareVersion());
                userGear.setAdvertisedName(deviceWrapper.getDevice().getName());

                // Lifetime steps are copied only when the bundle has them, so a null leaves the
                // gear's step total unset.
                if (deviceWrapper.getLifetimeSteps() != null) {
                    userGear.setTotalSteps(deviceWrapper.getLifetimeSteps());
                }

                // If the created gear came back without a device address, set it and update the gear
                userGear = gearManager.createUserGear(userGear);
                // On this path, the data source is refreshed only when the created gear lacked an
                // address and was updated.
                if (userGear.getDeviceAddress() == null) {
                    if (deviceWrapper.getDevice() != null) {
                        userGear.setDeviceAddress(deviceWrapper.getDevice().getAddress());
                        userGear = gearManager.updateUserGear(userGear.getRef(), userGear);
                        if(userGear.getDataSourceRef() != null) {
                            updateDataSource(userGear.getDataSourceRef(), deviceWrapper);
                        }
                    }
                }
                // Only a newly created gear gets the distance reset; both branches send auto-start
                // and user-configured writes. Their callbacks only log, so the outcome of these
                // writes does not change the result.
                isNewUserGear = true;
                resetDistanceOfConnectedDevice(deviceWrapper.getDevice());
                setWorkoutAutoStart(true, deviceWrapper.getDevice());
                setUserConfigured(deviceWrapper.getDevice());
            }else {
                // An existing record is reactivated and its address, advertised name, firmware and
                // steps are refreshed from the current connection before the server update.
                userGear.setRetired(false);
                userGear.setAdvertisedName(deviceWrapper.getDevice().getName());
                userGear.setFirmwareVersion(deviceWrapper.getFirmwareVersion());
                userGear.setDeviceAddress(deviceWrapper.getDevice().getAddress());
                if (deviceWrapper.getLifetimeSteps() != null) {
                    userGear.setTotalSteps(deviceWrapper.getLifetimeSteps());
                }
                // The object returned by the update replaces the local copy, so later steps use
                // the server's version.
                userGear = gearManager.updateUserGear(userGear.getRef(), userGear);
                if(userGear.getDataSourceRef() != null) {
                    updateDataSource(userGear.getDataSourceRef(), deviceWrapper);
                }
                setWorkoutAutoStart(true, deviceWrapper.getDevice());
                setUserConfigured(deviceWrapper.getDevice());
            }
        } catch (UaException e) {
            // Reports a failed creation with firmware version and shoe name before clearing
            // userGear, which makes doWork return false.
            HashMap<String, Object> map = new HashMap<>();
            map.put("firmware_version", deviceWrapper.getFirmwareVersion());
            map.put("shoe_name", deviceWrapper.getDevice().getName());
            AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "gear_create_failed", map);
            MmfLogger.error(AtlasGearCreationTask.class, "Error creating user gear", e, LogTags.ATLAS, OOBE, GEAR);
            userGear = null;
            exception = e;
        }
        if(userGear != null) {
            //Atlas Specific set the connected meta data
            selectedGearManager.setConnectedGear(userGear.getDeviceAddress());
            // Select this shoe as the default shoe for run and walk activity types
            ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            // Because && binds tighter than ||, a walk activity always selects this shoe, while a
            // run activity selects it only when it is not also a hike.
            if (activityTypeManagerHelper.isWalk(selectedActivityType)
                    || activityTypeManagerHelper.isRun(selectedActivityType) && !activityTypeManagerHelper.isHike(selectedActivityType)) {
                selectedGearManager.setSelectedGearFromUserGear(userGear);
            }
            // Runs after every successful link, for new and existing gear alike.
            premiumManager.forcePremiumPurchasedLocal();
            //Start the workout import for device
            appContext.sendBroadcast(AtlasWorkoutImportIntentService.createScheduleIntent(appContext));
            return true;
        }
        return false;
    }

    @Override
    public void onError(Exception ex) {
        // Logs the exception and forwards it unchanged to the callback, if one is set.
        DeviceLog.error(Arrays.asList(ATLAS, OOBE, GEAR), TAG, ex, "Gear Creation Failure: onException");
        if (responseCallback != null) {
            responseCallback.onFailure(ex);
        }
    }

    @Override
    public void onSuccess(Boolean success) {
        // On success, the task builds shoe data from userGear; a null result is reported as a
        // failure instead of success.
        if (success) {
            AtlasShoeData data = atlasShoeManager.createAtlasShoe(userGear);
            if (data == null) {
                DeviceLog.error(Arrays.asList(ATLAS, OOBE, GEAR), TAG, "Gear Creation Failure: onPostExecute");
                if (responseCallback != null) {
                    responseCallback.onFailure(new Exception("Failed to create AtlasShoeData -> onPostExecute"));
                }
                return;
            }
            //Capture the image urls
            ShoeOobePairingCache.setModelImageUrls(data.getImageUrls());
            atlasShoeManager.updateAtlasShoe(data);
            if (responseCallback != null) {
                responseCallback.onSuccess(userGear);
            }
        } else {
            DeviceLog.error(Arrays.asList(ATLAS, OOBE, GEAR), TAG, "Gear Creation Failure");
            if (responseCallback != null) {
                // Uses the stored exception when doWork recorded one; otherwise it creates a
                // generic failure.
                responseCallback.onFailure(exception != null ? exception : new Exception("gear creation failed"));
            }
        }
    }

    /**
     * Optional listener; when it is null, success and failure are only logged.
     */
    private ResponseCallback responseCallback;

    public void setResponseCallback(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Fetches the existing data source only to get its ref, then sends a new DataSource with
     * hardware and firmware versions, advertised name and Bluetooth address from the bundle. It
     * returns false on a UaException and true once the update call completes.
     */
    public boolean updateDataSource(EntityRef<DataSource> dataSourceRef, ShoeGearCreationBundle deviceWrapper) {
        try {
            Entity dataSourceEntity = dataSourceManager.fetchDataSource(dataSourceRef);
            DataSource dataSource = new DataSourceBuilder().setHardwareVersion(deviceWrapper.getHardwareVersion())
                    .setFirmwareVersion(deviceWrapper.getFirmwareVersion())
                    .setAdvertisedName(deviceWrapper.getDevice().getName())
                    .setBluetoothDeviceAddress(deviceWrapper.getDevice().getAddress())
                    .setRef(dataSourceEntity.getRef()).build();
            dataSourceManager.updateDataSource(dataSource);
            return true;
        } catch (UaException e) {
            MmfLogger.error(AtlasGearCreationTask.class, "Could not Update Data Source", LogTags.ATLAS, OOBE, GEAR);
            return false;
        }
    }

    public class MyUserConfiguredCallback implements ConfigurationWriteCallback {

        /**
         * This tag shadows the outer TAG, so these log lines carry the callback's simple class
         * name.
         */
        private final String TAG = MyUserConfiguredCallback.class.getSimpleName();

        @Override
        public void onWriteConfiguration(Exception e) {
            if (e != null) {
                DeviceLog.error(Arrays.asList(ATLAS, OOBE, GEAR), TAG, "user config error: " + e.getMessage());
            } else {
                DeviceLog.debug(Arrays.asList(ATLAS, OOBE, GEAR), TAG, "user configured set");
            }
        }
    }

    public class MyAtlasDeviceInfoWriteSetupDataCallback implements AtlasSetupTestModeSettingsCallback {

        @Override
        public void onWriteSetupData() {
            MmfLogger.debug(AtlasGearCreationTask.class, " onWriteSetupData", LogTags.ATLAS, OOBE, GEAR );
        }
    }

    public class MyDistanceResetCallback implements RscCumulativeValueCallback {

        @Override
        public void onSetCumulativeValue(RSCError error) {
            String logInfoMessage = " RSC distance reset status=" + error;
            MmfLogger.info(AtlasGearCreationTask.class, logInfoMessage, LogTags.ATLAS, OOBE, GEAR);
        }
    }
}
