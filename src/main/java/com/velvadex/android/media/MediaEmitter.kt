package com.velvadex.android.media

import com.velvadex.android.workout.photo.WorkoutPhotoUploadEvent
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MediaEmitter(
  provider: DispatcherProvider
) {
  /**
   * Each emitter owns a scope that is never cancelled, so emits launched here run on the io
   * dispatcher independent of any caller's lifecycle.
   */
  private val scope = CoroutineScope(Job() + provider.io())

  /* Upload Progress events*/
  private val mutableUploadProgress: MutableSharedFlow<UploadProgress> = MutableSharedFlow()
  val uploadProgress :SharedFlow<UploadProgress> = mutableUploadProgress.asSharedFlow()


  /* Workout Photo Upload events */
  private val mutableWorkoutPhotoUploadEvents: MutableSharedFlow<WorkoutPhotoUploadEvent> = MutableSharedFlow()
  val workoutPhotoUploadEvents :SharedFlow<WorkoutPhotoUploadEvent> = mutableWorkoutPhotoUploadEvents.asSharedFlow()

  /* Workout Photo ordering events for when save is completed*/
  private val mutableWorkoutPhotoReorderEvents: MutableSharedFlow<String> = MutableSharedFlow()
  val workoutPhotoReorderEvents :SharedFlow<String> = mutableWorkoutPhotoReorderEvents.asSharedFlow()


  /** This method is called whenever a workout photo reorder is completed*/
  fun  emitWorkoutPhotoReorderCompleted(workoutId: String) {
    // Launching keeps this callable from non-suspending code; the caller returns before
    // subscribers receive the id.
    scope.launch{
      mutableWorkoutPhotoReorderEvents.emit(workoutId)
    }
  }

    /** This method is called whenever there is a workout photo event*/
  fun emitWorkoutPhotoUploadEvent(event: WorkoutPhotoUploadEvent) {
    scope.launch{
     mutableWorkoutPhotoUploadEvents.emit(event)
    }
  }


    /**
     * Emit progress of uploads, requires passing in an [uuid] as a way to distinguish between uploads.
     */
    fun updateUploadProgress(uuid: String, bytesWritten: Long, percentComplete: Int) {
        // Each update is its own coroutine, so updates for one uuid are not guaranteed to arrive
        // in call order.
        scope.launch {
            mutableUploadProgress.emit(
              UploadProgress(uuid,bytesWritten,percentComplete))
        }
    }
}
