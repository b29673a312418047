/*
 * A FOTA step that asks the device info feature to enable FOTA test data and reports the outcome
 * to the step callback. execute stores the callback and starts the write. Only the
 * onTestDataEnabled answer completes or fails the step; onTestModeEnabled is ignored.
 */
package com.ua.qualevel.fota.steps;

import com.ua.qualevel.feature.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasFotaModeCallback;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.concurrent.Executor;

public class WriteTestDataStep implements FotaStep, AtlasFotaModeCallback {

    private FotaStepCallback fotaStepCallback;
    private AtlasDeviceInfoFeature deviceInfoFeature;

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback, int attempt, long preDelay) {
        this.fotaStepCallback = callback;

        this.deviceInfoFeature = fotaManager.getConnection().getFeature(AtlasDeviceInfoFeature.class);

        // Fails immediately with code 0 when the connection has no device info feature, so no
        // write is issued.
        if (this.deviceInfoFeature == null) {
            this.fotaStepCallback.onStepFailed(this, 0, "Device Info Feature not Found.");
            return;
        }

        this.deviceInfoFeature.enableFotaTestData(this);
    }

    @Override
    public void onTestModeEnabled(boolean enabled) {
        // not needed...
    }

    @Override
    public void onTestDataEnabled(boolean enabled) {
        // True completes the step; false fails it with code 0, using the callback from the latest
        // execute.
        if (enabled) {
            fotaStepCallback.onStepComplete(this);
        }
        else {
            fotaStepCallback.onStepFailed(this, 0, "Failed to write test data");
        }
    }

    @Override
    public void cancel() {
        // not necessary
    }

    @Override
    public String getName() {
        return "Write Test Data";
    }
}
