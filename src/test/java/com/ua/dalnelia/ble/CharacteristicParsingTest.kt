package com.ua.dalnelia.ble

import com.ua.dalnelia.ble.feature.heartrate.BleHeartRateUtil
import com.ua.dalnelia.ble.feature.running.BleRscParser
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CharacteristicParsingTest {

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun rscMeasurementBytesGiveSpeedCadenceStrideAndDistance() {
        // flags: stride (0x01), total distance (0x02) and running (0x04); speed 768/256 m/s,
        // cadence 180, stride 150 cm, distance 12345 dm
        val data = bytes(0x07, 0x00, 0x03, 180, 150, 0x00, 0x39, 0x30, 0x00, 0x00)

        val m = BleRscParser().parse(data) as RscMeasurement

        assertEquals(3.0, m.instantaneousSpeed, 1e-9)
        assertEquals(180, m.instantaneousCadence)
        assertEquals(1.5, m.instantaneousStride, 1e-9)
        assertEquals(1234.5, m.totalDistance, 1e-9)
        assertEquals(BleRscParser.RUNNING, m.exerciseType)
        assertTrue(m.isTotalDistancePresent)
        assertTrue(m.isInstaStridePresent)
    }

    @Test
    fun rscMeasurementWithoutOptionalFieldsIsWalkingAndShortDataIsRejected() {
        val m = BleRscParser().parse(bytes(0x00, 0x00, 0x01, 90)) as RscMeasurement
        assertEquals(1.0, m.instantaneousSpeed, 1e-9)
        assertEquals(BleRscParser.WALKING, m.exerciseType)
        assertFalse(m.isTotalDistancePresent)

        assertNull(BleRscParser().parse(bytes(0x00, 0x00, 0x01)))
    }

    @Test
    fun rscMeasurementWithDistanceButNoStrideGivesTheDistance() {
        // flags: total distance (0x02) only; speed 512/256 m/s, cadence 170, distance 12345 dm
        val m = BleRscParser().parse(bytes(0x02, 0x00, 0x02, 170, 0x39, 0x30, 0x00, 0x00)) as RscMeasurement

        assertEquals(1234.5, m.totalDistance, 1e-9)
        assertEquals(0.0, m.instantaneousStride, 1e-9)
    }

    @Test
    fun heartRateBytesGiveBeatsEnergyAndRrIntervals() {
        val uuid = CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid
        // 8-bit value 72
        assertEquals(72, BleHeartRateUtil.getHeartRateMeasurementValueFromData(uuid, bytes(0x00, 72)))
        // 16-bit value 300, energy 0x0102 kJ, one RR interval of 1024/1024 s
        val data = bytes(0x19, 0x2C, 0x01, 0x02, 0x01, 0x00, 0x04)
        val measurement = BleHeartRateUtil.getHeartRateMeasurementFromData(uuid, data)

        assertEquals(300, measurement.heartRate)
        assertTrue(measurement.isEnergyExpendedPresent)
        assertTrue(measurement.isRrIntervalsPresent)
        assertEquals(1, measurement.rrIntervals.size)
    }

    @Test
    fun heartRateEnergyIsInJoulesAndRrIntervalsUnderASecondInMilliseconds() {
        // 8-bit value 80, energy 0x0102 kJ, RR intervals 768/1024 s and 512/1024 s
        val data = bytes(0x18, 80, 0x02, 0x01, 0x00, 0x03, 0x00, 0x02)
        val measurement = BleHeartRateUtil.getHeartRateMeasurementFromData(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, data)

        assertEquals(80, measurement.heartRate)
        assertEquals(258_000L, measurement.energyExpended)
        assertArrayEquals(intArrayOf(750, 500), measurement.rrIntervals)
    }

    @Test
    fun heartRateFromAnotherCharacteristicOrEmptyDataIsNotParsed() {
        assertEquals(0, BleHeartRateUtil.getHeartRateMeasurementValueFromData(CharacteristicSpec.BATTERY_LEVEL.uuid, bytes(0x00, 72)))
        assertEquals(0, BleHeartRateUtil.getHeartRateMeasurementValueFromData(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, ByteArray(0)))
        assertArrayEquals(IntArray(0), BleHeartRateUtil.getRrIntervalFromData(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, null))
    }
}
