/*
 * Runs the screen shown before a workout starts. setupViews builds a grouped list of rows for the
 * activity type, route, live tracking, sensors, tire size and social posting, and each row is
 * wired to one of the listener fields. Child screens are opened with request codes, and
 * onActivityResult refreshes the matching row and the sensor bar when they return. The
 * startingWorkout state moves to VERIFYING when Start is pressed, to LOADING when the workout
 * starts, and back to SETTINGS when it fails. Route loading is followed through RouteManager
 * callbacks into routeResponse, which updates the route row on the UI thread.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MMFSensorBar;
import com.velvadex.android.activity.components.MmfItemBase;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonDouble;
import com.velvadex.android.activity.components.MmfItemButtonSocial;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemText;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFBaseActivity;
import com.velvadex.android.api.MMFAPIProfile;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.ProfileInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.WorkoutUtils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.socialutils.SocialConnect;
import com.velvadex.android.socialutils.SocialResponse;
import com.velvadex.android.storage.RouteManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.WorkoutActivity;
import com.velvadex.android.thread.NetworkThread;
import com.ralrevio.api.WFHardwareConnector;

import java.util.LinkedList;
import java.util.List;

/**
 * The Activity class for the Recording screen before starting or resuming a
 * workout.
 */
public class RecordSetup extends MMFBaseActivity implements View.OnClickListener,
		WorkoutUtils.StartWorkout.StartWorkoutListener, RouteManager.RouteLoadingListener {

	public static final String ACTIVITY_NAME = "RecordSetup";

	/**
	 * Request codes for child screens; onActivityResult and workoutStarted tell the returning
	 * screen apart by them, so each value must stay distinct.
	 */
	private static final int START_WORKOUT = 1;
	private static final int WORKOUT_ACTIVITY = 2;
	private static final int ROUTE_ACTIVITY = 3;
	private static final int SENSORS_ACTIVITY = 4;
	private static final int FACEBOOK_SETUP = 5;
	private static final int TWITTER_SETUP = 6;
	private static final int PROFILE_STATISTICS = 7;
	/**
	 * Mode string passed to WebViewWindow.showRoute when the route screen opens after waiting for
	 * a GPS fix.
	 */
	private static final String ROUTES_MODE = "pre";
	/**
	 * Labels for the tire size radio list; listenerTireSize saves the index the user picks in this
	 * array.
	 */
	private final String[] TIRE_SIZES = TireSize.getTireSizes();

	/**
	 * Possible states of loading for this activity: <BR>
	 * - SETTINGS: not performing any load-type actions <BR>
	 * - VERIFYING: verifying a workout start request <BR>
	 * - LOADING: starting a workout
	 */
	private enum LoadingStates {
		SETTINGS, VERIFYING, LOADING
	}

	/**
	 * Read by onDestroy: while LOADING, the GPS service is left running for the recording screen
	 * that workoutStarted has just opened.
	 */
	private LoadingStates startingWorkout = LoadingStates.SETTINGS;

	private Button btnStartStop = null;
	private MMFSensorBar sensorBar = null;
	private MmfItemButton<Void> mActivityButton;
	private WorkoutActivity wa = null;
	private ListView listView = null;
	private MmfListAdapter adapter = null;
	/**
	 * Route row: an MmfItemButtonDouble when routes are tracked, otherwise a disabled MmfItemText;
	 * it is replaced in the adapter when the activity type changes.
	 */
	private MmfItemBase routes = null;
	private MmfItemButton<Void> sensors = null;
	private MmfItemButtonSocial facebook = null;
	private MmfItemButtonSocial twitter = null;
	/**
	 * Listener registered by waitForRouteLocation, kept so onDestroy can unregister it if the
	 * screen closes before a fix arrives.
	 */
	private GpsManager.LocationNotificationListener routeLocationListener = null;

	/**
	 * Wraps updateDisplay so dialog handlers can post it with runOnUiThread.
	 */
	protected Runnable updateDisplay = new Runnable() {
		@Override
		public void run() {
			updateDisplay();
		}
	};

	/**
	 * Opens the activity type picker; its result returns under WORKOUT_ACTIVITY.
	 */
	protected MmfItemButton.OnClickListener<Void> listenerWorkoutType = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			WorkoutActivities.show(WORKOUT_ACTIVITY, RecordSetup.this);
			return true;
		}
	};

	/**
	 * Picks how to reach the route screen from the last rough location: with a location it opens
	 * Routes directly, with none but GPS on it waits for a fix, and with GPS off it offers the
	 * location settings.
	 */
	protected MmfItemButton.OnClickListener<Void> listenerRoute = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			Location l = GpsManager.getInstance().getLastRoughLocation(RecordSetup.this);
			if (l == null) {
				if (GpsManager.isGPSEnabled(RecordSetup.this)) {
					waitForRouteLocation();
				} else {
					// No GPS Info. Show Error message and goto GPS Settings
					MmfLogger.error("Cannot get valid GPS location");

					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// BUTTON1 is the positive button, here the GPS settings one; the
							// display is refreshed whichever button is pressed.
							if (which == DialogInterface.BUTTON1) {
								Intent intent = new Intent(
										android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								// Request code 0 matches none of the cases in onActivityResult's
								// switch.
								startActivityForResult(intent, 0);
							}
							runOnUiThread(updateDisplay);
						}
					};
					AlertDialog.Builder builder = new AlertDialog.Builder(
							RecordSetup.this);
					builder.setTitle(R.string.error);
					builder.setMessage(R.string.noGpsForRoutes);
					builder.setPositiveButton(R.string.gpsSettingsTitle,
							listener);
					builder.setNeutralButton(R.string.cancel, listener);
					AlertDialog alert = builder.create();
					alert.show();
				}
			} else {
				// Route type comes from stored user info, while the activity type id comes from
				// the current workout activity.
				int routeTypeId = UserInfo
						.getUserInfoDataInt("workoutActivityRouteTypeId");
				Routes.show(MMFAPIRoutes.RouteMode.PREWORKOUT, routeTypeId,
						wa.activityTypeId, ROUTE_ACTIVITY, RecordSetup.this);
			}
			return true;
		}
	};

	/**
	 * Clears the chosen route and resets the row to the new-route text with its remove icon
	 * hidden. This listener is only attached to the double-button route row, so the casts hold.
	 */
	protected MmfItemButton.OnClickListener<Void> listenerRemoveRoute = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			RouteManager.removeRoute();
			if (routes != null) {
				((MmfItemButtonDouble) routes).setSecondaryIconHidden();
				((MmfItemButtonDouble) routes).setExtraText(getRoute());
				adapter.notifyDataSetChanged();
			}
			return true;
		}
	};

	/**
	 * Saves the toggle and refreshes the sensor bar's live icon so the two stay in step.
	 */
	protected MmfItemToggleButton.OnToggleListener listenerLivetrackingFeedback = new MmfItemToggleButton.OnToggleListener() {
		@Override
		public void onToggle(View v, boolean isChecked) {
			UserInfo.setLiveTracking(isChecked);
			sensorBar.updateLiveIcon();
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerSensors = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			SensorSettings.show(SENSORS_ACTIVITY, RecordSetup.this);
			return true;
		}
	};

	protected MmfItemRadioList.OnClickListener listenerTireSize = new MmfItemRadioList.OnClickListener() {
		@Override
		public void onClick(int which) {
			TireSize.saveTireSize(which);
		}
	};

	/**
	 * Primary click on the Facebook row opens its settings under FACEBOOK_SETUP; the row's
	 * secondary click goes to listenerFacebookSecond.
	 */
	protected MmfItemButton.OnClickListener<Void> listenerFacebook = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			SocialSettings.show(ProviderList.Provider.FACEBOOK, FACEBOOK_SETUP,
					RecordSetup.this);
			return true;
		}
	};

	/**
	 * Secondary click carries the new posting flag; the list and Facebook icon are refreshed at
	 * once, even while a login started by genericSocialSecondaryListener is still running.
	 */
	protected MmfItemButton.OnClickListener<Boolean> listenerFacebookSecond = new MmfItemButton.OnClickListener<Boolean>() {
		@Override
		public boolean onClick(View v, Boolean data) {
			genericSocialSecondaryListener(ProviderList.Provider.FACEBOOK, v, data);
			adapter.notifyDataSetChanged();
			sensorBar.updateFacebookIcon();
			return true;
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerTwitter = new MmfItemButton.OnClickListener<Void>() {
		@Override
		public boolean onClick(View v, Void data) {
			SocialSettings.show(ProviderList.Provider.TWITTER, TWITTER_SETUP,
					RecordSetup.this);
			return true;
		}
	};

	/**
	 * Same as the Facebook secondary handler, for Twitter.
	 */
	protected MmfItemButton.OnClickListener<Boolean> listenerTwitterSecond = new MmfItemButton.OnClickListener<Boolean>() {
		@Override
		public boolean onClick(View v, Boolean data) {
			genericSocialSecondaryListener(ProviderList.Provider.TWITTER, v, data);
			adapter.notifyDataSetChanged();
			sensorBar.updateTwitterIcon();
			return true;
		}
	};

	/**
	 * Convienience method for creating a new intent for this activity.
	 * 
	 * @param caller
	 *            The activity creating this activity.
	 * @return An intent for starting this activity
	 */
	public static Intent createIntent(Activity caller) {
		return new Intent(caller, RecordSetup.class);
	}

	/**
	 * Convienience method for starting this activity.
	 * 
	 * @param caller
	 *            The activity starting this activity.
	 */
	public static void show(Activity caller) {
		// Starts the screen without forwarding its result.
		RecordSetup.show(false, caller);
	}

	/**
	 * Convienience method for starting this activity.
	 * 
	 * @param forwardResult
	 *            Whether the activity result of this activity should be
	 *            forwarded back to the previous activity
	 * @param caller
	 *            The activity starting this activity.
	 */
	public static void show(boolean forwardResult, Activity caller) {
		Intent i = createIntent(caller);
		if (forwardResult) {
			// With FLAG_ACTIVITY_FORWARD_RESULT, this screen's result goes to whatever activity is
			// waiting for the caller's result, not to the caller.
			i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		}
		caller.startActivity(i);
	}

	/**
	 * Convienience method for starting this activity.
	 * 
	 * @param requestCode
	 *            The requestCode to identify result
	 * @param caller
	 *            The activity starting this activity.
	 */
	public static void show(int requestCode, Activity caller) {
		// The result returns to the caller's onActivityResult under requestCode.
		caller.startActivityForResult(createIntent(caller), requestCode);
	}

	public RecordSetup() {
		// Hands the layout resource to the base activity.
		super(R.layout.recordsetup);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Update screen if not enough information is available
		ProfileInfo profile = MMFApplication.userProfileInfo;
		// The profile statistics page opens only when a profile exists, the skip flag is unset,
		// and height is not positive or weight is below 1; for example, height 0 with weight 70
		// opens it.
		if (profile == null) {
			MmfLogger.error("Profile is null");
		} else if (UserInfo.getUserInfoDataBoolean("skipProfilePrompt")) {
			MmfLogger.error("Skip prompt is true");
		} else if (profile.getHeight() <= 0 || profile.getWeight() < 1) {
			MmfLogger.error("Goto Profile Statistics");
			WebViewWindow.showUserProfile(PROFILE_STATISTICS, this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The GPS service runs only while the stored workout activity tracks routes.
		if (UserInfo
				.getUserInfoDataBoolean("workoutActivityForRoutes")) {
			GpsManager.getInstance().startService(this);
		} else {
			GpsManager.getInstance().stopService(this);
		}

		// Created here if absent, so each resume can refresh the GPS indicator from the last known
		// location.
		if (sensorBar == null)
			sensorBar = setupSensorBar();
		sensorBar.updateGPSWithLastLocation();
	}

	@Override
	public void onDestroy() {
		// Unregisters this screen from RouteManager and from any pending location wait, so their
		// callbacks no longer reach it.
		RouteManager.removeListener(this);
		if (routeLocationListener != null) {
			GpsManager.removeLocationNotificationListener(routeLocationListener);
			routeLocationListener = null;
		}
		// GPS keeps running only when handing off to a starting workout or while one is recording.
		if (startingWorkout != LoadingStates.LOADING
				&& !RecordTimer.isRecordingWorkout()) {
			GpsManager.getInstance().stopService(this);
		}

		if (sensorBar != null) {
			sensorBar.tearDownView();
		}

		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back always goes to the dashboard and closes this screen.
		Dashboard.show(this);
		finish();
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		wa = WorkoutActivity.getUsersWorkoutActivity(this);

		// A one-time step: posting is turned on for each provider already registered with Gigya,
		// then the flag is cleared so later visits keep the user's choice.
		if (UserInfo
				.getUserInfoDataBoolean("smartDetectSocialNetworks")) {
			if (GigyaConnection.isRegistered(ProviderList.Provider.FACEBOOK)) {
				UserInfo.setSoicalAllowPost(ProviderList.Provider.FACEBOOK, true);
			}
			if (GigyaConnection.isRegistered(ProviderList.Provider.TWITTER)) {
				UserInfo.setSoicalAllowPost(ProviderList.Provider.TWITTER, true);
			}
			UserInfo.setUserInfoDataBoolean(
					"smartDetectSocialNetworks", false);
		}

		RelativeLayout lRecordSetupTitle = (RelativeLayout) findViewById(R.id.lRecordSetupTitle);
		// The title views are optional in the layout, so each is styled only if present.
		if (lRecordSetupTitle != null) {
			lRecordSetupTitle.setBackgroundResource(Branding.headerBkrdId);
		}

		ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
		if (ivTitleImage != null) {
			ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		}

		sensorBar = setupSensorBar();
		RelativeLayout lSettingsBody = (RelativeLayout) findViewById(R.id.lRecordSetupBody);
		lSettingsBody.setBackgroundResource(Branding.bkrdRes);
		btnStartStop = (Button) findViewById(R.id.btnStartStop);
		btnStartStop.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.lvRecordSetupList);
		if (listView != null) {

			List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();
			MmfItemGroup workoutInfo = new MmfItemGroup(this);

			// Kept in a field so onActivityResult can update its text after a new activity type is
			// chosen.
			mActivityButton =  new MmfItemButton<Void>(this, getString(R.string.activity), wa.activityTypeName,
					listenerWorkoutType);
			workoutInfo.addItem(mActivityButton);
			
			routes = getRoutesItem();
			workoutInfo.addItem(routes);

			// For brand 10 the live tracking row is left out, as is the social group below.
			if (AppConfig.getBrand() != 10){
				workoutInfo.addItem(new MmfItemToggleButton(this, getString(R.string.liveTracking), UserInfo.getLiveTracking(),
						listenerLivetrackingFeedback));
			}
			groups.add(workoutInfo);

			// The equipment group appears only with ANT or Bluetooth LE support; the tire size row
			// needs ANT specifically.
			boolean hasAnt = WFHardwareConnector.hasAntSupport(this);
			boolean hasBtle = HwSensorController.hasBTLESupport(this);
			if (hasAnt || hasBtle) {
				MmfItemGroup equipment = new MmfItemGroup(this,
						getString(R.string.equipment));
				sensors = new MmfItemButton<Void>(this, getString(R.string.sensorsettings),
						Utils.getSensorText(), listenerSensors);
				equipment.addItem(sensors);
				if (hasAnt) {
					equipment
							.addItem(new MmfItemRadioList(this,
									getString(R.string.tiresize), TIRE_SIZES,
									TireSize.getSelectedTire(),
									listenerTireSize));
				}
				groups.add(equipment);
			}

			MmfItemGroup social = new MmfItemGroup(this,
					getString(R.string.socialposting));
			// The social rows are created for every brand, even when they are not added to the
			// list.
			facebook = new MmfItemButtonSocial(this, ProviderList.Provider.FACEBOOK,
					listenerFacebook, listenerFacebookSecond);
			twitter = new MmfItemButtonSocial(this, ProviderList.Provider.TWITTER,
					listenerTwitter, listenerTwitterSecond);

			// this brand hides the social component by leaving it out of the list of groups
			if (AppConfig.getBrand() != 10){
				social.addItem(facebook);
				social.addItem(twitter);
				groups.add(social);
			}
			// The adapter also serves as the list's item-click and touch listener.
			adapter = new MmfListAdapter(this, 5,
					groups);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(adapter);
			listView.setOnTouchListener(adapter);

			// Warnings run after the list is built, so a dialog opens over the finished screen.
			loadScreenWarnings();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Removes item id 3 from the base menu; the menu is shown only if visible items remain.
		menu.removeItem(3);
		return menu.hasVisibleItems();
	}

	@Override
	public void onClick(View v) {
		// Marks VERIFYING and shows the pressed background; workoutStarted or a START_WORKOUT
		// result later advances or resets both.
		if (v == btnStartStop) {
			startingWorkout = LoadingStates.VERIFYING;
			btnStartStop
					.setBackgroundResource(R.drawable.common_pre_rec_wrkout_sel);
			WorkoutUtils.StartWorkout.startWorkout(START_WORKOUT, this, this);
		}
	}

	@Override
	public void workoutStarted(boolean started) {
		// On success, LOADING is set before finish so onDestroy leaves GPS on. The recording
		// screen is opened with forwardResult true, so its result goes to this screen's caller.
		if (started) {
			startingWorkout = LoadingStates.LOADING;
			RecordWorkout.show(true, this);
			finish();
		} else {
			btnStartStop.setBackgroundResource(R.drawable.common_pre_rec_wrkout);
			startingWorkout = LoadingStates.SETTINGS;
		}
	}

	@Override
	public void routeResponse(final int state, final String name,
			final String key, String id) {
		// Ignored when there is no route row or the screen is hidden. Updates are posted with
		// runOnUiThread: state 0 shows the new-route text, 2 shows the given name with the remove
		// icon, -1 shows the download-failed text, and any other state is ignored.
		if (routes == null || !isVisible())
			return;

		switch (state) {
		case 0:
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((MmfItemButtonDouble) routes).setSecondaryIconHidden();
					((MmfItemButtonDouble) routes)
							.setExtraText(getString(R.string.newRoute));
					updateDisplay();
				}
			});
			break;

		case 2:
			final String routeName = name;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((MmfItemButtonDouble) routes).setSecondaryIconVisible();
					((MmfItemButtonDouble) routes).setExtraText(routeName);
					updateDisplay();
				}
			});
			break;

		case -1:
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((MmfItemButtonDouble) routes).setSecondaryIconHidden();
					((MmfItemButtonDouble) routes)
							.setExtraText(getString(R.string.downloadRouteFailed));
					updateDisplay();
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * Performs initialization of the sensor bar.
	 */
	protected MMFSensorBar setupSensorBar() {
		// Builds a sensor bar that shows all icons inside the record screen's sensor bar layout.
		RelativeLayout lRecordWorkoutSensorBar = (RelativeLayout) findViewById(R.id.lRecordWorkoutSensorBar);
		MMFSensorBar bar = new MMFSensorBar(this);
		bar.setShowAllIcons(true);
		bar.setupView(lRecordWorkoutSensorBar);
		return bar;
	}

	/**
	 * Falls back to the new-route text when no route name is stored.
	 */
	protected String getRoute() {
		String routeName = RouteManager.getRouteName();
		if (Utils.isEmpty(routeName))
			routeName = getString(R.string.newRoute);
		return routeName;
	}

	/**
	 * When routes are tracked, states -1 and 0 clear any route, and state 1 registers this screen
	 * for a later routeResponse. The row shows the route name, and its remove icon is hidden when
	 * no name is stored. Otherwise a disabled text row is returned and any route is cleared.
	 */
	protected MmfItemBase getRoutesItem() {
		if (UserInfo
				.getUserInfoDataBoolean("workoutActivityForRoutes")) {
			switch (RouteManager.getRouteState()) {
			case -1:
			case 0:
				RouteManager.removeRoute();
				break;
			case 1:
				RouteManager.addListener(this);
				break;
			default:
				break;
			}

			MmfItemButtonDouble mibd = new MmfItemButtonDouble(this,
					getString(R.string.route), getRoute(), listenerRoute,
					listenerRemoveRoute);
			mibd.setSecondaryIcon(getResources().getDrawable(R.drawable.remove));
			if (Utils.isEmpty(RouteManager.getRouteName()))
				mibd.setSecondaryIconHidden();
			return mibd;
		} else {
			MmfItemText item = new MmfItemText(this, getString(R.string.route),
					getString(R.string.notTrackable));
			item.setNormalBackgroundResource(R.color.mmfBackgroundDisabled);
			RouteManager.removeRoute();
			return item;
		}
	}

	/**
	 * Shows a cancelable progress dialog and registers a one-shot location listener. The first fix
	 * opens the route web view at that location under ROUTE_ACTIVITY; cancelling unregisters the
	 * listener instead.
	 */
	protected void waitForRouteLocation() {
		loadingDialog = ProgressDialog.show(this, getString(R.string.loading),
				getString(R.string.gettingGpsLocation), true);
		GpsManager.LocationNotificationListener listener = new GpsManager.LocationNotificationListener() {
			@Override
			public void onLocationChange(Context c, Location l) {
				// Unregisters first so only one fix is handled.
				GpsManager.removeLocationNotificationListener(this);
				int routeTypeId = UserInfo
						.getUserInfoDataInt("workoutActivityRouteTypeId");
				loadingDialog.dismiss();
				WebViewWindow.showRoute(l, routeTypeId, ROUTES_MODE,
						ROUTE_ACTIVITY, RecordSetup.this);
			}
		};

		loadingDialog.setCancelable(true);
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				GpsManager.removeLocationNotificationListener(listener);
				runOnUiThread(updateDisplay);
				loadingDialog.dismiss();
			}
		});

		GpsManager.registerLocationNotificationListener(listener);
		// Stored so onDestroy can unregister it.
		routeLocationListener = listener;
	}

	/**
	 * Needs sensorBar and adapter, which setupViews creates.
	 */
	protected void updateDisplay() {
		sensorBar.updateFacebookIcon();
		sensorBar.updateTwitterIcon();
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The body runs when resultCode is 3 or checkActivityResult returns false; whenever it
		// runs, the list is refreshed and the warnings are checked again at the end.
		if (resultCode == 3 || !checkActivityResult(resultCode, data)) {
			switch (requestCode) {
			case START_WORKOUT:
				btnStartStop
						.setBackgroundResource(R.drawable.common_pre_rec_wrkout);
				startingWorkout = LoadingStates.SETTINGS;
				break;
			case WORKOUT_ACTIVITY:
				// On OK, saves the chosen activity and updates its row. The route row is rebuilt
				// because getRoutesItem re-reads the route tracking setting and route state, and
				// swap puts the new row in the old one's place.
				if (resultCode == RESULT_OK) {
					wa = (WorkoutActivity) data
							.getSerializableExtra("WorkoutActivity");
					WorkoutActivity.saveWorkoutActivity(wa);
					mActivityButton.setExtraText(wa.activityTypeName);
					MmfItemBase newRoutes = getRoutesItem();
					adapter.swap(routes, newRoutes);
					routes = newRoutes;
				}
				break;
			case ROUTE_ACTIVITY:
				// State 1 registers for a later routeResponse, then falls through to show the
				// current name with the remove icon, as state 2 does; states -1 and 0 clear the
				// route.
				switch (RouteManager.getRouteState()) {
				case -1:
				case 0:
					RouteManager.removeRoute();
					((MmfItemButtonDouble) routes).setSecondaryIconHidden();
					((MmfItemButtonDouble) routes).setExtraText(getString(R.string.newRoute));
					break;
				case 1:
					RouteManager.addListener(this);
					// fall through
				case 2:
					((MmfItemButtonDouble) routes).setSecondaryIconVisible();
					((MmfItemButtonDouble) routes).setExtraText(RouteManager
							.getRouteName());
					break;
				}
				break;
			case SENSORS_ACTIVITY:
				sensorBar.updateSensorIcons();
				sensors.setExtraText(Utils.getSensorText());
				break;
			case FACEBOOK_SETUP:
				sensorBar.updateFacebookIcon();
				break;
			case TWITTER_SETUP:
				sensorBar.updateTwitterIcon();
				break;
			case PROFILE_STATISTICS:
			{
				// Fetches the profile again after the user edits their statistics.
				NetworkThread.getInstance().execute(getApplicationContext(),
						new MMFAPIProfile.GetProfileInfo(),
						null, null, true);
				break;
			}
			default:
				break;
			}

			adapter.notifyDataSetChanged();
			loadScreenWarnings();
		}
	}

	/**
	 * Generic handling of clicking on the link for Facebook or Twitter
	 */
	private void genericSocialSecondaryListener(ProviderList.Provider p, View v, Boolean data) {
		// Null data counts as off. The posting flag is saved first; when it is turned on for a
		// provider not yet registered with Gigya, a login starts and gigyaListener handles its
		// progress and result.
		Boolean active = false;
		if (data != null)
			active = data;
		UserInfo.setSoicalAllowPost(p, active);

		if (active != null && active && !GigyaConnection.isRegistered(p)) {
			GigyaConnection.getInstance(RecordSetup.this).login(p,
					gigyaListener);
		}
	}

	/**
	 * With routes tracked and GPS not ready for a workout, asks on every call whether to open
	 * location settings. Otherwise the non-trackable warning shows once, because its flag is
	 * stored before the dialog appears.
	 */
	protected void loadScreenWarnings() {
		if (UserInfo
				.getUserInfoDataBoolean("workoutActivityForRoutes")) {
			if (!GpsManager.isGpsAvailableForWorkout(this)) {
				String noLocationText = getString(R.string.noLocationSettingsRoutes);
				String accuracyText = getString(R.string.bestAccuracy);
				String gotoSettingsText = getString(R.string.gotoLocationSettings);
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON1) {
							Intent intent = new Intent(
									android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivityForResult(intent, 0);
						}
					}
				};
				AlertDialog dialog = new AlertDialog.Builder(RecordSetup.this)
						.create();
				dialog.setTitle(getString(R.string.gpsSettingsTitle));
				dialog.setMessage(noLocationText + " " + accuracyText + " "
						+ gotoSettingsText);
				// setButton sets the positive button, so yes matches BUTTON1 in the listener and
				// opens the location settings.
				dialog.setButton(getString(R.string.yes), listener);
				dialog.setButton2(getString(R.string.no), listener);
				dialog.setCancelable(true);
				dialog.show();
			}
		} else if (!UserInfo
				.getUserInfoDataBoolean("warnNonTrackable")) {
			UserInfo.setUserInfoDataBoolean("warnNonTrackable", true);
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			};
			AlertDialog dialog = new AlertDialog.Builder(RecordSetup.this)
					.create();
			dialog.setTitle(getString(R.string.warning));
			dialog.setMessage(getString(R.string.nonTrackableWarning,
					Branding.txtTitle));
			dialog.setButton(getString(R.string.ok), listener);
			dialog.setCancelable(true);
			dialog.show();
		}
	}

	/**
	 * Shared by waitForRouteLocation and both response listeners; each of the listeners checks
	 * that it is showing before dismissing it.
	 */
	private ProgressDialog loadingDialog = null;
	/**
	 * Shows a progress dialog while a login runs, then dismisses it and refreshes. A non-zero
	 * error code shows an alert, using a generic connection message when the returned one is
	 * empty.
	 */
	private GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener() {

		@Override
		public void postCanceled() {
			try {
				if (loadingDialog != null && loadingDialog.isShowing())
					loadingDialog.dismiss();
				updateDisplay();
			} catch (Exception e) {
				MmfLogger.error("", e);
			}
		}

		@Override
		public void postStarted() {
			loadingDialog = ProgressDialog.show(RecordSetup.this,
					getString(R.string.loading), "", true);
		}

		@Override
		public void response(GigyaResponse resp) {
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			updateDisplay();
			if (resp.getErrorCode() != 0) {
				String msg = resp.getErrorMessage();
				if (msg.length() == 0)
					msg = getString(R.string.gigyaConnectionError);
				AlertDialog ad = Utils.getAlertWindow(getString(R.string.error),
						msg, RecordSetup.this);
				ad.show();
			}
		}
	};

	/**
	 * Only dismisses a showing loading dialog and refreshes the display on a response; start and
	 * cancel do nothing.
	 */
	private SocialConnect.ResponseListener responseListener = new SocialConnect.ResponseListener() {

		@Override
		public void postCanceled() {

		}

		@Override
		public void postStarted() {

		}

		@Override
		public void response(SocialResponse resp) {
			if (loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			updateDisplay();
		}
	};
}
