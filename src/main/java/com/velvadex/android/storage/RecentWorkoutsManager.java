package com.velvadex.android.storage;

import android.content.Context;
import android.database.Cursor;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.model.RecentWorkout;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The recent workouts manager is a singleton that handles recently used activities:
 * adding new activities, updating the time of existing ones and pruning
 * the recent activities.
 *
 */
public class RecentWorkoutsManager {


	//########## INSTANCE SPECIFIC
	
	protected static final int MAX_RECENT_SIZE = 50;
	
	/** Keep instance of the singleton. */
	private static RecentWorkoutsManager instance = null;
	/** A linked list of all the recent items in order (newest to oldest). */
	protected List<RecentWorkout> recent;
	
	private RecentWorkoutsManager(){
		
	}
		
	//########## METHODS
	
	/**
	 * Get the instance of the recent items manager.
	 * @return RecentWorkoutsManager instance of the recent items manager
	 */
	protected static synchronized RecentWorkoutsManager getMe() {
		if (instance == null) {
			instance = new RecentWorkoutsManager();
		}
		return instance;
	}
	
	/**
	 * Get sorted recent items. First to last in list is marks newest item the newest to oldest item.
	 * Do not add to list! This mutable collection is not thread safe. 
	 * @return List<RecentWorkout> recent items sorted by newest to oldest.
	 */
	public static List<RecentWorkout> getRecentWorkouts(Context c) {
		RecentWorkoutsManager man = getMe();
		List<RecentWorkout> list;
		// getMe never returns null, so the empty-list fallbacks are reached only when the loaded
		// list is null. The list returned is the shared live list, not a copy.
		if(man != null){
			if(man.recent == null){
				// Loaded lazily, once per process. An empty table gives an empty list that is
				// kept, so the database is not queried again.
				man.recent = getRecentWorkoutsList(c);
			}
			if(man.recent != null){
				list = man.recent;
			}else{
				list = new LinkedList<RecentWorkout>();
			}			
		}else{
			list = new LinkedList<RecentWorkout>();
		}
		return list;	
	}
	
	/**
	 * Add a new recent item at time now. Create recent item and add it.
	 * @param activityId int ID of activity to add
	 */
	public static void addRecentWorkout(Context c, int activityId) {			
		RecentWorkout newItem = new RecentWorkout();
		newItem.activityId = activityId;
		newItem.timeStamp = System.currentTimeMillis();
		addRecentWorkout(c, newItem);
	}
				
	/**
	 * Add recent item. Update existing if it exists.
	 * @param newItem RecentWorkout new item to add to recent items
	 */
	public static void addRecentWorkout(Context c, RecentWorkout newItem) {
		RecentWorkoutsManager man = getMe();
		
		if(man != null){
			if(man.recent == null){
				man.recent = getRecentWorkoutsList(c);
			}
			
			// If exists update current if not then add new
			int index = -1;
			if(man.recent != null){
				// indexOf relies on RecentWorkout.equals. An item matching one already in the list
				// goes down the update path, and a new one goes down the add path.
				index = man.recent.indexOf(newItem);
			}
			if(index < 0){
				addNewPoint(c, man, newItem);
			}else{
				updatePoint(c, man, newItem);
			}	
		}
	}
	
	/**
	 * Add recent items to the local database, the first id getting the newest time stamp.
	 * @param ids int[] ids to add as recent items in order of first to last.
	 */
	public static void prefillRecentWorkoutActivities(Context c, int[] ids) {
		RecentWorkoutsManager man = getMe();
		if(man != null){
			SQLiteAdapter db = SQLiteAdapter.getInstance();
			
			try{
				for(int i=0; i<ids.length; i++){
					RecentWorkout rw = new RecentWorkout();
					rw.activityId = ids[i];
					// Timestamps count down from ids.length to 1, so with three ids they get 3, 2,
					// 1 and the first id sorts newest. These small values sort behind any item
					// stamped with System.currentTimeMillis(). An exception stops the loop, and
					// ids already written stay in the database.
					rw.timeStamp = ids.length-i;
					db.addWorkoutPoint(rw);
				}
					
			}catch(Exception e){
				MmfLogger.error("Error adding recent workout item", e);
			}
		}
	}

