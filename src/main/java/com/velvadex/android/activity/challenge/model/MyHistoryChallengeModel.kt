/*
 * Extends the challenge display model for finished challenges. It adds up to four
 * completed-milestone image URIs, a flag for having none, and a "+N" label for completed
 * milestones beyond those four. All values are read once from the challenge's completeMilestones
 * in init, which runs after MyChallengeModel's init. equals and hashCode build on the parent's
 * versions and add these fields.
 */
package com.velvadex.android.activity.challenge.model

import com.ua.jalriro.api.challenges.model.Challenge

class MyHistoryChallengeModel(
        challenge: Challenge
) : MyChallengeModel(challenge) {

    val firstCompletedMilestoneIconUri: String?
    val secondCompletedMilestoneIconUri: String?
    val thirdCompletedMilestoneIconUri: String?
    val fourthCompletedMilestoneIconUri: String?
    val noMilestonesCompleted: Boolean
    val additionalCompletedMilestoneCount: String?

    init {
        // @formatter:off
        firstCompletedMilestoneIconUri = challenge.brandParticipation?.completeMilestones?.firstOrNull()?.milestoneImageUri
        // getOrNull returns null when the list is shorter than the index. A list of two completed
        // milestones therefore leaves the third and fourth URIs null.
        secondCompletedMilestoneIconUri = challenge.brandParticipation?.completeMilestones?.getOrNull(1)?.milestoneImageUri
        thirdCompletedMilestoneIconUri = challenge.brandParticipation?.completeMilestones?.getOrNull(2)?.milestoneImageUri
        fourthCompletedMilestoneIconUri = challenge.brandParticipation?.completeMilestones?.getOrNull(3)?.milestoneImageUri
        // True when participation or its list is missing, as well as when the list is empty.
        noMilestonesCompleted = challenge.brandParticipation?.completeMilestones?.isEmpty() ?: true

        val completedMilestoneCount = challenge.brandParticipation?.completeMilestones?.size ?: 0
        // Milestones past the displayed limit become a label: 6 completed gives "+2". Four or
        // fewer gives null, so no extra count is shown.
        additionalCompletedMilestoneCount = if (completedMilestoneCount > MAXIMUM_DISPLAYED_MILESTONE_COUNT) {
            "+" + (completedMilestoneCount - MAXIMUM_DISPLAYED_MILESTONE_COUNT)
        } else {
            null
        }
        // @formatter:on
    }

    override fun equals(other: Any?): Boolean {
        // super.equals here is MyChallengeModel.equals, so the countdown type, next-milestone
        // fields and ChallengeModel's checks must match too.
        if (other == null || other !is MyHistoryChallengeModel || !super.equals(other)) return false

        if (title != other.title ||
                challengeType != other.challengeType ||
                goalProgress != other.goalProgress ||
                firstCompletedMilestoneIconUri != other.firstCompletedMilestoneIconUri ||
                secondCompletedMilestoneIconUri != other.secondCompletedMilestoneIconUri ||
                thirdCompletedMilestoneIconUri != other.thirdCompletedMilestoneIconUri ||
                fourthCompletedMilestoneIconUri != other.fourthCompletedMilestoneIconUri ||
                additionalCompletedMilestoneCount != other.additionalCompletedMilestoneCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the parent hash, then folds in each URI and the label with the multiplier
        // 31, counting nulls as 0.
        var result = super.hashCode() * 31
        result = (result + (firstCompletedMilestoneIconUri?.hashCode() ?: 0)) * 31
        result = (result + (secondCompletedMilestoneIconUri?.hashCode() ?: 0)) * 31
        result = (result + (thirdCompletedMilestoneIconUri?.hashCode() ?: 0)) * 31
        result = (result + (fourthCompletedMilestoneIconUri?.hashCode() ?: 0)) * 31
        result = (result + (additionalCompletedMilestoneCount?.hashCode() ?: 0)) * 31
        result += super.hashCode()
        return result
    }

    companion object {
        /**
         * Matches the four URI fields above. Changing it alone shifts the "+N" count without
         * adding more URI fields.
         */
        const val MAXIMUM_DISPLAYED_MILESTONE_COUNT = 4
    }
}
