package com.ua.dalnelia.ble.feature.fota;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs a firmware update: for each firmware image, the steps of the FOTA version in order. A step
 * that fails is retried from the version's retry steps while retries remain; otherwise the update
 * ends failed. Steps report to this manager as their FotaStepCallback.
 */
public class FotaManager implements FotaStepCallback {

    private static final String TAG = FotaManager.class.getSimpleName();
    public static final int DEFAULT_MAX_RETRIES = 3;
    public static final int DEFAULT_CONNECTION_TIMEOUT = 30000;
    public static final long DEFAULT_CONNECTION_INTERVAL = 0L;

    private final DeviceManager deviceManager;
    private final FotaVersion fotaVersion;
    private int maxRetries = DEFAULT_MAX_RETRIES;
    private int retriesRemaining;

    private DeviceConnection connection;
    private List<Firmware> firmwares = Collections.emptyList();
    private int firmwareIndex;
    private List<FotaStep> steps = Collections.emptyList();
    private int stepIndex;
    private FotaStep currentStep;
    private Executor executor;
    private FotaManagerCallback callback;
    private boolean running;

    private FotaManager(Builder builder) {
        this.deviceManager = builder.deviceManager;
        this.fotaVersion = builder.fotaVersion;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
    }

    public DeviceConnection getConnection() {
        return connection;
    }

    public FotaVersion getFotaVersion() {
        return fotaVersion;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Starts the update of the connected device with each firmware in turn; results go to the
     * callback on the executor (the main thread when null).
     */
    public synchronized void updateFirmware(DeviceConnection connection, List<? extends Firmware> firmwareList,
                                            Executor executor, FotaManagerCallback callback) {
        this.connection = connection;
        this.callback = callback;
        this.executor = executor != null ? executor : new Provider.MainThreadExecutor();
        this.firmwares = firmwareList != null ? new ArrayList<Firmware>(firmwareList) : Collections.<Firmware>emptyList();
        this.firmwareIndex = 0;
        this.retriesRemaining = maxRetries;
        if (fotaVersion == null || firmwares.isEmpty()) {
            finish(false, -1, fotaVersion == null ? "No FOTA version" : "No firmware to update");
            return;
        }
        running = true;
        startSteps(fotaVersion.getSteps());
    }

    /** Stops the update: the current step is cancelled and the callback told. */
    public synchronized void cancel() {
        if (!running) {
            return;
        }
        running = false;
        if (currentStep != null) {
            currentStep.cancel();
            currentStep = null;
        }
        if (callback != null) {
            callback.onFotaCanceled();
        }
    }

    /** Connects to the device again (after a reboot into or out of its FOTA mode). */
    public synchronized DeviceConnection reconnect(long timeout, DeviceCallback deviceCallback) {
        Device device = connection != null ? connection.getDevice() : null;
        if (device == null || deviceManager == null) {
            DeviceLog.error("%s reconnect: no device to reconnect to", TAG);
            return connection;
        }
        connection = deviceManager.connect(device, ConnectStrategy.DIRECT_NO_RECONNECT, deviceCallback, timeout);
        return connection;
    }

    /** Takes the connection the DeviceManager holds for the device now. */
    public synchronized void resetConnection() {
        if (connection != null && deviceManager != null) {
            DeviceConnection known = deviceManager.fetchKnownConnection(connection.getDevice());
            if (known != null) {
                connection = known;
            }
        }
    }

    @Override
    public void onStepComplete(FotaStep step) {
        synchronized (this) {
            if (!running || step != currentStep) {
                return;
            }
            if (callback != null) {
                callback.onStepSuccessful(step.getName());
                callback.onStepFinished(step.getName());
            }
            stepIndex++;
            if (stepIndex >= steps.size()) {
                firmwareIndex++;
                if (firmwareIndex >= firmwares.size()) {
                    finish(true, 0, "Firmware updated");
                    return;
                }
                startSteps(fotaVersion.getSteps());
                return;
            }
        }
        runCurrentStep();
    }

    @Override
    public void onStepFailed(FotaStep step, int errorCode, String description) {
        synchronized (this) {
            if (!running || step != currentStep) {
                return;
            }
            if (callback != null) {
                callback.onStepFailed(step.getName(), errorCode, description);
                callback.onStepFinished(step.getName());
            }
            if (retriesRemaining <= 0) {
                finish(false, errorCode, description);
                return;
            }
            retriesRemaining--;
            if (callback != null) {
                callback.onFotaRetry(retriesRemaining);
            }
            startSteps(fotaVersion.getRetrySteps());
        }
    }

    @Override
    public void onPercentageCompleteUpdated(FotaStep step, int percentage) {
        if (callback != null && running) {
            // Progress over all images: each image counts for an equal share.
            int images = Math.max(1, firmwares.size());
            int overall = (firmwareIndex * 100 + Math.max(0, Math.min(100, percentage))) / images;
            callback.onPercentageComplete(step.getName(), overall);
        }
    }

    private void startSteps(List<? extends FotaStep> nextSteps) {
        steps = nextSteps != null ? new ArrayList<FotaStep>(nextSteps) : Collections.<FotaStep>emptyList();
        stepIndex = 0;
        if (steps.isEmpty()) {
            finish(false, -1, "FOTA version has no steps");
            return;
        }
        runCurrentStep();
    }

    private void runCurrentStep() {
        final FotaStep step;
        final Firmware firmware;
        synchronized (this) {
            if (!running) {
                return;
            }
            step = steps.get(stepIndex);
            firmware = firmwares.get(firmwareIndex);
            currentStep = step;
            if (callback != null) {
                callback.onStepStarted(step.getName());
            }
        }
        step.execute(this, firmware, executor, this, DEFAULT_CONNECTION_TIMEOUT, DEFAULT_CONNECTION_INTERVAL);
    }

    private void finish(boolean success, int code, String description) {
        running = false;
        currentStep = null;
        if (callback != null) {
            callback.onFotaFinished(success, code, description);
        }
    }

    public static class Builder {
        private DeviceManager deviceManager;
        private FotaVersion fotaVersion;

        public Builder setDeviceManager(DeviceManager deviceManager) {
            this.deviceManager = deviceManager;
            return this;
        }

        public Builder setFotaVersion(FotaVersion fotaVersion) {
            this.fotaVersion = fotaVersion;
            return this;
        }

        public FotaManager build() {
            return new FotaManager(this);
        }
    }
}
