/*
 * Maps goal units between JSON strings and GoalUnit constants for Gson. It uses the same scheme as
 * the short-label adapter: match on rawValue when reading, write rawValue when writing. Its list
 * is longer and adds KM, TOTAL and four pace units. Each read consumes exactly one string token,
 * each write emits one string value, and no state is kept between calls.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class GoalUnitTypeAdapter : TypeAdapter<Challenge.BrandParticipation.GoalUnit>() {
    /**
     * When out is non-null, exactly one string is written: value's rawValue if value and rawValue
     * are both non-null, otherwise the rawValue of GoalUnit.UNKNOWN.
     */
    override fun write(out: JsonWriter?, value: Challenge.BrandParticipation.GoalUnit?) {
        out?.let { writer ->
            value?.rawValue?.let {
                writer.value(it)
            }
                ?: writer.value(Challenge.BrandParticipation.GoalUnit.UNKNOWN.rawValue)
        }

    }

    /**
     * Returns a non-null GoalUnit for every string token that is read, so callers never receive
     * null from this method.
     */
    override fun read(reader: JsonReader?): Challenge.BrandParticipation.GoalUnit {
        // A null reader gives the empty string, which goes through the same comparisons; a JSON
        // null token makes nextString throw unless the adapter is wrapped with nullSafe.
        val considered = reader?.nextString() ?: ""
        return when (considered) {
            Challenge.BrandParticipation.GoalUnit.SECONDS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.SECONDS
            }
            Challenge.BrandParticipation.GoalUnit.MINUTES.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.MINUTES
            }
            Challenge.BrandParticipation.GoalUnit.HOURS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.HOURS
            }
            Challenge.BrandParticipation.GoalUnit.METERS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.METERS
            }
            Challenge.BrandParticipation.GoalUnit.KILOMETERS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.KILOMETERS
            }
            // KM is checked after KILOMETERS, so if the two ever shared a rawValue the token would
            // map to KILOMETERS; otherwise each spelling keeps its own constant.
            Challenge.BrandParticipation.GoalUnit.KM.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.KM
            }
            Challenge.BrandParticipation.GoalUnit.MILES.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.MILES
            }
            Challenge.BrandParticipation.GoalUnit.TOTAL.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.TOTAL
            }
            Challenge.BrandParticipation.GoalUnit.WORKOUTS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.WORKOUTS
            }
            // Pace units are matched only as strings; no numeric conversion between per-meter,
            // per-kilometer and per-mile values happens here.
            Challenge.BrandParticipation.GoalUnit.SECONDS_PER_METER.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.SECONDS_PER_METER
            }
            Challenge.BrandParticipation.GoalUnit.SECONDS_PER_KILOMETER.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.SECONDS_PER_KILOMETER
            }
            Challenge.BrandParticipation.GoalUnit.MINUTES_PER_MILE.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.MINUTES_PER_MILE
            }
            Challenge.BrandParticipation.GoalUnit.MINUTES_PER_KILOMETER.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.MINUTES_PER_KILOMETER
            }
            Challenge.BrandParticipation.GoalUnit.POINTS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.POINTS
            }
            Challenge.BrandParticipation.GoalUnit.WEEKS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.WEEKS
            }
            Challenge.BrandParticipation.GoalUnit.DAYS.rawValue -> {
                Challenge.BrandParticipation.GoalUnit.DAYS
            }
            else -> {
                // A string matching none of the sixteen rawValues above, such as a known unit
                // written in different letter case, returns UNKNOWN instead of throwing.
                Challenge.BrandParticipation.GoalUnit.UNKNOWN
            }
        }
    }
}
