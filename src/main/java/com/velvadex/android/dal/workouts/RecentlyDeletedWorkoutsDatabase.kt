/*
 * Declares a Room database with RecentlyDeletedWorkout as its only entity and exposes its DAO
 * through an abstract getter that Room implements.
 */
package com.velvadex.android.dal.workouts

import androidx.room.Database
import androidx.room.RoomDatabase

import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout

@Database(
        entities = [RecentlyDeletedWorkout::class],
        version = RecentlyDeletedWorkoutsDatabase.DATABASE_VERSION
)
abstract class RecentlyDeletedWorkoutsDatabase : RoomDatabase() {

    abstract fun getRecentlyDeletedDao(): RecentlyDeletedDao

    companion object {
        const val DATABASE_VERSION = 1
        /**
         * The file name on disk; changing this string would open a different, empty database file.
         */
        const val RECENTLY_DELETED_WORKOUT_DATABASE_NAME = "recentltyDeletedworkout.db"
    }
}
