package com.velvadex.android.api;

import com.velvadex.android.R;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.storage.UserInfo;

/**
 * Contains settings for the Text to Speech Engine
 * Values are saved into User Prefs, so that they get
 * remembered across sessions, and can be retrieved
 * even when there is no network connection.
 *
 */
public class MMFAPIVoiceFeedback {
	/**
	 * Declaration of all settings for the Text to Speech Engine
	 */
	public enum VoiceFeedbackSettingKey {
		vfTotalDistance,
		vfTotalTime,
		vfCaloriesBurned,
		vfAveragePace,
		vfCurrentPace,
		vfAverageSpeed,
		vfCurrentSpeed,
		vfEnabled,
		;
	}
	
	private static final String ON = "on";
	private static final String OFF = "off";
	
	/**
	 * Maximum frequency that we allow a user to select for their Text to Speech
	 * Engine settings
	 */
	public static final int MAX_LEVEL = 10;
	/**
	 * Retrieves the latest state of the voice feedback switch.
	 * @return true if voice feedback is turned ON, false otherwise.
	 */
	public static boolean getVoiceFeedbackEnabled() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfEnabled.toString()));
	}
	
	/**
	 * Retrieves the latest state of the total distance voice feedback.
	 * @return true if Total Distance voice feedback is turned ON, false otherwise.
	 */
	public static boolean getTotalDistance() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfTotalDistance.toString()));
	}
	
	/**
	 * Retrieves the latest state of the total time voice feedback.
	 * @return true if Total Time voice feedback is turned ON, false otherwise.
	 */
	public static boolean getTotalTime() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfTotalTime.toString()));
	}
	
	/**
	 * Retrieves the latest state of the calories burned voice feedback.
	 * @return true if Calories Burned voice feedback is turned ON, false otherwise.
	 */
	public static boolean getCaloriesBurned() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfCaloriesBurned.toString()));
	}
	
	/**
	 * Retrieves the latest state of the average pace voice feedback.
	 * @return true if Average Pace voice feedback is turned ON, false otherwise.
	 */
	public static boolean getAveragePace() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfAveragePace.toString()));
	}
	
	/**
	 * Retrieves the latest state of the current pace voice feedback.
	 * @return true if Current Pace voice feedback is turned ON, false otherwise.
	 */
	public static boolean getCurrentPace() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentPace.toString()));
	}
	
	/**
	 * Retrieves the latest state of the average speed voice feedback.
	 * @return true if Average Speed voice feedback is turned ON, false otherwise.
	 */
	public static boolean getAverageSpeed() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfAverageSpeed.toString()));
	}
	
	/**
	 * Retrieves the latest state of the current speed voice feedback.
	 * @return true if Current Speed voice feedback is turned ON, false otherwise.
	 */
	public static boolean getCurrentSpeed() {
		return ON.equalsIgnoreCase(UserInfo.getUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentSpeed.toString()));
	}
	
	public static void setVoiceFeedbackEnabled(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfEnabled.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfEnabled.toString(), OFF);
		}
		
	}
	
	/**
	 * Sets Total Distance Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setTotalDistance(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfTotalDistance.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfTotalDistance.toString(), OFF);
		}
	}
	
	/**
	 * Sets Total Time Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setTotalTime(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfTotalTime.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfTotalTime.toString(), OFF);
		}
	}
	
	/**
	 * Sets Calories Burned Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setCaloriesBurned(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCaloriesBurned.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCaloriesBurned.toString(), OFF);
		}
	}
	
	/**
	 * Sets Average Pace Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setAveragePace(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfAveragePace.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfAveragePace.toString(), OFF);
		}
	}
	
	/**
	 * Sets Current Pace Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setCurrentPace(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentPace.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentPace.toString(), OFF);
		}
	}
	
	/**
	 * Sets Average Speed Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setAverageSpeed(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfAverageSpeed.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfAverageSpeed.toString(), OFF);
		}
	}
	
	/**
	 * Sets Current Speed Voice Feedback turned on or off, based on the 'on' argument,
	 * and stores the state in user prefs.
	 * @param on holds the setting value indication whether the voice feedback 
	 * should be turned on or off
	 */
	public static void setCurrentSpeed(boolean on) {
		if (on) {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentSpeed.toString(), ON);
		} else {
			UserInfo.setUserInfoDataString(VoiceFeedbackSettingKey.vfCurrentSpeed.toString(), OFF);
		}
	}
	
	public static String getTextForVoiceFeedback(String distance, String time, String calories, String avgPace, String currPace, String avgSpeed, String currSpeed) {
		StringBuilder sb = new StringBuilder();
		
		if (MMFAPIVoiceFeedback.getTotalDistance()) {
			sb.append(MMFApplication.res.getString(R.string.yourTotalDist));
			sb.append(" ");
			sb.append(distance);
			sb.append(". ");
		}
    	if (MMFAPIVoiceFeedback.getTotalTime()) {
    		sb.append(MMFApplication.res.getString(R.string.yourTotalTime));
			sb.append(" ");
			sb.append(time);
			sb.append(". ");
    	}
    	if (MMFAPIVoiceFeedback.getCaloriesBurned()) {
    		sb.append(MMFApplication.res.getString(R.string.yourCaloriesBurned));
			sb.append(" ");
			sb.append(calories);
			sb.append(". ");
    	}
    	if (MMFAPIVoiceFeedback.getAverageSpeed()) {
    		sb.append(MMFApplication.res.getString(R.string.yourAvgSpeed));
			sb.append(" ");
			sb.append(avgSpeed);
			sb.append(". ");
    	}
    	if (MMFAPIVoiceFeedback.getCurrentSpeed()) {
    		sb.append(MMFApplication.res.getString(R.string.yourCurSpeed));
			sb.append(" ");
			sb.append(currSpeed);
			sb.append(". ");
    	}
    	if (MMFAPIVoiceFeedback.getAveragePace()) {
    		sb.append(MMFApplication.res.getString(R.string.yourAvgPace));
			sb.append(" ");
			sb.append(avgPace);
			sb.append(". ");
    	}
    	if (MMFAPIVoiceFeedback.getCurrentPace()) {
    		sb.append(MMFApplication.res.getString(R.string.yourCurPace));
			sb.append(" ");
			sb.append(currPace);
			sb.append(". ");
    	}
    	
    	return sb.toString();
	}
}
