/*
 * Map screen that follows one live tracking session and can also draw the route that goes with it.
 * The tracking key and route id come in as intent extras, set by show or getIntent.
 * getIntentFromData builds the same intent from the "trackingKey=...&routeKey=..." string that
 * makeDataParameter produces. setupViews reads the extras, turning missing ones into empty
 * strings, and sets the zoom. setupOverlays then replaces all map overlays with a tracking
 * overlay, plus a route overlay when a route id is present.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.maps.MapController;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFMapActivity;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.activity.overlay.TrackingOverlay;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;

import java.util.List;
import java.util.Map;

public class LiveTracking extends MMFMapActivity
{
	private String							trackingKey                             = null;
	private String 							routeKey								= null;
	private MapController					mapController                           = null;
	
	/**
	 * Extra name for the tracking key, and also the first key in the encoded data string.
	 */
	public static String					TRACKING_KEY 							= "trackingKey";
	/**
	 * Extra name for the route id. LiveSettings relies on its length when it decodes the data
	 * string.
	 */
	public static String					ROUTE_KEY 								= "routeKey";
	
	public static String					ACTIVITY_NAME 							= "LiveTracking";
	
	public String getWindowData()
	{
		// Returns the current keys in the same encoded form that LiveSettings gives its buttons.
		return makeDataParameter(trackingKey, routeKey);
	}
	
	@Override
	public String getWindowName()
	{
		return ACTIVITY_NAME;
	}
	
	public LiveTracking()
	{
		super(R.layout.livetracking, R.id.mapViewWrapper);
	}
	
	public static void show(int requestCode, Activity caller, String trackingId, String routeId)
	{
		// Unlike getIntent, this puts the extras in as given, even null. setupViews turns null
		// into an empty string.
		Intent test = new Intent(caller, LiveTracking.class);
		test.putExtra(TRACKING_KEY, trackingId);
		test.putExtra(ROUTE_KEY, routeId);
		caller.startActivityForResult(test, requestCode);
	}

	public void setupViews(Bundle savedInstanceState)
	{
		Intent 						actIntent 			= null;
		ImageView					ivTitleImage		= null;
		
		actIntent 		= getIntent();
		trackingKey 	= actIntent.getStringExtra(TRACKING_KEY);
		
		// A missing extra becomes "", so later code never sees null here.
		if (trackingKey == null) {
			trackingKey = "";
		}
		
		routeKey = actIntent.getStringExtra(ROUTE_KEY);
		
		if (routeKey == null) {
			routeKey = "";
		}
		
		MmfLogger.debug("LIVE TRACKING KEY AT LiveTracking setupViews: " + trackingKey);
		
		RelativeLayout lLiveTrackingTitle = (RelativeLayout) findViewById(R.id.lTitle);
		lLiveTrackingTitle.setBackgroundResource(Branding.headerBkrdId);
		
		ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		
        mapController = mapView.getController();
	    // Fixed zoom level applied when the map is first set up.
	    mapController.setZoom(16);
	}
	
	public void setupOverlays(Bundle savedInstanceState)
	{
		TrackingOverlay 			livetrackingOverlay = null;
		
		MmfLogger.debug("LIVE TRACKING KEY AT LiveTracking setupOverlays: " + trackingKey);
		MmfLogger.debug("ROUTE KEY AT routekey setupOverlays: " + routeKey);
		
		if(mapView != null) {
			List<Overlay> overlays = mapView.getOverlays();
			// Clears existing overlays so that a repeated call does not stack duplicates.
			overlays.clear();
			
			livetrackingOverlay = new TrackingOverlay(trackingKey, mapView, true, false);
			overlays.add(livetrackingOverlay);
			
			// The route overlay is only added when a route id was supplied. Its colour is red with
			// alpha 77 of 255, about 30% opaque.
			if(routeKey != null && routeKey.length() != 0) {
				overlays.add(new RouteOverlay(mapView, false, false, routeKey, Color.argb(77, 255, 0, 0)));
			}
			
			mapView.invalidate();
		}
	}
	
	public static String makeDataParameter(String trackingId, String routeId)
	{
		// Example: ("ABC", "42") gives "trackingKey=ABC&routeKey=42".
		return TRACKING_KEY + "=" + trackingId +
			   "&" + ROUTE_KEY + "=" + routeId;
	}
	
	public static Intent getIntentFromData(Context context, String extraData)
	{
		// Parses the string that makeDataParameter builds back into a key-to-value map.
		Map<String, String> map  = MMFAPIWebView.getQueryMap(extraData, false);

		return getIntent(context, map.get(TRACKING_KEY), map.get(ROUTE_KEY));
	}
	
	public static Intent getIntent(Context context, String trackingId, String routeId)
	{
		Intent ret = new Intent(context, LiveTracking.class);
		
		// Missing values are stored as "", the same as setupViews does.
		ret.putExtra(TRACKING_KEY, (trackingId == null) ? "" : trackingId);
		ret.putExtra(ROUTE_KEY, (routeId == null) ? "" : routeId);
		
		return ret;
	}
}
