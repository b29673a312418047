package com.ua.dalnelia.ble.feature.heartrate;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * A class that will parse out various types of Heart Rate data.
 * This will use a mixture of Bluetooth GATT profile and Bluetooth Special Interest
 * Group knowledge defined in the BLE spec.
 */
public class BleHeartRateUtil {

    /* Constants for each BYTE location. */
    public static final int HRM_FLAG_OFFSET        = 0;
    public static final int HRM_BASE_OFFSET        = 1;
    public static final int UINT8_OFFSET           = 2;
    public static final int UINT16_OFFSET          = 3;
    public static final int EXPENDED_ENERGY_OFFSET = 3;
    public static final int RR_OFFSET              = 4;
    public static final int NO_OFFSET              = 0;   // this is meant to be invalid or used for a default scenario.

    /* Conversion constants. */
    public static final int ONE_THOUSAND_JOULES = 1000;
    public static final int RR_CONVERSION = 1024;

    /* BODY LOCATION */
    public static int BODY_LOCATION_OTHER   = 0;
    public static int BODY_LOCATION_CHEST   = 1;
    public static int BODY_LOCATION_WRIST   = 2;
    public static int BODY_LOCATION_FINGER  = 3;
    public static int BODY_LOCATION_HAND    = 4;
    public static int BODY_LOCATION_EAR_LOBE= 5;
    public static int BODY_LOCATION_FOOT    = 6;

    public static int ERROR_CODE_CONTROL_POINT_NOT_SUPPORTED = 0x80;

