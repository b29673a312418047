package com.velvadex.android.device.oobe;

import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;

import java.util.List;

/**
 * Process-wide static holder for the device and shoe details gathered during one pairing run, read
 * by the shoe OOBE and firmware screens (the program's copy of the UI kit's AtlasOobePairingCache). Nothing is synchronized, so reads and writes are expected on one thread.
 * Every field starts as null, 0, 0.0 or false until a setter runs.
 */
public class ShoeOobePairingCache {

    public static Device device;
    public static String hardwareVersion;
    public static String firmwareVersion;
    public static String serialNumber;
    public static String gradient;
    public static int lifeTimeSteps;
    public static String modelName;
    public static String modelColor;
    public static List<String> modelImageUrls;
    public static String gearId;
    public static AtlasScanData atlasScanData;
    public static double calibrationFactor;
    public static boolean hasFwAvailable;
    public static String endingFwVersion;
    public static BatteryMeasurement batteryMeasurement;

    public static Device getDevice() {
        return device;
    }

    public static void setDevice(Device device) {
        ShoeOobePairingCache.device = device;
    }

    public static String getHardwareVersion() {
        return hardwareVersion;
    }

    public static void setHardwareVersion(String hardwareVersion) {
        ShoeOobePairingCache.hardwareVersion = hardwareVersion;
    }

    public static String getFirmwareVersion() {
        return firmwareVersion;
    }

    public static void setFirmwareVersion(String firmwareVersion) {
        ShoeOobePairingCache.firmwareVersion = firmwareVersion;
    }

    public static void setModelColor(String modelColor) {
        ShoeOobePairingCache.modelColor = modelColor;
    }

    public static String getModelColor() {
        return modelColor;
    }

    /**
     * Resets only the fields listed here: device, versions, model data, step count, serial,
     * gear id and scan data. Calibration factor, firmware-available flag, ending
     * firmware version, gradient and battery measurement keep their values across this call, so a
     * later run sees them until they are set again.
     */
    public static void clearAll() {
        device = null;
        hardwareVersion = null;
        firmwareVersion = null;
        // The zero step count is indistinguishable from a real reading of 0.
        lifeTimeSteps = 0;
        serialNumber = null;
        modelName = null;
        modelColor = null;
        modelImageUrls = null;
        gearId = null;
        atlasScanData = null;
    }

    public static void setLifeTimeSteps(int lifeTimeSteps) {
        ShoeOobePairingCache.lifeTimeSteps = lifeTimeSteps;
    }

    public static void setSerialNumber(String serialNumber) {
        ShoeOobePairingCache.serialNumber = serialNumber;
    }

    public static String getSerialNumber() {
        return serialNumber;
    }

    public static int getLifeTimeSteps() {
        return lifeTimeSteps;
    }

    public static String getModelName() {
        return modelName;
    }

    public static void setModelName(String modelName) {
        ShoeOobePairingCache.modelName = modelName;
    }

    /**
     * The list reference is stored as given, so later changes by the caller show through the
     * getter.
     */
    public static void setModelImageUrls(List<String> modelImageUrls) {
        ShoeOobePairingCache.modelImageUrls = modelImageUrls;
    }

    public static List<String> getModelImageUrls() {
        return modelImageUrls;
    }

    public static void setGearId(String gearId) {
        ShoeOobePairingCache.gearId = gearId;
    }

    public static String getGearId() {
        return gearId;
    }

    public static void setAtlasScanData(AtlasScanData data) {
        ShoeOobePairingCache.atlasScanData = data;
    }

    public static AtlasScanData getAtlasScanData() {
        return atlasScanData;
    }

    public static void setCalibrationFactor(double calibrationFactor) {
        ShoeOobePairingCache.calibrationFactor = calibrationFactor;
    }

    public static double getCalibrationFactor() {
        return calibrationFactor;
    }

    public static void setHasFwAvailable(boolean hasFwAvailable) {
        ShoeOobePairingCache.hasFwAvailable = hasFwAvailable;
    }

    /**
     * This reads false until set, which sends the found screen straight to gear creation.
     */
    public static boolean hasFwAvailable() {
        return hasFwAvailable;
    }

    public static void setEndingFwVersion(String endingFwVersion) {
        ShoeOobePairingCache.endingFwVersion = endingFwVersion;
    }

    public static String getEndingFwVersion() {
        return endingFwVersion;
    }

    public static void setGradient(String gradient) {
        ShoeOobePairingCache.gradient = gradient;
    }

    public static String getGradient() {
        return gradient;
    }

    public static void setBatteryMeasurement(BatteryMeasurement batteryMeasurement) {
        ShoeOobePairingCache.batteryMeasurement = batteryMeasurement;
    }

    public static BatteryMeasurement getBatteryMeasurement() {
        return batteryMeasurement;
    }
}
