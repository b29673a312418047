package com.velvadex.android.activity.challenge.model

import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupBuilder
import com.ua.zenvenix.group.objective.GroupObjectiveBuilder
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserRef
import java.util.Calendar
import java.util.Date

/**
 * The friend challenge being set up across the create screens: what it counts, for which
 * activity, over which dates, and whom it invites. The screens change its fields in place.
 */
class CreateFriendChallengeModel {

    var name: String? = null

    var challengeType: ChallengeType = ChallengeType.WORKOUTS

    /** Null counts any activity. */
    var activityType: ActivityType? = null

    var duration: Duration = Duration.WEEK

    var isRecurring: Boolean = false

    /** From the start of today. */
    var startDate: Date = startOfToday()

    var endDate: Date = endDateFor(startDate, Duration.WEEK)

    var invitedUserIds: List<String> = emptyList()

    val invitedUserRefs: List<EntityRef<User>>
        get() = invitedUserIds.map { UserRef.getBuilder().setId(it).build() }

    val inviteCount: Int
        get() = invitedUserIds.size

    /**
     * The group the server makes the challenge from: its name and its dates. The activity helper
     * is for the activity filter, which this SDK's objective builder does not take yet.
     */
    fun makeGroupWithHelper(activityTypeManagerHelper: ActivityTypeManagerHelper): Group {
        val objective = GroupObjectiveBuilder()
            .setStartDate(startDate)
            .setEndDate(endDate)
            .build()
        return GroupBuilder()
            .setName(name)
            .setDescription("")
            .setInvitationRequired(false)
            .setGroupObjective(objective)
            .build()
    }

    /**
     * The dates the dates dialog's pickers select, each an offset from today: in months for a
     * month challenge (the start is the first of its month), in days otherwise, but for the end of
     * a repeating week challenge, which is in weeks from the start's weekday. A day or month
     * challenge that does not repeat ends after one day or month.
     */
    fun setStartAndEndValueFromSelectedIndexes(startIndex: Int, endIndex: Int) {
        startDate = Calendar.getInstance().apply {
            time = startOfToday()
            if (duration == Duration.MONTH) {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, startIndex)
            } else {
                add(Calendar.DAY_OF_YEAR, startIndex)
            }
        }.time
        endDate = when {
            duration == Duration.DAY && !isRecurring -> endDateFor(startDate, Duration.DAY)
            duration == Duration.MONTH && !isRecurring -> endDateFor(startDate, Duration.MONTH)
            duration == Duration.MONTH -> Calendar.getInstance().apply {
                time = startOfToday()
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, endIndex)
            }.let { endDateFor(it.time, Duration.MONTH) }
            duration == Duration.WEEK && isRecurring -> Calendar.getInstance().apply {
                time = startOfToday()
                add(Calendar.DAY_OF_YEAR, startIndex % DAYS_IN_WEEK - 1)
                add(Calendar.WEEK_OF_YEAR, endIndex)
            }.let { endDateFor(it.time, Duration.DAY) }
            else -> Calendar.getInstance().apply {
                time = startOfToday()
                add(Calendar.DAY_OF_YEAR, endIndex)
            }.let { endDateFor(it.time, Duration.DAY) }
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7


        fun startOfToday(): Date = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        fun endDateFor(start: Date, duration: Duration): Date = Calendar.getInstance().apply {
            time = start
            when (duration) {
                Duration.DAY -> add(Calendar.DAY_OF_YEAR, 1)
                Duration.MONTH -> add(Calendar.MONTH, 1)
                else -> add(Calendar.WEEK_OF_YEAR, 1)
            }
            add(Calendar.MILLISECOND, -1)
        }.time
    }
}
