package com.ua.belrefen.fota.steps;

import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.concurrent.Executor;

/**
 * Ends an image's update: the manager takes the connection the device manager holds for the
 * restarted pod, and the update is marked complete.
 */
public class CompletionStep implements FotaStep {

    @Override
    public String getName() {
        return "Completion Step";
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback,
                        int connectionTimeout, long connectionInterval) {
        fotaManager.resetConnection();
        callback.onPercentageCompleteUpdated(this, 100);
        callback.onStepComplete(this);
    }

    @Override
    public void cancel() {
    }
}
