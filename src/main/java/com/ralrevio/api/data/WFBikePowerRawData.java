package com.ralrevio.api.data;

import com.ralrevio.api.WFHardwareConnectorTypes;

/**
 * Raw power data holding one slot per page kind; only commonData and calibrationData are created
 * here, so the other page fields start null and must be checked.
 */
public class WFBikePowerRawData extends WFSensorData {
    /**
     * Crank and torque frequency main page data structure.
     */
    public WFBikePowerCTFData crankTorqueFreqData;


    /**
     * Crank and torque main page data structure.
     */
    public WFBikePowerCrankTorqueData crankTorqueData;


    /**
     * Wheel and torque main page data structure.
     */
    public WFBikePowerWheelTorqueData wheelTorqueData;


    /**
     * Power only main page structure.
     */
    public WFBikePowerPowerOnlyData powerOnlyData;
    /** common pages */
    public WFCommonData commonData;

    /** calibration pages */
    public WFBikePowerCalibrationData calibrationData;
    /** bike sensor type */
    public WFHardwareConnectorTypes.WFBikePowerType sensorType;

    /**
     * Pre-creating the common and calibration parts lets callers write into them without null
     * checks.
     */
    public WFBikePowerRawData(long time) {
        super(time);
        commonData = new WFCommonData();
        calibrationData = new WFBikePowerCalibrationData();
    }
}
