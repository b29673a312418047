package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.ua.zenvenix.privacy.Privacy

/**
 * The like, comment and share bar at the foot of the screen. Shown once the story is loaded; the
 * owner of the workout gets the share button. A like or unlike shows at once.
 */
class WorkoutDetailsSocialBarModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    private var socialBarModel = WorkoutDetailsSocialBarModel()

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL_BAR

    override fun getModel(): WorkoutDetailsModel {
        val story = moduleParams.activityStory
        val bundle = moduleParams.bundle
        socialBarModel = socialBarModel.copy(
            position = position,
            shouldDisplaySocial = story != null,
            activityStory = story,
            userId = moduleParams.currentUserId,
            isLikedByUser = story?.isLikedByCurrentUser ?: false,
            numLikes = story?.likeCount ?: 0,
            numComments = story?.commentCount ?: 0,
            isUserWorkout = moduleParams.isCurrentUser,
            comments = moduleParams.comments,
            isFocusOnComment = bundle.getBoolean(WorkoutDetailsBundleBuilder.FOCUS_ON_COMMENTS),
            userPrivacyLevel = moduleParams.workout.privacy?.level ?: Privacy.Level.PRIVATE,
            showCommentRow = bundle.getBoolean(WorkoutDetailsBundleBuilder.SHOW_CREATE_COMMENT),
            showShareButton = moduleParams.isCurrentUser,
        )
        return socialBarModel
    }

    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        socialBarModel = when (className) {
            WorkoutDetailsSocialModule.LIKE_COMMAND ->
                socialBarModel.copy(isLikedByUser = true, numLikes = socialBarModel.numLikes + 1)
            WorkoutDetailsSocialModule.UNLIKE_COMMAND ->
                socialBarModel.copy(isLikedByUser = false, numLikes = (socialBarModel.numLikes - 1).coerceAtLeast(0))
            else -> return
        }
        callback.onDataUpdated(position.value, socialBarModel)
    }
}
