package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velvadex.android.common.Branding;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.storage.RouteManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;

/*
 * This activity is used for logic in between an intent and a user facing activity. 
 * There are certain things that should happen regardless of screen shown to the user on start (like Gigya and User authentications).
 * For example, if the user is recording a workout, we want them to jump right to that workout. 
 * Otherwise the Loading screen is shown.
 * 
 * This activity handles the logic of what is most appropriate but is agnostic to the actual screen shown to the user. 
 */

public class Launcher extends Activity {

    public static final int SOURCE_UNKNOWN = 0;
	public static final int SOURCE_NOTIFICATION_BAR = 1;
	
    static public final String ID = "id";
    static public final String INTENT_SOURCE = "intentSource";
    static public final String NOTIFICATION_DESTINATION = "notificationDestination";
    static public final String RECORD_WINDOW = "record";
    static public final String ROUTE_SUBFEATURE = "routes";
    
    public static final int DESTINATION_UNKNOWN = 0;
    public static final int DESTINATION_DASHBOARD = 1;
    public static final int DESTINATION_RECORD_WORKOUT = 2;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// Called first, so the connection exists whichever screen is opened next.
    	GigyaConnection.getInstance(this);
    	
        // If logged in, start background tasks to validate user info
        if (UserInfo.getIsLoggedIn()) {
            UserInfo.asynchronousUserAuthentication(this);
        }
        
    	Intent myIntent = getIntent();

    	// A source extra takes priority over a data URI. With neither, defaultIntent is used.
    	int source = myIntent.getIntExtra(Launcher.INTENT_SOURCE, 0);
    	String data = myIntent.getDataString();

    	Intent launcheIntent;
    	if(source != SOURCE_UNKNOWN) {
    		launcheIntent = getIntentFromSource(myIntent, source);
    	} else if(!Utils.isEmpty(data)) {
    		launcheIntent = getIntentFromUri(myIntent, data);
    	} else {
    		launcheIntent = defaultIntent();
    	}
    	
    	launchIntent(launcheIntent);
    }
    
    private void launchIntent(Intent intent) {
    	// CLEAR_TOP plus SINGLE_TOP reuses an existing instance of the target instead of stacking
    	// a copy. finish() takes this launcher off the back stack.
    	intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	startActivity(intent);
    	finish();
    }
    
    // Handle intents created by user making a selection in the notification bar
    private Intent getIntentFromSource(Intent intent, int source) {
    	Intent result;
    	switch(source) {
		case SOURCE_NOTIFICATION_BAR:
			result = notificationIntent(intent);
			break;
		default:
			result = defaultIntent();
    		break;
    	}
    	return result;
    }
    
    // Get an intent determined by the uri scheme
    private Intent getIntentFromUri(Intent intent, String uriString) {
    	Uri uri = Uri.parse(uriString);
    	Intent i;
    	String scheme = uri.getScheme();
    	
    	if("mmapps".equalsIgnoreCase(scheme)) {
    		i = getIntentFromMmappsScheme(intent, uri);
    	} else {
    		// If we don't know what to do, simply return the default intent
    		i = defaultIntent();
    	}
    	return i;
    }
    
    // Returns an intent built off of an uri with mmapps scheme
    private Intent getIntentFromMmappsScheme(Intent intent, Uri uri) {
    	String host = uri.getHost();
    	
    	Intent i;
    	if (RECORD_WINDOW.equalsIgnoreCase(host)) {
    		// Handling mmapps://record/routes?id= request via Intent
    		i = mmappsRecordIntent(uri);
    	} else {
    		i = defaultIntent();
    	}
    	
    	return i;
    	
    }
    
    // Handling mmapps://record/routes?id= request via Intent
    private Intent mmappsRecordIntent(Uri uri) {
    	Intent i = null;
    	String subfeature = uri.getLastPathSegment();
    	
    	// Only the last path segment is checked, so the match does not depend on the earlier path.
    	if(ROUTE_SUBFEATURE.equalsIgnoreCase(subfeature)) {
    		String id = uri.getQueryParameter(ID);

    		// Routes need a stored workout activity. The first time through, the branding default
    		// type is saved.
    		if(!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes")){
    			int typeId = Branding.getDefaultActivityType();
				WorkoutActivity activity = WorkoutActivityManager.getActivity(
						this, typeId);
				WorkoutActivity.saveWorkoutActivity(activity);
			}
    		
    		// The route id may be null when the query has no id.
    		RouteManager.getRoute(this, id, null, null);

    		if (UserInfo.getIsLoggedIn()) {
    			// resume a workout in progress, otherwise go to record setup
    			if (RecordTimer.isRecordingWorkout()) {
    				i = RecordWorkout.createIntent(this);
    			} else {
    				i = RecordSetup.createIntent(this);
    			}
    	    }
    	}
    	
    	// Unknown subfeatures and users who are not logged in end up at the default screen.
    	if(i == null) i = defaultIntent();
    	return i;
    }
    
    // Returns an intent determined by the {@link #NOTIFICATION_DESTINATION}
    private Intent notificationIntent(Intent intent) {
    	int destination = intent.getIntExtra(NOTIFICATION_DESTINATION, 0);
    	Intent i;
    	switch(destination) {
		case DESTINATION_RECORD_WORKOUT:
			// If there is no recording, the request falls to defaultIntent, which goes to the
			// loading screen.
			if(RecordTimer.isRecordingWorkout()) {
				i = new Intent(this, RecordWorkout.class);
			} else {
				i = defaultIntent();
			}
			break;
		default:
			i = defaultIntent();
    		break;
    	}
    	return i;
    }
    
    private Intent defaultIntent() {
    	Intent i;
    	// Resume a workout that is being recorded
    	if(RecordTimer.isRecordingWorkout() && UserInfo.getIsLoggedIn()) {
    		i = new Intent(this, RecordWorkout.class);
    	} else {
    		i = new Intent(this, Loading.class);
    	}
    	return i;
    }
    
}
