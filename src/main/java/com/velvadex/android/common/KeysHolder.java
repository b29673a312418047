/*
 * Gathers the string keys that other classes pass to UserInfo to read and write saved settings and
 * workout state. GpsManager saves each GPS fix under lastLocation, and MMFApplication sets or
 * clears several flags here on upgrade and logout.
 */
package com.velvadex.android.common;

/**
 * Holds the preference key constants
 */
public class KeysHolder {

	// User prefs
	public static final String isUserPaused = "isPaused";
	public static final String isAutoPaused = "isAutoPaused";
	public static final String isRecordingWorkout = "isRecordingWorkout";
	public static final String workoutActivityHasChildren = "workoutActivityHasChildren";
	/**
	 * Read by GpsManager.isGpsAvailableForWorkout; GPS counts as usable for a workout only when
	 * this is true and isGPSEnabled also returns true.
	 */
	public static final String workoutActivityForRoutes = "workoutActivityForRoutes";
	public static final String workoutActivityName = "workoutActivityName";
	/**
	 * The field ends in ID but the key ends in Id; the string, not the field name, is what reaches
	 * UserInfo.
	 */
	public static final String workoutActivityRouteTypeID = "workoutActivityRouteTypeId";
	public static final String workoutActivityTypeId = "workoutActivityTypeId";
	public static final String workoutActivityParentId = "workoutActivityParentId";
	public static final String workoutActivityIconUrl = "workoutActivityIconUrl";
	public static final String workoutActivityKeywords = "workoutActivityKeywords";
	public static final String workoutActivityHashTags = "workoutActivityHashTags";
	public static final String workoutActivityMets = "workoutActivityMets";
	public static final String workoutActivityVerbPast = "workoutActivityVerbPast";
	public static final String workoutActivityVerbPresent = "workoutActivityVerbPresent";
	public static final String totalDistanceMeters = "totalDistanceMeters";
	public static final String totalSteps = "totalSteps";
	/**
	 * The stored key is usedSensor, not the field name.
	 */
	public static final String usedNonRouteDistance = "usedSensor";
	public static final String recordWorkoutStartTime = "recordWorkoutStartTime";
	public static final String version = "version";
	/**
	 * Holds the last GPS fix as text from Utils.locationToString; getLastRoughLocation parses it
	 * back when no in-memory or system GPS fix exists, before trying the network provider.
	 */
	public static final String lastLocation = "lastLocation";
	public static final String gpsPromptShown = "gpsPromptShown";
	public static final String hideLearnMoreGps = "hideLearnMoreGps";
	public static final String useAutoPause = "useAutoPause";

	public static final String addedRouteKey = "addedRouteKey";
	public static final String addedRouteId = "addedRouteId";
	public static final String addedRouteName = "addedRouteName";
	/**
	 * logout sets this back to false.
	 */
	public static final String skipProfilePrompt = "skipProfilePrompt";
	/**
	 * Set to true once, when setPreferenceDefaults finds the last defaults version below 20400.
	 */
	public static final String smartDetectSocialNetworks = "smartDetectSocialNetworks";
	public static final String isGPSWeek = "isGPSWeek";
	public static final String photoInfo = "photoInfo";

	public static final String routeLocation = "routeLocation";
	/**
	 * If false during that upgrade, post-on-finish is turned on for both social providers.
	 */
	public static final String hasShownRated = "hasShownRated";
	public static final String warnNonTrackable = "warnNonTrackable";

	/**
	 * Stored under startTimeMsec.
	 */
	public static final String movingStartTimeMsec = "startTimeMsec";
	public static final String actualStartTimeMsec = "actualStartTimeMsec";
	public static final String pauseTime = "pauseTime";

	public static final String intPowerRate = "intPowerRate";
	public static final String avgPowerRate = "avgPowerRate";
	public static final String maxPowerRate = "maxPowerRate";
	public static final String minPowerRate = "minPowerRate";

	public static final String intHeartRate = "intHeartRate";
	public static final String avgHeartRate = "avgHeartRate";
	public static final String maxHeartRate = "maxHeartRate";
	public static final String minHeartRate = "minHeartRate";

	public static final String intCadenceRate = "intCadenceRate";
	public static final String avgCadenceRate = "avgCadenceRate";
	public static final String maxCadenceRate = "maxCadenceRate";
	public static final String minCadenceRate = "minCadenceRate";

	public static final String sensorDistOffset = "sensorDistOffset";

}
