/*
 * Shows one route's details: a swipeable set of summary, climbs, courses and leaders tabs, plus a
 * map with the route line drawn on it. The user can bookmark the route or select it. The route
 * arrives either as a RouteInfo extra or is fetched by key through NetworkThread; onComplete
 * stores the first returned route and posts processOnCompleteResponse to the UI thread, which
 * builds the tabs and overlays. The overlay's listener callbacks, the fullscreen button and
 * onBackPressed all move the same mapView between the small map in the summary and the full-screen
 * container. Selecting the route finishes with result code 7 in log-workout mode and 3 otherwise.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfViewSwitcher;
import com.velvadex.android.activity.core.MMFMapActivity;
import com.velvadex.android.activity.overlay.MapPathOverlay;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.RouteManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;
import java.util.List;

public class RouteDetails extends MMFMapActivity
    implements View.OnClickListener, MapPathOverlay.MapOverlayListener, MmfViewSwitcher.OnViewLoadedListener,
    ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener
{
    /**
     * Intent extra keys written by show() and read back in setupViews; a caller has to supply
     * either ROUTE_INFO or ROUTE_KEY, or setupViews throws.
     */
    public static final String ROUTE_INFO = "routeInfo";
    public static final String ROUTE_KEY = "routeKey";
    public static final String ROUTE_MODE = "routeMode";
    public static final String WORKOUT_INFO = "workoutInfo";
    
    /**
     * Request code for which onActivityResult refreshes the course list.
     */
    public static final int REQUEST_COURSE = 1;
    
    /**
     * Stays null until the fetch completes when the activity is opened by key; after onComplete,
     * null means the server returned no route.
     */
    private RouteInfo routeInfo;
    private MMFAPIRoutes.RouteMode routeMode;
    /**
     * Looked up from the route's activity type id and handed to LeaderList, so it has to be set
     * before setupTabs runs.
     */
    private WorkoutActivity workoutActivity;
    private WorkoutInfo workoutInfo;
    
    private RouteOverlay routeOverlay;
    
    private Climbs climbs;
    private CourseList courses;
    private LeaderList leaderList;
    
    /**
     * Ids returned by addSwitcherView for the three tabs, -1 until setupTabs assigns them;
     * onViewLoaded and onViewHidden compare against them to route the switcher callbacks to the
     * right tab object.
     */
    private int climbId = -1;
    private int coursesId = -1;
    private int leaderId = -1;
    
    private Button btnBookmark;
    private Button btnFullscreen;
    private Button selectRoute;
    private ViewGroup summary;
    private MmfViewSwitcher viewSwitcher;
    /**
     * littleMap lives inside the summary tab and bigMap is the full-screen container; mapView is
     * attached to only one of them at a time.
     */
    private RelativeLayout littleMap;
    private RelativeLayout bigMap;
    
    /**
     * Posted from onComplete, which may run off the UI thread, because everything here touches
     * views.
     */
    private Runnable processOnCompleteResponse = new Runnable()
    {
        @Override
        public void run()
        {
            // A route was found: build the tabs, attach the route overlay, then start it; its
            // listener callbacks below place the map once loading finishes.
            if (routeInfo != null)
            {
                setupTabs();
                setupOverlays(null);
                routeOverlay.start();
            }
            else if (isVisible())
            {
                // No route came back, so an error dialog is shown; both the OK button and
                // cancelling the dialog finish the activity, so the screen is never left open
                // without a route. Otherwise the activity finishes without a dialog.
                AlertDialog dialog = new AlertDialog.Builder(RouteDetails.this).create();
                dialog.setMessage(getString(R.string.errorLoadingRoute));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        finish();
                    }
                    
                });
                dialog.show();
            }
            else
            {
                finish();
            }
        }        
    };
    
    /**
     * Opens the screen by route key, so the route is fetched in setupViews; workoutInfo is passed
     * on to CourseList.
     */
    public static void show(String routeKey, MMFAPIRoutes.RouteMode rm, WorkoutInfo workoutInfo, int requestCode, Activity caller)
    {
        Intent intent = new Intent(caller, RouteDetails.class);
        intent.putExtra(ROUTE_KEY, routeKey);
        intent.putExtra(ROUTE_MODE, rm);
        intent.putExtra(WORKOUT_INFO, workoutInfo);
        caller.startActivityForResult(intent, requestCode);
    }
    
    /**
     * Opens the screen with an already loaded route, so no fetch happens and workoutInfo stays
     * null for CourseList.
     */
    public static void show(RouteInfo ri, MMFAPIRoutes.RouteMode rm, int requestCode, Activity caller)
    {
        Intent intent = new Intent(caller, RouteDetails.class);
        intent.putExtra(ROUTE_INFO, ri);
        intent.putExtra(ROUTE_MODE, rm);
        caller.startActivityForResult(intent, requestCode);
    }
    
    public RouteDetails() {
        // The base map activity is given the layout that holds the map, the switcher and both map
        // containers.
        super(R.layout.routedetails);
    }
    
    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        // Each of these extras may be absent, in which case the field is null.
        routeInfo = (RouteInfo)intent.getSerializableExtra(ROUTE_INFO);
        routeMode = (MMFAPIRoutes.RouteMode)intent.getSerializableExtra(ROUTE_MODE);
        workoutInfo = (WorkoutInfo)intent.getSerializableExtra(WORKOUT_INFO);
        
        String routeKey = intent.getStringExtra(ROUTE_KEY);
        
        // Fill in the workout activity type from the route data
        if (routeInfo != null)
        {
            // Only possible when the route came in the intent; in the key path the same lookup
            // happens in onComplete.
            workoutActivity = WorkoutActivityManager.getActivity(this, routeInfo.getActivityTypeId());
        }

        RelativeLayout lRouteViewTitle = (RelativeLayout)findViewById(R.id.lRouteViewTitle);
        lRouteViewTitle.setBackgroundResource(Branding.headerBkrdId);
        ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);
                
        bigMap = (RelativeLayout)findViewById(R.id.route_bigMap);
        selectRoute = (Button)findViewById(R.id.btnSelectRoute);
        
        // With a route already in hand, the tabs are built at once; otherwise they wait for the
        // network response.
        if (routeInfo != null)
        {
            setupTabs();
        }
        else
        {
            if (Utils.isEmpty(routeKey))
            {
                // getCallingActivity is null unless the activity was started for a result, so an
                // empty name is used then; the name is included to identify the caller that passed
                // neither extra.
                String callingActivity = getCallingActivity() != null ? getCallingActivity().flattenToShortString() : "";
                throw new NullPointerException("routeKey or routeInfo must be supplied to window. " + callingActivity);
            }
            // Hidden until a route exists; setupTabs makes it visible again.
            selectRoute.setVisibility(View.GONE);
            // The rough location may be null, and then both coordinates are sent as null, which is
            // why boxed Doubles are used.
            Location lastLoc = GpsManager.getInstance().getLastRoughLocation(this);
            
            Double latitude = lastLoc == null ? null : lastLoc.getLatitude();
            Double longitude = lastLoc == null ? null : lastLoc.getLongitude();
            
            // This activity handles both completion and cancellation of the request.
            NetworkThread.getInstance().execute(this, new MMFAPIRoutes.GetRoute(latitude, longitude, routeKey), this, this);
        }
        
    }
    
    @Override
    public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse complete)
    {
        // Only RoutesInfo responses are handled; a response carrying any other data type is
        // ignored here. For example, an empty routes list sets routeInfo to null, and the posted
        // runnable then shows the error dialog.
        if (complete.getData() instanceof RoutesInfo)
        {
            final RoutesInfo routesInfo = (RoutesInfo)complete.getData();
            ArrayList<RouteInfo> routes = routesInfo.getRoutes();
            if (routes.size() > 0)
            {
                routeInfo = routes.get(0);
                workoutActivity = WorkoutActivityManager.getActivity(this, routeInfo.getActivityTypeId());
            }
            else
            {
                routeInfo = null;
            }

            runOnUiThread(processOnCompleteResponse);
        }
    }
    
    @Override
    public void onCancelled(ApiRequest.MMFAPIRequestChain request)
    {
        finish();
    }
    
    /**
     * Adds the tabs in order: summary, climbs, courses, leaders. The summary's id is not kept, so
     * switcher callbacks for it are dispatched nowhere. Requires a non-null routeInfo, and it is
     * called either from setupViews or from the posted runnable.
     */
    private void setupTabs()
    {
        selectRoute.setVisibility(View.VISIBLE);
        selectRoute.setOnClickListener(this);

        LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        
        viewSwitcher = (MmfViewSwitcher)findViewById(R.id.mmfView);
        viewSwitcher.setOnViewLoadedListener(this);
        
        viewSwitcher.addSwitcherView(getString(R.string.routeSummary), setupSummary(layoutInflater));

        climbs = new Climbs(this, routeInfo.id, routeInfo.key, routeInfo.max_climb, routeInfo.ascent, routeInfo.decent);
        climbId = viewSwitcher.addSwitcherView(getString(R.string.routeClimbs), climbs.getView(this, layoutInflater));
        
        courses = new CourseList(this, routeInfo, workoutInfo);
        coursesId = viewSwitcher.addSwitcherView(getString(R.string.routeCourses), courses.getView());
        
        leaderList = new LeaderList(routeInfo.id, workoutActivity);
        leaderId = viewSwitcher.addSwitcherView(getString(R.string.routeLeaders), leaderList.getView(this));
    }
    
    @Override
    public void onViewLoaded(int id, View v)
    {
        if (id == climbId)
        {
            climbs.onViewLoaded(id, v);
        }
        else if (id == coursesId)
        {
            courses.onViewLoaded(id,v);
        }
        else if (id == leaderId)
        {
            leaderList.onViewLoaded(id, v);
        }
    }
    
    @Override
    public void onViewHidden(int id, View v)
    {
        if (id == climbId && climbs != null)
        {
            climbs.onViewHidden(id, v);
        }
        else if (id == coursesId && courses != null)
        {
            courses.onViewHidden(id, v);
        }
        else if (id == leaderId && leaderList != null)
        {
            leaderList.onViewHidden(id, v);
        }
    }
    
    /**
     * Builds the summary tab from routeInfo, converting to metric when the user does not use
     * English units. Each looked-up view is null-checked, so a layout variant may omit any of them
     * except the two buttons.
     */
    private View setupSummary(LayoutInflater li)
    {
        boolean english = UserInfo.isEnglishUnits();

        String distanceTitle = getString(R.string.distance).toUpperCase();
        // The distance is held in miles and converted only for metric. The format uses the default
        // locale and two decimals, so 4.98897 prints as "4.99".
        String dist = String.format("%1$.2f", english ? routeInfo.distance : Utils.milesToKilometers(routeInfo.distance));
        String distUnitsAbv = getString(english ? R.string.mile : R.string.km);
        String elevUnitsAbv = getString(english ? R.string.feet : R.string.meter);
        String cityState = routeInfo.getCityStateString();
        String activityName = routeInfo.getActivityTypeName(this);
        
        summary = (ViewGroup)li.inflate(R.layout.routedetails_summary, null);

        RelativeLayout noScroll =
            (RelativeLayout)summary.findViewById(R.id.courseSummary_noScrollWrapper);
        if (noScroll != null)
        {
            ViewGroup.LayoutParams lp = noScroll.getLayoutParams();
            Display display = this.getWindowManager().getDefaultDisplay();

            // Taking the longer display side makes the height the same in either orientation. For
            // example, on an 800 by 480 display the height is 800, and if 190 dp converts to 285
            // pixels, the wrapper is 515 pixels tall. The result never drops below 290 raw pixels.
            int height = display.getHeight();
            int width = display.getWidth();

            if (width > height)
                height = width;

            lp.height = height - Utils.calculateDpiPixels(190);
            if (lp.height < 290)
                lp.height = 290;

            noScroll.setLayoutParams(lp);
        }

        TextView name = (TextView)summary.findViewById(R.id.routeSummary_routeName);
        {
            if (name != null)
                name.setText(routeInfo.getRouteName());
        }
        
        TextView activity =
            (TextView)summary.findViewById(R.id.routeSummary_routeType);
        {
            if (activity != null)
            {
                if (!Utils.isEmpty(activityName))
                    activity.setText(activityName);
                else
                    activity.setVisibility(View.GONE);
            }
        }
        
        TextView detailsDist =
            (TextView)summary.findViewById(R.id.routeSummary_detailDistance);
        TextView detailsDistUnits =
            (TextView)summary.findViewById(R.id.routeSummary_detailDistanceUnits);
        {
            if (detailsDist != null)
                detailsDist.setText(dist);
            if (detailsDistUnits != null)
                detailsDistUnits.setText(distUnitsAbv);
        }
        TextView detailsDistTitle =
            (TextView)summary.findViewById(R.id.routeSummary_detailDistanceTitle);
        {
            if (detailsDistTitle != null)
                detailsDistTitle.setText(distanceTitle);
        }
        
        TextView location = (TextView)summary.findViewById(R.id.routeSummary_detailLocation);
        {
            // Without a city or state, both the "starts in" title and the value are hidden rather
            // than left blank.
            if (Utils.isEmpty(cityState))
            {
                TextView startsIn = (TextView)summary.findViewById(R.id.routeSummary_detailLocationTitle);
                if (startsIn != null)
                    startsIn.setVisibility(View.GONE);
                if (location != null)
                    location.setVisibility(View.GONE);
            }
            else
            {
                if (location != null)
                    location.setText(cityState);
            }
        }
        
        TextView elevationGain =
            (TextView)summary.findViewById(R.id.routeSummary_detailElevation);
        TextView elevationGainUnits =
            (TextView)summary.findViewById(R.id.routeSummary_detailElevationUnits);
        // A null ascent hides the whole elevation row: title, value and units.
        if (routeInfo.ascent == null)
        {
            TextView elevationGainTitle =
                (TextView)summary.findViewById(R.id.routeSummary_detailElevationTitle);
            {
                if (elevationGainTitle != null)
                    elevationGainTitle.setVisibility(View.GONE);
                if (elevationGain != null)
                    elevationGain.setVisibility(View.GONE);
                if (elevationGainUnits != null)
                    elevationGainUnits.setVisibility(View.GONE);
            }
        }
        else
        {
            if (elevationGain != null)
            {
                // The metric value is truncated by the int cast, so 304.8 meters shows as 304.
                int ascent =
                        english ? routeInfo.ascent.intValue() : (int)Utils.ftToMeters(routeInfo.ascent.doubleValue());
                elevationGain.setText(String.format("%1$d", ascent));
            }

            if (elevationGainUnits != null)
                elevationGainUnits.setText(elevUnitsAbv);
        }
        
        // These four views are used without null checks, so the summary layout has to contain
        // them; littleMap is where mapView is first attached.
        littleMap = (RelativeLayout)summary.findViewById(R.id.routeSummary_smallMap);
        btnFullscreen = (Button)summary.findViewById(R.id.routeSummary_btnFullSize);
        btnFullscreen.setOnClickListener(this);
        btnBookmark = (Button)summary.findViewById(R.id.routeSummary_btnBookmark);
        btnBookmark.setOnClickListener(this);
        // The initial icon reflects the bookmark state stored on the route.
        if (routeInfo.bookmarked)
            btnBookmark.setBackgroundResource(R.drawable.bookmark_active);
        else
            btnBookmark.setBackgroundResource(R.drawable.bookmark_inactive);
        
        return summary;
    }
    
    @Override
    public void setupOverlays(Bundle savedInstanceState)
    {
        // All existing overlays are cleared first, so calling this again replaces the route line
        // instead of stacking a second one. The map stays non-clickable while it is the small
        // preview.
        if (routeInfo != null)
        {
            List<Overlay> overlays = mapView.getOverlays();
            overlays.clear();
            
            mapView.setClickable(false);
            
            // translucent red route line
            routeOverlay = new RouteOverlay(mapView, true, true, routeInfo.key, 0x4DFF0000);
            routeOverlay.setListener(this);
            overlays.add(routeOverlay);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The base class may consume the result first; in that case no request-specific handling
        // runs.
        if (checkActivityResult(resultCode, data))
        {
            return;
        }
        
        switch (requestCode)
        {
            case REQUEST_COURSE:
                courses.refreshView();
                break;
        }
    }
    
    @Override
    public void onLoadStart(MapPathOverlay mapOverlay)
    {
        mapView.setVisibility(View.GONE);
        btnFullscreen.setVisibility(View.GONE);
        selectRoute.setVisibility(View.VISIBLE);        
    }
    
    @Override
    public void onError(MapPathOverlay mapOverlay, int type, String message)
    {
        // TODO: Better error message
        MmfLogger.error(message);
    }
    
    @Override
    public void onLoadComplete(MapPathOverlay mapOverlay)
    {
        mapView.setVisibility(View.VISIBLE);
        
        if (bigMap.getVisibility() == View.VISIBLE)
        {
            selectRoute.setVisibility(View.GONE);
            
            bigMap.removeAllViews();
            bigMap.addView(mapView);
            
            littleMap.setVisibility(View.GONE);
            btnFullscreen.setVisibility(View.GONE);
            
        }
        else
        {
            selectRoute.setVisibility(View.VISIBLE);
            
            littleMap.removeAllViews();
            littleMap.addView(mapView);
            littleMap.setVisibility(View.VISIBLE);
            btnFullscreen.setVisibility(View.VISIBLE);
            
        }
        
        // The route is centered first and then zoomed to fit in the container it now sits in.
        routeOverlay.centerMap();
        routeOverlay.fitRoute();
    }
    
    @Override
    public void onBackPressed()
    {
        if (bigMap.getVisibility() == View.VISIBLE)
        {
            selectRoute.setVisibility(View.VISIBLE);
            
            bigMap.removeAllViews();
            bigMap.setVisibility(View.GONE);

            // mapView was removed from bigMap just above, so it can be added back to the small
            // map; it is made non-clickable again.
            littleMap.addView(mapView);
            routeOverlay.centerMap();
            routeOverlay.fitRoute();
            
            mapView.setClickable(false);
            
            viewSwitcher.setVisibility(View.VISIBLE);
            viewSwitcher.requestLayout();
        }
        else
        {
            super.onBackPressed();
            
        }
    }
    
    @Override
    public void onClick(View v)
    {
        if (v == btnFullscreen)
        {
            // mapView must be taken out of the small map before bigMap can take it, since a view
            // may have only one parent. The map zooms in one level and becomes clickable so it can
            // be panned full screen.
            littleMap.removeAllViews();
            
            viewSwitcher.setVisibility(View.GONE);
            
            // Zoom into the map
            mapView.getController().zoomIn();
            mapView.setClickable(true);

            bigMap.addView(mapView);
            bigMap.setVisibility(View.VISIBLE);
            bigMap.requestLayout();
  
            routeOverlay.centerMap();
            
            selectRoute.setVisibility(View.GONE);
        }
        else if (v == btnBookmark)
        {
            // The pressed icon is shown and clicks are disabled until the response arrives, so
            // only one toggle request is in flight at a time. The request sends the opposite of
            // the current state.
            btnBookmark.setBackgroundResource(R.drawable.bookmark_pressed);
            btnBookmark.setClickable(false);

            NetworkThread.getInstance().execute(this, new MMFAPIRoutes.BookmarkRoute(routeInfo.id, !routeInfo.bookmarked), new ApiRequest.OnCompleteListener()
            {
                @Override
                public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse complete)
                {
                    // Only a Boolean true response flips the local flag. For example, if
                    // bookmarked was false, true is sent, and a success sets the flag to true and
                    // shows the active icon. Any other response leaves the flag as it was, but the
                    // icon is still redrawn from the flag and the button is re-enabled.
                    if (complete.getData() instanceof Boolean)
                    {
                        boolean success = (Boolean)complete.getData();
                        if (success)
                            routeInfo.bookmarked = !routeInfo.bookmarked;
                        else
                            MmfLogger.error("Error setting bookmakred");
                    }
                    
                    if (routeInfo.bookmarked)
                        btnBookmark.setBackgroundResource(R.drawable.bookmark_active);
                    else
                        btnBookmark.setBackgroundResource(R.drawable.bookmark_inactive);
                    btnBookmark.setClickable(true);
                }
            }, null, true);
        }
        else if (v == selectRoute)
        {
            if (routeMode == MMFAPIRoutes.RouteMode.LOGWORKOUT)
            {
                // In log-workout mode the route's name and key go back to the caller as result
                // data with code 7. The intent is never started; it only carries the extras.
                Intent intent = new Intent(this, LogWorkout.class);
                intent.putExtra("routeName", routeInfo.getRouteName());
                intent.putExtra("routeKey", routeInfo.key);
                setResult(7, intent);
                finish();
            }
            else
            {
                // When the user setting is off, the branding's default activity type is saved as
                // the current workout activity before the route is used.
                boolean workoutActivityForRoutes = UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes");
                if (workoutActivityForRoutes == false)
                {
                    int activityId = Branding.getDefaultActivityType();
                    WorkoutActivity wa = WorkoutActivityManager.getActivity(this, activityId);
                    WorkoutActivity.saveWorkoutActivity(wa);
                }
                
                String routeId = Integer.toString(routeInfo.id);
                // The route is requested through RouteManager only if it is not already loaded,
                // and then the activity returns result code 3.
                boolean isLoaded = RouteManager.isRouteLoaded(routeId, null);
                if (!isLoaded)
                {
                    RouteManager.getRoute(this, routeId, null, routeInfo.getRouteName());
                }
                setResult(3);
                finish();
            }
        }
    }
}
