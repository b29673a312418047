package com.velvadex.android.trainingplan

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The member's dynamic plan: one row at most, kept under the plan's id.
 */
@Dao
interface DynamicPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(currentPlan: DynamicPlanEntity)

    @Query("DELETE FROM dynamic_plan WHERE planId=:planId")
    fun deletePlanWithId(planId: Long)

    @Query("SELECT * FROM dynamic_plan")
    fun getAll(): DynamicPlanEntity?
}
