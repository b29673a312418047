/*
 * Holds feedback settings: a feedback type, a distance and a duration goal, and on/off flags for
 * individual stats, each with a default value. The secondary constructor first runs the primary
 * constructor, so every field starts at its default, and then overwrites the fields that a
 * DBFeedbackSettings record supplies. toString writes the current values out as text, one per
 * line, for display or logging.
 */
package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity
import com.ua.zenvenix.util.Convert
import java.io.Serializable

/**
 * The default distance goal is one mile converted to meters by Convert.mileToMeter, and the
 * default duration goal is 60 seconds. The four nullable legacy flags at the end are neither
 * filled by the DBFeedbackSettings constructor nor included in toString.
 */
class FeedbackSettings(
        var type: FeedbackType = FeedbackType.DISTANCE,
        var goalDistanceMeters: Double = Convert.mileToMeter(1.0).toDouble(),
        var goalDurationSec: Int = 60,
        var distanceEnabled: Boolean = true,
        var durationEnabled: Boolean = true,
        var caloriesEnabled: Boolean = false,
        var timeOfDayEnabled: Boolean = false,
        var splitsEnabled: Boolean = true,
        var recordEventsEnabled: Boolean = true,
        var avgPaceSpeedEnabled: Boolean = false,
        var currPaceSpeedEnabled: Boolean = false,
        var currCadenceEnabled: Boolean = false,
        var currStrideLengthEnabled: Boolean = false,
        var currentHeartRateEnabled: Boolean = false,
        var hasDisabledStrideLengthAndCadenceSplits: Boolean = false,
        @Deprecated("Legacy", ReplaceWith("avgPaceSpeed"))
        var averagePaceEnabled: Boolean? = false, // Legacy: See avgPaceSpeedEnabled
        @Deprecated("Legacy", ReplaceWith("currPaceSpeed"))
        var currentPaceEnabled: Boolean? = false, // Legacy: See currPaceSpeedEnabled
        @Deprecated("Legacy", ReplaceWith("avgPaceSpeed"))
        var averageSpeedEnabled: Boolean? = false, // Legacy: See avgPaceSpeedEnabled
        @Deprecated("Legacy", ReplaceWith("currPaceSpeed"))
        var currentSpeedEnabled: Boolean? = false // Legacy: See currPaceSpeedEnabled
) : SettingsRoomEntity(), Serializable {

    // Copies only the values that are present in the stored settings; missing ones keep their defaults
    constructor(dbFeedbackSettings: DBFeedbackSettings) : this() {
        // The id and the two dates are copied unconditionally, with no null check, unlike the
        // settings fields below.
        id = dbFeedbackSettings.id
        createDate = dbFeedbackSettings.createDate
        updateDate = dbFeedbackSettings.updateDate

        dbFeedbackSettings.type?.let { type = it }
        dbFeedbackSettings.goalDistanceMeters?.let {goalDistanceMeters = it.toDouble()}
        dbFeedbackSettings.goalDurationSec?.let {goalDurationSec = it.toInt()}
        dbFeedbackSettings.distanceEnabled?.let {distanceEnabled = it}
        dbFeedbackSettings.durationEnabled?.let {durationEnabled = it}
        dbFeedbackSettings.caloriesEnabled?.let {caloriesEnabled = it}
        dbFeedbackSettings.timeOfDayEnabled?.let {timeOfDayEnabled = it}
        dbFeedbackSettings.splitsEnabled?.let {splitsEnabled = it}
        dbFeedbackSettings.recordEventsEnabled?.let {recordEventsEnabled = it}
        dbFeedbackSettings.avgPaceSpeedEnabled?.let {avgPaceSpeedEnabled = it}
        dbFeedbackSettings.currPaceSpeedEnabled?.let {currPaceSpeedEnabled = it}
        dbFeedbackSettings.currCadenceEnabled?.let {currCadenceEnabled = it}
        dbFeedbackSettings.currStrideLengthEnabled?.let {currStrideLengthEnabled = it}
        dbFeedbackSettings.currentHeartRateEnabled?.let {currentHeartRateEnabled = it}
        dbFeedbackSettings.hasDisabledStrideLengthAndCadenceSplits?.let {hasDisabledStrideLengthAndCadenceSplits = it}
    }

    override fun toString(): String {
        var str = "FeedbackSettings\n"
        str += "type = " + type!!.name + "\n"
        str += "goalDistanceMeters = $goalDistanceMeters\n"
        // Some labels here differ from the property names, such as goalDurationSeconds for
        // goalDurationSec and the current prefix for the curr fields, so search for these labels
        // rather than the property names.
        str += "goalDurationSeconds = $goalDurationSec\n"
        str += "distanceEnabled = $distanceEnabled\n"
        str += "durationEnabled = $durationEnabled\n"
        str += "caloriesEnabled = $caloriesEnabled\n"
        str += "timeOfDayEnabled = $timeOfDayEnabled\n"
        str += "splitsEnabled = $splitsEnabled\n"
        str += "recordEventsEnabled = $recordEventsEnabled\n"
        str += "avgPaceSpeedEnabled = $avgPaceSpeedEnabled\n"
        str += "currentPaceSpeedEnabled = $currPaceSpeedEnabled\n"
        str += "currentCadenceEnabled = $currCadenceEnabled\n"
        str += "currentStrideLengthEnabled = $currStrideLengthEnabled\n"
        str += "currentHeartRateEnabled = $currentHeartRateEnabled\n"
        // This final entry has no trailing newline, so the result does not end with a line break.
        str += "hasDisabledStrideLengthAndCadenceSplits = $hasDisabledStrideLengthAndCadenceSplits"
        return str
    }
}
