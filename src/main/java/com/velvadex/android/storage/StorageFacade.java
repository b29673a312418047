package com.velvadex.android.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.location.Location;

import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.model.TimeSeriesPoint;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is meant to be used by our application layer to help us interact
 * with the underlying SQLite Datastore behind the scenes (transparently).
 */
public class StorageFacade {
    /**
     * Row id of the most recent time series insert, shared by all callers. It stays -1 until
     * addTimeSeries succeeds, and updateLastTimeSeries always targets this row, so points must be
     * added before they can be updated.
     */
    private static long LAST_TIMESERIES_ROW_ID = -1;

    /**
     * Method used to delete pending workout data
     *
     * @param int localid
     * @return boolean
     */
    public static boolean deletePendingWorkoutData(int localid)
    {
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();
			db.deletePendingWorkout(localid);
		}
		catch (SQLiteException se )
		{
			MmfLogger.error("sqliteException", se);
			return false;
		}
    	// Returns false when the delete throws an SQLiteException. Other exception types are not
    	// caught here and reach the caller.
    	return true;
    }
    
    /**
     * Get the saved workout key in the pending table for a particular
     * local id that is being saved.
     *
     * @param   localid The local id of the file to be saved.
     * @return the workout key, "notfound" if an error occured.
     */
    public static String getPendingWorkoutSavedWorkoutKey(int localid)
    {
    	String u_key;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();
    		u_key = db.getPendingWorkoutSavedWorkoutKey(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade getPendingWorkoutRunRouteKey error: "+e);
    		// "notfound" is the error sentinel; callers compare against this string to tell a
    		// failed lookup from a stored key.
    		u_key = "notfound";
    	}
    	return u_key;
    }
    
    /**
     * Get the saved workout id in the pending table for a particular
     * local id that is being saved.
     *
     * @param   localid The local id of the file to be saved.
     * @return the workout id, "notfound" if an error occured.
     */
    public static String getPendingWorkoutSavedWorkoutId(int localid)
    {
    	String id;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();
    		id = db.getPendingWorkoutSavedWorkoutId(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade getPendingWorkoutRunRouteId error: "+e);
    		// Same "notfound" sentinel as the key lookups, although the value is an id.
    		id = "notfound";
    	}
    	return id;
    }
    
    /**
     * Get the saved route key in the pending table for a particular
     * local id that is being saved.
     *
     * @param   localid The local id of the file to be saved.
     * @return the route key, "notfound" if an error occured.
     */
    public static String getPendingWorkoutSavedRouteKey(int localid)
    {
    	String r_key;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();
    		r_key = db.getPendingWorkoutSavedRouteKey(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade getPendingWorkoutSavedRouteKey error: "+e);
    		r_key = "notfound";
    	}
    	return r_key;
    }
    
    /**
     * Returns false both when nothing was cleared and when the database call threw.
     */
    public static boolean clearPhotoIdsFromWorkout(int local_id)
    {
    	boolean cleared;
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();
			cleared = db.clearPhotoIdsFromWorkout(local_id);
		}
		catch (Exception e)
		{
			MmfLogger.error("StorageFacade getPendingWorkoutSavedRouteKey error: "+e);
			cleared = false;
		}
    	return cleared;
    }
    
    public static ArrayList<PhotoInfo> getPhotoIdsFromWorkout(int local_id)
    {
    	ArrayList<PhotoInfo> photos;
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();
			photos = db.getPhotoIdsFromWorkout(local_id);
		}
		catch (Exception e)
		{
			MmfLogger.error("StorageFacade getPendingWorkoutSavedRouteKey error: "+e);
			// On error an empty list is returned, so callers cannot distinguish a failure from a
			// workout with no photos.
			photos = new ArrayList<PhotoInfo>();
		}
    	return photos;
    }
    
    /**
     * Get the workout Name from the pending table of a particular Local Id.
     * 
     * @param localid the local id of the file to be saved.
     * @return the workout name, null if an error occured.
     */
    public static String getPendingMiscWorkoutName(int localid)
    {
    	String workout_name = null;
    	// The adapter is fetched outside the try, so an exception from getInstance propagates
    	// here, unlike the sibling methods.
    	SQLiteAdapter db = SQLiteAdapter.getInstance();
    	try
    	{
    		workout_name = db.getPendingMiscWorkoutName(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Failed to use db to get workout name",e);
    	}
    	return workout_name;
    }
    
    /**
     * Get the activity ID from the pending table of a particular Local Id.
     * 
     * @param localid the local id of the file to be saved.
     * @return the activity ID, -1 if an error occured.
     */
    public static int getPendingMiscActivityId(int localid)
    {
    	// -1 is returned when the lookup throws; a stored -1 would be indistinguishable from an
    	// error.
    	int activity_id = -1;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();     
    		activity_id = db.getPendingMiscActivityId(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Failed to use db to get activity id",e);
    	}
    	return activity_id;
    }
    
    /**
     * Get the user name for saving a route/ workout from the pending table of a particular Local
     * Id.
     * 
     * @param localid the local id of the file to be saved.
     * @return the user name, null if an error occured.
     */
    public static String getPendingMiscUser(int localid)
    {
    	String user = null;
		try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			user = db.getPendingMiscUser(localid);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
		return user;
    }
    
    /**
     * Get the password for saving a route/ workout from the pending table of a particular Local
     * Id.
     * 
     * @param localid the local id of the file to be saved.
     * @return the password, null if error occured.
     */
    public static String getPendingMiscPassword(int localid)
    {
    	String pass = null;
		try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			pass = db.getPendingMiscPassword(localid);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
		return pass;
    }
    
    /**
     * Get the route type of a local id from the pending table.
     * 
     * @param localid The local id of the route in the database.
     * @return The route type, -1 if error occured.
     */
    public static int getPendingMiscRouteType (int localid)
    {
    	int route_type = -1;
		try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			route_type = db.getPendingMiscRouteType(localid);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get route points",e);
		}
		return route_type;
    }
    
    /**
     * Get the save type of a local id from the pending table.
     * 
     * @param localid The local id of the route in the database.
     * @return The save type, null if error occured.
     */
    public static String getPendingMiscSaveType(int localid)
    {
    	String save_type = null;
		try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			save_type = db.getPendingMiscSaveType(localid);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get save type",e);
		}
    	return save_type;
    }
    
    /**
     * Get an integer value from the pending table
     * @param localid The localId of the table you are looking for.
     * @param QUERY The query String for the database.
     * @return The integer value from the table / -1 if error occurs.
     */
    public static int getPendingWorkoutI(int localid, String QUERY)
    {
    	// -1 signals failure for the int, long and float variants, so a genuine stored -1 reads as
    	// an error.
    	int value = -1;
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			value = db.getPendingWorkoutI(localid,QUERY);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
    	return value;
    }
    
    /**
     * Get an long value from the pending table
     * @param localid The localId of the table you are looking for.
     * @param QUERY The query String for the database.
     * @return The long value from the table / -1 if error occurs.
     */
    public static long getPendingWorkoutL(int localid, String QUERY)
    {
    	long value = -1;
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			value = db.getPendingWorkoutL(localid,QUERY);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
    	return value;
    }
    
    /**
     * Get an String value from the pending table
     * @param localid The localId of the table you are looking for.
     * @param QUERY The query String for the database.
     * @return The String value from the table / "notfound" if error occurs.
     */
    public static String getPendingWorkoutS(int localid, String QUERY)
    {
    	// The default is kept only when the adapter throws; if it returns null, null is passed
    	// through.
    	String value = "notfound";
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			value = db.getPendingWorkoutS(localid,QUERY);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
    	return value;
    }
    
    /**
     * Get an float value from the pending table
     * @param localid The localId of the table you are looking for.
     * @param QUERY The query String for the database.
     * @return The float value from the table / -1 if error occurs.
     */
    public static float getPendingWorkoutF(int localid, String QUERY)
    {
    	float value = -1;
    	try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			value = db.getPendingWorkoutF(localid,QUERY);
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get activity id",e);
		}
    	return value;
    }
    
    
    /**
     * Gets a list of location objects from the current route table within a time range.
     *
     * @return List<Location>
     */
    public static List<Location> getCurrentRouteTimeRange(long start, long stop, int localid)
    {
        List<Location> locations = new ArrayList<Location>();
        Cursor cursor = null;

        try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			cursor = db.getCurrentRouteTimeRange(start, stop,localid);
			// A null or empty cursor yields an empty list. Column 0 is skipped; columns 1, 2 and 3
			// are read as longitude, latitude and time, so the adapter query must keep that column
			// order.
			if (cursor != null && cursor.moveToFirst())
			{
	            do {
	                Location loc = new Location("gps");
	                loc.setLongitude(cursor.getDouble(1));
	                loc.setLatitude(cursor.getDouble(2));
	                loc.setTime(cursor.getLong(3));
	                locations.add(loc);
	            } while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get route points",e);
		}
		finally 
		{
			// The cursor is closed on every path, including when reading a row throws; rows
			// already read are still returned.
			if (cursor != null)
				cursor.close();
		}
        return locations;
    }    
    
    
    /**
     * Gets a list of location objects from the current route table.
     *
     * @return List<Location>
     */
    public static List<Location> getCurrentRoute(int localid)
    {
        List<Location> locations = new ArrayList<Location>();
        Cursor cursor = null;

        try
		{
			SQLiteAdapter db = SQLiteAdapter.getInstance();     
			cursor = db.getCurrentRoute(localid);
			// Same column layout as the time range query: 1 longitude, 2 latitude, 3 time.
			if (cursor != null && cursor.moveToFirst())
			{
	            do {
	                Location loc = new Location("gps");
	                loc.setLongitude(cursor.getDouble(1));
	                loc.setLatitude(cursor.getDouble(2));
	                loc.setTime(cursor.getLong(3));
	                locations.add(loc);
	            } while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get route points",e);
		}
		finally 
		{
			if (cursor != null)
				cursor.close();
		}
        return locations;
    }    
    
    public static List<TimeSeriesPoint> getRouteTimeSeries(int localid) {
        List<TimeSeriesPoint> points = new ArrayList<TimeSeriesPoint>();
        Cursor cursor = null;
        SQLiteAdapter db = SQLiteAdapter.getInstance();     

        try
		{
			cursor = db.getCurrentRoute(localid);
			if (cursor != null && cursor.moveToFirst())
			{
	            do {
	                Location loc = new Location("gps");
	                loc.setLongitude(cursor.getDouble(1));
	                loc.setLatitude(cursor.getDouble(2));
	                loc.setTime(cursor.getLong(3));
	                
	                // Column 4 is read as the time offset, so the current route query must return
	                // at least five columns. Only time, offset and location are set; the other
	                // sensor fields are passed as null.
	                long timeoffset = cursor.getLong(4);
	                points.add(new TimeSeriesPoint(loc.getTime(), timeoffset, loc, null,null,null,null,null));
	            } while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get route points",e);
		}
		finally 
		{
			if (cursor != null)
				cursor.close();
		}
        return points;
    }
    
    public static List<TimeSeriesPoint> getTimeSeries(int localid) {
        List<TimeSeriesPoint> points = new ArrayList<TimeSeriesPoint>();
        Cursor cursor = null;
        SQLiteAdapter db = SQLiteAdapter.getInstance();     

        try
		{
			cursor = db.getTimeSeries(localid);
			if (cursor != null && cursor.moveToFirst())
			{
	            do {
	                // Column 1 is the timestamp and column 2 the time offset; both are read
	                // without a null check, so they must be present in every row.
	                TimeSeriesPoint point = new TimeSeriesPoint(cursor.getLong(1));
	                point.setTimeoffset(cursor.getLong(2));
	                
	                // Sensor columns 3 to 7 are optional. A NULL column leaves that field unset on
	                // the point instead of storing 0.
	                if (!cursor.isNull(3))
	                	point.setHeartrate(cursor.getInt(3));
	                
	                if (!cursor.isNull(4))
	                    point.setDistance(cursor.getDouble(4));
	                
	                if (!cursor.isNull(5))
	                	point.setCadence(cursor.getInt(5));
	                
	                if (!cursor.isNull(6))
	                	point.setSpeed(cursor.getDouble(6));
	                
	                if (!cursor.isNull(7))
	                	point.setPower(cursor.getDouble(7));
	                
	                // A location is built only when longitude (column 8) is non-null. Latitude in
	                // column 9 is read without its own check, so it must be present whenever
	                // longitude is. Altitude is optional.
	                if (!cursor.isNull(8)) {
	                	Location loc = new Location("gps");
		                loc.setLongitude(cursor.getDouble(8));
		                loc.setLatitude(cursor.getDouble(9));
		                if (!cursor.isNull(10))
		                	loc.setAltitude(cursor.getDouble(10));

		                point.setLocation(loc);
	                }
	                
	                points.add(point);
	            } while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			MmfLogger.error("Failed to use db to get route points",e);
		}
		finally 
		{
			if (cursor != null)
				cursor.close();
		}
        return points;
    }
    
    public static boolean updateLastTimeSeries(TimeSeriesPoint newPoint) {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
    	long num_updated = 0;
		try {
			// Only the row recorded by the last addTimeSeries call is changed; timestamp and time
			// offset are not passed, so they keep their inserted values.
			num_updated = db.updateTimeSeries(LAST_TIMESERIES_ROW_ID, newPoint.getHeartrate(),
					newPoint.getDistance(), newPoint.getCadence(), newPoint.getSpeed(),
					newPoint.getPower(), newPoint.getLocation());
		} catch (Exception e) {
			MmfLogger.error("Error udating time series", e);
		}
		// Success means exactly one row changed. Zero (for example while the row id is still -1)
		// or more than one both report false.
		return (num_updated == 1);
    }
    
    public static long addTimeSeries(TimeSeriesPoint newPoint, int localid) {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
    	try {
			// The static row id is overwritten when the insert returns. If it throws, the row id
			// is reset to -1 and returned, so later updates change no earlier point.
			LAST_TIMESERIES_ROW_ID = db.insertTimeSeries(newPoint.getTimestamp(), newPoint.getTimeoffset(),
					newPoint.getHeartrate(), newPoint.getDistance(), newPoint.getCadence(), newPoint.getSpeed(),
					newPoint.getPower(), newPoint.getLocation(),localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("addTimeSeries Exception",e);
    		LAST_TIMESERIES_ROW_ID = -1;
    	}
		return LAST_TIMESERIES_ROW_ID;
    }
    
    public static long addActivity(WorkoutActivity activity) {
    	// Zero is the failure value, both when the insert throws and as the initial value.
    	long id = 0;
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
    	try {
    		id = db.insertWorkoutActivity(activity);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("addActivity exception",e);
    		id = 0;
    	}
    	return id;
    }
    
    public static void addWorkoutActivities(List<WorkoutActivity> activities)
    {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
    	try
    	{
    		// One failing insert stops the loop; earlier activities stay inserted and later ones
    		// are skipped, and the caller is not told.
    		Iterator<WorkoutActivity> iter = activities.iterator();
    		WorkoutActivity wa;
    		while (iter.hasNext()) {
    			wa = iter.next();
    			MmfLogger.info(wa.toString()+" "+wa.activityTypeId+ "("+wa.parentActivityTypeId+")");
    			db.insertWorkoutActivity(wa);
    		}
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("addWorkoutActivities Exception",e);
    	}
    }
    
    public static void replaceActivities(List<WorkoutActivity> activities)
    {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
    	try
    	{
    		// The activity table is emptied before the new list is inserted. If an insert throws
    		// partway, the catch below leaves the table holding only the activities inserted so
    		// far, with no rollback.
    		db.truncateActivityTypes();
    		Iterator<WorkoutActivity> iter = activities.iterator();
    		WorkoutActivity wa;
    		while (iter.hasNext()) {
    			wa = iter.next();
    			db.insertWorkoutActivity(wa);
    		}
    		
    		// Second pass: mark activities that have children once all are inserted
    		iter = activities.iterator();
    		// This runs only after every activity is inserted, so a child listed after its parent
    		// is still found when the parent is checked. Folding it into the first loop would miss
    		// those children.
    		while (iter.hasNext()) {
    			wa = iter.next();
    			if (db.doesWorkoutActivityHaveChildren(wa.activityTypeId)) {
    				// The flag is set on the caller's object as well as in the table, so the
    				// passed list reflects the stored state afterwards.
    				wa.hasChildren = true;
    				db.updateWorkoutActivity(wa);
    			}
    		}
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("replaceActivities Error", e);
    	}
    }
    
    /**
     * Adds a location point to the current route table.
     *
     * @return void
     */
    public static void currentRouteAddLocation(Location loc , long timestamp, long timeoffset , int localid)
    {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
		try {
			db.insertCurrentRouteLocation(loc, timestamp, timeoffset , localid);
		} catch (Exception e) {
			MmfLogger.error( "addRouteLoaction error", e);
		}
    }
    
    /**
     * Adds a location point to the added route table.
     *
     * @return void
     */
    public static void addedRouteAddLocation(Location loc)
    {
    	SQLiteAdapter db = SQLiteAdapter.getInstance();    
		try {
			db.insertAddedRouteLocation(loc);
		} catch (Exception e) {
			MmfLogger.error( "addRouteLoaction error", e);
		}
    }
    
    /**
     * Checks to see if there is any data in the current route table.
     * @return true if there is data, false if not.
     */
    public static boolean isCurrentRouteDataAvailable()
    {
        SQLiteAdapter db = SQLiteAdapter.getInstance();    
        long count = 0;
		try {
			count = db.getCurrentRouteTableSize();
		} catch (Exception e) {
			MmfLogger.error( "Failed to get route",e);
		}
        // An error leaves the count at 0, so a failed query reports that no data is available.
        if (count > 0)
            return true;
        else
            return false;
    }
    
    /**
     * Checks to see if there is any data in current route corrisponding to the given localId
     * @return true if there is data, false if not.
     */
    public static boolean isCurrentRouteDataAvailable(int localid)
    {
        long count = 0;
		try {
			SQLiteAdapter db = SQLiteAdapter.getInstance();   
			count = db.isLocalIdInCurrentRoute(localid);
		} catch (Exception e) {
			MmfLogger.error( "Failed to get route",e);
		}
        if (count > 0)
            return true;
        else
            return false;
    }
    
    /** 
     * Creates a table to keep track of the routes and workouts that have not been
     * saved successfully.
     * @return true if the table was created, false if a problem arose.
     */
    public static boolean createPendingTable()
    {
    	boolean created = false;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();     
    		created = db.createPending();
    	}
    	catch (Exception e)
    	{
			MmfLogger.error("Failed to create pending table ",e);
    	}
    	return created;
    }
    
    /**
     * Checks to see if there is an outstanding pending table.
     * @return 1 if the table exists, 0 if it does not or if the check failed.
     */
    public static int isPendingTable()
    {
    	// Returns 1 when the table exists and 0 when it does not; a failed check also gives 0.
    	int pending_exits = 0;
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();     
    		pending_exits = db.isPending();
    	}
    	catch (Exception e)
    	{
			MmfLogger.error("Checking on the pending table failed ",e);
    	}
    	return pending_exits;
    }
    
    /**
     * Adds a pending save to the pending table
     */
    public static void addPendingSave(int localid, int failureLoc, int failureType)
    {
    	MmfLogger.info("storageFacade adding pending save");
    	try
    	{
    		SQLiteAdapter db = SQLiteAdapter.getInstance();     
    		db.addPendingSave(localid, failureLoc, failureType);
    	}
    	catch (Exception e)
    	{
			MmfLogger.error("Checking on the pending table failed ",e);
    	}
    }
    
    /**
     * Adds the run route id  to the pending table
     */
    public static boolean addPendingWorkoutRunRouteId(int localid, String workoutid)
    {
    	SQLiteAdapter db;
    	boolean added;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		// Despite the RunRoute name, this stores the workout id in the pending table.
    		added = db.addPendingWorkoutWorkoutId(localid, workoutid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade addPendingWorkoutRunRouteId fail :"+e);
    		added = false;
    	}
   		return added;
    }
    
    /**
     * Adds the run route key to the pending table
     */
    public static boolean addPendingWorkoutRunRouteKey(int localid, String key)
    {
    	SQLiteAdapter db;
    	boolean added;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		// Despite the RunRoute name, this stores the saved workout key.
    		added = db.addPendingWorkoutSavedWorkoutKey(localid, key);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade addPendingWorkoutRunRouteKey fail :"+e);
    		added = false;
    	}
   		return added;
    }
    
    /**
     * Adds the saved route key to the pending table
     */
    public static boolean addPendingWorkoutSavedRouteKey(int localid, String key)
    {
    	SQLiteAdapter db;
    	boolean added;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		added = db.addPendingWorkoutSavedRouteKey(localid, key);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade addPendingWorkoutSavedRouteKey fail :"+e);
    		added = false;
    	}
   		return added;
    }
    
    /**
     * Checks to see if a given local id is already in use
     */
    public static boolean isLocalIdUsed(long localid)
    {
    	SQLiteAdapter db;
    	boolean used;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		used = db.localIdExists(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Checking on the pending table failed ",e);
    		// A failed check reports the id as unused, so a caller choosing a fresh id could reuse
    		// one that exists.
    		used = false;
    	}
   		return used;
    }
    
    /**
     * Updates the failure reason for an attempted save.
     */
    public static boolean updateFailureReason(int localid, int totalAttempts, int failureType, int failureLocation)
    {
    	SQLiteAdapter db;
    	boolean updated;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		updated = db.updateFailureReason(localid, totalAttempts, failureType, failureLocation);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade getFailureCount failed",e);
    		updated = false;
    	}
   		return updated;
    }
    
    /**
     * Method to determine if a given local Id is still in the current route table in
     * the database.
     * @param localid, the local Id of the workout in the database.
     * @return true if it exists, false if it does not.
     */
    public static boolean isLocalIdInCurrentRoute(int localid)
    {
    	SQLiteAdapter db;
    	boolean exists;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		exists = db.localIdInRoute(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Checking on the pending table failed ",e);
    		exists = false;
    	}
   		return exists;
    }
    
    /**
     * Method to determine if a given local Id is still in the current time series table in
     * the database.
     * @param localid, the local Id of the workout in the database.
     * @return true if it exists, false if it does not.
     */
    public static boolean isLocalIdInCurrentTimeSeries(int localid)
    {
    	SQLiteAdapter db;
    	boolean exists = false;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		// Any positive count from the adapter counts as present; a failure reports false.
    		if (db.isLocalIdInCurrentTimeSeries(localid) > 0)
    			exists = true;
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Checking on the pending table failed ",e);
    	}
   		return exists;
    }
    
    public static ArrayList<Float> getMetsSpeed(int activity_id)
    {
    	SQLiteAdapter db;
    	ArrayList<Float> mets_values;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		mets_values = db.getMetsSpeed(activity_id);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Checking on the pending table failed ",e);
    		// Returns null on error, not an empty list, so callers must null-check.
    		mets_values = null;
    	}
   		return mets_values;
    }
    
    /**
     * Method to determine if a given local Id is still in the current workout table in
     * the database.
     * @param localid, the local Id of the workout in the database.
     * @return true if it exists, false if it does not.
     */
    public static boolean isLocalIdInPendingWorkout(int localid)
    {
    	SQLiteAdapter db;
    	boolean exists;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		exists = db.localIdInWorkout(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("Checking on the pending table failed ",e);
    		exists = false;
    	}
   		return exists;
    }
    
    /**
     * Method used to add a new entry to the pending table when a workout is saved.
     * 
     * @param int localid
     * @param float distanceMeters
     * @param long startTime
     * @param long endTime
     * @param long actualStartTimeMsec
     * @param String avgHeartRate
     * @param String minHeartRate
     * @param String maxHeartRate
     * @param int caloriesBurned
     * @param String photoInfo
     * @param boolean allowSocialPost
     * @return true if the entry was added, false otherwise.
     */
    public static boolean addPendingWorkout(int localid,float distanceMeters,long startTime,long endTime,long actualStartTimeMsec,String avgHeartRate, String minHeartRate, String maxHeartRate,int caloriesBurned, String photoInfo, boolean allowSocialPost)
    {
    	SQLiteAdapter db;
    	boolean added;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		added = db.addPendingWorkout(localid, distanceMeters, startTime, endTime, actualStartTimeMsec, avgHeartRate, minHeartRate, maxHeartRate, caloriesBurned, photoInfo, allowSocialPost);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced addPendingWorkout failed ",e);
    		added = false;
    	}
    	return added;
    }
    
    /**
     * Method used to add a workout to the table that is not part of the
     * workout table (this table is used to save anything that is not a workout or run
     * to the server when it failed to save the first time).
     * 
     * @param localid
     * @return true if the entry was added, false otherwise.
     */
    public static boolean addPendingMisc(int localid, int routeType, int activitySeriesTypeId, String workoutName, String saveType, String user, String pass)
    {
    	SQLiteAdapter db;
    	boolean added;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		added = db.addPendingMisc(localid, routeType, activitySeriesTypeId, workoutName, saveType, user, pass);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced addPendingWorkout failed ",e);
    		added = false;
    	}
    	return added;
    }
    
    /**
     * Method used to delete a row from the pending misc table.
     *  
     * @param localid
     * @return true if the row was deleted, false otherwise.
     */
    public static boolean deletePendingMisc(int localid)
    {
    	SQLiteAdapter db;
    	boolean deleted;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		deleted = db.deletePendingMisc(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced deletePendingMisc failed ",e);
    		deleted = false;
    	}
    	return deleted;
    }
    
    /**
     * Method used to delete a row from the pending saves table
     * 
     * @param int localid
     * @return boolean
     */
    public static boolean deletePendingRow(int localid)
    {
    	SQLiteAdapter db;
    	boolean deleted;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		deleted = db.deletePendingSave(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced deletePendingRow failed ",e);
    		deleted = false;
    	}
    	return deleted;
    }
    
    public static boolean deleteCurrentWorkoutData(int localid)
    {
    	SQLiteAdapter db;
    	boolean deleted;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		// The adapter result is ignored; success here means only that no exception was thrown.
    		db.deleteCurrentWorkoutData(localid);
    		deleted = true;
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced deletePendingRow failed ",e);
    		deleted = false;
    	}
    	return deleted;
    }
    
    /**
     * Method used to get the number of time a saves been attempted and failed.
     * 
     * @param localid
     * @return the failure count, 0 if an error occured.
     */
    public static int getFailureCount(int localid)
    {
    	SQLiteAdapter db;
    	int count;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		count = db.getFailureCount(localid);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFacade getFailureCount failed",e);
    		count = 0;
    	}
   		return count;
    }
    
    public static int getFirstLocalId()
    {
    	SQLiteAdapter db;
    	int localId;
    	try
    	{
    		db = SQLiteAdapter.getInstance();     
    		localId = db.getFirstLocalId();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced getFirstLocalId failed: ",e);
    		// Zero is returned on failure, so 0 cannot also serve as a real local id for callers
    		// that rely on this.
    		localId = 0;
    	}
    	return localId;
    }
    
    public static void deletePendingSavesTable()
    {
    	SQLiteAdapter db;
    	try
    	{
    		db = SQLiteAdapter.getInstance();  
    		db.deletePendingSavesTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced deletePendingSavesTable failed: ",e);
    	}
    }
    
    /**
     * Method used to hide the pending saves table so that if something happens
     * the data can be restored.
     * 
     * @return boolean
     */
    public static boolean hidePendingSaves()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.hidePendingTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced hidePendingSaves failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to restore a hidden pending table.
     * 
     * @return boolean
     */
    public static boolean restorePendingSaves()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.restoreHiddenPendingTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced restorePendingSaves failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to hide the workout table so that if something happens
     * the data can be restored.
     * 
     * @return boolean
     */
    public static boolean hideWorkoutSaves()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.hideWorkoutTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced hideWorkoutSaves failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to restore a hidden workout table.
     * 
     * @return boolean
     */
    public static boolean restoreWorkoutSaves()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.restoreHiddenWorkoutTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced restoreWorkoutSaves failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to hide the current route so that if something happens
     * the data can be restored.
     * 
     * @return boolean worked
     * 
     */
    public static boolean hideCurrentRoute()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.hideCurrentRouteTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced hideCurrentRoute failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to restore a hidden current_route table.
     * 
     * @return boolean
     */
    public static boolean restoreCurrentRoute()
    {
    	SQLiteAdapter db;
    	boolean worked;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		worked = db.restoreHiddenCurrentRouteTable();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced restoreCurrentRoute failed: ",e);
    		worked = false;
    	}
    	return worked;
    }
    
    /**
     * Method used to clear all values from the
     * pending table.
     *
     */
    public static void clearPending()
    {
    	SQLiteAdapter db;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		db.clearPending();
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced clearPending failed: ",e);
    	}
    }
    
    /**
     * Method to determine wether or not a given table exists in
     * the current SQLite database.
     * @param String table
     * @return true if the table exists, false otherwise.
     */
    public static boolean doesTableExist(String table)
    {
    	SQLiteAdapter db;
    	boolean exists;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		exists = db.doesTableExist(table);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced doesTableExist failed: ",e);
    		exists = false;
    	}
    	return exists;
    }
    
    /**
     * Method to determine if a workout is trackable or not by accessing
     * the SQlite Database to find the correct value.
     * @param activityId
     * @return the trackable value, -1 if an error occured.
     */
    public static int isTrackableActivity(int activityId)
    {
    	SQLiteAdapter db;
    	// Returns -1 on error; otherwise the adapter's trackable value is passed through
    	// unchanged.
    	int trackable = -1;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		trackable = db.isTrackable(activityId);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced isTrackableActivity failed ",e);
    	}
    	return trackable;
    	
    }
    
    public static int getParentId(int activityId)
    {
    	SQLiteAdapter db;
    	// Zero is returned when the lookup throws.
    	int id = 0;
    	try
    	{
    		db = SQLiteAdapter.getInstance();
    		id = db.getParentId(activityId);
    	}
    	catch (Exception e)
    	{
    		MmfLogger.error("StorageFaced getParentId failed ",e);
    	}
    	return id;
    }

}
