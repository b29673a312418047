/*
 * Holds the state gathered while pairing a shoe in static fields, so one screen can store values
 * (device, versions, model details, scan data, firmware, battery reading) and later screens can
 * read them back without passing them along. Every accessor is a plain get or set with no checks,
 * so getters return null, 0, 0.0 or false until a setter runs. clearAll resets most fields between
 * pairings; otherwise a value changes only when its setter is called again.
 */
package com.ua.qualevel.ui.oobe;

import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.qualevel.ui.oobe.modelselect.AtlasModel;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;

import java.util.List;

/**
 * Has no instance state: all access is through static methods, so every caller in the process
 * shares one copy of each value.
 */
public class AtlasOobePairingCache {

    /**
     * The paired device. The shoe-found screen reads it for analytics, for the firmware screen's
     * extras and to find the connection to close when pairing is cancelled.
     */
    private static Device device;
    private static String hardwareVersion;
    private static String firmwareVersion;
    private static String serialNumber;
    private static String gradient;
    private static AtlasModel model;
    /**
     * A primitive int, so it reads 0 both before any set and after clearAll.
     */
    private static int lifeTimeSteps;
    private static String modelName;
    private static String modelColor;
    /**
     * The list reference is stored as given. The shoe-found screen uses only the first entry and
     * treats null or empty as having no image.
     */
    private static List<String> modelImageUrls;
    private static String gearId;
    private static Firmware firmware;
    private static AtlasScanData atlasScanData;
    /**
     * Primitive fields such as this one default to 0.0 or false, and clearAll does not touch them.
     */
    private static double calibrationFactor;
    /**
     * Decides where the shoe-found screen's continue button leads: to the firmware screen when
     * true, to gear creation when false.
     */
    private static boolean hasFwAvailable;
    private static String endingFwVersion;
    private static BatteryMeasurement batteryMeasurement;

    public static Device getDevice() {
        return device;
    }

    public static void setDevice(Device device) {
        AtlasOobePairingCache.device = device;
    }

    public static String getHardwareVersion() {
        return hardwareVersion;
    }

    public static void setHardwareVersion(String hardwareVersion) {
        AtlasOobePairingCache.hardwareVersion = hardwareVersion;
    }

    public static String getFirmwareVersion() {
        return firmwareVersion;
    }

    public static void setFirmwareVersion(String firmwareVersion) {
        AtlasOobePairingCache.firmwareVersion = firmwareVersion;
    }

    public static AtlasModel getModel() {
        return model;
    }

    public static void setModel(AtlasModel model) {
        AtlasOobePairingCache.model = model;
    }

    public static void setModelColor(String modelColor) {
        AtlasOobePairingCache.modelColor = modelColor;
    }

    public static String getModelColor() {
        return modelColor;
    }

    /**
     * Nulls the object fields and zeroes lifeTimeSteps, ready for another pairing. gradient,
     * calibrationFactor, hasFwAvailable, endingFwVersion and batteryMeasurement keep their values,
     * so an earlier value stays until its setter runs again.
     */
    public static void clearAll() {
        device = null;
        hardwareVersion = null;
        firmwareVersion = null;
        model = null;
        lifeTimeSteps = 0;
        serialNumber = null;
        modelName = null;
        modelColor = null;
        modelImageUrls = null;
        firmware = null;
        gearId = null;
        atlasScanData = null;
    }

    public static void setLifeTimeSteps(int lifeTimeSteps) {
        AtlasOobePairingCache.lifeTimeSteps = lifeTimeSteps;
    }

    public static void setSerialNumber(String serialNumber) {
        AtlasOobePairingCache.serialNumber = serialNumber;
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
        AtlasOobePairingCache.modelName = modelName;
    }

    public static void setModelImageUrls(List<String> modelImageUrls) {
        AtlasOobePairingCache.modelImageUrls = modelImageUrls;
    }

    public static List<String> getModelImageUrls() {
        return modelImageUrls;
    }

    public static void setGearId(String gearId) {
        AtlasOobePairingCache.gearId = gearId;
    }

    public static String getGearId() {
        return gearId;
    }

    public static void setFirmware(Firmware firmware) {
        AtlasOobePairingCache.firmware = firmware;
    }

    public static Firmware getFirmware() {
        return firmware;
    }

    /**
     * Its model number becomes the shoe_model analytics parameter on the shoe-found screen, and
     * only when this is not null.
     */
    public static void setAtlasScanData(AtlasScanData data) {
        AtlasOobePairingCache.atlasScanData = data;
    }

    public static AtlasScanData getAtlasScanData() {
        return atlasScanData;
    }

    public static void setCalibrationFactor(double calibrationFactor) {
        AtlasOobePairingCache.calibrationFactor = calibrationFactor;
    }

    public static double getCalibrationFactor() {
        return calibrationFactor;
    }

    public static void setHasFwAvailable(boolean hasFwAvailable) {
        AtlasOobePairingCache.hasFwAvailable = hasFwAvailable;
    }

    public static boolean hasFwAvailable() {
        return hasFwAvailable;
    }

    public static void setEndingFwVersion(String endingFwVersion) {
        AtlasOobePairingCache.endingFwVersion = endingFwVersion;
    }

    public static String getEndingFwVersion() {
        return endingFwVersion;
    }

    public static void setGradient(String gradient) {
        AtlasOobePairingCache.gradient = gradient;
    }

    public static String getGradient() {
        return gradient;
    }

    /**
     * The reading's battery level is added to the connection analytic only when this is not null.
     */
    public static void setBatteryMeasurement(BatteryMeasurement batteryMeasurement) {
        AtlasOobePairingCache.batteryMeasurement = batteryMeasurement;
    }

    public static BatteryMeasurement getBatteryMeasurement() {
        return batteryMeasurement;
    }
}
