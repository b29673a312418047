package com.ua.qualevel.common;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataFeature;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.feature.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.feature.deviceinfo.AtlasV1DateTimeFeature;
import com.ua.qualevel.feature.deviceinfo.AtlasV1LifetimeStatsFeature;
import com.ua.qualevel.feature.testmode.AtlasV1TestModeFeature;
import com.ua.qualevel.feature.testmode.settings.AtlasV1TestModeSettingsFeature;
import com.ua.qualevel.feature.workout.AtlasV1WorkoutFeature;
import com.ua.qualevel.spec.AtlasServiceSpec;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.velvadex.core.logging.tags.LogTags;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Connection for first-generation Atlas devices. It registers the V1 Atlas features, builds only
 * the device info feature from discovered GATT services, and validates each connection by asking
 * TiFota which firmware image is active.
 */
public class AtlasV1Connection extends AtlasConnection {

    private static final String TAG = "AtlasV1Connection";

    /**
     * Set true in the constructor and cleared by updateAtlasTime, so the device clock is written
     * at most once per connection object.
     */
    private boolean firstConnection = false;
    private boolean isInUpdaterMode = false;
    /**
     * Guards isInUpdaterMode, which is written from the fota callback or the main-thread fallback
     * and read by callers on other threads.
     */
    private Object updaterModeLock = new Object();
    /**
     * Set by whichever of the image callback or the fallback finishes validation first.
     */
    private boolean validationFinished = false;
    private Handler handler;

    protected AtlasV1Connection(BleDevice device,
                                Context context,
                                ConnectStrategy connectStrategy,
                                DeviceCallback deviceCallback,
                                Executor callbackExecutor,
                                GattWrapper gattWrapper) {
        super(device, context, connectStrategy, deviceCallback, callbackExecutor, gattWrapper);

        // Set this true to update the time on first connection
        firstConnection = true;
    }

    @Override
    public void init(Set<UUID> uuids) {
        // These V1 features are always added, whichever service UUIDs were discovered.
        atlasFeatures.add(new AtlasV1DateTimeFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV1LifetimeStatsFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV1TestModeSettingsFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV1TestModeFeature(this, callbackExecutor));
        atlasFeatures.add(new AtlasV1WorkoutFeature(this, callbackExecutor));
    }

    private void changeUpdaterMode(boolean isInUpdaterMode) {
        synchronized (updaterModeLock) {
            this.isInUpdaterMode = isInUpdaterMode;
        }
    }

    private boolean claimValidation() {
        synchronized (updaterModeLock) {
            if (validationFinished) {
                return false;
            }
            validationFinished = true;
            return true;
        }
    }

    @Override
    public BleFeature createFeature(BluetoothGattService gattService) {
        // Only the Atlas device info service maps to a feature here. Any other service yields
        // null, and so does an exception thrown while building the feature, which is logged rather
        // than rethrown.
        DeviceLog.debug("%s-%s: UUID:%s", TAG, "createFeature", gattService.getUuid().toString());

        try {
            if (gattService.getUuid().equals(AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid)) {
                return new AtlasDeviceInfoFeature(gattService, this, callbackExecutor);
            }
            return null;

        } catch (Exception e) {
            Log.e(TAG, Message.EXCEPTION_OCCURRED.toString(), e);
            return null;
        }
    }

    @Override
    public List<LogTags> getConnectionLogTags() {
        // Extends the base tag list in place so connection logs also carry the ATLASV1 tag.
        List<LogTags> tags = super.getConnectionLogTags();
        tags.add(LogTags.ATLASV1);
        return tags;
    }

    @Override
    public boolean shouldDoPostConnectValidation() {
        // Returning true makes the base connection run postConnectionValidation for every connect.
        return true;
    }

    private void updateAtlasTime(Set<UUID> uuids) {
        // Cleared before the write is attempted, so a missing feature or a failed write is not
        // retried on a later createFeatures call.
        firstConnection = false;

        // Example: 1,700,000,000,123 ms becomes 1,700,000,000 s.
        int currentTime = AtlasV1ConnectionUtils.getCurrentTimeInSeconds(System.currentTimeMillis());

        // Create the date time feature early
        AtlasV1DateTimeFeature dateTimeFeature = AtlasV1DateTimeFeature.create(this, callbackExecutor, uuids);
        // create may return null, and then the clock is left unchanged.
        if (dateTimeFeature != null) {
            dateTimeFeature.writeDateTime(currentTime, new AtlasDeviceInfoWriteDateTimeCallback() {
                @Override
                public void onWriteDateTime(Exception error) {
                    // The result is only logged; a failed time write does not affect the
                    // connection.
                    DeviceLog.info(TAG + "- onWriteDateTime", error);
                }
            });
        }
    }

    /**
     * Method to tell if the device is in updater mode or not
     *
     * @return true if the device is in updater mode (on image A) or false
     * if it is not (on image B)
     */
    public boolean isInUpdaterMode() {
        synchronized (updaterModeLock) {
            return this.isInUpdaterMode;
        }
    }

