/*
 * A FOTA step that asks the device info feature to enable FOTA test mode, logging each stage.
 * execute keeps the callback and starts the request. The feature answers through
 * onTestModeEnabled, which completes the step on true and fails it with code 0 on false.
 * onTestDataEnabled is left empty, so only the test-mode answer moves this step forward.
 */
package com.ua.qualevel.fota.steps;

import com.ua.qualevel.feature.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasFotaModeCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.concurrent.Executor;

public class WriteTestModeStep implements FotaStep, AtlasFotaModeCallback {

    private static final String TAG = WriteTestModeStep.class.getSimpleName();

    private FotaStepCallback callback;
    private AtlasDeviceInfoFeature deviceInfoFeature;

    /**
     * The firmware, executor, attempt and preDelay arguments are not used. The callback is stored
     * before the feature lookup so that a later answer can reach it.
     */
    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback fotaStepCallback, int attempt, long preDelay) {

        DeviceLog.debug("%s-%s", TAG, "enablePreFotaMode()");

        this.callback = fotaStepCallback;

        this.deviceInfoFeature = fotaManager.getConnection().getFeature(AtlasDeviceInfoFeature.class);

        if (deviceInfoFeature != null) {

            DeviceLog.debug("%s-%s", TAG, "enableFotaTestMode");

            deviceInfoFeature.enableFotaTestMode(this);
        }
        else {
            // Reports failure through the argument rather than the field; both hold the same
            // callback at this point.
            fotaStepCallback.onStepFailed(this, 0, "Feature not available");
        }
    }

    @Override
    public void onTestModeEnabled(boolean enabled) {

        DeviceLog.debug("%s-%s %b", TAG, "onTestModeEnabled()", enabled);

        if (enabled) {
            DeviceLog.debug("%s-%s", TAG, "enableFotaTestData");
            callback.onStepComplete(this);
        }
        else {
            callback.onStepFailed(this, 0, "Failed to put into test mode");
        }
    }

    @Override
    public void onTestDataEnabled(boolean enabled) {
        // not implemented
    }

    @Override
    public void cancel() {
        // none
    }

    @Override
    public String getName() {
        return "Write Test Mode";
    }
}
