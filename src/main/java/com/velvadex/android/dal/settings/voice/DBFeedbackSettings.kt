/*
 * Holds voice-feedback settings as a serializable subclass of SettingsRoomEntity. Every field is
 * nullable and has a default, so a fresh instance gives distance-based feedback with a one-mile
 * distance goal stored in meters and a 60-second duration goal. The secondary constructor copies a
 * FeedbackSettings field by field, so the two types must keep matching field sets.
 */
package com.velvadex.android.dal.settings.voice

import com.velvadex.android.dal.settings.SettingsRoomEntity
import com.ua.zenvenix.util.Convert
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover only these nineteen constructor
 * fields, not state inherited from SettingsRoomEntity. The four deprecated pace and speed flags
 * sit beside avgPaceSpeedEnabled and currPaceSpeedEnabled, which combine them.
 */
data class DBFeedbackSettings(
        var type: FeedbackType? = FeedbackType.DISTANCE,

        var goalDistanceMeters: Double? = Convert.mileToMeter(1.0),

        var goalDurationSec: Int? = 60,

        var distanceEnabled: Boolean? = true,

        var durationEnabled: Boolean? = true,

        var caloriesEnabled: Boolean? = false,

        var timeOfDayEnabled: Boolean? = false,

        var splitsEnabled: Boolean? = true,

        var recordEventsEnabled: Boolean? = true,

        var avgPaceSpeedEnabled: Boolean? = false,

        var currPaceSpeedEnabled: Boolean? = false,

        var currCadenceEnabled: Boolean? = false,

        var currStrideLengthEnabled: Boolean? = false,

        var currentHeartRateEnabled: Boolean? = false,

        var hasDisabledStrideLengthAndCadenceSplits: Boolean? = false,


        @Deprecated(message = "Legacy", replaceWith = ReplaceWith("avgPaceSpeed"))
        var averagePaceEnabled: Boolean? = false,

        @Deprecated(message = "Legacy", replaceWith = ReplaceWith("currPaceSpeed"))
        var currentPaceEnabled: Boolean? = false,

        @Deprecated(message = "Legacy", replaceWith = ReplaceWith("avgPaceSpeed"))
        var averageSpeedEnabled: Boolean? = false,

        @Deprecated(message = "Legacy", replaceWith = ReplaceWith("currPaceSpeed"))
        var currentSpeedEnabled: Boolean? = false
) : SettingsRoomEntity(), Serializable {
    /**
     * Passes each source value straight through, deprecated flags included, so a null in the
     * source stays null rather than taking the default. A field added to both types but left out
     * here keeps its default.
     */
    constructor(settings: FeedbackSettings) : this (
            type = settings.type,
            goalDistanceMeters = settings.goalDistanceMeters,
            goalDurationSec = settings.goalDurationSec,
            distanceEnabled = settings.distanceEnabled,
            durationEnabled = settings.durationEnabled,
            caloriesEnabled = settings.caloriesEnabled,
            timeOfDayEnabled = settings.timeOfDayEnabled,
            splitsEnabled = settings.splitsEnabled,
            recordEventsEnabled = settings.recordEventsEnabled,
            avgPaceSpeedEnabled = settings.avgPaceSpeedEnabled,
            currPaceSpeedEnabled = settings.currPaceSpeedEnabled,
            currCadenceEnabled = settings.currCadenceEnabled,
            currStrideLengthEnabled = settings.currStrideLengthEnabled,
            currentHeartRateEnabled = settings.currentHeartRateEnabled,
            hasDisabledStrideLengthAndCadenceSplits = settings.hasDisabledStrideLengthAndCadenceSplits,
            averagePaceEnabled = settings.averagePaceEnabled,
            currentPaceEnabled = settings.currentPaceEnabled,
            averageSpeedEnabled = settings.averageSpeedEnabled,
            currentSpeedEnabled = settings.currentSpeedEnabled
    )
}
