/*
 * Lets the user turn voice coaching on or off and edit its type, goal, feedback frequency and
 * audio style. onCreateSafe restores or creates a Model. onCreateViewSafe wires the rows to
 * listener classes, and onResumeSafe starts a task that loads the voice and coaching settings into
 * that Model and then renders them with updateCoachSettings. Each listener opens a dialog or
 * another screen, writes the chosen value into the Model and re-renders. onPauseSafe starts a task
 * that saves both settings and posts update events. The inProgress and loading flags are shared
 * with the listeners, which drop input while either task runs.
 */
package com.velvadex.android.activity.coaching;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SettingItem.SettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem;
import com.velvadex.android.activity.components.SettingItem.SettingsGroup;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.dialog.CoachingTypeDialog;
import com.velvadex.android.activity.dialog.DistanceDialog;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.dialog.PaceDialog;
import com.velvadex.android.activity.dialog.SpeedDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.AudioType;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.event.type.CoachingSettingsUpdatedEvent;
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.voice.VoiceFeedbackManager;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import java.io.Serializable;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class CoachingSetupFragment extends Hilt_CoachingSetupFragment {
	/**
	 * Bundle key under which the whole Model is stored by onSaveInstanceStateSafe and read back by
	 * onCreateSafe.
	 */
	private static final String MODEL_KEY = "coachingSetupModel";
	/**
	 * Argument key for the enabled state. onCreateViewSafe uses it for the first layout when no
	 * loaded voice settings were restored.
	 */
	private static final String ENABLED_KEY = "isEnabled";

	@ForApplication @Inject UserManager userManager;
	@Inject VoiceFeedbackManager voiceFeedbackManager;
	@ForApplication @Inject CoachingSettingsDataSource coachingSettingsDataSource;
	@ForApplication @Inject VoiceSettingsDataSource voiceSettingsDataSource;
	@Inject DistanceFormat distanceFormat;
	@Inject DurationFormat durationFormat;
	@Inject PaceSpeedFormat paceSpeedFormat;

	/**
	 * True while a load or save task runs. ignoreOnClick and the enable switch listener read it to
	 * drop user input, and the save task sets it back to the value of loading.
	 */
	private boolean inProgress;
	/** Set while the settings are being loaded. */
	private boolean loading;
	private TextView errorText;
	private SettingSwitchItem enableSwitch;
	private SettingItem type, goal, frequency, audio;
	private LinearLayout settingView;
	private TextView playSample;
	/**
	 * Single copy of the settings being edited. Its fields stay null until
	 * MyVoiceSettingsRetriever finishes, and listeners change it in place before calling
	 * updateCoachSettings.
	 */
	private Model model;
	private SettingsGroup voiceFeedbackShortIntervalsGroup, voiceFeedbackLongIntervalsGroup;

	/**
	 * Builds the arguments onCreateViewSafe reads under ENABLED_KEY. A missing key there means
	 * disabled.
	 */
	public static Bundle createArgs(boolean enabled){
		Bundle b = new Bundle();
		b.putBoolean(ENABLED_KEY, enabled);
		return b;
	}

	@SuppressWarnings("unused")
	private static class Model implements Serializable {
		private static final long serialVersionUID = 1L;

		private CoachingSettings coachingSettings;
		private VoiceSettings voiceSettings;
	}

	@Override
	public void onCreateSafe(Bundle savedInstanceState) {
		super.onCreateSafe(savedInstanceState);

		if (savedInstanceState != null) {
			// The cast matches the type that onSaveInstanceStateSafe writes under MODEL_KEY.
			model = (Model) savedInstanceState.getSerializable(MODEL_KEY);
		} else {
			model = new Model();
		}

		// Enables the options menu for this fragment; updateCoachSettings calls
		// invalidateOptionsMenu whenever the enabled state may have changed.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		boolean isEnabled;
		// The host attaches the view, so it is not attached to the container here.
		View coachSetup = inflater.inflate(R.layout.coachingsetup, container, false);
		getHostActivity().setContentTitle(R.string.coachingSetup);

		if (savedInstanceState != null && model.voiceSettings != null) {
			// On restore, model comes from the serialized bundle written in
			// onSaveInstanceStateSafe. If voiceSettings was not loaded before that save, the
			// arguments are used instead.
			isEnabled = model.voiceSettings.getCoachingEnabled();
		} else {
			isEnabled = getArguments().getBoolean(ENABLED_KEY, false);
		}

		settingView = (LinearLayout)coachSetup.findViewById(R.id.settings);
		errorText = (TextView) coachSetup.findViewById(R.id.errorText);
		// No animation on first layout, so the settings list and the disabled message start at
		// their final alpha.
		showView(settingView, isEnabled, false);
		showView(errorText, !isEnabled, false);

		enableSwitch = (SettingSwitchItem) coachSetup.findViewById(R.id.enabled);
		enableSwitch.setOnCheckedChangeListener(new EnableCoachingSwitchListener());
		// The listener is attached before this call, so setChecked can fire it. The listener
		// returns early when the new value matches model.voiceSettings, and before loading
		// voiceSettings is null, so the switch starts unchecked.
		enableSwitch.setChecked(model.voiceSettings != null && model.voiceSettings.getCoachingEnabled());

		type = (SettingItem)coachSetup.findViewById(R.id.type);
		type.setOnClickListener(new MyTypeOnClickListener());

		goal = (SettingItem)coachSetup.findViewById(R.id.goal);
		goal.setOnClickListener(new MyGoalOnClickListener());

		audio = (SettingItem)coachSetup.findViewById(R.id.audio);
		audio.setOnClickListener(new MyAudioTypeOnClickListener());

		frequency = (SettingItem)coachSetup.findViewById(R.id.frequency);
		frequency.setOnClickListener(new MyFrequencyOnClickListener());

		voiceFeedbackShortIntervalsGroup = (SettingsGroup)coachSetup.findViewById(R.id.voiceFeedbackShortIntervals);
		voiceFeedbackLongIntervalsGroup = (SettingsGroup)coachSetup.findViewById(R.id.voiceFeedbackLongIntervals);

		TextView shortFeedBack = (TextView)coachSetup.findViewById(R.id.short_intervals_feedback);
		shortFeedBack.setOnClickListener(new MyShortIntervalsOnClickListener());

		TextView longFeedBack = (TextView)coachSetup.findViewById(R.id.long_intervals_feedback);
		longFeedBack.setOnClickListener(new MyLongIntervalsOnClickListener());

		playSample = (TextView) coachSetup.findViewById(R.id.sample);
		playSample.setOnClickListener(new MySampleOnClickListener());

		return coachSetup;
	}

    @Override
    public void onResumeSafe() {
        // Each resume reloads both settings from the data sources and replaces the Model's fields
        // with the results.
        new MyVoiceSettingsRetriever().execute();
    }

	@Override
	public void onPauseSafe() {
		// Each pause saves the Model's current settings. The events are posted only when the
		// task's post step runs.
		new MyVoiceSettingsUpdater().execute();
	}

	/**
	 * Renders the whole Model into the views, so model.voiceSettings and model.coachingSettings
	 * must both be loaded before it is called. It also calls enableSwitch.setChecked, which
	 * re-enters EnableCoachingSwitchListener.
	 */
	private void updateCoachSettings() {
		boolean isEnabled = model.voiceSettings.getCoachingEnabled();

		enableSwitch.setChecked(isEnabled);
		enableSwitch.setTitleText(isEnabled ? R.string.enabled: R.string.disabled);

		invalidateOptionsMenu();
		showView(settingView, isEnabled, true);
		showView(errorText, !isEnabled, true);
		// Made visible first, then hidden again further down when the type is GOAL_TRAINING_PLAN.
		playSample.setVisibility(View.VISIBLE);

		type.setSettingText(model.coachingSettings.getType().getDisplayName(appContext));

		CoachingType coachingType = model.coachingSettings.getType();

		// The goal row's title and text follow the type. For example, GOAL_PACE shows the target
		// title with the pace text, and INTERVAL_DURATION shows the schedule title with the on/off
		// summary.
		switch (coachingType) {
			case INTERVAL_DURATION:
				goal.setTitleText(R.string.schedule);
				goal.setSettingText(formatIntervalDurationText());
				break;
			case GOAL_PACE:
				goal.setTitleText(R.string.target);
				goal.setSettingText(formatGoalPaceText());
				break;
			case GOAL_SPEED:
				goal.setTitleText(R.string.target);
				goal.setSettingText(formatGoalSpeedText());
				break;
			case GOAL_DISTANCE:
				goal.setTitleText(R.string.target);
				goal.setSettingText(formatGoalDistanceText());
				break;
			case GOAL_DURATION:
				goal.setTitleText(R.string.target);
				goal.setSettingText(formatGoalDurationText());
				break;
			case GOAL_TRAINING_PLAN:
				goal.setTitleText(R.string.tp_session);
				goal.setSettingText(TrainingPlanSettings.getInstance(appContext).getCurrentSessionTitle());
				break;
			default:
				MmfLogger.error("unknown coaching type.");
		}

		// Audio types other than TTS and TONES leave the row's previous text in place.
		switch (model.coachingSettings.getAudioType()) {
			case TTS:
				audio.setSettingText(AudioType.TTS.getDisplayName(appContext));
				break;
			case TONES:
				audio.setSettingText(AudioType.TONES.getDisplayName(appContext));
				break;
			default:
				break;
		}

		// The frequency row is hidden for interval and training-plan coaching. It shows a time
		// interval for pace, speed and duration goals, and a distance interval for distance goals.
		// MyFrequencyOnClickListener splits the types the same way.
		switch (coachingType) {
			case INTERVAL_DURATION:
			case GOAL_TRAINING_PLAN:
				frequency.setVisibility(View.GONE);
				break;
			case GOAL_PACE:
			case GOAL_SPEED:
			case GOAL_DURATION:
				frequency.setSettingText(formatFrequencyDurationText());
				frequency.setVisibility(View.VISIBLE);
				break;
			case GOAL_DISTANCE:
				frequency.setSettingText(formatFrequencyDistanceText());
				frequency.setVisibility(View.VISIBLE);
				break;
			default:
				MmfLogger.error("unknown coaching type.");
				break;
		}


		// Both interval feedback groups appear only for GOAL_TRAINING_PLAN and are hidden for
		// every other type.
		switch (coachingType) {
			case GOAL_TRAINING_PLAN:
				voiceFeedbackShortIntervalsGroup.setVisibility(View.VISIBLE);
				break;
			default:
				voiceFeedbackShortIntervalsGroup.setVisibility(View.GONE);
				break;
		}

		switch (coachingType) {
			case GOAL_TRAINING_PLAN:
				voiceFeedbackLongIntervalsGroup.setVisibility(View.VISIBLE);
				playSample.setVisibility(View.GONE);//remove sample feature for training plan.
				break;
			default:
				voiceFeedbackLongIntervalsGroup.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Joins the on and off interval lengths, each passed through formatShort, into one summary
	 * string.
	 */
	private String formatIntervalDurationText() {
		int motionDurationSeconds = model.coachingSettings.getIntervalOnSec();
		int releaseDurationSeconds = model.coachingSettings.getIntervalOffSec();

		return getString(R.string.coachingTimeSettingsSummary,
				durationFormat.formatShort(motionDurationSeconds),
				durationFormat.formatShort(releaseDurationSeconds));
	}

	private String formatGoalPaceText() {
		double speed = model.coachingSettings.getGoalSpeedMetersPerSecond();
		// Pace and speed goals are both stored as a single speed in meters per second. The
		// formatter receives the value converted to seconds per meter.
		double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(speed);

		return paceSpeedFormat.formatPace(secondsPerMeter, true);
	}

	private String formatGoalSpeedText() {
		double speed = model.coachingSettings.getGoalSpeedMetersPerSecond();
		double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(speed);

		// formatSpeed takes the same seconds-per-meter value that formatPace receives, so both
		// goal types share one stored field.
		return paceSpeedFormat.formatSpeed(secondsPerMeter);
	}

	private String formatGoalDurationText() {
		int durationSeconds = model.coachingSettings.getGoalDurationSec();
		return durationFormat.formatShort(durationSeconds);
	}

	private String formatGoalDistanceText() {
		double distanceMeters = model.coachingSettings.getGoalDistanceMeters();
		return distanceFormat.formatLong(distanceMeters, false);
	}

	private String formatFrequencyDurationText() {
		return durationFormat.formatShort(model.coachingSettings.getFrequencySec());
	}

	private String formatFrequencyDistanceText() {
		double frequencyMeters = model.coachingSettings.getFrequencyMeters();
		return distanceFormat.formatLong(frequencyMeters, false);
	}

	/**
	 * Shows or hides a view by fading its alpha, not by changing its visibility, so hidden views
	 * keep their space. ignoreOnClick depends on this when it checks for alpha 0. The method
	 * returns early when the alpha already equals the target. For example, a view at alpha 1 with
	 * show false fades 1 to 0 over 200 ms, and a view caught mid-fade at 0.5 starts its new fade
	 * from 0.5.
	 */
	private void showView(View view, boolean show, boolean animate) {
		float startAlpha = view.getAlpha();
		float endAlpha = show ? 1f : 0f;

		if (startAlpha == endAlpha) {
			return;
		}

		if (animate) {
			ValueAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
			animator.setDuration(200);
			animator.start();
		} else {
			view.setAlpha(endAlpha);
		}
	}

	@Override
	public void onSaveInstanceStateSafe(Bundle outState) {
		// model is set in onCreateSafe, but its fields can still be null if loading never
		// finished. A null field is serialized as is; onCreateViewSafe then uses the arguments.
		if (model != null) {
			outState.putSerializable(MODEL_KEY, model);
		}
	}

	/**
	 * Each listener is built in onCreateViewSafe, so this constructor sets the result to RESULT_OK
	 * as soon as the view is created, not when a setting changes.
	 */
	private class BaseListener {
		public BaseListener() {
			setResult(Activity.RESULT_OK);
		}

		/**
		 * While settings are loading or saving, or the settings screen is not
		 * visible, the user must not click on any of the buttons or modify
		 * any of the settings.
		 */
		@SuppressLint("NewApi")
		protected boolean ignoreOnClick() {
			if (inProgress) {
				// Only alpha exactly 0 counts as hidden. A list still partway through fading out
				// keeps accepting clicks.
				return true;
			} else if (settingView.getVisibility() == View.GONE || settingView.getAlpha() == 0) {
				// no point in letting people fiddle with views
				return true;
			}
			return false;
		}
	}

	private class EnableCoachingSwitchListener extends BaseListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			VoiceSettings voiceSettings = model.voiceSettings;
			// This listener does not call ignoreOnClick, so coaching can be turned on while the
			// settings list is hidden. The equality check makes the setChecked call inside
			// updateCoachSettings a no-op, which prevents a loop.
			if (inProgress || isChecked == voiceSettings.getCoachingEnabled()) {
				return; // already set
			}
			// The value differs from isChecked at this point, so flipping it makes the stored
			// value equal to the switch.
			voiceSettings.setCoachingEnabled(!voiceSettings.getCoachingEnabled());
			updateCoachSettings();
		}
	}

	private class MyTypeOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}

			MmfLogger.debug("CoachingTypeOnClickListener");

			CoachingTypeDialog dialog = CoachingTypeDialog.newInstance();
			dialog.setType(model.coachingSettings.getType());
			// The callback runs once the user confirms. It changes the Model in place and
			// re-renders so that the goal and frequency rows follow the new type.
			dialog.setListener(type -> {
				model.coachingSettings.setType(type);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "CoachingTypeDialog");
		}
	}

	private class MyAudioTypeOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}

			MmfLogger.debug("AudioTypeOnClickListener");

			AudioTypeDialog dialog = AudioTypeDialog.newInstance();
			dialog.setListener(type -> {
				model.coachingSettings.setAudioType(type);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "CoachingTypeDialog");

		}
	}

	private class MyFrequencyOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}

			MmfLogger.debug("CoachingTypeOnClickListener");

			// The dialog's unit follows the coaching type. Types without a frequency, including
			// GOAL_TRAINING_PLAN via the default branch, only log, and updateCoachSettings hides
			// this row for them.
			switch (model.coachingSettings.getType()) {
				case INTERVAL_DURATION:
					MmfLogger.error("cannot set coaching frequency for this type.");
					break;
				case GOAL_PACE:
				case GOAL_SPEED:
				case GOAL_DURATION:
					showDurationDialog();
					break;
				case GOAL_DISTANCE:
					showDistanceDialog();
					break;
				default:
					MmfLogger.error("unknown coaching type.");
					break;
			}
		}

		private void showDurationDialog() {
			final DurationDialog dialog = DurationDialog.newInstance(30, model.coachingSettings.getFrequencySec(), true);
			dialog.setListener(duration -> {
				model.coachingSettings.setFrequencySec(duration);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "DurationDialog");
		}

		private void showDistanceDialog() {
			MeasurementSystem measurementSystem = userManager.getCurrentUser().getDisplayMeasurementSystem();
			// Imperial users step in tenths of a mile converted to meters, and everyone else steps
			// in 100 m. The stored value is in meters either way.
			final double stepSize = (measurementSystem == MeasurementSystem.IMPERIAL) ? Utils.milesToMeters(.1) : 100;

			final DistanceDialog dialog = DistanceDialog.newInstance(model.coachingSettings.getFrequencyMeters(), stepSize);

			dialog.setListener(distance -> {
				model.coachingSettings.setFrequencyMeters(distance);
				updateCoachSettings();
			});

			dialog.show(getFragmentManager(), "DistanceDialog");
		}
	}

	private class MySampleOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}
			voiceFeedbackManager.playSample(model.voiceSettings, null, model.coachingSettings);
		}
	}

	private class MyShortIntervalsOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}
			// The boolean chooses which interval screen opens. This listener passes false, and the
			// long-interval listener below passes true.
			getHostActivity().show(CoachingTrainingPlanIntervalSetupFragment.class, CoachingTrainingPlanIntervalSetupFragment.createArgs(false));
		}
	}

	private class MyLongIntervalsOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}
			getHostActivity().show(CoachingTrainingPlanIntervalSetupFragment.class, CoachingTrainingPlanIntervalSetupFragment.createArgs(true));
		}
	}

	private class MyGoalOnClickListener extends BaseListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (ignoreOnClick()) {
				return;
			}

			// Interval and training-plan goals open separate screens, and the other goal types
			// edit a single value through a dialog.
			CoachingType type = model.coachingSettings.getType();
			switch (type) {
				case INTERVAL_DURATION:
					getHostActivity().show(CoachingIntervalSetupFragment.class, CoachingIntervalSetupFragment.createArgs());
					break;
				case GOAL_PACE:
					showPaceDialog();
					break;
				case GOAL_SPEED:
					showSpeedDialog();
					break;
				case GOAL_DISTANCE:
					showDistanceDialog();
					break;
				case GOAL_DURATION:
					showDurationDialog();
					break;
				case GOAL_TRAINING_PLAN:
					getHostActivity().show(SessionDetailsFragment.class,
							SessionDetailsFragment.createArgs(TrainingPlanSettings
									.getInstance(appContext)
									.getCurrentSessionHRef(), null));
					break;
				default:
					MmfLogger.error("unknown coaching type.");
			}
		}

		private void showPaceDialog() {
			// The pace dialog works in seconds per meter, and its result is converted back to
			// meters per second before it is stored.
			final PaceDialog dialog = PaceDialog.newInstance(Utils.metersPerSecondToSecondsPerMeter(model.coachingSettings.getGoalSpeedMetersPerSecond()));
			dialog.setListener(secondsPerMeter -> {
				double speed = Utils.secondsPerMeterToMetersPerSecond(secondsPerMeter);
				model.coachingSettings.setGoalSpeedMetersPerSecond(speed);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "PaceDialog");
		}

		private void showSpeedDialog() {
			boolean isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
			// The speed limits are 1 to 100 mph for imperial users and 1 to 200 km/h otherwise.
			// They are passed in seconds per meter, the unit the dialog uses for its current
			// value.
			final double minimum = isImperial ? Utils.milesPerHourToSecondsPerMeter(1) : Utils.kilometersPerHourToSecondsPerMeter(1);
			final double maximum = isImperial ? Utils.milesPerHourToSecondsPerMeter(100) : Utils.kilometersPerHourToSecondsPerMeter(200);
			final SpeedDialog dialog = SpeedDialog.newInstance(Utils.metersPerSecondToSecondsPerMeter(model.coachingSettings.getGoalSpeedMetersPerSecond()), minimum, maximum);
			dialog.setListener(secondsPerMeter -> {
				double speed = Utils.secondsPerMeterToMetersPerSecond(secondsPerMeter);
				model.coachingSettings.setGoalSpeedMetersPerSecond(speed);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "SpeedDialog");
		}

		private void showDistanceDialog() {
			boolean isImperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
			// Steps of 0.1 mile or 0.1 km in meters. The metric step is the same 100 m that the
			// frequency dialog uses.
			final double stepSize = isImperial ? Utils.milesToMeters(0.1) : Utils.kmToMeters(0.1);
			final DistanceDialog dialog = DistanceDialog.newInstance(model.coachingSettings.getGoalDistanceMeters(), stepSize);
			dialog.setListener(meters -> {
				model.coachingSettings.setGoalDistanceMeters(meters);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "DistanceDialog");
		}

		private void showDurationDialog() {
			final DurationDialog dialog = DurationDialog.newInstance(60, model.coachingSettings.getGoalDurationSec(), true);
			dialog.setListener(durationSeconds -> {
				model.coachingSettings.setGoalDurationSec(durationSeconds);
				updateCoachSettings();
			});
			dialog.show(getFragmentManager(), "DurationDialog");
		}
	}

	/**
	 * Writes both settings, then tells other parts of the app about them through the event bus.
	 */
	private class MyVoiceSettingsUpdater extends ExecutorTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Blocks clicks and switch changes while the Model is being written.
			inProgress = true;
		}

		@Override
		protected Void onExecute(Void... params) {
			// Saves the same objects the events carry, so subscribers receive exactly what was
			// written.
			coachingSettingsDataSource.save(model.coachingSettings);
			voiceSettingsDataSource.save(model.voiceSettings);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
            eventBus.post(new CoachingSettingsUpdatedEvent(model.coachingSettings));
            eventBus.post(new VoiceSettingsUpdatedEvent(model.voiceSettings));
			// Cleared only after both events are posted, so clicks stay ignored until subscribers
			// have the saved values, and kept while a load still runs.
			inProgress = loading;
		}
	}

	/**
	 * Loads both settings into the Model and renders them. The flags stay set from its pre step to
	 * its post step.
	 */
	private class MyVoiceSettingsRetriever extends ExecutorTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			inProgress = true;
			loading = true;
			// A toolbar spinner shows the load; onPostExecute hides it before rendering.
			getHostActivity().showToolbarLoadingSpinner(true);
		}

		@Override
		protected Void onExecute(Void... params) {
            // Replaces the Model's fields with fresh objects. Any unsaved edits held in the old
            // objects are dropped.
            model.voiceSettings = voiceSettingsDataSource.refresh();
            model.coachingSettings = coachingSettingsDataSource.refresh();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			getHostActivity().showToolbarLoadingSpinner(false);
			// Renders while inProgress is still true, so the setChecked call inside
			// updateCoachSettings hits the early return in the switch listener.
			updateCoachSettings();
			// loading is cleared first, so a save task that finishes after this point sets
			// inProgress to false.
			loading = false;
			inProgress = false;
		}
	}

	@Override
	public String getAnalyticsKey() {
		// Fixed key under which this screen reports analytics.
		return "settings_coaching";
	}

}
