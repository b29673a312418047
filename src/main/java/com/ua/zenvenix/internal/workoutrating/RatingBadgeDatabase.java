/*
 * Stores rating badges in their own SQLite database, in a table with one column per badge field
 * plus a local id. The overrides below supply the table schema and convert between rows and
 * RatingBadgeImpl objects. The image URL is kept as its template string and rebuilt into an
 * ImageUrlImpl when a row is read.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ua.zenvenix.cache.EntityDatabase;
import com.ua.zenvenix.cache.database.definition.ColumnDefinition;
import com.ua.zenvenix.cache.database.definition.LocalIdColumnDefinition;
import com.ua.zenvenix.cache.database.definition.StringColumnDefinition;
import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.ImageUrlImpl;

public class RatingBadgeDatabase extends EntityDatabase<RatingBadge, RatingBadgeListRef> {

    private final static String ENTITY_NAME = "rating_badge";
    private final static String DATABASE_NAME = ENTITY_NAME + ".db";
    private final static int DATABASE_VERSION = 1;

    private static RatingBadgeDatabase mInstance;

    /**
     * Lazily created singleton, synchronized so only one instance is built; holds the application
     * context so no Activity is retained.
     */
    public static synchronized RatingBadgeDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RatingBadgeDatabase(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * The positions 0 to 4 match the order of ALL_COLUMNS, which drives both the create statement
     * and the column name list, so a new column needs the next index and a place at the end of
     * that array.
     */
    private static final ColumnDefinition<Long> LOCAL_ID = new LocalIdColumnDefinition(0, "_id");

    private static final ColumnDefinition<String> REMOTE_ID = new StringColumnDefinition(1, "remote_id");

    private static final ColumnDefinition<String> CODE = new StringColumnDefinition(2, "code");

    private static final ColumnDefinition<String> DESCRIPTION = new StringColumnDefinition(3, "description");

    private static final ColumnDefinition<String> IMAGE_URL = new StringColumnDefinition(4, "mobile_image_url");

    private static final ColumnDefinition[] ALL_COLUMNS = new ColumnDefinition[]{
            LOCAL_ID, REMOTE_ID, CODE, DESCRIPTION, IMAGE_URL
    };

    private final static String TABLE_NAME = "rating_badge_entity";

    RatingBadgeDatabase(Context context) {
        // The column names are derived from ALL_COLUMNS, so the name list handed to the base class
        // cannot drift from the table schema.
        super(context, ENTITY_NAME, DATABASE_NAME, buildColumnNames(ALL_COLUMNS), REMOTE_ID.getColumnName(), DATABASE_VERSION);
    }

    @Override
    protected void createEntityTable(SQLiteDatabase db) {
        String createStatement = buildCreateStatement(TABLE_NAME, ALL_COLUMNS);
        db.execSQL(createStatement);
    }

    @Override
    public void onEntityUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    protected AbstractEntityList<RatingBadge, RatingBadgeListRef> createEntityList(long localId, String remoteId, int totalCount) {
        // The local and remote ids are ignored; the list starts without items and only its total
        // count is set.
        RatingBadgeList entityList = new RatingBadgeList();
        entityList.setTotalCount(totalCount);
        return entityList;
    }

    @Override
    protected RatingBadge getEntityFromCursor(Cursor cursor) {
        RatingBadgeImpl ratingBadge = new RatingBadgeImpl();
        // The fields are read one column at a time through their definitions, and the stored
        // template string is wrapped in a new ImageUrlImpl.
        ratingBadge.setLocalId(LOCAL_ID.read(cursor));
        ratingBadge.setRemoteId(REMOTE_ID.read(cursor));
        ratingBadge.setCode(CODE.read(cursor));
        ratingBadge.setDescription(DESCRIPTION.read(cursor));
        ImageUrlImpl logoUrl = ImageUrlImpl.getBuilder().setTemplate(IMAGE_URL.read(cursor)).build();
        ratingBadge.setImageUrl(logoUrl);
        return ratingBadge;
    }

    @Override
    protected ContentValues getContentValuesFromEntity(RatingBadge entity) {
        // The local id is left out of the values. The image URL is cast to ImageUrlImpl to get its
        // template, so any other ImageUrl implementation raises ClassCastException and a null one
        // raises NullPointerException.
        ContentValues contentValues = new ContentValues();
        REMOTE_ID.write(entity.getRemoteId(), contentValues);
        CODE.write(entity.getCode(), contentValues);
        DESCRIPTION.write(entity.getDescription(), contentValues);
        IMAGE_URL.write(((ImageUrlImpl) entity.getImageUrl()).getTemplate(), contentValues);
        return contentValues;
    }
}
