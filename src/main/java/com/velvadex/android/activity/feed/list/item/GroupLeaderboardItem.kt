/*
 * Renders a group leaderboard story in the activity feed, showing the group's name, the viewer's
 * rank and score, an activity icon and a time readout. GroupLeaderboardItem receives its
 * formatters by injection, and initViewHolder hands the bound story to the nested ViewHolder.
 * populateStanding lays out the views and calls back into the item's getValueString to format the
 * score according to the actor's data field. The layout depends on the story's verb: a COMPLETE
 * story shows a rank badge with the score on the right, while any other verb shows rank and score
 * on the left with a countdown or elapsed time on the right.
 */
package com.velvadex.android.activity.feed.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.viewholder.BaseChallengeViewHolder
import com.velvadex.android.activity.feed.list.item.viewholder.DetailOnClickListener
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.DateTime
import com.velvadex.android.ui.widget.TextView
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject
import com.ua.zenvenix.activitystory.ActivityStoryVerb
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.datapoint.BaseDataTypes
import java.util.Locale
import javax.inject.Inject

/**
 * The formatter and manager fields are filled by field injection, so they must be injected before
 * getValueString runs or a lateinit access will throw.
 */
class GroupLeaderboardItem @Inject
constructor() : FeedItem() {

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    override fun getContentTitle(): Int {
        return R.string.post
    }

    override fun getViewType(): Int {
        return 8
    }

    override fun initViewHolder(feedHolder: FeedItemViewHolder) {
        super.initViewHolder(feedHolder)

        // The safe casts mean a story whose object is not a leaderboard object, or whose result is
        // null, is never populated, so populateStanding's hard casts only run when they will
        // succeed.
        val activityStoryGroupLeaderboard = (story?.getObject() as? ActivityStoryGroupLeaderboardObject)?.getResult()
        if (activityStoryGroupLeaderboard != null && story != null) {
            (feedHolder as ViewHolder).populateStanding(story!!)
        }
        // Runs on every bind, whether or not the standing was populated.
        setStoryDetailEnabled(false)
    }

    // A null or zero value returns an empty string, which populateStanding treats as a signal to
    // hide the value view. Otherwise the actor's data field picks the formatter, and any field not
    // matched below falls through to plain digits, so 12345 steps become "12345".
    private fun getValueString(activityStoryGroupActor: ActivityStoryGroupActor, activityStoryGroupLeaderboard: ActivityStoryGroupLeaderboard): String {
        val pointValue = activityStoryGroupLeaderboard.getValueLong() ?: 0L

        if (pointValue == 0L) {
            return "";
        }

        val datapointKey = activityStoryGroupActor.getDataField().getId()

        if (datapointKey == BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.getId()) {
            return caloriesFormat.formatFromJoules(pointValue, true, false)
        } else if (datapointKey == BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.getId()) {
            // The Long value is narrowed to Int because the duration formatter takes an Int.
            return durationFormat.format(pointValue.toInt());
        } else if (datapointKey == BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.getId()) {
            return distanceFormat.format(pointValue.toDouble());
        }

        return pointValue.toString()
    }

    // Inflates its own layout with attachToRoot false, so the parent is used only for layout
    // parameters.
    class ViewHolder(parent: ViewGroup) : BaseChallengeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group_leaderboard_story, parent, false)) {

        private val name: TextView = itemView.findViewById(R.id.challengeName)
        private val topLeftValue: TextView = itemView.findViewById(R.id.topLeftValue)
        private val bottomLeftValue: TextView = itemView.findViewById(R.id.bottomLeftValue)
        private val topRightValue: TextView = itemView.findViewById(R.id.topRightValue)
        private val bottomRightValue: TextView = itemView.findViewById(R.id.bottomRightValue)
        private val standingType: TextView = itemView.findViewById(R.id.standingType)
        private val leftIcon: ImageView = itemView.findViewById(R.id.leftIcon)
        private val rightIcon: ImageView = itemView.findViewById(R.id.rightIcon)
        private val standingView: View = itemView.findViewById(R.id.standingView)
        /**
         * Set by populateStanding on every bind from the story's verb, so a recycled holder
         * follows the story it is currently bound to.
         */
        private var isFinal: Boolean = false

        init {
            standingView.setOnClickListener(DetailOnClickListener(feedItem))
        }

        override fun hasProfilePhoto(): Boolean {
            return false
        }

        fun populateStanding(activityStory: ActivityStory) {
            val groupLeaderboardItem = feedItem as GroupLeaderboardItem
            val groupLeaderboardObject = activityStory.getObject() as ActivityStoryGroupLeaderboardObject
            val groupLeaderboardActor = activityStory.getActor() as ActivityStoryGroupActor
            val standing = groupLeaderboardObject.getResult()
            val endTime = DateTime(groupLeaderboardObject.getEndTime())

            // This must be set before the icon selection below, because setActivityTypeIcon reads
            // isFinal to decide which ImageView gets the activity icon.
            isFinal = activityStory.getVerb() == ActivityStoryVerb.COMPLETE

            // Checks run in order, so a steps-sum field gets the walking icon even when the
            // criteria name an activity type. A story with no activity_type_id criterion falls
            // back to the generic icon.
            when {
                groupLeaderboardActor.getDataField().getId() == BaseDataTypes.FIELD_STEPS_SUM.getId() ->
                    setActivityTypeIcon(R.drawable.ic_walk_black)
                groupLeaderboardActor.getCriteria() != null && groupLeaderboardActor.getCriteria().getCriteriaItem("activity_type_id") != null ->
                    setActivityTypeIcon(getActivityTypeIconId(feedItem?.feedStory?.activityType))
                else ->
                    setActivityTypeIcon(R.drawable.ic_any_activity)
            }

            // The template's text is upper-cased using the device's default locale.
            standingType.setText(activityStory.getTemplate().toString().uppercase(Locale.getDefault()))

            name.setText(groupLeaderboardActor.getName())
            // In the completed layout, the left icon becomes the rank badge and the activity icon
            // has already gone to the right icon.
            if (isFinal) {
                leftIcon.setImageResource(getBadgeFromRank(standing.getRank()))
                topLeftValue.setVisibility(View.GONE)
                bottomLeftValue.setVisibility(View.VISIBLE)
                bottomLeftValue.setText(context.getResources().getString(R.string.challenges_rank, standing.getRank()))
                val valueString = groupLeaderboardItem.getValueString(groupLeaderboardActor, standing)
                // An empty value string hides the top-right view, but its text is still set so a
                // recycled holder shows no stale score.
                if (valueString.length == 0) {
                    topRightValue.setVisibility(View.GONE)
                } else {
                    topRightValue.setVisibility(View.VISIBLE)
                }
                topRightValue.setText(valueString)
                bottomRightValue.setVisibility(View.GONE)
            } else {
                // In the ongoing layout, the right icon shows a timer and the left icon holds the
                // activity icon.
                rightIcon.setImageResource(R.drawable.ic_timer_gry)
                topRightValue.setVisibility(View.VISIBLE)
                topLeftValue.setVisibility(View.VISIBLE)
                topLeftValue.setText(context.getResources().getString(R.string.challenges_rank, standing.getRank()))
                val value = groupLeaderboardItem.getValueString(groupLeaderboardActor, standing)
                if (value.length == 0) {
                    bottomLeftValue.setVisibility(View.GONE)
                } else {
                    bottomLeftValue.setVisibility(View.VISIBLE)
                }
                bottomLeftValue.setText(value)
                // If the end time is still in the future, the remaining time comes back as up to
                // two parts. When the second part is null, the bottom-right view is cleared and
                // hidden; otherwise both parts are shown. Once the end time has passed, the view
                // shows how long ago it ended instead.
                if (endTime.getTimeInMillis() > System.currentTimeMillis()) {
                    val remaining = endTime.howLongUntilRemainder(itemView.getContext())
                    topRightValue.setText(remaining[0])
                    if (remaining[1] != null) {
                        bottomRightValue.setVisibility(View.VISIBLE)
                        bottomRightValue.setText(remaining[1])
                    } else {
                        bottomRightValue.setText("")
                        bottomRightValue.setVisibility(View.GONE)
                    }
                } else {
                    topRightValue.setText(endTime.howLongAgo(itemView.getContext()))
                    bottomRightValue.setVisibility(View.GONE)
                }
            }
        }

        private fun setActivityTypeIcon(iconId: Int) {
            if (isFinal) {
                rightIcon.setImageResource(iconId)
            } else {
                leftIcon.setImageResource(iconId)
            }
        }

        /**
         * Ranks 1, 2 and 3 get their own badges, and every other rank, including zero or negative
         * values, gets the participation badge.
         */
        private fun getBadgeFromRank(rank: Int): Int {
            return when (rank) {
                1 -> R.drawable.first_badge
                2 -> R.drawable.second_badge
                3 -> R.drawable.third_badge
                else -> R.drawable.participation_badge
            }
        }
    }
}
