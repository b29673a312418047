/*
 * Holds one firmware image as bytes and hands it back as a one-element list of TiFirmware.
 */
package com.velvadex.android.device.atlas.firmware;

import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.ti.TiFirmware;

import java.util.ArrayList;
import java.util.List;

public class AtlasFirmwareData {

    private static final String TAG = "AtlasFirmwareData";

    private byte[] v1Data;

    public AtlasFirmwareData(byte[] v1Data){
        this.v1Data = v1Data;
    }

    /**
     * Builds a new list on each call, holding one TiFirmware made from the stored bytes.
     */
    public List<Firmware> getV1Firmwares(String firmwareVersion) {

        List<Firmware> firmwares = new ArrayList<>();
        firmwares.add(new TiFirmware(v1Data));

        return firmwares;
    }

}
