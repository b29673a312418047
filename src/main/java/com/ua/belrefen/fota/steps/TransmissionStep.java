/*
 * Uploads a validated firmware's Emp list to a connected device one Emp at a time and reports the
 * outcome to the FotaManager. execute checks the firmware type, the connection and the fota
 * feature, and registers for connection status changes. startUpload then hands the first Emp to an
 * EmpTransmitter, and each onEmpTransmitted callback advances currentEmp and sends the next until
 * the list is exhausted. Transmitter progress is scaled into a percentage. Transmit errors disable
 * fota on the device when it is still reachable before failing the step, while a disconnect closes
 * the connection and fails at once.
 */
package com.ua.belrefen.fota.steps;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.AtlasV2Firmware;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.Container;
import com.ua.belrefen.fota.Emp;
import com.ua.belrefen.fota.EmpTransmitter;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class TransmissionStep extends TimedStep implements FotaStep,
                                                           DeviceCallback, EmpTransmitter.EmpTransmitterCallback {

    private static final String TAG = TransmissionStep.class.getSimpleName();

    private FotaManager fotaManager;
    private List<Emp> firmwareEmps;
    private List<Emp> uploadList;
    /**
     * Index into uploadList of the Emp being sent; reset to 0 in execute so each run starts from
     * the first Emp.
     */
    private int currentEmp;
    /**
     * Percentage that one progress unit from the transmitter is worth, computed once per upload by
     * getProgressFraction.
     */
    private float percentPerCall;

    private DeviceConnection connection;
    private AtlasV2FotaFeature fotaFeature;
    private Executor executor;

    private EmpTransmitter transmitter;

    /**
     * Lazily builds the transmitter with this step as its callback; a transmitter already set
     * through setTransmitter is kept instead.
     */
    private EmpTransmitter getTransmitter() {
        if (transmitter == null) {
            transmitter =
                  new EmpTransmitter(fotaFeature, this, executor);
        }

        return transmitter;
    }

    @Override
    public void execute(final FotaManager fotaManager,
                        final Firmware firmwareData,
                        Executor executor,
                        FotaStepCallback callback,
                        int maxRetries,
                        long timeout) {

        // Only AtlasV2Firmware carries the Emp list this step sends; any other type fails before
        // any state is stored.
        if (!(firmwareData instanceof AtlasV2Firmware)) {

            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                            TAG,
                            "Invalid Firmware for transmission");

            fotaManager.onStepFailed(this,
                                     AtlasV2FotaErrorCode.INVALID_FIRMWARE.errorCode,
                                     "Invalid Firmware for transmission");
            return;
        }

        AtlasV2Firmware firmware = (AtlasV2Firmware) firmwareData;
        this.firmwareEmps = firmware.getFirmware();
        this.currentEmp = 0;

        this.fotaManager = fotaManager;
        this.executor = executor;

        connection = fotaManager.getConnection();

        if (connection == null || !connection.isConnected()) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                            TAG,
                            "Device Not Connected for transmission");

            fotaManager.onStepFailed(this,
                                     AtlasV2FotaErrorCode.DEVICE_DISCONNECTED.errorCode,
                                     "Device Not Connected for transmission");
            return;
        }

        // Registered before the feature lookup so a drop during the upload reaches
        // onStatusChanged, which is why the missing-feature branch removes it again.
        connection.addCallback(this);

        fotaFeature = connection.getFeature(AtlasV2FotaFeature.class);

        if (fotaFeature == null) {

            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                            TAG,
                            "Need Fota Feature for transmission");

            connection.removeCallback(this);

            fotaManager.onStepFailed(this,
                                     AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode,
                                     "Need Fota Feature for transmission");

            return;
        }

        transmitter = getTransmitter();
        startUpload();
    }

    @Override
    public void cancel() {

    }

    @Override
    public String getName() {
        return "TransmissionName";
    }

    /**
     * Ends the step as failed. When the connection is up and the feature exists, the failure is
     * reported only from the asynchronous onFotaDisabled callback, with any exception message
     * appended to the given message; in every other case it is reported immediately at the end.
     */
    private void disableFotaAndErrorOut(final AtlasV2FotaErrorCode errorCode,
                                        final String message) {
        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                        TAG,
                        "Fota Failed Error: " + message);

        resetTransmitter();

        if (connection != null) {
            connection.removeCallback(this);
            if (connection.isConnected()) {
                if (fotaFeature != null) {

                    fotaFeature.disableFota(new AtlasV2FotaStateCallback() {
                        @Override
                        public void onFotaEnabled(DeviceCallbackException e) {
                            // unused
                        }

                        @Override
                        public void onFotaModeRead(byte mode, Exception e) {
                            // unused
                        }

                        @Override
                        public void onFotaIndicatorEnabled(Exception e) {
                            // unused
                        }

                        @Override
                        public void onFotaDisabled(Exception e) {
                            // The empty default leaves the message unchanged when disabling
                            // succeeded.
                            String error = "";
                            if (e != null) {
                                error = e.getMessage();
                            }
                            TransmissionStep.this.fotaManager.onStepFailed(TransmissionStep.this,
                                    errorCode.errorCode,
                                    message + error);
                        }
                    });
                    return;
                }
            }
        } else {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                            TAG,
                            "Transmission Step - Connection is null: disableFotaAndErrorOut");
        }

        fotaManager.onStepFailed(this, errorCode.errorCode, message);
    }

    /**
     * Counts total container bytes across all Emps, rounds up to 16-byte blocks, adds 7 per Emp
     * and returns the percentage one unit represents. For two Emps holding 40 bytes: 40/16 is 2
     * with 8 left, so 3 blocks, plus 14 gives 17, and each unit is 100/17, about 5.88 percent.
     */
    private float getProgressFraction() {
        int count = 0;

        for (Emp emp: uploadList) {
            for (Container container: emp.getContainers()) {
                count += container.getData().length;
            }
        }

        int blocks = count / 16;
        if (count % 16 != 0) {
            blocks++;
        }

        blocks += (7 * uploadList.size());

        return 100.f / blocks;
    }

    /**
     * Detaches this step from the transmitter and drops it, so the next getTransmitter call builds
     * a fresh one; it dereferences transmitter, so one must exist when it is called.
     */
    private void resetTransmitter() {
        transmitter.clearCallback();
        transmitter = null;
    }

    /**
     * Unregisters from the connection before reporting success so later status changes no longer
     * fail this finished step.
     */
    private void onStepComplete() {
        connection.removeCallback(this);
        resetTransmitter();
        fotaManager.onStepComplete(this);
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection connection, DeviceCallbackException e) {
        // unused
    }

    @Override
    public void onStatusChanged(DeviceConnection connection, int status, DeviceCallbackException e) {
        // 2 is the connected state; any other state fails the transmission
        if (status == 2) return;

        // remove callback
        connection.removeCallback(this);

        // close the connection
        connection.close();

        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE),
                        TAG,
                        "Fota Failed Error: Device Disconnected during transmission");

        // The transmitter may already be gone if the step has ended or never started.
        if (transmitter != null) {
            transmitter.cancel();
        }

        fotaManager.onStepFailed(this,
                                 AtlasV2FotaErrorCode.DEVICE_DISCONNECTED.errorCode,
                                 "Device Disconnected during transmission");

    }

    /**
     * Replaces the transmitter; when set before execute, getTransmitter uses it instead of
     * building a new one.
     */
    public void setTransmitter(EmpTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    public void startUpload() {

        uploadList = firmwareEmps;

        // A null Emp list fails as invalid firmware and an empty one as nothing to update, each
        // through the fota disable path.
        if (uploadList == null) {

            disableFotaAndErrorOut(AtlasV2FotaErrorCode.INVALID_FIRMWARE,
                                   "Firmware contains invalid emp");
            return;
        }

        if (uploadList.isEmpty()) {
            disableFotaAndErrorOut(AtlasV2FotaErrorCode.NOTHING_TO_UPDATE,
                                   "Upload list empty");
            return;
        }

        // Computed before the first transmit so onMarkProgress has a scale from the very first
        // report.
        percentPerCall = getProgressFraction();
        transmitNextEmp();
    }

    /**
     * Sends the Emp at currentEmp; callers keep currentEmp below uploadList.size().
     */
    public void transmitNextEmp() {
        Emp emp = uploadList.get(currentEmp);
        transmitter.transmit(emp);
    }

    @Override
    public void onEmpTransmitted() {
        // The pre-increment advances before the bound check: with three Emps, the third completion
        // makes currentEmp 3, which is not below 3, so the step completes.
        if (++currentEmp <  uploadList.size()) {
            transmitNextEmp();
        } else {
            onStepComplete();
        }
    }

    @Override
    public void onTransmitError(byte errorCode) {
        // Device error bytes with no matching code fall back to UNKNOWN_ERROR, and the chosen
        // code's own description becomes the failure message.
        AtlasV2FotaErrorCode error = AtlasV2FotaErrorCode.getErrorCodeFromValue(errorCode);
        if (error != null) {
            disableFotaAndErrorOut(error, error.errorDescription);
        } else {
            error = AtlasV2FotaErrorCode.UNKNOWN_ERROR;
            disableFotaAndErrorOut(error, error.errorDescription);
        }
    }

    @Override
    public void onMarkProgress(int progress) {
        // The transmitter's progress already counts the writes of every Emp sent so far; it is
        // scaled by the per-block percentage, then truncated to an int.
        float overallProgress = progress * percentPerCall;
        fotaManager.onPercentageCompleteUpdated(this,(int)overallProgress);
    }

    /**
     * Drops the cancelled transmitter so a later run builds a new one.
     */
    @Override
    public void onTransmitCancelled() {
        resetTransmitter();
    }
}
