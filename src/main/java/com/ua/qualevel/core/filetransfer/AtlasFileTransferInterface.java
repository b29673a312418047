package com.ua.qualevel.core.filetransfer;

/**
 * This interface allows a client to read {@code byte[]} data from a subset of characteristics on the device's GATT server.
 * The data that the device returns from this call is any binary data the device wishes to read back to the client.
 */
public interface AtlasFileTransferInterface {

    /**
     * Method that enables a client to download any byte array from the device.
     * @param downloadRequest The data request payload to send to the remote device, via the {@link AtlasConstants#FILE_TYPE_CHARACTERISTIC_UUID}.
     * @param callback The method response that is given back to the client, via an error (if any), and byte[] for the response.
     */
    void downloadFile(byte[] downloadRequest, AtlasFileTransferCallback callback);
}
