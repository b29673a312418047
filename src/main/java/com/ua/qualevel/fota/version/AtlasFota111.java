/*
 * Defines the FOTA step sequence for revisions at 1.1 or above. It matches AtlasFota0988 except
 * that ReadTestDataStep follows WriteTestDataStep, so the test data is read back as its own step
 * ahead of the disconnect.
 */
package com.ua.qualevel.fota.version;

import com.ua.qualevel.fota.steps.ReadTestDataStep;
import com.ua.qualevel.fota.steps.WriteTestDataStep;
import com.ua.qualevel.fota.steps.WriteTestModeStep;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaVersion;
import com.ua.dalnelia.ble.feature.fota.ti.TiFotaStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckFirmwareHeaderStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.DisconnectStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.ReconnectStep;
import com.ua.dalnelia.ble.feature.fota.ti.steps.UploadFirmwareStep;

import java.util.Arrays;
import java.util.List;

public class AtlasFota111 implements FotaVersion {

    private List<FotaStep> fotaSteps = Arrays.asList(
            new WriteTestModeStep(),
            new WriteTestDataStep(),
            new ReadTestDataStep(),
            new DisconnectStep(),
            new ReconnectStep(6000),
            new CheckActiveImageStep(),
            new CheckFirmwareHeaderStep(),
            new UploadFirmwareStep()
    );

    /**
     * The explicit TiFotaStep type argument makes asList build a List<TiFotaStep>, which fits the
     * wildcard field. Like the main list, it starts at reconnect and leaves out the test-mode and
     * test-data steps.
     */
    private List<? extends FotaStep> retrySteps = Arrays.<TiFotaStep>asList(
            new ReconnectStep(1000),
            new CheckActiveImageStep(),
            new CheckFirmwareHeaderStep(),
            new UploadFirmwareStep()
    );

    @Override
    public List<? extends FotaStep> getSteps() {
        return fotaSteps;
    }

    @Override
    public List<? extends FotaStep> getRetrySteps() {
        return retrySteps;
    }

    /**
     * Returns the fixed string; AtlasFotaVersionSelector overrides this to report the device's own
     * revision.
     */
    @Override
    public String getVersionString() {
        return "1.1.1";
    }
}
