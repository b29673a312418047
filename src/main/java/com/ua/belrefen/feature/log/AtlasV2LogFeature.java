/*
 * Downloads the shoe's log file over the file-transfer characteristics and packages it as a zip in
 * app storage. downloadLog stores the caller's callback and target directory, then asks the
 * inherited file-transfer code to fetch the log file type. The result arrives in
 * onDownloadComplete. There the raw bytes are written to a per-device .bin file, that file is
 * zipped into a fixed-name archive, and the callback is told on the callback executor whether it
 * got the archive, an exception, or neither. The callback and paths are instance fields, so they
 * hold the state of the most recent download request.
 */
package com.ua.belrefen.feature.log;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.filetransfer.AtlasFileType;
import com.ua.qualevel.core.feature.log.AtlasLogCallback;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.ThrowIllegalArgumentPair;

/**
 * Allows for downloading the debug log from the Shoe.
 */
public class AtlasV2LogFeature extends AtlasV2FileTransferFeature implements AtlasLogFeature {

    private static final String TAG = AtlasV2LogFeature.class.getSimpleName();

    private static final String DEBUG_PATH = "atlas";
    private static final String DEBUG_FILE_NAME = "ua-shoe-debug-info.zip";
    private static final int BYTE_BUFFER = 1024;

    /**
     * Holds both the file notification and file download characteristics; create returns an
     * instance only when the device offers every one of them.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    /**
     * Directory for the .bin and zip files, set by downloadLog before the transfer starts and read
     * when the data arrives.
     */
    private File debugLogPath;
    /**
     * Zip archive produced by the last zipUpFiles call; it is handed to the callback on success.
     */
    private File debugLog;

    @Nullable private AtlasLogCallback logCallback;

    /**
     * Returns a feature instance, or null when the required characteristics are not available.
     */
    @Nullable
    public static AtlasV2LogFeature create(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor, @NonNull Set<UUID> availableUuids) {
        if (availableUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2LogFeature(connection, callbackExecutor);
        }
        return null;
    }

    public AtlasV2LogFeature(@NonNull AtlasConnection connection, @NonNull Executor callbackExecutor) {
        super(connection, callbackExecutor);
    }

    @Override
    public void downloadLog(@NonNull final Context context, @NonNull AtlasLogCallback atlasLogCallback) {
        if (atlasLogCallback == null) {
            ThrowIllegalArgumentPair.fail(TAG, "- downloadLog: callback was null");
        } else {
            // The callback and directory are stored before downloadFile runs because
            // onDownloadComplete reads both fields when the transfer finishes.
            logCallback = atlasLogCallback;
            debugLogPath = getAtlasDebugPath(context);
            downloadFile(getDownloadLogCommand());
        }
    }

    @NonNull
    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void onDownloadComplete(@Nullable byte[] uncompressedData, @Nullable Exception exception) {
        // Without a stored callback there is nobody to report to, so the data is dropped and only
        // cleanup runs.
        if (logCallback == null) {
            DeviceLog.warn(TAG + "- onDownloadComplete called but callback was null");
            cleanup();
            return;
        }

        // Three outcomes reach the callback: a transfer exception gives (null, exception), a
        // written archive gives (debugLog, null), and a failed write or zip gives (null, null).
        if (exception != null) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    logCallback.onLogDownloaded(null, exception);
                }
            });
        } else {
            boolean fileWritingSucceeded = assembleDebugFiles(uncompressedData, getFileNameForDevice(connection.getDevice()));
            if (fileWritingSucceeded) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        logCallback.onLogDownloaded(debugLog, null);
                    }
                });
            } else {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        logCallback.onLogDownloaded(null, null);
                    }
                });
            }
        }

        // Runs on every branch once the callback's Runnable has been handed to the executor.
        cleanup();
    }

    private boolean assembleDebugFiles(@Nullable byte[] fileData, @NonNull String fileName) {
        // The zip step only runs if the .bin file was written; a null payload or a write error
        // ends here with false.
        if (!createBinFileFromData(fileData, fileName)) {
            return false;
        }

        final List<String> fileNames = new ArrayList<>();
        fileNames.add(fileName);

        return zipUpFiles(fileNames);
    }

    private boolean createBinFileFromData(@Nullable byte[] data, @NonNull String fileName) {
        if (data == null) {
            DeviceLog.error(TAG + "- createBinFileFromData: file data was null");
            return false;
        }

        // Writes into debugLogPath under the per-device name, replacing any existing file of that
        // name.
        File file = new File(debugLogPath.getPath(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            DeviceLog.error(TAG + "- createBinFileFromData: failed with error %s", e.getMessage());
            return false;
        }
    }

    private boolean zipUpFiles(@NonNull List<String> fileList) {
        FileOutputStream fos;
        try {
            // debugLog is assigned before the stream opens, so it points at the archive path even
            // if zipping later fails.
            debugLog = new File(debugLogPath, DEBUG_FILE_NAME);
            fos = new FileOutputStream(debugLog);

            try (ZipOutputStream zos = new ZipOutputStream(fos)) {
                byte[] buffer = new byte[BYTE_BUFFER];

                // Each listed file becomes one entry named exactly as in the list, copied in
                // chunks of up to BYTE_BUFFER (1024) bytes; closing the ZipOutputStream also
                // closes fos.
                for (String file : fileList) {
                    File fileZipContents = new File(debugLogPath, file);
                    try (FileInputStream fis = new FileInputStream(fileZipContents)) {
                        ZipEntry ze = new ZipEntry(file);
                        zos.putNextEntry(ze);

                        int len;
                        while ((len = fis.read(buffer)) > 0) {
                            zos.write(buffer, 0, len);
                        }

                        zos.closeEntry();
                    }
                }
            }
            return true;
        } catch (IOException e) {
            DeviceLog.error(TAG + "- zipUpFiles: failed with error %s", e.getMessage());
            return false;
        }
    }

    @NonNull
    private static File getAtlasDebugPath(@NonNull Context context) {
        File filesPath = context.getFilesDir();
        File atlasPath = new File(filesPath, DEBUG_PATH);
        // Creates the atlas directory under the app's internal files directory on first use; later
        // calls reuse it.
        if (!atlasPath.exists()) {
            atlasPath.mkdir();
        }
        return atlasPath;
    }

    @NonNull
    private static byte[] getDownloadLogCommand() {
        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The command is a single byte carrying the numeric value of the LOGS file type.
        buffer.put((byte) AtlasFileType.LOGS.getValue());
        return buffer.array();
    }

    @NonNull
    private static String getFileNameForDevice(@NonNull Device device) {
        String deviceAddress = device.getAddress();
        // A valid Bluetooth address splits on colons into six pairs and the last three are joined,
        // so final pairs 3A, 4B and 5C give "3A4B5C-pod-logs.bin"; an invalid address yields an
        // empty name.
        if (BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            String[] split = deviceAddress.split(":");
            return split[3] + split[4] + split[5] + "-pod-logs.bin";
        } else {
            return "";
        }
    }

    @NonNull
    private static List<UUID> getRequiredUuids() {
        List<UUID> required = new ArrayList<>();
        required.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        required.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
        return required;
    }
}
