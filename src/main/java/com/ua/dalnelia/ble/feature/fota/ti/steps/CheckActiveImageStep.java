package com.ua.dalnelia.ble.feature.fota.ti.steps;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;

import java.util.concurrent.Executor;

/**
 * Firmware update step that asks the device's TI download service which image it runs; the
 * image found is kept for the steps that follow.
 */
public class CheckActiveImageStep implements FotaStep {

    private static final String TAG = CheckActiveImageStep.class.getSimpleName();

    /** The two images of a TI dual-image device: A is the updater image, B the application. */
    public enum Image {
        A,
        B
    }

    private volatile Image activeImage;
    private volatile boolean cancelled;

    public Image getActiveImage() {
        return activeImage;
    }

    @Override
    public String getName() {
        return "Check Active Image";
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, final FotaStepCallback callback,
                        int connectionTimeout, long connectionInterval) {
        cancelled = false;
        TiFota fota = fotaManager.getConnection() != null ? fotaManager.getConnection().getFeature(TiFota.class) : null;
        if (fota == null) {
            callback.onStepFailed(this, 0, "TiFota feature not available");
            return;
        }
        fota.checkCurrentImage(new byte[]{0}, new TiInternalFotaCallback() {
            @Override
            public void currentImage(Image image, int status) {
                if (cancelled) {
                    return;
                }
                DeviceLog.info("%s device is on image %s", TAG, image);
                activeImage = image;
                callback.onStepComplete(CheckActiveImageStep.this);
            }
        });
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
