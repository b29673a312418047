package com.velvadex.android.sync.healthconnect

import android.os.Build
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import com.ua.zenvenix.workout.Workout
import java.time.ZoneOffset
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Stateless mapper from [Workout] to Health Connect [FloorsClimbedRecord].
 *
 * Computes floors climbed from the GPS position time-series by summing positive
 * altitude deltas between successive GPS points, dividing by [METERS_PER_FLOOR]
 * and rounding to a whole number of floors.
 */
class FloorsClimbedRecordMapper @Inject constructor() {

    /**
     * Returns a [FloorsClimbedRecord] for [workout], or null if no position data is available,
     * the elevation gain rounds to less than one floor, or the workout elapsed time is absent.
     */
    fun map(workout: Workout): FloorsClimbedRecord? {
        val positionData = workout.timeSeriesData?.positionTimeSeries ?: return null
        if (positionData.size == 0) return null

        var floors = 0.0
        var prevAltitude: Double? = null
        for (i in 0 until positionData.size) {
            // Samples without elevation are skipped, and they do not reset the previous altitude,
            // so the next delta spans the gap.
            val alt = positionData.get(i).elevation ?: continue
            if (prevAltitude != null) {
                val delta = alt - prevAltitude
                // Only climbs count; descents never subtract. For heights 10, 14, 12 and 17 m the
                // gain is 4 plus 5, which is 9 m.
                if (delta > 0) floors += delta
            }
            prevAltitude = alt
        }

        if (floors <= 0.0) return null
        // The gain is rounded to the nearest floor, so 4.4 m gives 1 floor and 4.6 m gives 2
        // floors; anything under 1.5 m rounds to zero.
        floors = (floors / METERS_PER_FLOOR).roundToLong().toDouble()
        // Only emit a record when the gain rounds to at least one full floor.
        if (floors < 1.0) return null

        val startInstant = workout.startTime.toInstant()
        // Floors climbed spans the full workout duration, computed from the workout's
        // aggregate elapsed time. Returns null if aggregates are absent (required for endTime).
        val endInstant = workout.aggregates?.elapsedTimeTotal?.let {
            // Elapsed time is truncated to whole seconds. Unlike the session mapper, this has no
            // one-hour fallback, and a total under one second gives no record.
            startInstant.plusSeconds(it.toLong()).takeIf { end -> end.isAfter(startInstant) }
        } ?: return null

        // This is the offset at the workout start, in milliseconds converted to seconds, and it is
        // used for both ends.
        val zoneOffset: ZoneOffset = workout.timeZone
            ?.let { ZoneOffset.ofTotalSeconds(it.getOffset(workout.startTime.time) / 1_000) }
            ?: ZoneOffset.UTC

        return FloorsClimbedRecord(
            startTime = startInstant,
            startZoneOffset = zoneOffset,
            endTime = endInstant,
            endZoneOffset = zoneOffset,
            floors = floors,
            metadata = Metadata.activelyRecorded(Device(type = Device.TYPE_PHONE, manufacturer = Build.MANUFACTURER, model = Build.MODEL)),
        )
    }

    companion object {
        // Assumed height of one floor in metres
        private const val METERS_PER_FLOOR = 3.0
    }
}
