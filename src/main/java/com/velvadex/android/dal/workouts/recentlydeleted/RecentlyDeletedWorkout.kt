/*
 * Room entity holding one row per deleted workout, keyed by its local id, with its deletion time.
 */
package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property workoutInfoLocalId is stored in the column named workoutInfoId.
 */
@Entity
public data class RecentlyDeletedWorkout(
  @PrimaryKey
  @ColumnInfo(name = "workoutInfoId")
  public var workoutInfoLocalId: String = "",
  public val deletedTime: Long,
)
