package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.MuscleGroupDao
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity

/**
 * The muscle groups read from the server, the cache that activities' muscle group ids are resolved against.
 */
@Database(entities = [MuscleGroupEntity::class], version = 1, exportSchema = false)
internal abstract class MuscleGroupDatabase : RoomDatabase() {

    abstract fun muscleGroupDao(): MuscleGroupDao

    companion object {
        private const val DATABASE_NAME = "fitness_session_muscle_group.db"

        @Volatile
        private var instance: MuscleGroupDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): MuscleGroupDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MuscleGroupDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build()
                    .also { instance = it }
            }
    }
}
