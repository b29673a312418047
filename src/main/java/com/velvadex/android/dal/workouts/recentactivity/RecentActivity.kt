/*
 * Room entity keyed by the workout activity id (column _id) that records a lastused value.
 */
package com.velvadex.android.dal.workouts.recentactivity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recentActivities")
data class RecentActivity(
        @PrimaryKey
        @ColumnInfo(name = "_id")
        var workoutActivityId: Long = 0,

        @ColumnInfo(name = "lastused")
        var lastUsed: Long = 0
) {
        /**
         * Nullable extra column named id, distinct from the primary key _id.
         */
        @ColumnInfo(name = "id")
        var id: Long? = null
}
