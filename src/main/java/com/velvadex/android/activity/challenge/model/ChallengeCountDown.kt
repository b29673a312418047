/*
 * Chooses a countdown label for a challenge relative to the current clock. Before the start it
 * counts down to the start, while running it counts to the end, and once ended it returns null.
 * Each countdown takes the largest unit with a positive whole count, checking days, then hours,
 * then minutes. If none is positive it falls back to a less-than-a-minute string. Timed pairs the
 * number with a plurals resource, and Untimed carries a plain string resource.
 */
package com.velvadex.android.activity.challenge.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.velvadex.android.R

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

data class ChallengeCountDown(
    val challengeStart: DateTime,
    val challengeEnd: DateTime
) {
    sealed class CountDownType {
        class Timed(val countDownValue: Int, @PluralsRes val pluralsRes: Int) : CountDownType()
        class Untimed(@StringRes val stringRes: Int) : CountDownType()
    }

    private fun getEndCountDownType(): CountDownType {
        val now = DateTime()
        // Joda counts whole units and truncates. At 1 day 5 hours away, days is 1; at 23h59m, days
        // is 0 and hours is 23.
        val days = Days.daysBetween(now, challengeEnd).days
        if (days > 0) return CountDownType.Timed(
            days,
            R.plurals.my_challenge_ending_in_days
        )
        val hours = Hours.hoursBetween(now, challengeEnd).hours
        if (hours > 0) return CountDownType.Timed(
            hours,
            R.plurals.my_challenge_ending_in_hours
        )
        val minutes = Minutes.minutesBetween(now, challengeEnd).minutes
        if (minutes > 0) return CountDownType.Timed(
            minutes,
            R.plurals.my_challenge_ending_in_minutes
        )
        // Reached when under one minute remains, since every count above truncated to 0.
        return CountDownType.Untimed(R.string.my_challenge_ending_in_less_than_minute)
    }

    private fun getStartCountDownType(): CountDownType {
        val now = DateTime()
        val days = Days.daysBetween(now, challengeStart).days
        if (days > 0) return CountDownType.Timed(
            days,
            R.plurals.my_challenge_starting_in_days
        )
        val hours = Hours.hoursBetween(now, challengeStart).hours
        if (hours > 0) return CountDownType.Timed(
            hours,
            R.plurals.my_challenge_starting_in_hours
        )
        val minutes = Minutes.minutesBetween(now, challengeStart).minutes
        if (minutes > 0) return CountDownType.Timed(
            minutes,
            R.plurals.my_challenge_starting_in_minutes
        )
        return CountDownType.Untimed(R.string.my_challenge_starting_in_less_than_minute)
    }

    fun getActiveCountDownType(): CountDownType? {
        val now = DateTime().millis
        // A difference of zero or less counts as reached, so a start equal to now is already
        // started. Every call rereads the clock, so callers must call again to refresh the label.
        val hasStarted = challengeStart.millis - now <= 0
        val hasEnded = challengeEnd.millis - now <= 0

        return when {
            !hasStarted -> getStartCountDownType()
            // Example: start already passed, end 3h10m away, gives Timed(3, ending-in-hours).
            !hasEnded -> getEndCountDownType()
            else -> null
        }
    }
}
