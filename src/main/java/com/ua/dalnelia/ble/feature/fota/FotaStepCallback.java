package com.ua.dalnelia.ble.feature.fota;

/**
 * Hears how a FOTA step ends and how far it has got.
 */
public interface FotaStepCallback {
    void onStepComplete(FotaStep step);

    void onStepFailed(FotaStep step, int errorCode, String description);

    void onPercentageCompleteUpdated(FotaStep step, int percentage);
}
