package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialModel

/**
 * The likes and comments under the workout's story. Shown once the story is loaded; a like or
 * unlike shows at once, before the server answers, and the comment row follows the comment state
 * the screen asks for.
 */
class WorkoutDetailsSocialModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    private var socialModel = WorkoutDetailsSocialModel()

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SOCIAL

    override fun getModel(): WorkoutDetailsModel {
        val story = moduleParams.activityStory
        socialModel = socialModel.copy(
            position = position,
            shouldDisplaySocial = story != null,
            activityStory = story,
            comments = moduleParams.comments.orEmpty(),
            numLikes = story?.likeCount ?: 0,
            numComments = story?.commentCount ?: 0,
            userId = moduleParams.currentUserId,
        )
        return socialModel
    }

    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        socialModel = when (className) {
            LIKE_COMMAND -> socialModel.copy(numLikes = socialModel.numLikes + 1, likeString = null)
            UNLIKE_COMMAND -> socialModel.copy(numLikes = (socialModel.numLikes - 1).coerceAtLeast(0), likeString = null)
            UPDATE_COMMENT_STATE -> socialModel.copy(commentState = obj as? Int ?: socialModel.commentState)
            POST_DELETED_COMMAND -> socialModel.copy(shouldDisplaySocial = false)
            else -> return
        }
        callback.onDataUpdated(position.value, socialModel)
    }

    companion object {
        const val LIKE_COMMAND = "likeCommand"
        const val UNLIKE_COMMAND = "unlikeCommand"
        const val UPDATE_COMMENT_STATE = "updateCommentState"
        const val POST_DELETED_COMMAND = "postDeletedCommand"
    }
}
