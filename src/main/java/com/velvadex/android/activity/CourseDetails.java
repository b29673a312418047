/*
 * Shows one course on a map-based screen with a summary tab, a leaderboard tab and, when a workout
 * is passed in, an awards tab. setupViews reads the intent extras, builds the tabs through
 * setupTabs, then starts up to three network requests whose results onComplete routes, by
 * comparing request references, into the summary and leaderboard helpers. The request fields
 * double as in-flight markers: each is cleared when its request completes or is cancelled. The
 * summary draws only while its tab is visible, and it builds the route map and elevation graph at
 * most once.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonAward;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemLeader;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.components.MmfViewElevation;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.core.MMFMapActivity;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.ApiRequest.RequestFail;
import com.velvadex.android.api.MMFAPICourses;
import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.CourseLeaders.UserOverview;
import com.velvadex.android.api.data.CourseLocations;
import com.velvadex.android.api.data.CourseUserHistory;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Course Details Screen.  Includes a summary, a leaderboard, and the awards (when a workout
 * is supplied).
 */
public class CourseDetails extends MMFMapActivity implements MmfViewSwitcher.OnViewLoadedListener,
																  ApiRequest.OnCompleteListener,
																  ApiRequest.OnCancelledListener {

	/**
	 * Intent extra keys written by show and read back in setupViews; the values travel as
	 * Serializable extras.
	 */
	public static final String COURSE_KEY = "course";
	public static final String ROUTE_KEY = "route";
	public static final String WORKOUT_KEY = "workout";
	
	/**
	 * Starts this screen for a result. ci must not be null or setupViews throws, and ri must not
	 * be null because setupViews reads its activity type id; workout may be null, which leaves out
	 * the awards tab.
	 */
	public static void show(RouteInfo ri, WorkoutInfo workout, CourseInfo ci, int requestCode, Activity caller) {
		Intent intent = new Intent(caller, CourseDetails.class);
		intent.putExtra(COURSE_KEY, ci);
		intent.putExtra(ROUTE_KEY, ri);
		intent.putExtra(WORKOUT_KEY, workout);
		caller.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Vars
	 */
	private MmfViewSwitcher viewSwitcher;
	/**
	 * Tab ids returned by addSwitcherView; each stays -1 until its tab is added, so awardId stays
	 * -1 when no workout was supplied.
	 */
	private int summaryId = -1;
	private int leaderId = -1;
	private int awardId = -1;
	private CourseSummry summary;
	private LeaderList leaderList;
	private AwardList awardList;
	
	/**
	 * route, course and workout come from the intent; courseLeaders, userHistory and locations are
	 * filled in by onComplete and let setupRequest skip results it already holds.
	 */
	private RouteInfo route;
	private CourseInfo course;
	private WorkoutInfo workout;
	private WorkoutActivity workoutActivity;
	private CourseLeaders courseLeaders;
	private CourseUserHistory userHistory;
	private List<Location> locations;
	
	public CourseDetails() {
		super(R.layout.coursedetails);
	}

	/**
	 * Requests
	 */
	private MMFAPIRequestChain locationsRequest;
	/**
	 * Each field is non-null only while its request is in flight, and onComplete or onCancelled
	 * sets it back to null.
	 */
	private MMFAPIRequestChain userRequest;
	private MMFAPIRequestChain courseRequest;
	
	@Override
	public void onBackPressed() {
		// Back is consumed only when the summary tab is selected and the summary reports it just
		// left full-screen map mode; in every other case pending requests are cancelled before the
		// activity handles back.
		if ((viewSwitcher.getSelectedView() != summaryId) || !summary.handleBackButton()){
			cancelRequest();
			super.onBackPressed();
		}
	}
	
	@Override
	public void setupViews(Bundle savedInstanceState) {
		//collect information passed into the intent
		Intent intent = getIntent();
		course = (CourseInfo) intent.getSerializableExtra(COURSE_KEY);
		route = (RouteInfo) intent.getSerializableExtra(ROUTE_KEY);		
		workout = (WorkoutInfo) intent.getSerializableExtra(WORKOUT_KEY);		
		// workoutActivity may be null when no activity matches the route's type id, in which case
		// setupRequest sends type id 0.
		workoutActivity = WorkoutActivityManager.getActivity(this, route.getActivityTypeId());
		
		// A missing course fails here, before any tab or request that needs its id is built.
		if (course == null) {
			throw new NullPointerException("courseInfo must be supplied to window");
		}
		
		//setup tabs and requests
		setupTabs();
		// Tabs are built first because onComplete pushes results straight into summary and
		// leaderList.
		setupRequest();
	}

	@Override
	public void setupOverlays(Bundle savedInstanceState) {}

	private void setupTabs() {
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		viewSwitcher = (MmfViewSwitcher) this.findViewById(R.id.mmfView);
		viewSwitcher.setOnViewLoadedListener(this);

		//Summary tab
		ViewGroup bigMap = (ViewGroup) findViewById(R.id.course_bigMap);
		// The summary receives the activity's mapView and the big map container so it can move the
		// one map between its small slot and full screen.
		summary = new CourseSummry(route, course);
		View summaryView = summary.getView(this, mapView, bigMap, layoutInflater);
		summaryId = viewSwitcher.addSwitcherView(this.getString(R.string.routeSummary), summaryView);
		// Marks the summary visible right away, so results that arrive before any tab switch are
		// drawn immediately.
		summary.onViewLoaded(summaryId, summaryView);

		//Leaderboard tab
		leaderList = new LeaderList(course.getCourseId(), workoutActivity);
		leaderId = viewSwitcher.addSwitcherView(this.getString(R.string.routeLeaders), leaderList.getView(this));
		
		//Awards tab
		if (workout != null) {
			// awardList exists only when a workout was passed in; onViewHidden null-checks it for
			// that reason.
			awardList = new AwardList(course);
			awardId = viewSwitcher.addSwitcherView(this.getString(R.string.courseAwards), awardList.getView(this));
		}
	}

	/**
	 * Cancels every request still in flight and skips null fields; the fields themselves are
	 * cleared later, in onCancelled.
	 */
	public void cancelRequest() {
		if (locationsRequest != null) {
			locationsRequest.cancelRequest();	
		}
		if (userRequest != null) {
			userRequest.cancelRequest();
		}
		if (courseRequest != null) {
			courseRequest.cancelRequest();
		}
	}
	
	public void setupRequest() {
		//resolve course and activity ids
		int courseId = course.getCourseId();
		// 0 is the type id sent when no WorkoutActivity matched the route.
		int workoutTypeId = 0;					
		if (workoutActivity != null) {
			workoutTypeId = workoutActivity.getLegacyId();
		}

		//get all the results associated with the course
		if (courseLeaders == null && courseRequest == null) {
			int year = Calendar.getInstance().get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; in March the leaderboard is
			// asked for the current year and month 3.
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			MMFAPICourses.LeaderboardRequest req = new MMFAPICourses.LeaderboardRequest(courseId, workoutTypeId, year, month);
			// The activity is both the completion and the cancellation listener, so results come
			// back through onComplete and onCancelled.
			courseRequest = NetworkThread.getInstance().execute(this, req, this, this, true);
		}
		if (userHistory == null && userRequest == null) {
			MMFAPICourses.UserHistory req = new MMFAPICourses.UserHistory(courseId, workoutTypeId);
			userRequest = NetworkThread.getInstance().execute(this, req, this, this, true);			
		}
		if (userHistory == null && locationsRequest == null){
			// Fetches the course point list that the summary uses for the map route and the
			// elevation graph.
			MMFAPICourses.LocsAndElevation req = new MMFAPICourses.LocsAndElevation(courseId);
			locationsRequest = NetworkThread.getInstance().execute(this, req, this, this, true);			
		}
	}
	
	@Override
	public void onCancelled(MMFAPIRequestChain requestChain) {
		//clear request references
		if(requestChain == courseRequest) {
			courseRequest = null;
		}
		else if(requestChain == userRequest) {
			userRequest = null;
		}
		else if(requestChain == locationsRequest) {
			locationsRequest = null;
		}
		
		cancelRequest();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onComplete(MMFAPIRequestChain requestChain, MMFAPIResponse response) {
		//process results
		if (requestChain == courseRequest) {
			// On failure the data stays unset and leaderList.update is never called, so the
			// leaderboard keeps showing its progress view.
			if (ApiRequest.checkForNetworkFailure(response) == RequestFail.NO_FAIL) {
				courseLeaders = (CourseLeaders) response.getData();
				summary.update(courseLeaders);
				leaderList.update(courseLeaders);
			}
			// Cleared whether or not the call succeeded, marking this request as finished.
			courseRequest = null;
		}
		else if (requestChain == userRequest) {
			if (ApiRequest.checkForNetworkFailure(response) == RequestFail.NO_FAIL) {
				userHistory = (CourseUserHistory) response.getData();
				summary.update(userHistory);
			}
			userRequest = null;
		}
		else if (requestChain == locationsRequest) {
			if (ApiRequest.checkForNetworkFailure(response) == RequestFail.NO_FAIL) {
				// The summary copies this list into its own LinkedList rather than keeping the
				// response's list.
				locations = ((CourseLocations) response.getData()).getLocationPoints();
				summary.update(locations);
			}
			locationsRequest = null;
		}
	}
	
	@Override
	public void onViewLoaded(int which, View view) {
		// Forwards tab-shown events by matching the tab id; awardId only matches a real tab when
		// awardList was created.
		if (which == summaryId) {
			summary.onViewLoaded(which, view);
		}
		else if (which == leaderId) {
			leaderList.onViewLoaded(which, view);
		}
		else if (which == awardId) {
			awardList.onViewLoaded(which, view);
		}
	}
	
	@Override
	public void onViewHidden(int which, View view) {
		// The null checks let hide events arrive for helpers that were never built.
		if (which == summaryId && summary != null) {
			summary.onViewHidden(which, view);
		}
		else if (which == leaderId && leaderList != null) {
			leaderList.onViewHidden(which, view);
		}
		else if (which == awardId && awardList != null) {
			awardList.onViewHidden(which, view);
		}
	}
		
	/**
	 * Summary, that contains information such as user performance, and full screen map
	 */
	private static class CourseSummry implements View.OnClickListener,
										  MmfViewSwitcher.OnViewLoadedListener {
		// ui components
		private View view;
		/**
		 * The map belongs to the activity; this class only moves it between the smallMap and
		 * largeMap containers.
		 */
		private MapView mapView;
		private ViewGroup largeMap;
		private ViewGroup smallMap;
		private Button btnFullScreen;
		//data
		private RouteOverlay routeOverlay;
		private CourseLeaders leaders;
		private CourseUserHistory history;
		private List<Location> locations;
		private RouteInfo ri;
		private CourseInfo ci;
		//flags
		private boolean visible = false;
		private boolean locsLoaded = false;	
		
		public CourseSummry(RouteInfo ri, CourseInfo ci) {
			this.ri = ri;
			this.ci = ci;
		}
		
		/**
		 * Must run before any update or click, because updateViews and setMapView use view,
		 * smallMap, largeMap and btnFullScreen, which are set here.
		 */
		public View getView(Activity root, MapView mapView, ViewGroup largeMap, LayoutInflater li) {
			//create a view from single layout
			view = (ViewGroup) li.inflate(R.layout.coursedetails_summary, null);
			
			//set "full screen" button
			btnFullScreen = (Button) view.findViewById(R.id.courseSummary_btnFullSize);
			btnFullScreen.setOnClickListener(this);
			
			//size the non-scrolling wrapper from the larger screen dimension
			ViewGroup noScroll = (ViewGroup) view.findViewById(R.id.courseSummary_noScrollWrapper);
			if (noScroll != null) {			
				ViewGroup.LayoutParams lp = noScroll.getLayoutParams();
				Display disp = root.getWindowManager().getDefaultDisplay();
				
				int height = disp.getHeight();
				int width = disp.getWidth();
				
				// Uses the larger screen side so the wrapper gets the same height in portrait and
				// landscape; an 800x480 display gives 800 either way.
				if (width > height) {
					height = width;
				}				
				
				// The margin is converted from density units, but the 290 floor is raw pixels;
				// with 800 and a 190-pixel margin the height is 610, while a result below 290 is
				// raised to 290.
				int margins = Utils.calculateDpiPixels(190);
				lp.height = height - margins;
				int min = 290;
				if (lp.height < min) {
					lp.height = min;
				}
				noScroll.setLayoutParams(lp);
			}
			
			//set map/route 
			this.mapView = mapView;
			this.largeMap = largeMap;
			this.smallMap = (ViewGroup) view.findViewById(R.id.courseSummary_smallMap);

			return view;
		}
			
		@Override
		public void onClick(View v) {
			//set full screen view
			if (v == btnFullScreen) {
				// Moves the map to full screen and zooms one level in; handleBackButton undoes the
				// move.
				setMapView(true);
				mapView.getController().zoomIn();
			}
		}

		@Override
		public void onViewLoaded(int which, View view) {
			// Sets visible before redrawing, so data that arrived while the tab was hidden appears
			// when it returns.
			visible = true;
			updateViews();
		}
		
		@Override
		public void onViewHidden(int which, View view) {
			visible = false;
		}
		
		public void update(CourseInfo ci) {
			this.ci = ci;
			updateViews();
		}
		
		public void update(RouteInfo ri) {
			this.ri = ri;
			updateViews();
		}		

		/**
		 * Each update stores its value and redraws; while the tab is hidden only the stored value
		 * changes.
		 */
		public void update(CourseLeaders leaders) {
			this.leaders = leaders;
			updateViews();
		}	
		
		public void update(List<Location> locations) {
			// Copies the list, so later changes to the caller's list do not affect the summary; a
			// null list throws here.
			this.locations = new LinkedList<Location>();
			this.locations.addAll(locations);
			updateViews();
		}			
		
		public void update(CourseUserHistory history) {
			this.history = history;
			updateViews();
		}	
		
		public void updateViews() {			
			// Hidden tabs skip drawing entirely; onViewLoaded triggers the redraw.
			if(!visible) return;
			Context c = view.getContext();
			
			if (ri != null) {
				String workoutType = ri.getActivityTypeName(view.getContext());
				// The activity type is shown only when it is non-empty, otherwise the layout's
				// existing text stays.
				if (!Utils.isEmpty(workoutType)) {
					TextView type = (TextView) view.findViewById(R.id.courseSummary_courseType);
					type.setText(workoutType);
				}
			}
			
			if (ci != null) {
				TextView type = (TextView) view.findViewById(R.id.courseSummary_courseName);
				type.setText(ci.getCourseName());

				DistanceFormat distanceFormat = new DistanceFormat();
				TextView distanceData = (TextView) view.findViewById(R.id.courseSummary_courseDistance);
				distanceData.setText(distanceFormat.format(ci.getDistance()));
				TextView gradeData = (TextView) view.findViewById(R.id.courseSummary_gradeData);
				
				// The grade and gain views may be absent from the layout, hence the null checks.
				if (gradeData != null) {
					// The grade is scaled by 100 and rounded; 0.034 becomes 3.4, which rounds to 3
					// and is shown as "3%".
					int value = (int) Math.round(ci.getGrade() * 100.0);
					gradeData.setText(Integer.toString(value) + "%");
				}
				
				ElevationFormat elevationFormat = new ElevationFormat();
				TextView gainData = (TextView) view.findViewById(R.id.courseSummary_gainData);
				if (gainData != null) {
					gainData.setText(elevationFormat.format(ci.getElevationDiff()));
				}
			}

			if (leaders != null) {
				UserOverview uo = leaders.getUserOverview();
				
				TextView typeView = (TextView) view.findViewById(R.id.courseSummary_detailRank);
				// getUserOverview is used without a null check; each of its nullable fields is
				// skipped when absent, leaving the view unchanged.
				if (typeView != null && uo.getRank() != null) {
					typeView.setText(uo.getRank().toString());
				}	
						
				TextView totalView = (TextView) view.findViewById(R.id.courseSummary_detailRankTotal);
				if (totalView != null) {
					totalView.setText(Integer.toString(uo.getNumEntries()));
				}
				
				TextView timeView = (TextView) view.findViewById(R.id.courseSummary_detailTime);
				if (timeView != null && uo.getBestTime() != null) {
					// The best time is in whole seconds and is formatted by secs2hhmmss.
					timeView.setText(Utils.secs2hhmmss(uo.getBestTime().intValue()));
				}

				TextView scoreView = (TextView) view.findViewById(R.id.courseSummary_detailScore);
				if (scoreView != null && uo.getPoints() != null) {
					scoreView.setText(uo.getPoints().toString());
				}				
			}
			
			if (history != null) {
				TextView completedData = (TextView) view.findViewById(R.id.courseSummary_overallCompletedData);
				if (completedData != null) {
					completedData.setText(Integer.toString(history.getTimesDone()));
				}
				
				TextView bestData = (TextView) view.findViewById(R.id.courseSummary_overallBestData);
				if (bestData != null) {
					bestData.setText(Utils.secs2hhmmss((long) history.getBestTime()));
				}
				
				TextView pointData = (TextView) view.findViewById(R.id.courseSummary_overallPointsData);						
				if (pointData != null) {
					// The cast to int drops any fractional part of the total points.
					pointData.setText(Integer.toString((int) history.getTotalPoints()));
				}
			}
			
			// Update the map view with the route data
			if (locations != null && !locsLoaded) {
				//setup map
				if (mapView != null && smallMap != null) {
					// Places the map in the small container before the overlay is added and
					// fitted.
					setMapView(false);
					routeOverlay = new RouteOverlay(mapView, true, true, locations, -65536);			
					List<Overlay> overlays = mapView.getOverlays();
					// Clearing first leaves this route as the only overlay on the map.
					overlays.clear();
					overlays.add(routeOverlay);
					routeOverlay.centerMap();
					routeOverlay.fitRoute();
				}

				//setup graph
				ViewGroup graph = (ViewGroup) view.findViewById(R.id.courseSummary_graphWrapper);
				if (graph != null) {
					String dis = UserInfo.isEnglishUnits() ? c.getString(R.string.mile) : c.getString(R.string.km);
					String elev = UserInfo.isEnglishUnits() ? c.getString(R.string.feet) : c.getString(R.string.meter);
					// Clearing the wrapper keeps the graph from being added twice.
					graph.removeAllViews();
					graph.addView(MmfViewElevation.createInstance(c, locations, UserInfo.isEnglishUnits(), dis, elev));
				}

				// Set even if the map or graph container was missing, so neither is tried again.
				locsLoaded = true;
			}			
		}
		
		public boolean handleBackButton() {
			// Intercept the back button if we're in full screen mode
			boolean interceptBack = false;
			
			// Full-screen mode is detected by the summary view being hidden, which only
			// setMapView(true) does; the map returns to the small slot and the route is re-fitted,
			// and true tells the caller to consume back.
			if(view.getVisibility() != View.VISIBLE) {
				setMapView(false);
				if (routeOverlay != null) {
					routeOverlay.centerMap();
					routeOverlay.fitRoute();
				}
				interceptBack = true;
			}
			
			return interceptBack;
		}
		
		/**
		 * A view can have only one parent, so the map is removed from one container before it is
		 * added to the other; the small map is made non-clickable and the large one clickable.
		 */
		private void setMapView(boolean fullScreen) {
			if (fullScreen) {
				// remove from small map
				smallMap.removeAllViews();
				
				// hide overview view
				view.setVisibility(View.GONE);

				largeMap.setVisibility(View.VISIBLE);
				largeMap.removeAllViews();
				largeMap.addView(mapView);
				
				// allow map to be interactive
				mapView.setClickable(true);
			
				// hide full screen button
				btnFullScreen.setVisibility(View.GONE);
			} 
			else {
				// remove from large map
				largeMap.removeAllViews();
				largeMap.setVisibility(View.GONE);
					
				// show overview view
				view.setVisibility(View.VISIBLE);
				
				smallMap.removeAllViews();
				smallMap.addView(mapView);
				
				// Small map should not be interactive
				mapView.setClickable(false);

				btnFullScreen.setVisibility(View.VISIBLE);
			}
		}
	}	
	
	/**
	 * LeaderList, that contains a list of the top performers for this workout type
	 */
	private static class LeaderList implements MmfViewSwitcher.OnViewLoadedListener {
		//ui components
		private LeaderListAdapter leaderList;
		//data
		private int courseId;
		private WorkoutActivity workoutActivity;
		
		/**
		 * courseId and the activity are handed on to the adapter that getView creates.
		 */
		public LeaderList(int courseId, WorkoutActivity workoutActivty) {
			this.courseId = courseId;
			this.workoutActivity = workoutActivty;
		}
		
		/**
		 * Showing or hiding this tab does nothing; the list changes only when leaderboard data
		 * arrives.
		 */
		@Override
		public void onViewLoaded(int which, View view) {
		}
		
		@Override
		public void onViewHidden(int which, View view) {
		}
		
		/**
		 * Must be called before update, which uses the adapter created here.
		 */
		public View getView(Activity root) {
			//create a view from single layout
			RelativeLayout layout = new RelativeLayout(root);
			leaderList = new LeaderListAdapter(root, layout, courseId, workoutActivity);
			return layout;
		}	
		
		public void update(CourseLeaders leaders) {
			leaderList.update(leaders);
		}
		
		public void refreshView() {
			leaderList.notifyDataSetChanged();
		}	

		/**
		 * Shows a ListView with a progress view on top until update receives leaderboard data,
		 * then hides the progress view and shows the rows.
		 */
		private static class LeaderListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<Object>  {				
			//ui components
			private Activity root;
			private ListView listView;
			private MmfItemGroup parentItem;
			//data
			private int courseId;
			private WorkoutActivity workoutActivity;
			private CourseLeaders leaders;
			private View progressDisplay;
			//requests
			private MMFAPIRequestChain request = null;
			
			public LeaderListAdapter(Activity root, RelativeLayout parentView, int courseId, WorkoutActivity workoutActivity) {	
				super(parentView.getContext(), 1);
				
				//setup members
				this.root = root;
				LayoutInflater li = (LayoutInflater) root.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				this.parentItem = new MmfItemGroup(root);
				this.courseId = courseId;
				this.workoutActivity = workoutActivity;
							
				//setup page
				listView = MmfListAdapter.getDefaultListView(root);		
				listView.setVisibility(View.GONE);
				listView.setAdapter(this);
				listView.setOnItemClickListener(this);
				listView.setOnTouchListener(this);
				// The list starts hidden so only the progress view is seen while the leaderboard
				// loads.
				parentView.addView(listView);
				
				//add progress item
				progressDisplay = li.inflate(R.layout.mmfprogress, null);
				progressDisplay.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						  RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				// Added after the list and sized to match the parent, so it covers the whole area
				// until results arrive.
				parentView.addView(progressDisplay, lp);		
			}
			
			public void update(CourseLeaders leaders) {
				this.leaders = leaders;
				
				//setup list
				if (leaders != null) {
					// A null leaders value leaves the progress view up; otherwise old rows are
					// cleared so each update replaces the list.
					items.clear();

					int length = leaders.getTopEntriesSize();
					if (length > 0) {
						for (int index = 0; index < length; index++) {	
							//orientate "rank" index to 1
							MmfItemLeader add = new MmfItemLeader(context, leaders.getTopEntry(index), workoutActivity, index + 1);
							MmfListAdapter.MmfItemWrapper wrapper = new MmfItemWrapper(add);
							items.add(wrapper);
						}
					}
					else {
						// An empty leaderboard shows a single text row instead of leader rows.
						MmfItemText add = new MmfItemText(context, MMFApplication.res.getString(R.string.noCoursesLeaders));
						MmfListAdapter.MmfItemWrapper wrapper = new MmfItemWrapper(add);
						items.add(wrapper);
					}

					//update list adapter
					notifyDataSetChanged();
					
					//show results
					listView.setVisibility(View.VISIBLE);
					progressDisplay.setVisibility(View.GONE);
				} 
			}

			@Override
			public boolean onClick(View view, Object leader) {
				// Leader rows take no action on click.
				return false;
			}
		}
	}
	
	/**
	 * AwardList, that contains a list of the awards for this course
	 */
	private static class AwardList implements MmfViewSwitcher.OnViewLoadedListener {
		//ui components
		private AwardListAdapter awardList;
		//data
		private CourseInfo course;
		
		public AwardList(CourseInfo course) {
			this.course = course;
		}
		
		@Override
		public	void onViewLoaded(int which, View view) {
			// The award list is rebuilt from the course each time the tab is shown; that is its
			// only trigger, so the progress view stays until the tab is first opened.
			awardList.update();
		}

		@Override
		public void onViewHidden(int which, View view) {
		}
		
		/**
		 * Must be called before onViewLoaded, which uses the adapter created here.
		 */
		public View getView(Activity root) {
			//create a view from single layout
			RelativeLayout layout = new RelativeLayout(root);
			awardList = new AwardListAdapter(root, layout, course);
			return layout;
		}	
		
		/**
		 * Lists the course's achievements from data already in hand, with no network request; a
		 * progress view covers the list until update runs.
		 */
		private static class AwardListAdapter extends MmfListAdapter implements MmfItemButton.OnClickListener<CourseInfo.AchievementInfo> {				
			//ui components
			private Activity root;
			private ListView listView;
			private MmfItemGroup parentItem;
			//data
			private CourseInfo course;
			private View progressDisplay;
			//requests
			private MMFAPIRequestChain request = null;
			
			public AwardListAdapter(Activity root, RelativeLayout parentView, CourseInfo course) {	
				super(parentView.getContext(), 1);

				//setup members
				this.root = root;
				this.course = course;
				LayoutInflater li = (LayoutInflater) root.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				this.parentItem = new MmfItemGroup(root);
							
				//setup list
				listView = MmfListAdapter.getDefaultListView(root);		
				listView.setVisibility(View.GONE);
				listView.setAdapter(this);
				listView.setOnItemClickListener(this);
				listView.setOnTouchListener(this);
				parentView.addView(listView);
												
				//add progress item
				progressDisplay = li.inflate(R.layout.mmfprogress, null);
				progressDisplay.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						  RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				parentView.addView(progressDisplay, lp);
			}

			/**
			 * A null course leaves the progress view showing; otherwise items are cleared so
			 * rebuilding does not duplicate rows.
			 */
			public void update() {
				if (course != null) {
					items.clear();
					int length = course.getAchievementsSize();				
					if (length > 0) {
						for (int i = 0; i < length; i ++) {
							CourseInfo.AchievementInfo achievement = course.getAchievement(i);
							// The adapter itself is passed as each award button's click listener.
							MmfItemButtonAward add = new MmfItemButtonAward(context, achievement, this);
							MmfItemWrapper wrapper = new MmfItemWrapper(add);
							items.add(wrapper);
						}
					}
					else {
						// A course with no achievements shows one text row instead.
						MmfItemText add = new MmfItemText(context, MMFApplication.res.getString(R.string.noCoursesAwards));
						MmfItemWrapper wrapper = new MmfItemWrapper(add);
						items.add(wrapper);
					}
					notifyDataSetChanged();
					
					//show results
					listView.setVisibility(View.VISIBLE);
					progressDisplay.setVisibility(View.GONE);				
				}
			}

			@Override
			public boolean onClick(View view, CourseInfo.AchievementInfo component) {
				// Award buttons take no action on click.
				return false;
			}
		}
	}
}
