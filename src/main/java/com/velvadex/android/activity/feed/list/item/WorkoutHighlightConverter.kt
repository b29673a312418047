/*
 * Builds the labelled metric tiles for a workout in the feed, either from a story's highlight list
 * or directly from a workout's aggregate totals. fromStory keeps the story's highlight order,
 * drops a steps entry whose count is missing or not positive, and passes each remaining entry to
 * convertHighlight, which chooses the icon, label, formatted value and unit by key. fromWorkout
 * builds at most three tiles, in the order distance, duration and energy, and adds each only when
 * its total is present and positive; these tiles get no percentile or image. Both paths format
 * numbers through the injected format helpers and read labels from Resources.
 */
package com.velvadex.android.activity.feed.list.item

import android.content.res.Resources

import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.ua.zenvenix.activitystory.ActivityStoryHighlight
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout

import javax.inject.Inject

/**
 * Converts between list of [ActivityStoryHighlight]s -> [HighlightViewItem]s
 */
class WorkoutHighlightConverter @Inject constructor(
    private val res: Resources,
    private val distanceFormat: DistanceFormat,
    private val paceSpeedFormat: PaceSpeedFormat,
    private val durationFormat: DurationFormat,
    private val caloriesFormat: CaloriesFormat,
    private val cadenceFormat: CadenceFormat
) {

    /**
     * The key is always copied from the highlight; for a key that no branch matches, every other
     * field keeps HighlightViewItem's defaults. Missing workout values mostly fall back to 0 or
     * 0.0 before formatting, so a null workoutObject still gives a formatted zero.
     */
    private fun convertHighlight(
        highlight: ActivityStoryHighlight,
        workoutObject: ActivityStoryWorkoutObject?,
        activityType: ActivityType?
    ): HighlightViewItem {
        val item = HighlightViewItem()
        item.key = highlight.key

        when (highlight.key) {
            "route" -> { // route image only
                // A route tile carries only the image URL, with icon 0 and empty texts.
                item.iconResId = 0
                item.label = ""
                item.value = ""
                item.unit = ""
                item.imageURL = highlight.imageUrl
            }
            "energy_burned" -> {
                item.iconResId = R.drawable.ic_cal_gry
                item.label = res.getString(R.string.feed_workout_highlight_energy)
                // The Double joule value is truncated to Long, and null falls back to 0.
                item.value = caloriesFormat.formatFromJoules(
                    workoutObject?.energyBurned?.toLong() ?: 0,
                    withoutNumber = false,
                    hideUnits = false
                )
                item.unit = ""
                item.percentile = highlight.percentile
            }
            "steps" -> {
                item.iconResId = R.drawable.ic_steps_gry
                item.label = res.getString(R.string.feed_workout_highlight_steps)
                // fromStory removes steps highlights with a missing or non-positive count before
                // this point, so only positive counts reach here through that path.
                item.value = workoutObject?.steps.toString()
                item.unit = ""
                item.percentile = highlight.percentile
            }
            "avg_pace" -> {
                item.iconResId = R.drawable.ic_pace_speed_gry
                item.label = res.getString(R.string.feed_workout_highlight_pace)
                // Pace and speed both derive from avgSpeed. Pace gets no separate unit, while
                // speed sets speedUnitsUpperCase.
                item.value = paceSpeedFormat.getPace(workoutObject?.avgSpeed ?: 0.0, true)
                item.unit = ""
                item.percentile = highlight.percentile
            }
            "avg_speed" -> {
                item.iconResId = R.drawable.ic_pace_speed_gry
                item.label = res.getString(R.string.feed_workout_highlight_speed)
                item.value = paceSpeedFormat.getSpeed(workoutObject?.avgSpeed ?: 0.0)
                item.unit = paceSpeedFormat.speedUnitsUpperCase
                item.percentile = highlight.percentile
            }
            "cadence" -> {
                item.iconResId = R.drawable.ic_cadence_gry
                item.label = res.getString(R.string.feed_workout_highlight_cadence)
                // The cadence text also depends on activityType, which may be null here.
                item.value = cadenceFormat.format(
                    workoutObject?.avgCadence ?: 0.0, activityType, false
                )
                item.unit = ""
                item.percentile = highlight.percentile
            }
            "distance" -> {
                item.iconResId = R.drawable.ic_distance_gry
                item.label = res.getString(R.string.feed_workout_highlight_distance)
                item.value = distanceFormat.format(workoutObject?.distance ?: 0.0)
                item.unit = distanceFormat.unitsUpperCase
                item.percentile = highlight.percentile
            }
            "duration" -> {
                item.iconResId = R.drawable.ic_duration_gry
                item.label = res.getString(R.string.feed_workout_highlight_duration)
                // Duration is truncated to whole units with toInt before short formatting.
                item.value = durationFormat.formatShort(workoutObject?.duration?.toInt() ?: 0)
                item.unit = ""
                item.percentile = highlight.percentile
            }
        }

        return item
    }

    /**
     * A null workoutObject or a null highlight list gives an empty result. Example: highlights
     * [distance, steps, duration] with steps = 0 yields two items, distance and duration, in that
     * order.
     */
    fun fromStory(
        workoutObject: ActivityStoryWorkoutObject?,
        activityType: ActivityType?
    ): List<HighlightViewItem> =
        (workoutObject?.highlights ?: emptyList()).asSequence()
            .filterNot { it.key == "steps" && (workoutObject?.steps ?: 0) <= 0 }
            .map { convertHighlight(it, workoutObject, activityType) }
            .toList()

    /**
     * Reads the aggregates directly rather than highlight keys, but reuses the same keys and icons
     * as convertHighlight, so tiles look the same on both paths.
     */
    fun fromWorkout(workout: Workout): List<HighlightViewItem> {
        val aggregates = workout.aggregates
        val highlights = ArrayList<HighlightViewItem>()

        // Distance
        if (aggregates.distanceTotal != null && aggregates.distanceTotal > 0) {
            // A total of null or 0 produces no tile. Example: distance 0, duration 1800 and energy
            // 0 give a single duration tile.
            val distanceHighlight = HighlightViewItem()
            distanceHighlight.key = "distance"
            distanceHighlight.iconResId = R.drawable.ic_distance_gry
            distanceHighlight.label =
                res.getString(R.string.feed_workout_highlight_distance)
            distanceHighlight.value =
                distanceFormat.format(aggregates.distanceTotal.toDouble())
            distanceHighlight.unit = distanceFormat.unitsUpperCase

            highlights.add(distanceHighlight)
        }

        // Duration
        if (aggregates.durationTotal != null && aggregates.durationTotal > 0) {
            val durationHighlight = HighlightViewItem()
            durationHighlight.key = "duration"
            durationHighlight.iconResId = R.drawable.ic_duration_gry
            durationHighlight.label =
                res.getString(R.string.feed_workout_highlight_duration)
            durationHighlight.value = durationFormat.formatShort(
                aggregates.durationTotal.toInt()
            )
            durationHighlight.unit = ""

            highlights.add(durationHighlight)
        }

        // Energy spent
        if (aggregates.energyTotal != null && aggregates.energyTotal > 0) {
            val energyHighlight = HighlightViewItem()
            energyHighlight.key = "energy_burned"
            energyHighlight.iconResId = R.drawable.ic_cal_gry
            energyHighlight.label =
                res.getString(R.string.feed_workout_highlight_energy)
            energyHighlight.value = caloriesFormat.formatFromJoules(
                aggregates.energyTotal.toLong(),
                withoutNumber = false,
                hideUnits = false
            )
            energyHighlight.unit = ""

            highlights.add(energyHighlight)
        }

        // The list may be empty when no total is positive.
        return highlights
    }
}
