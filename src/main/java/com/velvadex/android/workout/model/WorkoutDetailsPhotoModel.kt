/*
 * Holds the mutable state of a workout-details photo module, combining the workout and its story
 * with display flags, upload progress, uploaded attachments, still-pending local URIs and a photo
 * order list, so the whole model can be written to and read from a Parcel.
 */
package com.velvadex.android.workout.model

import android.os.Parcelable
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; only workout and
 * activityType lack defaults, and position starts at HEADER.
 */
@Parcelize
data class WorkoutDetailsPhotoModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEADER,
    var workout: Workout,
    val activityType: ActivityType,
    var activityStory: ActivityStory? = null,
    var workoutRef: WorkoutRef? = null,
    var isUserWorkout: Boolean = false,
    var shouldUseUaColor: Boolean = false,

    var forceEmptyPhotoState: Boolean = false,
    var shouldShowPhotoView: Boolean = false,
    var photoUploading: Boolean = false,
    var photoAttachment: PhotoAttachment? = null,

    var photoAttachments: List<PhotoAttachment> = emptyList(),
    var pendingLocalUris: List<String> = emptyList(),
    var coverFirstPhotoOrder: List<String> = emptyList(),
    var photoCount : Int = 0
) : WorkoutDetailsModel(), Parcelable
