/*
 * Builds one course's list of android Location points, each with the provider name "gps" and
 * latitude, longitude and elevation taken from a "points" array. One constructor reads an
 * OutputNode and the other reads a JSONObject. The OutputNode path adds every child without
 * checks. The JSON path skips points with a NaN value and logs a JSONException, keeping whatever
 * points were collected before it.
 */
package com.velvadex.android.api.data;

import android.location.Location;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseLocations {
	private int courseId;
	/**
	 * Initialised at declaration, so both constructors append to an empty list and
	 * getLocationPoints never returns null.
	 */
	private List<Location> points = new ArrayList<Location>();
	
	public CourseLocations(int courseId, OutputNode output) {
		this.courseId = courseId;
		List<OutputNode> list = output.find("points").getChildren();
		
		// One Location per child, in child order, with no check on the parsed values.
		for (int i=0; i<list.size(); i++){
			Location loc = new Location("gps");
			
			loc.setLatitude(Utils.strToDouble(list.get(i).find("lat").getValue()));
			loc.setLongitude(Utils.strToDouble(list.get(i).find("lng").getValue()));
			loc.setAltitude(Utils.strToDouble(list.get(i).find("elevation").getValue()));
			
			points.add(loc);
		}
	}
	
	public CourseLocations(int courseId, JSONObject output) {
		this.courseId = courseId;
			
		try {
			JSONArray list = output.getJSONArray("points");
			for (int i=0; i<list.length(); i++) {
				// A non-object element would throw ClassCastException, which the JSONException
				// handler below does not catch.
				JSONObject loc = (JSONObject) list.get(i);
				
				// optDouble returns NaN, never null, for a missing or non-numeric key, so the
				// test below skips any point with a NaN value.
				Double lat = loc.optDouble("lat");
				Double lng = loc.optDouble("lng");
				Double alt = loc.optDouble("elevation");

				if (!lat.isNaN() && !lng.isNaN() && !alt.isNaN()) {
				
					Location newLocation = new Location("gps");
					
					newLocation.setLatitude(lat);
					newLocation.setLongitude(lng);
					newLocation.setAltitude(alt);
										
					points.add(newLocation);
				}
			}
		} catch (JSONException e) {
			// Reached when "points" is missing or not an array, or an element lookup fails. The
			// object stays usable and holds the points added so far.
			MmfLogger.error("Can't get coure locations", e);
		}
	}

	public int getCourseId() {
		return courseId;
	}
	
	public List<Location> getLocationPoints(){
		// Returns the internal list itself, so changes a caller makes to it are seen by this
		// object.
		return points;
	}
}
