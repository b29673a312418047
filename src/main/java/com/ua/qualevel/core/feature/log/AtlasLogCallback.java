package com.ua.qualevel.core.feature.log;

import java.io.File;

/**
 * Result of downloading the device log: the zipped log file, or null with the exception (or with
 * neither when the file could not be written).
 */
public interface AtlasLogCallback {
    void onLogDownloaded(File logFile, Exception exception);
}
