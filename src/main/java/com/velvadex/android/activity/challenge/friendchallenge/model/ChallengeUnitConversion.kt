package com.velvadex.android.activity.challenge.friendchallenge.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.ua.zenvenix.MeasurementSystem
import com.ua.jalriro.api.challenges.model.Challenge.FriendParticipation.FriendChallengeSummary
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A friend challenge's goal value (the server's sum: steps, workouts, metres, kilocalories or
 * seconds) as the screens show it, in the member's measurement system.
 */
class ChallengeUnitConversion(
    value: Double,
    summary: FriendChallengeSummary,
    measurementSystem: MeasurementSystem
) {

    sealed class ProgressDisplayData {
        data class Raw(val rawString: String) : ProgressDisplayData()
        data class Format(@StringRes val stringRes: Int, val goalProgress: String) : ProgressDisplayData()
        data class Plural(@PluralsRes val pluralRes: Int, val goalValue: Int) : ProgressDisplayData()
    }

    val progressDisplayData: ProgressDisplayData = when (summary) {
        FriendChallengeSummary.STEPS -> ProgressDisplayData.Plural(R.plurals.friend_challenge_unit_steps, value.roundToInt())
        FriendChallengeSummary.WORKOUTS -> ProgressDisplayData.Plural(R.plurals.friend_challenge_unit_workouts, value.roundToInt())
        FriendChallengeSummary.CALORIES -> ProgressDisplayData.Plural(R.plurals.friend_challenge_unit_calories, value.roundToInt())
        FriendChallengeSummary.DISTANCE -> if (measurementSystem == MeasurementSystem.METRIC) {
            ProgressDisplayData.Format(R.string.friend_challenge_unit_distance_km_format, oneDecimal(value / METERS_PER_KILOMETER))
        } else {
            ProgressDisplayData.Format(R.string.friend_challenge_unit_distance_mi_format, oneDecimal(value / METERS_PER_MILE))
        }
        FriendChallengeSummary.WORKOUT_TIME -> {
            // Hours and minutes, as h:mm.
            val minutes = (value / 60).toLong()
            ProgressDisplayData.Raw(String.format(Locale.getDefault(), "%d:%02d", minutes / 60, minutes % 60))
        }
    }

    private fun oneDecimal(value: Double): String = String.format(Locale.getDefault(), "%.1f", value)

    private companion object {
        const val METERS_PER_KILOMETER = 1000.0
        const val METERS_PER_MILE = 1609.344
    }
}
