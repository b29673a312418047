package com.ua.belrefen.feature.workout

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor
import com.ua.qualevel.core.workout.AtlasWorkoutState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class AtlasV2WorkoutUtilTest {

    private class RecordingVisitor : AtlasWorkoutVisitor {
        val calls = mutableListOf<String>()
        override fun onBeginWorkoutParse() { calls += "begin" }
        override fun onEndWorkoutParse() { calls += "end" }
        override fun onReadStartTime(startTimeInSec: Long) { calls += "start=$startTimeInSec" }
        override fun onReadTotalDistance(distanceInMillimeters: Long) { calls += "distance=$distanceInMillimeters" }
        override fun onReadTotalDuration(durationInMilliSec: Long) { calls += "duration=$durationInMilliSec" }
        override fun onReadTotalStrideCount(strides: Int) { calls += "strideCount=$strides" }
        override fun onReadCalibrationFactor(calibrationFactor: Int) { calls += "calibration=$calibrationFactor" }
        override fun onReadAutoStarted(autoStarted: Boolean) { calls += "autoStarted=$autoStarted" }
        override fun onReadAutoStopped(autoStopped: Boolean) { calls += "autoStopped=$autoStopped" }
        override fun onReadWorkoutType(workoutType: Int) { calls += "type=$workoutType" }
        override fun onReadCadenceTimeSeries(timeOffsetInSec: Int, cadenceInStepsPerMinute: Int) { calls += "cadence@$timeOffsetInSec=$cadenceInStepsPerMinute" }
        override fun onReadSpeedTimeSeries(timeOffsetInSec: Int, speedInMillimetersPerSecond: Int) { calls += "speed@$timeOffsetInSec=$speedInMillimetersPerSecond" }
        override fun onReadStridesTimeSeries(timeOffsetInSec: Int, strides: Int) { calls += "strides@$timeOffsetInSec=$strides" }
        override fun onReadGroundContactTimeSeries(timeOffsetInSec: Int, groundContactTime: Int) { calls += "gct@$timeOffsetInSec=$groundContactTime" }
        override fun onReadDistanceTimeSeries(timeOffsetInSec: Int, distanceInMillimeters: Long) { calls += "dist@$timeOffsetInSec=$distanceInMillimeters" }
        override fun onReadStrideLengthTimeSeries(timeOffsetInSec: Int, strideLengthInMillimeters: Int) { calls += "strideLen@$timeOffsetInSec=$strideLengthInMillimeters" }
        override fun onReadFootStrikeTimeSeries(timeOffsetInSec: Int, footStrikeAngle: Int) { calls += "footStrike@$timeOffsetInSec=$footStrikeAngle" }
        override fun onReadActivityTypeTimeSeries(timeOffsetInSec: Int, activityType: Int) { calls += "activity@$timeOffsetInSec=$activityType" }
    }

    /** A 2X row: gct 250 ms, 10 strides, stride time 750 ms, stride length 1200 mm, foot strike 6°, running. */
    private fun row2x(footStrikeRaw: Long = 8, gctRaw: Long = 50): ByteArray {
        val channel = gctRaw or (10L shl 8) or (150L shl 14) or (1200L shl 23) or (footStrikeRaw shl 35) or (1L shl 39)
        return ByteArray(5) { i -> (channel shr (i * 8)).toByte() }
    }

    private fun workoutFile(type: Int, vararg rows: ByteArray): ByteArray {
        val buffer = ByteBuffer.allocate(16 + 3 + rows.sumOf { it.size }).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(1_700_000_000)      // start time
        buffer.putInt(2_400)              // distance, in cm
        buffer.putShort(600)              // duration, s
        buffer.putShort(20)               // strides
        buffer.put(100)                   // calibration
        buffer.put(((type shl 4) or 0x01).toByte()) // auto started, workout type
        buffer.put(5)                     // row interval, s
        buffer.put(0)
        buffer.put(rows.size.toByte()).put(0).put(0)
        rows.forEach { buffer.put(it) }
        return buffer.array()
    }

    @Test
    fun a2xWorkoutFileIsParsedIntoItsSummaryAndTimeSeries() {
        val visitor = RecordingVisitor()
        AtlasV2WorkoutUtil.readWorkoutData(ByteBuffer.wrap(workoutFile(1, row2x(), row2x())).order(ByteOrder.LITTLE_ENDIAN), visitor, true)

        assertEquals(
            listOf(
                "start=1700000000", "distance=24000", "strideCount=20", "calibration=100",
                "autoStarted=true", "autoStopped=false", "type=1", "duration=600000",
                "gct@5=250", "strideLen@5=1200", "strides@5=10", "speed@5=1600", "cadence@5=80", "dist@5=12000", "activity@5=1", "footStrike@5=6",
                "gct@10=250", "strideLen@10=1200", "strides@10=10", "speed@10=1600", "cadence@10=80", "dist@10=24000", "activity@10=1", "footStrike@10=6"
            ),
            visitor.calls
        )
    }

    @Test
    fun invalidRowsAreSkippedButStillCountTowardsTheDistanceAndNoReadingHasNoFootStrike() {
        val visitor = RecordingVisitor()
        // gct 50 ms is outside 100..1000 ms
        AtlasV2WorkoutUtil.readWorkoutData(ByteBuffer.wrap(workoutFile(1, row2x(gctRaw = 10), row2x(footStrikeRaw = 0))).order(ByteOrder.LITTLE_ENDIAN), visitor, true)

        val series = visitor.calls.filter { it.contains('@') }
        assertEquals(listOf("gct@10=250", "strideLen@10=1200", "strides@10=10", "speed@10=1600", "cadence@10=80", "dist@10=24000", "activity@10=1"), series)
    }

    @Test
    fun a1DegreeFootStrikeWorkoutReadsTheSignedAngleByte() {
        val visitor = RecordingVisitor()
        val row = row2x(footStrikeRaw = 0) + byteArrayOf(-7)
        val none = row2x(footStrikeRaw = 0) + byteArrayOf(Byte.MIN_VALUE)
        AtlasV2WorkoutUtil.readWorkoutData(ByteBuffer.wrap(workoutFile(3, row, none)).order(ByteOrder.LITTLE_ENDIAN), visitor, true)

        assertEquals(listOf("footStrike@5=-7"), visitor.calls.filter { it.startsWith("footStrike") })
        assertEquals(2, visitor.calls.count { it.startsWith("gct@") })
    }

    @Test
    fun aShortFileReadsOnlyTheWholeRowsItHolds() {
        val visitor = RecordingVisitor()
        val file = workoutFile(1, row2x(), row2x())
        AtlasV2WorkoutUtil.readWorkoutData(ByteBuffer.wrap(file.copyOf(file.size - 2)).order(ByteOrder.LITTLE_ENDIAN), visitor, true)

        assertEquals(1, visitor.calls.count { it.startsWith("gct@") })
    }

    @Test
    fun aWorkoutActiveAfterAutoStartReadsAsActive() {
        assertEquals(AtlasWorkoutState.ACTIVE, AtlasV2WorkoutUtil.getWorkoutState(byteArrayOf(0x04)))
    }
}
