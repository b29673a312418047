/*
 * Moving from version 3 to 4, this migration adds a nullable TEXT column, original_template_id, to
 * fitnessSessionTemplate. Existing rows keep their data and get NULL in it, since no default is
 * given.
 */
package io.uacf.fitnesssession.internal.persistence;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds original template ID column
 */
public final class FitnessSessionTemplateMigration_3_4 extends Migration {

    public FitnessSessionTemplateMigration_3_4() {
        super(3,4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE fitnessSessionTemplate ADD COLUMN original_template_id TEXT");
    }
}
