/*
 * Stores workout recording and upload-retry data in a per-user SQLite database (user_db), and
 * reads activity reference data from a second database (mmf_db) that is copied out of the app's
 * assets and attached to the same connection. openDatabases must run first: it records the Context
 * and refreshes the mmf_db copy when the stored version is older than DATABASE_VERSION. Every read
 * and write then goes through getDatabase, which lazily opens user_db via UserDatabaseHelper and
 * attaches mmf_db once. An SQLiteException makes databaseException close and discard that
 * connection, so the next call reopens it. Rows for one recorded workout in the pending, route and
 * time-series tables are linked by the shared localid column, which the pending-save, hide/restore
 * and upgrade code all key on.
 */
package com.velvadex.android.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Build;

import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.model.RecentWorkout;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class SQLiteAdapter {
	//Path Info
	protected static final String DATABASE_PATH_FORMAT = "/data/data/%s/databases/";

	/*Maintain this field to be equal to the largest table version number
	and modify the code in UserDatabaseHelper to increment the version
	when new tables are added.
	*/
	private static final int DATABASE_VERSION = 14;
	/*This field stores the the largest table version number that
	 is written to the device. By comparing the value to the
	 current DATABASE_VERSION we can determine if we need to add
	 any new tables.
	*/
	private static final String DATABASE_VERSION_KEY = "databaseVersion";
	
	//Database names
	private static final String MMF_DATABASE_NAME = "mmf_db";
	/**
	 * Passed to UserDatabaseHelper: from FROYO on it is joined to the databases directory path,
	 * and earlier releases get the bare name.
	 */
	private static final String USER_DATABASE_NAME = "user_db";
	
	//Table Names
	private static final String CURRENTROUTE_TABLE = "currentRoute";
	/**
	 * Holding table that hideCurrentRouteTable fills with a copy of currentRoute, and that
	 * restoreHiddenCurrentRouteTable copies back and drops.
	 */
	private static final String CURRENT_HIDDEN_TABLE = "currentsaveshidden";
	private static final String ADDEDROUTE_TABLE = "addedRoute";
	private static final String PENDING_SAVES_TABLE = "pendingSaves";
	/**
	 * Holding table for pendingSaves rows while they are hidden by hidePendingTable.
	 */
	private static final String PENDING_HIDDEN_TABLE = "pendingsaveshidden";
	private static final String PENDING_MISC_SETTINGS_TABLE = "pendingMisc";
	private static final String PENDING_WORKOUT_TABLE = "pendingWorkout";
	private static final String CURRENT_TIMESERIES_TABLE = "currentTimeSeries";
	/**
	 * Activity reference table, read through the attached mmf_db. Queries use the unqualified
	 * name, so SQLite finds it in the attached database when user_db has no table of that name.
	 */
	private static final String WORKOUT_ACTIVITY_TABLE = "workoutActivityTypes";
	private static final String WORKOUT_ACTIVITY_RECENT_TABLE = "workoutActivityRecent";
	private static final String WORKOUTS = "workouts";
	/**
	 * Holding table for pendingWorkout rows while they are hidden by hideWorkoutTable.
	 */
	private static final String WORKOUT_HIDDEN_TABLE = "workoutsaveshidden";
	private static final String METS_SPEED_TABLE = "metsspeedtable";
	
	//RouteColumns
	protected static final String KEY_ROWID = "_id";
	protected static final String LONGITUDE = "longitude";
	protected static final String LATITUDE = "latitude";
	protected static final String ALTITUDE = "altitude";
	protected static final String SPEED = "speed";
	protected static final String HEARTRATE = "heartrate";
	protected static final String CADENCE = "cadence";
	protected static final String POWER = "power";
	protected static final String LOCAL_ID = "localid";
	protected static final String TIMESTAMP = "timestamp";
	protected static final String TIME_OFFSET = "timeoffset";
	protected static final String EXTRADATA = "extradata";
	protected static final String ADD_WORKOUT_ID = "addworkoutid";
	protected static final String ADD_WORKOUT_KEY = "addworkoutkey";
	protected static final String ADD_ROUTE_ID = "addrouteid";
	protected static final String ADD_ROUTE_KEY = "addroutekey";
	protected static final String AGAINST_ROUTE_ID = "againstrouteid";
	protected static final String AGAINST_ROUTE_KEY = "againstroutekey";
	protected static final String DISTANCE = "distance";
	public static final String ROUTE_TYPE = "routetype";
	protected static final String LIVETRACK = "livetrack";
	protected static final String FACEBOOK = "facebook";
	protected static final String TWITTER = "twitter";
	protected static final String RUN_ROUTE_NAME = "runroutename";
	protected static final String ADD_TIMESERIES = "addtimeseries";
	protected static final String ACTIVITY_ID = "activityid";
	protected static final String LEGACY_ID = "legacyid";
	protected static final String ACTIVITY_NAME = "activityname";
	protected static final String PARENT_ID = "parentid"; 
	protected static final String HAS_CHILDREN = "haschildren"; 
	protected static final String METS = "mets";
	protected static final String FOR_ROUTES = "forroutes"; 
	public static final String ACTIVITY_TYPE = "activitytype";
	protected static final String ROUTE_TYPE_ID = "routetypeid"; 
	protected static final String VERB_PAST = "verbpast"; 
	protected static final String VERB_PRESENT = "verbpresent"; 
	protected static final String ICON_URL = "iconurl"; 
	protected static final String HASH_TAGS = "hashtags"; 
	protected static final String KEYWORDS = "keywords";
	public static final String AVERAGE_PACE = "avgpace";
	public static final String AVERAGE_SPEED = "avgspeed";
	public static final String AVERAGE_HEART_RATE = "avgheartrate";
	public static final String MIN_HEART_RATE = "minheartrate";
	public static final String MAX_HEART_RATE = "maxheartrate";
	public static final String CALORIES_BURNED = "burnedcal";
	protected static final String LAST_USED = "lastUsed";

	protected static final String SAVED_WORKOUT_ID = "savedworkoutid";
	protected static final String SAVED_WORKOUT_KEY = "savedworkoutkey";
	public static final String SAVED_ROUTEKEY = "savedroutekey";
	public static final String NAME = "name";
	public static final String PHOTO_INFO = "photoinfo";
	public static final String SOCIAL_POST = "socialpost";
	
	/**
	 * Placeholder written into pendingWorkout text columns whose value is not known yet. The
	 * getPendingWorkoutSaved* readers also return it when no row or an empty value is found.
	 */
	public static final String NOT_FOUND = "notfound";
	
	//VISIBILITY COLUMNS
	protected static final String CURRENTPAGE = "currentpage";
	
	//Pending Save
	public static final String FAILURE_TYPE = "failureType";
	public static final String FAILURE_LOC = "failureLocation";
	public static final String CREATION_DATE = "creationDate";
	public static final String LAST_ATTEMPT = "lastAttempt";
	public static final String UPLOAD_ATTEMPTS = "uploadAttemps";
	public static final int NO_SAVE = 0;
	public static final int ROUTE_SAVED = 1;
	public static final int PHOTO_SAVED = 2;
	public static final int WORKOUT_SAVED = 3;

	public static final String WORKOUT_NAME = "workoutName";
	public static final String SAVE_TYPE = "savetype";
	public static final String SAVE_USER = "saveUser";
	public static final String SAVE_PASSWORD = "savePassword";
	
	
	//Important stuff
	public static final String TOTAL_DISTANCE_METERS = "totalDistanceMeters";
	public static final String ACTUAL_START_TIME_MILL = "actualstarttimemil";
	public static final String START_TIME = "starttime";
	public static final String END_TIME = "endtime";
	public static final String TIME_TAKEN = "timetaken";
	
	/**
	 * Projection shared by the activity lookups and the recent-activities join. Its order fixes
	 * the cursor column positions, for example _id at 0, activityid at 1 and legacyid at 13, so
	 * reordering it moves what any positional read returns.
	 */
	private static final String[] WORKOUT_ACTIVITY_INFO = new String[] {
		KEY_ROWID,
		ACTIVITY_ID,
		ACTIVITY_NAME,
		PARENT_ID,
		HAS_CHILDREN,
		METS,
		FOR_ROUTES,
		ROUTE_TYPE_ID,
		VERB_PAST,
		VERB_PRESENT,
		ICON_URL,
		HASH_TAGS,
		KEYWORDS,
		LEGACY_ID
	};
	
	/**
	 * Single shared adapter. It has no Context until openDatabases is called.
	 */
	private static SQLiteAdapter mInstance = null;
	
	/**
	 * The second null check inside the class lock keeps two threads that both saw null from each
	 * creating an instance.
	 */
	public static SQLiteAdapter getInstance() {
		if (mInstance == null) {
			synchronized (SQLiteAdapter.class) {
				if (mInstance == null) {
					mInstance = new SQLiteAdapter();
				}
			}
		}
		return mInstance;
	}
	
	/**
	 * Set by openDatabases. When getDatabase must open a connection it builds the helper from this
	 * Context, so opening before openDatabases or testSetUserDb dereferences null.
	 */
	private Context mContext = null;
	/**
	 * Directory holding both database files, ending in a slash so file names can be appended
	 * directly. For example, the package com.example.app yields
	 * /data/data/com.example.app/databases/.
	 */
	private String mDatabasePath = null;
	/**
	 * Shared connection to user_db with mmf_db attached. It is null until first use, and again
	 * after databaseException or testResetUserDb, which makes getDatabase reopen and reattach.
	 */
	private SQLiteDatabase mUserDb = null;

	// constructor
	private SQLiteAdapter()  {}
	
	public boolean openDatabases(Context context) {
		// Becomes false only when reading the version, copying the asset or storing the version
		// throws; the error is logged, not rethrown.
		boolean result = true;

		mContext = context;
		mDatabasePath = String.format(DATABASE_PATH_FORMAT, mContext.getPackageName());
		
		try {
			long version = UserInfo.getUserInfoDataLong(DATABASE_VERSION_KEY);
			// A copy is made when mmf_db cannot be opened read-only or when the stored version is
			// older. For example, a stored 13 against DATABASE_VERSION 14 replaces the file even
			// though it exists.
			if (!existDatabase(mDatabasePath + MMF_DATABASE_NAME) || version < DATABASE_VERSION) {
				copyDatabase(mContext, MMF_DATABASE_NAME, mDatabasePath + MMF_DATABASE_NAME);
			}
			// Written only after the copy step succeeds, so a failed copy leaves the old number
			// stored and the copy is tried again on the next openDatabases call.
			UserInfo.setUserInfoDataLong(DATABASE_VERSION_KEY, DATABASE_VERSION);
		} catch (Exception e) {
			MmfLogger.error("Error opening databases", e);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Treats the file as present when SQLite can open it read-only; an SQLiteException means
	 * missing or unreadable and gives false. The handle is closed at once, but the reference stays
	 * non-null, so the check after finally still reports success.
	 */
	private static boolean existDatabase(final String path) {
		boolean result = true;

		SQLiteDatabase checkDb = null;
		
		try {
			checkDb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			checkDb = null;
		} finally {
			if (checkDb != null) {
				checkDb.close();
			}
		}

		result = (checkDb != null);
		return result;
	}

	/**
	 * Overwrites databasePath with the named asset. The parent directory is created first so the
	 * output stream can be opened even before any database exists there.
	 */
	private static void copyDatabase(Context context, final String assetPath, final String databasePath) throws IOException {
		// create DB in application's directory
		File dbFile = new File(databasePath);
		dbFile.getParentFile().mkdirs();

		InputStream is = context.getAssets().open(assetPath);
		OutputStream os = new FileOutputStream(databasePath);

		// transfer bytes from the input file to the output file
		try {
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1 KB chunks until read returns 0 or -1 at the end of the stream. When each
			// read fills the buffer, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
			while ((length = is.read(buffer)) > 0){
				os.write(buffer, 0, length);
			}
		} finally {
			// Closing in finally releases both streams even when a read or write throws partway
			// through.
			if (os != null) {
				os.close();
			}
			if (is != null) {
				is.close();
			}
		}
	}

//	**************************************
//
//	WARNING: TESTING CODE USE WITH CAUTION
//
// 	**************************************

	// This code is for testing and SHOULD NOT be used for production use!
	public synchronized void testSetUserDb(SQLiteDatabase db) {
		// used for testing only
		mUserDb = db;
	}
	
	// This code is for testing and SHOULD NOT be used for production use!
	public synchronized void testResetUserDb() {
		// The next getDatabase call then opens user_db through UserDatabaseHelper and attaches
		// mmf_db again, instead of using an injected handle.
		mUserDb = null;
	}
	
	// database management
	private synchronized SQLiteDatabase getDatabase(boolean attatch) {
		// Opens and attaches only when no connection is cached. The method is synchronized on the
		// adapter, as is the reset in databaseException, so one thread cannot attach while another
		// closes.
		if (mUserDb == null) {
			mUserDb = UserDatabaseHelper.getInstance(mContext).getWritableDatabase();
			// Covers a connection opened without openDatabases having set the path; mContext still
			// has to be set.
			if (mDatabasePath == null) {
				mDatabasePath = String.format(DATABASE_PATH_FORMAT, mContext.getPackageName());
			}
			if (mUserDb != null) {
				// Attaching under the alias mmf_db lets one connection see the reference tables
				// next to the user tables, which the join in getRecentWorkoutActivities needs.
				// Only a freshly opened connection reaches this line, so each connection is
				// attached once.
				mUserDb.execSQL("ATTACH '" + mDatabasePath + MMF_DATABASE_NAME + "' AS " + MMF_DATABASE_NAME);
			}
		}
		return mUserDb;
	}

	/**
	 * Discards the shared connection after an SQLiteException, so the next call starts from a
	 * fresh open and attach.
	 */
	private void databaseException(Exception e) {
		MmfLogger.error("Major Db Error, Closing and Reopening", e);
		synchronized(this) {
			if (mUserDb != null) {
				try {
					// The open transaction is ended before detaching and closing. The failing
					// helper never reached setTransactionSuccessful, so ending it here rolls that
					// work back.
					if (mUserDb.inTransaction()) {
						mUserDb.endTransaction();
					}
					// A failing DETACH is only logged, so the close below still runs.
					mUserDb.execSQL("DETACH " + MMF_DATABASE_NAME);
				} catch (Exception ex) {
					MmfLogger.error("Error detaching database", ex);
				}
				mUserDb.close();
			}
			// Cleared even when no connection existed, leaving getDatabase to reopen on its next
			// call.
			mUserDb = null;
		}
	}

	// internal methods
	private int deleteRecords(String table, String whereClause, String[] whereArgs) {
		// Deletes in its own transaction and returns the affected row count, or 0 when no
		// connection was had or an SQLiteException occurred. The helpers below share this shape:
		// begin, run, mark successful, and end in finally.
		int ret = 0;

		SQLiteDatabase db = null;

		try {
			db = getDatabase(false);
			if (db != null) {
				db.beginTransaction();
				ret = db.delete(table, whereClause, whereArgs);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			// After databaseException the connection is closed and its transaction already ended.
			// The isOpen and inTransaction checks keep endTransaction from being called on a
			// closed database.
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return ret;
	}

	/**
	 * Returns the new row id from SQLiteDatabase.insert, which is -1 when SQLite rejects the row
	 * without throwing; 0 means no connection or a caught SQLiteException. Callers such as
	 * addPendingMisc test for a positive value, which covers both failure results.
	 */
	private long insertRecords(String table, ContentValues values) {
		long ret = 0;

		SQLiteDatabase db = null;

		try {
			db = getDatabase(false);
			if (db != null) {
				db.beginTransaction();
				ret = db.insert(table, null, values);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return ret;
	}

	/**
	 * Runs the query inside a short transaction and wraps the cursor in a SmartCursor. Returns
	 * null on failure, which is why every caller checks for null before moving the cursor and
	 * closes it in finally.
	 */
	private SmartCursor queryTable(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		Cursor c = null;

		SQLiteDatabase db = null;
		try {
			db = getDatabase(false);
			if (db != null) {
				db.beginTransaction();
				c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return (c == null ? null : new SmartCursor(c, null));
	}

	/**
	 * Same steps as queryTable; the callers use it for the reference tables held in the attached
	 * mmf_db.
	 */
	private SmartCursor queryAttachedTable(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		Cursor c = null;

		SQLiteDatabase db = null;
		try {
			db = getDatabase(true);
			if (db != null) {
				db.beginTransaction();
				c = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return (c == null ? null : new SmartCursor(c, null));
	}

	/**
	 * Runs caller-built SQL. Most callers here concatenate numeric ids into the text and pass no
	 * bind arguments. Returns null when the connection is missing or the query threw an
	 * SQLiteException.
	 */
	private SmartCursor rawQuery(boolean attachedDb, String sql, String[] selectionArgs) {
		SmartCursor cursor = null;

		SQLiteDatabase db = null;
		Cursor c = null;

		try {
			db = getDatabase(attachedDb);
			if (db != null) {
				db.beginTransaction();
				c = db.rawQuery(sql, selectionArgs);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		if (c != null) {
			cursor = new SmartCursor(c, null);
		}
		return cursor;
	}

	/**
	 * Executes one statement with no result. An SQLiteException is handled here and not rethrown,
	 * so the callers' own catch blocks only see other exception types.
	 */
	private void rawSql(boolean attachedDb, String sql) {
		SQLiteDatabase db = null;

		try {
			db = getDatabase(attachedDb);

			if (db != null) {
				db.beginTransaction();
				db.execSQL(sql);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

	}

	/**
	 * Runs every statement in one transaction: if any throws an SQLiteException, the rest are
	 * skipped and the transaction ends unmarked, so none of the earlier statements persist. The
	 * hide and restore methods rely on this to move a table without leaving it half-copied.
	 */
	private void rawSql(boolean attachedDb, String[] sql) {
		SQLiteDatabase db = null;

		try {
			db = getDatabase(attachedDb);

			if (db != null) {
				db.beginTransaction();
				for (String stmt : sql) {
					db.execSQL(stmt);
				}
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

	}

	/**
	 * Returns the number of rows changed: 0 when nothing matched or on failure. The
	 * addPendingWorkout* setters turn this count into their boolean result.
	 */
	private int updateTable(String table, ContentValues values, String whereClause, String[] whereArgs) {
		int ret = 0;

		SQLiteDatabase db = null;

		try {
			db = getDatabase(false);

			if (db != null) {
				db.beginTransaction();
				ret = db.update(table, values, whereClause, whereArgs);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return ret;
	}

	/**
	 * Same update as updateTable for the reference tables, with the row count widened to long.
	 */
	private long updateAttachedTable(String table, ContentValues values, String whereClause, String[] whereArgs) {
		long ret = 0;

		SQLiteDatabase db = null;

		try {
			db = getDatabase(true);

			if (db != null) {
				db.beginTransaction();
				ret = db.update(table, values, whereClause, whereArgs);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return ret;
	}

	// route methods
	protected long insertAddedRouteLocation(Location location) {		
		// Stores only longitude and latitude, each cut to six decimal places.
		ContentValues initialValues = new ContentValues();
		
		// Scaling by one million and casting to int drops digits past the sixth decimal place,
		// rounding toward zero. For example, -122.4194155 becomes -122419415 and is stored as
		// -122.419415. The largest magnitude, 180 degrees, scales to 180000000, inside the int
		// range.
		int longitude = (int) (location.getLongitude() * 1000000);
		int latitude = (int) (location.getLatitude() * 1000000);

		initialValues.put(LONGITUDE, longitude/1000000.0);
		initialValues.put(LATITUDE, latitude/1000000.0);
		
		return insertRecords(ADDEDROUTE_TABLE, initialValues);
	}
	
	/**
	 * Records one tracked point under the workout's local id, with the same six-decimal truncation
	 * as added routes, plus its timestamp and offset.
	 */
	protected long insertCurrentRouteLocation(Location location, long timestamp, long timeoffset, int id) {
		ContentValues initialValues = new ContentValues();
		
		int longitude = (int) (location.getLongitude() * 1000000);
		int latitude = (int) (location.getLatitude() * 1000000);

		initialValues.put(LOCAL_ID, id);
		initialValues.put(LONGITUDE, longitude/1000000.0);
		initialValues.put(LATITUDE, latitude/1000000.0);
		initialValues.put(TIMESTAMP, timestamp);
		initialValues.put(TIME_OFFSET, timeoffset);
		
		return insertRecords(CURRENTROUTE_TABLE, initialValues);
	}

	//Activity Methods
	protected long insertWorkoutActivity(WorkoutActivity activity) {
		// Copies every activity field except legacyid into a new reference row. Keywords are
		// lower-cased before storage, so keywords must be non-null or toLowerCase throws.
		ContentValues initialValues = new ContentValues();
		
		initialValues.put(ACTIVITY_ID, activity.activityTypeId);
		initialValues.put(ACTIVITY_NAME, activity.activityTypeName);
		initialValues.put(PARENT_ID, activity.parentActivityTypeId);
		initialValues.put(HAS_CHILDREN, activity.hasChildren);
		initialValues.put(METS, activity.mets);
		initialValues.put(FOR_ROUTES, activity.forRoutes);
		initialValues.put(ROUTE_TYPE_ID, activity.routeTypeId);
		initialValues.put(VERB_PAST, activity.verbPast);
		initialValues.put(VERB_PRESENT, activity.verbPresent);
		initialValues.put(ICON_URL, activity.iconUrl);
		initialValues.put(HASH_TAGS, activity.hashTags);
		initialValues.put(KEYWORDS, activity.keywords.toLowerCase());
		
		return insertRecords(WORKOUT_ACTIVITY_TABLE, initialValues);
	}
	
	/**
	 * Rewrites the row matching activityTypeId in place, leaving the activity id and legacy id
	 * unchanged. Returns the count of rows changed: 0 when the id is unknown.
	 */
	protected long updateWorkoutActivity(WorkoutActivity activity) {
		ContentValues initialValues = new ContentValues();
		
		initialValues.put(ACTIVITY_NAME, activity.activityTypeName);
		initialValues.put(PARENT_ID, activity.parentActivityTypeId);
		initialValues.put(HAS_CHILDREN, activity.hasChildren);
		initialValues.put(METS, activity.mets);
		initialValues.put(FOR_ROUTES, activity.forRoutes);
		initialValues.put(ROUTE_TYPE_ID, activity.routeTypeId);
		initialValues.put(VERB_PAST, activity.verbPast);
		initialValues.put(VERB_PRESENT, activity.verbPresent);
		initialValues.put(ICON_URL, activity.iconUrl);
		initialValues.put(HASH_TAGS, activity.hashTags);
		initialValues.put(KEYWORDS, activity.keywords.toLowerCase());
		
		return updateAttachedTable(WORKOUT_ACTIVITY_TABLE, initialValues, ACTIVITY_ID + " = ?", new String[] {String.valueOf(activity.activityTypeId)});
	}
	
	//TimeSeries methods
	protected  Cursor getTimeSeries(int id){
		// Returns every time-series sample recorded under the given local id, in no declared order
		// since no ORDER BY is given.
		return queryTable(CURRENT_TIMESERIES_TABLE, new String[] {KEY_ROWID,
				TIMESTAMP, TIME_OFFSET, HEARTRATE, DISTANCE, CADENCE, SPEED, POWER, LONGITUDE, LATITUDE, ALTITUDE},
				LOCAL_ID + " = " + id, null, null, null, null);
	}
	
	/**
	 * Each optional reading is written only when non-null, so an absent sensor leaves NULL in its
	 * column. Unlike the route tables, coordinates keep full double precision, and altitude is
	 * written only when the fix has one.
	 */
	protected long insertTimeSeries(long timestamp, long timeoffset, 
			Integer heartrate, Double distance, Integer cadence, Double speed, Double power, Location loc, int id){
		ContentValues values = new ContentValues();
		
		values.put(LOCAL_ID, id);
		values.put(TIMESTAMP, timestamp);
		values.put(TIME_OFFSET, timeoffset);
		
		if(heartrate != null){
			values.put(HEARTRATE, heartrate);
		}
		if(distance != null){
			values.put(DISTANCE, distance);
		}
		if(cadence != null){
			values.put(CADENCE, cadence);	
		}if(speed != null){
			values.put(SPEED, speed);
		}if(power != null){
			values.put(POWER, power);
		}if(loc != null){
			values.put(LONGITUDE, loc.getLongitude());
			values.put(LATITUDE, loc.getLatitude());
			
			if(loc.hasAltitude()){
				values.put(ALTITUDE, loc.getAltitude());
			}
		}

		return insertRecords(CURRENT_TIMESERIES_TABLE, values);
	}
	
	/**
	 * Overwrites only the non-null readings on the row with the given _id; readings passed as null
	 * keep their stored values.
	 */
	protected long updateTimeSeries(long id, 
			Integer heartrate, Double distance, Integer cadence, Double speed, Double power, Location loc){
		ContentValues values = new ContentValues();
		
		if(heartrate != null){
			values.put(HEARTRATE, heartrate);
		}
		if(distance != null){
			values.put(DISTANCE, distance);
		}
		if(cadence != null){
			values.put(CADENCE, cadence);	
		}if(speed != null){
			values.put(SPEED, speed);
		}if(power != null){
			values.put(POWER, power);
		}if(loc != null){
			values.put(LONGITUDE, loc.getLongitude());
			values.put(LATITUDE, loc.getLatitude());
			
			if(loc.hasAltitude()){
				values.put(ALTITUDE, loc.getAltitude());
			}
		}
		
		//In the case the location has no value to insert we do nothing
		return (values.size() != 0 ? 
			updateTable(CURRENT_TIMESERIES_TABLE, values, KEY_ROWID + " = ?", 
			new String[] {String.valueOf(id)}): 0);
	}
	
//	recently used workout method
	protected long addWorkoutPoint(RecentWorkout rw) {
		  // Adds a recent-use row for an activity. Nothing here checks for an existing row with
		  // the same id; removeWorkoutPoint and updateWorkoutPointTimestamp act on every row with
		  // that id.
		  ContentValues values = new ContentValues();
		  
		  values.put(ACTIVITY_ID, rw.activityId);
		  values.put(LAST_USED, rw.timeStamp);
		  
		  return insertRecords(WORKOUT_ACTIVITY_RECENT_TABLE, values);
	}
	
	/**
	 * Deletes every recent-use row for the activity and returns how many were removed.
	 */
	protected int removeWorkoutPoint(RecentWorkout rw) {

	  return deleteRecords(WORKOUT_ACTIVITY_RECENT_TABLE, ACTIVITY_ID + " = ?", new String[] {String.valueOf(rw.activityId)});
	}
	
	/**
	 * Sets lastUsed on all rows for the activity, which moves it within the newest-first order of
	 * both recent lists.
	 */
	protected int updateWorkoutPointTimestamp(RecentWorkout rw) {
		ContentValues values = new ContentValues();
		values.put(LAST_USED, rw.timeStamp);

		return updateTable(WORKOUT_ACTIVITY_RECENT_TABLE, values,
				 ACTIVITY_ID + " = ?", new String[] { String.valueOf(rw.activityId) });
	}

	/**
	 * Returns all added-route points, unfiltered and without ORDER BY.
	 */
	protected Cursor getAddedRoute() {
		return queryTable(ADDEDROUTE_TABLE, new String[] { KEY_ROWID,
				LONGITUDE,
				LATITUDE}, null, null, null, null, null);
	}

	/**
	 * Returns the points of every workout in currentRoute, without filtering by local id.
	 */
	protected Cursor getCurrentRoute() {
		return queryTable(CURRENTROUTE_TABLE, new String[] { KEY_ROWID,
				LONGITUDE,
				LATITUDE,
				TIMESTAMP, 
				TIME_OFFSET}, 
				null, null, null, null, null);
	}
	
	/**
	 * Restricts the result to one workout's points. The id is an int, so concatenation yields a
	 * clause such as localid = 42.
	 */
	protected Cursor getCurrentRoute(int id) {
		return queryTable(CURRENTROUTE_TABLE, new String[] { KEY_ROWID,
				LONGITUDE,
				LATITUDE,
				TIMESTAMP, 
				TIME_OFFSET}, 
				LOCAL_ID + " = " + id, null, null, null, null);
	}
	
	/**
	 * BETWEEN includes both ends, so start 1000 and stop 2000 return points stamped 1000 and 2000
	 * as well as those in between, for the given local id only.
	 */
	protected Cursor getCurrentRouteTimeRange(long start, long stop, int id) {
		return queryTable(CURRENTROUTE_TABLE, new String[] { KEY_ROWID,
				LONGITUDE,
				LATITUDE,
				TIMESTAMP,
				TIME_OFFSET }, 
				TIMESTAMP + " between ? AND ? AND " + LOCAL_ID + " = ?",
				new String[] { Long.toString(start), Long.toString(stop), 
				Integer.toString(id) }, null, null, null);
	}

	/**
	 * True when at least one activity names this id as its parent. A null cursor from a failed
	 * query throws on getCount, which is caught and logged, leaving false.
	 */
	protected boolean doesWorkoutActivityHaveChildren(int activityId) {
		boolean ret = false;

		Cursor c = null;

		try {
			
			c = getWorkoutActivityChildren(activityId);
			
			if (c.getCount() > 0) { ret = true; }
			else { ret = false; }
		} catch (Exception e) {
			MmfLogger.error("Database error", e);
		} finally {
			// don't forget to kill the cursor off
			if (c != null) {
				c.close();
			}
		}

		return ret;
	}

	// gets the workout activity type with the given id
	public Cursor getWorkoutActivity(int activityId) {
		// Looks up by the current activity id; getWorkoutLegacyActivity does the same lookup
		// against legacyid.
		return queryAttachedTable(WORKOUT_ACTIVITY_TABLE, WORKOUT_ACTIVITY_INFO, ACTIVITY_ID + " = ?", new String[] { Integer.toString(activityId) }, null, null, null);
	}
	
	public Cursor getWorkoutLegacyActivity(int activityId){
		return queryAttachedTable(WORKOUT_ACTIVITY_TABLE, WORKOUT_ACTIVITY_INFO, LEGACY_ID + " = ?", new String[] { Integer.toString(activityId) }, null, null, null);
	}
	
	// gets the children of the given activity
	public Cursor getWorkoutActivityChildren(int activityId) {
		// Returns the direct children only, one level down, by matching parentid.
		return queryAttachedTable(WORKOUT_ACTIVITY_TABLE, WORKOUT_ACTIVITY_INFO, PARENT_ID + " = ?", new String[] { Integer.toString(activityId) }, null, null, null);
	}
	
	//gets all workouts matching the partial string
	public Cursor getWorkoutActivityCursor (String partialName) {
		// Matches the text anywhere in the name by wrapping it in % wildcards; since SQLite LIKE
		// ignores ASCII case, run matches both Running and Trail Run. A % or _ in the input acts
		// as a wildcard too, and results are sorted by name.
		return queryAttachedTable(WORKOUT_ACTIVITY_TABLE, WORKOUT_ACTIVITY_INFO, 
				ACTIVITY_NAME + " like ?", 
				new String[] { "%" + partialName + "%" }, null, null, ACTIVITY_NAME + " asc");
	}

	/**
	 * Reads the route type from the first misc-settings row for the local id. Returns -1 when no
	 * row exists or the query failed.
	 */
	public int getPendingMiscRouteType(int localid) {
		final String QUERY = ROUTE_TYPE;
		int x = -1;
		SmartCursor c = null;
		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY },
					LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = (int) c.getLong(0);
			}

		} finally {
			if (c != null) 
				c.close();
		}

		return x;
	}

	/**
	 * Returns the save type of the first matching misc row, or null when there is none. The
	 * workout name, user and password readers below follow the same pattern.
	 */
	public String getPendingMiscSaveType(int localid) {
		final String QUERY = SAVE_TYPE;
		String x = null;
		SmartCursor c = null;
		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY },
					LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getString(0);
			}
		} finally {
			if (c != null)
				c.close();
		}

		return x;
	}
	
	public String getPendingMiscWorkoutName(int localid) {
		final String QUERY = WORKOUT_NAME;
		String x = null;
		
		SmartCursor c = null;

		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return x;
	}

	/**
	 * Falls back to 0, not -1 as the route type does, when no row is found.
	 */
	public int getPendingMiscActivityId(int localid) {
		final String QUERY = ACTIVITY_ID;
		int x = 0;
		
		SmartCursor c = null;

		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = (int) c.getLong(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return x;
	}

	public String getPendingMiscUser(int localid) {
		final String QUERY = SAVE_USER;
		String x = null;
		SmartCursor c = null;
		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return x;
	}

	/**
	 * Returns the password text stored by addPendingMisc or by the upgrade in UserDatabaseHelper,
	 * or null when no row matches.
	 */
	public String getPendingMiscPassword(int localid) {
		final String QUERY = SAVE_PASSWORD;
		String x = null;
		SmartCursor c = null;
		try {
			c = queryTable(PENDING_MISC_SETTINGS_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getString(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return x;
	}

	/**
	 * Reads one caller-named column from the first pendingWorkout row for the local id. The name
	 * goes straight into the projection, so it must be a pendingWorkout column such as the public
	 * keys above. Returns 0 when no row exists.
	 */
	public int getPendingWorkoutI(int localid, String QUERY) {
		int x = 0;
		SmartCursor c = null;
		try {
			c = queryTable(PENDING_WORKOUT_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getInt(0);
			}
		}finally{
			if(c != null)
				c.close();
		}

		return x;
	}

	/**
	 * Long variant, for values that may not fit an int, such as the time columns that
	 * addPendingWorkout writes as longs.
	 */
	public long getPendingWorkoutL(int localid, String QUERY) {
		long x = 0;
		SmartCursor c = null;
		try{
			c = queryTable(PENDING_WORKOUT_TABLE, new String[] { QUERY }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getLong(0);
			}
		}finally{
			if(c != null)
				c.close();
		}

		return x;
	}

	/**
	 * String variant: null, not NOT_FOUND, when there is no row.
	 */
	public String getPendingWorkoutS(int localid, String query) {
		String x = null;
		SmartCursor c = null;
		try{
			c = queryTable(PENDING_WORKOUT_TABLE, new String[] { query }, LOCAL_ID + " = " + localid, null, null, null, null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getString(0);
			}
		}finally{
			if(c != null)
				c.close();
		}

		return x;
	}

	/**
	 * Float variant, for the pace, speed and meter columns; 0 when there is no row.
	 */
	public float getPendingWorkoutF(int localid, String query) {
		float x = 0;
		SmartCursor c = null;
		try{
			c = queryTable(PENDING_WORKOUT_TABLE, new String [] {query}, LOCAL_ID + " = " + localid, null, null, null,null);
			if ((c != null) && (c.moveToFirst())) {
				x = c.getFloat(0);
			}
		}finally{
			if(c != null)
				c.close();
		}

		return x;
	}
	
	/**
	 * Returns speed and mets pairs for the activity flattened into one list, speed first: rows
	 * (3.0, 5.0) and (6.0, 9.8) give [3.0, 5.0, 6.0, 9.8]. Returns null, not an empty list, when
	 * no rows match or the query failed.
	 */
	public ArrayList<Float> getMetsSpeed(int activityid){
		ArrayList<Float> results = null;
		SmartCursor c = null;
		try{
			c = queryAttachedTable(METS_SPEED_TABLE, new String [] {
					SPEED, METS}, ACTIVITY_ID + " = "+ activityid,
					null, null, null, null);
			if((c != null) && (c.moveToFirst())){
				results = new ArrayList<Float>();
				// Loops getCount times instead of testing moveToNext, which works because
				// moveToFirst already succeeded and each pass advances one row.
				for(int i = 0; i < c.getCount(); i++){
					results.add(c.getFloat(0));
					results.add(c.getFloat(1));
					c.moveToNext();
				}
			}
		} finally{
			if(c != null){
				c.close();
			}
		}

		return results;
	}
	
	/**
	 * Joins recent-use rows to their activity rows, newest first. Each column is qualified with
	 * the activity table and aliased back to its bare name, so the cursor has the same column
	 * names as the single-table lookups; the first item, for example, is workoutActivityTypes._id
	 * AS _id. A used activity missing from the reference table drops out of the inner join.
	 */
	public Cursor getRecentWorkoutActivities() {
		String []FULL_WORKOUT_ACTIVITY_INFO = WORKOUT_ACTIVITY_INFO;
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT ");
		for(int i = 0; i < FULL_WORKOUT_ACTIVITY_INFO.length; i++) {
			sql.append(WORKOUT_ACTIVITY_TABLE).append(".").append(FULL_WORKOUT_ACTIVITY_INFO[i]).append(" AS ").append(FULL_WORKOUT_ACTIVITY_INFO[i]);
			// A comma goes between items and a space after the last, so FROM follows directly.
			sql.append((i + 1 != FULL_WORKOUT_ACTIVITY_INFO.length ? ", " : " "));
		}

		sql.append("FROM ")
			.append(WORKOUT_ACTIVITY_RECENT_TABLE).append(" INNER JOIN ")
			.append(WORKOUT_ACTIVITY_TABLE).append(" ON ")
			.append(WORKOUT_ACTIVITY_RECENT_TABLE).append(".")
			.append(ACTIVITY_ID).append(" = ")
			.append(WORKOUT_ACTIVITY_TABLE).append(".")
			.append(ACTIVITY_ID).append(" ORDER BY ")
			.append(WORKOUT_ACTIVITY_RECENT_TABLE).append(".")
			.append(LAST_USED).append(" DESC")
			.append(';');
		// Runs on the shared connection, where the recent table from user_db and the activity
		// table from the attached mmf_db are both visible.
		return rawQuery(true, sql.toString(), null);
		
	}
	
	/**
	 * Returns only activity ids and times from the recent table, newest first, without the
	 * activity details.
	 */
	public Cursor getRecentActivitiesCursor() {
		return queryTable(WORKOUT_ACTIVITY_RECENT_TABLE, 
				new String[]{ACTIVITY_ID, LAST_USED}, 
				null, null, null, null,  LAST_USED + " DESC");
		 }

	/**
	 * Counts the current route rows of all local ids together; returns 0 when the count fails.
	 */
	protected long getCurrentRouteTableSize() {
		long ret = 0;

		SQLiteDatabase db = null;

		try {
			db = getDatabase(false);

			if (db != null) {
				db.beginTransaction();
				ret = DatabaseUtils.queryNumEntries(db, CURRENTROUTE_TABLE);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

		return ret;
	}
	
	/**
	 * Removes one workout's time series and route points. The two deletes are separate
	 * transactions, so a failure in the second leaves the first done.
	 */
	protected void deleteCurrentWorkoutData(int id) {
		deleteRecords(CURRENT_TIMESERIES_TABLE, LOCAL_ID + " = ?", new String[]{String.valueOf(id)});
		deleteCurrentRoute(id);
	}

	/**
	 * A null where clause deletes every row; the empty argument array binds nothing.
	 */
	protected void truncateAddedRoute() {
		deleteRecords(ADDEDROUTE_TABLE, null, new String[] {});
	}
	
	/**
	 * Clears the whole activity reference table in its own transaction, through getDatabase(true)
	 * rather than deleteRecords.
	 */
	protected void truncateActivityTypes() {
		SQLiteDatabase db = null;

		try {
			db = getDatabase(true);

			if (db != null) {
				db.beginTransaction();
				db.delete(WORKOUT_ACTIVITY_TABLE, null, null);
				db.setTransactionSuccessful();
			}

		} catch (SQLiteException sle) {
			databaseException(sle);
		} finally {
			if (db != null && db.isOpen() && db.inTransaction()) {
				db.endTransaction();
			}
		}

	}

	protected void deleteCurrentRoute(int id) {
		deleteRecords(CURRENTROUTE_TABLE, LOCAL_ID + " = ?", new String[]{String.valueOf(id)});
	}

	/**
	 * Creates pendingSaves only when doesTableExist finds no table of that name, and returns true
	 * in either case.
	 */
	protected boolean createPending() {		
		if(!doesTableExist(PENDING_SAVES_TABLE))
			rawSql(false, DATABASE_CREATE_PENDING_SAVES);
		else
			MmfLogger.info("createPending table already exists");

		return true;
	}

	/**
	 * Returns how many pending-save rows exist: 0 when there are none or the count fails. The
	 * result is a count, not a flag.
	 */
	protected int isPending() {
		int count = 0;		
		SmartCursor c = null;		
		try {
			c = rawQuery(false, "SELECT count(*) FROM '" + PENDING_SAVES_TABLE + "';", null);
			if ((c!=null) && (c.moveToFirst())) {
				count = c.getInt(0);
			}	
		} catch (Exception e) {
			MmfLogger.error("", e);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		
		return count;
	}

	/**
	 * Returns the forroutes value of the activity, or -1 when the activity is not found or the
	 * query fails, so an unknown activity can be told apart from a stored 0.
	 */
	protected int isTrackable(int activityId) {
		int count = -1;
		
		String sql = "SELECT " + FOR_ROUTES + " FROM '" +
						WORKOUT_ACTIVITY_TABLE + "'" +
						" WHERE + " + ACTIVITY_ID + " = " + 
						activityId + ";";
		SmartCursor cursor = null;						
		try {
			cursor = rawQuery(true, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					count = cursor.getInt(0);
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQLiteAdapter.isTrackable error " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return count;
	}
	
	//Gets the parent id of the given activity id
	protected int getParentId(int activityId){
		// Returns the parent activity id, or 0 when the activity is missing or the query fails.
		int count = 0;
		
		String sql = "SELECT " + PARENT_ID + " FROM '" +
						WORKOUT_ACTIVITY_TABLE + "'" +
						" WHERE + " + ACTIVITY_ID + " = " + 
						activityId + ";";
		SmartCursor cursor = null;						
		try {
			cursor = rawQuery(true, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					count = cursor.getInt(0);
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQLiteAdapter.isTrackable error " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return count;
		
	}
	
	/**
	 * Counts current route rows for the id. LIKE against the id's text, with no wildcards, matches
	 * the same rows as equality: 42 matches only rows whose localid is 42.
	 */
	protected int isLocalIdInCurrentRoute(int id) {
		int count = 0;		

		SmartCursor cursor = null;				
		try {
			cursor = rawQuery(false, "SELECT count(*) FROM '" + CURRENTROUTE_TABLE + "' WHERE " + LOCAL_ID + " like '" + id +"';", null);
			if ((cursor!=null) && (cursor.moveToFirst())) {
				count = cursor.getInt(0);
			}				
		} catch (Exception e) {
			MmfLogger.error("Exception thrown", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return count;		
	}

	/**
	 * Same count as isLocalIdInCurrentRoute, over the time-series table.
	 */
	protected int isLocalIdInCurrentTimeSeries(int id){
		int count = 0;
		
		SmartCursor cursor = null;
		try{
			String query = "SELECT count(*) FROM '" + CURRENT_TIMESERIES_TABLE + "' WHERE " + LOCAL_ID + " like '" + id +"';";
			cursor = rawQuery(false, query, null);
			if((cursor !=null) && (cursor.moveToFirst())){
				count = cursor.getInt(0);
			}
		}catch (Exception e) {
			MmfLogger.error("Exception thrown", e);
		}finally{
			if(cursor != null){
				cursor.close();
			}
		}

		return count;
	}

	/*
	 * Pending Workout Methods
	 */

	protected void addPendingSave(int localid, int failureLocation, int failureType) {
		// Records a workout as awaiting upload, with the type and place of its failure. The
		// creation date is stored as Date.toString text, not as a numeric time.
		MmfLogger.info("SQLiteAdapter: Attempting to add a dummy line to pending saves");
		
		ContentValues values = new ContentValues();
		values.put(LOCAL_ID,localid);
		values.put(FAILURE_LOC, failureLocation);
		values.put(FAILURE_TYPE, failureType);
		values.put(CREATION_DATE, new Date().toString());
		
		//Only add the row if this local id is not already in use
		if(localIdExists(localid)){
			
			MmfLogger.info("SQLiteAdapter: addPendingSaves fail. ID already exists: " + localid);
			
			
		}else{
			// Upload attempts and last attempt stay NULL until updateFailureReason fills them.
			insertRecords(PENDING_SAVES_TABLE, values);
		}
	}


	//This adds in all miscellaneous info from the workout.
	protected boolean addPendingMisc(int localid, int routeType, int activityId, String workoutName, String saveType,
			String user, String password) {
		// Stores the settings needed to finish an upload later, including the given user and
		// password, keyed by localid. Returns true only for a positive row id.
		MmfLogger.info("SQLiteAdapter: Attempting to add " + localid + " to MISC_SETTINGS");

		//Used to add this stuff into the database
		ContentValues values = new ContentValues();

		values.put(LOCAL_ID,localid);
		values.put(ROUTE_TYPE,routeType);
		values.put(ACTIVITY_ID, activityId);
		values.put(WORKOUT_NAME,workoutName);
		values.put(SAVE_TYPE,saveType);
		values.put(SAVE_USER,user);
		values.put(SAVE_PASSWORD,password);

		return (insertRecords(PENDING_MISC_SETTINGS_TABLE, values) > 0);
	}


	//Adds in the required info to the pending workout table.
	protected boolean addPendingWorkout(int localid, 
			float distanceMeters,
			long startTime,
			long endTime,
			long actualStartTimeMsec,
			String avgHeartRate,
			String minHeartRate,
			String maxHeartRate,
			int caloriesBurned,
			String photoIds,
			boolean allowSocialPost) {

		// Pace is minutes per mile and speed is miles per hour: 30 minutes over 3 miles gives a
		// pace of 10 and, with 0.5 hours, a speed of 6. With zero distance the float division
		// gives an Infinity pace, or NaN when the time is zero as well; zero time likewise gives
		// Infinity or NaN speed.
		long totalTimeTakenMillis = endTime - startTime;
		float totalTimeMin = Utils.msecToMin(totalTimeTakenMillis);
		float totalTimeoutHours = Utils.minToHr(totalTimeMin);
		float totalDistanceMiles = Utils.metersToMiles(distanceMeters);
		float avgPace = totalTimeMin / totalDistanceMiles;
		float avgSpeed = totalDistanceMiles / totalTimeoutHours;
		long actualstarttime = actualStartTimeMsec;
		String againstRouteKey = NOT_FOUND;
		String againstRouteId = NOT_FOUND;

		// A route state of 0 or -1 leaves the against-route fields as NOT_FOUND; any other state
		// copies the key and id of the route loaded in RouteManager.
		int routeState = RouteManager.getRouteState();
		if(!(routeState == 0 || routeState == -1)){
			againstRouteKey = RouteManager.getLoadedRouteKey();
			againstRouteId = RouteManager.getLoadedRouteId();
		}

		ContentValues initialValues = new ContentValues();

		initialValues.put(LOCAL_ID,localid);
		// The saved workout key, saved workout id and saved route key are replaced later through
		// the addPendingWorkout* setters below; name is given no other value in this class.
		initialValues.put(SAVED_WORKOUT_KEY, NOT_FOUND);
		initialValues.put(SAVED_WORKOUT_ID, NOT_FOUND);
		initialValues.put(SAVED_ROUTEKEY, NOT_FOUND);
		initialValues.put(NAME, NOT_FOUND);
		initialValues.put(AGAINST_ROUTE_KEY, againstRouteKey);
		initialValues.put(AGAINST_ROUTE_ID, againstRouteId);
		initialValues.put(TOTAL_DISTANCE_METERS, distanceMeters);
		initialValues.put(ACTUAL_START_TIME_MILL, actualstarttime);
		initialValues.put(START_TIME, startTime);
		initialValues.put(END_TIME, endTime);
		// Distance is stored twice: meters in totalDistanceMeters, and the miles value in the
		// text-typed distance column.
		initialValues.put(DISTANCE, Utils.metersToMiles(distanceMeters));
		initialValues.put(ACTIVITY_TYPE, (int)1);
		initialValues.put(TIME_TAKEN, endTime - startTime);
		initialValues.put(AVERAGE_PACE, avgPace);
		initialValues.put(AVERAGE_SPEED, avgSpeed);
		initialValues.put(AVERAGE_HEART_RATE, avgHeartRate);
		initialValues.put(MIN_HEART_RATE, minHeartRate);
		initialValues.put(MAX_HEART_RATE, maxHeartRate);
		initialValues.put(CALORIES_BURNED, caloriesBurned);
		initialValues.put(PHOTO_INFO, photoIds);
		initialValues.put(SOCIAL_POST, allowSocialPost);

		return (insertRecords(PENDING_WORKOUT_TABLE, initialValues) > 0);
	}

	/**
	 * Sets the saved workout id on every pendingWorkout row for the local id and returns true when
	 * at least one row changed. The two setters below work the same way for the workout key and
	 * the route key.
	 */
	protected boolean addPendingWorkoutWorkoutId(int localid, String workoutId) {
		boolean result = false;
		ContentValues values = new ContentValues();
		values.put(SAVED_WORKOUT_ID, workoutId);
		try {
			result = updateTable(PENDING_WORKOUT_TABLE, values, LOCAL_ID + " = ?", new String[] {String.valueOf(localid)}) > 0;
		} catch (Exception e) {

		}
		return result;
	}

	protected boolean addPendingWorkoutSavedWorkoutKey(int localid, String workoutKey) {
		boolean result = false;
		ContentValues values = new ContentValues();
		values.put(SAVED_WORKOUT_KEY, workoutKey);
		try {
			result = updateTable(PENDING_WORKOUT_TABLE, values, LOCAL_ID + " = ?", new String[] {String.valueOf(localid)}) > 0;
		} catch (Exception e) {

		}
		return result;
	}

	protected boolean addPendingWorkoutSavedRouteKey(int localid, String routekey) {
		boolean result = false;
		ContentValues values = new ContentValues();
		values.put(SAVED_ROUTEKEY, routekey);
		try {
			result = updateTable(PENDING_WORKOUT_TABLE, values, LOCAL_ID + " = ?", new String[] {String.valueOf(localid)}) > 0;
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * Returns the saved route key. It falls back to NOT_FOUND when there is no row, the query
	 * fails, or Utils.isEmpty judges the stored text empty. The two readers below do the same for
	 * the workout key and id.
	 */
	protected String getPendingWorkoutSavedRouteKey(int localid) {
		String savekey = NOT_FOUND;
		String sql = "SELECT " + SAVED_ROUTEKEY + " FROM " + PENDING_WORKOUT_TABLE +
		" WHERE " + LOCAL_ID + " = " + localid;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					savekey = cursor.getString(0);
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQliteAdapter getPendingWorkoutSavedKey error: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (Utils.isEmpty(savekey)) {
			savekey = NOT_FOUND;
		}
		return savekey;
	}

	protected String getPendingWorkoutSavedWorkoutKey(int localid) {
		String savekey = NOT_FOUND;
		String sql = "SELECT " + SAVED_WORKOUT_KEY + " FROM " + PENDING_WORKOUT_TABLE +
		" WHERE " + LOCAL_ID + " = " + localid;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					savekey = cursor.getString(0);
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQliteAdapter getPendingWorkoutRunRouteKey error: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (Utils.isEmpty(savekey)) {
			savekey = NOT_FOUND;
		}
		return savekey;
	}

	protected String getPendingWorkoutSavedWorkoutId(int localid) {
		String savekey = NOT_FOUND;
		String sql = "SELECT " + SAVED_WORKOUT_ID + " FROM " + PENDING_WORKOUT_TABLE +
		" WHERE " + LOCAL_ID + " = " + localid;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					savekey = cursor.getString(0);
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQliteAdapter getPendingWorkoutRunRouteId error: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		if (Utils.isEmpty(savekey)) {
			savekey = NOT_FOUND;
		}
		return savekey;
	}

	/**
	 * Replaces the photo list with the literal notfound, the same text as NOT_FOUND, so
	 * getPhotoIdsFromWorkout afterwards returns an empty list. rawSql handles SQLiteException
	 * itself, so true means only that nothing else was thrown.
	 */
	protected boolean clearPhotoIdsFromWorkout(int localid) {
		boolean result = false;
		String s = "UPDATE " + PENDING_WORKOUT_TABLE + " set " + PHOTO_INFO + " = 'notfound' " +
		"WHERE " + LOCAL_ID + " = " + localid + ";";
		try {
			rawSql(false, s);	
			result = true;
		} catch (Exception e) {

		}
		
		return result;
	}

	/**
	 * Parses the stored photo string into PhotoInfo objects through Utils. An empty value,
	 * NOT_FOUND, a missing row or any error all give an empty list instead of null.
	 */
	protected ArrayList<PhotoInfo> getPhotoIdsFromWorkout(int localid) {
		ArrayList<PhotoInfo> ret = null;
		String sql = "SELECT " + PHOTO_INFO + " FROM " + PENDING_WORKOUT_TABLE +
		" WHERE " + LOCAL_ID + " = " + localid;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, sql, null);
			if (cursor != null){
				if(cursor.moveToFirst()) {
					String photoInfo = cursor.getString(0);
					if (!Utils.isEmpty(photoInfo) && !NOT_FOUND.equals(photoInfo)) {
						ret = Utils.getPhotoInfosFromPhotoInfoStr(photoInfo);
					}
				}
			}
		} catch (Exception e) {
			MmfLogger.error("SQliteAdapter getPendingWorkoutRunRouteId error: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		if (ret == null) {
			ret = new ArrayList<PhotoInfo>();
		}
		
		return ret;
	}

	/**
	 * True when pendingSaves holds any row for the id. A failed query is logged and counts as
	 * absent, so addPendingSave would then insert.
	 */
	protected boolean localIdExists(long attemptedId) {
		boolean result = false;
		int count = 0;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, "SELECT count(*) FROM '" + PENDING_SAVES_TABLE + "' WHERE " + LOCAL_ID + " = " + attemptedId + ";", null);
			if ((cursor!=null) && (cursor.moveToFirst())){
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			MmfLogger.debug("SQLiteAdapter localIdExists failure: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if(count > 0){
			result = true;
		}

		return result;
	}

	/**
	 * Same existence test as localIdExists, against currentRoute.
	 */
	protected boolean localIdInRoute(int attemptedId) {
		boolean result = false;
		int count = 0;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, "SELECT count(*) FROM '" + CURRENTROUTE_TABLE + "' WHERE " + LOCAL_ID + " = " + attemptedId + ";", null);
			if ((cursor!=null) && (cursor.moveToFirst())){
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			MmfLogger.info("Error in localIdInRoute: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if(count > 0){
			result = true;
		}
		
		return result;
	}

	/**
	 * Same existence test as localIdExists, against pendingWorkout.
	 */
	protected boolean localIdInWorkout(int attemptedId) {
		boolean result = false;
		int count = 0;

		SmartCursor cursor = null;

		try {
			cursor = rawQuery(false, "SELECT count(*) FROM '" + PENDING_WORKOUT_TABLE + "' WHERE " + LOCAL_ID + " = " + attemptedId + ";", null);
			if ((cursor!=null) && (cursor.moveToFirst())){
				count = cursor.getInt(0);	
			}	
		} catch (Exception e) {
			MmfLogger.info("Error in localIdInWorkout: " + e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if(count > 0){
			result = true;
		}
		
		return result;
	}

	/**
	 * Returns the stored upload attempt count from the first pending-save row for the id, or -1
	 * when no row is found or the read fails.
	 */
	protected int getFailureCount(int localId) {
		MmfLogger.info("Getting Failure Retries on  " + localId);
		int count = -1;
		SmartCursor cursor = null;
		try {
			cursor = rawQuery(false, "SELECT " + UPLOAD_ATTEMPTS + " FROM '" + PENDING_SAVES_TABLE + "' WHERE " + LOCAL_ID + " = " + localId + ";", null);

			if((cursor!=null) && (cursor.moveToFirst())){
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			MmfLogger.error("Getting count failed.");
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return count;
	}

	/**
	 * Rewrites the failure type, location and attempt count, and stamps lastAttempt with
	 * Date.toString text. totalAttempts replaces the stored count instead of adding to it, so the
	 * caller passes the new total: a count of 2 read from getFailureCount plus one gives 3.
	 */
	protected boolean updateFailureReason(int localid, int totalAttempts, int failureType, int failureLocation) {
		boolean result = false;
		String query = "UPDATE " + PENDING_SAVES_TABLE +
		" SET " + FAILURE_TYPE + " = " + failureType + ", " + FAILURE_LOC + " = " + failureLocation +
		", " + UPLOAD_ATTEMPTS + " = " + totalAttempts +
		", " + LAST_ATTEMPT + " = '" + new Date().toString() + "'" +
		" WHERE " + LOCAL_ID + " = " + localid + ";";

		try {
			rawSql(false, query);
			result = true;
		} catch (Exception ex) {
			MmfLogger.error("", ex);
		}
		
		return result;
	}

	/**
	 * Deletes only the pendingSaves row. Misc and workout rows for the same id are removed by the
	 * two methods below, so removing a pending upload completely takes all three.
	 */
	protected boolean deletePendingSave(int localId) {
		boolean result = false;

		MmfLogger.info("Attemtpting to delete " + localId);

		try {
			rawSql(false, "DELETE FROM " + PENDING_SAVES_TABLE + " WHERE " + LOCAL_ID + " = " + localId + ";");
			result = true;
		} catch (Exception ex) {
			MmfLogger.info("Deleteing pending row FAILED TERRIBLY: " + ex);
		}
		
		return result;
	}

	protected boolean deletePendingWorkout(int localId) {
		boolean result = false;

		MmfLogger.info("Attemtpting to delete " + localId);

		try {
			rawSql(false, "DELETE FROM " + PENDING_WORKOUT_TABLE + " WHERE " + LOCAL_ID + " = " + localId + ";");
			result = true;
		} catch (Exception ex) {
			MmfLogger.info("Deleteing pending workout FAILED TERRIBLY: " + ex);
		}
		
		return result;
	}

	protected boolean deletePendingMisc(int localId) {
		boolean result = false;

		MmfLogger.info("Attemtpting to delete " + localId);

		try {
			rawSql(false, "DELETE FROM " + PENDING_MISC_SETTINGS_TABLE + " WHERE " + LOCAL_ID + " = " + localId + ";");
			result = true;
		} catch (Exception ex) {
			MmfLogger.info("Deleteing pendingMisc row FAILED TERRIBLY: " + ex);
		}
		
		return result;
	}

	/**
	 * Takes whichever row SQLite returns first, since no ORDER BY is given; 0 when the table is
	 * empty.
	 */
	protected int getFirstLocalId() {
		int id = 0;
		SmartCursor cursor = null;
		try {
			cursor = rawQuery(false, "SELECT " + LOCAL_ID + " FROM " + PENDING_SAVES_TABLE + ";", null);
			if((cursor != null) && (cursor.moveToFirst())){
				id = cursor.getInt(0);
			}
		} catch (Exception e) {
			MmfLogger.info("Error in getFirstLocalId: " + e);
		} finally {
			if (cursor!= null) {
				cursor.close();
			}
		}
		
		return id;
	}

	/**
	 * Moves all pending saves into the hidden table and leaves a freshly created, empty
	 * pendingSaves. The copy runs before the drop, all in one rawSql transaction, so an
	 * SQLiteException partway rolls back and the original rows stay.
	 */
	protected boolean hidePendingTable() {
		boolean result = true;

		MmfLogger.info("hidePendingTable");

		try {
			String[] sqlStmts = {
					"DROP TABLE IF EXISTS " + PENDING_HIDDEN_TABLE + ";",
					"CREATE TABLE " + PENDING_HIDDEN_TABLE + " as SELECT * FROM " + PENDING_SAVES_TABLE + ";",
					"DROP TABLE IF EXISTS " + PENDING_SAVES_TABLE + ";",
					DATABASE_CREATE_PENDING_SAVES
			};
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in hidePendingTable: " + e);
			result = false;
		}

		return result;
	}	

	protected void deletePendingSavesTable(){
		rawSql(false, "DROP TABLE IF EXISTS " + PENDING_SAVES_TABLE + ";");
	}

	/**
	 * Recreates pendingSaves from its declared schema before copying rows back, so the table keeps
	 * its autoincrement _id key, which a CREATE TABLE AS SELECT copy would not carry. The INSERT
	 * relies on the hidden copy having the same column order, which holds because it was made with
	 * SELECT * from this table.
	 */
	protected boolean restoreHiddenPendingTable() {
		boolean result = true;

		MmfLogger.info("restoreHiddenPendingTable");

		try {
			String[] sqlStmts = {
					"DROP TABLE IF EXISTS '" + PENDING_SAVES_TABLE +"';",
					DATABASE_CREATE_PENDING_SAVES,
					"INSERT INTO '" + PENDING_SAVES_TABLE +"' SELECT * FROM '" + PENDING_HIDDEN_TABLE + "';",
					"DROP TABLE IF EXISTS '" + PENDING_HIDDEN_TABLE + "';"
			};
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in restoreHiddenPendingTable: " + e);
			result = false;
		}

		return result;
	}

	/**
	 * Same move as hidePendingTable, for pendingWorkout, recreating the table empty from its
	 * schema.
	 */
	protected boolean hideWorkoutTable() {
		boolean result = true;

		MmfLogger.info("hideWorkoutTable");

		try {
			String[] sqlStmts = {
					"DROP TABLE IF EXISTS " + WORKOUT_HIDDEN_TABLE + ";",
					"CREATE TABLE " + WORKOUT_HIDDEN_TABLE + " as SELECT * FROM " + PENDING_WORKOUT_TABLE + ";",
					"DROP TABLE IF EXISTS " + PENDING_WORKOUT_TABLE + ";",
					DATABASE_CREATE_PENDING_WORKOUT
			};
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in hideWorkoutTable: " + e);
			result = false;
		}

		return result;
	}	

	/**
	 * Rebuilds pendingWorkout as a copy of the hidden rows and drops the hidden table, in a single
	 * transaction.
	 */
	protected boolean restoreHiddenWorkoutTable() {
		boolean result = true;

		MmfLogger.info("restoreHiddenWorkoutTable");

		try {
			String[] sqlStmts = {
					"DROP TABLE IF EXISTS '" + PENDING_WORKOUT_TABLE +"';",
					"CREATE TABLE '" + PENDING_WORKOUT_TABLE +"' as SELECT * FROM '" + WORKOUT_HIDDEN_TABLE + "';",
					"DROP TABLE IF EXISTS '" + WORKOUT_HIDDEN_TABLE + "';"
			};
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in restoreHiddenWorkoutTable: " + e);
			result = false;
		}

		return result;
	}

	/**
	 * Same move as hidePendingTable, for the route points of all workouts.
	 */
	protected boolean hideCurrentRouteTable() {
		boolean result = true;
		
		MmfLogger.info("hideCurrentRouteTable");
		
		try {
			String[] sqlStmts = {
					//Drop it if it exists
					"DROP TABLE IF EXISTS " + CURRENT_HIDDEN_TABLE + ";",

					//Backups happen here!
					"CREATE TABLE " + CURRENT_HIDDEN_TABLE + " as SELECT * FROM " + CURRENTROUTE_TABLE + ";",

					//Drop the original table
					"DROP TABLE IF EXISTS " + CURRENTROUTE_TABLE + ";",

					//New table!
					DATABASE_CREATE_CURRENTROUTE
			};
			
			//Execution!
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in hideCurrentRouteTable: " + e);
			result = false;
		}
		
		return result;
	}	

	/**
	 * Rebuilds currentRoute as a copy of the hidden rows and drops the hidden table, in a single
	 * transaction.
	 */
	protected boolean restoreHiddenCurrentRouteTable() {
		boolean result = true;

		MmfLogger.info("restoreHiddenCurrentRouteTable");

		try {
			String[] sqlStmts = {
					"DROP TABLE IF EXISTS '" + CURRENTROUTE_TABLE +"';",
					"CREATE TABLE '" + CURRENTROUTE_TABLE +"' as SELECT * FROM '" + CURRENT_HIDDEN_TABLE + "';",
					"DROP TABLE IF EXISTS '" + CURRENT_HIDDEN_TABLE + "';"
			};
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in restoreHiddenCurrentRouteTable: " + e);
			result = false;
		}

		return result;
	}	
	//Truncates the pending and current workout tables
	protected void clearPending() {
		// All five deletes run in one transaction, so an SQLiteException leaves every table as it
		// was. The addedRoute, recent-use and activity tables are not touched.
		try {
			String[] sqlStmts = {
					"DELETE FROM " + CURRENTROUTE_TABLE + ";",
					"DELETE FROM " + PENDING_SAVES_TABLE + ";",
					"DELETE FROM " + PENDING_MISC_SETTINGS_TABLE + ";",
					"DELETE FROM " + PENDING_WORKOUT_TABLE + ";",
					"DELETE FROM " + CURRENT_TIMESERIES_TABLE + ";"
			};
			
			rawSql(false, sqlStmts);
		} catch (Exception e) {
			MmfLogger.info("Error in pendingClear: " + e);
		}
	}

	/**
	 * Reads sqlite_master, which without a schema prefix lists only the main user_db, so a table
	 * that exists only in the attached mmf_db is reported absent. A failed query also gives false.
	 */
	protected boolean doesTableExist(String table) {
		boolean result = true;
		String query = "SELECT name FROM sqlite_master WHERE type = 'table' AND name='" + table + "';";
		int count = 0;
		
		SmartCursor cursor = null;
		
		try {
			cursor = rawQuery(true, query, null);
			if(cursor != null){
				count = cursor.getCount();
			}
		} catch (Exception e) {
			MmfLogger.error("doesTableExist error " +e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if(count <= 0){
			result = false;
		}
		
		return result;
	}


//	********************** SQL Columns ***********************************

	private static final String DATABASE_CREATE_CURRENTROUTE =
		"CREATE TABLE " + CURRENTROUTE_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ LOCAL_ID + " INTEGER, "
		+ TIMESTAMP + " INTEGER not null, "
		+ TIME_OFFSET + " INTEGER not null, "
		+ LONGITUDE + " FLOAT not null, "
		+ LATITUDE + " FLOAT not null);";

	private static final String DATABASE_CREATE_ADDEDROUTE =
		"CREATE TABLE " + ADDEDROUTE_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ LONGITUDE + " FLOAT not null, "
		+ LATITUDE + " FLOAT not null);";

	/**
	 * Failure type and location default to 0. The hide and restore methods reuse this text to
	 * recreate the table.
	 */
	private static final String DATABASE_CREATE_PENDING_SAVES =
		"CREATE TABLE " + PENDING_SAVES_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ LOCAL_ID + " INTEGER, "

		+ FAILURE_TYPE + " INTEGER DEFAULT '0', "
		+ FAILURE_LOC + " INTEGER DEFAULT '0', "
		+ CREATION_DATE + " DATE, "
		+ LAST_ATTEMPT + " DATE, "
		+ UPLOAD_ATTEMPTS + " INTEGER);";

	/**
	 * One row of upload settings per local id. The user and password columns are also added by
	 * onUpgrade to databases created before version 13.
	 */
	private static final String DATABASE_CREATE_PENDING_MISC = 
		"CREATE TABLE " + PENDING_MISC_SETTINGS_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ LOCAL_ID + " INTEGER, "
		+ ROUTE_TYPE + " INTEGER, "
		+ ACTIVITY_ID + " INTEGER, "
		+ WORKOUT_NAME + " TEXT, "
		+ SAVE_TYPE + " TEXT,"
		+ SAVE_USER + " TEXT,"
		+ SAVE_PASSWORD + " TEXT);";

	/**
	 * Has no _id column; rows are addressed only by localid, which every reader and setter of this
	 * table filters on.
	 */
	private static final String DATABASE_CREATE_PENDING_WORKOUT
		= "CREATE TABLE " + PENDING_WORKOUT_TABLE + " ("
		+ LOCAL_ID + " INTEGER, "
		+ SAVED_WORKOUT_ID + " TEXT, "
		+ SAVED_WORKOUT_KEY + " TEXT, "
		+ SAVED_ROUTEKEY + " TEXT, "
		+ NAME + " TEXT, "
		+ AGAINST_ROUTE_ID + " TEXT, "
		+ AGAINST_ROUTE_KEY + " TEXT, "
		+ TOTAL_DISTANCE_METERS + " FLOAT, "
		+ ACTUAL_START_TIME_MILL + " INTEGER, "
		+ START_TIME + " INTEGER, "
		+ END_TIME + " INTEGER, "
		+ DISTANCE + " TEXT, "
		+ ACTIVITY_TYPE + " INTEGER, "
		+ TIME_TAKEN + " INTEGER, "
		+ AVERAGE_PACE + " FLOAT, "
		+ AVERAGE_SPEED + " FLOAT, "
		+ AVERAGE_HEART_RATE + " TEXT, "
		+ MIN_HEART_RATE + " TEXT, "
		+ MAX_HEART_RATE + " TEXT, "
		+ CALORIES_BURNED + " INTEGER, "
		+ PHOTO_INFO + " TEXT, "
		+ SOCIAL_POST + " TEXT);";

	/**
	 * Only localid, timestamp and offset are required; the reading columns match insertTimeSeries,
	 * which leaves them NULL when absent.
	 */
	private static final String DATABASE_CREATE_CURRENT_TIMESERIES = 
		"CREATE TABLE " + CURRENT_TIMESERIES_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ LOCAL_ID + " INTEGER, "
		+ TIMESTAMP + " INTEGER not null, "
		+ TIME_OFFSET + " INTEGER not null, "
		+ HEARTRATE + " INTEGER, "
		+ DISTANCE + " FLOAT, "
		+ CADENCE + " INTEGER, "
		+ SPEED + " FLOAT, "
		+ POWER + " FLOAT, "
		+ LONGITUDE + " FLOAT, "
		+ LATITUDE + " FLOAT, "
		+ ALTITUDE + " FLOAT);";

	private static final String DATABASE_CREATE_WORKOUT_ACTIVITIES = 
		"CREATE TABLE " + WORKOUT_ACTIVITY_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ ACTIVITY_ID + " INTEGER not null, "
		+ ACTIVITY_NAME + " TEXT, "
		+ PARENT_ID + " INTEGER, "
		+ METS + " FLOAT, "
		+ FOR_ROUTES + " INTEGER, "
		+ ROUTE_TYPE_ID + " INTEGER, "
		+ VERB_PAST + " TEXT, "
		+ VERB_PRESENT + " TEXT, "
		+ ICON_URL + " TEX, "
		+ KEYWORDS + " TEXT);";
	
	/**
	 * Recent-use rows: an activity id and the time it was last used, which both recent lists sort
	 * on, newest first.
	 */
	private static final String DATABASE_CREATE_WORKOUT_ACTIVITY_RECENT = 
		"CREATE TABLE " + WORKOUT_ACTIVITY_RECENT_TABLE + "("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ ACTIVITY_ID + " INTEGER, "
		+ LAST_USED + " INTEGER);";

	private static final String DATABASE_CREATE_WORKOUTS = 
		"CREATE TABLE " + WORKOUTS + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ SAVED_WORKOUT_ID + " INTEGER, "
		+ SAVED_WORKOUT_KEY + " TEXT, "
		+ RUN_ROUTE_NAME + " TEXT, "
		+ LIVETRACK + " BOOLEAN, "
		+ FACEBOOK + " TEXT, "
		+ TWITTER + " TEXT, "
		+ ADD_ROUTE_ID + " INTEGER, " 
		+ ADD_ROUTE_KEY + " TEXT, " 
		+ ADD_WORKOUT_ID + " INTEGER, " 
		+ ADD_WORKOUT_KEY + " TEXT, " 
		+ ADD_TIMESERIES + " BOOLEAN);";
	
	/**
	 * Created only if absent; holds the per-activity speed and mets pairs that getMetsSpeed reads.
	 */
	private static final String DATABASE_CREATE_METS_NOTEXIST = 
		"CREATE TABLE IF NOT EXISTS " + METS_SPEED_TABLE + " ("
		+ KEY_ROWID + " INTEGER primary key autoincrement, "
		+ ACTIVITY_ID + " INTEGER not null, "
		+ METS + " FLOAT, "
		+ SPEED + " FLOAT);";

	/**
	 * Opens user_db and creates or upgrades its tables against DATABASE_VERSION. One instance is
	 * kept, built from the first Context passed in; later contexts are ignored.
	 */
	protected static class UserDatabaseHelper extends SQLiteOpenHelper {
		private static UserDatabaseHelper mInstance = null;

		public static UserDatabaseHelper getInstance(Context context) {
			if (mInstance == null) {
				mInstance =  new UserDatabaseHelper(context);
			}
			return mInstance;
		}

		UserDatabaseHelper(Context context) {
			// From FROYO on, the name is an absolute path in the same directory as mmf_db; earlier
			// releases get the bare name, which SQLiteOpenHelper resolves in the app's database
			// directory.
			super(context, Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO ? USER_DATABASE_NAME : String.format(DATABASE_PATH_FORMAT, context.getPackageName()) + USER_DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// A new user_db gets every user table through createDatabase.
			createDatabase(db);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Databases before version 9 lose all user data: the activity table is dropped from
			// user_db, and every other user table is dropped and recreated empty. With no local
			// activity table, unqualified queries find the attached mmf_db copy.
			if (oldVersion < 9) {
				db.execSQL("DROP TABLE IF EXISTS "+WORKOUT_ACTIVITY_TABLE);
				createDatabase(db);
			} else {
				// Each case falls through to the next. An upgrade from 9 through 12 runs the
				// column additions and then the orphan cleanup of case 13, while 13 runs only the
				// cleanup.
				switch (oldVersion) {
					case 9:
					case 10:
					case 11:
					case 12:
						// Adds the user and password columns to existing misc rows. Then it fills
						// them from the logged-in account, or keeps only the rows of a workout
						// being recorded, or clears all pending data when neither applies.
						db.execSQL("ALTER TABLE "+PENDING_MISC_SETTINGS_TABLE+" ADD "+SAVE_USER+" TEXT;");
						db.execSQL("ALTER TABLE "+PENDING_MISC_SETTINGS_TABLE+" ADD "+SAVE_PASSWORD+" TEXT;");
						if (UserInfo.getIsLoggedIn()) {
							db.execSQL("UPDATE "+PENDING_MISC_SETTINGS_TABLE+" SET "+SAVE_USER+"=?, "+SAVE_PASSWORD+"=?;",
									new Object[] {UserInfo.getUserName(), UserInfo.getPassword()});
						} else if (RecordTimer.isRecordingWorkout()) {
							// Keeps only the rows of the local id now being recorded: with id 7,
							// every row whose localid is not 7 is deleted from the five tables.
							int localId = SaveManager.getInstance().getLocalId();
							db.execSQL("DELETE FROM "+PENDING_SAVES_TABLE+" WHERE "+LOCAL_ID+"<>"+localId);
							db.execSQL("DELETE FROM "+PENDING_MISC_SETTINGS_TABLE+" WHERE "+LOCAL_ID+"<>"+localId);
							db.execSQL("DELETE FROM "+PENDING_WORKOUT_TABLE+" WHERE "+LOCAL_ID+"<>"+localId);
							db.execSQL("DELETE FROM "+CURRENTROUTE_TABLE+" WHERE "+LOCAL_ID+"<>"+localId);
							db.execSQL("DELETE FROM "+CURRENT_TIMESERIES_TABLE+" WHERE "+LOCAL_ID+"<>"+localId);
						} else {
							db.execSQL("DELETE FROM " + CURRENTROUTE_TABLE + ";");
							db.execSQL("DELETE FROM " + PENDING_SAVES_TABLE + ";");
							db.execSQL("DELETE FROM " + PENDING_MISC_SETTINGS_TABLE + ";");
							db.execSQL("DELETE FROM " + PENDING_WORKOUT_TABLE + ";");
							db.execSQL("DELETE FROM " + CURRENT_TIMESERIES_TABLE + ";");
						}
						// Fall through to execute shared code for versions 9 through 12
					case 13:
						// Remove orphaned records from current route and current time series if they
						// don't have a local id we can reconcile with existing pending saves.
						StringBuilder orphanedRecordsClause = new StringBuilder();
						// Builds one clause that excludes every local id still in pendingSaves:
						// ids 4 and 7 give localid<>4 AND localid<>7, so only rows with other ids
						// are deleted.
						Cursor c = db.query(PENDING_SAVES_TABLE, new String[] {LOCAL_ID}, null, null, null, null, null);
						if (c != null && c.moveToFirst()) {
							do {
								if (orphanedRecordsClause.length() > 0) {
									orphanedRecordsClause.append(" AND ");
								}
								orphanedRecordsClause.append(LOCAL_ID)
									.append("<>")
									.append(c.getInt(0));
							} while (c.moveToNext());
						}
						if (c != null) {
							c.close();
						}
						// With no pending saves the clause is empty and null is passed, which
						// deletes every row in both tables.
						db.delete(CURRENTROUTE_TABLE, orphanedRecordsClause.length() > 0 ? orphanedRecordsClause.toString() : null, null);
						db.delete(CURRENT_TIMESERIES_TABLE, orphanedRecordsClause.length() > 0 ? orphanedRecordsClause.toString() : null, null);
						// Fall through after cleanup is complete
					default : break;
				}
			}
		}

		/**
		 * Drops and recreates the seven user tables, so any rows already in them are lost; it
		 * serves both new databases and upgrades from before version 9.
		 */
		private void createDatabase(SQLiteDatabase db) {
			db.execSQL("DROP TABLE IF EXISTS '" + CURRENTROUTE_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + ADDEDROUTE_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + PENDING_SAVES_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + PENDING_MISC_SETTINGS_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + PENDING_WORKOUT_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + CURRENT_TIMESERIES_TABLE + "';");
			db.execSQL("DROP TABLE IF EXISTS '" + WORKOUT_ACTIVITY_RECENT_TABLE + "';");
			
			db.execSQL(DATABASE_CREATE_CURRENTROUTE);
			db.execSQL(DATABASE_CREATE_ADDEDROUTE);
			db.execSQL(DATABASE_CREATE_PENDING_SAVES);
			db.execSQL(DATABASE_CREATE_PENDING_MISC);
			db.execSQL(DATABASE_CREATE_PENDING_WORKOUT);
			db.execSQL(DATABASE_CREATE_CURRENT_TIMESERIES);
			db.execSQL(DATABASE_CREATE_WORKOUT_ACTIVITY_RECENT);
		}
	}
}
