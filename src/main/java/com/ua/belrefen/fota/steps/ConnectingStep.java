package com.ua.belrefen.fota.steps;

import android.bluetooth.BluetoothProfile;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Makes sure the pod is connected with its FOTA feature discovered: done at once when it is,
 * otherwise the manager reconnects and the step waits for the features (up to the connection
 * timeout).
 */
public class ConnectingStep extends TimedStep implements FotaStep, DeviceCallback {

    private static final String TAG = ConnectingStep.class.getSimpleName();

    private FotaManager fotaManager;
    private DeviceConnection connection;

    @Override
    public String getName() {
        return "Connecting Step";
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor, FotaStepCallback callback,
                        int connectionTimeout, long connectionInterval) {
        this.fotaManager = fotaManager;
        final DeviceConnection current = fotaManager.getConnection();
        if (current != null && current.isConnected() && current.getFeature(AtlasV2FotaFeature.class) != null) {
            fotaManager.onStepComplete(this);
            return;
        }
        final boolean scheduled = schedule(new Runnable() {
            @Override
            public void run() {
                fail(AtlasV2FotaErrorCode.ACTION_TIME_OUT.errorCode, "Connection Timed Out");
            }
        }, connectionTimeout);
        if (!scheduled) {
            fotaManager.onStepFailed(this, AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Error Scheduling Timer");
            return;
        }
        connection = fotaManager.reconnect(connectionTimeout, this);
    }

    @Override
    public void cancel() {
        cancelTimer();
        if (connection != null) {
            connection.removeCallback(this);
        }
    }

    @Override
    public void onStatusChanged(DeviceConnection deviceConnection, int status, DeviceCallbackException e) {
        if (status == BluetoothProfile.STATE_CONNECTED) {
            deviceConnection.discoverFeatures();
        }
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {
        if (e != null) {
            fail(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Feature discovery failed: " + e.getMessage());
        } else if (deviceConnection.getFeature(AtlasV2FotaFeature.class) == null) {
            fail(AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode, "Missing FOTA Feature");
        } else {
            cancel();
            fotaManager.onStepComplete(this);
        }
    }

    private void fail(int errorCode, String description) {
        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Fota Failed: " + description);
        cancel();
        fotaManager.onStepFailed(this, errorCode, description);
    }
}
