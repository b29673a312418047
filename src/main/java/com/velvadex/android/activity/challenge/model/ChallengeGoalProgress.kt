package com.velvadex.android.activity.challenge.model

import com.ua.jalriro.api.challenges.model.Challenge
import java.text.NumberFormat

/**
 * The member's progress towards a brand challenge's goal, as the challenge cards show it before the
 * goal's unit: the number in the device's locale, with at most two decimals and none when whole
 * (3.0 reads "3", 15.25 reads "15.25"). With no participation there is no progress to show.
 */
class ChallengeGoalProgress(participation: Challenge.BrandParticipation?) {

    val goalProgressText: String = participation?.let {
        NumberFormat.getNumberInstance().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.format(it.goalProgress)
    } ?: ""
}
