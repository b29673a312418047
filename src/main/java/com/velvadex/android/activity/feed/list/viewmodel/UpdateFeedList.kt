/*
 * Turns a filtered list of activity stories into feed stories and stores them on the feed list.
 * The type of each story's object picks a builder. Workouts, find-friends touts, users and
 * qualifying group leaderboards each get their own coroutine, and every other story becomes a
 * plain FeedStory. Each result is tagged with the feed list's tracking and variant ids, then
 * passed through the model's filter before it is collected.
 */
package com.velvadex.android.activity.feed.list.viewmodel

import com.velvadex.android.activity.feed.list.model.FeedList
import com.velvadex.android.activity.feed.model.FeedStory
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryToutObject
import com.ua.zenvenix.datapoint.BaseDataTypes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun updateFeedList(scope: CoroutineScope, feedList: FeedList, filteredList: List<ActivityStory>, model: BaseFeedListViewModel) {
    val feedStories = ArrayList<FeedStory>(filteredList.size)
    for (activity in filteredList) {
        // Every item must be an ActivityStoryImpl, because any other type throws at this cast.
        val activityStoryImpl = activity as ActivityStoryImpl

        val feedStoryDeferred = if (activityStoryImpl.`object`?.type == ActivityStoryObject.Type.WORKOUT) {
            scope.async {
                workoutFeedStory(model, activity)
            }
        } else if (activityStoryImpl.`object`?.type == ActivityStoryObject.Type.TOUT && (activityStoryImpl.`object` as ActivityStoryToutObject).subtype == ActivityStoryToutObject.Subtype.FIND_FRIENDS) {
            scope.async {
                findFriendsFeedStory(activityStoryImpl, model)
            }
        } else if (activityStoryImpl.`object`?.type == ActivityStoryObject.Type.USER) {
            scope.async {
                userFeedStory(activityStoryImpl, model)
            }
        } else if (activityStoryImpl.`object`?.type == ActivityStoryObject.Type.GROUP_LEADERBOARD) {
            val groupActivity = activityStoryImpl.actor as? ActivityStoryGroupActor
            val effort = groupActivity?.dataField?.id
            val activityType = groupActivity?.criteria?.getCriteriaItem("activity_type_id")

            // Step-sum leaderboards and those without an activity type get a plain story
            if (effort != BaseDataTypes.FIELD_STEPS_SUM.id && groupActivity != null && activityType != null) {
                scope.async {
                    groupLeaderboardFeedStory(groupActivity, activity, model)
                }
            } else {
                null
            }
        } else {
            null
        }

        // Each deferred is awaited in the same iteration, so builders run one at a time and the
        // output keeps filteredList's order. No builder or a null result falls back to a plain
        // FeedStory.
        val feedStory = feedStoryDeferred?.await() ?: FeedStory(activityStoryImpl)
        feedStory.trackingId = feedList.feedTrackingId
        feedStory.feedVariantId = feedList.feedVariantId
        feedStories.add(model.filterFeedStory(feedStory))
    }

    // The whole list is replaced at once, so an empty filteredList leaves the feed list with no
    // stories.
    feedList.feedStories = feedStories

}
