/*
 * Persists collections and drives the write and read cascade below them. overwrite clears the
 * table, then for each collection rewrites its group links, upserts its groups, which in turn
 * write achievements and tags, and inserts the collection row. Reads filter by slug or return
 * every row, then load each collection's groups, their achievements and those achievements' tags
 * with nested queries.
 */
package com.fennora.achievements.internal.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.core.database.CursorMapper;
import com.fennora.core.database.DatabaseTableImpl;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionsTable extends DatabaseTableImpl {

    public static final String TABLE_NAME = "collections";

    /**
     * groupsTable serves both writing and reading, while collectionGroupTable is only used to
     * rewrite links in overwrite.
     */
    private GroupsTable groupsTable;
    private CollectionGroupTable collectionGroupTable;

    public CollectionsTable(SQLiteDatabaseWrapper db) {
        super(db, TABLE_NAME);
        this.groupsTable = new GroupsTable(db);
        this.collectionGroupTable = new CollectionGroupTable(db);
    }

    @Override
    public void onCreate() {
        super.createTable(Columns._ID + " TEXT NOT NULL",
                Columns.NAME + " TEXT NOT NULL",
                Columns.SLUG + " TEXT NOT NULL");
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        // no op
    }

    public void overwrite(List<Collection> collections) {
        // Clears the table first, so after the loop only the collections in this list remain, and
        // an empty list leaves the table empty; that is why a plain insertData is enough below.
        super.deleteData();

        for (Collection collection : collections) {
            ContentValues values = new ContentValues();
            values.put(Columns._ID, collection.getId());
            values.put(Columns.NAME, collection.getName());
            values.put(Columns.SLUG, collection.getSlug());

            collectionGroupTable.overwrite(collection.getId(), collection.getGroups());
            groupsTable.overwrite(collection.getGroups());

            insertData(values);
        }
    }

    public List<Collection> returnCollections(CollectionSlug slug) {
        // A null slug lists every collection; otherwise only rows whose slug column equals
        // slug.name, placed between single quotes, are returned.
        String query = (slug != null) ?
                String.format("SELECT * FROM %s WHERE  %s = '%s'", TABLE_NAME, Columns.SLUG, slug.name):
                String.format("SELECT * FROM %s", TABLE_NAME);

        return parseEventsAndCloseCursor(super.rawQuery(query));
    }

    private List<Collection> parseEventsAndCloseCursor(Cursor cursor) {
        List<Collection> collections = new ArrayList<>();
        CursorMapper cursorMapper = new CursorMapper(cursor);
        try {
            while (cursor.moveToNext()) {
                Collection collection = new Collection();
                collection.setId(cursorMapper.getString(Columns._ID));
                collection.setName(cursorMapper.getString(Columns.NAME));
                collection.setSlug(cursorMapper.getString(Columns.SLUG));
                // Each collection row adds one groups query, each group one achievements query and
                // each achievement one tags query, so one collection with 2 groups of 3
                // achievements costs 1 + 1 + 2 + 6 = 10 queries.
                collection.setGroups(groupsTable.returnGroups(collection.getId()));

                collections.add(collection);
            }
        } finally {
            CursorUtils.close(cursor);
        }
        return collections;
    }

    public static final class Columns {
        public static final String _ID = "_id";
        public static final String NAME = "name";
        public static final String SLUG = "slug";
    }
}