    /**
     * Method that should be overriden to do any post connection validation to confirm the
     * connection is successful. You must call finishedPostConnectionValidation() in this method
     * to notify whether the connection is valid or not.
     */
    @Override
    public void postConnectionValidation() {
        DeviceLog.debug("%s %s post connection validation", TAG, getAddress());

        // Use this software update information to check the active image
        final TiFota fota = getFeature(TiFota.class);

        // Make sure class has been initialized
        if (fota != null) {
            synchronized (updaterModeLock) {
                validationFinished = false;
            }
            fota.checkCurrentImage(new byte[]{0}, new TiInternalFotaCallback() {
                @Override
                public void currentImage(CheckActiveImageStep.Image activeImage, int percentComplete) {

                    // Remove the connection runnable because we got the callback in time
                    if (handler != null) {
                        // Cancels the one-second fallback so validation is finished from this
                        // callback and not also by connectionRunnable.
                        handler.removeCallbacks(connectionRunnable);
                    }

                    // Check what mode the Atlas is in
                    switch (activeImage) {
                        case A:
                            changeUpdaterMode(true);
                            DeviceLog.info("Device is on image A");
                            break;
                        case B:
                            changeUpdaterMode(false);
                            DeviceLog.info("Device is on image B");
                            break;
                    }

                    // Validation succeeds on either image; the image only sets the updater mode
                    // flag.
                    if (claimValidation()) {
                        finishedPostConnectionValidation(true);
                    }
                }
            });

            // Create the handler to post a runnable that, after a second without a callback
            // from above, assumes image B and finishes the validation successfully
            if (handler == null) {
                // Created once on the main looper and reused, so the fallback always runs on the
                // main thread.
                handler = new Handler(Looper.getMainLooper());
            }
            // If no image callback arrives within 1000 ms, connectionRunnable assumes image B.
            handler.postDelayed(connectionRunnable, 1000);
        } else {
            DeviceLog.error("%s: TiFota service was null.", TAG);
            // Without TiFota the active image cannot be checked, so the connection is reported as
            // invalid.
            finishedPostConnectionValidation(false);
        }
    }

    /**
     * Fallback run when the active image callback does not arrive in time; assumes image B.
     */
    private Runnable connectionRunnable = new Runnable() {
        @Override
        public void run() {
            if (!claimValidation()) {
                return;
            }
            DeviceLog.info("Device is on image B");
            changeUpdaterMode(false);
            finishedPostConnectionValidation(true);
        }
    };

    @Override
    public List<BleDeviceFeature> createFeatures(Set<UUID> uuids) {
        // The time is written before the base class creates the features, using a date time
        // feature built from the same UUIDs.
        if (firstConnection) {
            // Update the Atlas time if this is the first connection
            updateAtlasTime(uuids);
        }

        // Create the features
        return super.createFeatures(uuids);
    }

    /* ************************* ATLAS FEATURES ******************************** */

    /**
     * Get the date time feature.
     *
     * @return A date time feature.
     */
    @Override
    @NonNull
    public AtlasDateTimeFeature getDateTimeFeature() {
        // Returns whatever getFeature finds; the annotation does not add a null check.
        return getFeature(AtlasDateTimeFeature.class);
    }

    /**
     * Get the lifetime stats feature.
     *
     * @return A lifetime stats feature.
     */
    @Override
    @NonNull
    public AtlasLifetimeStatsFeature getLifetimeStatsFeature() {
        return getFeature(AtlasLifetimeStatsFeature.class);
    }

    /**
     * Get the test mode feature.
     *
     * @return The test mode feature.
     */
    @Override
    @Nullable
    public AtlasTestModeFeature getTestModeFeature() {
        return getFeature(AtlasTestModeFeature.class);
    }

    /**
     * Get the test mode settings feature.
     *
     * @return The test mode settings feature.
     */
    @Override
    @Nullable
    public AtlasTestModeSettingsFeature getTestModeSettingsFeature() {
        return getFeature(AtlasTestModeSettingsFeature.class);
    }

    /**
     * Get the workout feature.
     *
     * @return The workout feature.
     */
    @Override
    @NonNull
    public AtlasWorkoutFeature getWorkoutFeature() {
        return getFeature(AtlasWorkoutFeature.class);
    }

    /* ************************* BLE FEATURES ******************************** */

    /**
     * Get the Battery Service feature.
     *
     * @return The battery feature.
     */
    @Override
    @NonNull
    public BatteryServiceFeature getBatteryServiceFeature() {
        return getFeature(BatteryServiceFeature.class);
    }

    /**
     * Get the device info feature.
     *
     * @return The device info feature.
     */
    @Override
    @NonNull
    public DeviceInfoFeature getDeviceInfoFeature() {
        return getFeature(DeviceInfoFeature.class);
    }

    @Override
    @NonNull
    public RunningSpeedCadenceFeature getRunningSpeedCadenceFeature() {
        return getFeature(RunningSpeedCadenceFeature.class);
    }

    /* ************************ FEATURES NOT SUPPORT ON THE ATLAS ************************** */
    @Override
    @Nullable
    public AtlasActivityFeature getActivityFeature() {
        // Features below are not supported on this device and always return null.
        return null;
    }

    @Override
    @Nullable
    public AdvertisingDataFeature getAdvertisingDataFeature() {
        return null;
    }

    @Override
    @Nullable
    public AtlasCalibrationFeature getCalibrationFeature() {
        return null;
    }

    @Override
    @Nullable
    public ConfigurationFeature getConfigurationFeature() {
        return null;
    }

    @Override
    @Nullable
    public AtlasDeviceStatsFeature getDeviceStatsFeature() {
        return null;
    }

    @Override
    @Nullable
    public HeartRateFeature getHeartRateFeature() {
        return null;
    }

    @Override
    @Nullable
    public AtlasLogFeature getLogFeature() {
        return null;
    }
}
