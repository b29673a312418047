/*
 * A FOTA step that asks the device info feature to read the FOTA test data and turns the boolean
 * answer into step completion or failure. execute stores the callback and starts the read; the
 * feature later calls onFotaModeRead, which reports through the stored callback.
 */
package com.ua.qualevel.fota.steps;

import com.ua.qualevel.feature.deviceinfo.AtlasDeviceInfoFeature;
import com.ua.qualevel.feature.deviceinfo.callbacks.AtlasFotaModeReadCallback;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.concurrent.Executor;

public class ReadTestDataStep implements FotaStep, AtlasFotaModeReadCallback {

    private FotaStepCallback fotaStepCallback;
    private AtlasDeviceInfoFeature deviceInfoFeature;

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback, int attempt, long preDelay) {
        this.fotaStepCallback = callback;

        this.deviceInfoFeature = fotaManager.getConnection().getFeature(AtlasDeviceInfoFeature.class);

        // Without the feature the read cannot start, so the step fails at once with code 0.
        if (this.deviceInfoFeature == null) {
            this.fotaStepCallback.onStepFailed(this, 0, "Device Info Feature not found.");
            return;
        }

        this.deviceInfoFeature.readFotaTestData(this);
    }

    @Override
    public void cancel() {
        // not needed
    }

    /**
     * Uses the callback stored by the latest execute, so this answer must arrive after execute has
     * run.
     */
    @Override
    public void onFotaModeRead(boolean isFotaTestData) {
        if (isFotaTestData) {
            fotaStepCallback.onStepComplete(this);
        }
        else {
            fotaStepCallback.onStepFailed(this, 0, "Failed to read");
        }
    }

    @Override
    public String getName() {
        return "Read Test Data";
    }
}