    /**
     * Gets the heart rate measurement in bpm from the given data.
     *
     * @param characteristicUUID  the characteristic UUID to make sure we should parse
     * @param data          the raw data from BLE that contains the flags and heart rate measurement
     * @return the heart rate in bpm
     */
    public static int getHeartRateMeasurementValueFromData(UUID characteristicUUID, byte[] data) {
        int heartBeat = 0;
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return heartBeat;
        }
        if (characteristicUUID == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return heartBeat;
        }
        if (data.length == 0) {
            DeviceLog.error("Empty Data, cannot parse.");
            return heartBeat;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, characteristicUUID)) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // The flag byte is read as a signed byte, so values above 0x7F become negative; only
            // the low bits are tested, and those are the same either way.
            int flag = byteBuffer.get();
            // Bit 0 of the flag byte picks the width of the heart rate field. When it is set, two
            // bytes follow the flag; otherwise one byte does.
            if (getHeartRateMeasurementFormat(flag) == BluetoothGattCharacteristic.FORMAT_UINT16) {
                // The length check comes before the read so that a short packet returns 0 instead
                // of letting the buffer throw.
                if (byteBuffer.remaining() < 2) {
                    DeviceLog.error("Truncated Data, cannot parse.");
                    return heartBeat;
                }
                // Masking with 0xffff keeps rates above 32767 from turning negative. For example,
                // bytes 0x2C 0x01 read little-endian give 0x012C = 300.
                heartBeat = byteBuffer.getShort() & 0xffff;
            } else {
                if (byteBuffer.remaining() < 1) {
                    DeviceLog.error("Truncated Data, cannot parse.");
                    return heartBeat;
                }
                // Masking with 0xff makes a byte such as 0xB4 read as 180 instead of -76.
                heartBeat = byteBuffer.get() & 0xff;
            }
        } else {
            DeviceLog.error("Bad UUID, will not parse.");
        }
        // Returns 0 for every rejected input, so callers cannot tell a failed parse from a real
        // reading of 0 bpm.
        return heartBeat;
    }

    /**
     * Gets the heart rate measurement that contains the following data about heart rate.
     * This includes:
     *    heart rate in bpm,
     *    optional RR intervals,
     *    optional expended energy,
     *    time of parsing
     *
     * @param characteristicUUID  the Heart rate UUID in order to determine if the user should process this.
     * @param data          the raw data sent over BLE from a heart rate instrument.
     * @return a measurement of the heart rate info
     */
    public static HeartRateMeasurement getHeartRateMeasurementFromData(UUID characteristicUUID, byte[] data) {
        // The rate is parsed first and performs its own null and UUID checks. On bad input it
        // yields 0, and the check below then returns null.
        int heartRate = getHeartRateMeasurementValueFromData(characteristicUUID, data);
        int[] rrIntervals = null;

        // The flag byte must exist before the optional fields below can be located.
        if (data == null || data.length == 0 || characteristicUUID == null
                || !BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, characteristicUUID)) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        int flagByte = byteBuffer.get();

        // Bit 4 of the flag byte marks RR intervals as present. When it is clear, rrIntervals
        // stays null, not an empty array.
        boolean hasRrIntervals = BleUtil.checkThatFlagIsSet(flagByte, 4);
        if (hasRrIntervals) {
            rrIntervals = getRrIntervalFromData(characteristicUUID, data);
        }

        // Bit 3 of the flag byte marks energy expended as present. The boolean is passed on as
        // well, so a stored 0 can be told apart from an absent field.
        boolean hasExpendedEnergy = BleUtil.checkThatFlagIsSet(flagByte, 3);

        long energyExpended = 0;
        if (hasExpendedEnergy) {
            energyExpended = getEnergyExpendedFromData(characteristicUUID, data);
        }

        // The timestamp is the time of parsing on this device, not a time reported by the sensor.
        return new HeartRateMeasurement(heartRate, energyExpended, rrIntervals, hasExpendedEnergy, hasRrIntervals, System.currentTimeMillis());
    }

    /**
     * Gets the total energy expended for this heart rate measurement, passed through
     * {@link #convertFromKiloJoulesToJoules(int)}.
     *
     * @param characteristicUUID  the UUID of the characteristic notified of new heart rate data
     * @param data          the raw data available from bluetooth that contains the measurement.
     * @return the total expended energy for the current measurement.
     */
    public static long getEnergyExpendedFromData(UUID characteristicUUID, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return 0;
        }
        if (characteristicUUID == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return 0;
        }
        if (data.length == 0) {
            DeviceLog.error("Empty Data, cannot parse.");
            return 0;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, characteristicUUID)) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            // determine which offset to use
            int flagByte = byteBuffer.get();
            // Energy expended sits right after the heart rate field. It starts at 2 for a one-byte
            // rate and at 3 for a two-byte rate.
            int offset = getOffset(flagByte);

            // check the energy expended flag
            if (BleUtil.checkThatFlagIsSet(flagByte, EXPENDED_ENERGY_OFFSET)) {
                // The energy field needs two bytes at the offset. For example, with a 16-bit rate,
                // data must be at least 5 bytes long.
                if (data.length < offset + 2) {
                    DeviceLog.error("Truncated Data, cannot parse.");
                    return 0;
                }
                // This is an absolute read at the offset, so it does not move the buffer position
                // past the flag byte. Masking keeps values of 0x8000 and above positive.
                int energyInKiloJoules = byteBuffer.getShort(offset) & 0xffff;
                return convertFromKiloJoulesToJoules(energyInKiloJoules);
            }
        }
        // This is also reached when the UUID matches but bit 3 is clear, so in both cases the
        // method returns 0.
        DeviceLog.error("Bad UUID, will not parse.");
        return 0;
    }

    /**
     * Heart rate measurements are recorded from BLE as up to 3 values.
     *  ==== UINT8 or UINT16 heart rate
     *  == Energy expended
     *  == RR Intervals
     *  The energy expended is recorded as UINT16.
     *  The RR intervals follow the energy expended.
     *  A variance of 1 byte can separate the data in such a fashion that
     *  we need to determine which value we are looking at.
     *  Bit 0 of the first byte gives the HRM format.
     *
     * @param flagByte the raw flag byte that contains the metadata describing the next bytes.
     * @return if the value is in two parts this will be 3 otherwise its 2
     */
    public static int getOffset(int flagByte) {
        // set the format to be the default of UINT8 unless the last bit is set
        return BleUtil.checkThatFlagIsSet(flagByte, 0) ? UINT16_OFFSET : UINT8_OFFSET;
    }


    /**
     * Determines the format of the heart rate data.
     * This should be either be {@link BluetoothGattCharacteristic#FORMAT_UINT8} or
     * {@link BluetoothGattCharacteristic#FORMAT_UINT16} depending on the value of the BYTE
     * field at the front of the byte field.
     *
     * @param flagByte the Byte that tells you what format the heart rate is
     * @return the format code as defined in {@link BluetoothGattCharacteristic}
     */
    public static int getHeartRateMeasurementFormat(int flagByte) {
        // HRM_FLAG_OFFSET is bit 0, the same bit that getOffset tests, so the width decision and
        // the offset decision stay in step.
        return BleUtil.checkThatFlagIsSet(flagByte, HRM_FLAG_OFFSET) ?
                BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8 ;
    }

    /**
     * Gets the RR intervals from the given heart rate measurement data.
     *
     * @param characteristicUUID  the characteristic UUID to make sure we should parse
     * @param data          the raw data from BLE that contains the flags and RR intervals
     * @return the RR intervals, or an empty array if the data cannot be parsed
     */
    public static int[] getRrIntervalFromData(UUID characteristicUUID, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return new int[0];
        }
        if (characteristicUUID == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return new int[0];
        }
        if (data.length == 0) {
            DeviceLog.error("Empty Data, cannot parse.");
            return new int[0];
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_MEASUREMENT, characteristicUUID)) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            // Only the flag byte is read from this buffer; the byte order matters only for
            // multi-byte reads.
            int flagByte = byteBuffer.get();
            // getAllRrValues indexes the raw array directly and works out its own start from the
            // flag bits.
            return getAllRrValues(flagByte, data);
        } else {
            DeviceLog.error("Bad UUID, will not parse.");
        }
        return new int[0];
    }

    /**
     * Returns the index of the first RR byte. This is 2 or 3 after the heart rate field, plus 2
     * when bit 3 shows energy expended is present. For example, a flag of 0x19 (bits 0, 3 and 4
     * set) gives 3 + 2 = 5.
     */
    public static int getRrOffset(int flagByte) {
        // set the format to be the default of UINT8 unless the last bit is set
        int offset = BleUtil.checkThatFlagIsSet(flagByte, 0) ? UINT16_OFFSET : UINT8_OFFSET ;
        if (BleUtil.checkThatFlagIsSet(flagByte, 3)) {
            offset += 2; // skip the 2 bytes of energy expended
        }
        return offset;
    }

    /**
     * The BLE spec dictates that we will increment by 2 bytes for each RR interval.
     * Each pair of bytes is combined into an unsigned value and converted to milliseconds using {@link #RR_CONVERSION}.
     *
     * @param flagByte the raw flag byte, used to find where the first RR byte is; we iterate from there forward.
     * @param data the raw byte value from sensor, this should have RR intervals in it.
     * @return all the rr intervals found in the data
     */
    public static int[] getAllRrValues(int flagByte, byte[] data) {
        int offset = getRrOffset(flagByte);

        // determine size
        int rrCount = Math.max(0, (data.length - offset) / 2);
        int[] values = new int[rrCount];

        // iterate through each pair of bytes and parse them into ints.
        for (int index = 0; index < values.length; index++) {
            // combine bytes, fix sign, scale by the RR conversion
            values[index] = BleUtil.getUnsignedInt(data[offset], data[offset + 1]) * 1000 / RR_CONVERSION;
            // Each RR interval takes exactly two bytes. Because rrCount was taken from the
            // remaining length, offset + 1 always stays inside data.
            offset += 2;
        }
        return values;
    }

    /**
     * Converts the expended energy by multiplying it by {@link #ONE_THOUSAND_JOULES}.
     *
     * @param kiloJoules the amount of energy spent
     * @return the converted amount of energy, or 0 for negative values
     */
    public static long convertFromKiloJoulesToJoules(int kiloJoules) {
        // we don't want to convert negative values
        return kiloJoules < 0 ? 0 : (long) kiloJoules * ONE_THOUSAND_JOULES;
    }

    /**
     * Gets the heart rate body sensor location.
     *
     * @param characteristicUUID  the Heart rate body sensor location UUID in order to
     *                            determine if the user should process this.
     * @return a body sensor location using the constants defined above.
     */
    public static int getBodyLocationFromData(UUID characteristicUUID, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return -1;
        }
        if (characteristicUUID == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return -1;
        }
        if (data.length == 0) {
            DeviceLog.error("Empty Data, cannot parse.");
            return -1;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.BODY_SENSOR_LOCATION, characteristicUUID)) {

            // Only the first byte is used, and any further bytes are ignored. The result is
            // compared against the BODY_LOCATION_* constants, 0 to 6.
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            // body location was a byte.
            return byteBuffer.get();
        } else {
            DeviceLog.error("Bad UUID, will not parse.");
        }
        // -1 is the failure value that the feature callback filters out before notifying.
        return -1;
    }

    /**
     * Gets the heart rate control point byte.
     *
     * @param characteristicUUID  the Heart rate control point UUID in order to
     *                            determine if the user should process this.
     * @return the output byte  of the command sent.
     */
    public static int getControlPointFromData(UUID characteristicUUID, byte[] data) {
        if (data == null) {
            DeviceLog.error("Null Data, cannot parse.");
            return -1;
        }
        if (characteristicUUID == null) {
            DeviceLog.error("Null UUID, will not parse.");
            return -1;
        }
        if (data.length == 0) {
            DeviceLog.error("Empty Data, cannot parse.");
            return -1;
        }
        if (BleUtil.isMatchingCharSpec(CharacteristicSpec.HEART_RATE_CONTROL_POINT, characteristicUUID)) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            // The first byte is returned sign-extended. A response of 0x80
            // (ERROR_CODE_CONTROL_POINT_NOT_SUPPORTED) therefore comes back as -128, not 128.
            return byteBuffer.get();
        } else {
            DeviceLog.error("Bad UUID, will not parse.");
        }
        return -1;
    }
}
