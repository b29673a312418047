package com.velvadex.android.sync.healthconnect

import android.os.Build
import androidx.health.connect.client.records.ExerciseRoute
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.meters
import com.ua.zenvenix.workout.Workout
import java.time.Duration
import java.time.ZoneOffset
import javax.inject.Inject

/**
 * Stateless mapper from [Workout] to Health Connect [ExerciseSessionRecord],
 * including an optional [ExerciseRoute] built from GPS time-series.
 *
 * Route timestamps are absolute [java.time.Instant] values; the session end time is
 * moved past the last route location so that all location times fall within [startTime, endTime).
 */
class ExerciseSessionRecordMapper @Inject constructor(
    private val exerciseSessionTypeMapper: ExerciseSessionTypeMapper,
) {
    /**
     * Map [workout] to an ExerciseSessionRecord.
     *
     * When [includeRoute] is false the route is omitted.
     */
    fun map(workout: Workout, includeRoute: Boolean = true): ExerciseSessionRecord {
        // The same start instant is used for the route, so every route location is at or after the
        // session start.
        val startInstant = workout.startTime.toInstant()
        val route = if (includeRoute) buildExerciseRoute(workout) else null
        val lastRouteInstant = route?.route?.lastOrNull()?.time

        // Compute end time from the workout's aggregate elapsed time, falling back to one hour.
        val rawEndInstant = workout.aggregates?.elapsedTimeTotal
            ?.takeIf { it > 0.0 }
            ?.let { startInstant.plus(toDuration(it)) }
            ?: startInstant.plusSeconds(3_600)

        // The end time must lie after the last route location.
        val endInstant = when {
            // When the elapsed time ends at or before the last location, the end becomes one
            // nanosecond past it; for example, a 600 s total with a last point at 600 s gives an
            // end at 600 s plus 1 ns.
            lastRouteInstant != null && !rawEndInstant.isAfter(lastRouteInstant) ->
                lastRouteInstant.plusNanos(1)

            else -> rawEndInstant
        }

        // The offset is taken at the workout start, so a daylight-saving change during the workout
        // does not alter it, and the same offset is used for both start and end. getOffset returns
        // milliseconds, hence the division by 1000.
        val zoneOffset: ZoneOffset = workout.timeZone
            ?.let { ZoneOffset.ofTotalSeconds(it.getOffset(workout.startTime.time) / 1_000) }
            ?: ZoneOffset.UTC

        // A missing, non-numeric or unmapped reference id falls back to the generic workout type.
        val exerciseType = workout.activityTypeRef?.id
            ?.toIntOrNull()
            ?.let(exerciseSessionTypeMapper::map)
            ?: ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT

        return ExerciseSessionWorkaround.createExerciseSession(
            startTime = startInstant,
            startZoneOffset = zoneOffset,
            endTime = endInstant,
            endZoneOffset = zoneOffset,
            exerciseType = exerciseType,
            title = workout.name,
            notes = workout.notes,
            route = route,
            metadata = Metadata.activelyRecorded(Device(type = Device.TYPE_PHONE, manufacturer = Build.MANUFACTURER, model = Build.MODEL)),
        )
    }

    /**
     * Builds an [ExerciseRoute] from the workout's position time-series, offsetting each GPS
     * timestamp from the workout start time.
     *
     * Uses [ExerciseRoute.Location] with the altitude taken from the position elevation.
     * Locations sharing a timestamp are reduced to the first one in sorted order.
     * Returns null if no position data or no valid location is available.
     */
    private fun buildExerciseRoute(workout: Workout): ExerciseRoute? {
        val positionData = workout.timeSeriesData?.positionTimeSeries ?: return null
        if (positionData.size == 0) return null

        val startInstant = workout.startTime.toInstant()
        // Build locations, filtering out any with missing coordinates, negative offsets
        // or timestamps before the workout start.
        val locations = buildList {
            for (i in 0 until positionData.size) {
                val entry = positionData.get(i)
                val lat = entry.latitude ?: continue
                val lon = entry.longitude ?: continue
                // A negative offset would place the sample before the start, so it is dropped
                // before any Instant is built.
                if (entry.offset < 0.0) continue
                val ts = startInstant.plus(toDuration(entry.offset))
                if (ts.isBefore(startInstant)) continue
                add(
                    ExerciseRoute.Location(
                        time = ts,
                        latitude = lat,
                        longitude = lon,
                        altitude = entry.elevation?.meters,
                    ),
                )
            }
        }.sortedBy { it.time }

        // Keep only strictly ascending timestamps, dropping later samples at an already used instant.
        val deduped = locations.fold(emptyList<ExerciseRoute.Location>()) { acc, loc ->
            if (acc.isEmpty() || acc.last().time.isBefore(loc.time)) acc + loc else acc
        }

        // Health Connect has no use for an empty route, so this returns null rather than an empty
        // one.
        if (deduped.isEmpty()) return null

        return ExerciseRoute(route = deduped)
    }

    /**
     * This splits fractional seconds into whole seconds and nanoseconds; 12.25 gives 12 s and
     * 250,000,000 ns. Truncation may lose a nanosecond to floating-point error.
     */
    private fun toDuration(seconds: Double): Duration =
        Duration.ofSeconds(
            seconds.toLong(),
            ((seconds - seconds.toLong()) * 1_000_000_000).toLong(),
        )
}
