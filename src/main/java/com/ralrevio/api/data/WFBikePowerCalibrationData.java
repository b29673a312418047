/*
 * Holds one bike power calibration message as a calibration id plus seven reserved short slots. It
 * decodes two values from those slots: an auto-zero state read from reserved1, and a 16-bit
 * calibration value built from reserved6 and reserved7. The copy constructor duplicates all eight
 * fields.
 */
package com.ralrevio.api.data;

public class WFBikePowerCalibrationData {
	
    public static final byte BPS_CALIBRATION_TYPE_MANUAL = (byte)0xAA;
    /**
     *  Calibration with auto zero
     */
    public static final byte BPS_CALIBRATION_TYPE_AUTO_ZERO = (byte)0xAB;
    /**
     *  Common Torque Frequency Calibration
     */
    public static final byte  BPS_CALIBRATION_TYPE_CTF = (byte)0x10;
     
    public static final byte BPS_CALIBRATION_RESERVE_BYTE = (byte) 0xFF;
    public static final byte BPS_CALIBRATION_CTF_SLOPE_ID = 2;
    public static final byte BPS_CALIBRATION_CTF_SERIAL_ID = 3;
    public static final short BPS_CALIBRATION_SLOPE = 20 * 10;
    public static final short BPS_CALIBRATION_SERIAL = (short) (2398 - 44);
    public enum AutoZeroStatus {
        BP_CAL_AUTO_ZERO_NOT_SUPPORTED,
        BP_CAL_AUTO_ZERO_OFF,
        BP_CAL_AUTO_ZERO_ON,
    };
    
    public short calibrationId;
    public short reserved1;
    public short reserved2;
    public short reserved3;
    public short reserved4;
    public short reserved5;
    public short reserved6;
    public short reserved7;

    /**
     * Copies each field one by one; a null argument throws NullPointerException.
     */
    public WFBikePowerCalibrationData (WFBikePowerCalibrationData calibrationData)
    {
        calibrationId = calibrationData.calibrationId;
        reserved1 = calibrationData.reserved1;
        reserved2 = calibrationData.reserved2;
        reserved3 = calibrationData.reserved3;
        reserved4 = calibrationData.reserved4;
        reserved5 = calibrationData.reserved5;
        reserved6 = calibrationData.reserved6;
        reserved7 = calibrationData.reserved7;
    }
    
    /**
     * (byte)0xFF is -1, and widening it to short keeps -1, so each default slot holds -1 rather
     * than 255; reserved1 then decodes as not supported and getCalibrationData returns 0xFFFF.
     */
    public WFBikePowerCalibrationData ()
    {
        calibrationId = 0;
        reserved1 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved2 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved3 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved4 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved5 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved6 = BPS_CALIBRATION_RESERVE_BYTE;
        reserved7 = BPS_CALIBRATION_RESERVE_BYTE;
    }

    /**
     * Only 0 and 1 name a state; every other value, including the -1 default, counts as
     * unsupported.
     */
    public AutoZeroStatus getAutoZeroStatus() {
        switch (reserved1)
        {
        case 0:
            return AutoZeroStatus.BP_CAL_AUTO_ZERO_OFF;

        case 1:
            return  AutoZeroStatus.BP_CAL_AUTO_ZERO_ON;

        default:
            return  AutoZeroStatus.BP_CAL_AUTO_ZERO_NOT_SUPPORTED;
        }
    };

    /**
     * Masks each slot to its low byte so sign bits drop out, with reserved7 becoming the high
     * byte: reserved7 0x12 and reserved6 0x34 give 0x1234 (4660), and the result always lies in 0
     * to 65535.
     */
    public int getCalibrationData()
    {
        return (reserved7 << 8) & 0xFF00 | (reserved6) & 0xFF;
    }
};
