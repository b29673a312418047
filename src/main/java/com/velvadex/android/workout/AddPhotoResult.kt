/*
 * Sealed result of adding a photo: success with a Workout, limit block, or failure cause.
 */
package com.velvadex.android.workout

import com.ua.zenvenix.workout.Workout

sealed class AddPhotoResult {
  data class Success(val workout: Workout) : AddPhotoResult()
  object BlockedByLimit : AddPhotoResult()
  data class Failed(val cause: Throwable) : AddPhotoResult()
}
