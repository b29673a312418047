package com.ua.zenvenix.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.cache.database.definition.ColumnDefinition;
import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A manager's disk cache in SQLite. The subclass makes the entity table "NAME_entity" (row id
 * "_id", one column keyed by the value it names) and maps rows to entities; this class keeps beside
 * it the entities' links ("NAME_links"), when each entity was stored ("NAME_metadata"), and the
 * pages fetched by href with their entities in order ("NAME_list", "NAME_list_items").
 */
public abstract class EntityDatabase<T, R extends EntityListRef<T>> extends SQLiteOpenHelper implements DiskCache<T> {

    protected static final String LOCAL_ID = "_id";
    protected static final String ENTITY_ID = "entity_id";
    private static final String LINK_KEY = "link_key";
    private static final String LINK_ID = "link_id";
    private static final String LINK_HREF = "link_href";
    private static final String LINK_NAME = "link_name";
    private static final String UPDATED = "updated_at";
    private static final String HREF = "href";
    private static final String TOTAL_COUNT = "total_count";
    private static final String LIST_ID = "list_id";
    private static final String POSITION = "position";

    protected final String entityName;
    private final String[] columnNames;
    private final String keyColumn;
    private final String entityTable;
    private final String linkTable;
    private final String metadataTable;
    private final String listTable;
    private final String listItemTable;

    protected EntityDatabase(Context context, String entityName, String databaseName, String[] columnNames,
                             String keyColumn, int version) {
        super(context, databaseName, null, version);
        this.entityName = entityName;
        this.columnNames = columnNames;
        this.keyColumn = keyColumn;
        this.entityTable = entityName + "_entity";
        this.linkTable = entityName + "_links";
        this.metadataTable = entityName + "_metadata";
        this.listTable = entityName + "_list";
        this.listItemTable = entityName + "_list_items";
    }

