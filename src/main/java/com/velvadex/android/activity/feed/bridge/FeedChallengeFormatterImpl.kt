/*
 * Turns feed stories that carry group-challenge data into display models. challenge() builds a
 * ChallengeCard with a criteria description, weekday and date labels and a plural member count.
 * leaderboard() builds a LeaderboardRow with rank text, an activity-type icon, a formatted value
 * and either a rank badge or a time label. Both return null when the story lacks the expected
 * story, object or actor type. The private helpers map field ids and activity type ids to resource
 * ids and text, and valueString hands the numeric value to the injected calories, distance or
 * duration formatter.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.DrawableRes
import com.velvadex.android.R
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.Utils
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardImpl
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject
import com.ua.zenvenix.activitystory.actor.ActivityStoryGroupActorImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryGroupLeaderboardObjectImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryGroupObjectImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.ua.zenvenix.datapoint.DataFieldImpl
import com.ua.zenvenix.group.objective.CriteriaImpl
import com.ua.zenvenix.internal.Period
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ActivityStoryStatus
import unnamed.ChallengeCard
import unnamed.ChallengeDataFields
import unnamed.FeedChallengeFormatter
import unnamed.FeedStory2
import unnamed.LeaderboardRow
import unnamed.ResourceColors
import unnamed.StringUtils

@Singleton
class FeedChallengeFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val distanceFormat: DistanceFormat,
    private val durationFormat: DurationFormat,
    private val caloriesFormat: CaloriesFormat,
) : FeedChallengeFormatter {

    /**
     * Both patterns are resolved once for the singleton and reused on every challenge() call;
     * DateFormat.format treats them as pattern text, so "EEE" yields an abbreviated weekday and
     * "MMMM d" a full month name plus day.
     */
    private val dayFormatter = Utils.getLocalizedDateFormat("EEE")
    private val dateFormatter = Utils.getLocalizedDateFormat("MMMM d")

    /**
     * These getters read resources on every access instead of caching, so each read uses the
     * application context's current resources.
     */
    override val acceptedLabel: String get() = context.getString(R.string.challenge_accepted)
    override val joinLabel: String get() = context.getString(R.string.join)
    override val toLabel: String get() = context.getString(R.string.to)
    override val challengeNameColor: Int get() = ResourceColors.getColor(context, R.color.orangeButtonDown)
    override val challengeInviteBorderColor: Int get() = ResourceColors.getColor(context, R.color.challengeNameAccent)
    override val challengeAcceptedBorderColor: Int get() = ResourceColors.getColor(context, R.color.mmfSeparatorBar)

    override fun challenge(story: FeedStory2): ChallengeCard? {
        // Stories without an activity story, or whose object is not a group object, yield no card
        // at all.
        val activity = story.activityStory ?: return null
        val model = activity.I() as? ActivityStoryGroupObject ?: return null
        val described = activity.R()?.toString().orEmpty()
        val timeAgo = DateTime(activity.K()).howLongAgo(context).orEmpty()
        val groupObject = model as ActivityStoryGroupObjectImpl
        // Without a field id, a card is still returned: it keeps the header text, leaves every
        // other text blank and is flagged as an invite.
        val fieldId = (groupObject.v() as DataFieldImpl?)?.id
            ?: return ChallengeCard(
                described = described,
                timeAgo = timeAgo,
                criteriaDescription = "",
                message = "",
                startDay = "",
                startDate = "",
                endDay = "",
                endDate = "",
                challengeMembers = "",
                isInvite = true,
            )
        // The sum of A() and z() serves both to pick the plural form and as the number in the
        // text, e.g. 2 + 1 gives 3, which selects the "other" form in English.
        val members = groupObject.A() + groupObject.z()
        val startTime = groupObject.E()
        val endTime = groupObject.y()
        return ChallengeCard(
            described = described,
            timeAgo = timeAgo,
            criteriaDescription = challengeDescription(fieldId, groupObject.D(), startTime, endTime),
            message = groupObject.name.orEmpty(),
            startDay = DateFormat.format(dayFormatter, startTime).toString().uppercase(Locale.getDefault()),
            startDate = DateFormat.format(dateFormatter, startTime).toString(),
            endDay = DateFormat.format(dayFormatter, endTime).toString().uppercase(Locale.getDefault()),
            endDate = DateFormat.format(dateFormatter, endTime).toString(),
            challengeMembers = context.resources.getQuantityString(R.plurals.challenge_members, members, members),
            isInvite = groupObject.B(),
        )
    }

    /**
     * Requires a leaderboard object, a group actor and a non-null leaderboard result; if any is
     * missing, null is returned.
     */
    override fun leaderboard(story: FeedStory2): LeaderboardRow? {
        val activity = story.activityStory ?: return null
        val model = activity.I() as? ActivityStoryGroupLeaderboardObject ?: return null
        val actor = activity.y() as? ActivityStoryGroupActor ?: return null
        val result = (model as ActivityStoryGroupLeaderboardObjectImpl).y() ?: return null
        val isComplete = activity.S() == ActivityStoryStatus.COMPLETE
        val typeIcon = activityTypeIcon(actor, story.activityType)
        val rank = (result as ActivityStoryGroupLeaderboardImpl).b()
        val rankDescription = context.getString(R.string.challenges_rank, rank)
        // A zero or missing value comes back from valueString as "", which is turned into null
        // here so the row gets no value text.
        val valueText = valueString(actor, result).ifEmpty { null }

        // A completed story puts a badge chosen from the rank in the third slot and the type icon
        // in the fourth, with null in both time slots.
        if (isComplete) {
            return LeaderboardRow(
                (actor as ActivityStoryGroupActorImpl).name.orEmpty(),
                activity.R()?.toString().orEmpty().uppercase(Locale.getDefault()),
                badgeForRank(rank),
                typeIcon,
                null,
                rankDescription,
                valueText,
                null,
            )
        }

        // If the end time is still in the future, the row shows how long remains; otherwise it
        // shows how long ago the end time was.
        val endTime = DateTime(model.v())
        val time = if (endTime.timeInMillis > System.currentTimeMillis()) {
            endTime.howLongUntilRemainder(context)
        } else {
            // The result is padded to two entries so that getOrNull(1) yields null, matching the
            // countdown array read below.
            arrayOf(endTime.howLongAgo(context), null)
        }

        return LeaderboardRow(
            (actor as ActivityStoryGroupActorImpl).name.orEmpty(),
            activity.R()?.toString().orEmpty().uppercase(Locale.getDefault()),
            typeIcon,
            R.drawable.ic_timer_gry,
            rankDescription,
            valueText,
            time.getOrNull(0),
            time.getOrNull(1),
        )
    }

    /**
     * A steps-sum actor field always gets the walking icon. If the actor's criteria has no
     * "activity_type_id" entry, the icon is ic_any_activity, which differs from the
     * ic_any_activity_black fallback. Only when neither case applies is the icon looked up from
     * the story's activity type.
     */
    @DrawableRes
    private fun activityTypeIcon(actor: ActivityStoryGroupActor, activityType: ActivityType?): Int {
        val actorImpl = actor as ActivityStoryGroupActorImpl
        if ((actorImpl.y() as DataFieldImpl?)?.id == (ChallengeDataFields.FIELD_STEPS_SUM as DataFieldImpl).id) {
            return R.drawable.ic_walk_black
        }
        if ((actorImpl.v() as CriteriaImpl?)?.e("activity_type_id") == null) {
            return R.drawable.ic_any_activity
        }
        return activityTypeIconId(activityType)
    }

    /**
     * Tries the id from h(), then A(), then D(), moving on only while the result is still the
     * ic_any_activity_black fallback. A null activity type skips every step and returns that
     * fallback.
     */
    @DrawableRes
    private fun activityTypeIconId(activityType: ActivityType?): Int {
        val activityTypeImpl = activityType as ActivityTypeImpl?
        var activityTypeId = activityTypeImpl?.h()?.id
        var drawableId = checkActivityTypeId(activityTypeId)
        if (drawableId == R.drawable.ic_any_activity_black && activityTypeImpl?.A() != null) {
            activityTypeId = activityTypeImpl.A()?.id
            drawableId = checkActivityTypeId(activityTypeId)
        }
        if (drawableId == R.drawable.ic_any_activity_black && activityTypeImpl?.D() != null) {
            activityTypeId = activityTypeImpl.D()?.id
            drawableId = checkActivityTypeId(activityTypeId)
        }
        return drawableId
    }

    @DrawableRes
    private fun checkActivityTypeId(activityTypeId: String?): Int {
        // Ids that are null or unlisted map to ic_any_activity_black, and the caller treats that
        // value as "no match".
        return when (activityTypeId) {
            "1", "23", "13", "17", "12" -> R.drawable.ic_class_black
            "16", "22", "25" -> R.drawable.ic_run_black
            "11", "19" -> R.drawable.ic_cycling_black
            "15", "20" -> R.drawable.ic_swim_black
            "9", "24" -> R.drawable.ic_walk_black
            "18" -> R.drawable.weights_icon
            "78" -> R.drawable.ic_yoga_black
            else -> R.drawable.ic_any_activity_black
        }
    }

    /**
     * Ranks 1 to 3 get their own badges; every other rank, including 0 or a negative value, gets
     * the participation badge.
     */
    private fun badgeForRank(rank: Int): Int {
        return when (rank) {
            1 -> R.drawable.first_badge
            2 -> R.drawable.second_badge
            3 -> R.drawable.third_badge
            else -> R.drawable.participation_badge
        }
    }

    private fun valueString(
        actor: ActivityStoryGroupActor,
        result: ActivityStoryGroupLeaderboard,
    ): String {
        // A null value is treated as 0, and 0 produces an empty string.
        val value = (result as ActivityStoryGroupLeaderboardImpl).e() ?: 0L
        if (value == 0L) return ""

        val fieldId = ((actor as ActivityStoryGroupActorImpl).y() as DataFieldImpl?)?.id
        // Energy, distance and duration fields use their formatters, with duration narrowed to
        // Int. Any other field, including a null id, prints the raw number, e.g. 42 becomes "42".
        return when (fieldId) {
            (ChallengeDataFields.FIELD_ENERGY_EXPENDED_SUM as DataFieldImpl).id -> caloriesFormat.formatFromJoules(value, true, false)
            (ChallengeDataFields.FIELD_SESSIONS_DISTANCE_SUM as DataFieldImpl).id -> distanceFormat.format(value)
            (ChallengeDataFields.FIELD_SESSIONS_DURATION_SUM as DataFieldImpl).id -> durationFormat.format(value.toInt())
            else -> value.toString()
        }
    }

    /**
     * Chooses a day, week or month wording from the period, falling back to a custom wording that
     * takes a day count. If the field id is not one of the four listed fields, the result is an
     * empty string before normalization.
     */
    private fun challengeDescription(fieldId: String?, period: Period?, startTime: Date, endTime: Date): String {
        var isDay = false
        var isWeek = false
        var isMonth = false
        var days = 0

        if (period != null) {
            val periodStr = period.toString()
            // Matching uses substrings of the period's text form, which follows ISO-8601 duration
            // notation. The day test is checked first, then week, then month. A non-null period
            // that matches none of them leaves days at 0, so the custom text receives "0".
            isDay = periodStr.contains("P0D") || periodStr.contains("P1D")
            isWeek = periodStr.contains("P6D") || periodStr.contains("P7D") || periodStr.contains("P1W")
            isMonth = periodStr.contains("P26D") || periodStr.contains("P27D") || periodStr.contains("P28D") ||
                periodStr.contains("P29D") || periodStr.contains("P30D") || periodStr.contains("P31D") ||
                periodStr.contains("P1M")
        } else {
            // milliseconds between start and end, rounded to whole days
            days = Math.round((endTime.time - startTime.time) / 86_400_000f)
        }

        val description = when (fieldId) {
            (ChallengeDataFields.FIELD_ENERGY_EXPENDED_SUM as DataFieldImpl).id -> {
                if (isDay) context.getString(R.string.challengeNameCaloriesBurnedInADay)
                else if (isWeek) context.getString(R.string.challengeNameCaloriesBurnedInAWeek)
                else if (isMonth) context.getString(R.string.challengeNameCaloriesBurnedInAMonth)
                else context.getString(R.string.challengeNameCaloriesBurnedCustom, days.toString())
            }
            (ChallengeDataFields.FIELD_SESSIONS_DISTANCE_SUM as DataFieldImpl).id -> {
                if (isDay) context.getString(R.string.challengeNameDistanceInADay)
                else if (isWeek) context.getString(R.string.challengeNameDistanceInAWeek)
                else if (isMonth) context.getString(R.string.challengeNameDistanceInAMonth)
                else context.getString(R.string.challengeNameDistanceCustom, days.toString())
            }
            (ChallengeDataFields.FIELD_SESSIONS_DURATION_SUM as DataFieldImpl).id -> {
                if (isDay) context.getString(R.string.challengeNameWorkoutTimeInADay)
                else if (isWeek) context.getString(R.string.challengeNameWorkoutTimeInAWeek)
                else if (isMonth) context.getString(R.string.challengeNameWorkoutTimeInAMonth)
                else context.getString(R.string.challengeNameWorkoutTimeCustom, days.toString())
            }
            (ChallengeDataFields.FIELD_SESSIONS_SUM as DataFieldImpl).id -> {
                if (isDay) context.getString(R.string.challengeNameWorkoutsInADay)
                else if (isWeek) context.getString(R.string.challengeNameWorkoutsInAWeek)
                else if (isMonth) context.getString(R.string.challengeNameWorkoutsInAMonth)
                else context.getString(R.string.challengeNameWorkoutsCustom, days.toString())
            }
            else -> ""
        }

        // The chosen text is passed through StringUtils.normalize before it is returned, including
        // the empty fallback.
        return StringUtils.normalize(description)
    }
}
