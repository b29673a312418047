/*
 * Converts goal-unit short labels between JSON strings and GoalUnitShortLabel constants for Gson.
 * Reading takes one string token and compares it with each constant's rawValue in turn, and
 * returns UNKNOWN when nothing matches. Writing emits a constant's rawValue as a string. The
 * adapter keeps no state between calls, so one instance can serve any number of reads and writes.
 */
package com.ua.jalriro.api.challenges.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class GoalUnitShortLabelTypeAdapter :
    TypeAdapter<Challenge.BrandParticipation.GoalUnitShortLabel>() {
    /**
     * Writes nothing when out is null; otherwise a non-null rawValue goes out as one JSON string
     * value.
     */
    override fun write(out: JsonWriter?, value: Challenge.BrandParticipation.GoalUnitShortLabel?) {
        out?.let { writer ->
            value?.rawValue?.let {
                writer.value(it)
            }
                ?: writer.value(Challenge.BrandParticipation.GoalUnit.UNKNOWN.rawValue)
        }
    }

    /**
     * Matching is exact and case-sensitive, and the first branch whose rawValue equals the token
     * wins. For example, a token equal to HOURS.rawValue returns HOURS, while the same text in
     * different letter case or with extra spaces returns UNKNOWN.
     */
    override fun read(reader: JsonReader?): Challenge.BrandParticipation.GoalUnitShortLabel {
        // A null reader gives the empty string, which is then matched like any other token.
        // nextString also accepts a JSON number as text, but it throws on a JSON null unless the
        // adapter is wrapped with nullSafe.
        val considered = reader?.nextString() ?: ""
        return when (considered) {
            Challenge.BrandParticipation.GoalUnitShortLabel.SECONDS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.SECONDS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.MINUTES.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.MINUTES
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.HOURS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.HOURS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.METERS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.METERS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.KILOMETERS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.KILOMETERS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.MILES.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.MILES
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUTS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUTS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.POINTS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.POINTS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUT.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.WORKOUT
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.DAY.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.DAY
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.WEEK.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.WEEK
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.DAYS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.DAYS
            }
            Challenge.BrandParticipation.GoalUnitShortLabel.WEEKS.rawValue -> {
                Challenge.BrandParticipation.GoalUnitShortLabel.WEEKS
            }
            else -> {
                // Any string that matches none of the thirteen rawValues above ends here, so an
                // unrecognised label never fails the read.
                Challenge.BrandParticipation.GoalUnitShortLabel.UNKNOWN
            }
        }
    }
}
