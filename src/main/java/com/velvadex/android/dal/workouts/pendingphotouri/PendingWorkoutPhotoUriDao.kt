package com.velvadex.android.dal.workouts.pendingphotouri

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PendingWorkoutPhotoUriDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: PendingWorkoutPhotoUri)

    @Query("SELECT * FROM pendingWorkoutPhotoUris where workoutRef=:workoutRef ORDER BY updateDate DESC, _id DESC LIMIT 1")
    fun getPendingPhoto(workoutRef: String): PendingWorkoutPhotoUri?

    @Query("SELECT COUNT(*) FROM pendingWorkoutPhotoUris")
    fun getPendingPhotoCount(): Int
}
