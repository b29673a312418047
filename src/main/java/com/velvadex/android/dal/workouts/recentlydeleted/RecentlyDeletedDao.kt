package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentlyDeletedDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRecentlyDeletedWorkout(workout: RecentlyDeletedWorkout)

    @Query("DELETE FROM RecentlyDeletedWorkout")
    fun deleteAllRecentlyDeletedWorkout()

    @Query("DELETE FROM RecentlyDeletedWorkout WHERE workoutInfoId = :workoutInfoId")
    fun deleteRecentlyDeletedWorkoutId(workoutInfoId: String)

    @Query("SELECT * FROM RecentlyDeletedWorkout")
    fun getAllRecentDeletedWorkouts(): List<RecentlyDeletedWorkout>
}
