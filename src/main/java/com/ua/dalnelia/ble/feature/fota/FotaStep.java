package com.ua.dalnelia.ble.feature.fota;

import java.util.concurrent.Executor;

/**
 * One step of a firmware update. A step reports its end to the callback (its FotaManager):
 * complete, failed with a code and description, or its progress.
 */
public interface FotaStep {
    String getName();

    void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback,
                 int connectionTimeout, long connectionInterval);

    void cancel();
}
