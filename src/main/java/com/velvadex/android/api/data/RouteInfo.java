/*
 * Describes one route for listing: ids, distance, climb figures, place and activity type. Route
 * names are stripped of some escape text when set. The city/state string and the displayed
 * activity name are computed on first request and cached in fields. Later changes to city, state
 * or activity type do not refresh a value that is already cached.
 */
package com.velvadex.android.api.data;

import android.content.Context;

import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.io.Serializable;

public class RouteInfo implements Serializable {

	public float distanceAway;
	public int id;
	public boolean bookmarked;

	private int activityTypeId;
	private String activityTypeName;
	public float distance = 0;
	public String key;

	private String routeName;
	
	public Double min_climb;
	public Double max_climb;
	public Double ascent;
	public Double decent;
	public String state;
	public String city;
	private String location = null;
	private String displayActivityName;
	public Double startLatitude;
	public Double startLongitude;
	
	public String getRouteName(){
		return routeName;
	}
	
	/**
	 * Strips backslashes and "&amp;", and turns "&#039;" or "#039;" into an apostrophe; a null
	 * name throws.
	 */
	public void setRouteName(String n){
		String cNameStr=n;
		// Order matters. If "#039;" were replaced before "&#039;", then "Joe&#039;s" would become
		// "Joe&'s" instead of "Joe's". "&amp;" is removed outright, so "A &amp; B" becomes "A  B".
		if (cNameStr.contains("\\")){
			cNameStr=cNameStr.replace("\\", "");
		}
		if (cNameStr.contains("&amp;")) {
			cNameStr=cNameStr.replace("&amp;", "");
		}
		if (cNameStr.contains("&#039;")) {
			cNameStr=cNameStr.replace("&#039;", "'");
		}
		if (cNameStr.contains("#039;")) {
			cNameStr=cNameStr.replace("#039;", "'");
		}
		routeName=cNameStr;
	}

	public String getCityStateString() {
		if (location == null) {
			StringBuilder sb = new StringBuilder();
			if (!Utils.isEmpty(city)) {
				sb.append(city);
			}
			// The comma goes in only when both parts exist. City "Austin" with state "TX" gives
			// "Austin, TX", state alone gives "TX", and neither gives "". An empty result is
			// cached too, because it is not null.
			if ((sb.length() > 0) && !Utils.isEmpty(state)) {
				sb.append(", ");
			}
			if (!Utils.isEmpty(state)) {
				sb.append(state);
			}
			location = sb.toString();
		}
		return location;
	}

	public void setActivityType(int activityId, String activityType) {
		this.activityTypeId = activityId;
		this.activityTypeName = activityType;

	}

	public String getActivityTypeName(Context c) {
		if (displayActivityName == null){
			// Only ids above 1 are looked up through WorkoutActivityManager. If the lookup is
			// skipped, finds nothing, or gives an empty name, the name passed to setActivityType
			// is used. If that is null, the next call tries again.
			if (activityTypeId > 1) {
				WorkoutActivity wa = WorkoutActivityManager.getActivity(c,
						activityTypeId);
				if (wa != null) {
					displayActivityName = wa.activityTypeName;
				}
			}
			if (Utils.isEmpty(displayActivityName)){
				displayActivityName = activityTypeName;
			}
		}
		
		return displayActivityName;
	}

	public int getActivityTypeId() {
		return activityTypeId;
	}

}
