package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity

/**
 * The fitness sessions saved on the device and not yet accepted by the server.
 */
@Database(entities = [FitnessSessionEntity::class], version = 3, exportSchema = false)
internal abstract class UnsyncedFitnessSessionDatabase : RoomDatabase() {

    abstract fun fitnessSessionDao(): FitnessSessionDao

    companion object {
        private const val DATABASE_NAME = "unsynced_fitness_session.db"

        @Volatile
        private var instance: UnsyncedFitnessSessionDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): UnsyncedFitnessSessionDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, UnsyncedFitnessSessionDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
