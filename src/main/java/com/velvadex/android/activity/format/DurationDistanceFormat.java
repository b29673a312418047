/*
 * Joins a formatted duration and distance into one string, separated by a comma and two spaces.
 */
package com.velvadex.android.activity.format;

public class DurationDistanceFormat {
	
	private DurationFormat duration;
	private DistanceFormat distance;
	
	public DurationDistanceFormat() {
		duration = new DurationFormat();
		distance = new DistanceFormat();
	}
	
	public String format(int durationSeconds, double distanceMeters) {
		return String.format("%s,  %s", 
				duration.format(durationSeconds), 
				distance.format(distanceMeters));
	}
}
