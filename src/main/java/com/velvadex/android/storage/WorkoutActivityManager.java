/*
 * Looks up workout activity types in the local SQLite database through the SQLiteAdapter singleton
 * and turns cursor rows into WorkoutActivity objects. Single lookups go through a per-process
 * cache held by a lazily created private instance. A cache miss queries the main activity table,
 * then the legacy table, and only a found activity is cached. Listing reads all rows without the
 * cache, and parent resolution repeats single lookups up the parent chain. Query errors are logged
 * and become a null result or an empty list rather than propagating.
 */
package com.velvadex.android.storage;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkoutActivityManager
{
	/**
	 * Created on first use by getInstance; only the static methods below reach it.
	 */
	private static WorkoutActivityManager instance;
	/**
	 * Maps an activity id to its loaded activity. Entries are added by getActivity and nothing
	 * here removes them, so a row changed in the database after being cached is not re-read while
	 * the process lives.
	 */
	private SparseArray<WorkoutActivity> workoutActivityCache = new SparseArray<WorkoutActivity>();
	
	// Column names we care about
	public static final String ID_COLUMN = "activityid";
	public static final String NAME_COLUMN = "activityname";
	public static final String USE_ROUTE_COLUMN = "forroutes";

	private WorkoutActivityManager()
	{
		super();
	}
	
	/**
	 * Synchronized so two threads calling at once cannot each create an instance and end up with
	 * separate caches.
	 */
	private static synchronized WorkoutActivityManager getInstance()
	{
		if (instance == null)
        {
            instance = new WorkoutActivityManager();
        }
        return instance;
	}
	
	/*================================================================================
	 * Storage (local database) operations
	 =================================================================================*/

	public static WorkoutActivity getActivity(Context context, int activityId)
	{
		// Returns the cached activity or loads it. The main table is tried first, then the legacy
		// table when the main one yields no row or throws. The result is null when neither table
		// has the id. A null result is not cached, so asking again for an unknown id repeats both
		// queries.
		WorkoutActivityManager instance = getInstance();
		WorkoutActivity workoutActivity = instance.workoutActivityCache.get(activityId, null);
		
		if (workoutActivity == null)
		{
			SQLiteAdapter dbHelper = SQLiteAdapter.getInstance();
			Cursor c = null;
			
			try
			{
				c = dbHelper.getWorkoutActivity(activityId);
	
				// Move to and read first row
				if (c.moveToFirst())
				{
					workoutActivity = cursorToWorkoutActivity(c);
				}
			}
			catch (Exception e)
			{
				// A failed query is logged and treated like a missing row, so the legacy lookup
				// below still runs.
				MmfLogger.error("Unexpected Exception", e);
			}
			finally
			{
				if (c != null)
				{
					c.close();
				}
			}
	
			// Fall back to the legacy activity table
			if (workoutActivity == null)
			{
				workoutActivity = getLegacyActivity(context, activityId);
			}
			
			if (workoutActivity != null)
			{
				// Keyed by the requested id even when the row came from the legacy table, so later
				// calls for that id skip both queries.
				instance.workoutActivityCache.put(activityId, workoutActivity);
			}
		}
		
		return workoutActivity;
	}
	
	/**
	 * Reads one row for activityId from the legacy table, using the same column mapping as the
	 * main table. Returns null when there is no row or the query fails. Nothing is cached here.
	 */
	public static WorkoutActivity getLegacyActivity(Context context, int activityId)
	{
		WorkoutActivity workoutActivity = null;
		
		SQLiteAdapter dbHelper = SQLiteAdapter.getInstance();
		Cursor c = null;
		try
		{
			c = dbHelper.getWorkoutLegacyActivity(activityId);

			// Move to and read first row
			if (c.moveToFirst())
			{
				workoutActivity = cursorToWorkoutActivity(c);
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Unexpected Exception", e);
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		
		return workoutActivity;
	}

	/**
	 * Returns every activity row as a list, bypassing the cache. An empty table or a failed query
	 * gives an empty list, never null.
	 */
	public static List<WorkoutActivity> getActivities(Context context)
	{
		List<WorkoutActivity> workoutActivities = null;
		
		SQLiteAdapter dbHelper = SQLiteAdapter.getInstance();
		Cursor c = null;
		
		try
		{
			c = dbHelper.getWorkoutActivityCursor("");

			// Move to and read first row
			if (c.moveToFirst())
			{
				// cursorToWorkoutActivityList reads before advancing, so the cursor must already
				// be on the first row.
				workoutActivities = cursorToWorkoutActivityList(c);
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Unexpected Exception", e);
		}
		finally
		{
			if (c != null)
			{
				c.close();
			}
		}
		if (workoutActivities == null)
		{
			workoutActivities = new ArrayList<WorkoutActivity>();
		}
		return workoutActivities;
	}
	
	/**
	 * Follows parentActivityTypeId links up to an activity whose parent id is 0 and returns that
	 * top-level activity. Example: id 12 with parent 4, and 4 with parent 0, returns activity 4.
	 * An activity whose parent is already 0 returns itself. If any link fails to load, the result
	 * is null.
	 */
	public static WorkoutActivity getParentActivity(int activityId)
	{
		WorkoutActivity activity = getActivity(null, activityId);
		while ((activity != null) && (activity.parentActivityTypeId != 0))
		{
			activity = getActivity(null, activity.parentActivityTypeId);
		}
		return activity;
	}
	
	/**
	 * Maps the cursor's current row to a new WorkoutActivity without moving the cursor. Each
	 * column is located by name, so column order in the query does not matter. Unlike the list
	 * mapper, it also reads legacyid.
	 */
	protected static WorkoutActivity cursorToWorkoutActivity(Cursor cursor)
	{
		// Indices for activity info
		int activityIdIndex = cursor.getColumnIndex("activityid");
		int activityTypeNameIndex = cursor.getColumnIndex("activityname");
		int parentActivityTypeIdIndex = cursor.getColumnIndex("parentid");
		int hasChildrenIndex = cursor.getColumnIndex("haschildren");
		int metsIndex = cursor.getColumnIndex("mets");
		int forRoutesIndex = cursor.getColumnIndex("forroutes");
		int routeTypeIdIndex = cursor.getColumnIndex("routetypeid");
		int verbPastIndex = cursor.getColumnIndex("verbpast");
		int verbPresentIndex = cursor.getColumnIndex("verbpresent");
		int iconUrlIndex = cursor.getColumnIndex("iconurl");
		int hashTagsIndex = cursor.getColumnIndex("hashtags");
		int keywordsIndex = cursor.getColumnIndex("keywords");
		int legacyIdIndex = cursor.getColumnIndex("legacyid");
		
		WorkoutActivity ret = new WorkoutActivity();
		
		ret.activityTypeId = cursor.getInt(activityIdIndex);
		// When AppConfig.getBrand() returns 10, a stored name equal to "sex" in any letter case
		// becomes "Intimacy". Every other brand or name keeps the stored text.
		if ((AppConfig.getBrand() == 10) && (cursor.getString(activityTypeNameIndex).toLowerCase().equals("sex")))
		{
			ret.activityTypeName = "Intimacy";
		}
		else
		{
			ret.activityTypeName = cursor.getString(activityTypeNameIndex);
		}
		ret.parentActivityTypeId = cursor.getInt(parentActivityTypeIdIndex);
		ret.hasChildren = cursor.getInt(hasChildrenIndex) > 0;
		ret.mets = cursor.getFloat(metsIndex);
		ret.forRoutes = cursor.getInt(forRoutesIndex) > 0;
		ret.routeTypeId = cursor.getInt(routeTypeIdIndex);
		ret.verbPast = cursor.getString(verbPastIndex);
		ret.verbPresent = cursor.getString(verbPresentIndex);
		ret.iconUrl = cursor.getString(iconUrlIndex);
		ret.hashTags = cursor.getString(hashTagsIndex);
		ret.keywords = cursor.getString(keywordsIndex);
		ret.legacyId = cursor.getInt(legacyIdIndex);
		
		return ret;
	}
	
	/**
	 * Maps each row from the current position to the end, using the same brand-10 rename. legacyid
	 * is not read, so listed activities keep legacyId 0.
	 */
	protected static List<WorkoutActivity> cursorToWorkoutActivityList(Cursor cursor)
	{
		// Indices for activity info
		int activityIdIndex = cursor.getColumnIndex("activityid");
		int activityTypeNameIndex = cursor.getColumnIndex("activityname");
		int parentActivityTypeIdIndex = cursor.getColumnIndex("parentid");
		int hasChildrenIndex = cursor.getColumnIndex("haschildren");
		int metsIndex = cursor.getColumnIndex("mets");
		int forRoutesIndex = cursor.getColumnIndex("forroutes");
		int routeTypeIdIndex = cursor.getColumnIndex("routetypeid");
		int verbPastIndex = cursor.getColumnIndex("verbpast");
		int verbPresentIndex = cursor.getColumnIndex("verbpresent");
		int iconUrlIndex = cursor.getColumnIndex("iconurl");
		int hashTagsIndex = cursor.getColumnIndex("hashtags");
		int keywordsIndex = cursor.getColumnIndex("keywords");
		
		List<WorkoutActivity> ret = new ArrayList<WorkoutActivity>();
		do 
		{
			WorkoutActivity workoutActivity = new WorkoutActivity();
			
			workoutActivity.activityTypeId = cursor.getInt(activityIdIndex);
			if ((AppConfig.getBrand() == 10) && (cursor.getString(activityTypeNameIndex).toLowerCase().equals("sex")))
			{
				workoutActivity.activityTypeName = "Intimacy";
			}
			else
			{
				workoutActivity.activityTypeName = cursor.getString(activityTypeNameIndex);
			}
			workoutActivity.parentActivityTypeId = cursor.getInt(parentActivityTypeIdIndex);
			workoutActivity.hasChildren = cursor.getInt(hasChildrenIndex) > 0;
			workoutActivity.mets = cursor.getFloat(metsIndex);
			workoutActivity.forRoutes = cursor.getInt(forRoutesIndex) > 0;
			workoutActivity.routeTypeId = cursor.getInt(routeTypeIdIndex);
			workoutActivity.verbPast = cursor.getString(verbPastIndex);
			workoutActivity.verbPresent = cursor.getString(verbPresentIndex);
			workoutActivity.iconUrl = cursor.getString(iconUrlIndex);
			workoutActivity.hashTags = cursor.getString(hashTagsIndex);
			workoutActivity.keywords = cursor.getString(keywordsIndex);
			
			ret.add(workoutActivity);
		} while (cursor.moveToNext());

		return ret;
	}
}
