package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The plans' sessions; a session's date is kept as its epoch day.
 */
@Dao
interface TrainingPlanSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trainingPlanSessionEntity: TrainingPlanSessionEntity)

    @Query("SELECT * FROM tp_session WHERE date BETWEEN :fromEpochDay AND :toEpochDay")
    fun getTrainingPlanSessionToday(fromEpochDay: Long, toEpochDay: Long): List<TrainingPlanSessionEntity>

    @Query("SELECT * FROM tp_session")
    fun getAll(): List<TrainingPlanSessionEntity>
}
