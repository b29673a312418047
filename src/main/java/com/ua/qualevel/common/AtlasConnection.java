/*
 * Runs a BLE connection to an Atlas device: it times each connection attempt for analytics, turns
 * recognised GATT services into feature objects, and after connecting asks the TiFota feature
 * which firmware image is active. The first device-info service seen writes the phone's clock to
 * the device. Validation ends through finishedPostConnectionValidation in one of three ways: from
 * the image reply, from a one-second fallback that assumes image B, or with false when TiFota is
 * absent. The updater-mode flag set on that path is read and written under one lock.
 */
package com.ua.qualevel.common;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ua.qualevel.activity.AtlasActivityFeature;
import com.ua.qualevel.activity.AtlasActivityFeatureUtil;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.jumptest.AtlasV1JumpTestFeature;
import com.ua.qualevel.spec.AtlasServiceSpec;
import com.ua.qualevel.workout.AtlasWorkoutFeature;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;
import com.velvadex.core.logging.tags.LogTags;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Wrapper around the BleConnection object that grants access to the available features.
 */
@TargetApi(18)
public class AtlasConnection extends BleConnection {

    protected AtlasConnection(BleDevice bleDevice, Context context, DeviceCallback deviceCallback, Executor executor) {
        super(bleDevice, context, deviceCallback, executor);
        // Field initializers run between super() and this body, so firstConnection ends up true
        // despite its false initializer.
        this.executor = executor;
        this.firstConnection = true;
    }

    /**
     * Cleared after the first clock write, so each instance writes the time at most once.
     */
    private boolean firstConnection = false;

    private static final String TAG = AtlasConnection.class.getSimpleName();
    /**
     * True after the device reports image A; guarded by updaterModeLock, since the fallback
     * runnable and the image callback both write it.
     */
    private boolean isInUpdaterMode = false;
    private Object updaterModeLock = new Object();
    private long connectTimestamp;
    private Handler handler;
    /**
     * Fallback for postConnectionValidation: if no image reply removes it within the delay, it
     * sets image B mode and finishes validation successfully.
     */
    private Runnable connectionRunnable = new Runnable() {
        @Override
        public void run() {
            DeviceLog.info("Device is on image B");
            changeUpdaterMode(false);
            finishedPostConnectionValidation(true);
        }
    };
    private Executor executor;

    private void changeUpdaterMode(boolean mode) {
        synchronized (updaterModeLock) {
            isInUpdaterMode = mode;
        }
    }

    @Override
    public void connect() {
        super.connect();
        // Recorded after super.connect() returns; analytics for both connect and disconnect events
        // measure from it.
        connectTimestamp = System.currentTimeMillis();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        // Only the connected and disconnected states are reported; other states get no analytics.
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            AtlasAnalyticsUtil.trackConnectionAnalytics(connectTimestamp, true, status, newState);
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            AtlasAnalyticsUtil.trackConnectionAnalytics(connectTimestamp, false, status, newState);
        }
    }

    /**
     * A UUID that matches none of the four services returns null, and an exception while building
     * a feature is logged and also yields null.
     */
    @Override
    protected BleFeature createFeature(BluetoothGattService bluetoothGattService) {
        DeviceLog.debug("%s-%s: UUID:%s", TAG, "createFeature", bluetoothGattService.getUuid().toString());
        BleFeature feature = null;
        try {
            if (bluetoothGattService.getUuid().equals(AtlasServiceSpec.ATLAS_DEVICE_INFO_SERVICE.uuid)) {
                AtlasDeviceInfoFeature atlasDeviceInfoFeature = new AtlasDeviceInfoFeature(bluetoothGattService, this, executor);
                feature = atlasDeviceInfoFeature;
                // Only the first device-info service seen by this instance triggers the clock
                // write.
                if (firstConnection) {
                    updateAtlasTime(atlasDeviceInfoFeature);
                    firstConnection = false;
                }
            } else if (bluetoothGattService.getUuid().equals(AtlasServiceSpec.ATLAS_ACTIVITY_SERVICE.uuid)) {
                feature = new AtlasActivityFeature(bluetoothGattService, this, executor);
            } else if (bluetoothGattService.getUuid().equals(AtlasServiceSpec.ATLAS_WORKOUT_SERVICE.uuid)) {
                feature = new AtlasWorkoutFeature(bluetoothGattService, this, executor);
            } else if (bluetoothGattService.getUuid().equals(AtlasServiceSpec.ATLAS_JUMP_TEST.uuid)) {
                feature = new AtlasV1JumpTestFeature(bluetoothGattService, this, executor);
            }
        } catch (Exception e) {
            Log.e(TAG, Message.EXCEPTION_OCCURRED.toString(), e);
            feature = null;
        }
        return feature;
    }

    @Override
    protected List<LogTags> getConnectionLogTags() {
        // Appends ATLASV1 to the parent's list, so connection logs carry this tag as well.
        List<LogTags> tags = super.getConnectionLogTags();
        tags.add(LogTags.ATLASV1);
        return tags;
    }


    /**
     * Converts now to seconds via AtlasActivityFeatureUtil and writes it; the empty callback means
     * the write's completion triggers nothing.
     */
    void updateAtlasTime(AtlasDeviceInfoFeature atlasDeviceInfoFeature) {
        long currentTime = System.currentTimeMillis();
        int currentTimeSeconds = AtlasActivityFeatureUtil.getCurrentTimeInSeconds(currentTime);
        atlasDeviceInfoFeature.writeDateTime(new AtlasDeviceInfoWriteDateTimeCallback() {
            @Override
            public void onWriteDateTime() {

            }
        }, currentTimeSeconds);
    }

    /**
     * Stays false until an image reply or the fallback runs.
     */
    public boolean isInUpdaterMode() {
        synchronized (updaterModeLock) {
            return isInUpdaterMode;
        }
    }

    @Override
    protected boolean shouldDoPostConnectValidation() {
        // Always true, so this connection asks for the image check on every connect.
        return true;
    }

    /**
     * Checks if device is on old fw image A.
     */
    @Override
    public void postConnectionValidation() {
        DeviceLog.debug("%s %s post connection validation", TAG, getAddress());
        TiFota tiFota = getFeature(TiFota.class);
        if (tiFota != null) {
            // One main-looper handler is kept and reused so removeCallbacks in the image callback
            // can cancel the runnable posted here. It is posted before the check starts, so an
            // answer that comes at once still finds it to cancel.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Without an answer in time the device is treated as being on image B
            int delayInMilliseconds = 1000;
            handler.postDelayed(connectionRunnable, delayInMilliseconds);
            // The reply's status is not inspected; any reply finishes validation successfully.
            tiFota.checkCurrentImage(new byte[]{0}, new TiInternalFotaCallback() {
                @Override
                public void currentImage(final CheckActiveImageStep.Image image, int status) {
                    // Cancels the fallback so validation is not finished a second time.
                    if (handler != null) {
                        handler.removeCallbacks(connectionRunnable);
                    }
                    switch (image) {
                        case B:
                            changeUpdaterMode(false);
                            DeviceLog.info("Device is on image B");
                            break;
                        case A:
                            changeUpdaterMode(true);
                            DeviceLog.info("Device is on image A");
                            break;
                        // Other image values keep the current mode but still finish validation.
                        default:
                            break;
                    }
                    finishedPostConnectionValidation(true);
                }
            });

        } else {
            DeviceLog.error("%s: TiFota service was null.", TAG);
            // Without TiFota the image cannot be checked, so validation reports failure.
            finishedPostConnectionValidation(false);
        }
    }
}
