/*
 * Posts a finished workout as a link to a single social provider. It reuses the login walk of
 * PostSocialUpdate and changes only which provider is kept and what is posted. The constructor
 * keeps just the first recognized id from social_id. postUpdates then builds the status message,
 * title, description and route links from the workout values in the command data and posts through
 * GigyaConnection, with or without an edit step.
 */
package com.velvadex.android.commands.social;

import com.velvadex.android.R;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.Iterator;
import java.util.Map;

/************************************************************
 * Used to Submit a Message to Social Companies - 
 * 
 * Params:
 * 		"social_id" 	- csv list of social ids - (required)
 * 		
 **************************************************************/
public class PostWorkoutToSocial extends PostSocialUpdate {
	public final static String KEY = "postWorkoutToSocial";
	
	/**
	 * Keys read from the command data; all values are strings, with distance given in miles and
	 * parsed to a float before conversion.
	 */
	public final static String ACTIVITY_TYPE_ID = "activity_type_id";
	public final static String TIME_TAKEN_SECONDS = "time_taken";
	public final static String DISTANCE_MILES = "distance";
	public final static String WORKOUT_TYPE_NAME = "workout_type_name";
	public final static String ROUTE_KEY = "route_key";
	
	public PostWorkoutToSocial(Map<String, Object> data) {
		super(data);
		
		//-- Only allow posting to one service 
		providerData.clear();
		// The parent constructor has already filled providerData with every recognized id, so it
		// is refilled and stops at the first id that resolves; with "x,a,b" and x unknown, only a
		// is kept.
		String[] providers = ((String)data.get(SOCIAL_ID)).split(",");
		
		ProviderList.Provider p = null;
		for (String provider : providers) {
			p = ProviderList.getProvider(provider);
			if (p != ProviderList.Provider.NONE ) {
				providerData.put(provider, new ProviderData(p, provider));
				break;
			}
		}
	}
	
	@Override
	protected void postUpdates() {
		//-- Grab the provider - there should be only one
		ProviderList.Provider p = ProviderList.Provider.NONE;
		// Takes the first entry still at SUCCESS_CODE. If the single provider was declined or its
		// login failed, p stays NONE and the cancel branch runs.
		Iterator<PostSocialUpdate.ProviderData> it = providerData.values().iterator();
		PostSocialUpdate.ProviderData pd = null;
		while (it.hasNext()) {
			pd = it.next();
			if (pd.status == SUCCESS_CODE) {
				p = pd.p;
				break;
			}
		}
		
		if (p != ProviderList.Provider.NONE) {
			String routeKey = (String)data.get(ROUTE_KEY);
			String workoutTypeName = (String)data.get(WORKOUT_TYPE_NAME);
			String secTaken = (String)data.get(TIME_TAKEN_SECONDS);
			float miTaken = Utils.strToFloat((String)data.get(DISTANCE_MILES));
			// The message builder takes meters, so the miles value is converted first.
			float meTaken = Utils.milesToMeters(miTaken);
			
			//-- Build the message
			String msg = "";
			int activityTypeId = Utils.strToInt((String)data.get(ACTIVITY_TYPE_ID));
			// Activity type is looked up by its numeric id; when none is found, generic verbs from
			// string resources and no hash tags are used instead.
			WorkoutActivity workoutActivity = WorkoutActivityManager.getActivity(activity, activityTypeId);
						
			msg = Utils.getWorkoutStatusMessage(
					Utils.WORKOUT_STATUS.COMPLETED, 
					p, 
					workoutTypeName, 
					meTaken, 
					secTaken, 
					(workoutActivity != null)? workoutActivity.verbPresent: activity.getString(R.string.doingWorkout), 
					(workoutActivity != null)? workoutActivity.verbPast : activity.getString(R.string.didWorkout), 
					(workoutActivity != null)? workoutActivity.hashTags: "");
			String title = Branding.txtProductName;
			
			// The TWITTER provider gets an empty description; every other provider gets the app
			// description.
			String desc = (p == ProviderList.Provider.TWITTER)? "": Utils.getAppDescription();
			// Both the web link and the image link are built only when a route key is present;
			// otherwise each is null.
			String urlLink = (Utils.isEmpty(routeKey))? null: Utils.getWebLink(routeKey);
			String imgLink = (Utils.isEmpty(routeKey))? null: Utils.getImgLink(routeKey);
			if (editable) {
				String msgTitle = Utils.capitalize(ProviderList.getProviderString(p));
				GigyaConnection.getInstance(activity).postEditableLink(activity, msgTitle, title, msg, desc, urlLink, imgLink, p, gigyaListener);
				
			} else {
				GigyaConnection.getInstance(activity).postLink(title, msg, desc, urlLink, imgLink, p, gigyaListener);
			}
		} else {
			//-- No actual update occured so trigger the event
			if (clientListener != null) {
				// Same made-up cancel response as the parent's, but it carries the provider string
				// of NONE rather than an array.
				processGigyaUpdateResponse(
						new GigyaResponse("socialize.publishUserAction", 
								ProviderList.getProviderString(p), 0, 
								"User Canceled Posting"));
			}
		}
	}
}
