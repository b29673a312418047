/*
 * Stores rating campaigns in a local SQLite table and answers which campaign applies to an
 * activity type at a given time. Rows map to and from RatingCampaignImpl through the ordered
 * column definitions, and the logo URL is kept as its template string. After each list fetch the
 * base update runs, and then every stored row missing from the fetched list is deleted along with
 * its links and metadata. The active-campaign lookup joins the entity table with its link table on
 * the activity type id and a time window. Both the pruning and the lookup are synchronized, run
 * inside a transaction and close the database when they finish.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.EntityDatabase;
import com.ua.zenvenix.cache.database.definition.ColumnDefinition;
import com.ua.zenvenix.cache.database.definition.DateColumnDefinition;
import com.ua.zenvenix.cache.database.definition.LocalIdColumnDefinition;
import com.ua.zenvenix.cache.database.definition.StringColumnDefinition;
import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.ImageUrlImpl;

import java.util.Date;

public class RatingCampaignDatabase extends EntityDatabase<RatingCampaign, RatingCampaignListRef> {

    private static final String DATABASE_NAME = "rating_campaign.db";
    private static final int DATABASE_VERSION = 1;
    private static final String ENTITY_NAME = "rating_campaign";
    /**
     * Resolves to "rating_campaign_entity"; getActiveCampaign builds the link table name the same
     * way, as "rating_campaign_links".
     */
    private static final String TABLE_NAME = String.format("%s_entity", ENTITY_NAME);

    private static RatingCampaignDatabase mInstance;

    /**
     * Lazily creates one shared instance holding the application context, so an activity context
     * is not retained. The method is synchronized, so only one instance is ever built.
     */
    public static synchronized RatingCampaignDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RatingCampaignDatabase(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Each definition's position, 0 to 9, matches its place in ALL_COLUMNS, and that array is the
     * column order of the created table; keep the two in step when adding a column.
     */
    private static final ColumnDefinition<Long> LOCAL_ID
            = new LocalIdColumnDefinition(0, "_id");
    private static final ColumnDefinition<String> REMOTE_ID
            = new StringColumnDefinition(1, "remote_id");
    private static final ColumnDefinition<String> SHORT_NAME
            = new StringColumnDefinition(2, "short_name");
    private static final ColumnDefinition<String> RATE_TITLE
            = new StringColumnDefinition(3, "title");
    private static final ColumnDefinition<String> PRE_LOGO_TEXT
            = new StringColumnDefinition(4, "pre_logo_text");
    private static final ColumnDefinition<String> NO_BADGE_SELECTED_TEXT
            = new StringColumnDefinition(5, "no_badge_selected_text");
    private static final ColumnDefinition<String> LOGO_URL
            = new StringColumnDefinition(6, "mobile_sponsor_logo_url");
    private static final ColumnDefinition<String> NOTE_AUTOFILL_TEXT
            = new StringColumnDefinition(7, "note_autofill_text");
    private static final ColumnDefinition<Date> START_DATE
            = new DateColumnDefinition(8, "start_datetime_utc");
    private static final ColumnDefinition<Date> END_DATE
            = new DateColumnDefinition(9, "end_datetime_utc");

    private static final ColumnDefinition[] ALL_COLUMNS = new ColumnDefinition[] {
            LOCAL_ID,
            REMOTE_ID,
            SHORT_NAME,
            RATE_TITLE,
            PRE_LOGO_TEXT,
            NO_BADGE_SELECTED_TEXT,
            LOGO_URL,
            NOTE_AUTOFILL_TEXT,
            START_DATE,
            END_DATE
    };

    RatingCampaignDatabase(Context context) {
        // Besides the full column list, the base class receives the short_name column name;
        // RatingCampaignImpl also uses shortName as the id of its references.
        super(context, ENTITY_NAME, DATABASE_NAME, buildColumnNames(ALL_COLUMNS), SHORT_NAME.getColumnName(), DATABASE_VERSION);
    }

    @Override
    protected void createEntityTable(SQLiteDatabase db) {
        String createTableStatement
                = buildCreateStatement(TABLE_NAME, ALL_COLUMNS);
        db.execSQL(createTableStatement);
    }

    /**
     * DATABASE_VERSION is still 1, so there is nothing to migrate yet; a schema change needs a
     * version bump and matching steps here.
     */
    @Override
    public void onEntityUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No upgrades yet
    }

    @Override
    protected AbstractEntityList<RatingCampaign, RatingCampaignListRef> createEntityList(long localId, String link, int totalCount) {
        RatingCampaignList entityList = new RatingCampaignList();
        entityList.setTotalCount(totalCount);

        return entityList;
    }

    @Override
    protected RatingCampaignImpl getEntityFromCursor(Cursor cursor) {
        RatingCampaignImpl campaign = new RatingCampaignImpl();

        campaign.setLocalId(LOCAL_ID.read(cursor));
        campaign.setRemoteId(REMOTE_ID.read(cursor));
        campaign.setShortName(SHORT_NAME.read(cursor));
        campaign.setRateTitle(RATE_TITLE.read(cursor));
        campaign.setPreLogoText(PRE_LOGO_TEXT.read(cursor));
        campaign.setNoBadgeSelectedText(NO_BADGE_SELECTED_TEXT.read(cursor));
        // The stored template string is turned back into an ImageUrlImpl, so every campaign read
        // here has a logo URL object.
        ImageUrlImpl logoUrl = ImageUrlImpl.getBuilder().setTemplate(LOGO_URL.read(cursor)).build();
        campaign.setLogoUrl(logoUrl);
        campaign.setNoteAutofillText(NOTE_AUTOFILL_TEXT.read(cursor));
        campaign.setStartDate(START_DATE.read(cursor));
        campaign.setEndDate(END_DATE.read(cursor));

        return campaign;
    }

    @Override
    protected ContentValues getContentValuesFromEntity(RatingCampaign campaign) {
        // LOCAL_ID is not written; only the nine data columns go into the values.
        ContentValues contentValues = new ContentValues();

        REMOTE_ID.write(campaign.getRemoteId(), contentValues);
        SHORT_NAME.write(campaign.getShortName(), contentValues);
        RATE_TITLE.write(campaign.getRateTitle(), contentValues);
        PRE_LOGO_TEXT.write(campaign.getPreLogoText(), contentValues);
        NO_BADGE_SELECTED_TEXT.write(campaign.getNoBadgeSelectedText(), contentValues);
        // Requires the logo URL to be a non-null ImageUrlImpl, as getEntityFromCursor builds it;
        // only its template is stored and read back.
        LOGO_URL.write(((ImageUrlImpl)campaign.getLogoUrl()).getTemplate(), contentValues);
        NOTE_AUTOFILL_TEXT.write(campaign.getNoteAutofillText(), contentValues);
        START_DATE.write(campaign.getStartDate(), contentValues);
        END_DATE.write(campaign.getEndDate(), contentValues);

        return contentValues;
    }

    @Override
    public synchronized void updateAfterFetch(EntityListRef<RatingCampaign> request, EntityList<RatingCampaign> entityList, boolean replaceExisting) {
        // The base update runs first and pruning second, so after a fetch the table keeps only the
        // campaigns in entityList. Because the method is synchronized, no other update or lookup
        // on this instance can run in between.
        super.updateAfterFetch(request, entityList, replaceExisting);

        deleteOldCampaignsFromDatabase(entityList);
    }

    // Removes every stored campaign that is not in the given list, along with its links and metadata.
    private void deleteOldCampaignsFromDatabase(EntityList<RatingCampaign> entityList) {
        // Collects the local ids of the fetched campaigns; each entry must be a RatingCampaignImpl
        // or the cast throws.
        Long[] ids = new Long[entityList.getSize()];

        for (int i = 0; i < entityList.getSize(); i++) {
            RatingCampaignImpl campaign = (RatingCampaignImpl) entityList.get(i);
            ids[i] = campaign.getLocalId();
        }

        String fmt = "%s NOT IN (%s)";
        // For ids 3 and 7 this yields "_id NOT IN (3,7)". The same selection first finds the stale
        // rows and then deletes them.
        String selection = String.format(fmt, LOCAL_ID.getColumnName(), TextUtils.join(",", ids));

        SQLiteDatabase db = getWritableDatabase();
        // The link, metadata and row deletes commit together; if any step throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back.
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_NAME, new String[] {LOCAL_ID.getColumnName()}, selection, null, null ,null ,null);

            if (cursor != null) {
                // The cursor is filled lazily, so the reads below and this delete all run inside
                // one transaction; keep them there.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Links and metadata are keyed by entity_id, which holds the campaign's local
                    // id, and are removed for each stale campaign.
                    deleteAllLinksWithId(db, "entity_id", id);
                    deleteAllMetadataWithId(db, "entity_id", id);
                }

                // Runs after the cursor has been read to the end and uses the same selection, so
                // the deleted rows are exactly those whose links and metadata were cleared.
                db.delete(TABLE_NAME, selection, null);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            // Closes the database at the end of every call, whether it succeeds or fails.
            close();
        }
    }

    /**
     * Returns the campaign linked to the activity type whose window covers timeInMillis, with its
     * link map filled, or null when none matches.
     */
    public synchronized RatingCampaign getActiveCampaign(ActivityTypeRef activityTypeRef, long timeInMillis) throws UaException {
        RatingCampaignImpl campaign = null;

        String linkTableName = String.format("%s%s", ENTITY_NAME, "_links");
        // The window is start <= time < end: with a start of 1000 and an end of 2000, a time of
        // 1000 matches and a time of 2000 does not. The time is formatted straight into the SQL,
        // while the activity type id is bound through the ? placeholder.
        String rawQueryFormat = "SELECT %s.* FROM %s JOIN %s ON %s.%s = %s.%s WHERE %s.%s = (?) AND %s.%s = 'activity_types' AND %s >= %s.%s AND %s < %s.%s";
        String rawQuery = String.format(rawQueryFormat,
                TABLE_NAME,
                TABLE_NAME,
                linkTableName,
                TABLE_NAME,
                LOCAL_ID.getColumnName(),
                linkTableName,
                "entity_id",
                linkTableName,
                "link_id",
                linkTableName,
                "link_key",
                timeInMillis,
                TABLE_NAME,
                START_DATE.getColumnName(),
                timeInMillis,
                TABLE_NAME,
                END_DATE.getColumnName());

        String[] rawQueryArgs = new String[] { activityTypeRef.getId() };

        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(rawQuery, rawQueryArgs);

            // Only the first row is read. The query has no ORDER BY, so when several campaigns
            // match, SQLite's row order decides which one is returned.
            if (cursor != null && cursor.moveToFirst()) {
                campaign = getEntityFromCursor(cursor);
                // The link map is loaded on the same connection inside the open transaction,
                // before close runs.
                campaign.setLinkMap(getLinkMap(db, "entity_id", campaign.getLocalId()));
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
            close();
        }

        return campaign;
    }
}
