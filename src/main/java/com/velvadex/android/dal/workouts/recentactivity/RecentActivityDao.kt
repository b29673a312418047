package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface RecentActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentActivity: RecentActivity)

    @Query("SELECT * FROM recentActivities where _id=:id LIMIT 1")
    fun getRecentActivity(id: Long): RecentActivity?

    @Query("DELETE FROM recentActivities where _id=:id")
    fun deleteRecentActivity(id: Long)

    @RawQuery
    fun fetchRecentActivities(simpleSQLiteQuery: SupportSQLiteQuery): List<RecentActivity>
}
