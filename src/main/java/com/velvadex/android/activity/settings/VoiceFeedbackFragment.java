/*
 * Builds the voice feedback settings screen. A background task loads the voice and feedback
 * settings, and only then is the list of controls built from them. Each control's listener writes
 * straight into those two shared in-memory objects, and nothing is stored until the screen pauses.
 * On pause a second background task saves both objects, copies the feedback-on flag into the
 * training plan settings and posts an update event. Creating the view also checks that
 * text-to-speech supports the language, and if it does not, the user is offered ways to fix it.
 */
package com.velvadex.android.activity.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemButtonVertical;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.dialog.FeedbackDurationDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.voice.TextToSpeechManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.util.Convert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class VoiceFeedbackFragment extends Hilt_VoiceFeedbackFragment {

    /**
     * Both data sources are called only from the background tasks, through refresh when loading
     * and save when pausing.
     */
    @ForApplication @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    @ForApplication @Inject FeedbackSettingsDataSource feedbackSettingsDataSource;

    public static final int TIME_ID = 0;
    public static final int DISTANCE_ID = 1;

    /**
     * Used for the language check on creation and for the spoken preview when the volume changes.
     */
    @Inject TextToSpeechManager textToSpeechManager;
    @ForApplication @Inject UserManager userManager;

    /**
     * These two formatters turn the stored goal seconds or meters into the text shown on the
     * interval button.
     */
    @Inject DurationFormat durationFormat;
    @Inject DistanceFormat distanceFormat;
    /**
     * Decides whether the stride length toggle is added to the statistics group.
     */
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    private ListView listView = null;
    /**
     * Index 0 is the first selector entry (time) and becomes DURATION; any other index becomes
     * DISTANCE. The change is only held in memory, and the button text is refreshed at once.
     */
    protected MmfItemRadioList.OnClickListener periodTypeControl = new MmfItemRadioList.OnClickListener() {
        @Override
        public void onClick(int index) {
            if (index == 0) {
                feedbackSettings.setType(FeedbackType.DURATION);
            } else {
                feedbackSettings.setType(FeedbackType.DISTANCE);
            }
            updatePeriodText();
        }
    };
    /**
     * Opens the system text-to-speech settings in a new task. The intent is checked first, so a
     * device without that screen gets an alert instead of a crash.
     */
    protected MmfItemButton.OnClickListener<Void> textToSpeechControl = new MmfItemButton.OnClickListener<Void>() {
        @Override
        public boolean onClick(View view, Void callingPackClass) {
            Intent intent = new Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            validateAndStartActivity(intent);
            return true;
        }
    };
    /**
     * Set in populateList just before the first updatePeriodText call. Every other caller of
     * updatePeriodText is a listener that only exists once the list is built, so this is set by
     * the time they run.
     */
    private MmfItemButton<Void> sbFeedbackPeriod = null;
    /**
     * Opens the dialog that matches the current feedback type. The result is written back through
     * the dialog's listener, not here.
     */
    protected MmfItemButton.OnClickListener<Void> periodControl = new MmfItemButton.OnClickListener<Void>() {
        @Override
        public boolean onClick(View view, Void callingPackClass) {
            switch (feedbackSettings.getType()) {
                case DISTANCE:
                    showDistanceDialog();
                    break;

                case DURATION:
                    showDurationDialog();
                    break;
            }

            return false;
        }
    };
    /**
     * A named inner class instead of an anonymous one, so it can wrap its work in a try/catch.
     */
    protected MmfItemSeekBar.OnValueSelectedListener volumeControl = new MyOnValueSelectedListener();

    /**
     * Both fields stay null until the retriever finishes on its background thread. The listeners,
     * onPauseSafe and the updater all read and change these same objects.
     */
    private VoiceSettings voiceSettings = null;
    private FeedbackSettings feedbackSettings = null;
    /**
     * Kept so that onPauseSafe can dismiss a dialog that is still open.
     */
    private FeedbackDistanceDialog distanceDialog;
    private FeedbackDurationDialog durationDialog;

    /**
     * The screen takes no arguments, so the bundle is always empty.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.voicefeedback, container, false);

        getHostActivity().setContentTitle(R.string.voiceFeedback);

        RelativeLayout lvBody = (RelativeLayout) rootView.findViewById(R.id.lvVoiceSettingsBody);
        lvBody.setBackgroundResource(R.drawable.common_background);

        // Loading is asynchronous. The view is returned empty, and the list is filled in once the
        // settings arrive.
        new MyVoiceFeedbackRetriever().execute();
        // Runs alongside the load; any alert it raises does not depend on the settings.
        ensureDefaultLanguageSupported();

        // The OK result is set as soon as the view is created, whatever the user later changes.
        setResult(Activity.RESULT_OK);
        return rootView;
    }

    @Override
    public void onResumeSafe() {
        // The analytics key from getAnalyticsKey also selects the ads for this screen.
        getHostActivity().setAds(getAnalyticsKey(), null);
    }

    /**
     * Called from the retriever's onPostExecute while the view is there, so both settings objects
     * are loaded here. If the list view is missing from the layout, no controls are built and the
     * listeners are never attached.
     */
    private void populateList() {
        listView = (ListView)getView().findViewById(R.id.lvVoiceSettingsList);
        if (listView != null) {

            // A raw list, because it holds toggles, buttons, a seek bar and settings groups
            // together.
            List list = new ArrayList<>();

            //feedback settings
            list.add(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.voiceFeedbackEnable),
                    getString(R.string.voiceFeedbackEnableDescription),
                    voiceSettings.getFeedbackEnabled(),
                    voiceFeedbackControl));

            //TTS
            list.add(new MmfItemButtonVertical(getContext(),
                    getString(R.string.textToSpeechSettings),
                    getString(R.string.textToSpeechSettingsDescription),
                    textToSpeechControl));

            //Volume settings
            list.add(new MmfItemSeekBar(getContext(),
                    getString(R.string.volume),
                    1,
                    10,
                    1,
                    voiceSettings.getVolumeLevel(),
                    null,
                    volumeControl));

            //Period settings
            int indexValue = 1;
            // Turns the stored type into a selector index that matches periodTypeControl: DURATION
            // gives 0, and any other type keeps the default of 1.
            if (feedbackSettings.getType() == FeedbackType.DURATION) {
                indexValue = 0;
            }
            // Groups the type selector with the button that shows and edits the interval value for
            // that type.
            MmfItemSettingsGroup sbPeriod = new MmfItemSettingsGroup(getContext(), R.string.feedbackInterval);
            //Selector
            String[] selectorText = new String[2];
            selectorText[0] = getString(R.string.time);
            selectorText[1] = getString(R.string.distance);
            sbPeriod.addItem(new MmfItemRadioList(getActivity(),
                    getString(R.string.periodType),
                    selectorText,
                    indexValue,
                    periodTypeControl));

            //Duration or Distance
            sbFeedbackPeriod = new MmfItemButton<>(getActivity(),
                    getString(R.string.updatePeriod),
                    null,
                    false,
                    periodControl);
            // Shows the current goal on the button straight away, before the user touches
            // anything.
            updatePeriodText();
            sbPeriod.addItem(sbFeedbackPeriod);
            list.add(sbPeriod);

            //Feedback statistics settings
            MmfItemSettingsGroup sbStat = new MmfItemSettingsGroup(getContext(), R.string.feedbackStats);

            // Each statistic toggle starts from its stored flag and writes back only that flag
            // through its own listener.
            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.totalDistance),
                    feedbackSettings.getDistanceEnabled(),
                    totalDistanceControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.totalTime),
                    feedbackSettings.getDurationEnabled(),
                    totalTimeControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.caloriesBurned),
                    feedbackSettings.getCaloriesEnabled(),
                    caloriesBurnedControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.avgPaceSpeed),
                    feedbackSettings.getAvgPaceSpeedEnabled(),
                    avgPaceSpeedControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.curPaceSpeed),
                    feedbackSettings.getCurrPaceSpeedEnabled(),
                    curPaceSpeedControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.timeOfDay),
                    feedbackSettings.getTimeOfDayEnabled(),
                    timeOfDayControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.curHeartRate),
                    feedbackSettings.getCurrentHeartRateEnabled(),
                    curHeartRateControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.splits),
                    feedbackSettings.getSplitsEnabled(),
                    splitsControl));

            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.recordEvents),
                    feedbackSettings.getRecordEventsEnabled(),
                    recordEventsControl));


            sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                    getString(R.string.curCadence),
                    feedbackSettings.getCurrCadenceEnabled(),
                    curCadenceControl));

            // Only show stride length if there are remembered Atlas devices
            if(deviceManagerWrapper.hasRememberedAtlasDevices()) {

                // When this toggle is not shown, the stride length flag is left as loaded and
                // saved unchanged.
                sbStat.addItem(new MmfItemToggleButton(getHostActivity(),
                        getString(R.string.stride_length_current),
                        feedbackSettings.getCurrStrideLengthEnabled(),
                        curStrideLengthControl));
            }
            list.add(sbStat);

            // The adapter is built for its effect on listView and is not kept.
            new MmfListAdapter(getHostActivity(), listView, 5, list);
        }
    }

    /**
     * Sets the button's extra text from the current type and goal. Because the switch has no
     * default, any other type leaves the text as it was.
     */
    private void updatePeriodText() {
        switch (feedbackSettings.getType()) {
            case DISTANCE:
                // The goal distance is never null: it is one mile until a distance is stored.
                double meters = feedbackSettings.getGoalDistanceMeters();
                sbFeedbackPeriod.setExtraText(distanceFormat.formatLong(meters, false));
                break;

            case DURATION:
                // The goal is held in whole seconds, and durationFormat decides how it is shown.
                int seconds = feedbackSettings.getGoalDurationSec();
                sbFeedbackPeriod.setExtraText(durationFormat.format(seconds));
                break;
        }
    }

    @Override
    public void onPauseSafe() {
        // Saving starts on every pause once the settings are loaded, before the dialogs are
        // dismissed, so any value already confirmed in a dialog is included. Before the load
        // finishes no list is shown, so there is nothing to save.
        if (voiceSettings != null && feedbackSettings != null) {
            new MyVoiceFeedbackUpdater().execute();
        }

        // The dialog is dismissed only if it is still attached. The reference is then cleared so a
        // later pause does not dismiss it again.
        if (durationDialog != null && durationDialog.isAdded()) {
            durationDialog.dismiss();
            durationDialog = null;
        }

        if (distanceDialog != null && distanceDialog.isAdded()) {
            distanceDialog.dismiss();
            distanceDialog = null;
        }
    }

    /**
     * Shows a titled message with a single OK button. The host activity shows it at once or holds
     * it until it resumes.
     */
    private void showAlertWindow(String errorMSG) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.voiceFeedback));
        builder.setMessage(errorMSG);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        getHostActivity().showDialogNowOrOnResume(builder.create());
    }

    /**
     * An unsupported language offers ways to fix it. An error from the check only shows the
     * general text-to-speech error.
     */
    private void ensureDefaultLanguageSupported() {
        textToSpeechManager.checkLanguageSupport(new TextToSpeechManager.LanguageSupportedCallback() {
            @Override
            public void onLanguageIsSupported(boolean isSupported) {
                if (!isSupported) {
                    // Alert the user to download the language for TTS
                    showAlertToFixLanguage();
                }
            }

            @Override
            public void onLanguageSupportedError() {
                showAlertWindow(getString(R.string.textToSpeechError));
            }
        });
    }

    /**
     * Every button calls finish first, which leaves this screen. Download and Settings then try to
     * open a system screen.
     */
    private void showAlertToFixLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.textToSpeechNeedsLanguage);

        builder.setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent();
                // Asks the installed engine to download its voice data. If no activity can handle
                // this, an error alert is shown instead.
                intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                validateAndStartActivity(intent);
                dialog.dismiss();
            }
        });

        builder.setNeutralButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent();
                // Opens the system language settings, checked the same way.
                intent.setAction("android.settings.LOCALE_SETTINGS");
                validateAndStartActivity(intent);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();

        getHostActivity().showDialogNowOrOnResume(alert);

    }

    /**
     * A null goal falls back to one mile when distances use imperial units, and to one kilometre
     * otherwise, in both cases converted to meters.
     */
    private void showDistanceDialog() {
        MmfLogger.debug("DistanceOnClickListener");

        distanceDialog = new FeedbackDistanceDialog();

        Double initialDistance = feedbackSettings.getGoalDistanceMeters();
        if(initialDistance == null) {
            if(distanceFormat.useImperialForDistance()) {
                initialDistance = Convert.mileToMeter(1.0);
            } else {
                initialDistance = Convert.kilometerToMeter(1.0);
            }
        }
        // The dialog always gets a value in meters.
        distanceDialog.setInitialDistance(initialDistance);

        // The result arrives in meters, replaces the goal in memory and refreshes the button text.
        // It is stored at the next pause.
        distanceDialog.setListener(new FeedbackDistanceDialog.FeedbackDistanceDialogListener() {
            @Override
            public void onResult(double rawValue) {
                feedbackSettings.setGoalDistanceMeters(rawValue);
                updatePeriodText();
            }
        });
        // Shown through the fragment manager under a fixed tag. A reference is also kept in
        // distanceDialog for dismissal on pause.
        distanceDialog.show(getFragmentManager(), "FeedbackDistanceDialog");
    }

    private void showDurationDialog() {
        MmfLogger.debug("DurationOnClickListener");

        durationDialog = new FeedbackDurationDialog();

        // The current goal in seconds is passed unchanged, with no fallback.
        durationDialog.setInitialDuration(feedbackSettings.getGoalDurationSec());

        // The chosen seconds replace the goal in memory. They are saved only when the screen
        // pauses.
        durationDialog.setListener(new FeedbackDurationDialog.FeedbackDurationDialogListener() {
            @Override
            public void onResult(int value) {
                feedbackSettings.setGoalDurationSec(value);
                updatePeriodText();
            }
        });
        durationDialog.show(getFragmentManager(), "FeedbackDurationDialog");
    }

    /**
     * resolveActivity returning null means no installed activity handles the intent. In that case
     * the text-to-speech error alert is shown and logged, even for the language settings intent.
     */
    private void validateAndStartActivity(Intent intent) {
        PackageManager pm = getHostActivity().getPackageManager();
        if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            showAlertWindow(getString(R.string.textToSpeechError));
            MmfLogger.error("VoiceFeedbackFragment validateAndStartActivity Failed to start activity");
        } else {
            startActivity(intent);
        }

    }

    /**
     * This flag lives in voiceSettings, not feedbackSettings. On save it is also copied into the
     * training plan settings.
     */
    private MmfItemToggleButton.OnToggleListener voiceFeedbackControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            voiceSettings.setFeedbackEnabled(state);
        }
    };


    /**
     * Like each statistic toggle below, this changes one flag in memory and does not save it.
     */
    private MmfItemToggleButton.OnToggleListener totalDistanceControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setDistanceEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener totalTimeControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setDurationEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener caloriesBurnedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setCaloriesEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener avgPaceSpeedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setAvgPaceSpeedEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener curPaceSpeedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setCurrPaceSpeedEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener curCadenceControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setCurrCadenceEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener curStrideLengthControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setCurrStrideLengthEnabled(state);
        }
    };

    private MmfItemToggleButton.OnToggleListener timeOfDayControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setTimeOfDayEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener curHeartRateControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setCurrentHeartRateEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener splitsControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setSplitsEnabled(state);
        }
    };
    private MmfItemToggleButton.OnToggleListener recordEventsControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View view, boolean state) {
            feedbackSettings.setRecordEventsEnabled(state);
        }
    };

    /**
     * Saves on a background thread and posts the event afterwards on the result callback, so
     * receivers of the event see settings that are already stored.
     */
    private class MyVoiceFeedbackUpdater extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... unused) {
            // Only started once the retriever has set both settings, so neither is null here.
            TrainingPlanSettings.getInstance(appContext).setCurrentVoiceFeedBackOn(voiceSettings.getFeedbackEnabled());
            voiceSettingsDataSource.save(voiceSettings);
            feedbackSettingsDataSource.save(feedbackSettings);

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The event carries the same voiceSettings object this screen keeps editing.
            eventBus.post(new VoiceSettingsUpdatedEvent(voiceSettings));
        }
    }

    /**
     * Both fields are assigned on the background thread and read in onPostExecute. This is what
     * makes populateList safe to dereference them.
     */
    private class MyVoiceFeedbackRetriever extends ExecutorTask<Void, Void, Void> {
        @Override
        protected Void onExecute(Void... unused) {
            // Voice settings are loaded before feedback settings. Both must be set before the list
            // can be built.
            voiceSettings = voiceSettingsDataSource.refresh();
            feedbackSettings =  feedbackSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The screen's view may be gone by the time the settings are loaded.
            if (getView() != null) {
                populateList();
            }
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Also used in onResumeSafe to choose the ads for this screen.
        return "settings_voice_feedback";
    }

    /**
     * Stores the chosen level (1 to 10 from the seek bar) and speaks a preview only if feedback is
     * on and nothing is already being spoken. For example, choosing 7 speaks the voiceLevel text
     * followed by 7 at level 7. Moving the bar quickly therefore does not queue up many previews.
     * Any exception is logged, and the level may already have been stored when it happens.
     */
    private class MyOnValueSelectedListener implements MmfItemSeekBar.OnValueSelectedListener {
        @Override
        public void onValueSelected(int value) {
            try {
                voiceSettings.setVolumeLevel(value);
                if (voiceSettings.getFeedbackEnabled() &&
                        !textToSpeechManager.isSpeaking()) {
                    textToSpeechManager.speak(getString(R.string.voiceLevel) + " " + Integer.toString(value), voiceSettings.getVolumeLevel());
                }
            } catch (Exception e) {
                MmfLogger.error("Failed to set voice feedback volume", e);
            }
        }
    }
}
