package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity

/**
 * The routine templates saved on the device and not yet accepted by the server.
 */
@Database(entities = [FitnessSessionTemplateEntity::class], version = 4, exportSchema = false)
internal abstract class UnsyncedFitnessSessionTemplateDatabase : RoomDatabase() {

    abstract fun fitnessSessionTemplateDao(): FitnessSessionTemplateDao

    companion object {
        private const val DATABASE_NAME = "unsynced_fitness_session_template.db"

        @Volatile
        private var instance: UnsyncedFitnessSessionTemplateDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): UnsyncedFitnessSessionTemplateDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, UnsyncedFitnessSessionTemplateDatabase::class.java, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(
                        FitnessSessionTemplateMigration_1_2(context.applicationContext),
                        FitnessSessionTemplateMigration_2_3(context.applicationContext),
                        FitnessSessionTemplateMigration_3_4()
                    )
                    .build()
                    .also { instance = it }
            }
    }
}
