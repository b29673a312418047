/*
 * Draws a recording's path in semi-transparent red and keeps the newest position near the middle
 * of the map. init clears the path and loads a full list, and updateLocation adds one fix at a
 * time. Both append through the base class and then recenter on the last location when it falls
 * outside the central two-thirds of the visible span. Both skip all work once mapView is null, as
 * after destroy.
 */
package com.velvadex.android.activity.overlay;

import android.location.Location;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.velvadex.android.common.Utils;

import java.util.Collections;
import java.util.List;

/**
 * 
 * Overlay for the MapView to handle the recording path
 * 
 */
public class RecordWorkoutOverlay extends MapPathOverlay {
	/**
	 * Setup for the overlay
	 * 
	 * @param mapView for collecting common info
	 */
	public RecordWorkoutOverlay(MapView mapView) {
		// Base auto-center and auto-zoom are off; recentering is done here by ensureVisible.
		super(mapView, false, false, RED_SEMI_TRANSPARENT);		
	}
	
	public void init(List<Location> locations) {
		// The path is reset even when mapView is null or the list is empty, so stale points never
		// stay drawn.
		resetLocationsForPath();
		
		if(mapView != null && locations.size() != 0) {
		    appendAndEnsureVisible(locations);
		}
	}
	
	public void updateLocation(Location location) {
		
		if (mapView != null && location != null) {
			appendAndEnsureVisible(Collections.singletonList(location));
		}
	}
	
	private void appendAndEnsureVisible(List<Location> locations) {

		appendLocationsToPath(locations);
		
		// The caller must pass a non-empty list; only the last location decides whether to
		// recenter.
		Location loc = locations.get(locations.size() - 1);
	
		// ensure the location is visible on the map
		ensureVisible(loc);
	}
	
	private void ensureVisible(Location loc) {
		MapController mc = mapView.getController();	        
		if (!iconIsVisible(mapView, loc)) {
			GeoPoint p = Utils.locToGeoPoint(loc);
			mc.setCenter(p);
		}
	}
	
	private boolean iconIsVisible(MapView mapView, Location loc) {

		int mapSpanLatitude = mapView.getLatitudeSpan();
		int mapSpanLongitude = mapView.getLongitudeSpan();
		GeoPoint mapCenter = mapView.getMapCenter();
		int centerLatitude = mapCenter.getLatitudeE6();
		int centerLongitude = mapCenter.getLongitudeE6();
		
		// The box spans center ± span/3 on each axis. For example, a latitude span of 3,000,000 E6
		// allows latitudes within 1,000,000 of the center.
		int bottomLatitude  = centerLatitude  - mapSpanLatitude / 3;
		int topLatitude     = centerLatitude  + mapSpanLatitude / 3;
		int leftLongitude   = centerLongitude - mapSpanLongitude / 3;
		int rightLongitude  = centerLongitude + mapSpanLongitude / 3;

		// Degrees are scaled to E6 integers and truncated by the cast to match the span units.
		int currentLatitude = (int) (1000000 * loc.getLatitude());
		int currentLongitude = (int) (1000000 * loc.getLongitude());
		
		// The comparisons are strict, so a location exactly on the box edge counts as not visible
		// and triggers recentering.
		if (currentLatitude < topLatitude && currentLatitude > bottomLatitude && currentLongitude < rightLongitude && currentLongitude > leftLongitude) {
		    return true;
		} else {
		    return false;
		}
	}

}
