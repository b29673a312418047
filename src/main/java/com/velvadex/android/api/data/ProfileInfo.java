/*
 * Holds a user's profile: identity, body measurements, birth date, a summary of the last workout,
 * totals and a goal list. String overloads of the setters turn server text into typed fields. Age
 * is derived from the birth date on first request and cached until a birth-date setter runs. Sex
 * is normalised to 'm', 'f' or '\0', with '\0' meaning unknown.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;

public class ProfileInfo {

	private String username = "";
	private DateTime birthdate = null;
	/**
	 * -1 means "not computed yet". Both setBirthdate overloads reset it so that getAge recomputes.
	 */
	private int age = -1;
	/**
	 * '\0' stands for an unknown or unset sex. Both setSex overloads fall back to it.
	 */
	private char sex = 0;
	private float weight = 0;
	private int height = 0;
	private int userId = 0;
	private String email = "";
	private String imageURL = "";
	private String lastWorkoutDescription = "";
	private String lastWorkoutStartTime = "";
	private String lastWorkoutMiles = "";
	private String totalTime = "";
	private String totalDistance = "";
	private String completedGoalsPercentage = "";
	private ArrayList<GoalInfo> goals = new ArrayList<GoalInfo>();

	public ProfileInfo() {

	}

	public String getUserName() {
		return username;
	}

	public void setUserName(String username) {
		this.username = username;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserId(String userId) {
		try {
			// Non-numeric or null text throws NumberFormatException, which is logged, and the
			// previous id is kept.
			this.userId = Integer.parseInt(userId);
		} catch (NumberFormatException nfe) {
			MmfLogger.error("Could not parse userId " + userId, nfe);
		}
	}

	/**
	 * gets the age of the user or -1 if the birth date hasn't been entered
	 * @return the age of the user
	 */
	public long getAge() {
		if (birthdate == null) {
			return -1;
		} else {
			// Elapsed milliseconds are divided by 31556926080 and truncated. For example,
			// 946000000000 ms gives about 29.98, which is stored as 29.
			if (age < 0) {
				// cache the age if we've had to compute it
				age = (int) ((System.currentTimeMillis() - birthdate
						.getTimeInMillis()) / 31556926080L);
			}
			// After the first computation the cached value is returned unchanged, even if a
			// birthday passes, until a birth-date setter resets it.
			return (long) age;
		}
	}

	public DateTime getBirthdate() {
		return birthdate;
	}

	public String getBirthdateString() {
		// Returns an empty string rather than null when no birth date is set.
		return (birthdate == null) ? "" : birthdate.getDisplayDate();
	}

	public void setBirthdate(DateTime dt) {
		// Stores a new DateTime built from dt, not the caller's object.
		birthdate = new DateTime(dt);
		age = -1;
	}

	// ///////////////////////////////////////////////////////////////////////
	// sets the birthdate from the format used in the server
	public void setBirthdate(String serverDate) {
		if (birthdate == null) {
			// An existing DateTime is updated in place, so an object returned earlier by
			// getBirthdate changes as well.
			birthdate = new DateTime();
		}
		birthdate.setDate(serverDate);
		age = -1;
	}

	public char getSex() {
		return sex;
	}

	public String getSexString() {
		// An unknown sex gives a one-character string holding '\0', not an empty string.
		return String.valueOf(sex);
	}

	public void setSex(char sex) {
		// Upper and lower case map to the same letter: 'M' gives 'm', and any other character such
		// as 'x' gives '\0'.
		if (sex == 'M' || sex == 'm') {
			this.sex = 'm';
		} else if (sex == 'F' || sex == 'f') {
			this.sex = 'f';
		} else {
			this.sex = '\0';
		}
	}

	public void setSex(String sexStr) {
		if (!Utils.isEmpty(sexStr)) {
			// Only the first character counts, so "Male" gives 'm' and "female" gives 'f'.
			setSex(sexStr.charAt(0));
		} else {
			sex = '\0';
		}
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public void setWeight(String weight) {
		this.weight = Utils.strToFloat(weight);
	}

	public int getHeight() {
		return height;
	}

	public String getHeightString() {
		return String.format("%d", height);
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHeight(String height) {
		this.height = Utils.strToInt(height);
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getImageUrl() {
		return imageURL;
	}

	public void setImageUrl(String imageUrl) {
		imageURL = imageUrl;
	}

	public String getLastWorkoutDescription() {
		return lastWorkoutDescription;
	}

	public void setLastWorkoutDescription(String lastWorkoutDescription) {
		this.lastWorkoutDescription = lastWorkoutDescription;
	}

	public String getLastWorkoutStartTime() {
		return lastWorkoutStartTime;
	}

	public void setLastWorkoutStartTime(String lastWorkoutStartTime) {
		this.lastWorkoutStartTime = lastWorkoutStartTime;
	}

	public String getLastWorkoutMiles() {
		return lastWorkoutMiles;
	}

	public void setLastWorkoutMiles(String lastWorkoutMiles) {
		this.lastWorkoutMiles = lastWorkoutMiles;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public String getTotalDistance() {
		return totalDistance;
	}

	public void setTotalDistance(String totalDistance) {
		this.totalDistance = totalDistance;
	}

	public String getCompleteGoalsPercentage() {
		return completedGoalsPercentage;
	}

	public void setCompleteGoalsPercentage(String completedGoalsPercentage) {
		this.completedGoalsPercentage = completedGoalsPercentage;
	}

	public void addGoal(GoalInfo goalInfo) {
		goals.add(goalInfo);
	}

	public void clearGoalInfo() {
		// Empties the list in place, so a list obtained earlier from getGoalInfoArray is emptied
		// too.
		goals.clear();
	}

	public ArrayList<GoalInfo> getGoalInfoArray() {
		// Returns the internal list itself, so a caller's changes alter this profile's goals.
		return goals;
	}
}
