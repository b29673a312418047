/*
 * Runs the screen that records a workout, showing a map or a grid of data cells, starting, pausing
 * and stopping the recording, and then walking the user through saving or discarding it. The
 * activity talks to shared singletons (RecordTimer, StatsDataManager, SensorDataManager,
 * GpsManager, SaveManager) and to persisted UserInfo flags such as isRecordingWorkout and
 * workoutActivityForRoutes, which carry recording state across screens. onResume registers for
 * timer, stats, sensor and GPS updates, and onPause unregisters them. The inner view controller
 * receives data events from DataEventBus and updates the stats bar, the four data cells and the
 * recorded-route overlay. A stop leads through a chain of dialogs (pause menu, accuracy warning,
 * name and permission prompt) into SaveManager, whose saveFinished callback picks the success or
 * failure follow-up before the activity finishes.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.velvadex.android.R;
import com.velvadex.android.activity.components.MMFSensorBar;
import com.velvadex.android.activity.core.MMFMapActivity;
import com.velvadex.android.activity.datacell.DataCell;
import com.velvadex.android.activity.datacell.DataCellFactory;
import com.velvadex.android.activity.datacell.DataCellHeartRate;
import com.velvadex.android.activity.overlay.CurrentLocationOverlay;
import com.velvadex.android.activity.overlay.RecordWorkoutOverlay;
import com.velvadex.android.activity.overlay.RouteOverlay;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIVoiceFeedback;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.NotificationManager;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.SensorDataManager;
import com.velvadex.android.common.StatsDataManager;
import com.velvadex.android.common.UI;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.WorkoutUtils;
import com.velvadex.android.event.DataEventBus;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.HeartRateEvent;
import com.velvadex.android.event.type.RouteLocationEvent;
import com.velvadex.android.event.type.TimeEvent;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.service.CoreVoiceFeedback;
import com.velvadex.android.storage.RecentWorkoutsManager;
import com.velvadex.android.storage.RouteManager;
import com.velvadex.android.storage.SaveManager;
import com.velvadex.android.storage.StorageFacade;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;
import com.velvadex.android.tools.UnsavedWorkoutRetry;

import java.util.HashMap;
import java.util.List;

public class RecordWorkout extends MMFMapActivity implements View.OnClickListener, GpsManager.GpsStatusNotificationListener, WorkoutUtils.StartWorkout.StartWorkoutListener, SaveManager.SaveFinishedListener
{
  
	/**
	 * Current Static Data
	 */
  public final static String ACTIVITY_NAME = "RecordWorkout";
	
	/**
	 *  Result & activity references 
	 */
  private final static int WORKOUT_DETAILS = 10;
  /**
   * Request codes for activities started from here; onActivityResult switches on them, so each
   * must stay distinct.
   */
  private final static int START_WORKOUT = 11; 
  private final static int STATS_SELECTOR = 12;
  private final static int CAMERA_MANAGER = 13;
  private final static int LOG_WORKOUT = 14;
  
  /**
   * Static data display keys
   */
  public final static String DISPLAY_KEY = "display";
  
  /**
   * Member Data
   */
  private Context _context;
  /**
   * Holds the system screen-off timeout read in setupViews (1 if the setting is missing), and
   * onPause writes it back to the system settings.
   */
  public int SCREEN_OFF_TIMEOUT = 0;
  
  private Button btnMap;
  private Button btnStats;
  private Button btnStartStop;
  private Button btnAutoPaused;
  private ImageButton btnCamera;
  
  private MMFSensorBar sensorBar = null;
  
  /**
   * Cached references to the shared singletons, so the recording state they hold outlives this
   * activity.
   */
  private StatsDataManager appStatsDataManager    = StatsDataManager.getInstance();
  private RecordTimer appRecordTimer              = RecordTimer.getInstance();
  private SensorDataManager appSensorDataManager  = SensorDataManager.getInstance();

  /**
   * Remembers which view was last selected, so onResume can restore map or data after the activity
   * comes back.
   */
  private DisplayViews loadDisplay                 = DisplayViews.MAP;
  //this is the thread being run to retrieve information from the network
  private ApiRequest.MMFAPIRequestChain request = null;
  private ProgressDialog loadingDialog;
  private String savedWorkoutKey = "";
  private String savedRouteKey = "";
  /**
   * Set by saveWorkout: true when the device was offline and no save was attempted;
   * workoutSaveCompleted then skips the workout detail screen.
   */
  private boolean failed = false;
  
  private RecordWorkoutViewController viewController = null;
  
  private CurrentLocationOverlay locationOverlay;

  private RouteOverlay routeOverlay;
  private RecordWorkoutOverlay recordWorkoutOverlay;
  
  /**
   * optionInPace and optionInSpeed are always opposite; with optionAsHr set, the stats-bar slot
   * picked by them shows heart rate instead of pace or speed.
   */
  private boolean optionInPace = false;
  private boolean optionInSpeed = false;
  private boolean optionAsHr = false;

  /**
   * Converts a display view enumerated value into an intent
   * @param dv View to be shown
   * @param caller Activity to be called from
   * @return Intent that has been over written if necessary
   */
  public static Intent createIntent(DisplayViews dv, Activity caller)
  {
    // The view choice travels as the enum ordinal, so reordering DisplayViews changes the meaning
    // of intents already sent; setupViews turns the ordinal back into the enum.
    Intent intent = new Intent(caller, RecordWorkout.class);
    
    int display = dv.ordinal();
    intent.putExtra(RecordWorkout.DISPLAY_KEY, display);
    
    return intent;
  }
  
  /**
   * Converts the supported activity intents for default view into an intent
   * @param caller Activity to be called from
   * @return Intent that has been over written if necessary
   */
  public static Intent createIntent(Activity caller)
  {
    // Map view needs both the routes setting and usable GPS; if either is missing the data grid is
    // shown instead.
    DisplayViews dv = DisplayViews.MAP;
    if(!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes") || 
        !GpsManager.isGpsAvailableForWorkout(caller))
    {
      dv = DisplayViews.DATA;
    }
    
    return (createIntent(dv, caller));
    
  }
  public static void show(Activity caller)
  {
    show(false, caller);
  }
  
  public static void show(boolean forwardResult, Activity caller) {
    Intent intent = createIntent(caller);

    if(forwardResult) 
    {
      // With FLAG_ACTIVITY_FORWARD_RESULT the result of this screen goes to whoever started the
      // caller, not to the caller itself.
      intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }

    caller.startActivity(intent);
  }
  
  /**
   * Starts this activity for a result with the default view
   * @param requestCode Call back code for the activity result
   * @param caller Activity to be called from
   */
  public static void show(int requestCode, Activity caller)
  {
    // Unlike createIntent(Activity), only the routes setting is checked here, so the map is chosen
    // even when GPS is unavailable.
    DisplayViews dv = DisplayViews.MAP;
    if(!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes"))
    {
      dv = DisplayViews.DATA;
    }
    Intent intent = createIntent(dv, caller);
    
    caller.startActivityForResult(intent, requestCode);
  }

  /**
   * Constructor
   */
  public RecordWorkout()
  {
    // Hands the layout and the id of the map view inside it to the base map activity.
    super(R.layout.recordworkout, R.id.lRecordWorkoutMap);
  }
  
  /**
   * Gets the map view
   */
  public MapView getMapView()
  {
    return(mapView);
  }
    
    
  /**
   * Updates the screen ui
   */
  @Override
  public void setupViews(Bundle savedInstanceState)
  {
  	_context = this;
  	
  	// The controller is built first because its constructor looks up the data grid and registers
  	// the event handlers that the rest of the screen relies on.
  	viewController = new RecordWorkoutViewController(this);
  	
    // A missing extra falls back to MAP; the stored int indexes DisplayViews.values(), so 0 is MAP
    // and 1 is DATA.
    int val = getIntent().getIntExtra(DISPLAY_KEY, DisplayViews.MAP.ordinal());
    loadDisplay = DisplayViews.values()[val];
  	
  
    optionInPace = Branding.optionInPace();
    optionInSpeed = !optionInPace;
    
    // Heart rate replaces pace or speed in the stats bar only when the sensors the heart-rate cell
    // needs are supported; the heading is relabelled once here and the values are filled in by
    // onHeartRateEvent.
    optionAsHr = HwSensorController.isDataUpdateTypesSupported(this, DataCellHeartRate.REQUIRED_SENSORS);
    if(optionAsHr)
    {
      if(optionInPace)
      {
        TextView pace = (TextView) findViewById(R.id.txtStatsPace);
        pace.setText(R.string.heartrate);
      }
      else if(optionInSpeed)
      {
        TextView speed = (TextView) findViewById(R.id.txtStatsSpeed);
        speed.setText(R.string.heartrate);
      }
    }
    
    //#region Header Settings
    //Header background setting, view changes
    RelativeLayout lRecordWorkoutTitle = (RelativeLayout)findViewById(R.id.lRecordWorkoutTitle);
    lRecordWorkoutTitle.setBackgroundResource(Branding.headerBkrdId);
    
    //Header Logo
    ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
    ivTitleImage.setBackgroundResource(Branding.headerLogoId);

    RelativeLayout lRecordWorkoutSensorBar = (RelativeLayout)findViewById(R.id.lRecordWorkoutSensorBar);
    sensorBar = new MMFSensorBar(this);
    sensorBar.setShowAllIcons(false);
    sensorBar.setupView(lRecordWorkoutSensorBar);
    
    // Kept so onPause can restore this system setting when leaving the screen.
    SCREEN_OFF_TIMEOUT = Settings.System.getInt(this.getContentResolver(),Settings.System.SCREEN_OFF_TIMEOUT,1);
    
    
    
    // A user who is not logged in is logged out and prompted, except while a recording is paused,
    // so a paused workout is not interrupted here.
    if((UserInfo.getIsLoggedIn() == false) && (!RecordTimer.isRecordingPaused()))
    {
      MMFApplication.logout(this);
      notLoggedInAlarm(null);
    }
    
    //Map Button, view toggle
    btnMap = (Button)findViewById(R.id.btnMap);
    btnMap.setOnClickListener(this);
    
    btnStats = (Button)findViewById(R.id.btnData);
    btnStats.setOnClickListener(this);
    
    // Without route recording there is no map to switch to, so both toggle buttons are hidden.
    if(!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes"))
    {
      btnMap.setVisibility(View.GONE);
      btnStats.setVisibility(View.GONE);
    }
    //#endregion
    
    //#region Start/Stop Recording
    //Start/Stop Recordings
    btnStartStop = (Button)findViewById(R.id.btnStartStop);
    btnStartStop.setOnClickListener(this);
    
    // When the stored pause flag is set and a recording is still running, the screen reopens
    // straight into the stop dialog so the user can decide what to do with the paused workout.
    if(UserInfo.getUserInfoDataBoolean("isPaused") && RecordTimer.isRecordingWorkout() == true)
    {
      btnStartStop.setBackgroundResource(Branding.btnRecordStopPausePressed);
      stopRoutine();
    }
    
    btnAutoPaused = (Button)findViewById(R.id.btnAutoPaused);
    btnAutoPaused.setOnClickListener(this);
    if(RecordTimer.isRecordingWorkout() == true && RecordTimer.isAutoPaused() == true)
    {
      btnAutoPaused.setVisibility(View.VISIBLE);
    }
    else
    {
      btnAutoPaused.setVisibility(View.GONE);
    }
    
    //#endregion
    
    //Camera settings
    btnCamera = (ImageButton)findViewById(R.id.btnCamera);
    btnCamera.setImageResource(Branding.btnCameraImage);
    btnCamera.setOnClickListener(this);
    
    // The camera is hidden when branding disallows photos, external storage is not mounted, or
    // route recording is off.
    if( Branding.allowPhoto() == false || 
        !Environment.getExternalStorageState().equals(
        Environment.MEDIA_MOUNTED) ||
        !UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes") ) {
      btnCamera.setVisibility(View.GONE);
    }
  }
  
  /**
   * Creates the local overlays for this activity.
   */
  @Override
  public void setupOverlays(Bundle savedInstanceState){
    //get the last known gps location, falling back to the last stored location
    Location location = null;
    // The last GPS fix is preferred; if there is none, the last location saved in UserInfo as a
    // string is parsed instead.
    LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    
    if(location == null)
    {
      location = Utils.locationFromString(UserInfo.getUserInfoDataString("lastLocation"));
    }
    
    //if you were NOT able to get a location, set the zoom to 4
    MapController mc = mapView.getController();
    // With no location at all the map is zoomed out to level 4; otherwise Utils.setMapZoom picks a
    // zoom from the fix accuracy.
    if(location == null)
    {
      mc.setZoom(4);
    }
    else
    {
      //otherwise, zoom to the location
      float accuracy = location.getAccuracy();
      Utils.setMapZoom(mc, accuracy);
    }
    
    // Overlay for the loaded route
    routeOverlay = new RouteOverlay(mapView, false, false, Color.BLUE);
    // Overlays are added in order route, recording, current location; MapView draws them in list
    // order, so the current location is drawn on top.
    mapView.getOverlays().add(routeOverlay);
    
    loadRouteForOverlay();

    // Overlay for the route being recorded
    recordWorkoutOverlay = new RecordWorkoutOverlay(mapView);
    mapView.getOverlays().add(recordWorkoutOverlay);

    // Whenever we use this overlay, we need to be aware of the enabled / disabled state
    locationOverlay = new CurrentLocationOverlay(this, mapView);
    mapView.getOverlays().add(locationOverlay);
    
  }
  
  /**
   * Registers a listener that draws the loaded route once it is available
   */
  private void loadRouteForOverlay()
  {

    // The listener fires whenever RouteManager finishes loading a route; the points are read in
    // the callback and drawing is moved to the UI thread because the overlay is a view component.
    RouteManager.addListener(new RouteManager.RouteLoadingListener()
    {
      @Override
      public void routeResponse(int state, String name, String key,
          String id)
      {
        
        final List<Location> points = RouteManager.getLoadedRoutePoints();
        
        runOnUiThread(new Runnable(){
          
          @Override
          public void run()
          {
            routeOverlay.addLocationsToRoute(points);
          }
          
        });
      }
    });
  }

  /**
   * Restores the recording state and the selected view, then registers for updates
   */
  @Override
  protected void onResume()
  {
    try{
      super.onResume();
      // reset the state of the record GUI since it could have changed.
      setRecordState();

      // Resume old data GUI
      switch(loadDisplay)
      {
        case MAP:
            viewController.showMap();
          break;
            
        case DATA:
            viewController.showData();
          break;
      }
    
      // Set pause button depending if autoPause set or not
      if(RecordTimer.isRecordingWorkout() == true && RecordTimer.isAutoPaused() == true)
      {
        btnAutoPaused.setVisibility(View.VISIBLE);
      }
      else
      {
        btnAutoPaused.setVisibility(View.GONE);
      }
    
      // Registration comes last so update callbacks do not arrive before the view state above has
      // been restored.
      registerUI();
    } catch (Exception e) {
      // Any failure while resuming is logged and, if the window is visible, shown to the user as
      // an error alert instead of crashing the activity.
      MmfLogger.error("Exception caught.", e);
      if(isVisible()) {
        Utils.getAlertWindow(getString(R.string.error), e.getMessage(), _context).show();
      }
    }
  }

  
    
    /**
     * Unregisters from updates, dismisses the loading dialog and restores the screen timeout.
     */
  @Override
  protected void onPause()
  {
    try
    {
      super.onPause();

      // Overlays are cleared only when the activity is really finishing, so a plain pause keeps
      // the map content for the next resume.
      if (isFinishing())
      {
        mapView.getOverlays().clear();
      }

      unregisterUI();

      try
      {
        if(loadingDialog != null)
          loadingDialog.dismiss();
      }
      catch(Exception e)
      {
        MmfLogger.error("Caught exception on loading dialog dismiss", e);
      }
    }
    catch(Exception e)
    {
      // The error path repeats the dialog dismissal, so a failure earlier in onPause still does
      // not leave the progress dialog attached to the window.
      try
      {
        if(loadingDialog != null)
          loadingDialog.dismiss();
      }
      catch(Exception e2)
      {
        MmfLogger.error("Caught exception on loading dialog dismiss", e);
      }
      
      if(isVisible())
      {
        AlertDialog errMsg = Utils.getAlertWindow(getString(R.string.error), e.getMessage(), _context);
        errMsg.show();
      }
      MmfLogger.error("Caught exception during pause", e);
    }
    
    // Placed outside both try blocks so the saved screen timeout is restored even when onPause
    // fails.
    Settings.System.putInt(this.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, SCREEN_OFF_TIMEOUT);
  }
  
  /**
   * Registers the current screen with the update notifications
   */
  private void registerUI()
  {
    try
    {
      // Each registerUI call here is matched by an unregister call in unregisterUI; both are
      // driven by onResume and onPause.
      GpsManager.registerGpsStatusNotificationListener(this);
      RecordTimer.getInstance().registerUI(this);
      StatsDataManager.getInstance().registerUI(this);
      SensorDataManager.getInstance().registerUI(this);
      
      //update the initial set of route lines for the recording
      List<Location> locations = StorageFacade.getCurrentRoute(SaveManager.getInstance().getLocalId());
      recordWorkoutOverlay.init(locations);
      
      // With routes on, the GPS service starts and the map recenters on the first fix; with routes
      // off, the overlay stops listening for location updates.
      if(UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes"))
      {
        GpsManager.getInstance().startService(this);
        //update the location
        locationOverlay.enableMyLocation();
        locationOverlay.runOnFirstFix(myLocationOverlayAnimateTo);
      }
      else
      {
        locationOverlay.disableMyLocation();
        LocationManager sm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        sm.removeUpdates(locationOverlay);
      }             
    }
    catch(Exception ex)
    {
      MmfLogger.error("RegisterUI: "+ex.getMessage(), ex);
    }
    
  }
  
  /**
   * Clears all the views and notifications
   */
  private void unregisterUI()
  {
    GpsManager.removeGpsStatusNotificationListener(this);
    
    // The GPS service is left running while a workout is recording, so points keep being collected
    // after the screen is left; it stops only when no recording is active.
    if (!UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
    {
      GpsManager.getInstance().stopService(this);
    }
    locationOverlay.disableMyLocation();
    // The location overlay is also a LocationListener, so it is removed from the location manager
    // directly as well as disabled.
    LocationManager sm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
    sm.removeUpdates(locationOverlay);
    
    RecordTimer.getInstance().unregisterUI();
    StatsDataManager.getInstance().unregisterUI();
    SensorDataManager.getInstance().unregisterUI();
  }
  
  /**
   * Click listener for the main screen
   */
  @Override
  public void onClick(View v)
  {
    int viewId = v.getId();
    if(viewId == R.id.btnMap){
        // Switching happens only when the other view is showing, and loadDisplay is updated so
        // onResume restores the same choice.
        if(!viewController.getIsMapView())
        {
          loadDisplay = DisplayViews.MAP;
          viewController.setView(true);
        }
    }
    else if(viewId == R.id.btnData)
    {
        if(viewController.getIsMapView())
        {
          loadDisplay = DisplayViews.DATA;
          viewController.setView(false);
        }
    }
    //if recording a workout toggle
    else if(viewId == R.id.btnStartStop)
    {
        // A running recording opens the stop flow; otherwise the start flow runs, and its result
        // comes back under START_WORKOUT in onActivityResult.
        if(RecordTimer.isRecordingWorkout() == true)
        {
          btnStartStop.setBackgroundResource(Branding.btnRecordStopPausePressed);
          stopRoutine();
        }
        else
        {
          //change image and begin recording
          btnStartStop.setBackgroundResource(Branding.btnRecordStartPressed);
          WorkoutUtils.StartWorkout.startWorkout(START_WORKOUT, this, this);
        }
    }
    else if(viewId == R.id.btnCamera)
    {
        CameraManager.show(CAMERA_MANAGER, this);
    }
    else if(viewId == R.id.btnAutoPaused)
    {
        // Clears the auto-pause state in RecordTimer and hides the button; the time and distance
        // handlers show it again if auto-pause returns.
        RecordTimer.setIsAutoPause(false);
        btnAutoPaused.setVisibility(View.GONE);
    }
  
  }
  
  @Override
  public void startActivity(Intent intent) {
      super.startActivity(intent);
  }
  
  /**
   * Handles the back button by returning to the dashboard
   * @see android.app.Activity#onBackPressed()
   */
  @Override
  public void onBackPressed(){
    // Back always goes to the dashboard and closes this screen instead of returning to the
    // previous activity.
    Dashboard.show(this);    
    finish();
  }
  
  @Override
  protected void onDestroy()
  {
    if(request != null)
    {
      request.cancelRequest();
      request = null;
    }
    
    if (sensorBar != null)
    {
      sensorBar.tearDownView();
    }
    // DisplayCell constants are enum singletons shared by every instance of this activity, so
    // their cells must be destroyed and their layouts released here or they would keep views of a
    // dead activity.
    for(DisplayCell displayCell : DisplayCell.values())
    {
      displayCell.destroyDataCell();
      displayCell.releaseLayout();
    }
    
    super.onDestroy();
    
    // The controller is destroyed after super.onDestroy, which also removes its four handlers from
    // DataEventBus.
    if(viewController != null)
    {
      viewController.destroy();
    }
  }

	/**
	 * Initializes the configuration menu options.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	  super.onCreateOptionsMenu(menu);
	  
	  // Drops one item from the menu built by the base class; returning whether any visible items
	  // remain means no menu appears when nothing is left.
	  menu.removeItem(Menu.FIRST+2);
	    
	  return menu.hasVisibleItems();
	}
	
	private void setRecordState()
	{
	  // The persisted flag, not the timer, decides which button image and stats-bar state are
	  // shown.
	  if(UserInfo.getUserInfoDataBoolean("isRecordingWorkout") == true)
	  {
	    viewController.startRecording();
	  }
	  else
	  {
	    viewController.stopRecording();
	  }
  }
	
	//show the discard workout alert dialog
  private void discardAlert()
  {
    // if window NOT visible, then do not show the dialog
    if(!isVisible())
    {
      return;
    }
    
    // Yes discards all unsaved recording data, stops and leaves for the dashboard; No or cancel
    // resume the recording that the stop menu paused.
    AlertDialog dialogDiscard = new AlertDialog.Builder(this).create();
    
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        
        public void onClick(DialogInterface dialog, int whichButton)
        {
        
          if(whichButton == DialogInterface.BUTTON1)
          {
            try
            {
              // Delete the data from the local db if any written
              WorkoutUtils.removeUnsavedWorkoutRecordingData();
              MmfLogger.logWorkout("DISCARD RECORDING");
            }
            catch(Exception e)
            {
              MmfLogger.error("Failed to remove workout data", e);
            }
            
            onStopRoute();
            Dashboard.show(RecordWorkout.this);
            finish();
          }
          else{ onResumeRoute(); }
        }
       
    };
    
    dialogDiscard.setTitle(getString(R.string.workoutSure));
    dialogDiscard.setMessage(getString(R.string.workoutSureMsg));
    dialogDiscard.setButton(getString(R.string.yes), listener);
    dialogDiscard.setButton2(getString(R.string.no), listener);
    dialogDiscard.setOnCancelListener(cancelSaveListener);
    dialogDiscard.show();
    
  }
		
  /**
   * Runs the stop menu. The determination of whether they are logged in 
   * or not is made here and determines which path is taken for the
   * save process.
   */
  private void stopRoutine()
  {
    // Logged-in users can save; others can only resume or discard, because saving needs an
    // account.
    MmfLogger.logWorkout("PAUSE WORKOUT");

    if(UserInfo.getIsLoggedIn() == true)
    {
      stopLoggedIn();
    }
    else
    {
      stopNotLoggedIn();
    }
  }
  
  /**
   * Pauses the recording and, if the window is visible, offers to resume or discard
   */
  private void stopNotLoggedIn()
  {
    // The timer is paused before the visibility check, so a stop always pauses the recording even
    // when no dialog can be shown.
    appRecordTimer.onPauseRoute();
    
    // if window NOT visible, then do not show the dialog
    if(!isVisible())
    {
      return;
    }
    
    AlertDialog SaveQuestion = new AlertDialog.Builder(this).create();
        
    // Resume goes back to recording; Discard asks for confirmation in discardAlert before anything
    // is deleted.
    SaveQuestion.setTitle(getString(R.string.workoutFail));
    SaveQuestion.setMessage(getString(R.string.workoutNoLogin));
    
    //if workout isnt saved, then onResume the route
    SaveQuestion.setButton(getString(R.string.resume), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        onResumeRoute();
      }
        
    });
    
    //if workout isn't saved, then discard route
    SaveQuestion.setButton2(getString(R.string.discard), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        discardAlert();
      }
        
    });

    //if user clicks back button, resume the workout
    SaveQuestion.setOnCancelListener(cancelSaveListener);
    
    SaveQuestion.show();
  }
	
  /**
   * The logic to determine if the user actually wanted to stop, resume, or discard
   * the current workout session.
   */
  private void stopLoggedIn()
  {
    Button btnStartStop = (Button) findViewById(R.id.btnStartStop);
    btnStartStop.setBackgroundResource(Branding.btnRecordStopPause);
    
    // As in stopNotLoggedIn, pausing happens first so the recording is paused even if the dialog
    // is skipped.
    appRecordTimer.onPauseRoute();
    
    if(!isVisible())
    {
      return;
    }
    
    AlertDialog SaveQuestion = new AlertDialog.Builder(this).create();
    
    SaveQuestion.setTitle(getString(R.string.workoutPaused));
        
    //Save Activity
    SaveQuestion.setButton(getString(R.string.save), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        MmfLogger.logWorkout("SAVE WORKOUT");
        UserInfo.setUserInfoDataBoolean("isAutoZoomDisabled", false);
        accuracyAlert();
      }
    });
    
    //Discard Activity
    SaveQuestion.setButton2(getString(R.string.discard), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        discardAlert();
      }
    });
    
    //Resume Activity
    SaveQuestion.setButton3(getString(R.string.resume), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton)
      {
        onResumeRoute();
      }
    });
    
    SaveQuestion.setOnCancelListener(cancelSaveListener);
    
    SaveQuestion.show();
  
  }
  
  /**
   * Displays a message regarding the accuracy of the workout and a options to
   * enter the route manually or continue saving
   */
  private void accuracyAlert()
  {
    // The warning appears only for route workouts whose point usage average is 40 or less; e.g.
    // 35.5 shows the message with "35.50%", while 62 or a non-route workout goes straight to
    // naming.
    if(!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes") || 
       (appStatsDataManager.getPointUsageAverage() > 40) )
    {
      selectTypeAlert();
    }
    else
    {
      MmfLogger.logWorkout("Workout Accuracy: "+appStatsDataManager.getPointUsageAverage());
      
      AlertDialog dialog = new AlertDialog.Builder(this).create();
      
      dialog.setTitle(getString(R.string.workoutBadPointAccuracyTitle));
      dialog.setMessage(String.format("%s %4.2f%%", 
          getString(R.string.workoutBadPointAccuracyMsg), 
          appStatsDataManager.getPointUsageAverage()));
      
      //stop the recording and open the manual log with the recorded time and distance
      dialog.setButton(getString(R.string.enterManually), new DialogInterface.OnClickListener()
      {
        public void onClick(DialogInterface dialog, int which)
        {
          // The start time is rebuilt from the recorded duration: 1800 total seconds gives a start
          // 1,800,000 ms before now, and the recording is stopped before the manual log screen
          // opens with these values.
          long endTimestamp = System.currentTimeMillis();
          long startTimestamp = endTimestamp - appRecordTimer.getTotalSeconds()*1000;
          float distMeters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
          
          RecentWorkoutsManager.addRecentWorkout(getApplicationContext(), UserInfo.getUserInfoDataInt("workoutActivityTypeId"));
          
          onStopRoute();
          
          LogWorkout.show(startTimestamp, endTimestamp, distMeters, true, LOG_WORKOUT, RecordWorkout.this);
        }
      });
      
      //still continue with the workout save
      dialog.setButton2(getString(R.string.saveAnyway), new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which)
        {
          selectTypeAlert();
        }
      });
      
      dialog.setOnCancelListener(cancelSaveListener);
    
      dialog.show();
      
    }
    
  }
  
  //show the select type dialog box
  private void selectTypeAlert()
  {
    //display the workout type select view  
    runOnUiThread(setSaveType);
  
  }
  
  /**
   * Prepares the workout for the save and then tries to save it 
   * asynchronously
   * @param routeType Type of the route
   * @param activityId Type of the workout
   * @param workoutName Name of the workout
   * @param saveType Permissions of the workout
   */
  public void saveWorkout(int routeType, int activityId, String workoutName, String saveType)
  {
    // All totals are read back from UserInfo, where the recording managers keep them; the end time
    // is the pause time, set when the stop menu paused the timer.
    RecentWorkoutsManager.addRecentWorkout(RecordWorkout.this, activityId);

    SaveManager sm = SaveManager.getInstance();

    float distanceMeters = UserInfo.getUserInfoDataFloat("totalDistanceMeters");
    long startTime = UserInfo.getUserInfoDataLong("startTimeMsec");
    long endTime = UserInfo.getUserInfoDataLong("pauseTime");
    long actualStartTime = UserInfo.getUserInfoDataLong("actualStartTimeMsec");
    String avgHeartRate = UserInfo.getUserInfoDataString("avgHeartRate");
    String minHeartRate = UserInfo.getUserInfoDataString("minHeartRate");
    String maxHeartRate = UserInfo.getUserInfoDataString("maxHeartRate");
    int caloriesBurned = UserInfo.getUserInfoDataInt("totalCalories");
    String photoInfo = UserInfo.getUserInfoDataString("photoInfo");
    boolean allowSocialPost = UserInfo.getSocialAllowPost(ProviderList.Provider.FACEBOOK);
    
    int localid = SaveManager.getInstance().getLocalId();
    
    sm.preparePendingForSave(
        UserInfo.getUserName(),
        UserInfo.getPassword(), 
        localid, 
        routeType, 
        activityId, 
        workoutName, 
        saveType, 
        distanceMeters, 
        startTime, 
        endTime, 
        actualStartTime, 
        avgHeartRate, 
        minHeartRate, 
        maxHeartRate, 
        caloriesBurned, 
        photoInfo, 
        allowSocialPost);
    
    // Offline, no network save is attempted; the fixed reason "timed out" makes workoutSaveFailed
    // show the internet-save-later message and start the retry service.
    if (NetworkThread.isOnline(this))
    {
      failed = false;
      sm.savePending(this, localid,  false, this);
    }
    else
    {
      failed = true;
      workoutSaveFailed("timed out");
    }
    
    //remove the temporary route so the next workout does not inherit the route data that has just been saved.
    RouteManager.removeRoute();
  }
  
  /**
   * Called on callback from save manager. Stops the recording, restores the views 
   * and shows the follow-up alert.
   */
  private void workoutSavePassed()
  {
    try
    {
      // Uses the same threshold of 40 as accuracyAlert, so workouts that got the accuracy warning
      // are offered the GPS help page instead of the rate prompt.
      boolean badGpsFlag = false;
      if(UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes") &&
         (appStatsDataManager.getPointUsageAverage() <= 40) ) 
      {
        badGpsFlag = true;
      }
     
      //remove the route from the temporary "save route" data
      onStopRoute();
      
      viewController.stopRecording();
      
      if(badGpsFlag)
      {
        learnMoreGpsAlert();
      }
      else
      {
        rateAppAlert();
      }
    }
    catch(Exception e)
    {
    	MmfLogger.error("Caught exception on routeWorkoutSaved", e);
    }
  }
  
  /**
   * Called on fail from the save manager. Logs the user out on an invalid user
   * error, otherwise tells the user the workout will be saved later and starts
   * the retry service.
   * @param error Error returned from the save call
   */
  private void workoutSaveFailed(String error)
  {
    try
    {
      // The server rejected the user, so log out and ask to log in again
      if(error.contains("Invalid User"))
      {
        String userName = UserInfo.getUserName();
        MMFApplication.logout(this);
        notLoggedInAlarm(userName);
      }
      else
      {
        if(isVisible())
        {
          AlertDialog dialog = new AlertDialog.Builder(_context).create();
          dialog.setTitle(getString(R.string.error));
          
          //network related failures get a different message
          String lowerCase = error.toLowerCase();
          if(lowerCase.contains("timed out") ||
             lowerCase.contains("socket") ||
             lowerCase.contains("host"))
          {
            dialog.setMessage(getString(R.string.internetSaveLater) + " " + getString(R.string.saveLater));
          }
          else
          {
            dialog.setMessage(getString(R.string.workoutFailMsg) + " " + getString(R.string.saveLater));
          }
          

          // The retry service is started once; if it is already running another start is skipped.
          if( !UnsavedWorkoutRetry.isRunning() )
          {
            startService( new Intent( RecordWorkout.this, UnsavedWorkoutRetry.class ) );
          }
          
          dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener()
          {
            public void onClick(DialogInterface dialog, int whichButton) 
            {
              // Stops the recording but keeps its unsaved data, so the retry service can still
              // send it later.
              onStopRoutePending();
              
              Dashboard.show(RecordWorkout.this);
              
              finish();
            }
          });
          
          // Swallowing every key, including back, forces the user to press OK, which is the only
          // path that stops the recording and leaves.
          dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
          
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
              // Do nothing, just consume it
              return(true); 
            }
          });
    
          dialog.show();
        } //end if
      }
    }
    catch(Exception e)
    {
    	MmfLogger.error("Exception on handling failed workout save results", e);
    }
  }
  
  /**
   * Displays the learn more alert giving the user the option to view the gps faq
   */
  private void learnMoreGpsAlert()
  {
    try
    {
      
      // Skipped, going straight to completion, when the user chose not to be prompted again or the
      // window is hidden.
      if(!UserInfo.getUserInfoDataBoolean("hideLearnMoreGps") && 
         isVisible())
      {
        
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            // Learn more only opens the GPS FAQ; No thanks completes the save; Do not prompt
            // stores hideLearnMoreGps and then completes.
            if(which == DialogInterface.BUTTON1)
            {
              WebViewWindow.showGpsFaq(0, RecordWorkout.this);
            }
            else if (which == DialogInterface.BUTTON2)
            {
              workoutSaveCompleted();
            }
            else if (which == DialogInterface.BUTTON3)
            {
              UserInfo.setUserInfoDataBoolean("hideLearnMoreGps", true);
              workoutSaveCompleted();
            }
          }
        };
        
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        
        dialog.setTitle(getString(R.string.learnMore));
        dialog.setMessage(getString(R.string.learnMoreGpsMsg));
        dialog.setButton(getString(R.string.learnMore), listener);
        dialog.setButton2(getString(R.string.noThanks), listener);
        dialog.setButton3(getString(R.string.doNotPrompt), listener);
        dialog.setOnCancelListener(cancelPostSave);
        
        dialog.show();
        
      } //end learn more
      else
      {
        workoutSaveCompleted();
      }
    }
    catch(Exception ex)
    {
      MmfLogger.error("Failed to show learn more", ex);
    }
    
  }

  /**
   * Shows the alert to allow the user to rate the app on the android store
   */
  private void rateAppAlert()
  {
    try
    {
      // Shown at most once: hasShownRated is stored before the dialog appears, so even a dismissed
      // prompt will not return.
      if(!UserInfo.getUserInfoDataBoolean("hasShownRated") && 
          isVisible())
      {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int which)
          {
            switch(which){
              case DialogInterface.BUTTON1:
                workoutSaveCompleted();
                break;
              case DialogInterface.BUTTON2:
                // Opens the store listing for the package named by app_scheme before finishing the
                // save flow.
                startActivity(new Intent(Intent.ACTION_VIEW, 
                    Uri.parse("market://details?id=" + getString(R.string.app_scheme))));
                workoutSaveCompleted();
                break;
            }
          }
        };
        
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        
        dialog.setTitle(getString(R.string.rateTitle, getString(R.string.app_name)));
        dialog.setMessage(getString(R.string.rateMsg));
        dialog.setButton(getString(R.string.noThanks), listener);
        dialog.setButton2(getString(R.string.rateIt), listener);
        dialog.setOnCancelListener(cancelPostSave);
        
        UserInfo.setUserInfoDataBoolean("hasShownRated", true);
        
        dialog.show();
        
      } //end rate the app
      else
      {
        workoutSaveCompleted();
      }
    }
    catch(Exception ex)
    {
      MmfLogger.error("Failed to rate the app", ex);
    }
    
  }
  
  /**
   * Shows the workout save detail view only if this was not an error workout
   */
  private void workoutSaveCompleted()
  {
    
    // After an offline save there is no saved workout to display, so only finish runs.
    if(!failed)
    {
      WorkoutDetail.show(SaveManager.getInstance().getSavedWorkoutKey(), "workoutDetails", true, this, true);
    }
    
    finish();
  }
  
  //resumes the recording when a save related dialog is cancelled
  private DialogInterface.OnCancelListener cancelSaveListener = new DialogInterface.OnCancelListener()
  {
    // Every save-flow dialog that the user backs out of resumes the recording that the stop menu
    // paused.
    public void onCancel(DialogInterface dialog)
    {
      onResumeRoute();
    }
  };
  
  //cancels the workoutSave completed alert if it was visible
  private DialogInterface.OnCancelListener cancelPostSave = new DialogInterface.OnCancelListener()
  {
    // Dismissing a post-save prompt still completes the flow, so the activity never stays on a
    // finished workout.
    public void onCancel(DialogInterface dialog)
    {
      workoutSaveCompleted();
    }
  };

  /**
   * Opens the stats selector for the tapped data cell
   */
  private View.OnClickListener clickListener = new View.OnClickListener()
  {
    public void onClick(View v)
    {
      if(isVisible())
      {
        // The tapped view is matched by identity against each cell layout; the selector returns
        // its choice under STATS_SELECTOR.
        for(DisplayCell displayCell : DisplayCell.values())
        {
          if(displayCell.getLayout() == v)
          {
            StatsSelector.show(displayCell.getCellKey(), STATS_SELECTOR, RecordWorkout.this);
            return;
          }
        }
        MmfLogger.error("Cellview NOT found");
      }
    }
  };
  
  /**
   * Handles the result from the activities
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) 
  {
    // A result code of 3 skips the base class's checkActivityResult; for other codes, processing
    // stops when that call returns true.
    if(!(resultCode == 3) && checkActivityResult(resultCode, data))
    {
      return;
    }
    
    switch(requestCode)
    {
      case WORKOUT_DETAILS:
      case LOG_WORKOUT:
        Dashboard.show(this);
        finish();
        // falls through
        
      case START_WORKOUT:
        // A successful start screen is followed by a check of the GPS settings before recording
        // begins.
        if (resultCode == RESULT_OK) 
        {
          WorkoutUtils.StartWorkout.verifyGpsSettings(this, this, false);
        }
        break;
        
      case STATS_SELECTOR: 
        break;
        
      // Unknown request codes return early so they never reach the cell-update block below.
      default:
        return;
    }
    
    // Reached for STATS_SELECTOR and the cases that break above; on RESULT_OK the cell key and
    // chosen data-cell id from the extras are applied to the grid.
    if(resultCode == RESULT_OK)
    {
      Bundle bundle = data.getExtras();
      
      viewController.updateCellKey(bundle.getString("cellKey"), bundle.getInt("cellId"));
    }
    
  }
 
  /**
   * Asks the user to log in again
   * @param userName
   */
  private void notLoggedInAlarm(String userName)
  {
    // if window NOT visible, then do not show LOG IN AGAIN dialog
    if(!isVisible())
    {
      return;
    }

    final String _userName = userName;
    
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() 
    {
        
        public void onClick(DialogInterface dialog, int whichButton)
        {
          // Only the second button acts: with a stored name the re-login screen opens, otherwise
          // the plain login screen.
          if(whichButton == DialogInterface.BUTTON2)
          {
            if(!Utils.isEmpty(_userName))
            {
              WebViewWindow.showRelogin(_userName, RecordWorkout.this);
            }
            else
            {
              WebViewWindow.showLogin(RecordWorkout.this);
            }
          }
        }
       
    };
    
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    dialog.setTitle(getString(R.string.loginRegTitle));
    dialog.setMessage(getString(R.string.loginRegMsg3,Branding.txtProductName));
    dialog.setButton(getString(R.string.notNow), listener);
    dialog.setButton2(getString(R.string.loginRegBtn2), listener);
    dialog.show();
    
  }
  
  /*****************************\
  * ROUTE RELATED METHODS 
  \*****************************/
    
  /**
   * Resumes the recording.
   */
  private void onResumeRoute()
  {
    MmfLogger.logWorkout("RESUME WORKOUT");

    // Resumes the shared timer; the UI is refreshed by the timer's own events.
    appRecordTimer.onResumeRoute();
  }
  
  /**
   * Stops the workout recording, its services and notifications, and removes
   * the unsaved recording data.
   */
  private void onStopRoute()
  {
    MmfLogger.logWorkout("STOP RECORDING");
	
    // The persisted flag is cleared first; unregisterUI reads it to decide whether the GPS service
    // may stop.
    UserInfo.setUserInfoDataBoolean("isRecordingWorkout", false);
	
    if(MMFAPIVoiceFeedback.getVoiceFeedbackEnabled())
    {
      stopService(new Intent(this, CoreVoiceFeedback.class));
    }
    
    String savedWorkoutId = SaveManager.getInstance().getSavedWorkoutId();
    
    appStatsDataManager.onStopRoute(savedWorkoutId, savedRouteKey);
    appSensorDataManager.onStopRoute();
    appRecordTimer.onStopRoute();
    
    NotificationManager notificationManager = NotificationManager.getInstance();
    notificationManager.stopNotifications();
    
    // Removing the unsaved data is the only difference from onStopRoutePending; it is done once
    // the workout was saved or deliberately discarded.
    WorkoutUtils.removeUnsavedWorkoutRecordingData();
  }
  
  /**
   * Stops the workout recording but keeps the unsaved recording data
   */
  private void onStopRoutePending()
  {
    MmfLogger.logWorkout("STOP RECORDING");
    
    // Same shutdown as onStopRoute, except the unsaved recording data is kept for the retry
    // service.
    UserInfo.setUserInfoDataBoolean("isRecordingWorkout", false);
    
    if(MMFAPIVoiceFeedback.getVoiceFeedbackEnabled())
    {
      stopService(new Intent(this, CoreVoiceFeedback.class));
    }
    
    String savedWorkoutId = SaveManager.getInstance().getSavedWorkoutId();
    
    appStatsDataManager.onStopRoute(savedWorkoutId, savedRouteKey);
    appSensorDataManager.onStopRoute();
    appRecordTimer.onStopRoute();
    
    NotificationManager notificationManager = NotificationManager.getInstance();
    notificationManager.stopNotifications();
  }

  @Override
  public void workoutStarted(boolean started)
  {
  }

  @Override
  public void onProviderDisabled(String provider)
  {
    // A disabled GPS provider turns off the current-location marker.
    if("gps".equals(provider))
    {
      locationOverlay.disableMyLocation();
    }
  }

  @Override
  public void onProviderEnabled(String provider)
  {
    if("gps".equals(provider))
    {
      locationOverlay.disableMyLocation();
    }
  }

  @Override
  public void onStatusChange(String provider, int status, Bundle extras)
  {
  }

  /**
   * Called by the save manager once the save attempt has finished
   */
  @Override
  public void saveFinished(boolean saved)
  {
    // SaveManager calls this when its save attempt ends; on failure its stored fail reason drives
    // the message choice in workoutSaveFailed.
    if(saved)
    {
      workoutSavePassed();
    }
    else
    {
      workoutSaveFailed(SaveManager.getInstance().getFailReason());
    }
  }
  
  /**
   * Asks for the workout name and permission, then saves the workout. 
   * Only runs if it is still visible by the end of the request.
   */
  Runnable setSaveType = new Runnable()
  {
    public void run()
    {
        if(isVisible())
        {
          final EditText setName = new EditText(_context);
          
          // The default name comes from the activity's past-tense verb when one is stored,
          // otherwise from the activity name.
          String verb = UserInfo.getUserInfoDataString("workoutActivityVerbPast");
          if(!Utils.isEmpty(verb))
          {
            setName.setText(Utils.getWorkoutDescription(RecordWorkout.this, verb));
          }
          else
          {
            String name = UserInfo.getUserInfoDataString("workoutActivityName");
            setName.setText(Utils.getWorkoutDescriptionBasic(RecordWorkout.this, name));
          }

          ViewGroup.LayoutParams params = UI.GetParams(7, 0, 7, 0, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          setName.setLayoutParams(params);
          
          //a click listener for the different possible save options
          DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int whichButton)
            {
              //getting the permission string value from the button
              String saveType = "";
              // The dialog buttons map to the permission sent with the save: public "3" (positive),
              // private "0" (negative, BUTTON2) and friends "1" (neutral, BUTTON3).
              switch(whichButton)
              {
                case DialogInterface.BUTTON1:
                  saveType = "3";
                  break;
                  
                case DialogInterface.BUTTON2:
                  saveType = "0";
                  break;
                  
                case DialogInterface.BUTTON3:
                  saveType = "1";
                  break;
              }
              
              //grab important info
              WorkoutActivity wa = WorkoutActivity.getUsersWorkoutActivity(RecordWorkout.this);
              int routeTypeId = UserInfo.getUserInfoDataInt("workoutActivityRouteTypeId");
              
              //call the save on the info
              saveWorkout(
                  routeTypeId, 
                  wa.activityTypeId,
                  setName.getText().toString(),
                  saveType
              );
              
            }
          };
          
          
          //alert prompting user as questions for the given workout
          AlertDialog.Builder alert = new AlertDialog.Builder(_context);
          alert.setTitle(getString(R.string.workoutNameTitle));
          alert.setView(setName);
          alert.setPositiveButton(R.string.btnPublic, clickListener);
          alert.setNeutralButton(R.string.btnFriends, clickListener);
          alert.setNegativeButton(R.string.btnPrivate, clickListener);
          alert.setOnCancelListener(cancelSaveListener);
          alert.show();
          
        }
    }
    
  };
    
    //displays the final alert
  Runnable workoutSavedAlert = new Runnable()
  {
    public void run()
    {
    	// Run on the UI thread after the social-post result alert is dismissed.
    	workoutSaveCompleted();
    }
  };
  
  /**
   * Moves the map to the current location on the first fix
   */
  private Runnable myLocationOverlayAnimateTo = new Runnable()
  {
    public void run()
    {
      // The location may still be null when this runs; a failed animation is only logged so the
      // first-fix callback never throws.
      GeoPoint point = locationOverlay.getMyLocation();
      if(point != null) {
        try
        {
          mapView.getController().animateTo(point);
        }
        catch(Exception e)
        {
          MmfLogger.warn("Google failed to animate", e);
        }
      }
    }
  };
  
  /**
   * Handle gigya response
   */
  GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener()
  {
    public void postStarted()
    {
      // An indeterminate, cancelable progress dialog is kept in loadingDialog so that later
      // callbacks and onPause can dismiss it.
      loadingDialog = ProgressDialog.show(
          RecordWorkout.this,
          "",
          getString(R.string.pleaseWait) + "...",
          true
      );
    }
    
    public void postCanceled()
    {
      if(loadingDialog != null && loadingDialog.isShowing() == true)
      {
        loadingDialog.dismiss();
      }
    }
    
    public void response(GigyaResponse resp)
    {
      if(isVisible())
      {
        String title = null;
        String msg;
        
        // Error code 0 means success; otherwise the server message is used, falling back to a
        // generic connection error when it is null or empty.
        if(resp.getErrorCode() == 0)
        {
          msg = getString(R.string.gigyaUpdateMsg);
        }
        else
        {
          title = getString(R.string.error);
          msg = resp.getErrorMessage();
          
          if((msg == null) || (msg.length() == 0))
          {
            msg = getString(R.string.gigyaConnectionError);
          }
        }
        
        AlertDialog alert = Utils.getAlertWindow(title, msg, _context, new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int whichButton) 
          {
            dialog.dismiss();
            runOnUiThread(workoutSavedAlert);
          }
        });
        
        // The progress dialog is dismissed before the result alert appears, so the two are not
        // shown together.
        if(loadingDialog != null && loadingDialog.isShowing() == true)
        {
          loadingDialog.dismiss();
        }
        
        alert.show();
      }
    }
  };

  public enum DisplayViews
  {
    MAP,
    DATA
  }
  
  public enum DisplayCell
  {
    /**
     * Each cell pairs its layout id with the UserInfo key that stores the chosen data-cell id and
     * the default used when that key holds 0.
     */
    CELL1(R.id.lWorkoutDataCell1, "RecordWorkout_Cell1", DataCellFactory.DataCellEnum.CORE_TIME), 
    CELL2(R.id.lWorkoutDataCell2, "RecordWorkout_Cell2", DataCellFactory.DataCellEnum.CORE_DISTANCE),
    CELL3(R.id.lWorkoutDataCell3, "RecordWorkout_Cell3", DataCellFactory.DataCellEnum.CORE_SPEED),
    CELL4(R.id.lWorkoutDataCell4, "RecordWorkout_Cell4", DataCellFactory.DataCellEnum.CORE_PACE);
    
    private int resId;
    /**
     * layout and cell are mutable state on enum singletons, so they belong to whichever activity
     * set them last until releaseLayout and destroyDataCell clear them.
     */
    private RelativeLayout layout;
    private DataCell cell;
    private String cellKey;
    private DataCellFactory.DataCellEnum defaultCell; 
    
    private DisplayCell(int resId, String cellKey, DataCellFactory.DataCellEnum defaultCell)
    {
      this.resId = resId;
      this.cellKey = cellKey;
      this.defaultCell = defaultCell;
    }
    
    public DataCellFactory.DataCellEnum getDefaultCell() {
			return defaultCell;
		}


		public String getCellKey() {
			return cellKey;
		}


		public int getCellResourceId()
    {
      return resId;
    }
    
    protected void addDataCell(DataCell add)
    {
      // The new cell replaces whatever the layout showed; if no layout is attached yet, the cell
      // is only remembered.
      cell = add;
      
      if(layout != null)
      {
        layout.removeAllViews();
        layout.addView(add);
      }
    }
    
    public DataCell getDataCell()
    {
      return cell;
    }
    
    protected void destroyDataCell()
    {
      if(cell != null)
      {
        cell.onDestroy();
      }
    }
    
    protected RelativeLayout getLayout()
    {
      return layout;
    }
    
    protected void releaseLayout()
    {
      layout = null;
    }
    
    protected void setLayout(RelativeLayout l)
    {
      layout = l;
    }
    
    /**
     * Cells are started while the data grid is visible and stopped when the map is shown.
     */
    protected void start()
    {
      if(cell != null)
      {
        cell.start();
      }
    }
    
    protected void stop()
    {
      if(cell != null)
      {
        cell.stop();
      }
    }
    
  }
  
  
  private class RecordWorkoutViewController
  {
    private boolean isMapView = true;
    
    private LinearLayout lData = null;
    private LinearLayout lStats = null;
    
    private TimeHandler timeHandler;
    private DistanceHandler distanceHandler;
    private HeartRateHandler heartRateHandler;
    private RouteLocationHandler routeLocationHandler;
    
    /**
     * Initializes any member data based on the main layout
     * @param activity
     */
    public RecordWorkoutViewController (Activity activity)
    {
      lStats  = (LinearLayout)activity.findViewById(R.id.lStats);
      lData   = (LinearLayout)activity.findViewById(R.id.lData);
      
      RelativeLayout lWorkoutDataGrid = (RelativeLayout)lData.findViewById(R.id.lWorkoutDataGrid);

      // Each cell gets half the screen width and a quarter of its height; e.g. a 480x800 display
      // gives 240x200 cells.
      if(lWorkoutDataGrid != null)
      {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth()/2;
        int height = display.getHeight()/4;
        for(DisplayCell displayCell : DisplayCell.values())
        {
          RelativeLayout layout = (RelativeLayout)lWorkoutDataGrid.findViewById(displayCell.getCellResourceId());
          if(layout != null)
          {
            displayCell.setLayout(layout);
            addDataCell(displayCell, UserInfo.getUserInfoDataInt(displayCell.getCellKey()));
            layout.setOnClickListener(clickListener);
            
            layout.getLayoutParams().width = width;
            layout.getLayoutParams().height = height;
            layout.requestLayout();
          }        
        }
      }
      
      timeHandler = new TimeHandler(); 
      distanceHandler = new DistanceHandler();
      heartRateHandler = new HeartRateHandler();
      routeLocationHandler = new RouteLocationHandler();
      
      // Handlers registered here stay on the bus until destroy removes them, so construction and
      // destroy must stay paired.
      DataEventBus.getInstance().register(timeHandler);
      DataEventBus.getInstance().register(distanceHandler);
      DataEventBus.getInstance().register(heartRateHandler);
      DataEventBus.getInstance().register(routeLocationHandler);
    }
    
    public void addDataCell(DisplayCell displayCell, int cellId)
    {
      // A stored id of 0 means no choice was saved, so the cell's default type is used.
      if(cellId != 0)
      {
        displayCell.addDataCell(DataCellFactory.getDataCell(cellId, RecordWorkout.this));
      }
      else
      {
        displayCell.addDataCell(DataCellFactory.getDataCell(displayCell.getDefaultCell(), RecordWorkout.this));
      }
    }
    
    public void updateCellKey(String cellKey, int cellId)
    {
      // The stored ids are rewritten first, then only the cells whose stored id changed are
      // rebuilt.
      updateUserInfoCells(cellKey, cellId);
      updateQuadrants();
    }
    
    private void updateUserInfoCells(String cellKey, int cellId)
    {
      // A stored id of 0 means the grid still uses defaults, so every key is written out and the
      // chosen type is swapped with the cell that held it by default.
      int oldId = UserInfo.getUserInfoDataInt(cellKey);
      
      if(oldId == 0)
      {
        String swapValueWith = null;
        
        for(DisplayCell displayCell : DisplayCell.values())
        {
          String displayCellKey = displayCell.getCellKey();

          try
          {
            if(cellKey.equals(displayCellKey))
            {
              // The tapped cell's default becomes the value to swap; e.g. CELL1 choosing the
              // distance type gives CELL1 distance and CELL2, whose default is distance, the time
              // type.
              oldId = displayCell.getDefaultCell().getId();   
              UserInfo.setUserInfoDataInt(cellKey, cellId);
            }
            else if (displayCell.getDefaultCell().getId() == cellId)
            {
              swapValueWith = displayCellKey;
            }
            else
            {
              // Cells not involved in the swap have their defaults written explicitly, so every
              // key holds a non-zero id after this pass.
              UserInfo.setUserInfoDataInt(displayCellKey, displayCell.getDefaultCell().getId());
            }
          }
          catch(Exception e)
          {
            //report the failure to analytics
            HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("Exception", String.valueOf(e));
            parameters.put("displayCellKey", String.valueOf(displayCellKey));
            parameters.put("cellkey", String.valueOf(cellKey));
            parameters.put("cellid", String.valueOf(cellId));
            FlurryAgent.onEvent("RecordWorkout_Null_Pointer", parameters);
          }

        } //end for
        
        // The swap is applied after the loop, so it works even when the swap cell comes before the
        // tapped cell in the enum order.
        if(swapValueWith != null)
        {
          if(oldId != 0)
          {
            UserInfo.setUserInfoDataInt(swapValueWith, oldId);
          }
          else
          {
            MmfLogger.error(swapValueWith + " has no old value to swap with. Filling in with default");
            UserInfo.setUserInfoDataInt(swapValueWith, DataCellFactory.DataCellEnum.CORE_TIME.getId());
          }
        }
        
      } //end if
      else
      {
        // With saved ids, the tapped cell takes the new id and any other cell already showing it
        // takes the old id; e.g. CELL1 time choosing speed moves time to CELL3.
        for(DisplayCell displayCell : DisplayCell.values())
        {
          String displayCellKey = displayCell.getCellKey();
          
          if(cellKey.equals(displayCell.getCellKey()))
          {
            UserInfo.setUserInfoDataInt(cellKey, cellId);
          }
          else
          {
            int displayCellId = UserInfo.getUserInfoDataInt(displayCellKey);

            if(displayCellId == cellId)
            {
              UserInfo.setUserInfoDataInt(displayCellKey, oldId);
            }
          }
        } //end for 
      } //end else    
    }
    
    private void updateQuadrants()
    {
      // A cell is rebuilt only when its current type differs from the stored id, so unchanged
      // cells keep running without a restart.
      for(DisplayCell displayCell : DisplayCell.values()){
        DataCell cell = displayCell.getDataCell();
        int cellId = UserInfo.getUserInfoDataInt(displayCell.getCellKey());
        // optimization to prevent getting a new DataCell and restarting it
        if(cell.getDataCellEnum().getId() != cellId)
        {
          addDataCell(displayCell, cellId);
        }
      }
    }

    public void destroy()
    {
      for(DisplayCell displayCell : DisplayCell.values())
      {
        displayCell.destroyDataCell();
      }
      DataEventBus.getInstance().remove(timeHandler);
      DataEventBus.getInstance().remove(distanceHandler);
      DataEventBus.getInstance().remove(heartRateHandler);
      DataEventBus.getInstance().remove(routeLocationHandler);
      
      lData = null;
      lStats = null;
    }
    
    public boolean getIsMapView()
    {
      return this.isMapView;
    }
    
    
    /**
     * Shows the map by hiding the data grid, highlights the map toggle, shows the stats bar only
     * while recording and stops the cells, since they are hidden.
     */
    public void showMap()
    {
        lData.setVisibility(View.GONE);
        
        // Toggle button back to default.
        Button btnMap = (Button)RecordWorkout.this.findViewById(R.id.btnMap);
        btnMap.setBackgroundResource(R.drawable.viewtogglemap_pressed);
        btnMap.setTextColor(getResources().getColor(R.color.enabledButtonTextColor));
        
        Button btnData = (Button)RecordWorkout.this.findViewById(R.id.btnData);
        btnData.setTextColor(getResources().getColor(R.color.disabledButtonTextColor));
        btnData.setBackgroundResource(R.drawable.viewtoggledata);
        
        if(UserInfo.getUserInfoDataBoolean("isRecordingWorkout") == true)
        {
          showStatsBar();
        }
        
        for(DisplayCell displayCell : DisplayCell.values())
        {
          displayCell.stop();
        }        

        isMapView = true;
    }
    
    /**
     * Shows the data grid, highlights its toggle, hides the stats bar during recording and starts
     * the cells so they refresh while visible.
     */
    public void showData()
    {
        lData.setVisibility(View.VISIBLE);
        
        // Toggle button back to default.
        Button btnMap = (Button)RecordWorkout.this.findViewById(R.id.btnMap);
        btnMap.setBackgroundResource(R.drawable.viewtogglemap);
        btnMap.setTextColor(getResources().getColor(R.color.disabledButtonTextColor));
              
        Button btnData = (Button)RecordWorkout.this.findViewById(R.id.btnData);
        btnData.setTextColor(getResources().getColor(R.color.enabledButtonTextColor));
        btnData.setBackgroundResource(R.drawable.viewtoggledata_pressed);
        
        if(UserInfo.getUserInfoDataBoolean("isRecordingWorkout") == true)
        {
          hideStatsBar();
        }
        
        for(DisplayCell displayCell : DisplayCell.values())
        {
          displayCell.start();
        }        

        isMapView = false;
    }
    
    public void startRecording()
    {
      Button btnStartStop = (Button)RecordWorkout.this.findViewById(R.id.btnStartStop);
      btnStartStop.setBackgroundResource(Branding.btnRecordStopPause);
      
      // The stats bar is only touched in map view; in data view it stays hidden while the grid
      // shows the numbers.
      if(isMapView)
      {
        showStatsBar();
      }
    }
    
    public void stopRecording()
    {
      Button btnStartStop = (Button)RecordWorkout.this.findViewById(R.id.btnStartStop);
      btnStartStop.setBackgroundResource(Branding.btnRecordStart);
      
      if(isMapView)
      {
        hideStatsBar(); 
      }
    }
    
    /**
     * Calling with the view already shown does nothing, so cells are not started or stopped twice.
     */
    public void setView(boolean displayMap)
    {
      //make sure the view is different before it is reset
      if(displayMap != isMapView)
      {
        //show the map
        if(displayMap)
        {
          showMap();
        }
        //otherwise show the data
        else
        {
          showData();
        }
      }
    }
    
    //the stats views will only be shown if its a map view and only during a workout
    private void hideStatsBar()
    {
      // INVISIBLE keeps the bar's space in the layout, unlike GONE.
      lStats.setVisibility(View.INVISIBLE);
    }
    
    private void showStatsBar()
    {
      lStats.setVisibility(View.VISIBLE);
    }
    
    /**
     * Each handler names its event class so the bus can route events to it, then passes them to
     * the controller methods below.
     */
    private class TimeHandler implements DataEventBus.DataEventHandler<TimeEvent>
    {
      @Override
      public Class<TimeEvent> getEventType()
      {
        return TimeEvent.class;
      }
      
      @Override
      public void handleEvent(TimeEvent event)
      {
        onTimeEvent();
      }
    }
    
    private class DistanceHandler implements DataEventBus.DataEventHandler<DistanceEvent>
    {
      @Override
      public Class<DistanceEvent> getEventType()
      {
        return DistanceEvent.class;
      }
      
      @Override
      public void handleEvent(DistanceEvent event)
      {
        onDistanceEvent();
      }
    }
    
    private class HeartRateHandler implements DataEventBus.DataEventHandler<HeartRateEvent>
    {
      @Override
      public Class<HeartRateEvent> getEventType()
      {
        return HeartRateEvent.class;
      }
      
      @Override
      public void handleEvent(HeartRateEvent event)
      {
        onHeartRateEvent();
      }
    }
    
    private class RouteLocationHandler implements DataEventBus.DataEventHandler<RouteLocationEvent>
    {
      @Override
      public Class<RouteLocationEvent> getEventType()
      {
        return RouteLocationEvent.class;
      }
      
      @Override
      public void handleEvent(RouteLocationEvent event)
      {
        onRouteLocationEvent(event);
      }
    }
    
    private void onTimeEvent()
    {
      // Time and distance events both refresh the auto-pause button, so it follows RecordTimer
      // without a separate listener.
      if(RecordTimer.isAutoPaused() == true)
      {
        btnAutoPaused.setVisibility(View.VISIBLE);
      }
      else
      {
        btnAutoPaused.setVisibility(View.GONE);
      }
      
      
      TextView txtStatsDuration = (TextView)findViewById(R.id.txtStatsDuration);
      String s = RecordTimer.getInstance().getDisplayTime();
      txtStatsDuration.setText(s);
    }
      
    private void onDistanceEvent()
    {
      if(RecordTimer.isAutoPaused() == true)
      {
        btnAutoPaused.setVisibility(View.VISIBLE);
      }
      else
      {
        btnAutoPaused.setVisibility(View.GONE);
      }
      
      
      TextView txtStatsDistance = (TextView)findViewById(R.id.txtStatsDistance);
      txtStatsDistance.setText(UserInfo.getUserInfoDataString("totalDistanceKey"));
      
      // Pace fields are filled unless heart rate has taken over the pace slot, which happens only
      // when both optionInPace and optionAsHr are set; the speed block below works the same way.
      if(!optionInPace || !optionAsHr)
      {
        TextView txtStatsPace = (TextView)findViewById(R.id.txtStatsPace);
        txtStatsPace.setText(UserInfo.getUserInfoDataString("paceTitleKey"));
    
        TextView txtStatsPaceAvrg = (TextView)findViewById(R.id.txtStatsPaceAvrg);
        txtStatsPaceAvrg.setText(UserInfo.getUserInfoDataString("averagePaceKey"));
        
        TextView txtStatsPaceCrnt = (TextView)findViewById(R.id.txtStatsPaceCrnt);
        txtStatsPaceCrnt.setText(UserInfo.getUserInfoDataString("currentPaceKey"));
      }
      
      if(!optionInSpeed || !optionAsHr)
      {
        TextView txtStatsSpeed = (TextView)findViewById(R.id.txtStatsSpeed);
        txtStatsSpeed.setText(UserInfo.getUserInfoDataString("speedTitleKey"));
        
        TextView txtStatsSpeedAvrg = (TextView)findViewById(R.id.txtStatsSpeedAvrg);
        txtStatsSpeedAvrg.setText(UserInfo.getUserInfoDataString("averageSpeedKey"));
        TextView txtStatsSpeedCrnt = (TextView)findViewById(R.id.txtStatsSpeedCrnt);
        txtStatsSpeedCrnt.setText(UserInfo.getUserInfoDataString("currentSpeedKey"));
      }
    }
    
    private void onHeartRateEvent()
    {
      // Heart rate is written only while the stats bar is visible, into the pace or speed slot
      // picked in setupViews.
      if(optionAsHr && lStats.getVisibility() == View.VISIBLE)
      {
        if(optionInPace)
        {
          TextView pace = (TextView) findViewById(R.id.txtStatsPace);
          pace.setText(R.string.heartrate);
          
          TextView txtStatsPaceAvrg = (TextView)findViewById(R.id.txtStatsPaceAvrg);
          txtStatsPaceAvrg.setText(UserInfo.getUserInfoDataString("avgHeartRate"));
          
          TextView txtStatsPaceCrnt = (TextView)findViewById(R.id.txtStatsPaceCrnt);
          txtStatsPaceCrnt.setText(UserInfo.getUserInfoDataString("intHeartRate"));
        }
        else if(optionInSpeed)
        {
          TextView speed = (TextView) findViewById(R.id.txtStatsSpeed);
          speed.setText(R.string.heartrate);
          
          TextView txtStatsSpeedAvrg = (TextView)findViewById(R.id.txtStatsSpeedAvrg);
          txtStatsSpeedAvrg.setText(UserInfo.getUserInfoDataString("avgHeartRate"));
          
          TextView txtStatsSpeedCrnt = (TextView)findViewById(R.id.txtStatsSpeedCrnt);
          txtStatsSpeedCrnt.setText(UserInfo.getUserInfoDataString("intHeartRate"));
        }
      }
    }
    
    private void onRouteLocationEvent(RouteLocationEvent event)
    {
      // Guards against events that arrive before setupOverlays has created the overlay.
      if(recordWorkoutOverlay != null)
      {
        recordWorkoutOverlay.updateLocation(event.getCurrentLocation());
      }
    }
  
  }

}
