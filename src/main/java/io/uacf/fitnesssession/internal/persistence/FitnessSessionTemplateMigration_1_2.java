package io.uacf.fitnesssession.internal.persistence;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * This migration gets rid of all data and ensures there is no existing segment tree data
 */
public final class FitnessSessionTemplateMigration_1_2 extends Migration {

    private final Context context;

    public FitnessSessionTemplateMigration_1_2(Context context) {
        super(1, 2);
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every template row is deleted rather than converted, so a device upgrading from version
        // 1 keeps no templates after this step.
        database.execSQL("DELETE from fitnessSessionTemplate");
        // The prefix string must match the names of files written under the app's files directory,
        // or stale segment tree files survive the upgrade.
        FitnessSessionTemplateMigration_1_2Kt.clearSegmentTreeFilesOnMigration(context.getFilesDir(), "underarmour:fitness-session-template:");
    }
}