	/**
	 * Get the list of recently logged workouts
	 * @return List<WorkoutActivity> list of recently logged workouts
	 */
	public static List<WorkoutActivity> getRecentWorkoutActivities(Context c) {
		Cursor cursor = null;
		SQLiteAdapter db = SQLiteAdapter.getInstance();
		List<WorkoutActivity> ret = null;
		
		try{			
			cursor = db.getRecentWorkoutActivities();
			if(cursor.moveToFirst()){
				ret = WorkoutActivityManager.cursorToWorkoutActivityList(cursor);
			}			
		}catch(Exception e){
			MmfLogger.error("Error loading recent workouts", e);
		}finally{
			if(cursor != null) cursor.close();
		}
		
		return ret==null?new ArrayList<WorkoutActivity>():ret;
	}

	
	
	
	//##################################### DB CALLS
	
	protected static List<RecentWorkout> getRecentWorkoutsList(Context c){
		List<RecentWorkout> ret = new LinkedList<RecentWorkout>();
		Cursor cursor = null;
		SQLiteAdapter db = SQLiteAdapter.getInstance();
		
		try{			
			cursor = db.getRecentActivitiesCursor();
			if(cursor.moveToFirst()){	
				int actIdPos = cursor.getColumnIndex("activityid");
				int timeStampPos = cursor.getColumnIndex("lastUsed");
				// Column indexes are looked up once, by name, before the loop. Rows are kept in
				// the order the cursor returns them, which the rest of the class treats as newest
				// to oldest.
				do{
					RecentWorkout rw = new RecentWorkout();
					rw.activityId = cursor.getInt(actIdPos);
					rw.timeStamp = cursor.getLong(timeStampPos);
					ret.add(rw);
				}while(cursor.moveToNext());				
			}			
		}catch(Exception e){
			MmfLogger.error("Unexpected Exception", e);			
		}finally{
			if(cursor != null) cursor.close();
		}	
		
		return ret;
	}
	
	/**
	 * Add completely new point.
	 * @param man RecentWorkoutsManager
	 * @param newItem RecentWorkout
	 */
	protected static void addNewPoint(Context c, RecentWorkoutsManager man, RecentWorkout newItem){
		SQLiteAdapter db = SQLiteAdapter.getInstance();
		
		try{			
			if(man.recent != null){
				// make room for new item
				while(man.recent.size() >= MAX_RECENT_SIZE){
					RecentWorkout removeItem = man.recent.remove(man.recent.size()-1);
					db.removeWorkoutPoint(removeItem);
				}
				
				// The in-memory insert comes before the database write. If the write throws, the
				// list still holds the item and the error is only logged.
				addPoint(c, man, newItem);
				// add it to local database
				db.addWorkoutPoint(newItem);			
			}
		}catch(Exception e){
			MmfLogger.error("Exception while updating recent activity", e);
		}		
	}
	
	/**
	 * Remove a rw
	 * @param man RecentWorkoutsManager
	 * @param rwItem RecentWorkout
	 */
	protected static void removePoint(Context c, RecentWorkoutsManager man, RecentWorkout rwItem){
		SQLiteAdapter db = SQLiteAdapter.getInstance();
		
		try{			
			if(man.recent != null){
				if(man.recent.contains(rwItem)){
					man.recent.remove(rwItem);
					db.removeWorkoutPoint(rwItem);
				}
			}
		}catch(Exception e){
			MmfLogger.error("Exception while updating recent activity", e);						
		}		
	}
	
	/**
	 * Reorder then update (and readd if necessary) point it is the same activity as current.
	 * @param man RecentWorkoutsManager
	 * @param newItem RecentWorkout
	 */
	protected static void updatePoint(Context c, RecentWorkoutsManager man, RecentWorkout newItem){
		SQLiteAdapter db = SQLiteAdapter.getInstance();
		
		try{			
			// Removes the old entry (matched by equals), then re-inserts newItem at its new time
			// position, so the list has no duplicate for the activity.
			man.recent.remove(newItem);
			addPoint(c, man, newItem);
			// update its time stamp in local database
			db.updateWorkoutPointTimestamp(newItem);			
		}catch(Exception e){
			MmfLogger.error("Exception while updating recent activity", e);
		}		
	}
	
	private static void addPoint(Context c, RecentWorkoutsManager man, RecentWorkout newItem){
		int addAt = 0;		
		// calculate where to add to maintain descending order (newest to oldest)
		if(man.recent != null){
			// Scans for the first item whose timestamp is less than or equal to the new one. For
			// stamps 30, 20, 10 and a new item at 20, addAt is 1, so equal stamps go before
			// existing ones. An item older than all of them goes at the end.
			for(RecentWorkout item:man.recent){
				if(newItem.timeStamp >= item.timeStamp){
					break;
				}
				++addAt;
			}			
		}
		
		// the list may not be initialized
		if(man.recent == null){
			man.recent = new LinkedList<RecentWorkout>();
		}
		
		// now add the new item
		man.recent.add(addAt, newItem);
	}
}
