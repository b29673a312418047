package com.ua.qualevel.core.feature.filetransfer;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Marks a feature through which an Atlas device sends files to the phone.
 */
public interface AtlasFileTransferFeature extends BleDeviceFeature {
}
