package com.velvadex.android.dal.workouts.recentlydeleted

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentlyDeletedDao_Impl(
  __db: RoomDatabase,
) : RecentlyDeletedDao {
  private val db: RoomDatabase

  private val __insertAdapterOfRecentlyDeletedWorkout: EntityInsertAdapter<RecentlyDeletedWorkout>
  init {
    this.db = __db
    this.__insertAdapterOfRecentlyDeletedWorkout = object : EntityInsertAdapter<RecentlyDeletedWorkout>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentlyDeletedWorkout` (`workoutInfoId`,`deletedTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyDeletedWorkout) {
        statement.bindText(1, entity.workoutInfoLocalId)
        statement.bindLong(2, entity.deletedTime)
      }
    }
  }

  public override fun saveRecentlyDeletedWorkout(workout: RecentlyDeletedWorkout): Unit = performBlocking(db, false, true) { _connection ->
    __insertAdapterOfRecentlyDeletedWorkout.insert(_connection, workout)
  }

  public override fun deleteAllRecentlyDeletedWorkout(): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RecentlyDeletedWorkout")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteRecentlyDeletedWorkoutId(workoutInfoId: String): Unit = performBlocking(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RecentlyDeletedWorkout WHERE workoutInfoId= ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, workoutInfoId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllRecentDeletedWorkouts(): List<RecentlyDeletedWorkout> = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT `RecentlyDeletedWorkout`.`workoutInfoId` AS `workoutInfoId`, `RecentlyDeletedWorkout`.`deletedTime` AS `deletedTime` FROM RecentlyDeletedWorkout"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      buildList<RecentlyDeletedWorkout> {
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(1)
          add(RecentlyDeletedWorkout(workoutInfoLocalId = _tmpId, deletedTime = _tmpDate))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
