/*
 * Room database that holds the session, dynamic plan and recurring plan tables at schema version
 * 2. `TrainingPlanTypeConverters` is applied to every DAO, and Room supplies the implementations
 * of the abstract DAO getters.
 */
package com.velvadex.android.trainingplan

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
        entities = [
            TrainingPlanSessionEntity::class,
            DynamicPlanEntity::class,
            RecurringPlanEntity::class
        ],
        version = 2,
        autoMigrations = []
)
@TypeConverters(TrainingPlanTypeConverters::class)
abstract class TrainingPlanDatabase : RoomDatabase() {
    abstract fun trainingPlanSessionDao(): TrainingPlanSessionDao
    abstract fun dynamicPlanDao(): DynamicPlanDao
    abstract fun recurringPlanDao(): RecurringPlanDao

    companion object {
        const val TRAINING_PLAN_DATABASE_NAME = "training_plan.db"
    }
}
