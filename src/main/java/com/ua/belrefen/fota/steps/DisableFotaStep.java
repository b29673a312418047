package com.ua.belrefen.fota.steps;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes the pod out of FOTA mode once the images are uploaded; it then restarts on the new
 * firmware (and drops the connection).
 */
public class DisableFotaStep extends TimedStep implements FotaStep, AtlasV2FotaStateCallback {

    private static final String TAG = DisableFotaStep.class.getSimpleName();
    private static final long ACTION_TIMEOUT = 30000L;

    private FotaManager fotaManager;
    private final AtomicBoolean finished = new AtomicBoolean(false);

    @Override
    public String getName() {
        return "Disable FOTA Step";
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback,
                        int connectionTimeout, long connectionInterval) {
        this.fotaManager = fotaManager;
        finished.set(false);
        final DeviceConnection connection = fotaManager.getConnection();
        final AtlasV2FotaFeature fotaFeature = connection == null ? null : connection.getFeature(AtlasV2FotaFeature.class);
        if (fotaFeature == null) {
            fail(AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode, "Missing FOTA Feature");
            return;
        }
        final boolean scheduled = schedule(new Runnable() {
            @Override
            public void run() {
                fail(AtlasV2FotaErrorCode.ACTION_TIME_OUT.errorCode, "Action Timed Out");
            }
        }, ACTION_TIMEOUT);
        if (!scheduled) {
            fail(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Error Scheduling Timer");
            return;
        }
        fotaFeature.disableFota(this);
    }

    @Override
    public void cancel() {
        cancelTimer();
    }

    @Override
    public void onFotaDisabled(Exception exception) {
        cancelTimer();
        if (exception == null) {
            if (finished.compareAndSet(false, true)) {
                fotaManager.onStepComplete(this);
            }
        } else {
            fail(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Fota could not be disabled: " + exception.getMessage());
        }
    }

    @Override
    public void onFotaEnabled(DeviceCallbackException exception) {
    }

    @Override
    public void onFotaIndicatorEnabled(Exception exception) {
    }

    @Override
    public void onFotaModeRead(byte mode, Exception exception) {
    }

    private void fail(int errorCode, String description) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Fota Failed: " + description);
        cancelTimer();
        fotaManager.onStepFailed(this, errorCode, description);
    }
}
