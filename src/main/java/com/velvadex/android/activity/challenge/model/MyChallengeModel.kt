/*
 * Builds a display model for one challenge by reading its brand participation once, at
 * construction. From it the model derives plain fields: a completion flag and the colour that
 * follows from it, the first upcoming milestone's title and image, and string resource ids for the
 * goal unit. Goal progress text and the active countdown type are not stored; each read goes to
 * the ChallengeGoalProgress or ChallengeCountDown built in init. Start and end times default to
 * the challenge's own, and @JvmOverloads lets Java callers leave them out. equals and hashCode
 * compare these display values on top of ChallengeModel's own checks.
 */
package com.velvadex.android.activity.challenge.model

import com.velvadex.android.R
import com.ua.jalriro.api.challenges.model.Challenge
import com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation.GoalUnit
import com.ua.jalriro.api.challenges.model.Challenge.BrandParticipation.GoalUnitShortLabel
import org.joda.time.DateTime

open class MyChallengeModel @JvmOverloads constructor(
        challenge: Challenge,
        startDateTime: DateTime = DateTime(challenge.startDateTime),
        endDateTime: DateTime = DateTime(challenge.endDateTime)
) : ChallengeModel(challenge) {

    private val goalProgressSource: ChallengeGoalProgress
    private val countDown: ChallengeCountDown
    val nextMilestoneTitle: String
    val nextMilestoneIconUri: String?
    val goalNameRes: Int?
    val goalUnitShortRes: Int?
    val goalUnit: GoalUnit?
    val milestoneColorRes: Int
    val completed: Boolean

    val activeCountDownType: ChallengeCountDown.CountDownType?
        get() = countDown.getActiveCountDownType()

    val goalProgress: String
        get() = goalProgressSource.goalProgressText

    init {
        // Completed only when participation exists and progress has reached the total. For
        // example, progress 10 of total 10 gives true, and 9 of 10 gives false. With no
        // participation the flag is false.
        completed = challenge.brandParticipation?.let {
            it.goalProgress >= it.goalTotal
        } ?: false
        // @formatter:off
        milestoneColorRes = if (completed) R.color.black else R.color.mmfLightGray
        // Only the first entry of nextMilestones is used. A missing participation, list or element
        // gives an empty title here but a null icon URI on the next line.
        nextMilestoneTitle = challenge.brandParticipation?.nextMilestones?.firstOrNull()?.title ?: ""
        nextMilestoneIconUri = challenge.brandParticipation?.nextMilestones?.firstOrNull()?.milestoneImageUri
        goalProgressSource = ChallengeGoalProgress(challenge.brandParticipation)
        countDown = ChallengeCountDown(startDateTime, endDateTime)
        // Resolved from goalUnitsShortLabel. UNKNOWN and a missing participation or label both
        // give null, so callers must handle a null resource id.
        goalNameRes = when (challenge.brandParticipation?.goalUnitsShortLabel) {
            GoalUnitShortLabel.UNKNOWN -> null
            GoalUnitShortLabel.SECONDS -> R.string.sec
            GoalUnitShortLabel.MINUTES -> R.string.min
            GoalUnitShortLabel.HOURS -> R.string.hr
            GoalUnitShortLabel.METERS -> R.string.meter
            GoalUnitShortLabel.KILOMETERS -> R.string.km
            GoalUnitShortLabel.MILES -> R.string.mile
            GoalUnitShortLabel.WORKOUTS -> R.string.workouts
            GoalUnitShortLabel.POINTS -> R.string.points_unit_label
            GoalUnitShortLabel.WORKOUT -> R.string.workout
            GoalUnitShortLabel.WEEK -> R.string.week
            GoalUnitShortLabel.DAY -> R.string.day
            GoalUnitShortLabel.WEEKS -> R.string.weeks
            GoalUnitShortLabel.DAYS -> R.string.daysLabel
            null -> null
        }
        // Resolved from goalUnits rather than the short label. Any unit not listed falls to else
        // and gives null, and MILES maps to a different string here than in goalNameRes.
        goalUnitShortRes = when (challenge.brandParticipation?.goalUnits) {
            GoalUnit.SECONDS -> R.string.sec
            GoalUnit.MINUTES -> R.string.min
            GoalUnit.HOURS -> R.string.hr
            GoalUnit.METERS -> R.string.meter
            GoalUnit.KILOMETERS -> R.string.km
            GoalUnit.MILES -> R.string.mileText
            GoalUnit.DAYS -> R.string.daysLabel
            GoalUnit.WEEKS -> R.string.weeks
            GoalUnit.POINTS -> R.string.points_unit_label
            GoalUnit.WORKOUTS -> R.string.workouts
            else -> null
        }
        goalUnit = challenge.brandParticipation?.goalUnits
        // @formatter:on
    }

    override fun equals(other: Any?): Boolean {
        // super.equals must also hold, so ChallengeModel's comparison applies first. The
        // getter-backed values are read fresh from both objects at the time of the call.
        if (other == null || other !is MyChallengeModel || !super.equals(other)) return false

        if (title != other.title ||
                challengeType != other.challengeType ||
                activeCountDownType != other.activeCountDownType ||
                goalProgress != other.goalProgress ||
                nextMilestoneTitle != other.nextMilestoneTitle ||
                nextMilestoneIconUri != other.nextMilestoneIconUri) return false

        return true
    }

    override fun hashCode(): Int {
        // Each value is added to the running total, which is then multiplied by 31. A null icon
        // URI adds 0.
        var result = nextMilestoneTitle.hashCode() * 31
        result = (result + (nextMilestoneIconUri?.hashCode() ?: 0)) * 31
        result = (result + goalProgress.hashCode()) * 31
        result += super.hashCode()
        return result
    }
}
