/*
 * Drives one file download over the device info feature as a chain of asynchronous steps, each
 * guarded by a timer. startDownload registers a data listener and enables notifications; once they
 * are enabled, indications are enabled, and then the stored command is sent. Notification packets
 * go into the buffer, while an indication carries a status byte: 0 starts a shorter timer, and
 * other codes report an error and, except for 4, end the transfer. Every timer expiry ends the
 * transfer, delivering the assembled bytes if complete or an error otherwise. finish disables
 * notifications, and that callback unregisters the listener and clears the buffer and result
 * callback.
 */
package com.ua.belrefen.filetransfer;

import android.support.annotation.NonNull;

import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.exception.FileTransferException;
import com.ua.dalnelia.TimedEventCallback;
import com.ua.dalnelia.TimedEventController;
import com.ua.belrefen.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.deviceinfo.AtlasV2DeviceInfoUtil;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2FileDownloadRequestedCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2IndicationCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2NotificationCallback;
import com.ua.dalnelia.DeviceLog;

public class AtlasV2FileTransferManager {

    /**
     * Timeout used while waiting on each setup step: enabling notifications, enabling indications
     * and sending the request.
     */
    private static final int NOTIFICATION_RESPONSE_TIMEOUT = 5000;
    /**
     * Shorter timeout started after an indication with status 0; its expiry is what ends a
     * transfer and delivers the file.
     */
    private static final int PACKET_RESPONSE_TIMEOUT = 2000;

    private AtlasV2DeviceInfoFeature feature;
    private AtlasFileTransferCallback callback;

    /**
     * Kept from startDownload and sent only after indications are enabled.
     */
    private byte[] command;
    private TimedEventController timer;
    private AtlasV2FileTransferBuffer buffer;

    private AtlasV2DeviceInfoCallback deviceInfoCallback;
    private TimedEventCallback timedEventCallback;
    private AtlasV2NotificationCallback notificationCallback;
    private AtlasV2IndicationCallback indicationCallback;
    private AtlasV2FileDownloadRequestedCallback fileDownloadRequestedCallback;


    public AtlasV2FileTransferManager(AtlasV2DeviceInfoFeature feature) {
        this.feature = feature;
    }

    /**
     * Package-private setters let a timer or buffer be supplied; the getters otherwise create one
     * lazily.
     */
    void setTimer(TimedEventController timer) {
        this.timer = timer;
    }

    TimedEventController getTimer() {
        if (timer == null) {
            timer = new TimedEventController();
        }
        return timer;
    }

    void setBuffer(AtlasV2FileTransferBuffer buffer) {
        this.buffer = buffer;
    }

    AtlasV2FileTransferBuffer getBuffer() {
        if (buffer == null) {
            buffer = new AtlasV2FileTransferBuffer();
        }
        return buffer;
    }

