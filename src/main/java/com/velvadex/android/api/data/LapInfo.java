/*
 * Holds the display strings for one lap (name, distance and time taken), each starting as an empty
 * string.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.MmfLogger;

public class LapInfo {

	private String lapName = "";
	private String distance = "";
	private String timeTaken = "";
	
	public String getLapName() {
		return lapName;
	}
	public void setLapName(String lapName) {
		this.lapName = lapName;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		try {
			// Parses the text and stores it with two decimals, so "3.14159" becomes "3.14" and "1"
			// becomes "1.00". Null or non-numeric input is logged, and the previous distance is
			// kept.
			float fDistance = Float.parseFloat(distance);
			this.distance = String.format("%4.2f", fDistance);
		} catch (Exception e) {
			MmfLogger.error("", e);
		}
	}
	public String getTimeTaken() {
		return timeTaken;
	}
	public void setTimeTaken(String timeTaken) {
		this.timeTaken = timeTaken;
	}
}
