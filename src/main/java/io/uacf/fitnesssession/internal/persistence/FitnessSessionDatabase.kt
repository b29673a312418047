package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionDao
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity

/**
 * The fitness sessions read from the server (the synced copies).
 */
@Database(entities = [FitnessSessionEntity::class], version = 3, exportSchema = false)
internal abstract class FitnessSessionDatabase : RoomDatabase() {

    abstract fun fitnessSessionDao(): FitnessSessionDao

    companion object {
        private const val DATABASE_NAME = "fitness_session.db"

        @Volatile
        private var instance: FitnessSessionDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): FitnessSessionDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
