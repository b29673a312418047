package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The member's recurring (custom) plans, each kept under the plan's id.
 */
@Dao
interface RecurringPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(planEntity: RecurringPlanEntity)

    @Query("DELETE FROM recurring_plan WHERE planId=:planId")
    fun deletePlanWithId(planId: Long)

    @Query("SELECT * FROM recurring_plan")
    fun getAll(): List<RecurringPlanEntity>
}
