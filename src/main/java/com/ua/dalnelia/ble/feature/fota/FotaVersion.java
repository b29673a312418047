package com.ua.dalnelia.ble.feature.fota;

import java.util.List;

/**
 * The FOTA protocol of a device family: the steps of an update and the steps a retry runs.
 */
public interface FotaVersion {
    List<? extends FotaStep> getSteps();

    List<? extends FotaStep> getRetrySteps();

    String getVersionString();
}
