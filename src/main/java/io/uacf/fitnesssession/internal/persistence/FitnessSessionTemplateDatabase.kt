package io.uacf.fitnesssession.internal.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import io.uacf.fitnesssession.internal.persistence.dao.FitnessSessionTemplateDao
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity

/**
 * The routine templates read from the server (the synced copies).
 */
@Database(entities = [FitnessSessionTemplateEntity::class], version = 4, exportSchema = false)
internal abstract class FitnessSessionTemplateDatabase : RoomDatabase() {

    abstract fun fitnessSessionTemplateDao(): FitnessSessionTemplateDao

    companion object {
        private const val DATABASE_NAME = "fitness_session_template.db"

        @Volatile
        private var instance: FitnessSessionTemplateDatabase? = null

        /**
         * One database a process. The SDK's synchronous calls may run on the main thread (they
         * only warn there), so the database allows it.
         */
        @JvmStatic
        fun getInstance(context: Context): FitnessSessionTemplateDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, FitnessSessionTemplateDatabase::class.java, DATABASE_NAME)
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
