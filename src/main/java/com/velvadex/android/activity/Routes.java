/*
 * Lists routes on three swipeable pages: the user's own, bookmarked and nearby routes. Each page
 * has a RoutesListAdapter that fetches its routes from the server with a GetRoutes request for one
 * location, route type and distance range. The range comes from saved user values, picked by the
 * workout activity passed in (bike, generic, or browsing with no activity), and can be changed
 * through a RouteLengthDialog. The location comes from a rough last-known fix and then from GPS
 * updates. updateLists pushes location and range into all three adapters, but each adapter only
 * sends its request once the view switcher reports its page as loaded. Tapping a route opens
 * RouteDetails.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonRoute;
import com.velvadex.android.activity.components.MmfItemButtonRouteNearby;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.components.MmfViewSwitcher.OnViewLoadedListener;
import com.velvadex.android.activity.components.RouteLengthDialog;
import com.velvadex.android.activity.components.RouteLengthDialog.OnNumberSetListener;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.ApiRequest.OnCompleteListener;
import com.velvadex.android.api.MMFAPIRoutes.GetRoutes;
import com.velvadex.android.api.MMFAPIRoutes.RouteFilter;
import com.velvadex.android.api.MMFAPIRoutes.RouteMode;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.GpsManager.LocationNotificationListener;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

import java.util.Iterator;

public class Routes extends MMFActivityWithAds implements LocationNotificationListener, OnNumberSetListener, MmfItemButton.OnClickListener<RouteInfo>, OnViewLoadedListener, View.OnClickListener {
	// Minimum distance the location needs to change by for a warning to appear.
	private static final float DISTANCE_TO_CHANGE_WARNING = 2000f;
	
	// Keys and defaults for the saved distance ranges
	private static final String BIKE_MIN_DISTANCE = "bikeMinDist";
	private static final String BIKE_MAX_DISTANCE = "bikeMaxDist";
	private static final String BROWSE_MIN_DISTANCE = "browseMinDist";
	private static final String BROWSE_MAX_DISTANCE = "browseMaxDist";	
	private static final String GENERIC_MIN_DISTANCE = "genericMinDist";
	private static final String GENERIC_MAX_DISTANCE = "genericMaxDist";
	private static final int BIKE_MIN = 10;
	private static final int BIKE_MAX = 20;
	private static final int BROWSE_MIN = 1;
	private static final int BROWSE_MAX = 20;
	private static final int GENERIC_MIN = 1;
	private static final int GENERIC_MAX = 5;
	
	// Keys for intent extras
	private static final String WORKOUT_ACTIVITY_KEY = "WorkoutActivityId";
	/**
	 * Absent when the shorter show overload is used, so setupViews falls back to 0 for both this
	 * and the activity id.
	 */
	private static final String ROUTE_TYPE_KEY = "RouteKey";
	private static final String ROUTE_MODE_KEY = "RouteMode";

	// Intent request code for the GPS settings
	private static final int REQUEST_LOCATION_SETTINGS = 1;
	
	// The mode of the route
	private RouteMode routeMode;

	// The type of route to filter by
	private int routeType = 0;

	// UI Components
	private MmfViewSwitcher viewSwitcher;
	private Button btnFilter;
	private RoutesListAdapter adaptLeft;
	private RoutesListAdapter adaptMid;
	private RoutesListAdapter adaptRight;
	/**
	 * Shared by all three lists as the search centre; null until a rough fix or GPS update
	 * arrives, and while null no list request is sent.
	 */
	private Location lastLoc;
	/**
	 * Set once the filtered-results toast has been shown, so later completed requests do not
	 * repeat it.
	 */
	private boolean shownHeader = false;

	/**
	 * Storage keys of the distance profile chosen by getDistanceVariables; saveDistanceVariables
	 * writes to whichever profile is current.
	 */
	private String minKey;
	private String maxKey;

	/**
	 * Placeholders only: setupViews always replaces both through getDistanceVariables before any
	 * list request is built.
	 */
	private int minDist = 0;
	private int maxDist = 20;
	
	private Handler handler;
	/**
	 * True only when updateGpsDisplay started the GPS service itself, so this screen stops it
	 * again without stopping a service another screen started.
	 */
	private boolean manageGps = false;
	
	public static void show(RouteMode rm, int requestCode, Activity caller) {
		Intent intent = new Intent(caller, Routes.class);
		intent.putExtra(ROUTE_MODE_KEY, rm);
		caller.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Passes routeType and activityId; an activityId of 0 is read by setupViews as having no
	 * workout activity, which selects the browse distance defaults.
	 */
	public static void show(RouteMode rm, int routeType, int activityId, int requestCode, Activity caller) {
		Intent intent = new Intent(caller, Routes.class);
		intent.putExtra(ROUTE_MODE_KEY, rm);
		intent.putExtra(ROUTE_TYPE_KEY, routeType);
		intent.putExtra(WORKOUT_ACTIVITY_KEY, activityId);
		caller.startActivityForResult(intent, requestCode);
	}

	
	public Routes() {
		super(R.layout.routes);
	}
	
	@Override
	public void onStop() {
		// Stops listening for fixes when the screen leaves view and shuts the service only if this
		// screen started it; the flag is cleared so a later stop does not repeat it.
		GpsManager.removeLocationNotificationListener(this);		
		if(manageGps) {
			GpsManager.getInstance().stopService(this);
		}
		manageGps = false;
		super.onStop();
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		handler = new Handler();
		
		// Parse the passed bundle to get the route information
		Intent intent = getIntent();
		// The cast assumes the caller used one of the show methods, which always put a RouteMode
		// here.
		routeMode = (RouteMode)intent.getSerializableExtra(ROUTE_MODE_KEY);
		routeType = intent.getIntExtra(ROUTE_TYPE_KEY, 0);
		int activityId = intent.getIntExtra(WORKOUT_ACTIVITY_KEY, 0);
		// Get the distance variables given the activityId
		getDistanceVariables(activityId==0?null:WorkoutActivityManager.getActivity(this, activityId));
		
		
		// Update the Header with the correct logo
		RelativeLayout lTitle = (RelativeLayout)findViewById(R.id.lTitle);
		lTitle.setBackgroundResource(Branding.headerBkrdId);
		ImageView ivTitleImage =(ImageView)findViewById(R.id.ivTitleImage);
		ivTitleImage.setBackgroundResource(Branding.headerLogoId);

		// Setup the filter button
		btnFilter = (Button)findViewById(R.id.btnFilter);
		btnFilter.setOnClickListener(this);
		
		// Setup the viewSwitcher and the routes lists
		viewSwitcher = (MmfViewSwitcher)findViewById(R.id.mmfView);
		viewSwitcher.setOnViewLoadedListener(this);
		
		// Each page is an empty RelativeLayout that its adapter fills with a list and a progress
		// view; the adapters must exist before updateLists calls requestRoutes on them.
		RelativeLayout viewLeft = new RelativeLayout(this);
		adaptLeft = new RoutesListAdapter(routeMode, RouteFilter.MY_ROUTES, viewLeft);
		viewSwitcher.addSwitcherView(getString(R.string.routesMyRoutes), viewLeft);
		
		RelativeLayout viewMid = new RelativeLayout(this);
		adaptMid = new RoutesListAdapter(routeMode, RouteFilter.BOOKMARKED, viewMid);
		viewSwitcher.addSwitcherView(getString(R.string.routesBookmarked), viewMid);

		RelativeLayout viewRight = new RelativeLayout(this);
		adaptRight = new RoutesListAdapter(routeMode, RouteFilter.NEARBY, viewRight);
		viewSwitcher.addSwitcherView(getString(R.string.routesNearby), viewRight);
		
		// A rough last-known fix lets the lists load at once instead of waiting for GPS; with
		// none, loading waits for onLocationChange.
		lastLoc = GpsManager.getInstance().getLastRoughLocation(this);
		if(lastLoc != null) {
			updateLists();
		}
		
		// Check the GPS state and start the service if needed
		updateGpsDisplay();
	}

	/**
	 * Picks one of three saved distance profiles: no activity gives browse values, an activity
	 * whose own or parent type id matches one of the listed ids gives bike values, and any other
	 * activity gives generic values.
	 */
	private void getDistanceVariables(WorkoutActivity wa) {
		if(wa == null) {
			getDistanceVariables(BROWSE_MIN_DISTANCE, BROWSE_MIN, BROWSE_MAX_DISTANCE, BROWSE_MAX);
		}
		else if(wa.activityTypeId == 99911 ||
			wa.activityTypeId == 99919 ||
			wa.activityTypeId == 99941 ||
			wa.activityTypeId == 99936 ||
			
			wa.parentActivityTypeId == 99911 ||
			wa.parentActivityTypeId == 99919 ||
			wa.parentActivityTypeId == 99941 ||
			wa.parentActivityTypeId == 99936) {
			
			getDistanceVariables(BIKE_MIN_DISTANCE, BIKE_MIN, BIKE_MAX_DISTANCE, BIKE_MAX);
		}
		else {
			getDistanceVariables(GENERIC_MIN_DISTANCE, GENERIC_MIN, GENERIC_MAX_DISTANCE, GENERIC_MAX);
		}
	}
	
	
	/**
	 * A stored maximum of 0 is read as "never saved": both defaults are taken and written back, so
	 * the bike profile starts as 10 to 20 on first use. Otherwise the stored minimum is read
	 * alongside, which means a saved minimum of 0 is kept as is.
	 */
	private void getDistanceVariables(String minSaveKey, int minDef, String maxSaveKey, int maxDef) {
		// First get the local variables to be used in the request with checks to ensure defaults
		maxKey = maxSaveKey;
		minKey = minSaveKey;
		maxDist = UserInfo.getUserInfoDataInt(maxKey);
		if(maxDist == 0) {
			maxDist = maxDef;
			minDist = minDef;
			saveDistanceVariables(minDist, maxDist);
		}
		else {
			minDist = UserInfo.getUserInfoDataInt(minKey);
		}
	}
	
	
	/**
	 * Updates the in-memory range and the storage under the current keys together, so the next
	 * visit to the screen with the same profile starts from this range.
	 */
	private void saveDistanceVariables(int min, int max) {
		minDist = min;
		maxDist = max;
		
		UserInfo.setUserInfoDataInt(minKey, minDist);
		UserInfo.setUserInfoDataInt(maxKey, maxDist);
	}

	
	@Override
	public void onPause() {
		// Drops any pending run of hideHeader queued on handler, so it does not reach the view
		// switcher after the screen is paused.
		handler.removeCallbacks(hideHeader);
		super.onPause();
	}

	@Override
	public boolean onClick(View v, RouteInfo data) {
		// Show the route details
		RouteDetails.show(data, routeMode, 0, this);
		return true;
	}

	
	public void onClick(View v)
	{
		// The dialog opens on the current range and is labelled in the user's unit; the chosen
		// values come back through onNumberSet.
		if(v == btnFilter) {
			// Show the filter dialog
			String units = getString(UserInfo.isEnglishUnits()?R.string.mile:R.string.km);
			RouteLengthDialog lengthDialog = new RouteLengthDialog(this, minDist, maxDist, units, this); 
			lengthDialog.show();
		}
	}	
	
	
	/**
	 * Holds the state of one page: the last request parameters, whether its page is on screen, and
	 * the handle of a request in flight so a newer request can cancel it.
	 */
	private class RoutesListAdapter extends MmfListAdapter implements OnCompleteListener, OnViewLoadedListener {
		private MMFAPIRequestChain request = null;
		private int routeType;
		private double min, max;
		private Location loc;
		private boolean visible = false;
		private MmfItemGroup parentItem;
		private RouteMode routeMode;
		private RouteFilter routeFilter;
		private ListView listView;
		private View progressDisplay;
		
		
		/**************************************************************************************
		 * Constructor for RoutesListAdapter
		 */
		public RoutesListAdapter(RouteMode rm, RouteFilter rf, RelativeLayout parentView) {
			// Both children go into parentView in this order, list first; Routes.onViewLoaded
			// depends on this, since it finds the adapter through child 0.
			super(parentView.getContext(), 1);

			Context c = parentView.getContext();
			LayoutInflater li = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			parentItem = new MmfItemGroup(c);
			routeMode = rm;
			routeFilter = rf;

			listView = MmfListAdapter.getDefaultListView(c);
        	// The list starts hidden behind a visible progress view and is only shown once a
        	// response has filled it.
        	listView.setVisibility(View.GONE);
			listView.setAdapter(this);
			listView.setOnItemClickListener(this);
			listView.setOnTouchListener(this);
			parentView.addView(listView);

			//Add the progress bar to the view
			progressDisplay = li.inflate(R.layout.mmfprogress, null);
			progressDisplay.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			parentView.addView(progressDisplay, lp);
		}
		
		
		/**************************************************************************************
		 * An API call has completed, now we have to setup all of the items for display
		 * 
		 * @param chain The chain of requests that completed 
		 * @param mmfResponse The overall response information 
		 */
		@Override
		public void onComplete(MMFAPIRequestChain chain, MMFAPIResponse mmfResponse) {			
			// Cleared first so that onViewLoaded may start a new request for this page later.
			request = null;
			showHeader();
			
			// Responses carrying any other data leave the items, list and progress view as they
			// were.
			if (mmfResponse.getData() instanceof RoutesInfo) {
				RoutesInfo routesInfo = (RoutesInfo) mmfResponse.getData();          				
				items.clear();
				
				if(routesInfo.getRoutesCount() > 0) {
					Iterator<RouteInfo> it = routesInfo.getRoutes().iterator();
					while(it.hasNext()) {
						RouteInfo ri = it.next();
						MmfItemBase add;
						// Nearby rows also show how far away the route is; other rows show city
						// and state. Route length and distance away are converted from miles to
						// metres and ascent from feet to metres, with a missing ascent shown as
						// 0.0.
						if(routeFilter == RouteFilter.NEARBY) {
							add = new MmfItemButtonRouteNearby(context, ri.getRouteName(), ri.city, Utils.milesToMeters(ri.distance),
	        	    				(ri.ascent != null)?Utils.ftToMeters(ri.ascent.doubleValue()):0.0, Utils.milesToMeters(ri.distanceAway), ri.id, ri.key, ri, Routes.this);
						}
						else {
							add = new MmfItemButtonRoute(context, ri.getRouteName(), ri.city, ri.state, Utils.milesToMeters(ri.distance),
	        	    				(ri.ascent != null)?Utils.ftToMeters(ri.ascent.doubleValue()):0.0, ri.id, ri.key, ri, Routes.this);
						}
						MmfItemWrapper wrapper = new MmfItemWrapper(add);
	    				items.add(wrapper);
					}
				}
				else {
					// An empty result still gives a single text row, so the page shows a message
					// rather than a blank list.
					MmfItemText add = new MmfItemText(context, getString(R.string.noRoutes));
					MmfItemWrapper wrapper = new MmfItemWrapper(add);
    				items.add(wrapper);
				}
				
				notifyDataSetChanged();
				
				//Show the list and hide the progress
				listView.setVisibility(View.VISIBLE);
				progressDisplay.setVisibility(View.GONE);
			}
		}

		
		/**************************************************************************************
		 * Perform the getting of the routes list from the server given the parameters
		 * 
		 * @param l The location to search around
		 * @param routeType The route type to filter on
		 * @param min The minimum distance to look for
		 * @param max The maximum distance to look for
		 */
		public void requestRoutes(Location l, int routeType, double min, double max) {
			// A newer set of parameters makes any request in flight stale, so it is cancelled
			// before the list is emptied.
			if(request!=null) {
				request.cancelRequest();
				request = null;
			}
			//Clear out the present list
			items.clear();
			// Emptying the items here also lets onViewLoaded fetch later: it only requests when
			// the page has no items.
			notifyDataSetChanged();
			
			// Remember the data to get the correct routes
			loc = l;
			this.routeType = routeType;
			this.min = min;
			this.max = max;
			
			// Hidden pages, or pages with no location yet, only store the parameters; the fetch
			// happens when the page is shown.
			if(visible && loc != null) {
				performRequestRoute();
			}
		}

		
		/**
		 * Needs loc to be non-null; both callers check that before calling.
		 */
		private void performRequestRoute() {
			// Setup and execute the request using the data that was set into this object
			progressDisplay.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			
			MMFAPIRequestChain chain = new MMFAPIRequestChain();
	        chain.setStartMMFAPIRequest(
	        		new GetRoutes(Double.valueOf(loc.getLatitude()), Double.valueOf(loc.getLongitude()), Integer.valueOf(routeType), 
	        				routeFilter, routeMode, 
	        				Double.valueOf(min), Double.valueOf(max)));
	        
	        // The handle is kept so requestRoutes can cancel it, and a non-null handle stops
	        // onViewLoaded from sending a second request for the same page.
	        request = NetworkThread.getInstance().execute(context, chain, this, null, true);
		}
		
		
		/**************************************************************************************
		 * Marks the list as visible and requests the routes if none are loaded yet
		 */
		 @Override
		 public void onViewLoaded(int id, View v) {
			 // Showing a page for the first time, or after a reset emptied it, starts its fetch; a
			 // page that already has items or a request in flight is left as it is.
			 visible = true;
			 if(items.size()==0 && request==null && loc!=null) {
				 performRequestRoute();
			 }
		 }

		 
		 @Override
		 public void onViewHidden(int id, View v) {
			 visible = false;
		 }
	}


	@Override
	public void onNumberSet(int min, int max) {
		// Only a changed range is saved and reloaded; confirming the same values sends no
		// requests.
		if (minDist != min || maxDist != max) {
			saveDistanceVariables(min, max);
			updateLists();
		}
	}	
	
	
	private Runnable hideHeader = new Runnable() {
		public void run() {
			viewSwitcher.hideHeader();
    	}
    };

    
	@Override
	public void onLocationChange(Context c, Location l) {
		// The first fix just becomes the search centre and fills all lists on the UI thread, since
		// this callback may arrive on another thread.
		if(lastLoc == null) {			
			lastLoc = l;
			runOnUiThread(new UpdateListsRunnable());
		}
		else {
			//Get the distance to check
			float dist = l.distanceTo(lastLoc);
			//Now reset the last location to the new one
			lastLoc = l;
			
			// Small moves, or moves while the screen is not visible, update lastLoc silently
			// without reloading any list.
			if(dist > DISTANCE_TO_CHANGE_WARNING && isVisible()) {
				boolean english = UserInfo.isEnglishUnits();
				// The distance is shown in the user's unit with one decimal, e.g. 3200 m is shown
				// as the km value rounded to one decimal when metric is selected.
				String distance = String.format("%1$.1f %2$s", (english)?Utils.metersToMiles(dist):Utils.metersToKM(dist),
						(english)?getString(R.string.mile):getString(R.string.km));
				
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			            if (which == DialogInterface.BUTTON_POSITIVE) {
			            	//Just redo the list using the data that we still have around from the previous calls
			            	runOnUiThread(new UpdateListsRunnable());
			            }
			        }
				};
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);				
				builder.setMessage(getString(R.string.gpsDistanceChangeWarning, distance));
				builder.setPositiveButton(R.string.yes, listener);
				builder.setNeutralButton(R.string.no, listener);
				builder.setCancelable(true);
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
		// Stop the GPS manager and the listener since we already have the location
		GpsManager.removeLocationNotificationListener(this);
		if(manageGps) {
			GpsManager.getInstance().stopService(this);
		}
		manageGps = false;
	}

	/**
	 * The range sent is in miles in both branches: English values pass through unchanged, while
	 * metric ones are converted, rounding the minimum down and the maximum up so rounding never
	 * narrows the range; converted values 0.6 and 3.1 would be sent as 0 and 4.
	 */
	protected void updateLists() {
		boolean english = UserInfo.isEnglishUnits();
		double min = (english)?minDist:Math.floor(Utils.kmToMiles(minDist));
		double max = (english)?maxDist:Math.ceil(Utils.kmToMiles(maxDist));
		
		adaptLeft.requestRoutes(lastLoc, routeType, min, max);
		adaptMid.requestRoutes(lastLoc, routeType, min, max);
		adaptRight.requestRoutes(lastLoc, routeType, min, max);
	}
	
	/**
	 * Only asks the three lists to redraw; it does not fetch anything again.
	 */
	protected void invalidateLists() {
		adaptLeft.notifyDataSetInvalidated();
		adaptMid.notifyDataSetInvalidated();
		adaptRight.notifyDataSetInvalidated();
	}
	
	
	protected void updateGpsDisplay() {
		// Three cases: GPS off with no fix shows an error that closes the screen unless the user
		// opens location settings; GPS off with a fix only warns, as the lists can load from that
		// fix; GPS on starts the service if needed and waits for a fix.
		if(!GpsManager.isGPSEnabled(this)) {
        	if(lastLoc == null) {
	        	String errorMessage = getString(R.string.gpsRoutesOffError);
				String settingsLabel = getString(R.string.gotoLocationSettings);
				
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			            if (which == DialogInterface.BUTTON_POSITIVE) {
			            	Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
			            }
			            else {
			            	//Without GPS and without a known location, close the screen
							finish();
			            }
			        }
				};
				
				// Cancelling by the back key also closes the screen, since nothing could be listed
				// without a location.
				OnCancelListener canceled = new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						finish();						
					}
				};
				
				
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.error));
				dialog.setMessage(errorMessage + " " + settingsLabel);
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), listener);
				dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), listener);
				dialog.setOnCancelListener(canceled);
				dialog.setCancelable(true);
				dialog.show();
        	}
        	else { 
        		String warningMessage = getString(R.string.gpsRoutesOffWarning);
				String settingsLabel = getString(R.string.gotoLocationSettings);
				
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			            if (which == DialogInterface.BUTTON_POSITIVE) {
			            	Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
			            }
			        }
				};

				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.warning));
				dialog.setMessage(warningMessage + " " + settingsLabel);
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), listener);		        
				// No only closes the warning; the lists keep using the rough fix.
				dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), (DialogInterface.OnClickListener)null);
				dialog.setCancelable(true);
				dialog.show();
        	}
        }
        else
        {
        	//Start the GPS manager and then wait for the location call to respond
        	if(!GpsManager.getInstance().isServiceRunning(this)) {
        		manageGps = true;
        		GpsManager.getInstance().startService(this);
        	}
        	GpsManager.registerLocationNotificationListener(this);
        }
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When checkActivityResult returns false, a return from location settings checks GPS
		// again, which may now start the service or show the dialogs again.
		if(!checkActivityResult(resultCode, data)) {
			if(requestCode == REQUEST_LOCATION_SETTINGS) {
				updateGpsDisplay();
			}
			invalidateLists();
		}
	}
	
	
	/**
	 * Wraps updateLists so it can be passed to runOnUiThread from the location callback and the
	 * dialog button.
	 */
	protected class UpdateListsRunnable implements Runnable {
		public void run() {
			updateLists();			
		}
	}
	

	@Override
	public void onViewLoaded(int id, View v) {
		// Assumes each page's first child is the ListView added by the RoutesListAdapter
		// constructor, whose adapter then gets the event.
		ListView lv = (ListView) ((ViewGroup)v).getChildAt(0);
		RoutesListAdapter rla = (RoutesListAdapter)lv.getAdapter();
		
		rla.onViewLoaded(id, v);
		
	}



	@Override
	public void onViewHidden(int id, View v) {
		ListView lv = (ListView) ((ViewGroup)v).getChildAt(0);
		RoutesListAdapter rla = (RoutesListAdapter)lv.getAdapter();
		
		rla.onViewHidden(id, v);
		
	}
	/**
	 * Clears the flag so the next completed request shows the filtered-results toast again.
	 */
	protected void resetHeader() {
		shownHeader = false;
	}
	/**
	 * Called by every completed request, but the toast appears only once until resetHeader clears
	 * the flag.
	 */
	protected void showHeader() {
		if(!shownHeader) {
			shownHeader = true;
			Toast t = Toast.makeText(this, R.string.resultsAreFiltered, Toast.LENGTH_SHORT);
	    	t.setGravity(Gravity.CENTER, 0, 0);
	        t.show();
		}
	}
}
