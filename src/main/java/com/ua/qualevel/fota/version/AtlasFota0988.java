/*
 * Defines the FOTA step sequence used for revisions below 1.1. It puts the device into test mode,
 * enables test data, disconnects, reconnects, checks the active image and firmware header, and
 * then uploads. A shorter retry list skips the test-mode setup and starts from reconnecting.
 */
package com.ua.qualevel.fota.version;

import com.ua.qualevel.fota.steps.WriteTestDataStep;
import com.ua.qualevel.fota.steps.WriteTestModeStep;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaVersion;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckFirmwareHeaderStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.DisconnectStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.ReconnectStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.UploadFirmwareStep;

import java.util.Arrays;
import java.util.List;

public class AtlasFota0988 implements FotaVersion {

    /**
     * Fixed-size list built once per instance. The same step objects are returned on every call,
     * so the state each step stores in execute is reused across runs.
     */
    private List<FotaStep> mFotaSteps = Arrays.asList(
            new WriteTestModeStep(),
            new WriteTestDataStep(),
            new DisconnectStep(),
            new ReconnectStep(6000),
            new CheckActiveImageStep(),
            new CheckFirmwareHeaderStep(),
            new UploadFirmwareStep()
    );

    private List<FotaStep> mRetrySteps = Arrays.asList(
            new ReconnectStep(1000),
            new CheckActiveImageStep(),
            new CheckFirmwareHeaderStep(),
            new UploadFirmwareStep()
    );

    @Override
    public List<? extends FotaStep> getSteps() {
        return mFotaSteps;
    }

    @Override
    public List<? extends FotaStep> getRetrySteps() {
        return mRetrySteps;
    }

    @Override
    public String getVersionString() {
        return "0.9.8.8";
    }
}
