package com.velvadex.android.dal.workouts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WorkoutInfoDao {
    @Query("DELETE FROM workouts where _id NOT IN (:ids)")
    fun deleteNotInPendingWorkouts(ids: List<Long>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWorkoutInfo(workoutInfo: WorkoutInfo): Long

    @Delete
    fun deleteWorkoutInfo(workoutInfo: WorkoutInfo): Int

    @Query("SELECT localId FROM workouts")
    fun getWorkoutInfoLocalIds(): List<String>

    @Query("SELECT * FROM workouts where localId=:id LIMIT 1")
    fun getWorkoutInfoByLocalId(id: String): WorkoutInfo?

    @Query("SELECT * FROM workouts where _id=:id LIMIT 1")
    fun getWorkoutById(id: Long): WorkoutInfo?
}
