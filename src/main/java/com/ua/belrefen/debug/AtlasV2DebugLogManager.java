package com.ua.belrefen.debug;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.FileProvider;

import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileType;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferManager;
import com.ua.dalnelia.DeviceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Abstracted helper class that allows clean communication and interface for apps to gather debugging information from UA Footwear.
 */

public class AtlasV2DebugLogManager {

    private static final String TAG = AtlasV2DebugLogManager.class.getSimpleName();

    /** Our debug folder name. Created if it doesn't already exist. */
    private static final String DEBUG_PATH = "atlas";

    private static final String DEBUG_FILE_NAME = "ua-shoe-debug-info.zip";

    private static final String AUTHORITY_SUFFIX = ".atlasfiles";

    /**
     * Gets a URI for our debug logs, so they can be shared.
     */
    public static Uri getUriForDebugLogs(Context context) {
        return getUriForZip(context, getAtlasDebugFile(context).getAbsolutePath());
    }

    /**
     * Gets a URI for a zip file, so it can be shared.
     */
    @VisibleForTesting
    public static Uri getUriForZip(Context context, String atlasZipFile) {
        File file = new File(atlasZipFile);
        String authority = context.getPackageName() + AtlasV2DebugLogManager.AUTHORITY_SUFFIX;
        
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * Nothing is reported to the callback when the transfer manager is null; the error is only
     * logged. On success the callback gets the shared zip file, not the raw .bin file.
     */
    public void startDownload(final Context context, String atlasBda, AtlasV2FileTransferManager mFileTransferManager, final AtlasDeviceDebugLogCallback mAtlasDebugCallback) {
    	// Computed before the download starts, so an invalid address gives an empty file name, and
    	// the later write then targets the debug folder itself.
    	final String outputFileName = getFileNameForBda(atlasBda);
        final Context appContext = context;
        
        if (mFileTransferManager == null) {
            DeviceLog.error(TAG + " AtlasV2DeviceInfoFeature is Null");

        } else {
            //create command to download file
            ByteBuffer commandBuffer = ByteBuffer.allocate(1);
            commandBuffer.order(ByteOrder.LITTLE_ENDIAN);
            commandBuffer.put((byte) AtlasFileType.LOGS.getValue());
            
            mFileTransferManager.startDownload(commandBuffer.array(), new AtlasFileTransferCallback() {
                @Override
                public void onFileDownloadResponse(byte[] fileData, Exception exception) {
                    if (exception == null) {
                        // Any exception-free response goes through assembly. A null payload makes
                        // assembly report false, and the callback then gets (null, null).
                        if (assembleDebugFiles(appContext, fileData, outputFileName)) {
                            mAtlasDebugCallback.onDebugFileDownloaded(getAtlasDebugFile(appContext), null);
                        } else {
                            mAtlasDebugCallback.onDebugFileDownloaded(null, null);
                        }
                    } else {
                        mAtlasDebugCallback.onDebugFileDownloaded(null, exception);
                    }
                }
            });
        }
    }
    
    /**
     * Uses the last three octets of a valid address, so "00:11:22:AA:BB:CC" becomes
     * "AABBCC-pod-logs.bin". Any address that fails checkBluetoothAddress yields "".
     */
    public static String getFileNameForBda(String Bda){
    	String fileName = "";
    	String[] atlasBda;
    	if (BluetoothAdapter.checkBluetoothAddress(Bda)) {
    		atlasBda = Bda.split(":");
        	fileName = atlasBda[3]+atlasBda[4]+atlasBda[5]+"-pod-logs.bin";
        }
    	
    	return fileName;
    }

    /**
     * Overwrites any existing file with the same name. A null buffer returns false without
     * touching disk.
     */
    public boolean createBinFileFromData(Context context, byte[] dataBuffer, String outputFile){
    	
    	boolean success = false;
    	
    	if (dataBuffer != null) {
            File outFile = new File(getAtlasDebugPath(context), outputFile);
            try (FileOutputStream fileOutput = new FileOutputStream(outFile)) {
                fileOutput.write(dataBuffer);
                
                success = true;
            } catch (IOException e) {
                DeviceLog.error(e.getMessage());
            }
        }
    	return success;
    }
    
    /**
     * Always rewrites the single shared zip, so each download replaces the previous archive. Each
     * name is both read from the debug folder and used as the entry name inside the zip.
     */
    public boolean zipUpFiles(Context context, List<String> files){
    	 boolean success = false;
    	 try {
             File atlasDebugFile = getAtlasDebugFile(context);

             FileOutputStream fileOutput = new FileOutputStream(atlasDebugFile);
             // Closing writes the zip's central directory; without it the archive cannot be read.
             try (ZipOutputStream zip = new ZipOutputStream(fileOutput)) {
                 byte[] buf = new byte[1024];
                 int length;

                 for (String filename: files) {
                     File file = new File(getAtlasDebugPath(context), filename);
                     // A missing file throws here and aborts the whole zip, returning false and
                     // leaving a partial archive on disk.
                     try (FileInputStream in = new FileInputStream(file)) {
                         zip.putNextEntry(new ZipEntry(filename));
                         while ((length = in.read(buf)) > 0) {
                             zip.write(buf, 0, length);
                         }
                         zip.closeEntry();
                     }
                 }
             }

             success = true;
         } catch (IOException e) {
             DeviceLog.error(e.getMessage());
         }
    	 return success;
    }
    
    /**
     * Put fileData into a file and zip it up.
     * @param context Calling Context
     * @param fileData byte array of data to put in file.
     * @param outputFile name for the file to make.
     * @return If the file was created successfully.
     */
    private boolean assembleDebugFiles(Context context, byte[] fileData, String outputFile) {
    	
    	// The zip step runs even when writing the .bin failed, and then fails on the missing file.
    	// Both steps must succeed for a true result.
    	List<String> outputFiles = Collections.singletonList(outputFile);
    	
        boolean binCreated = createBinFileFromData(context, fileData, outputFile);
        boolean zipCreated = zipUpFiles(context, outputFiles);
        return binCreated && zipCreated;
    }

    /**
     * Retrieves the fully qualified file path to the Atlas debug log file.
     * The debug folder is created within the calling application's storage if it does not exist.
     */
    private static File getAtlasDebugFile(Context context) {
        File atlasDebugPath = getAtlasDebugPath(context);
        return new File(atlasDebugPath, DEBUG_FILE_NAME);
    }

    // get the app's specific directory to store debugging files
    private static File getAtlasDebugPath(Context context) {
        // Internal app storage. For getUriForZip to work, the FileProvider paths must cover this
        // folder.
        File filesDir = context.getFilesDir();
        File atlasDebugPath = new File(filesDir, DEBUG_PATH);

        if (!atlasDebugPath.exists()) {
            // The mkdir result is ignored. If creation fails, later file writes fail with
            // IOException.
            atlasDebugPath.mkdir();
        }

        return atlasDebugPath;
    }
}
