package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.photo.getReadyPhotoAttachments
import com.ua.zenvenix.workout.WorkoutRef

/**
 * The workout's photos: the ready photo attachments of its story, then the photos still waiting
 * to upload from this device. Once the user deletes the photos, the row shows the empty state
 * until the workout is loaded again.
 */
class WorkoutDetailPhotoModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    private var photoModel = WorkoutDetailsPhotoModel(
        position = WorkoutDetailsModulePosition.PHOTO,
        workout = moduleParams.workout,
        activityType = moduleParams.activityType,
    )

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.PHOTO

    override fun getModel(): WorkoutDetailsModel {
        photoModel = updatePhotoFields(photoModel.copy(workout = moduleParams.workout), moduleParams)
        return photoModel
    }

    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        when (className) {
            PHOTOS_DELETED -> {
                photoModel = photoModel.copy(
                    forceEmptyPhotoState = true,
                    photoAttachment = null,
                    photoAttachments = emptyList(),
                    pendingLocalUris = emptyList(),
                    coverFirstPhotoOrder = emptyList(),
                    photoCount = 0,
                )
            }
            PHOTO_ADDED -> photoModel = photoModel.copy(photoUploading = true)
            PHOTO_UPLOADED -> photoModel = updatePhotoFields(photoModel.copy(photoUploading = false), moduleParams)
            else -> return
        }
        callback.onDataUpdated(position.value, photoModel)
    }

    companion object {
        const val PHOTO_ADDED = "photoAdded"
        const val PHOTO_UPLOADED = "photoUpload"
        const val PHOTOS_DELETED = "photosDeleted"

        /**
         * Fills the photo fields of model from the params' story and pending photos and returns
         * it. A model in the empty state after a delete keeps it.
         */
        fun updatePhotoFields(model: WorkoutDetailsPhotoModel, params: WorkoutDetailsModuleParams): WorkoutDetailsPhotoModel {
            model.activityStory = params.activityStory
            model.workoutRef = params.workout.ref as? WorkoutRef
            model.isUserWorkout = params.isCurrentUser
            if (model.forceEmptyPhotoState) {
                return model
            }
            val readyAttachments = params.activityStory
                ?.let { it.getReadyPhotoAttachments() }
                .orEmpty()
            model.photoAttachments = readyAttachments
            model.photoAttachment = readyAttachments.firstOrNull()
            model.pendingLocalUris = params.pendingLocalUris
            model.coverFirstPhotoOrder = params.coverFirstPhotoOrder
            model.photoUploading = model.photoUploading || params.isPhotoUploadInProgress
            model.photoCount = readyAttachments.size + params.pendingLocalUris.size
            // The owner always gets the photo row, to add a first photo; others only when there
            // is something to show.
            model.shouldShowPhotoView = model.photoCount > 0 || params.isCurrentUser
            return model
        }
    }
}
