/*
 * Builds and drives the app settings screen. onCreateViewSafe inflates the layout, finds each row
 * and attaches a listener. Most listeners either open another screen through the host activity or
 * write a switch state into recordSettingsStorage. onStartSafe runs a loader that fills the voice
 * feedback and unsynced-workout rows, and onResumeSafe copies stored values and the user's
 * measurement system back into the controls. Logout is a chain of tasks: a check for pending
 * workouts, then an optional save, then LogoutTask, with the logout button disabled while the
 * chain runs.
 */
package com.velvadex.android.activity.settings.appsettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SettingItem.ImageSettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem;
import com.velvadex.android.activity.components.SettingItem.SettingsGroup;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.connection.ConnectionFragment;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.TireSizeDialog;
import com.velvadex.android.activity.notificationsettings.NotificationSettingsFragment;
import com.velvadex.android.activity.settings.DelayTimerSettingFragment;
import com.velvadex.android.activity.settings.HrZonesSettingFragment;
import com.velvadex.android.activity.settings.VoiceFeedbackFragment;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.record.RecordStartDelay;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.googlefit.GoogleFitManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.user.UserSettingsHelper;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class SettingsFragment extends Hilt_SettingsFragment {

	// Injections
	@ForApplication @Inject UserManager userManager;
	/**
	 * Used in two places: LogoutTask cancels auto-detect and auto-connect through it, and the
	 * units save callback tells it that the measurement system changed.
	 */
	@Inject DeviceManagerWrapper deviceManagerWrapper;
	@Inject UserSettingsHelper userSettingsHelper;
	/**
	 * Read only by the logout click, which refuses to log out while a workout is recording.
	 */
	@Inject RecordTimer recordTimer;
	/**
	 * Backing store for the screen-on, Google Fit, POI, speed override, auto-pause and start-delay
	 * rows. onResumeSafe reads these values and the toggle methods write them.
	 */
	@Inject RecordSettingsStorage recordSettingsStorage;
	@Inject MmfSystemTime mmfSystemTime;
	/**
	 * Shared by the logout chain: one task lists pending workouts, one saves them, and LogoutTask
	 * deletes them all.
	 */
	@Inject PendingWorkoutManager pendingWorkoutManager;
	@Inject SupportManager supportManager;
	@Inject GoogleFitManager fitManager;
	@Inject WorkoutDataSource workoutDataSource;
	@ForApplication @Inject VoiceSettingsDataSource voiceSettingsDataSource;
	@Inject PremiumManager premiumManager;
	@Inject Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;
	/**
	 * Read only to show On or Off on the push notification row.
	 */
	@Inject CloudMessagingManager gcmManager;
	/**
	 * Gates two rows: the change password group and the developer options entry.
	 */
	@Inject RolloutManager rolloutManager;
	@Inject UaExceptionHandler uaExceptionHandler;

	// Views
	private SettingsGroup accountSettingsGroup;
	private SettingItem changePassword;
	private SettingItem voiceFeedback;
	private SettingItem recordCountdown;
	private Spinner units;
	private SettingSwitchItem speedOverride;
	private SettingSwitchItem autoPause;
	private SettingSwitchItem screenOn;
	private SettingSwitchItem fitEnabled;
	/**
	 * The most recently shown tire dialog. It is kept so that a new tap or onPauseSafe can dismiss
	 * it before anything else happens.
	 */
	private TireSizeDialog tireDialog;
	private SettingItem tireSize;
	private Button logoutButton;
	private TextView settingsBuildVersion;
	/**
	 * The three task fields are null when no task of that kind exists. They are created on demand,
	 * reused if already set, and cancelled and cleared in onDestroySafe.
	 */
	private MyGetPendingWorkoutTask getPendingWorkoutTask;
	private LogoutTask logoutTask;
	private MySavePendingWorkoutTask savePendingWorkoutTask;
	private SettingItem privacy;
	private ImageSettingItem hrZones;
	private SettingItem unsyncedWorkouts;
	private SettingSwitchItem poiEnabled;
	private SettingItem pushNotifications;

	// Local
	private User currentUser;
	/**
	 * Stays null until MyDataLoader finishes its first load. For this reason both onResumeSafe and
	 * updateFeedbackText check it before use.
	 */
	private VoiceSettings voiceSettings;
	// true while the spinner selection is being set programmatically
	private boolean unitInitialCheck;

	/**
	 * The screen takes no arguments, so callers pass an empty bundle to the host's show method.
	 */
	public static Bundle createArgs() {
		return new Bundle();
	}

	/**
	 * Do as little as possible to define fragment.  I.E, getting profile / intializing globals
	 */
	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		// Read once here, and onResumeSafe uses it to place the units spinner.
		// saveUserUnitsPreference fetches a fresh user instead of using this field.
		currentUser = userManager.getCurrentUser();
	}

	/**
	 * Only wires views and listeners. Row values are filled later by onResumeSafe and by
	 * MyDataLoader once its load completes.
	 */
	@Override
	public View onCreateViewSafe(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		getHostActivity().setContentTitle(R.string.settings);

		accountSettingsGroup = (SettingsGroup) view.findViewById(R.id.accountSettingsGroup);
		// The whole account group is hidden unless the rollout enables the change password
		// setting.
		accountSettingsGroup.setVisibility(rolloutManager.shouldEnableChangePasswordSetting() ? View.VISIBLE : View.GONE);
		changePassword = (SettingItem) view.findViewById(R.id.changePassword);
		changePassword.setOnClickListener(new ChangePasswordClickListener());

		voiceFeedback = (SettingItem) view.findViewById(R.id.voiceFeedback);
		voiceFeedback.setOnClickListener(new VoiceFeedbackClickListener());

		recordCountdown = (SettingItem) view.findViewById(R.id.recordCountdown);
		recordCountdown.setOnClickListener(new RecordCountdownClickListener());

		// Set up units spinner
		View unitsLayout = view.findViewById(R.id.unitsLayout);
		// Tapping anywhere in the units row opens the spinner's dropdown through
		// MyUnitsClickListener.
		unitsLayout.setOnClickListener(new MyUnitsClickListener());

		units = (Spinner) view.findViewById(R.id.UnitsItem);
		// The order of entries in R.array.units must match the positions used here and in
		// onResumeSafe: 0 imperial, 1 metric, 2 hybrid.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.units, R.layout.settings_spinner_text);
		adapter.setDropDownViewResource(R.layout.spinner_text_dropdown);

		units.setAdapter(adapter);
		units.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//if it's the builtin call when created, do nothing and allow movement
				if (unitInitialCheck) {
					// The flag is consumed once. The callback that follows a programmatic
					// setSelection clears it and saves nothing, so the next callback is treated as
					// a user pick.
					unitInitialCheck = false;
				} else {
					// Example: picking position 2 calls saveUserUnitsPreference(HYBRID). A
					// position outside 0 to 2 falls through the switch and saves nothing.
					switch (position) {
						case 0:
							saveUserUnitsPreference(MeasurementSystem.IMPERIAL);
							break;
						case 1:
							saveUserUnitsPreference(MeasurementSystem.METRIC);
							break;
						case 2:
							saveUserUnitsPreference(MeasurementSystem.HYBRID);
							break;
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				//no-op
			}
		});

		speedOverride = (SettingSwitchItem) view.findViewById(R.id.speedOverride);
		speedOverride.setOnSettingsChangedListener(new SpeedOverrideChangedListener());

		autoPause = (SettingSwitchItem) view.findViewById(R.id.autoPause);
		autoPause.setOnSettingsChangedListener(new AutoPauseChangedListener());

		screenOn = (SettingSwitchItem) view.findViewById(R.id.screenOn);
		screenOn.setOnSettingsChangedListener(new ScreenOnChangedListener());

		fitEnabled = (SettingSwitchItem) view.findViewById(R.id.googleFit);
		fitEnabled.setOnSettingsChangedListener(new FitOnChangedListener());

		poiEnabled = (SettingSwitchItem) view.findViewById(R.id.poiToggle);
		poiEnabled.setOnSettingsChangedListener(new PoiOnChangedListener());

		View sensor = view.findViewById(R.id.sensor);
		sensor.setOnClickListener(new SensorClickListener());

		tireSize = (SettingItem) view.findViewById(R.id.bikeTires);
		tireSize.setOnClickListener(new TireSizeClickListener());

		privacy = (SettingItem) view.findViewById(R.id.privacy);
		privacy.setOnClickListener(new PrivacyClickListener());

		pushNotifications = (SettingItem) view.findViewById(R.id.pushNotification);
		pushNotifications.setOnClickListener(new PushNotificationClickListener());

		unsyncedWorkouts = (SettingItem) view.findViewById(R.id.unsyncedWorkouts);
		unsyncedWorkouts.setOnClickListener(new UnsyncedWorkoutClickListener());

		View email = view.findViewById(R.id.email);
		email.setOnClickListener(new EmailClickListener());

		View privacyPolicy = view.findViewById(R.id.privacyPolicy);
		privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener());

		View termsOfService = view.findViewById(R.id.termsOfService);
		termsOfService.setOnClickListener(new TermsOfUseClickListener());

		View reportIssue = view.findViewById(R.id.reportIssue);
		reportIssue.setOnClickListener(new ReportIssueClickListener());

		logoutButton = (Button) view.findViewById(R.id.logoutButton);
		logoutButton.setOnClickListener(new LogoutClickListener());

		settingsBuildVersion = (TextView) view.findViewById(R.id.settingsBuildVersion);
		// Release builds show only the version name. Other builds append the code in brackets, so
		// code 42 shows the name followed by " (42)".
		if (appConfig.isRelease()) {
			settingsBuildVersion.setText(appConfig.getVersionName());
		} else {
			settingsBuildVersion.setText(appConfig.getVersionName() + " (" + appConfig.getVersionCode() + ")");
		}
		// Nine quick taps on the version text open the debug settings screen; see
		// BuildVersionOnCLickListener.
		settingsBuildVersion.setOnClickListener(new BuildVersionOnCLickListener());

		hrZones = (ImageSettingItem) view.findViewById(R.id.hrZonesSettingItem);
		//Free user
		if (!premiumManager.isPremiumFeatureEnabled()) {
			// Free users see a flame icon on the row. The row stays clickable, and
			// HeartRateZonesClickListener sends them to the upgrade screen.
			hrZones.setSettingIcon(R.drawable.mvp_flame);
		}
		hrZones.setOnClickListener(new HeartRateZonesClickListener());
		SettingItem developerSettings = (SettingItem) view.findViewById(R.id.developerOptions);
		// Developer options are clickable only when this rollout variant equals "granted". In
		// every other case the row is hidden.
		if (rolloutManager.variantNameEquals("mmf_dev_menu_access_by_user_id", "granted")) {
			developerSettings.setOnClickListener(new OnDeveloperSettingsClickListener());
		} else {
			developerSettings.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onStartSafe() {
		// A new loader runs on every start, so the unsynced count and voice feedback text refresh
		// after the user returns from a sub-screen.
		new MyDataLoader().execute();
	}

	@Override
	public void onResumeSafe() {
		getHostActivity().setAds(getAnalyticsKey(), null);

		// Before the first load finishes this is skipped. The loader's onPostExecute then sets the
		// text itself.
		if (voiceSettings != null) {
			updateFeedbackText();
		}
		updateDelayTimer();

		screenOn.setChecked(recordSettingsStorage.isScreenOn());
		fitEnabled.setChecked(recordSettingsStorage.getGoogleFitEnabled());
		poiEnabled.setChecked(recordSettingsStorage.isPoiEnabled());
		fitEnabled.setChecked(recordSettingsStorage.getGoogleFitEnabled());
		// Recorded before the setSelection calls below. The flag is set after them only when a
		// selection callback will follow, so the listener treats it as programmatic and skips
		// saving. The listener clears it on that callback, so later user picks are saved.
		int previousUnitPosition = units.getSelectedItemPosition();
		// A measurement system other than these three leaves the spinner at its current position.
		switch (currentUser.getDisplayMeasurementSystem()) {
			case IMPERIAL:
				units.setSelection(0);
				break;
			case METRIC:
				units.setSelection(1);
				break;
			case HYBRID:
				units.setSelection(2);
				break;
		}
		// A spinner not yet laid out reports its selection on its first layout.
		unitInitialCheck = !units.isLaidOut() || units.getSelectedItemPosition() != previousUnitPosition;
		speedOverride.setChecked(recordSettingsStorage.isSpeedOverride());
		autoPause.setChecked(recordSettingsStorage.isUseAutoPause());
		tireSize.setSettingText(TireSize.getSelectedTireDisplayName(appContext));
		// The row only shows the state. Changing it happens in NotificationSettingsFragment, which
		// PushNotificationClickListener opens.
		pushNotifications.setSettingText(gcmManager.isCloudMessagingEnabled() ? R.string.on : R.string.off);
		checkGoogleFitEnabled();

		poiEnabled.setChecked(recordSettingsStorage.isPoiEnabled());
	}

	@Override
	public void onPauseSafe() {
		// The tire dialog is closed when the screen pauses. A later tap on the tire row builds a
		// fresh one.
		if (tireDialog != null) {
			tireDialog.dismiss();
		}
	}

	@Override
	public void onDestroySafe() {
		// Each task is cancelled if present and its field set to null. The lazy checks in logout,
		// startLogoutTask and the save button then build new tasks.
		if (getPendingWorkoutTask != null) {
			getPendingWorkoutTask.cancel();
		}
		getPendingWorkoutTask = null;

		if (logoutTask != null) {
			logoutTask.cancel();
		}
		logoutTask = null;

		if (savePendingWorkoutTask != null) {
			savePendingWorkoutTask.cancel();
		}
		savePendingWorkoutTask = null;
	}

	@Override
	public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 64260:
				// On OK it connects only when the fit manager is enabled and not yet connected.
				// Any other result turns the setting off in storage and unchecks the switch to
				// match.
				if (resultCode == Activity.RESULT_OK) {
					if (fitManager.isEnabled() && !fitManager.isConnected()) {
						fitManager.connect();
					}
				}
				else {
					recordSettingsStorage.setGoogleFitEnabled(false);
					fitEnabled.setChecked(false);
				}
				break;
		}
	}


	/**
	 * The null guard lets this run from both onResumeSafe and the loader, whichever comes first.
	 */
	private void updateFeedbackText() {
		if (voiceSettings != null) {
			voiceFeedback.setSettingText(voiceSettings.getFeedbackEnabled() ? R.string.on : R.string.off);
		}
	}

	private void updateDelayTimer() {
		int delayTextId;
		// The stored milliseconds are mapped to a RecordStartDelay constant and then to a label.
		// Any constant other than the eight listed shows Off.
		switch (RecordStartDelay.fromMillis(recordSettingsStorage.getDelayStartMs())) {
			case FIVE_SECS:
				delayTextId = R.string.fiveSeconds;
				break;
			case TEN_SECS:
				delayTextId = R.string.tenSeconds;
				break;
			case FIFTEEN_SECS:
				delayTextId = R.string.fifteenSeconds;
				break;
			case THIRTY_SECS:
				delayTextId = R.string.thirtySeconds;
				break;
			case ONE_MIN:
				delayTextId = R.string.oneMinute;
				break;
			case TWO_MIN:
				delayTextId = R.string.twoMinutes;
				break;
			case FIVE_MIN:
				delayTextId = R.string.fiveMinutes;
				break;
			case TEN_MIN:
				delayTextId = R.string.tenMinutes;
				break;
			default:
				delayTextId = R.string.off;
				break;
		}
		recordCountdown.setSettingText(delayTextId);
	}

	/**
	 * The toggle methods store the switch's current checked state, read after the change has
	 * happened, so they must run from onCheckedChanged and not before it.
	 */
	private void toggleSpeedOverride() {
		recordSettingsStorage.setSpeedOverride(speedOverride.isChecked());
	}

	private void toggleAutoPause() {
		recordSettingsStorage.setUseAutoPause(autoPause.isChecked());
	}

	private void toggleScreenOn() {
		recordSettingsStorage.setScreenOn(screenOn.isChecked());
	}

	private void toggleFit() {
		recordSettingsStorage.setGoogleFitEnabled(fitEnabled.isChecked());
		// Tracks "yes" or "no" under the same event name, depending on the new state.
		if (fitEnabled.isChecked()) {
			analytics.trackGenericEvent(AnalyticsManager.EventCategory.SENSOR, "settings_google_fit_connect", "yes");
		} else {
			analytics.trackGenericEvent(AnalyticsManager.EventCategory.SENSOR, "settings_google_fit_connect", "no");
		}
		// Storage is written first, then the fit manager is told. It connects only if it ended up
		// enabled and is not connected yet.
		fitManager.setIsEnabled(fitEnabled.isChecked());
		if (fitManager.isEnabled() && !fitManager.isConnected()) {
			fitManager.connect();
		}
	}

	private void togglePoi() {
		recordSettingsStorage.setPoiEnabled(poiEnabled.isChecked());
	}

	/**
	 * Writes the coachmark flag, disables the button, then reuses or creates
	 * MyGetPendingWorkoutTask. That task's result decides between the warning dialog and
	 * LogoutTask.
	 */
	public void logout() {
		saveCoachmarkAsSeen();
		logoutButton.setEnabled(false);
		if (getPendingWorkoutTask == null) {
			getPendingWorkoutTask = new MyGetPendingWorkoutTask();
		}
		getPendingWorkoutTask.execute();
	}

	private void startLogoutTask() {
		// An existing LogoutTask is reused rather than replaced.
		if (logoutTask == null) {
			logoutTask = new LogoutTask();
		}
		logoutTask.execute();
	}

	private void checkGoogleFitEnabled() {
		// Shows the Google Fit switch without checking any condition.
		fitEnabled.setVisibility(View.VISIBLE);
	}

	/**
	 * Saves the user's display units preference.
	 */
	private void saveUserUnitsPreference(MeasurementSystem system) {
		 // A fresh user is fetched, updated and saved. The toolbar spinner shown here is hidden by
		 // MyUserSaveDisplayMeasurementUnits once the save answers.
		 User currentUser = userManager.getCurrentUser();
		 currentUser.setDisplayMeasurementSystem(system);
		 getHostActivity().showToolbarLoadingSpinner(true);
		 userManager.updateUser(currentUser, new MyUserSaveDisplayMeasurementUnits());
	}

	private void unableToUseSettings(CompoundButton buttonView) {
		Toast.makeText(appContext, R.string.cannotUpdateSettings, Toast.LENGTH_SHORT).show();
		buttonView.toggle();
	}

	private void saveCoachmarkAsSeen() {
		// Writes a boolean into a private preferences file. commit() is synchronous, so the write
		// is finished before logout continues.
		SharedPreferences coachmarkPrefs = getContext().getSharedPreferences("GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = coachmarkPrefs.edit();
		editor.putBoolean("COACHMARK_HAS_BEEN_SHOWN", false);
		editor.commit();
	}

	/**
	 * Four steps: onPreExecute shows the toolbar spinner, onExecute refreshes voice settings and
	 * counts ready pending workouts, onPostExecute fills the rows, and onFinally hides the
	 * spinner.
	 */
	private class MyDataLoader extends ExecutorTask<Void, Void, Long> {

		@Override
		protected void onPreExecute() {
			getHostActivity().showToolbarLoadingSpinner(true);
		}

		@Override
		protected Long onExecute(Void... params) {
			// Assigns the shared field that updateFeedbackText reads in onPostExecute and on later
			// resumes.
			voiceSettings = voiceSettingsDataSource.refresh();

			// Get unsynced workout count
			return workoutDataSource.getReadyPendingWorkoutCount();
		}

		@Override
		protected void onPostExecute(Long count) {
			updateFeedbackText();
			updateDelayTimer();

			screenOn.setChecked(recordSettingsStorage.isScreenOn());

			// A count of 0 shows the "none" string. Any other count, such as 3, is formatted into
			// the workoutCount string.
			unsyncedWorkouts.setSettingText(count == 0 ? getString(R.string.none) :
				String.format(getString(R.string.workoutCount), count));
		}

		@Override
		protected void onFinally() {
			getHostActivity().showToolbarLoadingSpinner(false);
		}
	}

	private class LogoutClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Logout is refused with a long toast while a workout is recording. The button stays
			// enabled.
			if (recordTimer.isRecordingWorkout()) {
				Toast.makeText(appContext, R.string.stop_workout_to_logout, Toast.LENGTH_LONG).show();
			}
			else {
				// The clicked view is disabled at once so repeat taps do not start a second chain.
				// logout() then disables the same button again.
				view.setEnabled(false);
				logout();
			}
		}
	}

	private class MyGetPendingWorkoutTask extends ExecutorTask<Void, Void, List<PendingWorkout>> {

		@Override
		protected List<PendingWorkout> onExecute(Void... params) {
			// The list includes workouts with fatal errors, so those also trigger the warning
			// dialog.
			return pendingWorkoutManager.getReadyPendingWorkoutsIncludingFatalErrors();
		}

		@Override
		protected void onPostExecute(List<PendingWorkout> pendingWorkouts) {
			//if there are unsynced workouts ask user if they would like to save them
			if (pendingWorkouts != null && !pendingWorkouts.isEmpty()) {
				// A null or empty list skips the dialog and logs out directly.
				showUnSyncedWorkoutsWarningDialog();
			}
			else {
				startLogoutTask();
			}
		}

		@Override
		protected void onFinally() {
			// Runs after onPostExecute. It clears the field and re-enables the button, even when
			// the warning dialog is still open.
			if (getPendingWorkoutTask != null) {
				getPendingWorkoutTask.cancel();
			}
			getPendingWorkoutTask = null;
			logoutButton.setEnabled(true);
		}

		private void showUnSyncedWorkoutsWarningDialog() {
			// The positive button saves pending workouts and then logs out. The neutral button
			// logs out without saving, and LogoutTask deletes them. Closing the dialog any other
			// way does nothing.
			AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
			alert.setTitle(getString(R.string.are_you_sure));
			alert.setMessage(getString(R.string.are_you_sure_logout_unsync));
			alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.savePending), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (savePendingWorkoutTask == null) {
						savePendingWorkoutTask = new MySavePendingWorkoutTask();
					}
					savePendingWorkoutTask.execute();
				}
			});

			alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.discard_logout), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					startLogoutTask();
				}
			});
			alert.show();
		}
	}

	private class MySavePendingWorkoutTask extends ExecutorTask<Void, Void, PendingWorkoutManager.Result> {

		@Override
		protected void onPreExecute() {
			HostActivity activity = getHostActivity();
			// The overlay is shown only while the fragment is attached and a host exists.
			// onFinally applies the same check when hiding it.
			if (isAdded() && activity != null) {
				activity.showGreyLoadingOverlay();
			}
		}

		@Override
		protected PendingWorkoutManager.Result onExecute(Void... params) {
			return pendingWorkoutManager.saveAllReadyPendingWorkoutsIncludingFatals();
		}

		@Override
		protected void onPostExecute(PendingWorkoutManager.Result result) {
			// Any result other than SUCCESS shows an error dialog and does not log out, so the
			// pending workouts remain.
			if (result != PendingWorkoutManager.Result.SUCCESS) {
				showError();
			}
			else {
				startLogoutTask();
			}
		}

		@Override
		protected void onFinally() {
			HostActivity activity = getHostActivity();
			if (isAdded() && activity != null) {
				activity.hideGreyLoadingOverlay();
			}
			logoutButton.setEnabled(true);
			// Clears the field so that the next tap on the save button builds a new task.
			savePendingWorkoutTask = null;
		}
	}

	protected void showError() {
		// A one-button error dialog. OK only dismisses it and starts nothing else.
		AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
		alert.setTitle(getString(R.string.error));
		alert.setMessage(getString(R.string.workoutFailMsg));
		alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alert.dismiss();
			}
		});
		alert.show();
	}

	/**
	 * Cancels device auto-detect and auto-connect, deletes every pending workout, then calls the
	 * user settings logout hook. Both the discard path and the successful save path end here.
	 */
	private class LogoutTask extends ExecutorTask<Void, Void, Void> {

		@Override
		protected Void onExecute(Void... params) {
			deviceManagerWrapper.cancelAutoDetectAndAutoConnect();
			pendingWorkoutManager.deleteAllPendingWorkouts();
			userSettingsHelper.onLogout();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Re-enables the logout button once the logout work has returned.
			logoutButton.setEnabled(true);
		}
	}

	private class PrivacyPolicyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			WebViewFragment.showPrivacyPolicyIntent(getHostActivity(), false);
		}
	}

	private class TermsOfUseClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			WebViewFragment.showTermsOfUseIntent(getHostActivity(), false);
		}
	}

	private class BuildVersionOnCLickListener implements View.OnClickListener {
		/**
		 * Time of the last counted tap and the length of the current run of quick taps. Both
		 * persist for as long as the listener exists.
		 */
		private long clickTime = 0;
		private int clickCount = 0;
		@Override
		public void onClick(View v) {
			long clickCurrentTime = mmfSystemTime.currentTimeMillis();
			// Uses a strict less-than. Taps 400 ms apart grow the run, while a gap of exactly 1000
			// ms or more restarts it at 1.
			if (clickCurrentTime - clickTime < 1000) {
				clickCount++;
			} else {
				clickCount = 1;
			}

			clickTime = clickCurrentTime;

			// Opens only on the ninth tap of a run. A tenth quick tap makes the count 10 and does
			// not reopen the screen.
			if (clickCount == 9) {
				getHostActivity().show(DebugSettingsFragment.class, DebugSettingsFragment.createArgs());
			}
		}
	}

	private class ReportIssueClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens the support screen with the single tag "report_problem".
			supportManager.showSupportScreen(getHostActivity(), new String[]{"report_problem"});
		}
	}

	private class OnDeveloperSettingsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(DebugSettingsFragment.class, DebugSettingsFragment.createArgs());
		}

	}

	private class HeartRateZonesClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Premium users open the HR zones screen. Others get the upgrade screen tagged with
			// the "hr_zone_settings" entry point, marked neither root nor nag.
			if (premiumManager.isPremiumFeatureEnabled()) {
				getHostActivity().show(HrZonesSettingFragment.class, HrZonesSettingFragment.createArgs());
			} else {
				Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
						.setIsRoot(false)
						.setIsNag(false)
						.setEntryPoint("hr_zone_settings")
						.build();
				getHostActivity().show(PremiumUpgradeFragment.class, bundle, false);
			}
		}
	}

	private class PrivacyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(PrivacySettingsFragment.class, PrivacySettingsFragment.createArgs());
		}
	}

	private class PushNotificationClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(NotificationSettingsFragment.class, NotificationSettingsFragment.createArgs());
		}
	}

	private class TireSizeClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Any dialog still showing is dismissed before a new one replaces the field.
			if (tireDialog != null) {
				tireDialog.dismiss();
			}
			tireDialog = new TireSizeDialog();
			tireDialog.setListener(new TireSizeDialog.DialogListener() {

				@Override
				public void onResult(int item) {
					// Saves the chosen index through TireSize, then reads the display name back so
					// the row shows what was stored.
					TireSize.saveTireSize(item);
					tireSize.setSettingText(TireSize.getSelectedTireDisplayName(appContext));
				}
			});
			tireDialog.show(getFragmentManager(), "TireSizeDialog");
		}
	}

	private class EmailClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// NO-OP
		}
	}

	private class VoiceFeedbackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(VoiceFeedbackFragment.class, VoiceFeedbackFragment.createArgs());
		}
	}

	private class RecordCountdownClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(DelayTimerSettingFragment.class, DelayTimerSettingFragment.createArgs());
		}
	}

	private class UnsyncedWorkoutClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getHostActivity().show(PendingWorkoutsFragment.class, PendingWorkoutsFragment.createArgs());
		}
	}

	private class MyUnitsClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Forwards the row tap to the spinner, which opens its dropdown.
			units.performClick();
		}
	}

	private class ChangePasswordClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Starts the change password flow from the Thumbprint UI SDK singleton, passing the
			// host activity.
			UacfThumbprintUiSdkManager.getInstance().showChangePasswordFlow(getActivity());
		}
	}

	/**
	 * This listener and the three like it below work the same way: onClick flips the switch, and
	 * onCheckedChanged calls the matching toggle method to store the new state.
	 */
	private class ScreenOnChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			toggleScreenOn();
		}

		@Override
		public void onClick(View view) {
			screenOn.toggle();
		}
	}

	private class FitOnChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
		/**
		 * Unlike the other switches, a change here also sends analytics and may connect the fit
		 * manager; see toggleFit.
		 */
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			toggleFit();
		}

		@Override
		public void onClick(View view) {
			fitEnabled.toggle();
		}
	}

	private class SensorClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			getHostActivity().show(ConnectionFragment.class, ConnectionFragment.createArgs());
		}
	}

	private class PoiOnChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			togglePoi();
		}

		@Override
		public void onClick(View view) {
			poiEnabled.toggle();
		}
	}

	private class SpeedOverrideChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			toggleSpeedOverride();
		}

		@Override
		public void onClick(View view) {
			speedOverride.toggle();
		}
	}

	private class AutoPauseChangedListener implements SettingSwitchItem.OnSettingsChangedListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			toggleAutoPause();
		}

		@Override
		public void onClick(View view) {
			autoPause.toggle();
		}
	}

	/**
	 * An error goes to the exception handler. On success the device manager is told that units
	 * changed. In both cases the toolbar spinner is hidden, but only if the fragment is still
	 * attached.
	 */
	private class MyUserSaveDisplayMeasurementUnits implements SaveCallback<User> {

		@Override
		public void onSaved(User savedUser, UaException exception) {
			if (exception != null) {
				uaExceptionHandler.handleException(exception);
			}
			else {
				deviceManagerWrapper.onMeasurementSystemChanged();
			}

			if (isAdded()) {
				getHostActivity().showToolbarLoadingSpinner(false);
			}
		}
	}

	/**
	 * This key is also passed to the host's setAds in onResumeSafe.
	 */
	@Override
	public String getAnalyticsKey() {
		return "settings";
	}

}
