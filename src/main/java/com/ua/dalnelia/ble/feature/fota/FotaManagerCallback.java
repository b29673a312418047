package com.ua.dalnelia.ble.feature.fota;

/**
 * Hears a firmware update's progress: each step's start and end, retries, and the final result.
 */
public interface FotaManagerCallback {
    void onStepStarted(String step);

    void onStepSuccessful(String step);

    void onStepFailed(String step, int code, String description);

    void onStepFinished(String step);

    void onFotaRetry(int numberOfRetriesRemaining);

    void onPercentageComplete(String message, int percentage);

    void onFotaCanceled();

    void onFotaFinished(boolean success, int resultCode, String description);
}
