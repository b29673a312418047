package com.velvadex.android.dal.workouts.pending

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface PendingWorkoutsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePendingWorkout(workout: PendingWorkout): Long

    @Delete
    fun deletePendingWorkout(workout: PendingWorkout): Int

    @RawQuery
    fun getPendingWorkouts(query: SupportSQLiteQuery): List<PendingWorkout>

    @Query("SELECT COUNT(_id) FROM pendingWorkouts where ready=:networkRequired")
    fun getPendingWorkoutCount(networkRequired: Boolean): Int

    @Query("SELECT * FROM pendingWorkouts where workoutInfoId=:workoutInfoId LIMIT 1")
    fun getPendingSaveByWorkoutInfo(workoutInfoId: Int): PendingWorkout?

    @Query("SELECT workoutInfoId FROM pendingWorkouts")
    fun getPendingWorkoutIds(): List<Long>
}
