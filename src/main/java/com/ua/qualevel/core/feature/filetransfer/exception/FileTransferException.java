package com.ua.qualevel.core.feature.filetransfer.exception;

/**
 * A file could not be transferred from an Atlas device: the request was refused, the data was
 * incomplete or the transfer timed out.
 */
public class FileTransferException extends Exception {

    public FileTransferException(String message) {
        super(message);
    }

    public FileTransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
