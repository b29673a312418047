package com.velvadex.android.device.atlas.firmware;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.zenvenix.UaException;

import java.util.List;

/**
 * Finds a shoe's firmware updates from the upgrade paths and fetches the patches that install
 * them.
 */
public interface AtlasFirmwareManager {

    ShoeFirmwareUpdateData fetchFirmwareData(AtlasShoeData shoeData) throws UaException;

    void fetchFirmwareData(AtlasShoeData shoeData, AtlasFetchFirmwarePatchesCallback callback);

    AtlasFirmwareUpdateState getFirmwareUpdateState(AtlasShoeData currentAtlas) throws UaException;

    void getFirmwareUpdateState(AtlasShoeData currentAtlas, AtlasFirmwareUpdateStateCallback listener);

    /** The firmware versions the shoe passes through, one per step of its update. */
    List<String> getUpdatesForFirmware(String installedFirmwareVersion, String hardwareVersion, int model);

    /** Loads the upgrade paths from the server, in the background. */
    void setupAtlasUpgradePaths();
}
