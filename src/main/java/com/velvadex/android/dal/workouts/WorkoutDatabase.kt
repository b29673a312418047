/*
 * Declares the Room database for workouts, with six entity tables and DAO accessors. Static
 * helpers build one direct migration per older version and a callback that fills the recent
 * activity table when the database is first created.
 */
package com.velvadex.android.dal.workouts

import android.content.Context

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUriDao
import com.velvadex.android.dal.workouts.recentactivity.RecentActivity
import com.velvadex.android.dal.workouts.recentactivity.RecentActivityDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedWorkout
import com.velvadex.android.dal.workouts.timeseries.TimeSeries
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesDao

@Database(
        entities = [
            PendingWorkout::class,
            TimeSeries::class,
            WorkoutInfo::class,
            RecentActivity::class,
            PendingWorkoutPhotoUri::class,
            RecentlyDeletedWorkout::class
        ],
        version = WorkoutDatabase.DATABASE_VERSION
)
abstract class WorkoutDatabase : RoomDatabase() {
    abstract fun getPendingWorkoutDao(): PendingWorkoutsDao
    abstract fun getTimeSeriesDao(): TimeSeriesDao
    abstract fun getWorkoutInfoDao(): WorkoutInfoDao
    abstract fun getRecentActivityDao(): RecentActivityDao
    abstract fun getPendingWorkoutPhotoUriDao(): PendingWorkoutPhotoUriDao

    companion object {
        const val DATABASE_ROOM_MIGRATION_VERSION = 32
        /**
         * Serves both as the schema version in the annotation and as the target of every legacy
         * migration, so raising it retargets all of them.
         */
        const val DATABASE_VERSION = 40
        const val WORKOUT_DATABASE_NAME = "workout.db"

        // One migration from every older version straight to the current one
        @JvmStatic
        fun buildLegacyMigrations(): Array<Migration> =
                mutableListOf<Migration>()
                        .apply {
                            // The range is inclusive, so start versions run from 1 through
                            // DATABASE_VERSION. For example, a database at version 25 takes
                            // Migration(25, 40) in a single step.
                            for (databaseVersion in 1..DATABASE_VERSION) {
                                add(
                                        object: Migration(databaseVersion, DATABASE_VERSION) {
                                            // Upgrades the tables in this fixed order, passing
                                            // each call the version the database is migrating
                                            // from.
                                            override fun migrate(database: SupportSQLiteDatabase) {
                                                upgradeTimeSeriesTable(databaseVersion, database)
                                                upgradePendingWorkoutsTable(databaseVersion, database)
                                                upgradeWorkoutInfoTable(databaseVersion, database)
                                                upgradeRecentActivityTable(databaseVersion, database)
                                                upgradePendingPhotosTable(databaseVersion, database)
                                            }
                                        }
                                )
                            }
                        }.toTypedArray()

        @JvmStatic
        fun addRecentActivityCallback(context: Context): RoomDatabase.Callback =
                object : Callback() {
                    // Room calls onCreate only when it creates the database, not on a later open
                    // or after a migration, so upgraded databases never get this fill.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        fillRecentActivityTable(db, context)
                    }
                }
    }
}
