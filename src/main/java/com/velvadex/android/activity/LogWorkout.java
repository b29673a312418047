/*
 * Lets the user enter a workout by hand, or edit one already stored on the server, and then saves
 * it through the workouts API. The static launchers put extras on the intent. setupViews wires the
 * form and ends with processIntent. processIntent either runs a three-step loading chain whose
 * results fill the form through ShowWorkoutForEdit, or prefills date, times, duration, distance,
 * speed and pace from timestamps and meters. The Save button copies the form into the string
 * fields, converts metric values to miles and hands them to logWorkoutSave, which reports success
 * through workoutSavedAlert. The m-prefixed fields are shared by every path, a parent type must be
 * picked before subtypes can be fetched, and networkRequest holds the latest call so onDestroy can
 * cancel it.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.MMFAPIWorkouts;
import com.velvadex.android.api.Result;
import com.velvadex.android.api.data.LapInfo;
import com.velvadex.android.api.data.PromoInfo;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.carepass.CarePass;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;

/**
 * Implements both request listeners so the activity itself can receive completion and cancellation
 * of the edit-loading chain started in processIntent.
 */
public class LogWorkout extends MMFBaseActivity implements ApiRequest.OnCompleteListener, ApiRequest.OnCancelledListener {
	/**
	 * Extra keys shared by the launchers, processIntent, logWorkoutSave and the result intent;
	 * ROUTE_KEY and ROUTE_NAME_KEY are also read from the route picker's result data.
	 */
	public static final String ROUTE_KEY = "routeKey";
	public static final String ROUTE_NAME_KEY = "routeName";
	/**
	 * Edit mode is detected only by a non-empty EDIT_WORKOUT_KEY extra; WORKOUT_KEY then names the
	 * workout to load and update.
	 */
	public static final String EDIT_WORKOUT_KEY = "editWorkout";
	public static final String WORKOUT_KEY = "workoutKey";

	/**
	 * Timestamps are read with getLong and treated as milliseconds, since processIntent divides
	 * their difference by 1000; the distance is read with getFloat as meters.
	 */
	public static final String START_TIMESTAMP = "startTimestamp";
	public static final String END_TIMESTAMP = "endTimestamp";
	public static final String DISTANCE_METERS = "distanceMeters";
	public static final String LEARN_MORE_GPS_ALERT = "learnMoreGpsAlert";
	
    /**
     * Request codes checked in onActivityResult; REQUEST_ROUTE is handed to Routes.show.
     */
    private static final int REQUEST_ROUTE = 0;
    private static final int WORKOUT_DETAIL = 1;
    
    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog; they are a separate number
     * space from the request codes above.
     */
    static final int DATE_DIALOG_ID = 0;
    static final int STARTTIME_DIALOG_ID = 1;
    static final int ENDTIME_DIALOG_ID = 2;
    
    /**
     * Parent type id and subtype id as strings; validateFields blocks a save while either is
     * empty, and showTypes clears mSubType whenever a new parent type is chosen.
     */
    private String mType = "";
    private String mSubType = "";
    /**
     * Day and times of day are edited separately by the pickers and sent through getServerDate and
     * getServerTime.
     */
    private DateTime mDate = new DateTime();
    private DateTime mStartTime = new DateTime();
	private DateTime mEndTime = new DateTime();
    /**
     * Set from the route picker result or from the loaded workout, and passed unchanged to the
     * save request.
     */
    private String mRouteKey = "";
    /**
     * Whole seconds as text so they can be sent directly; rebuilt from the three duration boxes on
     * save, for example 1 h 2 min 3 s gives "3723".
     */
    private String mDurationSec = "";
    private String mDescription = "";
    /**
     * Holds the lap count when editing; a value that reads as zero is sent blank.
     */
    private String mRepetitionsNumber = "";
    private String mStepsNumber = "";
    /**
     * Holds display units while on screen, but is converted to miles before sending when metric
     * units are on.
     */
    private String mDistance = "";
    private String mAvgPace = "";
    private String mAvgSpeed = "";
    private String mCaloriesBurned = "";
    /**
     * selectQualityLevel and selectEffortLevel store the picked list position as a string here.
     */
    private String mQualityLevel = "";
    private String mEffortLevel = "";

    // for workout details.
    private String mFelt = "";
    /**
     * Display names shown after the loading chain; the ids live in mType and mSubType.
     */
    private String mRouteName = "";
    private String mTypeName = "";
    private String mSubtypeName = "";
    
	/**
	 * Bound in setupViews and read by the Save click handler; processIntent writes prefilled
	 * values into them, so they must be bound first.
	 */
	EditText etLogWorkoutSaveDurationHours;
	EditText etLogWorkoutSaveDurationMinutes;
	EditText etLogWorkoutSaveDurationSeconds;
	EditText etLogWorkoutSaveDistance;
	EditText etLogWorkoutSaveAveragePace;
	EditText etLogWorkoutSaveAverageSpeed;
	
	/**
	 * Set to this in setupViews and used as the context for validation alerts.
	 */
	Context _context;
	/**
	 * Filled only in edit mode; after a successful save a non-empty key is returned instead of the
	 * key from the server result.
	 */
	private String _workoutKey = "";
	/**
	 * While true and not hidden by the stored user preference, workoutSavedAlert shows a GPS
	 * prompt instead of returning a result at once.
	 */
	private boolean learnMoreGps = false;
	
	/**
	 * Labels in first and ids in second, aligned by index; parentTypes is kept after the first
	 * fetch, subTypes is refetched on each click because it depends on mType.
	 */
	private Pair<CharSequence[], CharSequence[]> parentTypes = null;
	private Pair<CharSequence[], CharSequence[]> subTypes = null;
	
	/**
	 * Read by interstitialAdvertising; any exception there falls back to workoutSavedAlert.
	 */
	private PromoInfo _promo;
	
	/**
	 * Each new request overwrites this field, so onDestroy cancels only the most recent one.
	 */
	private ApiRequest.MMFAPIRequestChain networkRequest = null;
	
    /**
     * Launches with no extras, so processIntent takes the new-workout path and shows the DateTime
     * defaults for date and times.
     */
    public static void show(int requestCode, Activity caller) {
    	caller.startActivityForResult(new Intent(caller, LogWorkout.class), requestCode);		    	
    }
    
    /**
     * Launches with a route key and name as extras.
     */
    public static void showFromRoute(String routeKey, String routeName, int requestCode, Activity caller) {
		Intent intent = new Intent(caller, LogWorkout.class);
		intent.putExtra(ROUTE_KEY, routeKey);
		intent.putExtra(ROUTE_NAME_KEY, routeName);
    	caller.startActivityForResult(intent, requestCode);		    	    	
    }
    
    /**
     * A non-empty editWorkoutKey puts the screen in edit mode for the workout named by workoutKey.
     */
    public static void show(String workoutKey, String editWorkoutKey,int requestCode, Activity caller) {
        Intent intent = new Intent(caller, LogWorkout.class);
        intent.putExtra(WORKOUT_KEY, workoutKey);
        intent.putExtra(EDIT_WORKOUT_KEY, editWorkoutKey);
        caller.startActivityForResult(intent, requestCode);
    }

