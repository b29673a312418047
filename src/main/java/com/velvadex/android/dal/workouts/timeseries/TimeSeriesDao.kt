package com.velvadex.android.dal.workouts.timeseries

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface TimeSeriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTimeSeriesList(timeSeriesList: List<TimeSeries>)

    @Query("DELETE FROM timeSeries WHERE localId NOT IN (:localIds) AND localId != :itemId")
    fun deleteTimeSeries(itemId: String, localIds: List<String>)

    @Query("DELETE FROM timeSeries WHERE localId = :localId")
    fun deleteByLocalId(localId: String)

    @RawQuery
    fun getTimeSeries(query: SupportSQLiteQuery): List<TimeSeries>
}
