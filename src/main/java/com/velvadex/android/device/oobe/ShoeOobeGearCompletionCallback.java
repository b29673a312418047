package com.velvadex.android.device.oobe;

/**
 * Outcome of gear creation during the shoe OOBE.
 */
public interface ShoeOobeGearCompletionCallback {
    void onSuccess();

    /**
     * @param failureType 1 for a connectivity failure, 2 for any other failure
     */
    void onFailure(String errorMessage, int failureType);
}
