/*
 * Checks firmware before any device work: it must be AtlasV2Firmware, hold at least one Emp, and
 * every Emp must report itself valid. The check runs synchronously on the calling thread and
 * reports to the FotaManager exactly once, with either the first failure found or completion.
 */
package com.ua.belrefen.fota.steps;

import com.ua.belrefen.fota.AtlasV2Firmware;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.Emp;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.List;
import java.util.concurrent.Executor;

public class ValidationStep implements FotaStep {

    @Override
    public void execute(final FotaManager fotaManager,
                        final Firmware firmwareData,
                        Executor executor,
                        FotaStepCallback callback,
                        int maxRetries,
                        long timeoutMills) {
        if (!(firmwareData instanceof AtlasV2Firmware)) {
            fotaManager.onStepFailed(this,
                                     AtlasV2FotaErrorCode.INVALID_FIRMWARE.errorCode,
                                     "Invalid Firmware Type");
            return;
        }

        AtlasV2Firmware firmwareObject = (AtlasV2Firmware) firmwareData;

        List<Emp> firmware = firmwareObject.getFirmware();

        if (firmware == null || firmware.isEmpty()) {
            fotaManager.onStepFailed(this,
                                     AtlasV2FotaErrorCode.INVALID_FIRMWARE.errorCode,
                                     "No EMPs in Firmware");
            return;
        }

        // Stops at the first invalid Emp; the Emps after it are not checked.
        for (Emp emp: firmware) {
            if (!emp.isValid()) {
                fotaManager.onStepFailed(this,
                                         AtlasV2FotaErrorCode.INVALID_EMP.errorCode,
                                         "Invalid Emp");
                return;
            }
        }

        // Reached only when every Emp passed, so later steps receive a non-empty list of valid
        // Emps.
        fotaManager.onStepComplete(this);

    }

    @Override
    public void cancel() {
        // Not cancellable, just a quick calculation
    }

    @Override
    public String getName() {
        return "EMP Validation Step";
    }
}
