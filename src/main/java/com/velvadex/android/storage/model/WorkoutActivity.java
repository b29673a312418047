/*
 * Describes one workout activity type: ids, display name, parent link, MET value, route settings,
 * verb phrases, icon name, hashtags and comma-separated keywords. Instances are filled from a
 * database cursor by WorkoutActivityManager, from an API OutputNode, or from a JSONObject. The
 * user's chosen activity is stored field by field through UserInfo. getUsersWorkoutActivity
 * returns that stored copy, or on first use loads the brand's default type and stores it.
 */
package com.velvadex.android.storage.model;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutActivity implements Serializable
{
	public static final String WORKOUT_ACTIVITY = "WorkoutActivity";
	
	public int legacyId;
	public int activityTypeId;
	public String activityTypeName;
	public int parentActivityTypeId;
	public boolean hasChildren;
	public float mets;
	public boolean forRoutes;
	public int routeTypeId;
	public String verbPast;
	public String verbPresent;
	public String iconUrl;
	public String hashTags;
	public String keywords;
	
	/**
	 * Holds the first toString result, so later changes to activityTypeName or keywords do not
	 * show in toString.
	 */
	private String myString = null;

	public WorkoutActivity()
	{
	}
		
	/**
	 * Reads each field from a child node by name. activityTypeName must be set before the verbs,
	 * because "*name*" in verb_past and present_participle is replaced with the value
	 * Utils.capitalize returned. Keywords are lowercased, hasChildren is always false, and
	 * legacyId stays 0.
	 */
	public WorkoutActivity(OutputNode activityNode) {
		this.activityTypeId = Utils.strToInt( activityNode.find("activity_type_id").getValue() );
		this.activityTypeName = Utils.capitalize( activityNode.find("activity_type_name").getValue() );
		this.parentActivityTypeId = Utils.strToInt( activityNode.find("parent_activity_type_id").getValue() ); 
		this.hasChildren = false; 
		this.mets = Utils.strToFloat( activityNode.find("mets").getValue()); 
		this.forRoutes = Utils.strToInt( activityNode.find("for_routes").getValue()) > 0; 
		this.routeTypeId = Utils.strToInt( activityNode.find("route_type").getValue());
		this.verbPast = activityNode.find("verb_past").getValue().replace("*name*", this.activityTypeName);
		this.verbPresent = activityNode.find("present_participle").getValue().replace("*name*", this.activityTypeName);
		this.iconUrl = activityNode.find("icon_url").getValue();
		this.hashTags = activityNode.find("hashtags").getValue();
		this.keywords = activityNode.find("Keywords").getValue().toLowerCase();
	}
	
	/**
	 * Same mapping as the OutputNode constructor, but from JSON string values. getString throws
	 * JSONException when a key is absent, so one missing field aborts construction.
	 */
	public WorkoutActivity(JSONObject activityNode) throws JSONException {
		this.activityTypeId = Utils.strToInt( activityNode.getString("activity_type_id") );
		this.activityTypeName = Utils.capitalize( activityNode.getString("activity_type_name") );
		this.parentActivityTypeId = Utils.strToInt( activityNode.getString("parent_activity_type_id") ); 
		this.hasChildren = false; 
		this.mets = Utils.strToFloat( activityNode.getString("mets")); 
		this.forRoutes = Utils.strToInt( activityNode.getString("for_routes")) > 0; 
		this.routeTypeId = Utils.strToInt( activityNode.getString("route_type"));
		this.verbPast = activityNode.getString("verb_past").replace("*name*", this.activityTypeName);
		this.verbPresent = activityNode.getString("present_participle").replace("*name*", this.activityTypeName);
		this.iconUrl = activityNode.getString("icon_url");
		this.hashTags = activityNode.getString("hashtags");
		this.keywords = activityNode.getString("Keywords").toLowerCase();
	}

	@Override
	public String toString()
	{
		if (myString == null)
		{
			myString = this.activityTypeName.toLowerCase() + ", " + this.keywords;
		}
		return myString;
	}
	
	@Deprecated
	public String getName()
	{
		return activityTypeName;
	}
	
	public int getActivityId()
	{
		return activityTypeId;
	}
	
	public int getLegacyId()
	{
		return legacyId;
	}
	
	/**
	 * True when any comma-separated keyword exactly equals one of four cycling words. Nothing is
	 * trimmed: keywords "road,bike" match, but "road, bike" splits into " bike", which does not.
	 */
	public boolean isCyclingActivity()
	{
		String[] keywords = {"bike", "cycling", "cycle", "bicycle"};
		
		for (String keyword1: getKeywords())
		{
			for (String keyword2: keywords)
			{
				if (keyword1.equals(keyword2))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * split drops trailing empty pieces, and an empty keywords string gives one empty element.
	 */
	public String[] getKeywords()
	{
		return keywords.split(",");
	}
	
	/**
	 * Finds a drawable by reflection. For example, iconUrl "run" looks up the static field
	 * R.drawable.activity_run, which is why getInt takes null. A null or empty iconUrl, or a name
	 * with no such field, returns the generic icon.
	 */
	public int getIconResourceId()
	{
		int iconId = R.drawable.activity_generic;
		
		if ((iconUrl != null) && (iconUrl.length() != 0))
		{
			String resourceName = "activity_" + iconUrl;
	        
			try
			{
		        Class<R.drawable> res = R.drawable.class;
				iconId = res.getField(resourceName).getInt(null);
			}
			catch (Exception e)
			{
	        	// Use generic icon
			}
		}

		return iconId;
	}
	
	/**
	 * Writes each public field except legacyId under its own UserInfo key, so a copy reloaded
	 * through getSavedWorkoutActivity has legacyId 0.
	 */
	public static void saveWorkoutActivity(WorkoutActivity workoutActivity)
	{
		UserInfo.setUserInfoDataInt("workoutActivityTypeId", workoutActivity.activityTypeId);
		UserInfo.setUserInfoDataString("workoutActivityName", workoutActivity.activityTypeName);
		UserInfo.setUserInfoDataInt("workoutActivityParentId", workoutActivity.parentActivityTypeId);
		UserInfo.setUserInfoDataBoolean("workoutActivityHasChildren", workoutActivity.hasChildren);
		UserInfo.setUserInfoDataFloat("workoutActivityMets", workoutActivity.mets);
		UserInfo.setUserInfoDataBoolean("workoutActivityForRoutes", workoutActivity.forRoutes);
		UserInfo.setUserInfoDataInt("workoutActivityRouteTypeId", workoutActivity.routeTypeId);
		UserInfo.setUserInfoDataString("workoutActivityVerbPast", workoutActivity.verbPast);
		UserInfo.setUserInfoDataString("workoutActivityVerbPresent", workoutActivity.verbPresent);
		UserInfo.setUserInfoDataString("workoutActivityIconUrl", workoutActivity.iconUrl);
		UserInfo.setUserInfoDataString("workoutActivityHashTags", workoutActivity.hashTags);
		UserInfo.setUserInfoDataString("workoutActivityKeywords", workoutActivity.keywords);
		
	}
	
	/**
	 * A stored type id of 0 reads as nothing saved, so an activity whose id is 0 never counts as
	 * saved.
	 */
	public static boolean isWorkoutActivitySaved()
	{
		return (getSavedWorkoutActivityId() != 0);
	}

	public static int getSavedWorkoutActivityId()
	{
		return UserInfo.getUserInfoDataInt("workoutActivityTypeId");
	}

	/**
	 * Builds a new instance from the stored values on each call without reading the database, so
	 * it returns what was saved even if the database row has changed since.
	 */
	public static WorkoutActivity getSavedWorkoutActivity()
	{
		WorkoutActivity workoutActivity = new WorkoutActivity();

		workoutActivity.activityTypeId = UserInfo.getUserInfoDataInt("workoutActivityTypeId");
		workoutActivity.activityTypeName = UserInfo.getUserInfoDataString("workoutActivityName");
		workoutActivity.parentActivityTypeId = UserInfo.getUserInfoDataInt("workoutActivityParentId");
		workoutActivity.hasChildren = UserInfo.getUserInfoDataBoolean("workoutActivityHasChildren");
		workoutActivity.mets = UserInfo.getUserInfoDataFloat("workoutActivityMets");
		workoutActivity.forRoutes = UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes");
		workoutActivity.routeTypeId = UserInfo.getUserInfoDataInt("workoutActivityRouteTypeId");
		workoutActivity.verbPast = UserInfo.getUserInfoDataString("workoutActivityVerbPast");
		workoutActivity.verbPresent = UserInfo.getUserInfoDataString("workoutActivityVerbPresent");
		workoutActivity.iconUrl = UserInfo.getUserInfoDataString("workoutActivityIconUrl");
		workoutActivity.hashTags = UserInfo.getUserInfoDataString("workoutActivityHashTags");
		workoutActivity.keywords = UserInfo.getUserInfoDataString("workoutActivityKeywords");
		
		return workoutActivity;
	}
	
	/**
	 * On first use, loads Branding's default activity type through WorkoutActivityManager and
	 * saves it, so later calls take the saved branch.
	 */
	public static WorkoutActivity getUsersWorkoutActivity(Context context)
	{
		WorkoutActivity workoutActivity;
		
		
		if( !isWorkoutActivitySaved() )
		{
			int activityTypeId = Branding.getDefaultActivityType();
			workoutActivity = WorkoutActivityManager.getActivity(context, activityTypeId);
	
			saveWorkoutActivity(workoutActivity);
		}
		else
		{
		
			workoutActivity = getSavedWorkoutActivity();
		}
		
		return workoutActivity; 
	}
}
