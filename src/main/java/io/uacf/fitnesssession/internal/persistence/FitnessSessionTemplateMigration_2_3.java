/*
 * Used when moving from version 2 to 3, this migration drops the fitnessSessionTemplate table and
 * recreates it empty with a fixed set of columns. It then passes the app files directory and two
 * name strings to clearSegmentTreeFilesOnMigration. The table work runs between beginTransaction
 * and an endTransaction in the finally block, so the transaction is ended even if a statement
 * throws.
 */
package io.uacf.fitnesssession.internal.persistence;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * This migration gets rid of all data, builds the new database schema, and ensures there is no existing segment tree data
 */
public final class FitnessSessionTemplateMigration_2_3 extends Migration {

    private final Context context;

    public FitnessSessionTemplateMigration_2_3(Context context) {
        super(2,3);
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        try {
            database.beginTransaction();
            // Dropping rather than altering the table discards every existing row. In the new
            // table, id is the only primary key column, and only created, updated and last_touched
            // may be NULL.
            database.execSQL("drop table if exists fitnessSessionTemplate");
            database.execSQL(
                    "create table fitnessSessionTemplate(" +
                        "id text primary key not null, " +
                        "created text, " +
                        "updated text, " +
                        "last_touched text, " +
                        "owner_id text not null, " +
                        "privacy text not null, " +
                        "segment_tree text not null)"
            );
            // The transaction is marked successful only after both statements have succeeded, so a
            // throw from either one ends the transaction unmarked in the finally block.
            database.setTransactionSuccessful();
            FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(context.getFilesDir(), "fitness_session_template_underarmour");
            FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(context.getFilesDir(), "unsynced_fitness_session_template");
        } finally {
            database.endTransaction();
        }
    }
}
