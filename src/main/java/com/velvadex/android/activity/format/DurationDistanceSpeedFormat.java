/*
 * Joins a formatted duration, distance and speed or pace into one line for a workout. The first
 * separator is a comma and two spaces, the second a comma and one space.
 */
package com.velvadex.android.activity.format;

import com.velvadex.android.storage.model.WorkoutActivity;

public class DurationDistanceSpeedFormat {
	
	private DurationFormat duration;
	private DistanceFormat distance;
	private SpeedFormat speed;
	
	public DurationDistanceSpeedFormat() {
		duration = new DurationFormat();
		distance = new DistanceFormat();
		speed = new SpeedFormat();
	}
	
	public String format(int durationSeconds, double distanceMeters, double secondsPerMeter, WorkoutActivity activity) {
		return String.format("%s,  %s, %s", 
				duration.format(durationSeconds), 
				distance.format(distanceMeters),
				speed.format(secondsPerMeter, activity));
	}
}
