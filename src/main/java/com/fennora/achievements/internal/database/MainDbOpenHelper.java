/*
 * Opens the achievements SQLite file and fans lifecycle events out to every table. onCreate and
 * onUpgrade wrap the platform database, build the same eight table objects through getTables and
 * call each one's onCreate or onUpgrade. clear does the same with the no-argument deleteData on a
 * database that is already wrapped. A new table has to be listed in getTables so that creation,
 * upgrade and clearing all reach it.
 */
package com.fennora.achievements.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fennora.core.database.DatabaseTable;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.database.SQLiteDatabaseWrapperFactory;
import com.fennora.core.database.SQLiteDatabaseWrapperOpenHelper;
import com.fennora.core.util.Enumerable;
import com.fennora.core.util.Function1;

import java.util.Arrays;
import java.util.List;

public class MainDbOpenHelper extends SQLiteDatabaseWrapperOpenHelper {

    /**
     * Raising this makes the platform call onUpgrade on an existing file, which passes both
     * version numbers to each table.
     */
    private static final int DB_VERSION = 1;

    public MainDbOpenHelper(Context context) {
        super(context, "uacf-achievements.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The platform hands over a raw SQLiteDatabase, so it is wrapped before being given to the
        // tables, which take a wrapper.
        SQLiteDatabaseWrapper wrapper = SQLiteDatabaseWrapperFactory.wrap(db);
        List<DatabaseTable> tables = getTables(wrapper);
        Enumerable.forEach(tables, new Function1<DatabaseTable>() {
            @Override
            public void execute(DatabaseTable databaseTable) {
                databaseTable.onCreate();
            }
        });
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {
        SQLiteDatabaseWrapper wrapper = SQLiteDatabaseWrapperFactory.wrap(db);
        List<DatabaseTable> tables = getTables(wrapper);
        Enumerable.forEach(tables, new Function1<DatabaseTable>() {
            @Override
            public void execute(DatabaseTable databaseTable) {
                databaseTable.onUpgrade(oldVersion, newVersion);
            }
        });
    }

    private List<DatabaseTable> getTables(SQLiteDatabaseWrapper db) {
        // Each call builds new table objects, and this order is the order in which onCreate,
        // onUpgrade and clear visit them.
        return Arrays.asList(
                new AchievementsTable(db),
                new TagsTable(db),
                new CollectionsTable(db),
                new CollectionGroupTable(db),
                new GroupAchievementTable(db),
                new ContextTable(db), new GroupsTable(db),
                new UserAchievementsTable(db));
    }

    public void clear(SQLiteDatabaseWrapper db) {
        List<DatabaseTable> tables = getTables(db);
        Enumerable.forEach(tables, new Function1<DatabaseTable>() {
            @Override
            public void execute(DatabaseTable databaseTable) {
                databaseTable.deleteData();
            }
        });
    }
}
