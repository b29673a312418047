/*
 * Stores compositions in SQLite using two tables: one row per composition, tagged with its workout
 * reference, and one row per layer, pointing at its composition through entity_id. addAttachment
 * replaces any composition already stored for the same reference in one transaction.
 * getAttachmentComposition finds the newest composition row for a reference and rebuilds its
 * layers. Enums are stored by constant name and value lists are joined with commas; the read side
 * reverses this with valueOf and split. Callers share one process-wide instance through
 * getInstance.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import static android.provider.BaseColumns._ID;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import com.ua.zenvenix.workout.Workout;

import java.util.ArrayList;

public class AttachmentCompositionDatabase extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "AttachmentComposition";

    private static final String TABLE_ATTACHMENT_COMPOSITION = "attachment_composition_entity";
    private static final String TABLE_ATTACHMENT_LAYER = "attachment_layer_entity";

    private static final String COMPOSITION_INDEX = "composition_index";
    private static final String COMPOSITION_WORKOUT = "composition_workout";

    private static final String LAYER_TYPE = "layer_type";
    private static final String LAYER_KEY = "layer_key";
    private static final String LAYER_VALUES = "layer_values";

    private static final String ENTITY_ID = "entity_id";

    /**
     * The workout reference column is not unique in the schema, so one row per reference depends
     * on addAttachment deleting before inserting.
     */
    private static final String CREATE_ATTACHMENT_COMPOSITION = "CREATE TABLE " +
        TABLE_ATTACHMENT_COMPOSITION + "(" +
        "        " + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
        "        " + COMPOSITION_INDEX + " INTEGER," +
        "        " + COMPOSITION_WORKOUT + " TEXT" + ")";

    /**
     * SQLite applies ON DELETE CASCADE only when foreign key enforcement is on for the connection,
     * so deleteExistingComposition removes layer rows itself.
     */
    private static final String CREATE_ATTACHMENT_LAYER = "CREATE TABLE " +
        TABLE_ATTACHMENT_LAYER + "(" +
        "        " + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
        "        " + LAYER_TYPE + " TEXT," +
        "        " + LAYER_KEY + " INTEGER," +
        "        " + LAYER_VALUES + " TEXT," +
        "        " + ENTITY_ID + " INTEGER," +
        "        " + "FOREIGN KEY(" + ENTITY_ID + ") REFERENCES " + TABLE_ATTACHMENT_COMPOSITION + "(" + _ID + ")" +
        " ON DELETE CASCADE)";

    private static AttachmentCompositionDatabase mInstance;

    /**
     * Wraps the application context, so the static instance does not hold on to whatever Activity
     * or Service was passed in.
     */
    public static AttachmentCompositionDatabase getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AttachmentCompositionDatabase(context.getApplicationContext());
        }
        return mInstance;
    }

    public AttachmentCompositionDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ATTACHMENT_COMPOSITION);
        db.execSQL(CREATE_ATTACHMENT_LAYER);
    }

    /**
     * Any version change drops both tables and recreates them, discarding every stored
     * composition.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATTACHMENT_COMPOSITION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ATTACHMENT_LAYER);

        onCreate(db);
    }

    /**
     * Returns the highest _ID stored for the reference (sorted descending, limit 1), or -1 when
     * none exists. The reference is bound through the "=?" placeholder.
     */
    private int getLocalCompositionRowId(SQLiteDatabase db, String compositionWorkoutRef) {
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();

        sqLiteQueryBuilder.setTables(TABLE_ATTACHMENT_COMPOSITION);
        sqLiteQueryBuilder.appendWhere(COMPOSITION_WORKOUT + " =?");

        Cursor cursor = sqLiteQueryBuilder.query(db,
            new String[]{_ID},
            null,
            new String[]{compositionWorkoutRef},
            null,
            null,
            _ID + " DESC",
            "1");
        try {
            if (cursor.moveToFirst()) {
                int entityId = cursor.getInt(cursor.getColumnIndex(_ID));
                return entityId;
            } else {
                return -1;
            }
        } finally {
            cursor.close();
        }
    }

    private void deleteExistingComposition(SQLiteDatabase db, String compositionWorkoutRef) {
        // A null reference skips deletion entirely, and addAttachment still inserts a new row.
        if (compositionWorkoutRef == null) {
            return;
        }

        String[] columnMeta = new String[]{_ID};
        String columnFilter = COMPOSITION_WORKOUT + " =?";
        String[] columnFilterArgs = new String[]{compositionWorkoutRef};

        Cursor cursor = db.query(TABLE_ATTACHMENT_COMPOSITION,
            columnMeta,
            columnFilter,
            columnFilterArgs,
            null, null, null);
        try {
            // Deletes the layer rows of every matching composition before the composition rows, so
            // no layer is left pointing at a removed _ID.
            while (cursor.moveToNext()) {
                int existingCompositionId = cursor.getInt(cursor.getColumnIndex(_ID));

                db.delete(TABLE_ATTACHMENT_LAYER, ENTITY_ID + " =?", new String[]{Integer.toString(existingCompositionId)});
            }
        } finally {
            cursor.close();
        }

        db.delete(TABLE_ATTACHMENT_COMPOSITION, COMPOSITION_WORKOUT + " =?", columnFilterArgs);
    }

    public void addAttachment(AttachmentComposition attachmentComposition) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The delete and all inserts commit together. If any step throws, setTransactionSuccessful
        // is skipped and endTransaction rolls everything back, keeping the previous composition.
        db.beginTransaction();
        try {
            deleteExistingComposition(db, attachmentComposition.getWorkoutRef());

            ContentValues values = new ContentValues();
            values.put(COMPOSITION_INDEX, attachmentComposition.getIndex());
            values.put(COMPOSITION_WORKOUT, attachmentComposition.getWorkoutRef());
            // The new row's _ID is the entity_id written on each layer row below.
            int entityId = (int) db.insert(TABLE_ATTACHMENT_COMPOSITION, null, values);

            for (AttachmentCompositionLayer layer : attachmentComposition.getLayers()) {
                values = new ContentValues();
                values.put(LAYER_TYPE, layer.getType().toString());
                // Enum toString gives the constant name (for example "SEPIA", not the JSON name
                // "sepia"), which is what valueOf expects on read.
                values.put(LAYER_KEY, layer.getKey().toString());
                // Example: [DURATION, DISTANCE] is stored as "DURATION,DISTANCE".
                values.put(LAYER_VALUES, TextUtils.join(",", layer.getValues()));
                values.put(ENTITY_ID, entityId);

                db.insert(TABLE_ATTACHMENT_LAYER, null, values);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public AttachmentComposition getAttachmentComposition(Workout workout) {
        // Looks up by the workout's reference key and passes its ref id through as the workout id
        // of the rebuilt composition.
        String workoutRef = workout.getReferenceKey();
        return getAttachmentComposition(workoutRef, workout.getRef().getId());
    }

    public AttachmentComposition getAttachmentComposition(String workoutRef, String workoutId) {
        SQLiteDatabase db = this.getReadableDatabase();
        int compositionEntityId = getLocalCompositionRowId(db, workoutRef);
        // When no composition row matches the reference, the method falls through and returns
        // null.
        if (compositionEntityId > -1) {
            AttachmentComposition attachmentComposition = new AttachmentComposition(workoutRef, workoutId);
            SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();

            sqLiteQueryBuilder.setTables(TABLE_ATTACHMENT_LAYER);
            sqLiteQueryBuilder.appendWhere(ENTITY_ID + " =?");

            Cursor cursor = sqLiteQueryBuilder.query(db,
                null,
                null,
                new String[]{Integer.toString(compositionEntityId)},
                null,
                null,
                null);
            try {
                while (cursor.moveToNext()) {
                    AttachmentCompositionLayer layer = new AttachmentCompositionLayer();
                    // valueOf throws IllegalArgumentException for a stored name that matches no
                    // constant.
                    layer.setKey(AttachmentCompositionLayer.Key.valueOf(cursor.getString(cursor.getColumnIndex(LAYER_KEY))));
                    layer.setType(AttachmentCompositionLayer.Type.valueOf(cursor.getString(cursor.getColumnIndex(LAYER_TYPE))));

                    String valuesBind = cursor.getString(cursor.getColumnIndex(LAYER_VALUES));
                    // TextUtils.split returns an empty array for an empty string, so a layer saved
                    // with no values reads back with an empty list.
                    String[] values = TextUtils.split(valuesBind, ",");
                    ArrayList<AttachmentCompositionLayer.Value> layerValues = new ArrayList<>();
                    for (String value : values) {
                        layerValues.add(AttachmentCompositionLayer.Value.valueOf(value));
                    }
                    layer.setValues(layerValues);

                    attachmentComposition.getLayers().add(layer);
                }
            } finally {
                cursor.close();
            }

            return attachmentComposition;
        }

        return null;
    }
}
