package com.velvadex.android.device.atlas.firmware;

import java.io.InputStream;

/**
 * Reads the firmware upgrade paths document.
 */
public interface AtlasFirmwareParser {

    /** The upgrade paths the stream holds, or null when it holds none that can be read. */
    AtlasFirmwareUpgradePath[] parseJson(InputStream inputStream);
}