    /**
     * Timestamps are milliseconds and distance is meters; zero values are skipped by
     * processIntent.
     */
    public static void show(long startTimestamp, long endTimestamp, float distMeters, int requestCode, Activity caller) {
        Intent intent = new Intent(caller, LogWorkout.class);
        intent.putExtra(START_TIMESTAMP, startTimestamp);
        intent.putExtra(END_TIMESTAMP, endTimestamp);
        intent.putExtra(DISTANCE_METERS, distMeters);
        caller.startActivityForResult(intent, requestCode);
    }

    /**
     * Same extras as the overload above plus the GPS prompt flag.
     */
    public static void show(long startTimestamp, long endTimestamp, float distMeters, boolean learnMoreGps, int requestCode, Activity caller) {
        Intent intent = new Intent(caller, LogWorkout.class);
        intent.putExtra(START_TIMESTAMP, startTimestamp);
        intent.putExtra(END_TIMESTAMP, endTimestamp);
        intent.putExtra(DISTANCE_METERS, distMeters);
        intent.putExtra(LEARN_MORE_GPS_ALERT, learnMoreGps);
        caller.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the same intent as the six-argument show without starting it, for callers that launch
     * it themselves.
     */
    public static Intent createIntent(long startTimestamp, long endTimestamp, float distMeters, boolean learnMoreGps, Context caller) {
        Intent intent = new Intent(caller, LogWorkout.class);
        intent.putExtra(START_TIMESTAMP, startTimestamp);
        intent.putExtra(END_TIMESTAMP, endTimestamp);
        intent.putExtra(DISTANCE_METERS, distMeters);
        intent.putExtra(LEARN_MORE_GPS_ALERT, learnMoreGps);
        return intent;
    }
    
    /**
     * Hands the logworkout layout to MMFBaseActivity.
     */
    public LogWorkout() {
    	super(R.layout.logworkout);
    }

    /**
     * Cancels the pending request before teardown so a load or save still in flight is stopped
     * when the screen goes away.
     */
    @Override
    public void onDestroy() {
        if (networkRequest != null) {
            networkRequest.cancelRequest();
            networkRequest = null;
        }

        super.onDestroy();
    }

    /**
     * Applies branding, sets unit labels, binds the fields, attaches every listener and calls
     * processIntent last, because processIntent writes into the EditText fields bound here.
     */
    @Override
	public void setupViews(Bundle savedInstanceState)
    {        
    	RelativeLayout lLogWorkoutTitle = (RelativeLayout)findViewById(R.id.lLogWorkoutTitle);
    	lLogWorkoutTitle.setBackgroundResource(Branding.headerBkrdId);
    	ImageView ivTitleImage = (ImageView)findViewById(R.id.ivTitleImage);
    	ivTitleImage.setBackgroundResource(Branding.headerLogoId);
    	RelativeLayout lLogWorkout = (RelativeLayout)findViewById(R.id.lLogWorkout);
    	lLogWorkout.setBackgroundResource(Branding.bkrdRes);
    	
    	// display proper measurement units. 
    	TextView tLogWorkoutSaveDistanceMiKm = (TextView)findViewById(R.id.tLogWorkoutSaveDistanceMiKm);
    	TextView tLogWorkoutSaveAveragePaceMiKm = (TextView)findViewById(R.id.tLogWorkoutSaveAveragePaceMiKm);
    	TextView tLogWorkoutSaveAverageSpeedMiKm = (TextView)findViewById(R.id.tLogWorkoutSaveAverageSpeedMiKm);

    	// Labels follow the user's unit setting; the save handler converts metric entries back to
    	// miles using the same setting.
    	if (UserInfo.isEnglishUnits()) {
    		tLogWorkoutSaveDistanceMiKm.setText(getString(R.string.mile));
    		tLogWorkoutSaveAveragePaceMiKm.setText(getString(R.string.workoutPaceMi));
    		tLogWorkoutSaveAverageSpeedMiKm.setText(getString(R.string.workoutMph));
    	} else {
    		tLogWorkoutSaveDistanceMiKm.setText(getString(R.string.km));
    		tLogWorkoutSaveAveragePaceMiKm.setText(getString(R.string.workoutPaceKm));
    		tLogWorkoutSaveAverageSpeedMiKm.setText(getString(R.string.workoutKph));
    	}

 
		// Set before any listener can fire, since validateFields uses it for its alerts.
		_context = this;
		
        Button btnLogWorkoutSave = (Button)findViewById(R.id.btnLogWorkoutSave);

    	etLogWorkoutSaveDurationHours = (EditText)findViewById(R.id.etLogWorkoutSaveDurationHours);
    	etLogWorkoutSaveDurationMinutes = (EditText)findViewById(R.id.etLogWorkoutSaveDurationMinutes);
        etLogWorkoutSaveDurationSeconds = (EditText)findViewById(R.id.etLogWorkoutSaveDurationSeconds);
        EditText etLogWorkoutSaveTitle = (EditText)findViewById(R.id.etLogWorkoutSaveTitle);
        EditText etLogWorkoutSaveSteps = (EditText)findViewById(R.id.etLogWorkoutSaveSteps);
        etLogWorkoutSaveDistance = (EditText)findViewById(R.id.etLogWorkoutSaveDistance);
        etLogWorkoutSaveAveragePace = (EditText)findViewById(R.id.etLogWorkoutSaveAveragePace);        
        etLogWorkoutSaveAverageSpeed = (EditText)findViewById(R.id.etLogWorkoutSaveAverageSpeed);
        // Declared final because the anonymous Save listener below captures it.
        final EditText etLogWorkoutSaveCaloriesBurned = (EditText)findViewById(R.id.etLogWorkoutSaveCaloriesBurned);
		btnLogWorkoutSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Nothing is read or sent unless validateFields returns true.
				if(validateFields()) {

					String h= etLogWorkoutSaveDurationHours.getText().toString();
					String m= etLogWorkoutSaveDurationMinutes.getText().toString();
					String s= etLogWorkoutSaveDurationSeconds.getText().toString();
					// Each box is read with strToInt and weighted by its unit, for example "1",
					// "02", "03" gives 3600 + 120 + 3 = 3723; minutes above 59 are accepted, so
					// "0", "90", "0" gives 5400.
					int secIntH = Utils.strToInt(h) * 3600;
					int secIntM = Utils.strToInt(m) * 60;
					int secIntS = Utils.strToInt(s);
					int secInt = secIntH + secIntM + secIntS;
					mDurationSec = ""+secInt;
					
					mDescription = etLogWorkoutSaveTitle.getText().toString();
			        // Commas become dots so decimal-comma input such as "5,2", or the
			        // locale-formatted text processIntent writes, parses as 5.2 below.
			        mDistance = etLogWorkoutSaveDistance.getText().toString().replace(',', '.');
			        mAvgPace = etLogWorkoutSaveAveragePace.getText().toString();
			        mAvgSpeed = etLogWorkoutSaveAverageSpeed.getText().toString().replace(',', '.');
			        mCaloriesBurned = etLogWorkoutSaveCaloriesBurned.getText().toString();

                    // if metric units, we have to convert back to miles.
                    if (!UserInfo.isEnglishUnits()) {
                        // A value that does not parse is logged and blanked rather than stopping
                        // the save.
                        if (!Utils.isEmpty(mDistance)) {
                            try {
                                mDistance = "" + Utils.kmToMiles(Float.parseFloat(mDistance));
                            } catch (Exception e) {
                                MmfLogger.error("", e);
                                mDistance = "";
                            }
                        }

                        if (!Utils.isEmpty(mAvgPace)) {
                            try {
                                // Pace is time per distance, so it is inverted to a distance per
                                // unit time, converted like mDistance and inverted back; the entry
                                // must be a plain number, since Float.parseFloat rejects text like
                                // 6:30 and the catch then blanks it.
                                mAvgPace = "" + (1 / Utils.kmToMiles((1 / Float.parseFloat(mAvgPace))));
                            } catch (Exception e) {
                                MmfLogger.error("", e);
                                mAvgPace = "";
                            }
                        }

                        // Speed is a distance per unit time, so it converts directly like
                        // mDistance.
                        if (!Utils.isEmpty(mAvgSpeed)) {
                            try {
                                mAvgSpeed = "" + Utils.kmToMiles(Float.parseFloat(mAvgSpeed));
                            } catch (Exception e) {
                                MmfLogger.error("", e);
                                mAvgSpeed = "";
                            }
                        }
                    }
			        
			        // Any value strToInt reads as 0 is sent blank instead of as zero.
			        if (Utils.strToInt(mRepetitionsNumber) == 0) mRepetitionsNumber = "";
			        mStepsNumber = etLogWorkoutSaveSteps.getText().toString();
			        if (Utils.strToInt(mStepsNumber) == 0) mStepsNumber = "";

					// logWorkoutSave reads the fields filled above, so these assignments must come
					// first.
					logWorkoutSave();
				}
			}
		});

        Button btnLogWorkoutSaveType = (Button)findViewById(R.id.btnLogWorkoutSaveType);
        btnLogWorkoutSaveType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    
			    // The parent types are fetched only while nothing is cached; later clicks reuse
			    // the cached pair.
			    if (parentTypes == null || parentTypes.first == null || parentTypes.first.length <= 0) {
                    networkRequest = NetworkThread.getInstance().execute(LogWorkout.this,
                            new MMFAPIWorkouts.GetWorkoutParentTypes(),
                            new ApiRequest.OnCompleteListener() {
                                @Override
                                public void onComplete(ApiRequest.MMFAPIRequestChain apiChain,
                                        ApiRequest.MMFAPIResponse complete) {
                                    // When the response is not a Pair, parentTypes stays empty and
                                    // showTypes shows the error alert instead of a list.
                                    if (complete.getData() instanceof Pair) {
                                        parentTypes = (Pair<CharSequence[], CharSequence[]>) complete
                                                .getData();
                                    }
                                    showTypes();

                                }
                            }, null);
                } else {
                    showTypes();
                }

			}
		});
        
        Button btnLogWorkoutSaveSubType = (Button)findViewById(R.id.btnLogWorkoutSaveSubType);
        btnLogWorkoutSaveSubType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

                // Fetches subtypes for the current mType on each click, since the list depends on
                // the chosen parent type.
                networkRequest = NetworkThread.getInstance().execute(LogWorkout.this,
                        new MMFAPIWorkouts.GetWorkoutTypes(mType),
                        new ApiRequest.OnCompleteListener() {
                            @Override
                            public void onComplete(ApiRequest.MMFAPIRequestChain apiChain,
                                    ApiRequest.MMFAPIResponse complete) {
                                 // When the response is not a Pair, subTypes keeps its earlier
                                 // value and showSubTypes lists that.
                                 if (complete.getData() instanceof Pair) {
                                    subTypes = (Pair<CharSequence[], CharSequence[]>)complete.getData();
                                }
                               showSubTypes();
                            }
                        }, null);
            }
		});
                
        Button btnLogWorkoutSaveDate = (Button)findViewById(R.id.btnLogWorkoutSaveDate);
        btnLogWorkoutSaveDate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The deprecated showDialog calls onCreateDialog only on first use of an id and
				// reuses that dialog later, so later openings do not reread mDate.
				showDialog(DATE_DIALOG_ID);
			}
		});
        
        LinearLayout lLogWorkoutSaveStartTime = (LinearLayout)findViewById(R.id.lLogWorkoutSaveStartTime);
        lLogWorkoutSaveStartTime.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog(STARTTIME_DIALOG_ID);
			}
		});
				        
        LinearLayout lLogWorkoutSaveEndTime = (LinearLayout)findViewById(R.id.lLogWorkoutSaveEndTime);
        lLogWorkoutSaveEndTime.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showDialog(ENDTIME_DIALOG_ID);
			}
		});
        
        Button btnLogWorkoutSaveEffortLevel = (Button)findViewById(R.id.btnLogWorkoutSaveEffortLevel);
        btnLogWorkoutSaveEffortLevel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectEffortLevel();
			}
		});
        
        Button btnLogWorkoutSaveWorkoutQuality = (Button)findViewById(R.id.btnLogWorkoutSaveWorkoutQuality);
        btnLogWorkoutSaveWorkoutQuality.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				selectQualityLevel();
			}
		});
        
        Button btnLogWorkoutSaveRoute = (Button) findViewById(R.id.btnLogWorkoutSaveRoute);
        btnLogWorkoutSaveRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route picker; its result arrives in onActivityResult under
                // REQUEST_ROUTE.
                Routes.show(MMFAPIRoutes.RouteMode.LOGWORKOUT,
                        REQUEST_ROUTE, LogWorkout.this);
            }
        });

        // Runs last so that every field and view it touches is bound.
        processIntent();
    }

    /**
     * Chooses between loading a stored workout and prefilling from the launch extras;
     * onActivityResult calls it again after replacing the intent.
     */
    private void processIntent() {
        Bundle extras = getIntent().getExtras();
        
        // Edit mode: the loading chain gets this activity as completion and cancel listener, so a
        // cancelled load finishes the screen.
        if (extras != null && !Utils.isEmpty(extras.getString(EDIT_WORKOUT_KEY))) {
            _workoutKey = extras.getString(WORKOUT_KEY);
            ApiRequest.MMFAPIRequestChain chain = getLoadingChain();
            networkRequest = NetworkThread.getInstance().execute(this, chain, this, this);
        } else {
            long startTs = 0;
            if (extras != null) {
                startTs = extras.getLong(START_TIMESTAMP);
            }
            long endTs = 0;
            if (extras != null) {
                endTs = extras.getLong(END_TIMESTAMP);
            }
            long seconds = 0;
            // Duration is taken only when both timestamps are positive; for example start
            // 1,000,000 and end 1,905,000 give 905,000 ms, which becomes 905 s after the division.
            if (startTs > 0 && endTs > 0) {
                seconds = endTs - startTs;
            }
            seconds /= 1000;
            
            float dist = 0;
            if (extras!= null) {
                dist = extras.getFloat(DISTANCE_METERS);
            }

            TextView tLogWorkoutSaveDateSelected = (TextView)findViewById(R.id.tLogWorkoutSaveDateSelected);
            // The date comes from the start time, else from the end time, else stays at the
            // DateTime default.
            if (startTs > 0) {
                mDate.setDateTime(startTs);
            } else if (endTs > 0) {
                mDate.setDateTime(endTs);
            }
            tLogWorkoutSaveDateSelected.setText(mDate.getDisplayDate());
            
            TextView tLogWorkoutSaveStartTime = (TextView)findViewById(R.id.tLogWorkoutSaveStartTime);
            if (startTs > 0) {
                mStartTime.setDateTime(startTs);
            }
            tLogWorkoutSaveStartTime.setText(mStartTime.getDisplayTime());
            
            TextView tLogWorkoutSaveEndTime = (TextView)findViewById(R.id.tLogWorkoutSaveEndTime);
            if (endTs > 0) {
                mEndTime.setDateTime(endTs);
            }
            tLogWorkoutSaveEndTime.setText(mEndTime.getDisplayTime());

            // An end before the start gives negative seconds, which skips this block and leaves
            // the duration boxes empty.
            if (seconds > 0) {
                mDurationSec = Long.toString(seconds);
                int mySeconds = (int)seconds;
                // Splits seconds into parts, for example 905 gives 0 h, 15 min, 5 s, shown as
                // "00", "15", "05" with single digits zero-padded.
                int myMinutes = mySeconds/60;
                int myHours = myMinutes/60;
                mySeconds = mySeconds%60;
                myMinutes = myMinutes%60;

                etLogWorkoutSaveDurationHours.setText((myHours<10 ? "0" : "")+myHours);
                etLogWorkoutSaveDurationMinutes.setText((myMinutes<10 ? "0" : "")+myMinutes);
                etLogWorkoutSaveDurationSeconds.setText((mySeconds<10 ? "0" : "")+mySeconds);
            }            

            // "%4.2f" gives two decimals in display units and follows the default locale, so the
            // decimal mark may be a comma, which the save handler turns back into a dot.
            if (dist > 0) {
                mDistance = String.format("%4.2f",(UserInfo.isEnglishUnits() ? Utils.metersToMiles(
                        dist) : Utils.metersToKM(dist)));
                etLogWorkoutSaveDistance.setText(mDistance);
            }

            // Speed and pace need both a time and a distance; Utils computes them from meters and
            // seconds in the user's units.
            if (seconds > 0 && dist > 0) {
                boolean english = UserInfo.isEnglishUnits();
                mAvgSpeed = Utils.getSpeed(dist, seconds, english );
                mAvgPace = Utils.getPace(dist, seconds, english);
                etLogWorkoutSaveAverageSpeed.setText(mAvgSpeed);
                etLogWorkoutSaveAveragePace.setText(mAvgPace);
            }
        }
    }
	
	/**
	 * The chain's transitions have already stored every value, so this only copies them into
	 * views; runOnUiThread keeps the view work on the main thread whichever thread delivers the
	 * callback.
	 */
	@Override
	public void onComplete(ApiRequest.MMFAPIRequestChain chain, ApiRequest.MMFAPIResponse complete) {
        runOnUiThread(new Runnable(){
            public void run(){
                (new ShowWorkoutForEdit(mTypeName, mSubtypeName)).updateDisplay();
            }
          });
	}

    /**
     * A cancelled load leaves nothing to edit, so the screen closes.
     */
    @Override
    public void onCancelled(ApiRequest.MMFAPIRequestChain request) {
        finish();     
    }


	/**
	 * Requires a parent type and a subtype, alerting about the first one missing and returning
	 * false; when isVisible() is false no check runs and true is returned.
	 */
	private Boolean validateFields()
	{
		if(isVisible())
		{
			if (mType == "" || mType == null)
			{
				AlertDialog alert = Utils.getAlertWindow(getString(R.string.warning),getString(R.string.workoutWorkType), _context);
				alert.show();
				return false;
			}
			if (mSubType == "" || mSubType == null)
			{
				AlertDialog alert = Utils.getAlertWindow(getString(R.string.warning), getString(R.string.workoutWorkSubType), _context);
				alert.show();
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Builds three steps: load the workout, then its laps, then the parent types; each transition
	 * reads the previous response, stores what it needs and returns the next request, with
	 * MMFAPIEmpty as the last one.
	 */
	private ApiRequest.MMFAPIRequestChain getLoadingChain() {
        ApiRequest.MMFAPIRequestChain chain = new ApiRequest.MMFAPIRequestChain();
        chain.setTitleId(R.string.loading);        
        chain.setStartMMFAPIRequest(new MMFAPIWorkouts.GetWorkoutForEdit(_workoutKey));

        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
            public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
                // Every field is copied only when the response really is a WorkoutInfo; otherwise
                // the form keeps its defaults.
                if (prevMMFAPIOutput.getData() instanceof WorkoutInfo) { 
                    WorkoutInfo workoutInfo = (WorkoutInfo)prevMMFAPIOutput.getData();
                    mType = "" + workoutInfo.getParentWorkoutTypeId();
                    mTypeName = workoutInfo.getParentWorkoutName();
                    mSubType = "" + workoutInfo.getWorkoutType();
                    mSubtypeName = workoutInfo.getWorkoutTypeName();
                    // The stored date is parsed from US format, while the two times go through
                    // setTime.
                    mDate.setDateFromUsFormat(workoutInfo.getDate());
                    mStartTime.setTime(workoutInfo.getStartTime());
                    mEndTime.setTime(workoutInfo.getEndTime());
                    mRouteKey = workoutInfo.getRouteKey();
                    mRouteName = workoutInfo.getRouteName();
                    mDescription = workoutInfo.getDescription();
                    mDurationSec = (workoutInfo.getTimeTaken());
                    float sec = 0;
                    // If the time taken does not parse, sec stays 0 and speed and pace are
                    // computed with zero seconds.
                    try {
                        sec = Float.parseFloat(mDurationSec);
                    } catch (Exception ex) {
                    }
                    mStepsNumber = (workoutInfo.getStepsNumber());    
                    // The server distance is in miles; it goes to meters first so the same
                    // conversion path serves both unit systems.
                    float distanceMeters = Utils.milesToMeters(workoutInfo.getDistance());
                    boolean english = UserInfo.isEnglishUnits();
                	mDistance = String.format("%4.2f",(english ? Utils.metersToMiles(distanceMeters) : Utils.metersToKM(distanceMeters)));
                    mAvgSpeed = Utils.getSpeed(distanceMeters,sec,english);
                    mAvgPace = Utils.getPace(distanceMeters, sec,english);
                    mCaloriesBurned = (workoutInfo.getCaloriesBurned());
                    mFelt = Utils.getStringForFeltType(workoutInfo.getQualityLevel());
                    mEffortLevel = Utils.getStringForEffortType(workoutInfo.getEffortLevel());
                }
                // The laps request is issued even when the first response was not a WorkoutInfo.
                return new MMFAPIWorkouts.GetWorkoutLaps(_workoutKey);
            }
        });

        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
            public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
                if (prevMMFAPIOutput.getData() instanceof ArrayList) {
                    ArrayList<LapInfo> lapsInfo = (ArrayList<LapInfo>)prevMMFAPIOutput.getData();
                    // The lap count becomes the repetition count, for example 3 laps give "3".
                    mRepetitionsNumber = String.valueOf(lapsInfo.size());
                    
                }
                return new MMFAPIWorkouts.GetWorkoutParentTypes();
            }
        });

        chain.addTransition(new ApiRequest.MMFAPIRequestChain.MMFAPITransition() {
            public ApiRequest.MMFAPIRequest transition(ApiRequest.MMFAPIResponse prevMMFAPIOutput) {
                if (prevMMFAPIOutput.getData() instanceof Pair) {
                    // Caching the parent types here lets the type button skip its own fetch in
                    // edit mode.
                    parentTypes = (Pair<CharSequence[], CharSequence[]>)prevMMFAPIOutput.getData();
                }
                return new ApiRequest.MMFAPIEmpty();
            }
        });

        return chain;
    }

    /**
     * Builds each picker seeded from the current values; TimePickerDialog is given false, so it
     * shows a 12-hour clock, and an unknown id yields null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // DatePickerDialog expects a zero-based month, the same form its listener passes
                // to mDate.setDate.
                return new DatePickerDialog(this, mDateSetListener, mDate.getYear(), mDate.getMonth(), mDate.getDay());
            case STARTTIME_DIALOG_ID:
                return new TimePickerDialog(this, mStartTimeTimeSetListener, mStartTime.getHour(),
                        mStartTime.getMinute(), false);
            case ENDTIME_DIALOG_ID:
                return new TimePickerDialog(this, mEndTimeTimeSetListener, mEndTime.getHour(),
                        mEndTime.getMinute(), false);
        }
        return null;
    }
	
	/**
	 * Its field initializers look up views when an instance is constructed, so it must be built
	 * after the layout is set; onComplete builds one per finished load.
	 */
	class ShowWorkoutForEdit  {

        final TextView tLogWorkoutSaveType = (TextView)findViewById(R.id.tLogWorkoutSaveType);
        final TextView tLogWorkoutSaveSubType = (TextView)findViewById(R.id.tLogWorkoutSaveSubType);
        final EditText etLogWorkoutSaveTitle = (EditText)findViewById(R.id.etLogWorkoutSaveTitle);
        final TextView tLogWorkoutSaveDateSelected = (TextView)findViewById(R.id.tLogWorkoutSaveDateSelected);
        final EditText etLogWorkoutSaveDurationHours = (EditText)findViewById(R.id.etLogWorkoutSaveDurationHours);
        final EditText etLogWorkoutSaveDurationMinutes = (EditText)findViewById(R.id.etLogWorkoutSaveDurationMinutes);
        final EditText etLogWorkoutSaveDurationSeconds = (EditText)findViewById(R.id.etLogWorkoutSaveDurationSeconds);
        final TextView tLogWorkoutSaveStartTime = (TextView)findViewById(R.id.tLogWorkoutSaveStartTime);
        final TextView tLogWorkoutSaveEndTime = (TextView)findViewById(R.id.tLogWorkoutSaveEndTime);
        final TextView tLogWorkoutSaveRoute = (TextView)findViewById(R.id.tLogWorkoutSaveRoute);
        final EditText etLogWorkoutSaveSteps = (EditText)findViewById(R.id.etLogWorkoutSaveSteps);
        final EditText etLogWorkoutSaveDistance = (EditText)findViewById(R.id.etLogWorkoutSaveDistance);
        final EditText etLogWorkoutSaveAveragePace = (EditText)findViewById(R.id.etLogWorkoutSaveAveragePace);
        final EditText etLogWorkoutSaveAverageSpeed = (EditText)findViewById(R.id.etLogWorkoutSaveAverageSpeed);
        final EditText etLogWorkoutSaveCaloriesBurned = (EditText)findViewById(R.id.etLogWorkoutSaveCaloriesBurned);
        final TextView tvEffort = (TextView) findViewById(R.id.tLogWorkoutSaveEffortLevel);
        final TextView tvFelt = (TextView) findViewById(R.id.tLogWorkoutSaveWorkoutQuality);

        private String typeName;
        private String typeSubName;

        public ShowWorkoutForEdit(String typeName, String typeSubName) {
            this.typeName = typeName;
            this.typeSubName = typeSubName;
        }
        
		/**
		 * Writes the loaded fields into the form, using the type names given to the constructor
		 * rather than reading the fields again.
		 */
		public void updateDisplay() {

            tLogWorkoutSaveType.setText(typeName);
            tLogWorkoutSaveSubType.setText(typeSubName);
            etLogWorkoutSaveTitle.setText(mDescription);
            tLogWorkoutSaveDateSelected.setText(mDate.getDisplayDate());
            tLogWorkoutSaveStartTime.setText(mStartTime.getDisplayTime());
            tLogWorkoutSaveEndTime.setText(mEndTime.getDisplayTime());

            try {
                // Integer.parseInt accepts only whole numbers, so text like "3723.5" or a null
                // value lands in the catch, which resets mDurationSec to "0" and leaves the boxes
                // as they were; 3723 shows as "01", "02", "03".
                int seconds = Integer.parseInt(mDurationSec);
                int minutes = seconds / 60;
                int hours = minutes / 60;
                seconds = seconds % 60;
                minutes = minutes % 60;

                etLogWorkoutSaveDurationHours.setText((hours < 10 ? "0" : "") + hours);
                etLogWorkoutSaveDurationMinutes.setText((minutes < 10 ? "0" : "") + minutes);
                etLogWorkoutSaveDurationSeconds.setText((seconds < 10 ? "0" : "") + seconds);
            } catch (Exception ex) {
                mDurationSec = "0";
                MmfLogger.error("", ex);
            }   
            
            etLogWorkoutSaveSteps.setText(mStepsNumber);
            etLogWorkoutSaveDistance.setText(mDistance);
            etLogWorkoutSaveAveragePace.setText(mAvgPace);
            etLogWorkoutSaveAverageSpeed.setText(mAvgSpeed);
            etLogWorkoutSaveCaloriesBurned.setText(mCaloriesBurned);
            tLogWorkoutSaveRoute.setText(mRouteName);
            tvEffort.setText(mEffortLevel);
            tvFelt.setText(mFelt);
		}
    }
	
    /**
     * Shows a promotion dialog when visible; its cancel button continues to workoutSavedAlert and
     * its OK button opens the promotion link, while a hidden screen or any exception, for example
     * from a null _promo, goes straight to workoutSavedAlert.
     */
    public void interstitialAdvertising() {
    	 try {
    		 if (isVisible())
    		 {
	 			AlertDialog alert  = new AlertDialog.Builder(this).create();
	
	       	      	alert.setTitle(_promo.title);
	       	      	alert.setMessage(_promo.text);
				  
            		alert.setButton(_promo.btnCancelText, new DialogInterface.OnClickListener() {
            			 public void onClick(DialogInterface dialog, int whichButton) {
            				workoutSavedAlert();
            			 }
            		});
            		
            		alert.setButton2(_promo.btnOkText, new DialogInterface.OnClickListener() {
            			 public void onClick(DialogInterface dialog, int whichButton) {
            	        		String url = _promo.link;
            	        		Uri uri = Uri.parse(url);
            	        		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            	        		startActivity(intent);
            			 }
            		});
            		alert.show();	
	     		 }
	     		 else
	     			 workoutSavedAlert();
       	      }
       	      catch(Exception ex){
       	    	  workoutSavedAlert();
       	    	  MmfLogger.error("",ex);
       	      }
	}

    /**
     * Returns a result with no workout key.
     */
    private void workoutSavedAlert() {
        workoutSavedAlert(null);
    }
    
    /**
     * Either shows the GPS prompt or returns RESULT_OK carrying the saved key and a workoutDetails
     * marker, then finishes.
     */
    private void workoutSavedAlert(String savedKey) {
        if (learnMoreGps && !UserInfo.getUserInfoDataBoolean("hideLearnMoreGps")) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button opens the GPS FAQ and leaves this screen open; the
                    // negative button stores hideLearnMoreGps so later saves skip the prompt, and
                    // any other button only finishes.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        WebViewWindow.showGpsFaq(0, LogWorkout.this);
                    } else {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            UserInfo.setUserInfoDataBoolean("hideLearnMoreGps", true);
                        }
                        finish();
                    }
                }
            };

            AlertDialog alert  = new AlertDialog.Builder(this).create();

            alert.setTitle(getString(R.string.learnMore));
            alert.setMessage(getString(R.string.learnMoreGpsMsg));

            alert.setButton(getString(R.string.learnMore), listener);             

            // setButton2 fills the negative slot, so with two calls the later label is the one
            // shown.
            alert.setButton2(getString(R.string.noThanks), listener);
            alert.setButton2(getString(R.string.doNotPrompt), listener);
            alert.show();  
        } else {
            Intent intent = new Intent();
            intent.putExtra(WORKOUT_KEY, savedKey);
            intent.putExtra("workoutDetails","workoutDetails");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
	
	/**
	 * Sends either an edit or a create request, chosen by the same EDIT_WORKOUT_KEY test as
	 * processIntent; the two constructors take their arguments in different orders, so keep
	 * positions straight when changing them.
	 */
	@SuppressWarnings("deprecation")
    private void logWorkoutSave()
	{
	    Bundle extras = getIntent().getExtras();
	    ApiRequest.MMFAPIRequest request;
        if (extras != null && !Utils.isEmpty(extras.getString(EDIT_WORKOUT_KEY))) {
            request = new MMFAPIWorkouts.EditWorkout(extras.getString(WORKOUT_KEY), mSubType, mDescription, mRouteKey,
                    mDate.getServerDate(), mStartTime.getServerTime(), 
                    mEndTime.getServerTime(), mDistance, mDurationSec,
                    mAvgPace, mAvgSpeed, 
                    mRepetitionsNumber, mStepsNumber, 
                    mCaloriesBurned, mQualityLevel, mEffortLevel);
        } else {
            request = new MMFAPIWorkouts.CreateManualWorkout(mDescription, mRouteKey,
                    mDate.getServerDate(), mStartTime.getServerTime(), 
                    mEndTime.getServerTime(), mDistance, mSubType,
                    mDurationSec, mAvgPace, mAvgSpeed, 
                    mRepetitionsNumber, mStepsNumber, 
                    mCaloriesBurned, mQualityLevel, mEffortLevel);
        }

        // The request reports back through the listener below; no cancel listener is given.
        networkRequest = NetworkThread.getInstance().execute(this, request,
                new ApiRequest.OnCompleteListener() {
                    @Override
                    public void onComplete(ApiRequest.MMFAPIRequestChain apiChain,
                            ApiRequest.MMFAPIResponse complete) {
                        if (complete.getData() instanceof Result) {
                            Result res = (Result)complete.getData();
                            // A new workout returns the key from the server result, an edit
                            // returns _workoutKey; workoutSavedAlert may call finish, but finish
                            // does not end this method, so the CarePass post below still runs.
                            if (res.isSuccessful()) {

                                workoutSavedAlert(Utils.isEmpty(_workoutKey) ? 
                                        res.getResultKey() : _workoutKey);
                                
                                // post workout to CarePass, if validated/connected. 
                                if (CarePass.isConnected()) {
                                    // The type id is negated before posting; mDistance here is
                                    // already in miles after the metric conversion.
                                    int type = Utils.strToInt(mType);
                                    float distance = Utils.strToFloat(mDistance);
                                    int calories = Utils.strToInt(mCaloriesBurned);
                                    int duration = Utils.strToInt(mDurationSec);
                                    CarePass.postWorkout(-type, 
                                            mDescription, mStartTime, duration,
                                            distance, calories, CarePass.getDefaultListener(LogWorkout.this));
                                }
                            } else {
                                // Shows the server message with the apostrophe entity stripped; OK
                                // only closes the alert, leaving the form filled for another try.
                                AlertDialog alert  = new AlertDialog.Builder(LogWorkout.this).create();
                                alert.setTitle(LogWorkout.this.getString(R.string.error));
                                alert.setMessage(LogWorkout.this.getString(R.string.workoutFail) + ": "
                                        + res.getErrorMessage().replace("&#039;", ""));
                                alert.setButton(LogWorkout.this.getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        });
                                alert.show();
                             }
                        }
                    }
                }, null);
	}
	
    /**
     * Offers the labels from parentTypes.first and stores the id from second at the same index, or
     * alerts when nothing is cached.
     */
    private void showTypes() {

        final TextView tLogWorkoutSaveType = (TextView)findViewById(R.id.tLogWorkoutSaveType);
        if(isVisible())
        {
            if (parentTypes != null && parentTypes.first != null && parentTypes.first.length > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LogWorkout.this);
                builder.setTitle(getString(R.string.workoutSelectType));
                builder.setItems(parentTypes.first, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        mType  = parentTypes.second[item].toString();
                        tLogWorkoutSaveType.setText(parentTypes.first[item].toString());
                        
                        // Clears the subtype label and id so a subtype from another parent type
                        // cannot be kept; validateFields then asks for a new one.
                        final TextView tLogWorkoutSaveSubType = (TextView)findViewById(R.id.tLogWorkoutSaveSubType);
                        tLogWorkoutSaveSubType.setText("");
                        mSubType = "";
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                AlertDialog alert = Utils.getAlertWindow(getString(R.string.error),
                        getString(R.string.workoutFailType), this);
                alert.show();
            }
        }
    }
    
    /**
     * Offers the fetched subtypes, storing the id and showing the label at the same index, or
     * alerts when the list is empty.
     */
    private void showSubTypes() {

        if(isVisible())
        {
            if (subTypes != null && subTypes.first != null && subTypes.first.length > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.workoutSelectSubType));
                builder.setItems(subTypes.first, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int item) {
                        final int _item = item;
                        // The selection work is posted with runOnUiThread; the item index is
                        // copied into a final local so the Runnable can capture it.
                        runOnUiThread(new Runnable(){
                            public void run(){
                                final TextView tLogWorkoutSaveSubType = (TextView)findViewById(R.id.tLogWorkoutSaveSubType);
                                mSubType = subTypes.second[_item].toString();
                                tLogWorkoutSaveSubType.setText(subTypes.first[_item].toString());
                            }
                          });
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            } else {
                AlertDialog alert = Utils.getAlertWindow(getString(R.string.error),
                        getString(R.string.workoutFailSubType), this);
                alert.show();
            }
        }
    }
	
	/**
	 * Lists the entries of workoutItemArray; picking the third, for example, stores "2" in
	 * mQualityLevel and shows its label.
	 */
	private void selectQualityLevel()
	{
		if(isVisible())
		{
			final CharSequence[] items = getResources().getStringArray(R.array.workoutItemArray);
			final TextView tLogWorkoutSaveWorkoutQuality = (TextView) findViewById(R.id.tLogWorkoutSaveWorkoutQuality);
			AlertDialog.Builder builder = new AlertDialog.Builder(LogWorkout.this);
			builder.setTitle(getString(R.string.selectWorkoutQuality));
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	mQualityLevel = item+"";
			        tLogWorkoutSaveWorkoutQuality.setText(items[item]);
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
    /**
     * Uses the same hours, minutes and seconds formula as the Save handler, looking the boxes up
     * again each time.
     */
    protected void setDuration() {
    	
        final EditText etLogWorkoutSaveDurationHours = (EditText)findViewById(R.id.etLogWorkoutSaveDurationHours);
        final EditText etLogWorkoutSaveDurationMinutes = (EditText)findViewById(R.id.etLogWorkoutSaveDurationMinutes);
        final EditText etLogWorkoutSaveDurationSeconds = (EditText)findViewById(R.id.etLogWorkoutSaveDurationSeconds);

        String h= etLogWorkoutSaveDurationHours.getText().toString();
        String m= etLogWorkoutSaveDurationMinutes.getText().toString();
        String s= etLogWorkoutSaveDurationSeconds.getText().toString();
        
        int secIntH = Utils.strToInt(h) * 3600;
        int secIntM = Utils.strToInt(m) * 60;
        int secIntS = Utils.strToInt(s);
        int secInt = secIntH + secIntM + secIntS;
        mDurationSec = ""+secInt;
    }
	    
    /**
     * Refreshes mDurationSec from the duration boxes; called after each date or time pick.
     */
    protected void autoCalcValues() {

    	setDuration();

        if (!Utils.isEmpty(mDurationSec)) {
            
        }
    }
	
	/**
	 * Lists the entries of workoutEffortArray and stores the picked position as a string in
	 * mEffortLevel.
	 */
	private void selectEffortLevel()
	{
		if(isVisible())
		{
			final CharSequence[] items = getResources().getStringArray(R.array.workoutEffortArray);
			final TextView tLogWorkoutSaveEffortLevel = (TextView) findViewById(R.id.tLogWorkoutSaveEffortLevel);
			AlertDialog.Builder builder = new AlertDialog.Builder(LogWorkout.this);
			builder.setTitle(getString(R.string.workoutEffort));
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	mEffortLevel = item + "";
			        tLogWorkoutSaveEffortLevel.setText(items[item]);
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
        new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
            	final TextView tLogWorkoutSaveDateSelected = (TextView)findViewById(R.id.tLogWorkoutSaveDateSelected);
            	// Receives the picker's zero-based month and passes it on unchanged.
            	mDate.setDate(year, monthOfYear, dayOfMonth);
            	tLogWorkoutSaveDateSelected.setText(mDate.getDisplayDate());
            	autoCalcValues();
            }
    };

    // the callback received when the user "sets" the time in the dialog
    private TimePickerDialog.OnTimeSetListener mStartTimeTimeSetListener =
    	new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            	final TextView tLogWorkoutSaveStartTime = (TextView)findViewById(R.id.tLogWorkoutSaveStartTime);
            	// hourOfDay from the picker is 0 to 23 even though the dialog shows a 12-hour
            	// clock.
            	mStartTime.setTime(hourOfDay, minute);
            	tLogWorkoutSaveStartTime.setText(mStartTime.getDisplayTime());
            	autoCalcValues();
            }
    };

    // the callback received when the user "sets" the time in the dialog
    private TimePickerDialog.OnTimeSetListener mEndTimeTimeSetListener =
    	new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            	final TextView tLogWorkoutSaveEndTime = (TextView)findViewById(R.id.tLogWorkoutSaveEndTime);
            	// Same as the start-time listener, for the end time.
            	mEndTime.setTime(hourOfDay, minute);
            	tLogWorkoutSaveEndTime.setText(mEndTime.getDisplayTime());
            	autoCalcValues();
            }
    };
    
	@SuppressWarnings("deprecation")
	@Override
    protected void onActivityResult(int requestCode, 
                                    int resultCode, 
                                    Intent data) {

        // Handles the result when resultCode is 7 or when the base class check returns false; 7 is
        // also accepted as success for the route picker.
        if (resultCode == 7 || !checkActivityResult(resultCode, data)) {
    		TextView tLogWorkoutSaveRoute = (TextView)findViewById(R.id.tLogWorkoutSaveRoute);
            switch (requestCode) { 
                case REQUEST_ROUTE: 
                	if (resultCode == Activity.RESULT_OK 
                	        || resultCode == 7) {
                		mRouteKey = data.getStringExtra(ROUTE_KEY);
                		String routeName = data.getStringExtra(ROUTE_NAME_KEY);         	

                		// Names longer than 25 characters are cut to their first 25 followed by
                		// "...", so a 30-character name shows as 28 characters.
                		if (routeName.length() > 25) routeName = routeName.substring(0, 25) + "...";
                		tLogWorkoutSaveRoute.setText(routeName);
                    }
                    break; 
                case WORKOUT_DETAIL:
                    // A cancelled detail screen also closes this one; OK replaces the intent and
                    // reruns processIntent so the returned extras refill the form.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        finish();
                    } else if (resultCode == Activity.RESULT_OK) {
                        setIntent(data);
                        processIntent();
                    }
                    break;
            } 
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bundle is filled before being passed to super.
        super.onSaveInstanceState(saveState(outState));
   }		    

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);         
    
        // Runs after super so the values written here are the ones left in the views.
        getSaveState(savedInstanceState);
    }

         /**
          * Saves the text of every visible field plus the type ids, route key and server-format
          * date; each key must match the one read in getSaveState exactly.
          */
         private Bundle saveState(Bundle outState) {
        	TextView tLogWorkoutSaveType = (TextView)findViewById(R.id.tLogWorkoutSaveType);
        	TextView tLogWorkoutSaveSubType = (TextView)findViewById(R.id.tLogWorkoutSaveSubType);
        	EditText etLogWorkoutSaveTitle = (EditText)findViewById(R.id.etLogWorkoutSaveTitle);
    	    TextView tLogWorkoutSaveDateSelected = (TextView)findViewById(R.id.tLogWorkoutSaveDateSelected);
            EditText etLogWorkoutSaveDurationHours = (EditText)findViewById(R.id.etLogWorkoutSaveDurationHours);
            EditText etLogWorkoutSaveDurationMinutes = (EditText)findViewById(R.id.etLogWorkoutSaveDurationMinutes);
            EditText etLogWorkoutSaveDurationSeconds = (EditText)findViewById(R.id.etLogWorkoutSaveDurationSeconds);
            TextView tLogWorkoutSaveStartTime = (TextView)findViewById(R.id.tLogWorkoutSaveStartTime);
            TextView tLogWorkoutSaveEndTime = (TextView)findViewById(R.id.tLogWorkoutSaveEndTime);
            TextView tLogWorkoutSaveRoute = (TextView)findViewById(R.id.tLogWorkoutSaveRoute);
            EditText etLogWorkoutSaveSteps = (EditText)findViewById(R.id.etLogWorkoutSaveSteps);
            EditText etLogWorkoutSaveDistance = (EditText)findViewById(R.id.etLogWorkoutSaveDistance);
            EditText etLogWorkoutSaveAveragePace = (EditText)findViewById(R.id.etLogWorkoutSaveAveragePace);
            EditText etLogWorkoutSaveAverageSpeed = (EditText)findViewById(R.id.etLogWorkoutSaveAverageSpeed);
            EditText etLogWorkoutSaveCaloriesBurned = (EditText)findViewById(R.id.etLogWorkoutSaveCaloriesBurned);
            final TextView tvEffort = (TextView) findViewById(R.id.tLogWorkoutSaveEffortLevel);
            final TextView tvFelt = (TextView) findViewById(R.id.tLogWorkoutSaveWorkoutQuality);
       	    

        	outState.putString("typeName", tLogWorkoutSaveType.getText().toString());
        	outState.putString("subTypeName", tLogWorkoutSaveSubType.getText().toString());
    	    outState.putString("description", etLogWorkoutSaveTitle.getText().toString());
    	    outState.putString("date", tLogWorkoutSaveDateSelected.getText().toString());
    	    outState.putString("durationHours", etLogWorkoutSaveDurationHours.getText().toString());
    	    outState.putString("durationMinutes", etLogWorkoutSaveDurationMinutes.getText().toString());
    	    outState.putString("durationSeconds", etLogWorkoutSaveDurationSeconds.getText().toString());
    	    outState.putString("startTime", tLogWorkoutSaveStartTime.getText().toString());
    	    outState.putString("endTime", tLogWorkoutSaveEndTime.getText().toString());
    	    outState.putString("routeName", tLogWorkoutSaveRoute.getText().toString());
    	    outState.putString("steps", etLogWorkoutSaveSteps.getText().toString());
    	    outState.putString("distance", etLogWorkoutSaveDistance.getText().toString());
    	    outState.putString("caleriesBurned", etLogWorkoutSaveCaloriesBurned.getText().toString());
    	    outState.putString("effort", tvEffort.getText().toString());
    	    outState.putString("felt", tvFelt.getText().toString());
    	    outState.putString("avgPace", etLogWorkoutSaveAveragePace.getText().toString());
    	    outState.putString("avgSpeed", etLogWorkoutSaveAverageSpeed.getText().toString());
    	    outState.putString("mType", mType);
    	    outState.putString("mSubType", mSubType); 
    	    outState.putString("mDate", mDate.getServerDate());
    	    outState.putString("mRouteKey", mRouteKey);
    	    
    	    return outState;
        }
    
        /**
         * Restores the view text and ids written by saveState; mDate is parsed back from its
         * server-format string with setDate.
         */
        private void getSaveState(Bundle savedInstanceState) {
        	TextView tLogWorkoutSaveType = (TextView)findViewById(R.id.tLogWorkoutSaveType);
        	TextView tLogWorkoutSaveSubType = (TextView)findViewById(R.id.tLogWorkoutSaveSubType);
        	EditText etLogWorkoutSaveTitle = (EditText)findViewById(R.id.etLogWorkoutSaveTitle);
    	    TextView tLogWorkoutSaveDateSelected = (TextView)findViewById(R.id.tLogWorkoutSaveDateSelected);
    	    EditText etLogWorkoutSaveDurationHours = (EditText)findViewById(R.id.etLogWorkoutSaveDurationHours);
    	    EditText etLogWorkoutSaveDurationMinutes = (EditText)findViewById(R.id.etLogWorkoutSaveDurationMinutes);
            EditText etLogWorkoutSaveDurationSeconds = (EditText)findViewById(R.id.etLogWorkoutSaveDurationSeconds);
            TextView tLogWorkoutSaveStartTime = (TextView)findViewById(R.id.tLogWorkoutSaveStartTime);
            TextView tLogWorkoutSaveEndTime = (TextView)findViewById(R.id.tLogWorkoutSaveEndTime);
            TextView tLogWorkoutSaveRoute = (TextView)findViewById(R.id.tLogWorkoutSaveRoute);
            EditText etLogWorkoutSaveSteps = (EditText)findViewById(R.id.etLogWorkoutSaveSteps);
            EditText etLogWorkoutSaveDistance = (EditText)findViewById(R.id.etLogWorkoutSaveDistance);
            EditText etLogWorkoutSaveAveragePace = (EditText)findViewById(R.id.etLogWorkoutSaveAveragePace);
            EditText etLogWorkoutSaveAverageSpeed = (EditText)findViewById(R.id.etLogWorkoutSaveAverageSpeed);
            EditText etLogWorkoutSaveCaloriesBurned = (EditText)findViewById(R.id.etLogWorkoutSaveCaloriesBurned);
            final TextView tvEffort = (TextView) findViewById(R.id.tLogWorkoutSaveEffortLevel);
            final TextView tvFelt = (TextView) findViewById(R.id.tLogWorkoutSaveWorkoutQuality);

		    tLogWorkoutSaveType.setText(savedInstanceState.getString("typeName"));
		    tLogWorkoutSaveSubType.setText(savedInstanceState.getString("subTypeName"));
		    etLogWorkoutSaveTitle.setText(savedInstanceState.getString("description"));
		    tLogWorkoutSaveDateSelected.setText(savedInstanceState.getString("date"));
		    etLogWorkoutSaveDurationHours.setText(savedInstanceState.getString("durationHours"));
		    etLogWorkoutSaveDurationMinutes.setText(savedInstanceState.getString("durationMinutes"));
		    etLogWorkoutSaveDurationSeconds.setText(savedInstanceState.getString("durationSeconds"));
		    tLogWorkoutSaveStartTime.setText(savedInstanceState.getString("startTime"));
		    tLogWorkoutSaveEndTime.setText(savedInstanceState.getString("endTime"));
		    tLogWorkoutSaveRoute.setText(savedInstanceState.getString("routeName"));
		    etLogWorkoutSaveSteps.setText(savedInstanceState.getString("steps"));
		    etLogWorkoutSaveDistance.setText(savedInstanceState.getString("distance"));
		    etLogWorkoutSaveCaloriesBurned.setText(savedInstanceState.getString("caleriesBurned"));
		    tvEffort.setText(savedInstanceState.getString("effort"));
		    tvFelt.setText(savedInstanceState.getString("felt"));
		    etLogWorkoutSaveAveragePace.setText(savedInstanceState.getString("avgPace"));
		    etLogWorkoutSaveAverageSpeed.setText(savedInstanceState.getString("avgSpeed"));
		    mType = savedInstanceState.getString("mType");
		    mSubType = savedInstanceState.getString("mSubType");
		    mDate.setDate(savedInstanceState.getString("mDate"));
		    mRouteKey = savedInstanceState.getString("mRouteKey");
	   }
}
