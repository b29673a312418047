package com.ua.qualevel.core.filetransfer;

/**
 * Callback for the {@link com.ua.qualevel.core.AtlasDevice} interface for the returned byte-data for the Atlas Device,
 * given via the file transfer characteristic {@link com.ua.qualevel.core.AtlasConstants#FILE_TRANSFER_UUID}
 */
public interface AtlasFileTransferCallback {

    /**
     * Callback method that is executed after a particular download request occurs. The {@code data} is delivered
     * to this callback, if the error is {@code null}.
     * @param data The byte array data that was received from the GATT server.
     * @param e {@code null} if {@code data} is valid. Otherwise, {@code e} will contain the cause as to why the operation failed.
     */
    void onFileDownloadResponse(byte[] data, Exception e);
}
