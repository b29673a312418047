/*
 * Screen for choosing which voice-coaching announcements a training plan gives during short or
 * long intervals. onCreateViewSafe reads the interval kind from the arguments, restores or creates
 * the Model, and binds one setting row and seven switches. Every onResumeSafe reloads voice and
 * coaching settings into the Model and pushes them onto the widgets through updatedCoachSettings.
 * Every onPauseSafe saves the coaching settings back. Switch listeners and the frequency dialog
 * edit the in-memory CoachingSettings only. The inProgress flag, shared by the two tasks and all
 * listeners, makes the listeners ignore changes while a load or save is running.
 */
package com.velvadex.android.activity.coaching;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SettingItem.SettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.voice.VoiceFeedbackManager;

import java.io.Serializable;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class CoachingTrainingPlanIntervalSetupFragment extends Hilt_CoachingTrainingPlanIntervalSetupFragment {
    /**
     * MODEL_KEY names the saved-state entry for the Model. INTERVAL_KEY names the fragment
     * argument written by createArgs.
     */
    private static final String MODEL_KEY = "coachingSetupModel";
    private static final String INTERVAL_KEY = "isLongInterval";

    /**
     * frequency opens a duration dialog. Each switch mirrors one boolean of the training-plan
     * coaching settings.
     */
    private SettingItem frequency;
    private SettingSwitchItem halfWay;
    private SettingSwitchItem remainingDuration;
    private SettingSwitchItem splitPace;
    private SettingSwitchItem heartRate;
    private SettingSwitchItem totalDuration;
    private SettingSwitchItem totalDistance;
    private SettingSwitchItem intervalDistance;

    /**
     * Filled by Hilt through the Hilt_ base class, which is why these fields cannot be private.
     */
    @Inject
    VoiceFeedbackManager voiceFeedbackManager;
    @Inject
    DurationFormat durationFormat;
    @ForApplication
    @Inject
    CoachingSettingsDataSource coachingSettingsDataSource;
    @ForApplication
    @Inject
    VoiceSettingsDataSource voiceSettingsDatasource;

    /**
     * Holds the two loaded settings objects so they can be put in the saved-state Bundle. Java
     * serialization of this object throws at runtime unless each non-null field's class is itself
     * Serializable.
     */
    private static class Model implements Serializable {
        private static final long serialVersionUID = 1;

        private CoachingSettings coachingSettings;
        private VoiceSettings voiceSettings;
    }

    private Model model;
    /**
     * True while a retriever or updater task is running. Every switch listener checks it and does
     * nothing while it is set.
     */
    private boolean inProgress;
    /** Set while the settings are being loaded. */
    private boolean loading;

    /**
     * Callers set the returned Bundle as the fragment's arguments. Passing true shows the
     * long-interval title and the four extra rows.
     */
    public static Bundle createArgs(boolean isLongInterval) {
        Bundle args = new Bundle();
        args.putBoolean(INTERVAL_KEY, isLongInterval);
        return args;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the XML to build the Class structure
        View rootView = inflater.inflate(R.layout.coachingtrainingplanintervalsetup, container, false);

        // With no stored value this falls back to false, so the screen behaves as the
        // short-interval variant.
        boolean islong = getArguments().getBoolean(INTERVAL_KEY, false);

        getHostActivity().setContentTitle(islong ? R.string.longIntervals : R.string.shortIntervals);

        // A restored Model is only a placeholder: onResumeSafe always reloads both settings and
        // overwrites its fields.
        if (savedInstanceState != null) {
            model = (Model) savedInstanceState.getSerializable(MODEL_KEY);
        } else {
            model = new Model();
        }


        frequency = rootView.findViewById(R.id.frequency);
        frequency.setOnClickListener(new MyFrequencyOnClickListener());
        // frequency, totalDuration, totalDistance and intervalDistance appear only for long
        // intervals. The other four switches are always visible. Hidden switches are still updated
        // by updatedCoachSettings.
        frequency.setVisibility(islong ? View.VISIBLE : View.GONE);

        halfWay = rootView.findViewById(R.id.halfWayMark);
        halfWay.setOnCheckedChangeListener(new EnableHalfWayMarkSwitchListener());

        remainingDuration = rootView.findViewById(R.id.remainingDuration);
        remainingDuration.setOnCheckedChangeListener(new EnableRemainingDurationSwitchListener());

        splitPace = rootView.findViewById(R.id.splitPace);
        splitPace.setOnCheckedChangeListener(new EnableSplitPaceSwitchListener());

        heartRate = rootView.findViewById(R.id.heartRate);
        heartRate.setOnCheckedChangeListener(new EnableHeartRateSwitchListener());

        totalDuration = rootView.findViewById(R.id.totalDuration);
        totalDuration.setOnCheckedChangeListener(new EnableTotalDurationSwitchListener());
        totalDuration.setVisibility(islong ? View.VISIBLE : View.GONE);

        totalDistance = rootView.findViewById(R.id.totalDistance);
        totalDistance.setOnCheckedChangeListener(new EnableTotalDistanceSwitchListener());
        totalDistance.setVisibility(islong ? View.VISIBLE : View.GONE);

        intervalDistance = rootView.findViewById(R.id.intervalDistance);
        intervalDistance.setOnCheckedChangeListener(new EnableIntervalDistanceSwitchListener());
        intervalDistance.setVisibility(islong ? View.VISIBLE : View.GONE);

        rootView.findViewById(R.id.sample).setOnClickListener(new MySampleOnClickListener());

        return rootView;
    }

    @Override
    public void onResumeSafe() {
        // Starts a fresh load on every resume, so edits made elsewhere while this screen was
        // paused are picked up.
        new MyCoachingSettingsRetriever().execute();
    }

    @Override
    public void onPauseSafe() {
        // The only place edits are persisted. Switch and dialog changes stay in the Model until
        // the fragment pauses.
        new MyCoachingSettingsUpdater().execute();
    }

    /**
     * Copies the Model onto the widgets. Each setChecked call below can fire that switch's
     * listener; the listener returns early because inProgress is set during a load, or because the
     * stored value already equals isChecked.
     */
    private void updatedCoachSettings() {
        // Formats the stored frequency with durationFormat.formatShort for the row's text.
        frequency.setSettingText(durationFormat.formatShort(model.coachingSettings.getGoalTrainingPlanFrequencySec()));

        halfWay.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableHalfwayMark());
        remainingDuration.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableRemainingDuration());
        splitPace.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableSplitPace());
        heartRate.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableHeartRate());
        totalDuration.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableTotalDuration());
        totalDistance.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableTotalDistance());
        intervalDistance.setChecked(model.coachingSettings != null && model.coachingSettings.isGoalTrainingPlanEnableIntervalDistance());
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // Skipped when no Model exists. When present, both loaded settings are saved, including
        // unsaved switch edits.
        if (model != null) {
            outState.putSerializable(MODEL_KEY, model);
        }
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_test";
    }

    private class MySampleOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Plays a preview from the in-memory settings, so the user hears unsaved edits before
            // they are stored on pause.
            voiceFeedbackManager.playSample(model.voiceSettings, null, model.coachingSettings);
        }

    }


    /**
     * All seven switch listeners follow this pattern. The guard skips the update while a task
     * runs, or when the switch already matches the setting. Example: the user turns the switch on
     * while the setting is false. The value flips to true, and updatedCoachSettings calls
     * setChecked(true) again. That call finds the switch equal to the setting and stops, so there
     * is no loop.
     */
    private class EnableIntervalDistanceSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableIntervalDistance()) {
                // Negating the current value gives the same result as storing isChecked, because
                // the guard has just ensured the two differ.
                coachingSettings.setGoalTrainingPlanEnableIntervalDistance(!coachingSettings.isGoalTrainingPlanEnableIntervalDistance());
                updatedCoachSettings();
            }
        }
    }

    private class EnableTotalDistanceSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableTotalDistance()) {
                coachingSettings.setGoalTrainingPlanEnableTotalDistance(!coachingSettings.isGoalTrainingPlanEnableTotalDistance());
                updatedCoachSettings();
            }
        }
    }

    private class EnableTotalDurationSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableTotalDuration()) {
                coachingSettings.setGoalTrainingPlanEnableTotalDuration(!coachingSettings.isGoalTrainingPlanEnableTotalDuration());
                updatedCoachSettings();
            }
        }
    }

    private class EnableHeartRateSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableHeartRate()) {
                coachingSettings.setGoalTrainingPlanEnableHeartRate(!coachingSettings.isGoalTrainingPlanEnableHeartRate());
                updatedCoachSettings();
            }
        }
    }

    private class EnableSplitPaceSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableSplitPace()) {
                coachingSettings.setGoalTrainingPlanEnableSplitPace(!coachingSettings.isGoalTrainingPlanEnableSplitPace());
                updatedCoachSettings();
            }
        }
    }

    private class EnableRemainingDurationSwitchListener implements CompoundButton.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableRemainingDuration()) {
                coachingSettings.setGoalTrainingPlanEnableRemainingDuration(!coachingSettings.isGoalTrainingPlanEnableRemainingDuration());
                updatedCoachSettings();
            }
        }
    }

    /**
     * Same guard as the other switches, applied to the halfway-mark setting.
     */
    private class EnableHalfWayMarkSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CoachingSettings coachingSettings = model.coachingSettings;
            if (!inProgress && isChecked != coachingSettings.isGoalTrainingPlanEnableHalfwayMark()) {
                coachingSettings.setGoalTrainingPlanEnableHalfwayMark(!coachingSettings.isGoalTrainingPlanEnableHalfwayMark());
                updatedCoachSettings();
            }
        }
    }


    private class MyFrequencyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is seeded with the currently stored frequency so it opens on the present
            // value.
            DurationDialog frequencyDialog = DurationDialog.newInstance(
                    60,
                    model.coachingSettings.getGoalTrainingPlanFrequencySec(),
                    true);
            frequencyDialog.setListener(new DurationDialog.DurationDialogListener() {
                @Override
                public void onResult(int result) {
                    // Stores the picked value in the Model only. updatedCoachSettings then
                    // refreshes the row text, and the value is saved on the next pause.
                    model.coachingSettings.setGoalTrainingPlanFrequencySec(result);

					/* Update text
					*/
                    updatedCoachSettings();
                }
            });
            frequencyDialog.show(getFragmentManager(), "DurationDialog");
        }
    }

    private class MyCoachingSettingsUpdater extends ExecutorTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Blocks the switch listeners while the save runs, so a toggle cannot change the
            // object being written.
            inProgress = true;
        }

        @Override
        protected Void onExecute(Void... params) {
            // Only the coaching settings are written back. The voice settings are loaded for the
            // sample preview and are never saved from this screen.
            coachingSettingsDataSource.save(model.coachingSettings);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Restores inProgress to the retriever's state rather than false. Example: a pause
            // starts a save, a quick resume starts a load, and the save finishes first. loading is
            // still true, so inProgress stays true until the load's onPostExecute clears it.
            inProgress = loading;
        }

    }

    private class MyCoachingSettingsRetriever extends ExecutorTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // loading lets an overlapping updater know a load is still running. The toolbar
            // spinner shows for the load only.
            inProgress = true;
            loading = true;
            getHostActivity().showToolbarLoadingSpinner(true);
        }

        @Override
        protected Void onExecute(Void... params) {
            // Both settings are replaced with freshly refreshed objects, discarding any restored
            // or edited copies in the Model.
            model.voiceSettings = voiceSettingsDatasource.refresh();
            model.coachingSettings = coachingSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The widgets are updated before the flags are cleared, so the listener callbacks
            // fired by setChecked see inProgress still true and leave the settings unchanged.
            updatedCoachSettings();
            loading = false;
            inProgress = false;
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

}
