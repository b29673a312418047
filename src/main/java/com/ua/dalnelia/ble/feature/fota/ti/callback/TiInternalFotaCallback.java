package com.ua.dalnelia.ble.feature.fota.ti.callback;

import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;

/**
 * Answer of the TI over-the-air download service to an image check: which image (A or B) the
 * device runs, with the GATT status of the answer.
 */
public interface TiInternalFotaCallback {
    void currentImage(CheckActiveImageStep.Image image, int status);
}
