package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionActivityDao
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity

/**
 * The exercise catalogue (activities) read from the server.
 */
@Database(entities = [FitnessSessionActivityEntity::class], version = 1, exportSchema = false)
internal abstract class FitnessSessionActivityDatabase : RoomDatabase() {

    abstract fun fitnessSessionActivityDao(): FitnessSessionActivityDao

    companion object {
        private const val DATABASE_NAME = "fitness_session_activity.db"

        @Volatile
        private var instance: FitnessSessionActivityDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): FitnessSessionActivityDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionActivityDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