    public static String[] buildColumnNames(ColumnDefinition[] columns) {
        String[] names = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].getColumnName();
        }
        return names;
    }

    public static String buildCreateStatement(String tableName, ColumnDefinition[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(tableName).append(" (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(columns[i].getColumnName()).append(' ').append(columns[i].getSqlType());
        }
        return sql.append(')').toString();
    }

    protected abstract void createEntityTable(SQLiteDatabase db);

    protected abstract void onEntityUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract AbstractEntityList<T, R> createEntityList(long localId, String link, int totalCount);

    protected abstract T getEntityFromCursor(Cursor cursor);

    protected abstract ContentValues getContentValuesFromEntity(T entity);

    @Override
    public void onCreate(SQLiteDatabase db) {
        createEntityTable(db);
        db.execSQL("CREATE TABLE " + linkTable + " (" + LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ENTITY_ID + " INTEGER, " + LINK_KEY + " TEXT, " + LINK_ID + " TEXT, " + LINK_HREF + " TEXT, "
                + LINK_NAME + " TEXT)");
        db.execSQL("CREATE TABLE " + metadataTable + " (" + LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ENTITY_ID + " INTEGER, " + UPDATED + " INTEGER)");
        db.execSQL("CREATE TABLE " + listTable + " (" + LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + HREF + " TEXT UNIQUE, " + TOTAL_COUNT + " INTEGER, " + UPDATED + " INTEGER)");
        db.execSQL("CREATE TABLE " + listItemTable + " (" + LIST_ID + " INTEGER, " + ENTITY_ID + " INTEGER, "
                + POSITION + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onEntityUpgrade(db, oldVersion, newVersion);
    }

    // ---------------------------------------------------------------------------------------
    // Rows
    // ---------------------------------------------------------------------------------------

    private Long findLocalId(SQLiteDatabase db, String key) {
        if (key == null) {
            return null;
        }
        Cursor cursor = db.query(entityTable, new String[]{LOCAL_ID}, keyColumn + " = ?", new String[]{key},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    private T readEntity(SQLiteDatabase db, String selection, String[] args) {
        Cursor cursor = db.query(entityTable, columnNames, selection, args, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T entity = getEntityFromCursor(cursor);
            if (entity instanceof ApiTransferObject) {
                ApiTransferObject object = (ApiTransferObject) entity;
                long localId = cursor.getLong(cursor.getColumnIndexOrThrow(LOCAL_ID));
                object.setLocalId(localId);
                object.setLinkMap(getLinkMap(db, ENTITY_ID, localId));
            }
            return entity;
        } finally {
            cursor.close();
        }
    }

    /** Stores the entity (a new row, or over the row with the same key when replaceExisting). */
    private long storeEntity(SQLiteDatabase db, T entity, boolean replaceExisting, long now) {
        ContentValues values = getContentValuesFromEntity(entity);
        Long localId = findLocalId(db, values.getAsString(keyColumn));
        if (localId == null) {
            localId = db.insertOrThrow(entityTable, null, values);
        } else if (replaceExisting) {
            db.update(entityTable, values, LOCAL_ID + " = ?", new String[]{String.valueOf(localId)});
        } else {
            if (entity instanceof ApiTransferObject) {
                ((ApiTransferObject) entity).setLocalId(localId);
            }
            return localId;
        }
        deleteAllLinksWithId(db, ENTITY_ID, localId);
        deleteAllMetadataWithId(db, ENTITY_ID, localId);
        if (entity instanceof ApiTransferObject) {
            ApiTransferObject object = (ApiTransferObject) entity;
            object.setLocalId(localId);
            Map<String, ArrayList<Link>> links = object.getLinkMap();
            if (links != null) {
                for (Map.Entry<String, ArrayList<Link>> entry : links.entrySet()) {
                    for (Link link : entry.getValue()) {
                        ContentValues row = new ContentValues();
                        row.put(ENTITY_ID, localId);
                        row.put(LINK_KEY, entry.getKey());
                        row.put(LINK_ID, link.getId());
                        row.put(LINK_HREF, link.getHref());
                        row.put(LINK_NAME, link.getName());
                        db.insertOrThrow(linkTable, null, row);
                    }
                }
            }
        }
        ContentValues metadata = new ContentValues();
        metadata.put(ENTITY_ID, localId);
        metadata.put(UPDATED, now);
        db.insertOrThrow(metadataTable, null, metadata);
        return localId;
    }

    protected void deleteAllLinksWithId(SQLiteDatabase db, String column, long id) {
        db.delete(linkTable, column + " = ?", new String[]{String.valueOf(id)});
    }

    protected void deleteAllMetadataWithId(SQLiteDatabase db, String column, long id) {
        db.delete(metadataTable, column + " = ?", new String[]{String.valueOf(id)});
    }

    /** The stored links of the row, by relation, in the order they were stored. */
    protected Map<String, ArrayList<Link>> getLinkMap(SQLiteDatabase db, String column, long id) {
        Map<String, ArrayList<Link>> links = new HashMap<>();
        Cursor cursor = db.query(linkTable, new String[]{LINK_KEY, LINK_HREF, LINK_ID, LINK_NAME},
                column + " = ?", new String[]{String.valueOf(id)}, null, null, LOCAL_ID);
        try {
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                ArrayList<Link> list = links.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    links.put(key, list);
                }
                list.add(new Link(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return links;
    }

    // ---------------------------------------------------------------------------------------
    // DiskCache
    // ---------------------------------------------------------------------------------------

    @Override
    public synchronized T get(Reference ref) {
        if (ref == null || ref.getId() == null) {
            return null;
        }
        return readEntity(getReadableDatabase(), keyColumn + " = ?", new String[]{ref.getId()});
    }

    @Override
    public synchronized EntityList<T> getList(EntityListRef<T> ref) {
        if (ref == null || ref.getHref() == null) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor listCursor = db.query(listTable, new String[]{LOCAL_ID, TOTAL_COUNT}, HREF + " = ?",
                new String[]{ref.getHref()}, null, null, null);
        long listId;
        int totalCount;
        try {
            if (!listCursor.moveToFirst()) {
                return null;
            }
            listId = listCursor.getLong(0);
            totalCount = listCursor.getInt(1);
        } finally {
            listCursor.close();
        }
        AbstractEntityList<T, R> list = createEntityList(listId, ref.getHref(), totalCount);
        list.setSelfHref(ref.getHref());
        List<Long> entityIds = new ArrayList<>();
        Cursor items = db.query(listItemTable, new String[]{ENTITY_ID}, LIST_ID + " = ?",
                new String[]{String.valueOf(listId)}, null, null, POSITION);
        try {
            while (items.moveToNext()) {
                entityIds.add(items.getLong(0));
            }
        } finally {
            items.close();
        }
        for (Long entityId : entityIds) {
            T entity = readEntity(db, LOCAL_ID + " = ?", new String[]{String.valueOf(entityId)});
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }

    @Override
    public synchronized void put(T entity) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            storeEntity(db, entity, true, System.currentTimeMillis());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void putList(EntityListRef<T> ref, EntityList<T> list) {
        updateAfterFetch(ref, list, true);
    }

    /**
     * Stores a fetched page: each of its entities (over the stored one with the same key when
     * replaceExisting), their local ids set on them, and the page under the request's href.
     */
    public synchronized void updateAfterFetch(EntityListRef<T> request, EntityList<T> entityList, boolean replaceExisting) {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < entityList.getSize(); i++) {
                ids.add(storeEntity(db, entityList.get(i), replaceExisting, now));
            }
            if (request != null && request.getHref() != null) {
                removeList(db, request.getHref());
                ContentValues listRow = new ContentValues();
                listRow.put(HREF, request.getHref());
                listRow.put(TOTAL_COUNT, entityList.getTotalCount());
                listRow.put(UPDATED, now);
                long listId = db.insertOrThrow(listTable, null, listRow);
                for (int i = 0; i < ids.size(); i++) {
                    ContentValues item = new ContentValues();
                    item.put(LIST_ID, listId);
                    item.put(ENTITY_ID, ids.get(i));
                    item.put(POSITION, i);
                    db.insertOrThrow(listItemTable, null, item);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void removeList(SQLiteDatabase db, String href) {
        Cursor cursor = db.query(listTable, new String[]{LOCAL_ID}, HREF + " = ?", new String[]{href}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                db.delete(listItemTable, LIST_ID + " = ?", new String[]{String.valueOf(cursor.getLong(0))});
            }
        } finally {
            cursor.close();
        }
        db.delete(listTable, HREF + " = ?", new String[]{href});
    }

    /** Forgets every entity and list this database holds. */
    public synchronized void deleteAll() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (String table : new String[]{entityTable, linkTable, metadataTable, listTable, listItemTable}) {
                db.delete(table, null, null);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public synchronized void remove(Reference ref) {
        if (ref == null) {
            return;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            if (ref instanceof EntityListRef) {
                if (ref.getHref() != null) {
                    removeList(db, ref.getHref());
                }
            } else {
                Long localId = findLocalId(db, ref.getId());
                if (localId != null) {
                    db.delete(entityTable, LOCAL_ID + " = ?", new String[]{String.valueOf(localId)});
                    db.delete(listItemTable, ENTITY_ID + " = ?", new String[]{String.valueOf(localId)});
                    deleteAllLinksWithId(db, ENTITY_ID, localId);
                    deleteAllMetadataWithId(db, ENTITY_ID, localId);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public synchronized long getCacheAge(Reference ref) {
        if (ref == null) {
            return -1;
        }
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        if (ref instanceof EntityListRef) {
            if (ref.getHref() == null) {
                return -1;
            }
            cursor = db.query(listTable, new String[]{UPDATED}, HREF + " = ?", new String[]{ref.getHref()},
                    null, null, null);
        } else {
            Long localId = findLocalId(db, ref.getId());
            if (localId == null) {
                return -1;
            }
            cursor = db.query(metadataTable, new String[]{UPDATED}, ENTITY_ID + " = ?",
                    new String[]{String.valueOf(localId)}, null, null, null);
        }
        try {
            return cursor.moveToFirst() ? Math.max(0, System.currentTimeMillis() - cursor.getLong(0)) : -1;
        } finally {
            cursor.close();
        }
    }
}
