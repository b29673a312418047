package com.velvadex.android.workout

import android.os.Bundle
import android.os.Parcelable

/**
 * Builds the arguments of WorkoutDetailsFragment. Each setter stores its value under the key that
 * the fragment, its view model and its modules read back; a value left unset reads back as the
 * key's default (false, 0, null).
 */
class WorkoutDetailsBundleBuilder {
    private val args = Bundle()

    fun setWorkoutRef(workoutRef: Parcelable?) = apply { args.putParcelable(WORKOUT_REF, workoutRef) }

    fun setReferenceKey(referenceKey: String?) = apply { args.putString(REFERENCE_KEY, referenceKey) }

    fun setActivityStory(activityStory: Parcelable?) = apply { args.putParcelable(ACTIVITY_STORY_KEY, activityStory) }

    fun setFeedPosition(position: Int) = apply { args.putInt(FEED_POSITION, position) }

    fun setShowCreateComment(showCreateComment: Boolean) = apply { args.putBoolean(SHOW_CREATE_COMMENT, showCreateComment) }

    fun setFocusOnComments(focusOnComments: Boolean) = apply { args.putBoolean(FOCUS_ON_COMMENTS, focusOnComments) }

    fun setShouldUseUaProductColor(shouldUseUaProductColor: Boolean) =
        apply { args.putBoolean(SHOULD_USE_UA_PRODUCT_COLOR, shouldUseUaProductColor) }

    fun setHasPhotoAttachment(hasPhotoAttachment: Boolean) = apply { args.putBoolean(HAS_PHOTO_ATTACHMENT, hasPhotoAttachment) }

    fun setIsCurrentUser(isCurrentUser: Boolean) = apply { args.putBoolean(IS_CURRENT_USER, isCurrentUser) }

    fun setFitnessSessionId(fitnessSessionId: String?) = apply { args.putString(FITNESS_SESSION_ID, fitnessSessionId) }

    fun setFitnessTemplateId(fitnessTemplateId: String?) = apply { args.putString(FITNESS_TEMPLATE_ID, fitnessTemplateId) }

    fun setEnteredFromShoeHome(enteredFromShoeHome: Boolean) = apply { args.putBoolean(ENTERED_FROM_SHOE_HOME, enteredFromShoeHome) }

    fun setEnteredFromWorkoutSave(enteredFromWorkoutSave: Boolean) =
        apply { args.putBoolean(ENTERED_FROM_WORKOUT_SAVE, enteredFromWorkoutSave) }

    fun setEnteredFromInsightNotification(enteredFromInsightNotification: Boolean) =
        apply { args.putBoolean(ENTERED_FROM_INSIGHT_NOTIFICATION, enteredFromInsightNotification) }

    fun setInsightEntryPoint(insightEntryPoint: String?) = apply { args.putString(INSIGHT_ENTRY_POINT, insightEntryPoint) }

    /**
     * A null value leaves the key unset, which the fragment reads back as 0.
     */
    fun setPercentInRange(percentInRange: Double?) = apply {
        percentInRange?.let { args.putDouble(PERCENT_IN_RANGE, it) }
    }

    fun setShowGoogleAd(showGoogleAd: Boolean) = apply { args.putBoolean(SHOW_GOOGLE_AD, showGoogleAd) }

    fun setRemoveFromBackStack(removeFromBackStack: Boolean) =
        apply { args.putBoolean(REMOVE_FROM_BACK_STACK, removeFromBackStack) }

    fun build(): Bundle = args

    companion object {
        const val WORKOUT_REF = "workout_ref"
        const val REFERENCE_KEY = "reference_key"
        const val ACTIVITY_STORY_KEY = "activity_story"
        const val FEED_POSITION = "feed_position"
        const val SHOW_CREATE_COMMENT = "show_create_comment"
        const val FOCUS_ON_COMMENTS = "focus_on_comment"
        const val SHOULD_USE_UA_PRODUCT_COLOR = "should_use_ua_product_color"
        const val HAS_PHOTO_ATTACHMENT = "has_photo_attachment"
        const val IS_CURRENT_USER = "is_current_user"
        const val FITNESS_SESSION_ID = "fitness_session_id"
        const val FITNESS_TEMPLATE_ID = "fitness_template_id"
        const val ENTERED_FROM_SHOE_HOME = "entered_from_shoe_home"
        const val ENTERED_FROM_WORKOUT_SAVE = "entered_from_workout_save"
        const val ENTERED_FROM_INSIGHT_NOTIFICATION = "entered_from_insight_notification"
        const val INSIGHT_ENTRY_POINT = "insight_entry_point"
        const val PERCENT_IN_RANGE = "percent_in_range"
        const val SHOW_GOOGLE_AD = "show_google_ad"
        const val REMOVE_FROM_BACK_STACK = "remove_from_back_stack"
    }
}