    void setCallback(AtlasFileTransferCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns false with no side effects for an empty command, null feature or null callback; true
     * only means the first step began, and results arrive through callback.
     */
    public boolean startDownload(@NonNull byte[] command, @NonNull AtlasFileTransferCallback callback) {
        if (command == null || command.length == 0) {
            DeviceLog.error("Cannot start download with null or empty command");
            return false;
        }

        if (feature == null) {
            DeviceLog.error("Cannot start download with null feature");
            return false;
        }

        if (callback == null) {
            DeviceLog.error("Callback is null, will not get a response");
            return false;
        }

        this.command = command;
        this.callback = callback;

        // The listener is registered before any device step begins, so packets arriving after
        // enabling reach this manager.
        feature.registerCallback(getDeviceInfoCallback());

        // The timer starts before the enable request, so an unanswered request still reaches the
        // timeout path, which reports an error because fileType is still -1.
        getTimer().startTimer(NOTIFICATION_RESPONSE_TIMEOUT, getTimedEventCallback());

        feature.enableFileDownloadNotification(getNotificationCallback());

        return true;
    }

    /**
     * Requires more than two bytes (index plus payload), stricter than the buffer's own check;
     * returns false after reporting an error, and the caller then leaves the timer paused.
     */
    boolean notificationReceived(byte[] value) {

        if (value == null) {
            callbackErrorWithException("Null data packet received");
            return false;
        }

        if (value.length <= 2) {
            callbackErrorWithException("Data packet not large enough for index");
            return false;
        }

        boolean isSuccess = getBuffer().addPacket(value);

        if (!isSuccess) {
            callbackErrorWithException("Error adding data to packet. Received data before header");
            return false;
        }

        return true;
    }

    /**
     * Only starts disabling; the cleanup runs in onNotificationDisabled.
     */
    void finish() {
        DeviceLog.info("End of Download");
        feature.disableFileDownloadNotification(getNotificationCallback());
    }


    /**
     * Dropping the callback means later errors or timeouts from this transfer are not reported.
     */
    void resetFields() {
        getBuffer().reset();
        callback = null;
    }


    void indicationReceived(byte[] value) {
        if (value == null || value.length < 1) {
            callbackErrorWithException("Failed Indication with null Data");
            return;
        }

        // The first byte is the status code; any further bytes are ignored.
        byte statusCode = value[0];
        String message = AtlasV2DeviceInfoUtil.getIndicationStatusMessage(statusCode);

        DeviceLog.info("Indication received with status: " + statusCode + " - " + message);

        if (statusCode == 0) {
            // Status 0 starts the packet timeout, whose expiry later delivers the file or a
            // missing-data error.
            getTimer().startTimer(PACKET_RESPONSE_TIMEOUT, getTimedEventCallback());
        } else if (statusCode == 4) {
            // Report the error but keep notifications enabled
            callbackErrorWithException(message);
        } else {
            // Any other status reports the error and ends the transfer.
            callbackErrorWithException(message);
            finish();
        }
    }


    /**
     * Errors are silently dropped when no callback is set, e.g. after resetFields.
     */
    void callbackErrorWithException(String message) {
        if (callback != null) {
            callback.onFileDownloadResponse(null, new FileTransferException(message));
        }
    }

    void callbackErrorWithException(String message, Exception e) {
        if (callback != null) {
            callback.onFileDownloadResponse(null, new FileTransferException(message, e));
        }
    }

    /**
     * Passes value and exception through unchanged; the timeout path supplies getFileBytes with a
     * null exception.
     */
    void callbackSuccess(byte[] value, Exception e) {
        if (callback != null) {
            callback.onFileDownloadResponse(value, e);
        }
    }

    /**
     * Reached only after indications are enabled, using the command stored by startDownload.
     */
    void requestFileDownload() {
        feature.requestFileDownload(command, getFileDownloadRequestedCallback());
    }


    /**
     * Created once and reused, so the same instance is passed when enabling and later disabling.
     */
    AtlasV2NotificationCallback getNotificationCallback() {
        if (notificationCallback == null) {
            notificationCallback = new AtlasV2NotificationCallback() {
                @Override
                public void onNotificationEnabled(Exception exception) {
                    // Stops the setup timeout that was started before enabling.
                    getTimer().stopTimer();
                    if (exception == null) {
                        // The indication step gets its own fresh timeout.
                        getTimer().startTimer(NOTIFICATION_RESPONSE_TIMEOUT, getTimedEventCallback());
                        feature.enableFileDownloadIndication(getIndicationCallback());
                    } else {
                        callbackErrorWithException("Failure Enabling Notification", exception);
                        // Notifications never came on, so cleanup is done here directly instead of
                        // through finish.
                        feature.unregisterCallback();
                        resetFields();
                    }
                }

                @Override
                public void onNotificationDisabled(Exception exception) {
                    // Cleanup runs whether or not disabling failed; a failure is only logged.
                    feature.unregisterCallback();
                    resetFields();
                    if (exception != null) {
                        DeviceLog.error("Error Disabling notifications", exception);
                    }
                }
            };
        }
        return notificationCallback;
    }

    AtlasV2IndicationCallback getIndicationCallback() {
        if (indicationCallback == null) {
            indicationCallback = new AtlasV2IndicationCallback() {
                @Override
                public void onIndicatorEnabled(Exception exception) {
                    // Stops the timeout started when notifications were enabled.
                    getTimer().stopTimer();
                    if (exception == null) {
                        // The download request gets its own fresh timeout.
                        getTimer().startTimer(NOTIFICATION_RESPONSE_TIMEOUT, getTimedEventCallback());
                        requestFileDownload();
                    } else {
                        callbackErrorWithException("Failure Enabling Indicator", exception);
                        // Notifications are already on, so finish disables them, which runs the
                        // cleanup.
                        finish();
                    }
                }
            };
        }
        return indicationCallback;
    }

    AtlasV2FileDownloadRequestedCallback getFileDownloadRequestedCallback() {
        if (fileDownloadRequestedCallback == null) {
            fileDownloadRequestedCallback = new AtlasV2FileDownloadRequestedCallback() {
                @Override
                public void onFileDownloadRequested() {
                    // Ends the setup timeout; the next timer start comes from an indication with
                    // status 0.
                    getTimer().stopTimer();
                    DeviceLog.info("File Download Successfully requested");
                }
            };
        }
        return fileDownloadRequestedCallback;
    }


    AtlasV2DeviceInfoCallback getDeviceInfoCallback() {
        if (deviceInfoCallback == null) {
            deviceInfoCallback = new AtlasV2DeviceInfoCallback() {
                @Override
                public void onFileDownloadNotificationReceived(byte[] value) {
                    // Pausing keeps packet handling out of the timed interval; if the packet is
                    // rejected the timer is left paused and finish is not called.
                    getTimer().pauseTimer();
                    if (notificationReceived(value)) {
                        getTimer().resumeTimer();
                    }
                }

                @Override
                public void onFileDownloadIndicationReceived(byte[] value) {
                    // Stopped before handling because each status branch either restarts the timer
                    // or reports an error.
                    getTimer().stopTimer();
                    indicationReceived(value);
                }
            };
        }
        return deviceInfoCallback;
    }


    TimedEventCallback getTimedEventCallback() {
        if (timedEventCallback == null) {
            timedEventCallback = new TimedEventCallback() {
                @Override
                public void timerEventTriggered() {
                    // Stopped first because this event ends the transfer in every case.
                    getTimer().stopTimer();
                    // Without a header no file type is known, so a transfer that never started
                    // is an error too.
                    if (getBuffer().getFileType() == -1 || getBuffer().isMissingData()) {
                        callbackErrorWithException("Timeout with missing data");
                    } else {
                        // Complete data is delivered with a null exception.
                        callbackSuccess(getBuffer().getFileBytes(), null);
                    }
                    // Runs for both outcomes, which leads to unregistering the listener and
                    // resetting the fields.
                    finish();
                }
            };
        }
        return timedEventCallback;
    }

}
