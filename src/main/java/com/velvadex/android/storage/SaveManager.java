package com.velvadex.android.storage;

import android.content.Context;
import android.location.Location;

import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIPhoto;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.MMFAPIWorkouts;
import com.velvadex.android.api.Result;
import com.velvadex.android.api.data.PhotoInfo;
import com.velvadex.android.carepass.CarePass;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UserSpecificId;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaveManager {
	
	
	public static final int ROUTE_SAVE_FAILED = 1;
	public static final int PHOTO_SAVE_FAILED = 2;
	public static final int WORKOUT_SAVE_FAILED = 3;
	public static final int ADD_TIME_SERIES_FAILED = 4;
	public static final int NO_FAIL = 0;
	
	public static final int MAXIMUM_SAVE_RETRIES = 30;
	
	protected boolean saved = false;
	protected ApiRequest.RequestFail failError = ApiRequest.RequestFail.NO_FAIL;
	protected int failLocation = 0;

	/** String saved from a workout save state */
	protected String savedWorkoutError = "";
	protected String savedWorkoutId = "";
	protected String savedWorkoutKey = "";
	protected String savedRouteKey = "";
	protected boolean silent = true;
	
	/** Singleton instance */
	private static SaveManager instance = null;
	
	protected ApiRequest.MMFAPIRequestChain request = null;
	
	protected boolean isPending = false;
	
    protected UserSpecificId userWorkoutId = new UserSpecificId("workoutId");

		
	/**
	 * Protected constructor for singleton
	 */
	protected SaveManager() {
	}
	
	/**
	 * Get the single instance of the SaveManager
	 */
	public static synchronized SaveManager getInstance() {
		if(instance == null)
			instance = new SaveManager();
		return instance;
	}

	/**
	 * Set the instance of the SaveManager, used for unit testing.
	 */
	@Deprecated
	public static synchronized void setTestInstance(SaveManager test) {
		instance = test;
	}
	
	/**
	 * Reset the instance of the SaveManager, used for unit testing.
	 */
	@Deprecated
	public static synchronized void resetInstance() {
		instance = null;
	}

	/**
	 * @return Returns saved workout key.
	 */
	public String getSavedWorkoutKey() { return savedWorkoutKey; }
	
	/**
	 * @return Returns saved workout id.
	 */
	public String getSavedWorkoutId() { return savedWorkoutId; }
	
	/**
	 * @return Returns fail reason.
	 */
	public String getFailReason() { return savedWorkoutError; }
	
	/**
	 * @return Returns if there is a workout pending in the database. Return amount of pending table.
	 */
	public boolean isPending() { return StorageFacade.isPendingTable() > 0; }
	public int amountPending() { return StorageFacade.isPendingTable(); }
	
	
	/**
	 * Puts the following pending save data lines in a pending table
	 */
	public void preparePendingForSave(String user, String password, int localid, int routeType, int activityId, String workoutName, String saveType, float distanceMeters,
										long startTime, long endTime, long actualStartTime, String avgHeartRate, 
										String minHeartRate, String maxHeartRate, int caloriesBurned, 
										String photoInfo, boolean allowSocialPost) {

		if (MmfLogger.isLoggable(MmfLogger.SEVERITY.INFO)){
	        StringBuilder sb = new StringBuilder();
	        sb.append( "Putting Pending Data in Table:\n"
	                + "\tuser: " + user + "\n" +
	                "\tpassword: ****\n" +
	                "\tlocalid: " + localid + "\n" +
	                "\trouteType: " + routeType + "\n" +
	                "\tactivityId: " + activityId + "\n" +
	                "\tworkoutName: " + workoutName + "\n" + 
	                "\tsaveType: " + saveType + "\n" +
	                "\tdistanceMeters: " + distanceMeters + "\n" + 
	                "\tstartTime: " + startTime + "\n" +
	                "\tendTime: " + endTime + "\n" +
	                "\tactualStartTime: " + actualStartTime + "\n" +
	                "\tavgHeartRate: " + avgHeartRate + "\n" +
	                "\tminHeartRate: " + minHeartRate + "\n" +
	                "\tmaxHeartRate: " + maxHeartRate + "\n" +
	                "\tcaloriesBurned: " + caloriesBurned + "\n" +
	                "\tphotoInfo: " + photoInfo + "\n" +
	                "\tallowSocialPost: " + allowSocialPost + "\n");
	        MmfLogger.info(sb.toString());
		}
		
		//putting in pending miscellaneous data
		if(!StorageFacade.isLocalIdUsed(localid)) {
			StorageFacade.addPendingMisc(localid, routeType, activityId, workoutName, saveType, user, password);
			// Each new pending save starts with no failure and a retry count of 0.
			StorageFacade.addPendingSave(localid, NO_FAIL, 0);
			
			//putting in their workout and route data
			StorageFacade.addPendingWorkout(localid, distanceMeters, 
											startTime, endTime, actualStartTime, 
											avgHeartRate, minHeartRate, maxHeartRate, 
											caloriesBurned, photoInfo, allowSocialPost); 
		}
		else 
		{
			MmfLogger.error("Pending saves localid not represented in current route. Pending save aborted.");
		}
	}
	
	
	/**
	 * Increment the localid value for the current saves.
	 * This does not conflict with the current local id for the current route
	 */
	public int updateLocalId() {
	    
	    int ret;
  	    do {
  	        // Get the global identifier for the saved workout. The ID will be incremented each time it is called.
	        ret = userWorkoutId.incrementAndGet();
  	    // 0 is an invalidated ID for activity routes. Make sure that the newly generated ID is valid and is not
	    // already in use before returning it.
	    } while (ret == 0 || StorageFacade.isLocalIdUsed(ret));
	    return ret;
	}
	
	/**
	 * Get the ID for the current workout or route
	 */
	public int getLocalId() {
	    return userWorkoutId.get();
	}
	
	/**
	 * The stored counter is set directly, so the next updateLocalId call starts counting from this
	 * value.
	 */
	protected void setLocalId(int localId) {
	    userWorkoutId.set(localId);
	}
	
	/**
	 * If this localid is an inserted row that means its already in the pending_saves table
	 */
	public boolean isLocalIdInPendingSavesTable(int localid) {
		return StorageFacade.isLocalIdUsed(localid);
	}
	
	public boolean savePending(final Context c) {
        if(NetworkThread.isOnline(c) == false)
        	return false;

		silent = true;
			
		if(StorageFacade.isPendingTable() > 0) {		

			// Pending saves are processed one at a time, starting from the first stored local id.
			final int localid = StorageFacade.getFirstLocalId();
			
		       // save this activity to the server having the associated Profile username & password
			saveRouteWorkout(c,localid, new SaveFinishedListener(){

				@Override
				public void saveFinished(boolean saved) {
					if(saved) {
						// After each successful save, the next pending save is started. A failure
						// stops the loop, so the remaining rows wait for a later call.
						savePending(c);
					}
				}
			});
		}

		// The saves finish asynchronously, so this returns the result of an earlier save, not of
		// the one just started.
		return saved;
	}
	
	public boolean savePending(Context c, int id, boolean silent, SaveFinishedListener l) {
		if(NetworkThread.isOnline(c) == false)
        	return false;
		
		MmfLogger.info("Saving workout id " + id);
		
		// This overwrites the shared silent flag, which also affects later saves started from the
		// other savePending method only until that method resets it to true.
		this.silent = silent;
		saveRouteWorkout(c, id, l);
		
		// This also returns the result left by a previous save, not the outcome of the save just
		// requested.
		return saved;
	}
	
	public boolean hasNext() {
        return (amountPending() > 0);
	}
	
	//Deletes the pending workout data for the id
	public static boolean removeWorkoutData(int id) {
		return StorageFacade.deletePendingWorkoutData(id);
	}
	
	/**
	 * Hide the pending table so that it isn't used for the current save.
	 */
	public static boolean hidePendingTable() {
	    return StorageFacade.hidePendingSaves();
	}
	
	/**
	 * Restore the pending table so that it can now be used normally.
	 */
	public static boolean restorePendingTable() {
	    return StorageFacade.restorePendingSaves();
	}
	
	/**
	 * Hide the workout table so that it isn't used for the current save
	 */
	public static boolean hideWorkoutTable() {
	    return StorageFacade.hideWorkoutSaves();
	}

	/**
	 * Restore the workout table so that it can now be used normally.
	 */
	public static boolean restoreWorkoutTable() {
	    return StorageFacade.restoreWorkoutSaves();
	}

	
	/**
	 * Hide current route data for saving.
	 */
	public static boolean hideCurrentRoute() {
	    return StorageFacade.hideCurrentRoute();
	}
	
	/** 
	 * Restore current route data after a save.
	 */
	public static boolean restoreCurrentRoute() {
	    return StorageFacade.restoreCurrentRoute();
	}
	
	/* queries */
	public static int getPendingMiscRouteType(int localid) {
		return StorageFacade.getPendingMiscRouteType(localid);
	}
	public static String getPendingMiscSaveType(int localid) {
		return StorageFacade.getPendingMiscSaveType(localid);
	}
	public static String getPendingMiscWorkoutName(int localid) {
		return StorageFacade.getPendingMiscWorkoutName(localid);
	}
	public static int getPendingMiscActivityId(int localid) {
		return StorageFacade.getPendingMiscActivityId(localid);
	}
	
	public static String getPendingMiscUser(int localid) {
		return StorageFacade.getPendingMiscUser(localid);
	}
	public static String getPendingMiscPassword(int localid) {
		return StorageFacade.getPendingMiscPassword(localid);
	}
	
	/**
	 * Add saved route key to database in the event that it fails somewhere down the line.
	 */
	public boolean addPendingWorkoutSavedRouteKey(int id, String routekey) {
		return StorageFacade.addPendingWorkoutSavedRouteKey(id, routekey);
	}
		
	//call to clear pending table
	public static void clearPending() {
		StorageFacade.clearPending();
	}
	
	public void currentRouteAddLocation(Location l, long timestamp, long timeoffset, int id) {
		StorageFacade.currentRouteAddLocation(l, timestamp, timeoffset, id);
	}
	
	/**
	 * Return all Locations stored in currentroute table
	 * 
	 * @param id				Pending id
	 * @return 	List of Location objects.
	 */
	public List<Location> getCurrentRoute(int id) {
	    return StorageFacade.getCurrentRoute(id);
	}
	
	/**
	 * Return GPS points between a given start and stop time
	 * 
	 * @param startTime			Start time in MS
	 * @param stopTime			Stop time in MS
	 * @param id				Pending id
	 * @return 	List of Location objects.
	 */
	public List<Location> getCurrentRouteTimeRange(long startTime, long stopTime, int id) {
	    return StorageFacade.getCurrentRouteTimeRange(startTime, stopTime, id);
	}
	
	/**
	 * Saves route and workout as a chain with the input parameters
	 */
	protected void saveRouteWorkout(final Context c, final int id, final SaveFinishedListener l) {
		ApiRequest.MMFAPIRequestChain chain = getWorkoutSaveChain(c, id);
		final int workoutId = id;
		final SaveFinishedListener finishedListener = l;
		
		// The failure state is shared instance state, so it must be reset before each save.
		// Otherwise a previous failure would make every step of this chain send nothing.
		failError = ApiRequest.RequestFail.NO_FAIL;
		savedWorkoutError = "";
		request = NetworkThread.getInstance().execute(c, chain, new ApiRequest.OnCompleteListener() {
			
			@Override
			public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {	
				MmfLogger.info("IN SAVEROUTEWORKOUT ONCOMPLETE");
				
				// failError and failLocation are set by the transitions while the chain runs. They
				// are read here after the whole chain has completed.
				if(failError.requestFailed()) {
					if(Utils.isEmpty(savedWorkoutError)) {
						// The connection message is used only when the server gave no error
						// message of its own. The "save later" text is always appended after a
						// failure.
						savedWorkoutError = MMFApplication.res.getString(R.string.internetSaveLater);
                	}	
					
					savedWorkoutError = savedWorkoutError + " " + MMFApplication.res.getString(R.string.saveLater);
				}
				
				Runnable savePassFail = new Runnable() {
  					@Override
  					public void run() {
		                if(failError.requestFailed()) {
		                    saved = false;
		                    // On failure the pending rows are kept for a retry, or deleted once
		                    // the retry limit is reached.
		                    workoutSavedFailed(workoutId);
		                } else {
		                	saved = true;
		                    workoutSavedPassed(workoutId);
		                }
				        
				        // The listener must not be null, because it is called on every completion.
				        finishedListener.saveFinished(saved);
  					}
				};

				savePassFail.run();
			}
		}, null, silent);
	}
	
	/**
	 * Called when successful save.
	 */
	protected void workoutSavedPassed(int savedId) {
	    deleteWorkoutData(savedId);
	    savedWorkoutError = "";
	}

	/**
	 * Called when failed save.
	 */
	protected void workoutSavedFailed(int savedId) {
	    int prevRetries = StorageFacade.getFailureCount(savedId);
        MmfLogger.error("Failed to save workout " + savedId + ": " + failError.getFailId() + " at " + failLocation + " prev " + prevRetries);

	    // After MAXIMUM_SAVE_RETRIES failed attempts (30), all data for the save is deleted and
	    // the workout is dropped. Before that, the count is raised by one and the reason and step
	    // are recorded.
	    if(prevRetries >= MAXIMUM_SAVE_RETRIES) {
	        MmfLogger.error("Giving up on save workout " + savedId);
	        deleteWorkoutData(savedId);
        } else {
            StorageFacade.updateFailureReason(savedId, prevRetries+1, failError.getFailId(), failLocation);
        }
	}
	
	/**
	 * Deletes all data associated with the save.
	 */
	protected void deleteWorkoutData(int saveId) {
	    // All four stores are keyed by the same local id, and each one is cleared so that no
	    // orphaned rows remain.
	    StorageFacade.deletePendingRow(saveId);
	    StorageFacade.deletePendingWorkoutData(saveId);
	    StorageFacade.deletePendingMisc(saveId);
	    StorageFacade.deleteCurrentWorkoutData(saveId);
	}
	
	/**
	 * Chain save of activity to velvadex
	 * CreateRoute
	 * AddPhotosToRoute (conditional)
	 * CreateWorkout
	 * AddTimeSeries
	 * 
	 * @param c		the context
	 * @param id	the local id of the pending save
	 * @return the request chain
	 */
	protected ApiRequest.MMFAPIRequestChain getWorkoutSaveChain(final Context c, int id)  {		
        //setup the information of this activity necessary to save it
        final String user = getPendingMiscUser(id);
        final String password = getPendingMiscPassword(id);
        final int localId = id;
	    
        final int  activityId = getPendingMiscActivityId(id);
        final int  routeType = getPendingMiscRouteType(id);
        final String workoutName = getPendingMiscWorkoutName(id);
        final String saveType = getPendingMiscSaveType(id);
		
		// The chain cannot be cancelled once started, so a save in progress always runs to
		// completion and reports back through onComplete.
		ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
    	chain.setTitleId(R.string.saving);
    	chain.setCancelable(false);
		// The chain starts with an empty request, so the first transition always runs with nothing
		// from a prior step.
		chain.setStartMMFAPIRequest(new ApiRequest.MMFAPIEmpty());
		
        //make route if necessary and gather data to create new workout
        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
			@Override
			public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {				
				ApiRequest.MMFAPIRequest request = null;
				// Each transition checks the shared failError first, so once any step fails, every
				// later step becomes an empty request and the chain runs to its end without
				// further server calls.
				if(failError.requestFailed()) {
					request = new ApiRequest.MMFAPIEmpty();					
				} else if(StorageFacade.getPendingWorkoutSavedRouteKey(localId).equals("notfound")) {  //If route doesn't exist already
					// If no GPS points are stored for this id, the workout is saved without a
					// route and the photo step finds no route key.
					if(StorageFacade.isCurrentRouteDataAvailable(localId))  {
				        float totalDistanceMeters = StorageFacade.getPendingWorkoutF(localId, "totalDistanceMeters");
				        // The distance is sent in miles with two decimals, for example 5000 m is
				        // about 3.11 mi and is sent as "3.11".
				        String totalDistance = String.format(Locale.US, "%4.2f", Utils.metersToMiles(totalDistanceMeters));
				        request = new MMFAPIRoutes.CreateRoute(saveType, c, totalDistance, routeType, workoutName, localId, user, password);
					} else {
				        request = new ApiRequest.MMFAPIEmpty();
					}
				} else {
				    request = new ApiRequest.MMFAPIEmpty(); 
				}
				
				return request;
			}
		});
        
        /**
         * Associate photos with route
         */
        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {			
			@Override
			public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
			    
				// The response checked here belongs to the previous step, the route creation. A
				// failure found now is recorded as ROUTE_SAVE_FAILED, not as a photo failure.
				if(prevMMFAPIOutput != null && !failError.requestFailed()) {
				    failError = ApiRequest.checkForNetworkFailure(prevMMFAPIOutput);
				    if (failError.requestFailed()) {
				        failLocation = ROUTE_SAVE_FAILED; 
				    }
				}
				
				//assuming we were able to save then get the route key so we can associate our picture with this route
				String routeKey = null;
				if(!failError.requestFailed()) {
					if( null != prevMMFAPIOutput && prevMMFAPIOutput.getData() instanceof Result) {
						Result result = (Result) prevMMFAPIOutput.getData();
	                	routeKey = result.getResultKey();
	                	// The new route key is stored right away so that a later retry of this
	                	// pending save reuses the route instead of creating a duplicate.
	                	StorageFacade.addPendingWorkoutSavedRouteKey(localId, routeKey);
					} else if(StorageFacade.getPendingWorkoutSavedRouteKey(localId).equals("notfound") == false)
	                	routeKey = StorageFacade.getPendingWorkoutSavedRouteKey(localId);
					// savedRouteKey is an instance field. The workout step below reads it as a
					// fallback route key, so this assignment must happen before that step runs.
					savedRouteKey = routeKey;
				} 
				
				if(!failError.requestFailed()) {
				//check where we have a route key and/or photos to associate
					ArrayList<PhotoInfo> mPhotoInfos = StorageFacade.getPhotoIdsFromWorkout(localId);
	                // Photos are only associated when there is both at least one photo and a route
	                // key. With no route, the photos stay in storage.
	                if(!mPhotoInfos.isEmpty() && !Utils.isEmpty(routeKey)) {
	                    return new MMFAPIPhoto.AssociateWithRoute(mPhotoInfos, routeKey, user, password);
	                }
				}
								
				return new ApiRequest.MMFAPIEmpty();
			}
        });	
        
        /**
         * Create workout
         */
        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
			@Override
			public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
				
				// The response checked here belongs to the photo step. Photo ids are cleared only
				// after a successful response, so a failed association is retried on the next
				// attempt.
				if(prevMMFAPIOutput != null && !failError.requestFailed()) {
					failError = ApiRequest.checkForNetworkFailure(prevMMFAPIOutput);
				    if (failError.requestFailed()) {
				        failLocation = PHOTO_SAVE_FAILED;  
				    } else {
				        // Clear saved photo info.
				        StorageFacade.clearPhotoIdsFromWorkout(localId);
				    }
				}

				ApiRequest.MMFAPIRequest request = null;
				if(!failError.requestFailed()) {
                	
					// A workout id already stored for this local id means the workout was created
					// on an earlier attempt. The step then sends nothing, and the time-series step
					// picks up the stored id.
					if(!"notfound".equals(StorageFacade.getPendingWorkoutSavedWorkoutId(localId)))
						request = new ApiRequest.MMFAPIEmpty();
					else
					{
					    float totalDistanceMeters = StorageFacade.getPendingWorkoutF(localId, "totalDistanceMeters");
                        long startTime = StorageFacade.getPendingWorkoutL(localId, "starttime");
                        long endTime = StorageFacade.getPendingWorkoutL(localId, "endtime");
                        String againstRoute = StorageFacade.getPendingWorkoutS(localId, "againstroutekey");
	                    // With no stored "against route" key, the workout is linked to the route
	                    // saved by this chain. That key may be null when no route exists.
	                    if ("notfound".equals(againstRoute)){
	                    	againstRoute = savedRouteKey;
	                    }
                        String avgHeartRate = StorageFacade.getPendingWorkoutS(localId, "avgheartrate");
                        String minHeartRate = StorageFacade.getPendingWorkoutS(localId, "minheartrate");
                        String maxHeartRate = StorageFacade.getPendingWorkoutS(localId, "maxheartrate");
                        int burnedCal = StorageFacade.getPendingWorkoutI(localId, "burnedcal");
                        
                        // The duration is taken from the stored start and end times in
                        // milliseconds.
                        long totalTimeTakenMillis = endTime - startTime;
                        
                        float totalTimeMin = Utils.msecToMin(totalTimeTakenMillis);
                        float totalTimeoutHours = Utils.minToHr(totalTimeMin);
                        float totalDistanceMiles = Utils.metersToMiles(totalDistanceMeters);
                        // Pace is minutes per mile and speed is miles per hour. For example, 3 mi
                        // in 30 min gives a pace of 10.0 and a speed of 6.0.
                        float avgPace = totalTimeMin / totalDistanceMiles;
                        float avgSpeed = totalDistanceMiles / totalTimeoutHours;
                        
                        // A zero distance or zero duration makes these divisions infinite or NaN,
                        // and such values are sent as 0 instead.
                        if(Float.isInfinite(avgPace) || Float.isNaN(avgPace))
                            avgPace = 0;
                        
                        if(Float.isInfinite(avgSpeed) || Float.isNaN(avgSpeed))
                            avgSpeed = 0;

                        request = new MMFAPIWorkouts.CreateWorkout(
                                                    user, password,
                                                    workoutName,
                                                    againstRoute,
                                                    startTime,
                                                    endTime,
                                                    String.format(Locale.US, "%4.2f", totalDistanceMiles),
                                                    activityId,
                                                    totalTimeTakenMillis / 1000,
                                                    avgPace,
                                                    avgSpeed,
                                                    avgHeartRate,
                                                    minHeartRate,
                                                    maxHeartRate,
                                                    burnedCal);
                    }
				} else {
					request = new ApiRequest.MMFAPIEmpty();
				}
				
				return request;
			}
        });

        /**
         * Add time series
         */
        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
			@Override
			public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
				// The saved id and key are reset on every pass, so values left from a previous
				// save never leak into this one.
				savedWorkoutId = "";
	            savedWorkoutKey = "";
				if(prevMMFAPIOutput != null && !failError.requestFailed()) {
					failError = ApiRequest.checkForNetworkFailure(prevMMFAPIOutput);
				    if (failError.requestFailed()) {
				        failLocation = WORKOUT_SAVE_FAILED;
				    } else if(prevMMFAPIOutput.getData() instanceof Result) {			
	            	Result workoutSaveResult = (Result) prevMMFAPIOutput.getData();
	                if (workoutSaveResult.isSuccessful()) {
	                    savedWorkoutId = workoutSaveResult.getResultId();
						savedWorkoutKey = workoutSaveResult.getResultKey();
	                    /* Post workout to CarePass */
	                    if(CarePass.isConnected()) {
	                        
	                        int activityTypeId = StorageFacade.getPendingMiscActivityId(localId);
	                        String name = StorageFacade.getPendingMiscWorkoutName(localId);
	                        long startTime = StorageFacade.getPendingWorkoutL(localId, "starttime");
	                        long endTime = StorageFacade.getPendingWorkoutL(localId, "endtime");
	                        long milliSeconds = endTime - startTime;
	                        // Unlike the workout request, CarePass gets the duration rounded: 90
	                        // 600 ms becomes 91 s.
	                        int durationInSec = Math.round(milliSeconds/1000.0F);
	                        float distInMeters = StorageFacade.getPendingWorkoutF(localId, "totalDistanceMeters");
	                        int calCount = StorageFacade.getPendingWorkoutI(localId, "burnedcal");
	
	                        CarePass.postWorkout(activityTypeId, 
	                                             name,
	                                             new DateTime(startTime), 
	                                             durationInSec, 
	                                             distInMeters,
	                                             calCount, 
	                                             CarePass.getDefaultListener(c));
	                    }
	                    
	                    // The server id and key are stored so that a retry after a failed
	                    // time-series upload skips creating the workout again.
	                    StorageFacade.addPendingWorkoutRunRouteId(localId, savedWorkoutId);
	                    StorageFacade.addPendingWorkoutRunRouteKey(localId, savedWorkoutKey);
	                } 
	                else {
	                	savedWorkoutError = workoutSaveResult.getErrorMessage();
	                	failError = ApiRequest.RequestFail.OTHER_FAIL;
	                	failLocation = WORKOUT_SAVE_FAILED;
	                }
				    } 
				}
				
				if(!failError.requestFailed()) {				
					//assuming we were able to save then set the ids collected from the server
					if(Utils.isEmpty(savedWorkoutId)) {
	                    // When the workout was created on an earlier attempt, the id comes from
	                    // storage instead of from this chain's response.
	                    savedWorkoutId = StorageFacade.getPendingWorkoutS(localId, "savedworkoutid");
					}
					if(!"notfound".equals(savedWorkoutId)) {
						long actualStartTime = StorageFacade.getPendingWorkoutL(localId, "starttime");
                        float totalDistanceMeters = StorageFacade.getPendingWorkoutF(localId, "totalDistanceMeters");
				        float totalDistanceMiles = Utils.metersToMiles(totalDistanceMeters);
						return new MMFAPIWorkouts.AddTimeSeries(user, password, savedWorkoutId, actualStartTime, totalDistanceMiles, localId);
					}
				}						
				
				return new ApiRequest.MMFAPIEmpty();
			}
        });
        
         
        //Before finishing up, check for network failure
        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
			@Override
			public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {				
				// This last step exists only to inspect the time-series response, because no later
				// transition would otherwise check it.
				if(prevMMFAPIOutput != null && !failError.requestFailed()) {
					failError = ApiRequest.checkForNetworkFailure(prevMMFAPIOutput);
                    if (failError.requestFailed()) {
                        failLocation = ADD_TIME_SERIES_FAILED;
                    }
				}
				return new ApiRequest.MMFAPIEmpty();
			}
        });
		                
		return chain;
	}
	
	public interface SaveFinishedListener 
	{
		public abstract void saveFinished(boolean saved);
	}
}
