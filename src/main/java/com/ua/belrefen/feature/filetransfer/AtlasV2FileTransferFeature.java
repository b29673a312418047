package com.ua.belrefen.feature.filetransfer;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.filetransfer.AtlasFileTransferFeature;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.belrefen.feature.deviceinfo.AtlasV2DeviceInfoUtil;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferBuffer;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.TimedEventCallback;
import com.ua.dalnelia.TimedEventController;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Downloads a file from an Atlas V2 pod. The file notification characteristic is subscribed to,
 * then indications of the file download characteristic; the request (file type and parameters)
 * is written to the file download characteristic, which indicates a status byte (0 = accepted),
 * and the file then arrives as indexed packets on the file notification characteristic
 * ({@link AtlasV2FileTransferBuffer}). The download ends when all the bytes the header announced
 * have arrived, or with an error when the device refuses, a write fails or it goes quiet.
 */
public abstract class AtlasV2FileTransferFeature implements AtlasFileTransferFeature {

    private static final String TAG = AtlasV2FileTransferFeature.class.getSimpleName();
    private static final List<LogTags> LOG_TAGS = Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN);

    /** How long the pod may take to answer a subscription or the request. */
    static final long NOTIFICATION_RESPONSE_TIMEOUT = 5000L;
    /** How long the pod may go quiet between two packets of the file. */
    static final long PACKET_RESPONSE_TIMEOUT = 2000L;

    private static final UUID FILE_NOTIFICATION_UUID = AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid;
    private static final UUID FILE_DOWNLOAD_UUID = AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid;

    @NonNull protected final AtlasConnection connection;
    @NonNull protected final Executor callbackExecutor;
    @NonNull private final TimedEventController timeoutController;
    @NonNull private final AtlasV2FileTransferBuffer fileBuffer;

    @Nullable private byte[] downloadParams;
    private boolean transferring;

    private final TimedEventCallback timeoutCallback = new TimedEventCallback() {
        @Override
        public void timerEventTriggered() {
            timeoutController.stopTimer();
            if (!transferring) {
                return;
            }
            if (fileBuffer.getFileType() != -1 && !fileBuffer.isMissingData()) {
                finish(fileBuffer.getFileBytes(), null);
            } else {
                finish(null, new FileTransferException("Timeout with missing data"));
            }
        }
    };

    /** Receives the data packets of the file. */
    private final BleConnectionCallback fileNotificationCallback = new BleConnectionCallback() {
        @Override
        public void onWrite(UUID uuid, byte[] value, int status) {
            if (!transferring) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finish(null, new FileTransferException("Failure Enabling Notification, status " + status));
                return;
            }
            timeoutController.startTimer(NOTIFICATION_RESPONSE_TIMEOUT, timeoutCallback);
            connection.sendBleAction(BleNotificationOperation.createIndicationAction(FILE_DOWNLOAD_UUID, true, fileDownloadCallback));
        }

        @Override
        public void onChanged(UUID uuid, byte[] value) {
            if (transferring && FILE_NOTIFICATION_UUID.equals(uuid)) {
                onPacket(value);
            }
        }
    };

    /** Receives the answer to the subscription, the write of the request and its status. */
    private final BleConnectionCallback fileDownloadCallback = new BleConnectionCallback() {
        private boolean indicationEnabled;

        @Override
        public void onWrite(UUID uuid, byte[] value, int status) {
            if (!transferring) {
                indicationEnabled = false;
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                final String failure = indicationEnabled ? "Failure requesting file, status "
                        : "Failure Enabling Indicator, status ";
                indicationEnabled = false;
                finish(null, new FileTransferException(failure + status));
                return;
            }
            if (!indicationEnabled) {
                indicationEnabled = true;
                timeoutController.startTimer(NOTIFICATION_RESPONSE_TIMEOUT, timeoutCallback);
                connection.sendBleAction(BleWriteOperation.createAction(FILE_DOWNLOAD_UUID, downloadParams,
                        NOTIFICATION_RESPONSE_TIMEOUT, fileDownloadCallback));
            } else {
                indicationEnabled = false;
                DeviceLog.info(LOG_TAGS, TAG, "File Download Successfully requested");
            }
        }

        @Override
        public void onChanged(UUID uuid, byte[] value) {
            indicationEnabled = false;
            if (transferring && FILE_DOWNLOAD_UUID.equals(uuid)) {
                onIndication(value);
            }
        }
    };

    public AtlasV2FileTransferFeature(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor) {
        this(connection, callbackExecutor, new TimedEventController(), new AtlasV2FileTransferBuffer());
    }

    public AtlasV2FileTransferFeature(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor,
                                      @NonNull TimedEventController timeoutController,
                                      @NonNull AtlasV2FileTransferBuffer fileBuffer) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
        this.timeoutController = timeoutController;
        this.fileBuffer = fileBuffer;
    }

    /**
     * Called once per download with the file, or with the error that ended it.
     */
    public abstract void onDownloadComplete(@Nullable byte[] file, @Nullable Exception error);

    /**
     * Starts downloading the file that {@code params} (file type first) asks for.
     */
    public void downloadFile(byte[] params) {
        if (params == null || params.length == 0) {
            onDownloadComplete(null, new FileTransferException("Cannot start download with null or empty command"));
            return;
        }
        if (transferring) {
            onDownloadComplete(null, new FileTransferException("Transfer Already in Progress"));
            return;
        }
        transferring = true;
        downloadParams = params.clone();
        fileBuffer.reset();
        timeoutController.startTimer(NOTIFICATION_RESPONSE_TIMEOUT, timeoutCallback);
        connection.sendBleAction(BleNotificationOperation.createAction(FILE_NOTIFICATION_UUID, true,
                NOTIFICATION_RESPONSE_TIMEOUT, fileNotificationCallback));
    }

    /**
     * Forgets the download, so that another may start.
     */
    public void cleanup() {
        timeoutController.stopTimer();
        fileBuffer.reset();
        downloadParams = null;
        transferring = false;
    }

    void onIndication(@Nullable byte[] value) {
        timeoutController.stopTimer();
        if (value == null || value.length < 1) {
            finish(null, new FileTransferException("Failed Indication with null Data"));
            return;
        }
        final byte statusCode = value[0];
        final String message = AtlasV2DeviceInfoUtil.getIndicationStatusMessage(statusCode);
        DeviceLog.info(LOG_TAGS, TAG, "Indication received with status: " + statusCode + " - " + message);
        if (statusCode == 0) {
            timeoutController.startTimer(PACKET_RESPONSE_TIMEOUT, timeoutCallback);
        } else {
            finish(null, new FileTransferException(message));
        }
    }

    void onPacket(@Nullable byte[] value) {
        timeoutController.stopTimer();
        if (!fileBuffer.addPacket(value)) {
            finish(null, new FileTransferException("Error adding data to packet. Received data before header"));
            return;
        }
        if (!fileBuffer.isMissingData()) {
            finish(fileBuffer.getFileBytes(), null);
        } else {
            timeoutController.startTimer(PACKET_RESPONSE_TIMEOUT, timeoutCallback);
        }
    }

    private void finish(@Nullable byte[] file, @Nullable Exception error) {
        timeoutController.stopTimer();
        if (!transferring) {
            return;
        }
        transferring = false;
        DeviceLog.info(LOG_TAGS, TAG, "End of Download");
        // Unsubscribing is queued behind any action still on the connection.
        connection.sendBleAction(BleNotificationOperation.createAction(FILE_NOTIFICATION_UUID, false, new BleConnectionCallback()));
        connection.sendBleAction(BleNotificationOperation.createIndicationAction(FILE_DOWNLOAD_UUID, false, new BleConnectionCallback()));
        onDownloadComplete(file, error);
    }
}
