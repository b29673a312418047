/*
 * Turns live workout statistics into spoken phrases and tones during a recording. onStartWorkout
 * registers listeners, clears the persisted "last feedback" markers and announces the start. Each
 * duration update then calls onRecording. onRecording loads the three settings objects lazily
 * through MyVoiceSettingsRetriever, snapshots the stats into a MyVoiceInstance, and runs
 * configVoiceFeedback and configCoaching to set "do" flags and persist new markers in UserInfo.
 * When any flag is set, a background task builds the text in doVoice and queues it, and any tone,
 * on VoiceFeedbackQueue. Training-plan coaching keeps its per-repetition progress in
 * TrainingPlanAudioCoachSettings between ticks, and playSample feeds fixed values through the same
 * text builders.
 */
package com.velvadex.android.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.settings.voice.AudioType;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordDataEventListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.studio.config.StudioDataListener;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesListRef;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;
import com.ua.zenvenix.internal.trainingplan.repetition.intensity.TrainingPlanRepetitionIntensity;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.uacf.studio.data.VoiceFeedbackData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import unnamed.RuntimeThrower;

/**
 * Singleton holding the cached settings, the loaded training-plan session and its progress, and
 * the heart-rate zones for one workout at a time; all event entry points share these fields, so
 * calls must follow the start, record, stop order driven by the record consumer.
 */
@Singleton
public class VoiceFeedbackManager extends StudioDataListener {
    @Inject Context context;
    @Inject StudioDataConsumer studioDataConsumer;
    @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    @Inject FeedbackSettingsDataSource feedbackSettingsDataSource;
    @Inject CoachingSettingsDataSource coachingSettingsDataSource;
    @Inject DeviceManagerWrapper deviceManagerWrapper;

    @Inject HeartRateZonesManager heartRateZonesManager;
    @Inject UserManager userManager;
    @Inject RecordStatsStorage recordStatsStorage;

    /**
     * A null value in any of these three means "not loaded yet": shouldLoadVoiceSettings checks
     * all three, and uninstall nulls them so the next record event reloads them from the data
     * sources.
     */
    protected VoiceSettings voiceSettings;
    protected FeedbackSettings feedbackSettings;
    protected CoachingSettings coachingSettings;
    /**
     * Written by the settings retriever's doWork and read by getCurrentHeartRateZone; it is only
     * fetched for heart-rate-zone coaching and is cleared by reset and uninstall, so each workout
     * fetches it afresh.
     */
    private volatile HeartRateZones cachedHrZones;

    @Inject DispatcherProvider dispatcherProvider;
    @Inject VoiceFeedbackQueue voiceFeedbackQueue;
    @Inject RecordTimer recordTimer;
    @Inject RecordTimerStorage recordTimerStorage;
    @Inject CoachingInsightStorage coachingInsightStorage;
    @Inject Provider<MyVoiceInstance> myVoiceInstanceProvider;
    @Inject ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject RecordConsumer recordConsumer;
    @Inject AnalyticsManager analytics;
    @Inject PremiumManager premiumManager;
    @Inject CadenceFormat cadenceFormat;
    @Inject StrideLengthFormat strideLengthFormat;
    @Inject NtpSystemTime ntpSystemTime;
    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject VoiceFeedbackDebugCache voiceFeedbackDebugCache;
    @Inject FormCoachingPreferences formCoachingPreferences;
    @Inject TrainingPlanSessionManager tpSessionManager;
    @Inject RolloutManager rolloutManager;

    /**
     * Training-plan session, set by the retriever only when the coaching type is
     * GOAL_TRAINING_PLAN and a current session href exists; every use reads just the first
     * exercise of this session.
     */
    public TrainingPlanSession session;
    /**
     * Progress through the session's repetitions. It is created in the same step that loads the
     * session, so code that has checked session for null uses this object without a separate
     * check.
     */
    private TrainingPlanAudioCoachSettings trainingPlanAudioCoachSettings;



    /**
     * Message ids received with studio feedback; stays null until the first reset, and
     * trackRtfcFeedbackId drops ids while it is null.
     */
    private ArrayList<String> rtfcFeedbackIds;

    /**
     * Praise string resources in a shuffled rotating order, built on first use by
     * initComplementsQueue.
     */
    private Queue<Integer> complementsQueue;

    /**
     * Fields are filled by injection after this constructor runs, so nothing here may touch them.
     */
    @Inject
    public VoiceFeedbackManager() { }

    /**
     * Tracks the studioDataConsumer registration so register and unregister stay paired across
     * repeated install and uninstall calls.
     */
    private boolean isConsumerRegistered;
    /**
     * Calls uninstall first, so calling install again (start of workout, reconnect) never stacks a
     * second record listener and always drops cached settings, forcing a fresh load on the next
     * event.
     */
    private void install() {
        uninstall();
        if(!isConsumerRegistered) {
            studioDataConsumer.register(this);
            isConsumerRegistered = true;
        }
        recordConsumer.register(recordDataEventListener);
        recordConsumer.initialize();
    }
    /**
     * Clearing the settings here is what makes the next event go through MyVoiceSettingsRetriever;
     * the record listener is unregistered on every call, whereas the studio consumer is only
     * unregistered while the flag shows it as registered.
     */
    private void uninstall() {
        voiceSettings = null;
        feedbackSettings = null;
        coachingSettings = null;
        cachedHrZones = null;
        if(isConsumerRegistered) {
            studioDataConsumer.unregister(this);
            isConsumerRegistered = false;
        }
        recordConsumer.unregister(recordDataEventListener);
    }


    /**
     * True when any of the three settings objects is missing, so a coaching settings value of null
     * also sends every event through a reload.
     */
    private boolean shouldLoadVoiceSettings(){
        if(voiceSettings == null || feedbackSettings == null || coachingSettings == null){
            return true;
        }
        return false;
    }

    /**************************************************
     * RecordDataEventListener
     **************************************************/

    private RecordDataEventListener recordDataEventListener = new RecordDataEventListener() {
        @Override
        public void onVoiceSettingsUpdate(VoiceSettings voiceSettings) {
            // The cached settings are replaced only when a copy is already cached and equalsEntity
            // matches; while the cache is null, the update is ignored and the next event loads the
            // settings from the data source instead.
            if(VoiceFeedbackManager.this.voiceSettings != null && VoiceFeedbackManager.this.voiceSettings.equalsEntity(voiceSettings)) {
                VoiceFeedbackManager.this.voiceSettings = voiceSettings;
            }
        }

        @Override
        public void onFeedbackSettingsUpdated(FeedbackSettings feedbackSettings) {
            if(VoiceFeedbackManager.this.feedbackSettings != null && VoiceFeedbackManager.this.feedbackSettings.equalsEntity(feedbackSettings)) {
                VoiceFeedbackManager.this.feedbackSettings = feedbackSettings;
            }
        }

        @Override
        public void onCoachingSettingsUpdated(CoachingSettings coachingSettings) {
            if(VoiceFeedbackManager.this.coachingSettings != null) {
                // The type comparison is made before the cached object may be swapped, so it
                // compares the old type with the incoming one.
                boolean newType = VoiceFeedbackManager.this.coachingSettings.getType() != coachingSettings.getType();
                if(VoiceFeedbackManager.this.coachingSettings.equalsEntity(coachingSettings)) {
                    VoiceFeedbackManager.this.coachingSettings = coachingSettings;
                }
                // Resetting the stored interval to -1 makes it differ from any interval or
                // milestone computed later, so interval coaching announces on the next tick and
                // calorie coaching treats every milestone up to the current completion as newly
                // crossed.
                if(newType){
                    // new coaching type. reset interval last.
                    UserInfo.setVoiceCoachingLastInterval(-1);
                }
            }
        }

        @Override
        public void onRecordPausedEvent() {
            onRecordPaused();
        }

        @Override
        public void onRecordResumedEvent() {
            onRecordResumed();
        }

        @Override
        public void onDurationUpdated(){
            // Each duration update is the heartbeat of the feedback loop: it runs one evaluation
            // of distance, time and coaching gates.
            onRecording();
        }

    };

    /**************************************************
     * Voice Feedback Queue routines
     **************************************************/

    private void speak(String message) {
        // Null or empty text never reaches the queue or the debug cache.
        if(TextUtils.isEmpty(message)){
            MmfLogger.info(VoiceFeedbackManager.class, "Message to be read is null or empty");
            return;
        }

        // The queue is fed first; the debug cache entry that follows only records the elapsed time
        // and the text, and plays no part in playback.
        voiceFeedbackQueue.addMessageToFeedbackQueue(message);

        long totalMillisecondsSinceStart = recordTimer.getTotalMsec();
        long totalMillisecondsSinceStartActive = totalMillisecondsSinceStart;

        // the stop message is logged against the active time
        if(message.equals(getString(R.string.voiceRecordStopped))){
            totalMillisecondsSinceStartActive = recordTimer.getTotalActiveTime();
        }

        voiceFeedbackDebugCache.addVoiceFeedbackMessage(totalMillisecondsSinceStartActive, message);
    }


    private void playAudioFile(@RawRes int rawResourceId) {
        voiceFeedbackQueue.addAudioToFeedbackQueue(rawResourceId);
    }

    /**************************************************
     * Audio Feedback Methods
     **************************************************/

    public void onRecordStarted() {
        // Deferred-load pattern shared by the event methods below: when settings are missing, a
        // retriever is started whose onLoaded calls this same method again, and the current call
        // returns at once; the second call passes the check once doWork has set all three fields.
        if(shouldLoadVoiceSettings()){
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded(){
                    onRecordStarted();
                }
            }.execute();
            return;
        }

        // Voice and feedback settings are dereferenced without a null check, which depends on the
        // load check above having ensured all three exist.
        MmfLogger.debug(VoiceFeedbackManager.class, "Voice Settings at beginning of workout are: "+voiceSettings.toString(), LogTags.SETTING);
        MmfLogger.debug(VoiceFeedbackManager.class, "Feedback Settings at beginning of workout are: "+feedbackSettings.toString(), LogTags.SETTING);
        if(coachingSettings != null){
            MmfLogger.debug(VoiceFeedbackManager.class, "Coaching Settings at beginning of workout are: "+coachingSettings.toString(), LogTags.SETTING);
        }

        // The start phrase needs both the master feedback switch and the record-events option; the
        // same pair gates the stop, pause and resume phrases.
        if(voiceSettings.getFeedbackEnabled() && feedbackSettings.getRecordEventsEnabled()) {
            speak(context.getString(R.string.voiceRecordStarted));
        }

        // The goal announcement needs premium, coaching turned on and coaching settings present;
        // only calorie and heart-rate-zone goals produce a fragment, so other coaching types add
        // nothing at start.
        if(premiumManager.isPremiumFeatureEnabled() && voiceSettings.getCoachingEnabled() && coachingSettings != null) {
            String goal = getCoachingGoalAnnouncementFragment(coachingSettings);
            if (goal != null) {
                speak(getString(R.string.voiceCoachGoalIs, goal));
            }
        }

    }

    @Nullable
    private String getCoachingGoalAnnouncementFragment(@NotNull CoachingSettings coachingSettings) {
        String goal = null;
        if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
            goal = getString(R.string.voiceCoachCaloriesGoal, (int)coachingSettings.getCalorieCoachingGoal());
        } else if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
            goal = getCoachingHrZoneText(coachingSettings.getHeartRateZoneCoachingGoal());
        }

        return goal;
    }

    /**
     * Handle Stop Workout event.
     */
    public void onStopWorkout(final ActivityType recordActivityType) {
        onRecordStopped(recordActivityType);
        uninstall();
    }


    public void onRecordStopped(final ActivityType recordActivityType) {
        if(shouldLoadVoiceSettings()){
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded(){
                    onRecordStopped(recordActivityType);
                }
            }.execute();
            return;
        }

        // The session and its progress are cleared only inside this announcement branch. When
        // record-event feedback is off they stay set until the next reset.
        if(voiceSettings.getFeedbackEnabled() && feedbackSettings.getRecordEventsEnabled()) {
            speak(getString(R.string.voiceRecordStopped));
            trainingPlanAudioCoachSettings = null;
            session = null;
        }
    }

    public void onRecordPaused() {
        if(shouldLoadVoiceSettings()){
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded(){
                    onRecordPaused();
                }
            }.execute();
            return;
        }

        if(voiceSettings.getFeedbackEnabled() && feedbackSettings.getRecordEventsEnabled()) {
            speak(getString(R.string.voiceRecordPaused));
        }
    }

    public void onRecordResumed() {
        if(shouldLoadVoiceSettings()){
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded(){
                    onRecordResumed();
                }
            }.execute();
            return;
        }

        if(voiceSettings.getFeedbackEnabled() && feedbackSettings.getRecordEventsEnabled()) {
            speak(getString(R.string.voiceRecordResumed));
        }
    }


    /**
     * The order matters: install registers listeners and clears cached settings, reset zeroes the
     * UserInfo markers and drops session state, and only then does onRecordStarted trigger the
     * settings load and the start phrase.
     */
    public void onStartWorkout() {
        install();
        reset();
        onRecordStarted();
    }

    public void onRecording() {
        if(shouldLoadVoiceSettings()){
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded(){
                    onRecording();
                }
            }.execute();
            return;
        }

        // No evaluation happens while the timer is paused, or when both feedback and coaching are
        // off; form coaching reaches the user through updateCadenceVoiceFeedback instead.
        if(!recordTimer.isPaused() && (voiceSettings.getFeedbackEnabled() || voiceSettings.getCoachingEnabled())) {
            ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            // Each tick takes an instance from the provider and fills it with a snapshot of the
            // stats, so the later background task works from values fixed at this moment.
            MyVoiceInstance data = myVoiceInstanceProvider.get();
            // Total distance is truncated to whole meters, and every distance gate and text below
            // works on that integer.
            data.setTotalDistanceMeters((int) recordTimer.recordStatsManager.getTotalDistanceMeters());
            data.setNow(ntpSystemTime.currentTimeMillis());

            // form stats are used when a connected device supports real time form coaching
            boolean useFormStats = deviceManagerWrapper.isAtlasV2Connected()
                    && activityTypeManagerHelper.isRtfcEnabledActivityType(recordActivityType, rolloutManager.shouldRestrictRtfcActivityTypes());

            // Active seconds are measured from the stored moving start time using the NTP clock;
            // for example 125,400 ms since the start gives 125.
            long movingStartTime = recordTimerStorage.getMovingStartTime();
            data.setTotalTimeoutSec((int) (data.getNow() - movingStartTime) / 1000);
            data.setAvgSpeedMetersPerSec(recordTimer.recordStatsManager.getAvgSpeedMetersPerSec());
            // With form stats, speed and cadence come from the form stats manager's medians and
            // stride length from the median stride; otherwise the current values from the regular
            // stats manager are used. Cadence is rounded to a whole number.
            if (useFormStats) {
                data.setCurSpeedMetersPerSec((float) recordTimer.recordFormStatsManager.getMedianSpeed());
            } else {
                data.setCurSpeedMetersPerSec(recordTimer.recordStatsManager.getCurSpeedMetersPerSec());
            }
            data.setCurCalories((int) recordTimer.recordStatsManager.getTotalCalories());
            data.setIntHeartRate(recordTimer.recordStatsManager.getHeartRateInit());
            if (useFormStats) {
                data.setCurCadence((int) Math.round(recordTimer.recordFormStatsManager.getMedianCadence()));
            } else {
                data.setCurCadence((int) Math.round(recordTimer.recordStatsManager.getCadenceInit()));
            }
            data.setCurStrideLength(useFormStats ? recordTimer.recordStatsManager.getMedStrideLength()
                    : recordTimer.recordStatsManager.getCurStrideLength());
            // These four markers come from the previous announcement and were persisted in
            // UserInfo; the config methods compare against them and the split texts measure the
            // stretch since them.
            data.setLastFeedbackDurationSec(UserInfo.getVoiceFeedbackLastSec());
            data.setLastFeedbackDistanceMeters(UserInfo.getVoiceFeedbackLastMeter());
            data.setLastCoachingDurationSec(UserInfo.getVoiceCoachingLastSec());
            data.setLastCoachingDistanceMeters(UserInfo.getVoiceCoachingLastMeter());
            data.setVoiceSettings(voiceSettings);
            data.setFeedbackSettings(feedbackSettings);
            data.setCoachingSettings(coachingSettings);

            // Both config methods set flags on data and overwrite the UserInfo markers when they
            // fire; data keeps the old markers read above, so the text built later still refers to
            // the previous split.
            configVoiceFeedback(data);
            configCoaching(data);

            // The background task starts only when at least one gate opened, so most ticks end
            // here without further work.
            if (data.isDoVoiceFeedback() || data.isDoCoachingInterval() || data.isDoCoachingGoalDistance() ||
                    data.isDoCoachingGoalDuration() || data.isDoCoachingGoalPace() || data.isDoCoachingGoalSpeed() ||
                    data.isDoCoachingGoalCalories() || data.isDoCoachingGoalHeartRateZone() || data.isDoCoachingTrainingPlan()) {
                new MyVoiceTask(data).execute();
            }
        }
    }


    /**
     * Previews the chosen settings with a fixed set of stats instead of live ones, so the user
     * hears what each option would say; no UserInfo markers are read or written.
     */
    public void playSample(VoiceSettings voiceSettings, FeedbackSettings feedbackSettings, CoachingSettings coachingSettings) {

        //Determine if user's unit of measurement is US or METRIC, Use Distance for formatting
        boolean dsUnitsIsUS = useImperialDistance();

        MyVoiceInstance data = myVoiceInstanceProvider.get();
        // One mile for imperial users and 1000 m otherwise, so the distance text comes out as a
        // whole unit.
        data.setTotalDistanceMeters(
                dsUnitsIsUS ? (int)Utils.milesToMeters(1) : 1000
        );
        data.setNow(ntpSystemTime.currentTimeMillis());
        // Sample stats: 600 s elapsed and zero last markers, so the split text covers the whole
        // sample from the start.
        data.setTotalTimeoutSec(600);
        data.setAvgSpeedMetersPerSec(2.68224F);
        data.setCurSpeedMetersPerSec(2.68224F);
        data.setCurCalories(88);
        data.setIntHeartRate("120");
        data.setLastFeedbackDurationSec(0);
        data.setLastFeedbackDistanceMeters(0);
        data.setLastCoachingDurationSec(0);
        data.setLastCoachingDistanceMeters(0);
        // The sample repetition runs from 540 s to 900 s and started at 800 m, so remaining
        // duration reads 300 s and, in metric, interval distance reads 200 m.
        data.setCurrentRepetitionEndTime(15*60);
        data.setCurrentRepetitionDistance(800);
        data.setCurrentRepetitionStartTime(9*60);
        data.setDoRecordAudioAd(false);

        // store the voice settings appropriately
        data.setVoiceSettings(voiceSettings);
        data.setFeedbackSettings(feedbackSettings);
        data.setCoachingSettings(coachingSettings);

        // configure feeback and coaching in the MyVoiceInstance
        boolean sampleForTrainingPlan = false;
        // Feedback is forced on whenever feedback settings are passed, whatever the feedback type
        // or interval, so the preview always speaks the enabled parts.
        if (feedbackSettings != null) {
            data.setDoVoiceFeedback(true);
        }
        if (coachingSettings != null) {
            // Exactly one coaching flag is set, the one matching the coaching type, since the type
            // holds a single value.
            data.setDoCoachingInterval(coachingSettings.getType() == CoachingType.INTERVAL_DURATION);
            data.setDoCoachingGoalDistance(coachingSettings.getType() == CoachingType.GOAL_DISTANCE);
            data.setDoCoachingGoalDuration(coachingSettings.getType() == CoachingType.GOAL_DURATION);
            data.setDoCoachingGoalPace(coachingSettings.getType() == CoachingType.GOAL_PACE);
            data.setDoCoachingGoalSpeed(coachingSettings.getType() == CoachingType.GOAL_SPEED);
            data.setDoCoachingGoalCalories(coachingSettings.getType() == CoachingType.GOAL_CALORIES);
            data.setDoCoachingGoalHeartRateZone(coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE);
            data.setDoCoachingTrainingPlan(coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN);

            if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
                // Previews the 25% milestone: with a 400 calorie goal the current calories become
                // 100 and interval 25 makes the text say one quarter complete.
                data.setCurCalories((int) Math.round(coachingSettings.getCalorieCoachingGoal() * 0.25));
                data.setCurCoachingInterval(25);
            }

            if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
                int desiredHrZone = coachingSettings.getHeartRateZoneCoachingGoal();
                // Picks a zone that differs from the goal so the preview says behind or ahead:
                // goal 3 gives zone 2 (behind), goal 1 gives zone 2 (ahead), and the +1 branch is
                // capped at 5.
                data.setCurHrZone(desiredHrZone > 1 ? desiredHrZone - 1 : Math.min(desiredHrZone + 1, 5));
            }

            // The training-plan sample flags copy each enabled option; the full and short variants
            // both turn a phrase on, except total duration, total distance and interval distance,
            // which have only one option each.
            sampleForTrainingPlan = coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN;
            data.setIsHalfway(coachingSettings.isGoalTrainingPlanEnableHalfwayMark() || coachingSettings.isGoalTrainingPlanEnableShortHalfwayMark());
            data.setSayRemainingDuration(coachingSettings.isGoalTrainingPlanEnableRemainingDuration() || coachingSettings.isGoalTrainingPlanEnableShortRemainingDuration());
            data.setSaySplitPace(coachingSettings.isGoalTrainingPlanEnableSplitPace() || coachingSettings.isGoalTrainingPlanEnableShortSplitPace());
            data.setSayHeartRate(coachingSettings.isGoalTrainingPlanEnableHeartRate() || coachingSettings.isGoalTrainingPlanEnableShortHeartRate());
            data.sayTotalDuration(coachingSettings.isGoalTrainingPlanEnableTotalDuration());
            data.setSayDistance(coachingSettings.isGoalTrainingPlanEnableTotalDistance());
            data.setSayIntervalDistance(coachingSettings.isGoalTrainingPlanEnableIntervalDistance());
        }

        // run the audio playback
        if (sampleForTrainingPlan) {
            new MySampleVoiceTask(data).execute();
        }
        else {
            new MyVoiceTask(data).execute();
        }
    }

    /**
     * Static entry points used by the task classes to reach the private text builders on the
     * manager instance.
     */
    static void runVoiceFeedback(VoiceFeedbackManager vfMgr, MyVoiceInstance data) {
        vfMgr.doVoice(data);
    }

    static void runIntervalSampleVoice(VoiceFeedbackManager vfMgr, MyVoiceInstance data) {
        vfMgr.doIntervalSampleVoice(data);
    }

    /**
     * Checks the milestones from highest to lowest, so when one tick jumps past several, only the
     * biggest is returned: previous -1 and current 80 give 75, previous 75 and current 90 give 0.
     */
    private static int highestMilestoneCrossed(int lastTotalCoachInterval, int currTotalCoachInterval) {
        if (isMilestoneCrossed(lastTotalCoachInterval, currTotalCoachInterval, 100)) {
            return 100;
        } else if (isMilestoneCrossed(lastTotalCoachInterval, currTotalCoachInterval, 75)) {
            return 75;
        } else if (isMilestoneCrossed(lastTotalCoachInterval, currTotalCoachInterval, 50)) {
            return 50;
        } else if (isMilestoneCrossed(lastTotalCoachInterval, currTotalCoachInterval, 25)) {
            return 25;
        }
        return 0;
    }

    /**
     * nMinus3 is the previous completion and nMinus2 the current one; a milestone counts as
     * crossed only when the previous value is below it and the current one is at or above it.
     */
    private static boolean isMilestoneCrossed(int nMinus3, int nMinus2, int milestone) {
        return nMinus3 < milestone && nMinus2 >= milestone;
    }

    /**
     * Sets the coaching "do" flags for the active coaching type; each type compares the current
     * totals with the previous UserInfo markers. Without premium or with coaching off, every
     * coaching flag is cleared and no marker is touched.
     */
    public void configCoaching(MyVoiceInstance data) {
        if(premiumManager.isPremiumFeatureEnabled() && voiceSettings.getCoachingEnabled()){
            if(coachingSettings.getType() == CoachingType.INTERVAL_DURATION){
                // Interval numbering: 0 is warm-up, odd numbers are "on", even numbers are "off",
                // and 2*repetitions+1 is cool-down. With warm-up 300, on 60, off 90 and 4
                // repetitions: 340 s gives 1, 400 s gives 2, and 900 s gives 9.
                int oneSegmentSec = coachingSettings.getIntervalOnSec() + coachingSettings.getIntervalOffSec();
                // Float division with floor keeps times before the end of warm-up negative;
                // integer division would turn -50/150 into 0 and the modulo branch would then
                // report an "on" segment during warm-up.
                int intervalInt = (int)Math.floor(((float) data.getTotalTimeoutSec()-coachingSettings.getIntervalWarmupSec()) / oneSegmentSec);
                if (intervalInt < 0) {
                    data.setCurCoachingInterval(0);
                } else if(intervalInt > coachingSettings.getIntervalRepetitions()-1){
                    // after last repetition set interval to cool down
                    data.setCurCoachingInterval(coachingSettings.getIntervalRepetitions() * 2 + 1);
                } else if(((data.getTotalTimeoutSec()-coachingSettings.getIntervalWarmupSec()) % oneSegmentSec) < coachingSettings.getIntervalOnSec()){
                    // during an "On" segment
                    data.setCurCoachingInterval( 1 + intervalInt * 2);
                } else {
                    // during an "Off" segment
                    data.setCurCoachingInterval( 2 + intervalInt * 2);
                }

                // An announcement happens only when the interval number changes from the one
                // stored at the last announcement; the new number is stored by the marker update
                // at the end of this method.
                if(UserInfo.getVoiceCoachingLastInterval() != data.getCurCoachingInterval()){
                    data.setDoCoachingInterval(true);
                }

            } else if (coachingSettings.getType() == CoachingType.GOAL_DISTANCE){
                // The goal frequency is clamped to at least 1 meter so the bucket division cannot
                // divide by zero.
                int goalDistInt = (int)coachingSettings.getFrequencyMeters();
                if(goalDistInt < 1){
                    goalDistInt = 1;
                }

                // Bucket comparison: with a 500 m frequency, last marker 480 (bucket 0) and total
                // 1010 (bucket 2), the buckets differ and coaching fires; bucket 0 itself never
                // fires, so nothing is said before the first full step.
                int lastFeedbackDistanceInt = data.getLastCoachingDistanceMeters() / goalDistInt;
                int totalDistanceInt = data.getTotalDistanceMeters() / goalDistInt;
                if(totalDistanceInt != 0 && totalDistanceInt != lastFeedbackDistanceInt){
                    data.setDoCoachingGoalDistance(true);
                }

            } else if (coachingSettings.getType() == CoachingType.GOAL_DURATION
                    || coachingSettings.getType() == CoachingType.GOAL_PACE
                    || coachingSettings.getType() == CoachingType.GOAL_SPEED) {
                // Same bucket scheme as distance but on elapsed seconds, shared by the duration,
                // pace and speed goals; the switch only maps the type to its flag.
                int goalTimeInt = coachingSettings.getFrequencySec();
                if(goalTimeInt < 1){
                    goalTimeInt = 1;
                }
                int lastFeedbackDurationInt = data.getLastCoachingDurationSec() / goalTimeInt;
                int totalDurationInt = data.getTotalTimeoutSec() / goalTimeInt;
                if(totalDurationInt != 0 && totalDurationInt != lastFeedbackDurationInt){
                    switch(coachingSettings.getType()){
                        case GOAL_DURATION:
                            data.setDoCoachingGoalDuration(true);
                            break;
                        case GOAL_PACE:
                            data.setDoCoachingGoalPace(true);
                            break;
                        case GOAL_SPEED:
                            data.setDoCoachingGoalSpeed(true);
                            break;
                        // The enclosing condition admits only the three types handled above, so
                        // this branch cannot be reached.
                        default:
                            RuntimeThrower.throwRuntime("unhandled type");
                            return;
                    }
                }

            } else if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
                double calGoal = coachingSettings.getCalorieCoachingGoal();
                if (calGoal < 1) {
                    calGoal = 1;
                }
                // Completion is a truncated percentage; for example 260 of a 500 calorie goal
                // gives 52.
                int newCompletion = (int)((data.getCurCalories() / calGoal) * 100);

                // The stored value compared against is the last milestone announced, not the last
                // percentage: with 50 stored, a move from 52 to 74 crosses nothing, and at 75 it
                // returns 75.
                int totalCoachInterval = highestMilestoneCrossed(UserInfo.getVoiceCoachingLastInterval(),
                                                                        newCompletion);
                if (totalCoachInterval > 0) {
                    data.setDoCoachingGoalCalories(true);
                    data.setCurCoachingInterval(totalCoachInterval);
                }
            } else if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
                // Same time buckets as the duration goals; when a bucket boundary passes, the zone
                // is recomputed from the current heart rate. A missing heart rate, missing zones
                // or a value outside all zones yields zone 0.
                int goalTimeInt = coachingSettings.getFrequencySec();
                if(goalTimeInt < 1){
                    goalTimeInt = 1;
                }
                int lastFeedbackDurationInt = data.getLastCoachingDurationSec() / goalTimeInt;
                int totalDurationInt = data.getTotalTimeoutSec() / goalTimeInt;
                if(totalDurationInt != 0 && totalDurationInt != lastFeedbackDurationInt){
                    int hrAsInt = parseHr(data.getIntHeartRate());
                    int hrZone = getCurrentHeartRateZone(hrAsInt);
                    data.setCurHrZone(hrZone);
                    data.setDoCoachingGoalHeartRateZone(true);
                }
            }
            else if (coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN)
            {
                // Training-plan coaching returns without updating the markers when no session is
                // loaded or the first exercise has no repetitions.
                TrainingPlanExerciseType type;

                // if no session return
                if (this.session == null) {
                    return;
                }

                boolean shouldSayHalfwayMark = coachingSettings.isGoalTrainingPlanEnableHalfwayMark() || coachingSettings.isGoalTrainingPlanEnableShortHalfwayMark();
                // Only the first exercise decides between race handling and repetition handling.
                type = this.session.getExercises().get(0).getType();
                //race type
                if(type == TrainingPlanExerciseType.RACE)
                {
                    //a frequency interval has elapsed, give a status update
                    if(data.getTotalTimeoutSec() == (data.getLastCoachingDurationSec() + coachingSettings.getGoalTrainingPlanFrequencySec()))
                    {
                        data.setDoCoachingTrainingPlan(true);
                        data.setIntervalStatus(true);
                    }
                    // On the tick at second 0, repetition 0 is set up and its details are copied
                    // into data so the next-interval text can describe it.
                    if(data.getTotalTimeoutSec() == 0) //first entrance to the plan
                    {
                        int time = data.getTotalTimeoutSec();
                        int currentInterval = trainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings);
                        setUpCurrentRepetition(time, data.getTotalDistanceMeters(), 0, currentInterval);

                        data.setCurrentRepetitionEndTime(trainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionDistance(trainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionStartTime(trainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                        data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                        data.setDoCoachingTrainingPlan(true);
                        data.setNextInterval(true);
                    }
                    else
                    {
                        // The halfway phrase fires once, at half of the exercise's total distance,
                        // guarded by isHalfwayDone; the session-done phrase fires once the full
                        // distance is reached, guarded by the session-done flag.
                        if(data.getTotalDistanceMeters() >= (session.getExercises().get(0).getDistanceTotal()/ 2.0) && shouldSayHalfwayMark && !trainingPlanAudioCoachSettings.isHalfwayDone)
                        {
                            data.setDoCoachingTrainingPlan(true);
                            data.setSayHalfwayMark(true);
                            trainingPlanAudioCoachSettings.isHalfwayDone = true;
                        }
                        else if(data.getTotalDistanceMeters() >= session.getExercises().get(0).getDistanceTotal() && trainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings) == false)
                        {
                            data.setDoCoachingTrainingPlan(true);
                            data.setSaySessionDone(true);
                            trainingPlanAudioCoachSettings.setSessionDone(trainingPlanAudioCoachSettings, true);
                        }
                    }
                }
                else {
                    // Repetition-based plans: while the current repetition is running, its
                    // frequency, halfway and thirty-second marks are checked; once its end time
                    // passes, the session is finished or the next repetition is set up.
                    List<TrainingPlanRepetition> repetitions = session.getExercises().get(0).getRepetitions();
                    if (repetitions == null || repetitions.size() == 0)
                    {
                        return;
                    }
                    int totalDurationInt = data.getTotalTimeoutSec();
                    // At the start the progress object has end time 0 and repetition -1, so the
                    // first tick falls into the "over" branch and advances to repetition 0 through
                    // the same path as every later repetition.
                    int currentRepetitionEndTime = trainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings);
                    int currentRepetition = trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings);
                    int currentInterval = trainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings);

                    if (totalDurationInt < currentRepetitionEndTime)
                    {
                        List<Integer> marks = trainingPlanAudioCoachSettings.getMarks(trainingPlanAudioCoachSettings);
                        //Frequency marks
                        if (marks != null && marks.size() > 0 && (marks.get(0) == totalDurationInt)){
                            data.setDoCoachingTrainingPlan(true);
                            data.setIntervalStatus(true);
                            marks.remove(0);
                        }

                        //Halfway marks
                        if (totalDurationInt == trainingPlanAudioCoachSettings.getHalfwayMark(trainingPlanAudioCoachSettings) && shouldSayHalfwayMark) {
                            data.setDoCoachingTrainingPlan(true);
                            data.setSayHalfwayMark(true);
                            trainingPlanAudioCoachSettings.isHalfwayDone = true;
                        }

                        //30 seconds marks
                        if (totalDurationInt == trainingPlanAudioCoachSettings.getThirtySecMark(trainingPlanAudioCoachSettings)) {
                            data.setDoCoachingTrainingPlan(true);
                            data.setThirtySecMark(true);
                        }
                    }
                    else
                    {
                        //workout is over
                        if(totalDurationInt == this.session.getExercises().get(0).getDurationTotal().intValue())
                        {
                            data.setSessionDone(true);
                            data.setSaySessionDone(true);
                            trainingPlanAudioCoachSettings.setSessionDone(trainingPlanAudioCoachSettings, true);
                            data.setDoCoachingTrainingPlan(true);
                        }
                        //Interval is over
                        else if(currentRepetition < session.getExercises().get(0).getRepetitions().size() - 1)
                        {
                            // Interval numbering counts only repetitions whose intensity
                            // isInterval accepts. For example, warm-up then FAST makes the FAST
                            // repetition interval 1 while a warm-up keeps the count unchanged.
                            int nextRepetition = currentRepetition + 1;
                            int nextInterval = currentInterval;
                            if(isInterval(session.getExercises().get(0).getRepetitions().get(nextRepetition).getIntensity()))
                            {
                                nextInterval++;
                            }
                            // The new repetition starts at the current tick's second and distance,
                            // which the split and interval-distance texts later measure from.
                            setUpCurrentRepetition(totalDurationInt, data.getTotalDistanceMeters(), nextRepetition, nextInterval);

                            data.setCurrentRepetitionEndTime(trainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                            data.setCurrentRepetitionDistance(trainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                            data.setCurrentRepetitionStartTime(trainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                            data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                            data.setDoCoachingTrainingPlan(true);
                            data.setNextInterval(true);
                        }
                    }
                }
            }

            // any gate opened above updates the last coaching prefs
            if (data.isDoCoachingInterval() || data.isDoCoachingGoalDistance() || data.isDoCoachingGoalDuration() ||
                    data.isDoCoachingGoalPace() || data.isDoCoachingGoalSpeed() || data.isDoCoachingGoalCalories() || data.isDoCoachingGoalHeartRateZone()|| data.isDoCoachingTrainingPlan()) {
                UserInfo.setVoiceCoachingLastInterval(data.getCurCoachingInterval());
                UserInfo.setVoiceCoachingLastSec(data.getTotalTimeoutSec());
                UserInfo.setVoiceCoachingLastMeter(data.getTotalDistanceMeters());
            }
        } else {
            // Clearing every coaching flag keeps doVoice and the task gate from acting on coaching
            // when coaching is unavailable.
            data.setDoCoachingInterval(false);
            data.setDoCoachingGoalDistance(false);
            data.setDoCoachingGoalDuration(false);
            data.setDoCoachingGoalPace(false);
            data.setDoCoachingGoalSpeed(false);
            data.setDoCoachingGoalCalories(false);
            data.setDoCoachingGoalHeartRateZone(false);
            data.setDoCoachingTrainingPlan(false);
        }
    }

    /**
     * Computes the timing of one repetition and writes it into the progress object, which the
     * caller must already have created. Example: previous end 300, tick 300, a 180 s repetition
     * (MEDIUM) and frequency 60 give end 480 and marks [360, 420]; 300 is dropped because marks
     * must be later than the tick, and the halfway mark is 390 when enabled.
     */
    private void setUpCurrentRepetition(int time, int distance, int repetition, int intervalPosition) {
        TrainingPlanRepetition currentRepetition = session.getExercises().get(0).getRepetitions().get(repetition);
        TrainingPlanRepetitionIntensity currentIntensity = currentRepetition.getIntensity();

        // Duration classes use integer bounds with both ends inclusive, so a 120 s repetition is
        // MEDIUM and a 119 s one is SHORT.
        RepetitionLength repetitionLength = MyAudioFeedbackFrequencyMatrix.getRepetitionLength(currentRepetition.getDuration());
        int frequency = MyAudioFeedbackFrequencyMatrix.getFrequency(currentIntensity, repetitionLength);
        boolean shouldSayHalfwayMark = MyAudioFeedbackFrequencyMatrix.shouldGiveHalfwayCoach(currentIntensity, repetitionLength, session.getExercises().get(0).getType());
        boolean shouldSayThirtySecMark = MyAudioFeedbackFrequencyMatrix.shouldGive30SecCountDown(currentIntensity, repetitionLength);
        int halfwayMark = shouldSayHalfwayMark ? (time+currentRepetition.getDuration().intValue()/2) : -1;
        // The thirty-second mark is set only for repetitions longer than 30 s; a 90 s recovery
        // starting at 300 gets 360.
        int thirtySecMark = shouldSayThirtySecMark && currentRepetition.getDuration() > 30 ? (time+(currentRepetition.getDuration().intValue()-30)) : -1;
        // The end time accumulates from the previous repetition's end rather than from the tick,
        // so the schedule follows the plan's durations even when the advancing tick is late.
        int repetitionEndTime = trainingPlanAudioCoachSettings != null ? trainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings) : 0;
        repetitionEndTime += currentRepetition.getDuration().intValue();

        List<Integer> marks = new ArrayList<>();
        // A table value of -1 means "use the plan frequency from the coaching settings"; 0, from
        // the table or the settings, leaves the mark list empty.
        if(frequency < 0)
        {
            frequency = coachingSettings.getGoalTrainingPlanFrequencySec();
        }
        // Marks are generated by stepping backwards from the end by the frequency and inserting
        // each at the front, which keeps the list ascending; race exercises get none.
        if(frequency > 0 && session.getExercises().get(0).getType() != TrainingPlanExerciseType.RACE)
        {
            int length = repetitionEndTime-time;
            int elements = length / frequency;
            int mark = repetitionEndTime;
            int cont = elements;
            while(cont > 0)
            {
                mark = mark - frequency;
                if(mark > time)
                {
                    marks.add(0,mark);
                }
                cont--;
            }
        }
        trainingPlanAudioCoachSettings.setCurrentInterval(trainingPlanAudioCoachSettings, intervalPosition);
        trainingPlanAudioCoachSettings.setCurrentRepetition(trainingPlanAudioCoachSettings, repetition);
        trainingPlanAudioCoachSettings.setCurrentRepetitionStartTime(trainingPlanAudioCoachSettings, time);
        trainingPlanAudioCoachSettings.setCurrentRepetitionEndTime(trainingPlanAudioCoachSettings, repetitionEndTime);
        trainingPlanAudioCoachSettings.setCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings, distance);
        trainingPlanAudioCoachSettings.setHalfwayMark(trainingPlanAudioCoachSettings, halfwayMark);
        trainingPlanAudioCoachSettings.setThirtySecMark(trainingPlanAudioCoachSettings, thirtySecMark);
        trainingPlanAudioCoachSettings.setMarks(trainingPlanAudioCoachSettings, marks);
    }

    /**
     * Sets the plain-feedback flag using the same bucket scheme as coaching. With a 300 s goal:
     * 299 s does nothing; 300 s is bucket 1 against bucket 0, so feedback fires and, when ads are
     * shown, the audio ad is requested; 600 s gives bucket 2 against 1 and fires again.
     */
    public void configVoiceFeedback(MyVoiceInstance data) {
        if(voiceSettings.getFeedbackEnabled()){
            if(feedbackSettings.getType() == FeedbackType.DURATION){
                int goalTimeInt = feedbackSettings.getGoalDurationSec();
                if(goalTimeInt < 1){
                    goalTimeInt = 1;
                }

                // The goal is clamped to at least 1 second so the division below cannot divide by
                // zero.
                int lastFeedbackDurationInt = data.getLastFeedbackDurationSec() / goalTimeInt;
                int totalDurationInt = data.getTotalTimeoutSec() / goalTimeInt;
                if(totalDurationInt != 0 && totalDurationInt != lastFeedbackDurationInt){
                    data.setDoVoiceFeedback(true);
                    if (totalDurationInt == 1 && premiumManager.showAds()){
                        data.setDoRecordAudioAd(true);
                    }
                }

            } else if (feedbackSettings.getType() == FeedbackType.DISTANCE){
                // The distance goal is truncated to whole meters before bucketing; the ad is again
                // requested only on reaching the first bucket.
                int goalDistInt = Double.valueOf(feedbackSettings.getGoalDistanceMeters()).intValue();
                if(goalDistInt < 1){
                    goalDistInt = 1;
                }

                int lastFeedbackDistanceInt = data.getLastFeedbackDistanceMeters() / goalDistInt;
                int totalDistanceInt = data.getTotalDistanceMeters() / goalDistInt;
                if(totalDistanceInt != 0 && totalDistanceInt != lastFeedbackDistanceInt){
                    data.setDoVoiceFeedback(true);
                    if (totalDistanceInt == 1 && premiumManager.showAds()){
                        data.setDoRecordAudioAd(true);
                    }
                }
            }

            // any gate opened above updates the last feedback prefs
            if (data.isDoVoiceFeedback()) {
                // Only this path moves the feedback markers, so coaching announcements do not
                // shift the plain-feedback schedule and vice versa.
                UserInfo.setVoiceFeedbackLastSec(data.getTotalTimeoutSec());
                UserInfo.setVoiceFeedbackLastMeter(data.getTotalDistanceMeters());
            }
        }
    }

    /**************************************************
     * Retrieve Settings Tasks
     **************************************************/
    /**
     * Loads the voice, feedback and coaching settings in the background.
     */
    public abstract class MyVoiceSettingsRetriever extends CoroutineTask<Void, Void> {
        /**
         * Subclasses supply onLoaded, which runs only after doWork succeeds; the event methods use
         * this to retry themselves once the settings are present.
         */
        public MyVoiceSettingsRetriever() {
            super(dispatcherProvider);
        }

        @Nullable
        @Override
        public Object doWork(@NotNull Void aVoid, @NotNull Continuation<? super Void> completion) {
            // All three settings are refreshed, and the fields are assigned together, so
            // shouldLoadVoiceSettings passes on the retry unless a data source returned null.
            VoiceSettings voiceSettings = voiceSettingsDataSource.refresh();
            FeedbackSettings feedbackSettings = feedbackSettingsDataSource.refresh();
            CoachingSettings coachingSettings = coachingSettingsDataSource.refresh();

            VoiceFeedbackManager.this.voiceSettings = voiceSettings;
            VoiceFeedbackManager.this.feedbackSettings = feedbackSettings;
            VoiceFeedbackManager.this.coachingSettings = coachingSettings;

            // Zones are fetched once per install or reset, and only for heart-rate-zone coaching;
            // the first entry of the user's list is cached. A failure is logged and leaves the
            // cache null, which makes every zone lookup return 0.
            if(VoiceFeedbackManager.this.cachedHrZones == null && VoiceFeedbackManager.this.coachingSettings != null && VoiceFeedbackManager.this.coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
                try {
                    HeartRateZonesListRef ref = HeartRateZonesListRef.getBuilder()
                            .setUserId(userManager.getCurrentUserRef().getId())
                            .build();

                    EntityList<HeartRateZones> heartRateZones = heartRateZonesManager.fetchHeartRateZonesList(ref);
                    if (heartRateZones != null && !heartRateZones.isEmpty()) {
                        cachedHrZones = heartRateZones.get(0);
                    }
                } catch (Exception ex) {
                    MmfLogger.error(VoiceFeedbackManager.class, "Failed to fetch HR zones for coaching", ex);
                }
            }

            // Once form coaching is on, cadence and stride splits are switched off one time; the
            // persisted flag stops this from running again, so the user can turn those splits back
            // on later.
            if (voiceSettings.getFormCoachingEnabled() && !feedbackSettings.getHasDisabledStrideLengthAndCadenceSplits()) {
                //disable cadence and stride length split by default when form coaching is true.
                feedbackSettings.setHasDisabledStrideLengthAndCadenceSplits(true);
                feedbackSettings.setCurrCadenceEnabled(false);
                feedbackSettings.setCurrStrideLengthEnabled(false);
            }

            //Save the changes that was made in FeedbackSettings
            feedbackSettingsDataSource.save(VoiceFeedbackManager.this.feedbackSettings);

            // The session is loaded only for training-plan coaching when none is loaded yet, from
            // the href stored in the plan settings, read from cache regardless of age.
            if(coachingSettings != null && coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN && VoiceFeedbackManager.this.session == null)
            {
                TrainingPlanSettings settings = TrainingPlanSettings.getInstance(context);
                String hRef = settings.getCurrentSessionHRef();

                //only load the session when hRef is set
                if(hRef != null  && hRef.length() > 0)
                {
                    TrainingPlanSessionRef ref = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(hRef)), hRef);
                    try {
                        session = tpSessionManager.fetchTrainingPlanSession(ref, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE);

                        // The interval count, which uses the same isInterval rule as the
                        // repetition advance, becomes the "of Y" in the next-interval phrase.
                        int countIntervals = 0;
                        for(TrainingPlanRepetition repetition : session.getExercises().get(0).getRepetitions())
                        {
                            if(VoiceFeedbackManager.this.isInterval(repetition.getIntensity()))
                                countIntervals++;
                        }

                        trainingPlanAudioCoachSettings = new TrainingPlanAudioCoachSettings(countIntervals);
                        // Settings are already assigned at this point, so this call evaluates the
                        // first plan tick right away instead of starting another load.
                        onRecording();
                    } catch (UaException e) {
                        // On a fetch failure session stays null, and configCoaching then skips
                        // training-plan coaching for every tick.
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }


        @Override
        public void onSuccess(@Nullable Void result) {
            // onLoaded runs first, so the deferred event is replayed; clear follows.
            onLoaded();
            clear();
        }

        @Override
        public void onError(@NonNull Exception error) {
            // No onLoaded on failure, so the deferred event is dropped; fields left null make the
            // next event try the load again.
            MmfLogger.error(VoiceFeedbackManager.class, "MyVoiceSettingsRetriever Error", error);
            clear();
        }

        public abstract void onLoaded();
    }


    /**************************************************
     * Voice Feedback Task
     **************************************************/
    /**
     * Runs the voice feedback in a background task.
     */
    @SuppressLint({"StaticFieldLeak"})
    public class MyVoiceTask extends CoroutineTask<Void, Void> {
        // The snapshot taken on the tick that opened the gates; it is mutated further while the
        // text is built.
        private final MyVoiceInstance data;

        public MyVoiceTask(MyVoiceInstance data) {
            super(dispatcherProvider);
            this.data = data;
        }

        @Nullable
        @Override
        public Object doWork(@NotNull Void aVoid, @NotNull Continuation<? super Void> completion) {
            // Exceptions from building or queuing the text are logged here, so a failed
            // announcement does not reach onError and the task still ends through onSuccess.
            try {
                VoiceFeedbackManager.runVoiceFeedback(VoiceFeedbackManager.this, data);
            } catch (Exception e) {
                MmfLogger.error(VoiceFeedbackManager.class, "Error during voice feedback.", e);
            }

            return null;
        }

        @Override
        public void onError(@NonNull Exception error) {
            clear();
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            clear();
        }
    }

    /**************************************************
     * Sample Voice Feedback Task
     **************************************************/
    @SuppressLint("StaticFieldLeak")
    public class MySampleVoiceTask extends CoroutineTask<Void, Void> {
        /**
         * Snapshot of the fixed sample values built by playSample.
         */
        private MyVoiceInstance data;

        public MySampleVoiceTask(MyVoiceInstance data) {
            super(dispatcherProvider);
            this.data = data;
        }

        @Nullable
        @Override
        public Object doWork(@NotNull Void aVoid, @NotNull Continuation<? super Void> completion) {
            try {
                VoiceFeedbackManager.runIntervalSampleVoice(VoiceFeedbackManager.this, data);
            } catch (Exception e) {
                MmfLogger.error(VoiceFeedbackManager.class, "Error during voice feedback.", e);
            }

            return null;
        }

        @Override
        public void onError(@NonNull Exception error) {
            clear();
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            clear();
        }
    }

    /**************************************************
     * Do the actual Voice Feedback methods
     **************************************************/
    private void doVoice(MyVoiceInstance data) {
        // These hold the result of metersPerSecondToSecondsPerMeter, which getPaceText converts
        // into minutes per mile or kilometer.
        float avgSpeedMinPerKm = (float) Utils.metersPerSecondToSecondsPerMeter(data.getAvgSpeedMetersPerSec());
        float curSpeedMinPerKm = (float) Utils.metersPerSecondToSecondsPerMeter(data.getCurSpeedMetersPerSec());

        StringBuilder strBuilder = new StringBuilder();
        // Plain feedback parts are appended in a fixed order, each only when its option is on;
        // cadence and stride are skipped when the value is 0 or less.
        if (data.getFeedbackSettings() != null) {
            if(data.isDoVoiceFeedback()){
                if(data.getFeedbackSettings().getDistanceEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getDistanceText(data.getTotalDistanceMeters()));
                }

                if(data.getFeedbackSettings().getDurationEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getTotalDurationText(data.getTotalTimeoutSec()));
                }

                if(data.getFeedbackSettings().getCaloriesEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCaloriesText(data.getCurCalories()));
                }

                if(data.getFeedbackSettings().getAvgPaceSpeedEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getAvgPaceSpeedText(data.getAvgSpeedMetersPerSec(),avgSpeedMinPerKm));
                }

                if(data.getFeedbackSettings().getCurrPaceSpeedEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCurrPaceSpeedText(data.getCurSpeedMetersPerSec(),curSpeedMinPerKm));
                }

                if(data.getFeedbackSettings().getCurrCadenceEnabled() && data.getCurCadence() > 0) {
                    strBuilder.append(" ");
                    strBuilder.append(getCurrCadenceText(data.getCurCadence()));
                }

                if(data.getFeedbackSettings().getCurrStrideLengthEnabled() && data.getCurStrideLength() > 0) {
                    strBuilder.append(" ");
                    strBuilder.append(getCurrStrideLengthText(data.getCurStrideLength()));
                }

                if(data.getFeedbackSettings().getCurrentHeartRateEnabled()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCurrentHeartRateText(data.getIntHeartRate()));
                }

                if(data.getFeedbackSettings().getTimeOfDayEnabled()) {
                    strBuilder.append("  ");
                    strBuilder.append(getTimeOfDayText(data.getNow()));
                }

                // The split uses the previous feedback markers, so it covers the stretch since the
                // last plain announcement.
                if(data.getFeedbackSettings().getSplitsEnabled()) {
                    strBuilder.append("  ");
                    strBuilder.append(getSplitText(
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastFeedbackDurationSec(),
                            data.getLastFeedbackDistanceMeters()
                    ));
                }
            }
        }

        RawAudioManager.Tone tone = null;
        // With TTS, each coaching phrase is appended to the text; with TONES, a single tone is
        // chosen and a later flag overwrites an earlier one. Heart-rate-zone coaching is spoken as
        // text in both modes, and any other audio type adds nothing.
        if (data.getCoachingSettings() != null) {
            //Run the TTS Audio Type
            if (data.getCoachingSettings().getAudioType() == AudioType.TTS) {
                if(data.isDoCoachingInterval()){
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingIntervalText(data.getCurCoachingInterval(),
                            data.getCoachingSettings().getIntervalRepetitions(),
                            data.getCoachingSettings().getIntervalWarmupSec(),
                            data.getCoachingSettings().getIntervalCooldownSec(),
                            data.getCoachingSettings().getIntervalOnSec(),
                            data.getCoachingSettings().getIntervalOffSec()));
                }
                if(data.isDoCoachingGoalDistance()){
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingDistanceText((float)data.getCoachingSettings().getGoalDistanceMeters(), data.getTotalDistanceMeters()));
                }
                if (data.isDoCoachingGoalDuration()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingDurationText(data.getCoachingSettings().getGoalDurationSec(), data.getTotalTimeoutSec()));
                }
                if (data.isDoCoachingGoalPace()) {
                    double metersPerSecond = data.getCoachingSettings().getGoalSpeedMetersPerSecond();
                    double secondsPerMeter= Utils.metersPerSecondToSecondsPerMeter(metersPerSecond);
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingPaceText(secondsPerMeter, data.getTotalTimeoutSec(), data.getTotalDistanceMeters(), data.getLastCoachingDurationSec(), data.getLastCoachingDistanceMeters()));
                }
                if (data.isDoCoachingGoalSpeed()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingSpeedText(
                            data.getCoachingSettings().getGoalSpeedMetersPerSecond(),
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters()
                    ));
                }
                if (data.isDoCoachingGoalCalories()) {
                    strBuilder.append(" ");
                    strBuilder.append(getCoachingCaloriesText(data.getCoachingSettings().getCalorieCoachingGoal(), data.getCurCoachingInterval()));
                }

                appendHrZoneCoachingSpeak(strBuilder, data);

                if (data.isDoCoachingTrainingPlan()) {

                    // Copies the current repetition's start, end and distance into data for every
                    // training-plan announcement, including frequency, halfway and thirty-second
                    // marks, which did not copy them in configCoaching.
                    if (trainingPlanAudioCoachSettings != null && session != null) {
                        data.setCurrentRepetitionEndTime(trainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionDistance(trainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionStartTime(trainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                        data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                        data.setSessionDone(trainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings));
                    }

                    strBuilder.append(" ");
                    // The halfway phrase needs the full halfway option; the short option alone
                    // sets the halfway flag in configCoaching but adds no phrase here.
                    if(data.getCoachingSettings().isGoalTrainingPlanEnableHalfwayMark() && data.isSayHalfwayMark())
                    {
                        strBuilder.append(getString(R.string.voiceIntervalHalfWayMark));
                    }
                    if(data.isThirtySecMark())
                    {
                        strBuilder.append(getString(R.string.voiceIntervalThirtySecMark));
                    }
                    if (data.isNextInterval())
                    {
                        strBuilder.append(getTrainingPlanNextIntervalText(trainingPlanAudioCoachSettings));
                    }
                    // The flag is cleared before getTrainingPlanCoachingText reads it below, so
                    // its remaining-duration check sees false.
                    if (data.isSaySessionDone()) {
                        strBuilder.append(getGoalCompletedText(100));
                        data.setSaySessionDone(false);
                    }
                    if (data.isIntervalStatus()) {
                        strBuilder.append(getTrainingPlanCoachingText(data));

                    }
                }

                // A rotating compliment follows the generic goal phrases, but not heart-rate-zone
                // or training-plan coaching.
                if(
                        data.isDoCoachingInterval() ||
                                data.isDoCoachingGoalDistance() ||
                                data.isDoCoachingGoalDuration() ||
                                data.isDoCoachingGoalPace() ||
                                data.isDoCoachingGoalSpeed() ||
                                data.isDoCoachingGoalCalories()
                ){
                    strBuilder.append(" ");
                    strBuilder.append(getNextComplement());
                }

            //Run the TONE Audio Type
            }else if (data.getCoachingSettings().getAudioType() == AudioType.TONES) {
                if (data.isDoCoachingInterval()) {
                    tone = getCoachingIntervalTone(data.getCurCoachingInterval(),
                            data.getCoachingSettings().getIntervalRepetitions(),
                            data.getCoachingSettings().getIntervalWarmupSec(),
                            data.getCoachingSettings().getIntervalCooldownSec(),
                            data.getCoachingSettings().getIntervalOnSec(),
                            data.getCoachingSettings().getIntervalOffSec());
                }
                if (data.isDoCoachingGoalDistance()) {
                    tone =  getCoachingDistanceTone((float) data.getCoachingSettings().getGoalDistanceMeters(), data.getTotalDistanceMeters());
                }
                if (data.isDoCoachingGoalDuration()) {
                    tone = getCoachingDurationTone(data.getCoachingSettings().getGoalDurationSec(), data.getTotalTimeoutSec());
                }
                if (data.isDoCoachingGoalPace()) {
                    double metersPerSecond = data.getCoachingSettings().getGoalSpeedMetersPerSecond();
                    double secondsPerMeter= Utils.metersPerSecondToSecondsPerMeter(metersPerSecond);
                    tone = getCoachingPaceTone(secondsPerMeter, data.getTotalTimeoutSec(), data.getTotalDistanceMeters(), data.getLastCoachingDurationSec(), data.getLastCoachingDistanceMeters());
                }
                if (data.isDoCoachingGoalSpeed()) {
                    tone = getCoachingSpeedTone(
                            data.getCoachingSettings().getGoalSpeedMetersPerSecond(),
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters()
                    );
                }
                if (data.isDoCoachingGoalCalories()) {
                    tone = getGoalCompletedTone(data.getCurCoachingInterval());
                }

                appendHrZoneCoachingSpeak(strBuilder, data);

                if (data.isDoCoachingTrainingPlan()) {
                    // A plan tone plays only when a repetition starts or the session ends;
                    // repetition 0 gives START, a finished session gives END, and otherwise the
                    // intensity picks speed up or slow down.
                    boolean isSessionDone = (data.isNextInterval() || data.isSaySessionDone());
                    if (isSessionDone) {
                        tone = getTrainingPlanCoachingIntervalTone(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity(),
                                trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings) == 0, trainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings));
                    }
                }
            }
        }

        // The tone is queued before the speech, so it plays first.
        if (tone != null) {
            voiceFeedbackQueue.addToneToFeedbackQueue(tone);
        }

        // Trimming removes the leading separators added by the appends; if nothing was added,
        // nothing is spoken.
        String feedback = strBuilder.toString().trim();
        if(feedback.length() != 0){
            speak(feedback);
        }
    }

    /**
     * Builds the training-plan status phrase from the enabled options. Remaining duration is the
     * repetition end minus now, for example 480 - 400 gives 80 s, and is skipped for races and
     * finished sessions; split and interval distance are measured from the repetition's start;
     * races always include total distance.
     */
    private String getTrainingPlanCoachingText(MyVoiceInstance data) {
        StringBuilder builder = new StringBuilder();
        //remaining duration
        if((data.isSaySessionDone() == false && data.isRace() == false) && (data.getCoachingSettings().isGoalTrainingPlanEnableRemainingDuration() || data.getCoachingSettings().isGoalTrainingPlanEnableShortRemainingDuration())){
            builder.append(getString(R.string.voiceIntervalDurationRemaining, getDurationText(data.getCurrentRepetitionEndTime()-data.getTotalTimeoutSec())));
            builder.append(" ");
        }
        if(data.getCoachingSettings().isGoalTrainingPlanEnableSplitPace() || data.getCoachingSettings().isGoalTrainingPlanEnableShortSplitPace())
        {
            builder.append(getSplitText(data.getTotalTimeoutSec(),data.getTotalDistanceMeters(),data.getCurrentRepetitionStartTime(), data.getCurrentRepetitionDistance()));
            builder.append(" ");
        }
        if(data.getCoachingSettings().isGoalTrainingPlanEnableHeartRate() || data.getCoachingSettings().isGoalTrainingPlanEnableShortHeartRate())
        {
            builder.append(getCurrentHeartRateText(data.getIntHeartRate()));
            builder.append(" ");
        }
        if(data.getCoachingSettings().isGoalTrainingPlanEnableTotalDuration())
        {
            builder.append(getTotalDurationText(data.getTotalTimeoutSec()));
            builder.append(" ");
        }
        if(data.getCoachingSettings().isGoalTrainingPlanEnableTotalDistance() || data.isRace())
        {
            builder.append(getDistanceText(data.getTotalDistanceMeters()));
            builder.append(" ");
        }
        if(data.getCoachingSettings().isGoalTrainingPlanEnableIntervalDistance())
        {
            builder.append(getDistanceTextInterval(data.getTotalDistanceMeters()-data.getCurrentRepetitionDistance()));
        }
        String text = builder.toString();
        return text;
    }

    /**
     * Announces the repetition just set up: "interval X of Y" only when there is more than one
     * repetition and the current one counts as an interval, then the intensity and duration, then
     * a target pace when the repetition has a positive distance and duration.
     */
    private String getTrainingPlanNextIntervalText(TrainingPlanAudioCoachSettings trainingPlanAudioCoachSettings) {
        StringBuilder builder = new StringBuilder();
        if(session.getExercises().get(0).getRepetitions().size() > 1 && isInterval(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity()))
        {
            builder.append(getString(R.string.voiceIntervalNumber, trainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings), trainingPlanAudioCoachSettings.getTotalIntervals(trainingPlanAudioCoachSettings)));
            builder.append(" ");
        }
        builder.append(getIntensityText(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity()));
        builder.append(". ");
        builder.append(getDurationText(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration().intValue()));
        builder.append(". ");
        if(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance() != null
                && session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance() > 0
                && session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration() != null
                && session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration() > 0)
        {
            builder.append(getString(R.string.voiceIntervalTargetPace, getPaceTextFromDistanceAndDuration(session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance(),session.getExercises().get(0).getRepetitions().get(trainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration().intValue(),useImperialDistance())));
            builder.append(" ");
        }
        return builder.toString();

    }

    /**
     * Intensities without a phrase yield an empty string, which leaves just the separator in the
     * announcement.
     */
    private String getIntensityText(TrainingPlanRepetitionIntensity intensity) {
        switch (intensity) {
            case COOL_DOWN:
                return getString(R.string.voice_tp_intensity_cool_down);
            case EASY:
                return getString(R.string.voice_tp_intensity_easy);
            case FAST:
                return getString(R.string.voice_tp_intensity_fast);
            case JOGGING:
                return getString(R.string.voice_tp_intensity_jogging);
            case MAXIMUM:
                return getString(R.string.voice_tp_intensity_maximum);
            case MODERATE:
                return getString(R.string.voice_tp_intensity_moderate);
            case RECOVERY:
                return getString(R.string.voice_tp_intensity_recovery);
            case TEMPO:
                return getString(R.string.voice_tp_intensity_tempo);
            case VERY_FAST:
                return getString(R.string.voice_tp_intensity_very_fast);
            case WALKING:
                return getString(R.string.voice_tp_intensity_walking);
            case WALKING_FAST:
                return getString(R.string.voice_tp_intensity_walking_fast);
            case WARM_UP:
                return getString(R.string.voice_tp_intensity_warm_up);
            default:
                return "";
        }
    }

    /**
     * Mirrors getTrainingPlanCoachingText but reads the sample flags, adds the halfway phrase
     * first and has no race exception; with the sample values it says 300 s remaining.
     */
    private void doIntervalSampleVoice(MyVoiceInstance data) {
        StringBuilder strBuilder = new StringBuilder();
        if(data.getIsHalfway()) {
            strBuilder.append(getString(R.string.voiceIntervalHalfWayMark));
            strBuilder.append(" ");
        }

        if(data.isSayRemainingDuration()) {
            strBuilder.append(getString(R.string.voiceIntervalDurationRemaining, getDurationText(data.getCurrentRepetitionEndTime()- data.getTotalTimeoutSec())));
            strBuilder.append(" ");
        }

        if(data.saySplitPace()) {
            strBuilder.append(getSplitText(
                    data.getTotalTimeoutSec(),
                    data.getTotalDistanceMeters(),
                    data.getCurrentRepetitionStartTime(),
                    data.getCurrentRepetitionDistance()));
            strBuilder.append(" ");
        }

        if(data.sayHeartRate()) {
            strBuilder.append(getCurrentHeartRateText(data.getIntHeartRate()));
            strBuilder.append(" ");
        }

        if(data.sayTotalDuration()) {
            strBuilder.append(getTotalDurationText(data.getTotalTimeoutSec()));
            strBuilder.append(" ");
        }

        if(data.sayTotalDistance()) {
            strBuilder.append(getDistanceText(data.getTotalDistanceMeters()));
            strBuilder.append(" ");
        }

        if(data.getSayIntervalDistance()) {
            strBuilder.append(getDistanceTextInterval(data.getTotalDistanceMeters()- data.getCurrentRepetitionDistance()));
            strBuilder.append(" ");
        }

        String feedback = strBuilder.toString().trim();
        if(feedback.length() != 0){
            speak(feedback);
        }
    }

    /**************************************************
     * Create the strings to say over TTS
     **************************************************/
    public String getTotalDurationText(int totalDurationSec) {
        return getString(R.string.voiceDurationLabel, getDurationText(totalDurationSec));
    }

    /**
     * Splits seconds into hours, minutes and seconds and picks the resource for the singular or
     * plural of each part; every resource receives all three numbers and uses the ones it needs.
     * For example 3725 s is 1 h, 2 min, 5 s, so voiceDurationHourMinutesSeconds is used, and 0 s
     * uses the plural seconds form.
     */
    public String getDurationText(int totalSeconds) {
        int minutes = totalSeconds/60;
        int hours = minutes/60;
        int seconds = totalSeconds%60;
        minutes = minutes%60;

        int resourceId = 0;
        if (hours == 0)
        {
            if (minutes == 0) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationSeconds;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationSecond;
                } else {
                    resourceId = R.string.voiceDurationSeconds;
                }
            } else if (minutes == 1) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationMinute;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationMinuteSecond;
                } else {
                    resourceId = R.string.voiceDurationMinuteSeconds;
                }
            } else {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationMinutes;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationMinutesSecond;
                } else {
                    resourceId = R.string.voiceDurationMinutesSeconds;
                }
            }
        }
        else if (hours == 1)
        {
            if (minutes == 0) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHour;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHourSecond;
                } else {
                    resourceId = R.string.voiceDurationHourSeconds;
                }
            } else if (minutes == 1) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHourMinute;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHourMinuteSecond;
                } else {
                    resourceId = R.string.voiceDurationHourMinuteSeconds;
                }
            } else {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHourMinutes;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHourMinutesSecond;
                } else {
                    resourceId = R.string.voiceDurationHourMinutesSeconds;
                }
            }
        }
        else if (hours > 1)
        {
            if (minutes == 0) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHours;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHoursSecond;
                } else {
                    resourceId = R.string.voiceDurationHoursSeconds;
                }
            } else if (minutes == 1) {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHoursMinute;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHoursMinuteSecond;
                } else {
                    resourceId = R.string.voiceDurationHoursMinuteSeconds;
                }
            } else {
                if (seconds == 0) {
                    resourceId = R.string.voiceDurationHoursMinutes;
                } else if (seconds == 1) {
                    resourceId = R.string.voiceDurationHoursMinutesSecond;
                } else {
                    resourceId = R.string.voiceDurationHoursMinutesSeconds;
                }
            }
        }

        return getString(resourceId, hours, minutes, seconds);
    }

    public String getCaloriesText(int calories) {
        return getString(R.string.voiceCalories, calories);
    }

    /**
     * Bike activities, or a speed override in the record settings, get speed; everything else gets
     * pace. The average and split texts use the same rule.
     */
    public String getCurrPaceSpeedText(double speedMetersPerSec, double pacePerKilometer) {
        ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (activityTypeManagerHelper.isBike(recordActivityType) || recordSettingsStorage.isSpeedOverride()) {
            return getString(R.string.voiceSpeedCurrentLabel, getSpeedText(speedMetersPerSec));
        } else {
            return getString(R.string.voicePaceCurrentLabel, getPaceText(pacePerKilometer));
        }
    }

    public String getAvgPaceSpeedText(double speedMetersPerSec, double pacePerKilometer) {
        ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (activityTypeManagerHelper.isBike(recordActivityType) || recordSettingsStorage.isSpeedOverride()) {
            return getString(R.string.voiceSpeedAverageLabel, getSpeedText(speedMetersPerSec));
        } else {
            return getString(R.string.voicePaceAverageLabel, getPaceText(pacePerKilometer));
        }
    }

    private String getCurrCadenceText(int cadence) {
        ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        return getString(R.string.voiceCadence, cadenceFormat.format(cadence, recordActivityType, true, true));
    }

    /**
     * A null or non-numeric heart rate reads as 0, since parseInt throws NumberFormatException for
     * both.
     */
    public String getCurrentHeartRateText(String intHeartRate) {
        int hr = 0;

        try {
            hr = Integer.parseInt(intHeartRate);
        } catch (NumberFormatException nfe) {
            // nothing to do
        }

        return getString(R.string.voiceCurrentHeartRate, hr);
    }

    private String getCurrStrideLengthText(float strideLengthMeters) {
        return getString(R.string.voiceStrideLength, strideLengthFormat.format(strideLengthMeters, true, true, false));
    }

    /**
     * Converts through seconds per meter into mph or km/h by the user's units; anything below 1
     * unit per hour is spoken as no speed.
     */
    public String getSpeedText(double metersPerSecond) {
        boolean showUS = useImperialDistance();

        double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(metersPerSecond);
        double speed;
        if(showUS){
            speed = Utils.secondsPerMeterToMilesPerHour(secondsPerMeter);
        } else {
            speed = Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter);
        }

        if (speed < 1) {
            return getString(R.string.voiceSpeedNone);
        } else if(showUS){
            return getString(R.string.voiceSpeedMiles, speed);
        } else {
            return getString(R.string.voiceSpeedKilometers, speed);
        }
    }

    /**
     * Imperial only when a current user exists and displays IMPERIAL; a missing user or missing
     * setting falls back to metric.
     */
    private boolean useImperialDistance() {
        boolean showUS = false;
        User user = userManager.getCurrentUser();
        if(user != null && user.getDisplayMeasurementSystem() != null){
            showUS = user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        }
        return showUS;
    }

    /**
     * The argument is seconds per meter, converted to decimal minutes per mile or kilometer;
     * values below 0.1 or above 60 are spoken as no pace. For example 5.5 minutes gives paceMin 5
     * and paceSec 330 % 60 = 30.
     */
    public String getPaceText(double pacePerKilometer) {
        boolean showUS = useImperialDistance();

        double pace = 0;
        if(showUS){
            pace = Utils.secondsPerMeterToMinutesPerMile(pacePerKilometer);
        } else {
            pace = Utils.secondsPerMeterToMinutesPerKilometer(pacePerKilometer);
        }

        if (pace < 0.1 || pace > 60) {
            return getString(R.string.voicePaceNone);
        } else {
            int paceSec = (int) (pace * 60) % 60;
            int paceMin = (int) (pace);
            int resourceId = 0;
            if (paceMin == 1) {
                if (paceSec == 0) {
                    resourceId = showUS ? R.string.voicePaceMinuteMiles : R.string.voicePaceMinuteKilometers;
                } else if (paceSec == 1) {
                    resourceId = showUS ? R.string.voicePaceMinuteSecondMiles : R.string.voicePaceMinuteSecondKilometers;
                } else {
                    resourceId = showUS ? R.string.voicePaceMinuteSecondsMiles : R.string.voicePaceMinuteSecondsKilometers;
                }
            } else {
                if (paceSec == 0) {
                    resourceId = showUS ? R.string.voicePaceMinutesMiles : R.string.voicePaceMinutesKilometers;
                } else if (paceSec == 1) {
                    resourceId = showUS ? R.string.voicePaceMinutesSecondMiles : R.string.voicePaceMinutesSecondKilometers;
                } else {
                    resourceId = showUS ? R.string.voicePaceMinutesSecondsMiles : R.string.voicePaceMinutesSecondsKilometers;
                }
            }

            return getString(resourceId, paceMin, paceSec);
        }
    }

    /**
     * Pace is seconds per mile or kilometer, rounded; for example 400 m in 120 s in metric is 120
     * / 0.4 = 300 s/km, spoken as 5 minutes.
     */
    private String getPaceTextFromDistanceAndDuration(double distance, int durationSec, boolean isAmerican)
    {
        // 1. verify for positive distance (distance in meters)
        if (distance <= 0) {
            return "";
        }

        // 2. get pace from distance in meters and seconds
        // pace is in seconds per mile or kilometer
        int paceInt = (int)Math.round(durationSec / (isAmerican ? Utils.metersToMiles(distance) : Utils.metersToKM(distance)));

        // 3. return the pace
        return getPaceTextFromSeconds(paceInt, isAmerican);
    }

    /**
     * Splits whole seconds into minutes and seconds; only exactly 1 minute uses the singular
     * resources, so 0 minutes uses the plural forms.
     */
    private String getPaceTextFromSeconds(int seconds, boolean isAmerican)
    {

        int paceSec = seconds % 60;
        int paceMin = seconds / 60;

        int resourceId = 0;
        if (paceMin == 1) {
            if (paceSec == 0) {
                resourceId = isAmerican ? R.string.voicePaceMinuteMiles : R.string.voicePaceMinuteKilometers;
            } else if (paceSec == 1) {
                resourceId = isAmerican ? R.string.voicePaceMinuteSecondMiles : R.string.voicePaceMinuteSecondKilometers;
            } else {
                resourceId = isAmerican ? R.string.voicePaceMinuteSecondsMiles : R.string.voicePaceMinuteSecondsKilometers;
            }
        } else {
            if (paceSec == 0) {
                resourceId = isAmerican ? R.string.voicePaceMinutesMiles : R.string.voicePaceMinutesKilometers;
            } else if (paceSec == 1) {
                resourceId = isAmerican ? R.string.voicePaceMinutesSecondMiles : R.string.voicePaceMinutesSecondKilometers;
            } else {
                resourceId = isAmerican ? R.string.voicePaceMinutesSecondsMiles : R.string.voicePaceMinutesSecondsKilometers;
            }
        }

        return getString(resourceId, paceMin, paceSec);

    }

    /**
     * Uses the device's 24-hour setting; in 12-hour mode hour 0 is spoken as 12. On the hour the
     * no-minute resource is used, though the minute is still passed.
     */
    public String getTimeOfDayText(long unixMilliSeconds) {
        Calendar calendarFromUnixMillis = new GregorianCalendar();
        Date date = new Date(unixMilliSeconds);
        calendarFromUnixMillis.setTime(date);

        int hour = 0;
        if (DateFormat.is24HourFormat(context)) {
            hour = calendarFromUnixMillis.get(Calendar.HOUR_OF_DAY);
        } else {
            hour = calendarFromUnixMillis.get(Calendar.HOUR);
            if(hour == 0){ // we want to say 12 instead of 0 when prime noon or midnight
                hour = 12;
            }
        }

        int minute = calendarFromUnixMillis.get(Calendar.MINUTE);
        if(minute == 0){
            return getString(R.string.voiceClockHourNoMinute, hour, minute);
        }

        return getString(R.string.voiceClockHourAndMinute, hour, minute);
    }

    /**
     * Rounds to hundredths of a mile or kilometer, then speaks exact whole, quarter, half and
     * three-quarter amounts as words and anything else as a decimal. For example 2.50 gives
     * quotient 2 and remainder 50, so the "X and a half" form is used; 1.26 is spoken as 1.26;
     * below 0.005 it says no distance.
     */
    public String getDistanceText(int meters) {
        String distancePart = "";
        boolean isAmerican = useImperialDistance();
        double distance = isAmerican ? Utils.metersToMiles(meters) : Utils.metersToKilometers(meters);
        // Trim off to the nearest hundredth of a mile/km
        double distanceHundredth = distance * 100;
        int distanceRoundedInt = (int)Math.round(distanceHundredth);
        // get the integer portion of the hundredths
        int distanceNumberModulo = distanceRoundedInt % 100;
        int distanceNumberQuotient = distanceRoundedInt / 100;
        String distanceStr = Integer.toString(distanceNumberQuotient);

        if (distanceNumberQuotient == 0 && distanceNumberModulo == 0) {
            return getString(R.string.voiceDistanceLabelNone);
        } else if (distanceNumberModulo == 0) {
            distancePart = (distanceNumberQuotient == 1) ? getString(isAmerican ? R.string.voiceDistanceMile : R.string.voiceDistanceKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceMiles : R.string.voiceDistanceKilometers, distanceStr);
        } else if (distanceNumberModulo == 25) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceQuarterMile : R.string.voiceDistanceQuarterKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceXQuarterMile : R.string.voiceDistanceXQuarterKilometer, distanceStr);
        } else if (distanceNumberModulo == 50) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceHalfMile : R.string.voiceDistanceHalfKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceXHalfMile : R.string.voiceDistanceXHalfKilometer, distanceStr);
        } else if (distanceNumberModulo == 75) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceThreeQuartersMile : R.string.voiceDistanceThreeQuartersKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceXThreeQuartersMile : R.string.voiceDistanceXThreeQuartersKilometer, distanceStr);
        } else {
            DecimalFormat form = new DecimalFormat("#.##");
            distanceStr = form.format(distance);
            distancePart = getString(isAmerican? R.string.voiceDistanceMiles : R.string.voiceDistanceKilometers, distanceStr);
        }
        distancePart = getString(R.string.voiceDistanceLabel, distancePart);

        return distancePart;
    }

    /**
     * Same rounding and wording as getDistanceText, but the result is wrapped in the
     * interval-distance resources instead.
     */
    public String getDistanceTextInterval(int meters) {
        String distancePart = "";
        boolean isAmerican = useImperialDistance();
        double distance = isAmerican ? Utils.metersToMiles(meters) : Utils.metersToKilometers(meters);
        // Trim off to the nearest hundredth of a mile/km
        double distanceHundredth = distance * 100;
        int distanceRoundedInt = (int)Math.round(distanceHundredth);
        // get the integer portion of the hundredths
        int distanceNumberModulo = distanceRoundedInt % 100;
        int distanceNumberQuotient = distanceRoundedInt / 100;
        String distanceStr = Integer.toString(distanceNumberQuotient);

        if (distanceNumberQuotient == 0 && distanceNumberModulo == 0) {
            return getString(R.string.voiceIntervalDistanceLabelNone);
        } else if (distanceNumberModulo == 0) {
            distancePart = (distanceNumberQuotient == 1) ? getString(isAmerican ? R.string.voiceDistanceMile : R.string.voiceDistanceKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceMiles : R.string.voiceDistanceKilometers, distanceStr);
        } else if (distanceNumberModulo == 25) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceQuarterMile : R.string.voiceDistanceQuarterKilometer, distanceStr)
                    : getString(isAmerican ? R.string.voiceDistanceXQuarterMile : R.string.voiceDistanceXQuarterKilometer, distanceStr);
        } else if (distanceNumberModulo == 50) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceHalfMile : R.string.voiceDistanceHalfKilometer, distanceStr)
                    : getString(isAmerican? R.string.voiceDistanceXHalfMile : R.string.voiceDistanceXHalfKilometer, distanceStr);
        } else if (distanceNumberModulo == 75) {
            distancePart = (distanceNumberQuotient == 0)
                    ? getString(isAmerican ? R.string.voiceDistanceThreeQuartersMile : R.string.voiceDistanceThreeQuartersKilometer, distanceStr)
                    : getString(isAmerican? R.string.voiceDistanceXThreeQuartersMile : R.string.voiceDistanceXThreeQuartersKilometer, distanceStr);
        } else {
            DecimalFormat form = new DecimalFormat("#.##");
            distanceStr = form.format(distance);
            distancePart = getString(isAmerican? R.string.voiceDistanceMiles : R.string.voiceDistanceKilometers, distanceStr);
        }
        distancePart = getString(R.string.voiceIntervalTotalDistance, distancePart);

        return distancePart;
    }

    /**
     * Uses the numbering from configCoaching: with 4 repetitions the final interval is 9. The
     * spoken durations are the configured segment lengths, not the time left.
     */
    public String getCoachingIntervalText(int currentInterval, int repetitions, int warmupSeconds, int cooldownSeconds, int eachOnSec, int eachOffSec) {
        String output = "";
        int finalInterval = repetitions*2+1;
        MmfLogger.debug("INTERVAL VARS = curInterval="+currentInterval+" cooldownInterval="+finalInterval);
        if(currentInterval == 0){
            output = getString(R.string.voiceIntervalWarmup, getDurationText(warmupSeconds));
        }else if(currentInterval == finalInterval){
            output = getString(R.string.voiceIntervalCooldown, getDurationText(cooldownSeconds));
        }else if(currentInterval % 2 == 0){
            output = getString(R.string.voiceIntervalOff, getDurationText(eachOffSec));
        }else{
            output = getString(R.string.voiceIntervalOn, getDurationText(eachOnSec));
        }
        return output;
    }

    /**
     * Same numbering as the text version, mapped to START, END, SLOW_DOWN for "off" segments and
     * SPEED_UP for "on" segments.
     */
    public RawAudioManager.Tone getCoachingIntervalTone(int currentInterval, int repetitions, int warmupSeconds, int cooldownSeconds, int eachOnSec, int eachOffSec) {
        int finalInterval = repetitions*2+1;

        if(currentInterval == 0){
            return RawAudioManager.Tone.START;
        } else if(currentInterval == finalInterval){
            return RawAudioManager.Tone.END;
        } else if(currentInterval % 2 == 0){
            return RawAudioManager.Tone.SLOW_DOWN;
        } else{
            return RawAudioManager.Tone.SPEED_UP;
        }
    }

    /**
     * The percentage is rounded, so only exact matches to the listed fractions get words: 2500 of
     * a 5000 m goal gives 50 and is spoken as half.
     */
    public String getCoachingDistanceText(float goalMeters, int totalDistanceMeters) {
        double progressPrecent = (totalDistanceMeters / goalMeters) * 100.0;
        int progressPrecentInt = (int)Math.round(progressPrecent);
        String progressText = getGoalCompletedText(progressPrecentInt);

        return getDistanceText(totalDistanceMeters) + " "+progressText;
    }

    public RawAudioManager.Tone getCoachingDistanceTone(float goalMeters, int totalDistanceMeters) {
        double progressPrecent = (totalDistanceMeters / goalMeters) * 100.0;
        int progressPrecentInt = (int)Math.round(progressPrecent);

        return getGoalCompletedTone(progressPrecentInt);
    }

    /**
     * Float division before rounding keeps fractions: 900 of 1800 s gives 50.
     */
    public String getCoachingDurationText(int goalSec, int totalTimeoutSec) {
        double progressPrecent = (totalTimeoutSec / (float)goalSec) * 100.0;
        int progressPrecentInt = (int)Math.round(progressPrecent);
        String progressText = getGoalCompletedText(progressPrecentInt);

        return getDurationText(totalTimeoutSec) + " "+progressText;
    }

    public RawAudioManager.Tone getCoachingDurationTone(int goalSec, int totalTimeoutSec) {
        double progressPrecent = (totalTimeoutSec / (float)goalSec) * 100.0;
        int progressPrecentInt = (int)Math.round(progressPrecent);

        return getGoalCompletedTone(progressPrecentInt);
    }

    /**
     * Pace comes from the speed since the last coaching marker. The band is 5% around the goal:
     * for a goal of 0.3 s/m it is 0.285 to 0.315, and 0.33 falls above it, which selects the
     * PaceHigh phrase.
     */
    public String getCoachingPaceText(double goalPace, int totalTimeoutSec, int totalDistance, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        double currentSpeedMetersPerSecond = calculateSpeedMetersPerSecond(totalTimeoutSec, totalDistance, lastCoachingDurationSec, lastCoachingDistanceMeters);
        double currentPace = Utils.metersPerSecondToSecondsPerMeter(currentSpeedMetersPerSecond);

        double lowThreshold = goalPace * .95;
        double highThreshold = goalPace * 1.05;

        if (currentPace > highThreshold) {  // Remember this is INVERTED!  Higher pace is actually lower!!!!
            return getString(R.string.voiceCoachPaceHigh, getPaceText(currentPace));
        } else if (currentPace < lowThreshold) {   // Again inverted here
            return getString(R.string.voiceCoachPaceLow, getPaceText(currentPace));
        } else {
            return getString(R.string.voiceCoachPaceMaintain, getPaceText(currentPace));
        }
    }

    public RawAudioManager.Tone getCoachingPaceTone(double goalPace, int totalTimeoutSec, int totalDistance, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        double currentSpeedMetersPerSecond = calculateSpeedMetersPerSecond(totalTimeoutSec, totalDistance, lastCoachingDurationSec, lastCoachingDistanceMeters);
        double currentPace = Utils.metersPerSecondToSecondsPerMeter(currentSpeedMetersPerSecond);

        double lowThreshold = goalPace * .95;
        double highThreshold = goalPace * 1.05;

        if (currentPace > highThreshold) {  // Remember this is INVERTED!  Higher pace is actually lower!!!!
            return RawAudioManager.Tone.SPEED_UP;
        } else if (currentPace < lowThreshold) {   // Again inverted here
            return RawAudioManager.Tone.SLOW_DOWN;
        } else {
            return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * Speed is compared directly against a 5% band around the goal speed, again over the stretch
     * since the last coaching marker.
     */
    public String getCoachingSpeedText(double goalSpeedMetersPerSecond, int totalTimeoutSec, int totalDistanceMeters, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        double currentSpeedMetersPerSecond = calculateSpeedMetersPerSecond(totalTimeoutSec, totalDistanceMeters, lastCoachingDurationSec, lastCoachingDistanceMeters);

        double highThreshold = goalSpeedMetersPerSecond * 1.05; // Keep this as human speed, not pace
        double lowThreshold  = goalSpeedMetersPerSecond * .95;  // Keep this as human speed, not pace

        MmfLogger.debug("coach speed goal=" + Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(goalSpeedMetersPerSecond)) + " speed=" + Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(currentSpeedMetersPerSecond))+ " high=" + Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(highThreshold)) + " low=" + Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(lowThreshold)));

        if (currentSpeedMetersPerSecond > highThreshold) {
            return getString(R.string.voiceCoachSpeedHigh, getSpeedText(currentSpeedMetersPerSecond));
        } else if (currentSpeedMetersPerSecond < lowThreshold) {
            return getString(R.string.voiceCoachSpeedLow, getSpeedText(currentSpeedMetersPerSecond));
        } else{
            return getString(R.string.voiceCoachSpeedMaintain, getSpeedText(currentSpeedMetersPerSecond));
        }
    }

    /**
     * Faster than the band asks the user to slow down; slower than the band asks them to speed up.
     */
    public RawAudioManager.Tone getCoachingSpeedTone(double goalSpeedMetersPerSecond, int totalTimeoutSec, int totalDistanceMeters, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        // Note: this is Speed
        double currentSpeedMetersPerSecond = calculateSpeedMetersPerSecond(totalTimeoutSec, totalDistanceMeters, lastCoachingDurationSec, lastCoachingDistanceMeters);
        double lowThreshold = goalSpeedMetersPerSecond * .95;
        double highThreshold = goalSpeedMetersPerSecond * 1.05;

        if (currentSpeedMetersPerSecond > highThreshold) {
            return RawAudioManager.Tone.SLOW_DOWN;
        } else if (currentSpeedMetersPerSecond < lowThreshold) {
            return RawAudioManager.Tone.SPEED_UP;
        } else {
            return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * The spoken calories are the milestone share of the goal, not the measured total: 50% of a
     * 500 calorie goal says 250.
     */
    public String getCoachingCaloriesText(double goalCals, int percentComplete) {
        double cals = (percentComplete*goalCals)/100;
        int calories = (int)Math.round(cals);
        return getString(R.string.voiceCalories, calories) + " " + getGoalCompletedText(percentComplete);
    }

    /**
     * Only 0 and 100 have their own tones; calorie milestones 25, 50 and 75 all give MAINTAIN.
     */
    public RawAudioManager.Tone getGoalCompletedTone(int percentComplete) {
        switch (percentComplete) {
            case 0:
                return RawAudioManager.Tone.START;

            case 100:
                return RawAudioManager.Tone.END;

            default:
                return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * The first repetition takes precedence over the last, and only then does the intensity
     * decide.
     */
    public RawAudioManager.Tone getTrainingPlanCoachingIntervalTone( TrainingPlanRepetitionIntensity intensity, boolean isFirstInterval, boolean isLastInterval) {
        if (isFirstInterval) {
            return RawAudioManager.Tone.START;
        } else if (isLastInterval) {
            return RawAudioManager.Tone.END;
        } else {
            if (isInterval(intensity)) {
                return RawAudioManager.Tone.SPEED_UP;
            } else {
                return RawAudioManager.Tone.SLOW_DOWN;
            }
        }
    }

    public String getCoachingHrZoneText(int zone) {
        return getString(R.string.voiceCoachHrZone, zone);
    }


    /**
     * Zones 1 to 5 are spoken; zone 0 (unknown) says nothing, because it fails the range check and
     * the difference text returns null. Zone 2 with goal 3 appends "behind".
     */
    private void appendHrZoneCoachingSpeak(final StringBuilder sb, final MyVoiceInstance data) {
        if (!data.isDoCoachingGoalHeartRateZone()) {
            return;
        }

        int currentHrZone = data.getCurHrZone();

        if (currentHrZone >= 1 && currentHrZone <= 5) {
            sb.append(" ").append(getCoachingHrZoneText(currentHrZone));
        }

        String differenceFragment = getCoachingGoalDifferenceText(currentHrZone, data.getCoachingSettings().getHeartRateZoneCoachingGoal());
        if (differenceFragment != null) {
            sb.append(" ").append(differenceFragment);
        }
    }

    @Nullable
    public String getCoachingGoalDifferenceText(int current, int goal) {
        if (current <= 0) {
            return null;
        } else if (current < goal) {
            return getString(R.string.voiceCoachGoalBehind);
        } else if (current > goal) {
            return getString(R.string.voiceCoachGoalAhead);
        }
        return getString(R.string.voiceCoachGoalAt);
    }

    /**
     * Listed percentages map to fraction phrases and anything else is spoken as a percentage; the
     * number is passed as an argument either way.
     */
    public String getGoalCompletedText(int percentComplete) {
        int robotResourceId;
        switch (percentComplete) {
            case 10:
                robotResourceId = R.string.voiceCompleteOneTenth;
                break;

            case 20:
                robotResourceId = R.string.voiceCompleteOneFifth;
                break;

            case 25:
                robotResourceId = R.string.voiceCompleteOneQuarter;
                break;

            case 30:
                robotResourceId = R.string.voiceCompleteThreeTenth;
                break;

            case 33:
                robotResourceId = R.string.voiceCompleteOneThird;
                break;

            case 40:
                robotResourceId = R.string.voiceCompleteTwoFifth;
                break;

            case 50:
                robotResourceId = R.string.voiceCompleteHalf;
                break;

            case 60:
                robotResourceId = R.string.voiceCompleteThreeFifth;
                break;

            case 67:
                robotResourceId = R.string.voiceCompleteTwoThird;
                break;

            case 70:
                robotResourceId = R.string.voiceCompleteSevenTenth;
                break;

            case 75:
                robotResourceId = R.string.voiceCompleteThreeQuarter;
                break;

            case 80:
                robotResourceId = R.string.voiceCompleteFourFifth;
                break;

            case 90:
                robotResourceId = R.string.voiceCompleteNineTenth;
                break;

            case 100:
                robotResourceId = R.string.voiceCompleteFinal;
                break;

            default:
                return getString(R.string.voiceCompletePercent, percentComplete);
        }
        return getString(robotResourceId, percentComplete);
    }

    /**
     * Returns the first of five zones whose inclusive range holds the heart rate, numbered from 1;
     * returns 0 when zones are missing, the rate is 0 or below, or no zone matches.
     */
    private int getCurrentHeartRateZone(int heartRate) {
        if (cachedHrZones != null && heartRate > 0) {
            for (int zoneIndex = 0; zoneIndex < 5; zoneIndex++) {
                HeartRateZone zone = cachedHrZones.getZone(zoneIndex);
                if (zone != null && heartRate >= zone.getStart() && heartRate <= zone.getEnd()) {
                    // zones are numbered from 1
                    return zoneIndex + 1;
                }
            }
        }
        return 0;
    }

    /**
     * Average speed over the stretch since the given marker: total 1000 m at 600 s with marker 400
     * m at 300 s gives 2 m/s; with no positive time the result is 0.
     */
    private double calculateSpeedMetersPerSecond(int durationSec, int totalDistance, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        double meters = totalDistance - lastCoachingDistanceMeters;
        double seconds = durationSec - lastCoachingDurationSec;
        return (seconds > 0) ? (meters / seconds) : 0;
    }

    /**
     * Callers pass the previous feedback markers for plain splits, or the repetition's start for
     * training-plan splits.
     */
    public String getSplitText(int totalTimeoutSec, int totalDistanceMeters, int lastCoachingDurationSec, int lastCoachingDistanceMeters) {
        // This formula is defined below as:
        // speed = (totalDistanceMeters - lastCoachingDistanceMeters) / (totalTimeoutSec - lastCoachingDurationSec)
        double speedMetersPerSecond = calculateSpeedMetersPerSecond(totalTimeoutSec, totalDistanceMeters, lastCoachingDurationSec, lastCoachingDistanceMeters);

        double pace = Utils.metersPerSecondToSecondsPerMeter(speedMetersPerSecond);

        // speed changes to speed in miles per hour or km per hour depending on units used
        ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (activityTypeManagerHelper.isBike(recordActivityType) || recordSettingsStorage.isSpeedOverride()) {
            return getString(R.string.voiceSplitSpeedLabel, getSpeedText(speedMetersPerSecond));
        } else {
            return getString(R.string.voiceSplitPaceLabel, getPaceText(pace));
        }
    }

    /**
     * Null and unparseable values both become 0, which getCurrentHeartRateZone treats as no zone.
     */
    private int parseHr(String hr) {
        int hrAsInt = 0;

        if(hr == null){
            return hrAsInt;
        }

        try {
            hrAsInt = Integer.parseInt(hr);
        } catch(NumberFormatException nfe) {
            // nothing to do
        }
        return hrAsInt;
    }

    /**
     * Called through the studio consumer registered in install; the message id is recorded, then
     * the text is spoken with the rounded cadence change when one is present.
     */
    @Override
    public void updateCadenceVoiceFeedback(final @NotNull VoiceFeedbackData voiceFeedbackData) {

        trackRtfcFeedbackId(voiceFeedbackData.getMessageId());

        if (voiceFeedbackData.getCadenceDelta() == null) {
            onGaitCoachingFeedback(voiceFeedbackData.getMessageResourceId());
        } else {
            onGaitCoachingFeedback(voiceFeedbackData.getMessageResourceId(), voiceFeedbackData.getCadenceDelta().intValue());
        }
    }

    public void onGaitCoachingFeedback(int resId, int cadenceChange) {
        final ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        // Feedback needs loaded voice settings, form coaching on, the device check passing and an
        // allowed activity type. When settings are missing the message is dropped; unlike the
        // record events, no load is started.
        if (voiceSettings != null && voiceSettings.getFormCoachingEnabled() && deviceManagerWrapper.isAtlasV2Connected() && activityTypeManagerHelper.isRtfcEnabledActivityType(recordActivityType, rolloutManager.shouldRestrictRtfcActivityTypes())) {
            speak(context.getString(resId, cadenceChange));
        }
    }

    public void onGaitCoachingFeedback(int resId) {
        final ActivityType recordActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (voiceSettings != null && voiceSettings.getFormCoachingEnabled() && deviceManagerWrapper.isAtlasV2Connected() && activityTypeManagerHelper.isRtfcEnabledActivityType(recordActivityType, rolloutManager.shouldRestrictRtfcActivityTypes())) {
            speak(context.getString(resId));
        }
    }

    public void trackRtfcFeedbackId(String messageId) {
        // Ids arriving before the first reset are dropped because the list does not exist yet.
        if(rtfcFeedbackIds != null){
            rtfcFeedbackIds.add(messageId);
        }
    }

    /**************************************************
     * Complements Code
     **************************************************/
    private void initComplementsQueue() {
        // The five compliments are shuffled once, on first use, and that order is kept for the
        // manager's lifetime.
        if(complementsQueue == null) {
            Integer[] complementRes = new Integer[]{
                    R.string.voiceComplementGeneric1, R.string.voiceComplementGeneric2, R.string.voiceComplementGeneric3,
                    R.string.voiceComplementGeneric4, R.string.voiceComplementGeneric5
            };
            LinkedList<Integer> complementsList = new LinkedList<Integer>(Arrays.asList(complementRes));
            Collections.shuffle(complementsList);
            complementsQueue = complementsList;
        }
    }

    private String getNextComplement() {
        initComplementsQueue();
        // Polling and re-adding the head rotates the queue, so each compliment repeats every five
        // uses in the shuffled order.
        Integer complementResource = complementsQueue.poll();
        complementsQueue.add(complementResource);
        return getString(complementResource);
    }

    /**************************************************
     * Get Resources from the Class
     **************************************************/
    private String getString(@StringRes int resource) {
        return context.getString(resource);
    }

    /**
     * The arguments are passed through as format arguments to Context.getString.
     */
    private String getString(@StringRes int resource, Object... args) {
        return context.getString(resource, args);
    }

    /**
     * Re-registers the listeners and drops cached settings, but unlike onStartWorkout keeps the
     * markers and session, so an ongoing workout continues from where it was.
     */
    public void reconnect() {
        install();
    }

    /**
     * Zeroes the UserInfo markers so the first buckets count from the start; -1 makes the first
     * computed interval or milestone count as new.
     */
    public void reset() {
        // use UserInfo to reset the appropriate values
        UserInfo.setVoiceFeedbackLastSec(0);
        UserInfo.setVoiceFeedbackLastMeter(0);
        UserInfo.setVoiceCoachingLastSec(0);
        UserInfo.setVoiceCoachingLastMeter(0);
        UserInfo.setVoiceCoachingLastInterval(-1);
        cachedHrZones = null;
        trainingPlanAudioCoachSettings = null;
        session = null;
        // The id list is created once and cleared on later resets, so a reference held by another
        // caller stays the live list.
        rtfcFeedbackIds = rtfcFeedbackIds == null? new ArrayList<String>() : rtfcFeedbackIds;
        rtfcFeedbackIds.clear();
    }

    /**
     * Returns the field itself, so callers see ids added afterwards.
     */
    public ArrayList<String> getRtfcFeedbackIds(){
        return rtfcFeedbackIds;
    }

    /**
     * Progress through one session's repetitions, read and advanced by configCoaching,
     * setUpCurrentRepetition and doVoice; times are seconds since the moving start, and the
     * distance is meters at the repetition's start.
     */
    public class TrainingPlanAudioCoachSettings{
        /**
         * Starts at -1 so the first evaluation advances to repetition 0; currentInterval counts
         * only repetitions that isInterval accepts.
         */
        private int currentRepetition = -1;
        private int currentInterval = 0;
        private int currentRepetitionStartTime = 0;
        private int currentRepetitionEndTime = 0;
        private int currentRepetitionStartDistance = 0;
        /**
         * Number of interval repetitions, counted once when the session loads.
         */
        private int totalIntervals;
        /**
         * Set once the race halfway phrase or a repetition's halfway mark has fired.
         */
        public boolean isHalfwayDone;
        /**
         * -1 when the current repetition has no halfway or thirty-second mark.
         */
        private int halfwayMark;
        private int thirtySecMark;
        /**
         * Ascending mark seconds for the current repetition; configCoaching removes the head as
         * each mark fires.
         */
        private List<Integer> marks;
        private boolean isSessionDone = false;

        public TrainingPlanAudioCoachSettings( int totalIntervalsIn) {
            this.totalIntervals = totalIntervalsIn;
        }

        public static int getCurrentInterval(TrainingPlanAudioCoachSettings settings) {
            return settings.currentInterval;
        }

        public static int getCurrentRepetition(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetition;
        }

        public static int getCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionEndTime;
        }

        public static int getCurrentRepetitionStartDistance(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionStartDistance;
        }

        public static int getCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionStartTime;
        }

        public static int getHalfwayMark(TrainingPlanAudioCoachSettings settings) {
            return settings.halfwayMark;
        }

        public static boolean isSessionDone(TrainingPlanAudioCoachSettings settings) {
            return settings.isSessionDone;
        }

        public static List getMarks(TrainingPlanAudioCoachSettings settings) {
            return settings.marks;
        }

        public static int getThirtySecMark(TrainingPlanAudioCoachSettings settings) {
            return settings.thirtySecMark;
        }

        public static int getTotalIntervals(TrainingPlanAudioCoachSettings settings) {
            return settings.totalIntervals;
        }

        public static void setCurrentInterval(TrainingPlanAudioCoachSettings settings, int currentInterval) {
            settings.currentInterval = currentInterval;
        }

        public static void setCurrentRepetition(TrainingPlanAudioCoachSettings settings, int currentRepetition) {
            settings.currentRepetition = currentRepetition;
        }

        public static void setCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings settings, int currentRepetitionEndTime) {
            settings.currentRepetitionEndTime = currentRepetitionEndTime;
        }

        public static void setCurrentRepetitionStartDistance(TrainingPlanAudioCoachSettings settings, int currentRepetitionStartDistance) {
            settings.currentRepetitionStartDistance = currentRepetitionStartDistance;
        }

        public static void setCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings settings, int currentRepetitionStartTime) {
            settings.currentRepetitionStartTime = currentRepetitionStartTime;
        }

        public static void setHalfwayMark(TrainingPlanAudioCoachSettings settings, int halfwayMark) {
            settings.halfwayMark = halfwayMark;
        }

        public static void setSessionDone(TrainingPlanAudioCoachSettings settings, boolean sessionDone) {
            settings.isSessionDone = sessionDone;
        }

        public static void setMarks(TrainingPlanAudioCoachSettings settings, List marks) {
            settings.marks = marks;
        }

        public static void setThirtySecMark(TrainingPlanAudioCoachSettings settings, int thirtySecMark) {
            settings.thirtySecMark = thirtySecMark;
        }
    }

    /**
     * Anything outside the six listed easy intensities counts as an interval, including values not
     * named here.
     */
    private boolean isInterval(TrainingPlanRepetitionIntensity intensity) {
        if(intensity == TrainingPlanRepetitionIntensity.COOL_DOWN
                || intensity == TrainingPlanRepetitionIntensity.WARM_UP
                || intensity == TrainingPlanRepetitionIntensity.WALKING
                || intensity == TrainingPlanRepetitionIntensity.WALKING_FAST
                || intensity == TrainingPlanRepetitionIntensity.EASY
                || intensity == TrainingPlanRepetitionIntensity.RECOVERY)
        {
            return false;
        }
        return true;
    }

    /**
     * Static lookup tables deciding how often, and with which marks, a training-plan repetition is
     * coached, keyed by intensity and duration class.
     */
    public static class MyAudioFeedbackFrequencyMatrix
    {
        // rows indexed by intensity ordinal, columns by RepetitionLength ordinal
        static MyAudioFeedbackFrequencyRepetitionLength[] intensities = {
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,60,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,60,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,60,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,60,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1),
                new MyAudioFeedbackFrequencyRepetitionLength(0,0,0,-1)};

        private MyAudioFeedbackFrequencyMatrix() {
            //Private Constructor
        }

        /**
         * Indexes the intensity's entry by the duration class's ordinal.
         */
        public static int getFrequency(TrainingPlanRepetitionIntensity intensity, RepetitionLength intervalLength)
        {
            return intensities[intensity.ordinal()].intervalLengths[intervalLength.ordinal()];
        }

        /**
         * Returns the first class whose inclusive range holds the duration, or null when none
         * does.
         */
        public static RepetitionLength getRepetitionLength(Double duration)
        {
            for(RepetitionLength repLength: RepetitionLength.values())
            {
                if(duration >= repLength.getMinLength() && duration <= repLength.getMaxLength())
                {
                    return repLength;
                }
            }
            return null;
        }

        /**
         * Only recovery and warm-up repetitions outside the very-short class qualify;
         * setUpCurrentRepetition also requires more than 30 s.
         */
        public static boolean shouldGive30SecCountDown(TrainingPlanRepetitionIntensity intensity, RepetitionLength intervalLength)
        {
            if((intensity == TrainingPlanRepetitionIntensity.RECOVERY || intensity == TrainingPlanRepetitionIntensity.WARM_UP) && intervalLength != RepetitionLength.VERY_SHORT)
                return true;
            else
                return false;
        }

        /**
         * Race exercises and very short repetitions never get a halfway mark. Short and medium
         * repetitions get one only at tempo or faster. Long ones get one at every intensity except
         * recovery, cool down and warm-up, with the default case returning true.
         */
        public static boolean shouldGiveHalfwayCoach(TrainingPlanRepetitionIntensity intensity, RepetitionLength intervalLength, TrainingPlanExerciseType type)
        {
            if(type != TrainingPlanExerciseType.RACE)
            {
                switch(intervalLength)
                {
                    case VERY_SHORT:
                        return false;
                    case SHORT:
                        switch(intensity)
                        {
                            case MAXIMUM:
                            case VERY_FAST:
                            case FAST:
                            case TEMPO:
                                return true;
                            case MODERATE:
                            case JOGGING:
                            case EASY:
                            case WALKING_FAST:
                            case WALKING:
                            case RECOVERY:
                            case COOL_DOWN:
                            case WARM_UP:
                            default:
                                return false;
                        }
                    case MEDIUM:
                        switch(intensity)
                        {
                            case MAXIMUM:
                            case VERY_FAST:
                            case FAST:
                            case TEMPO:
                                return true;
                            case MODERATE:
                            case JOGGING:
                            case EASY:
                            case WALKING_FAST:
                            case WALKING:
                            case RECOVERY:
                            case COOL_DOWN:
                            case WARM_UP:
                            default:
                                return false;
                        }
                    case LONG:
                        switch(intensity)
                        {
                            case MAXIMUM:
                            case VERY_FAST:
                            case FAST:
                            case TEMPO:
                            case MODERATE:
                            case JOGGING:
                            case EASY:
                            case WALKING_FAST:
                            case WALKING:
                            default:
                                return true;
                            case RECOVERY:
                            case COOL_DOWN:
                            case WARM_UP:
                                return false;
                        }
                    default:
                        return false;
                }
            }
           return false;
        }
    }

    public enum RepetitionLength
    {
        //Lengths in seconds, both limits inclusive
        VERY_SHORT(0, 59),
        SHORT(60, 119),
        MEDIUM(120, 360),
        /**
         * The upper bound of MAX_VALUE lets any duration from 361 s upward match LONG.
         */
        LONG(361, Integer.MAX_VALUE);

        private int minLength;
        private int maxLength;

        RepetitionLength(int minLength, int maxLength)
        {
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public int getMinLength() {
            return minLength;
        }
    }

    /**
     * Frequencies in RepetitionLength declaration order, read by getFrequency through the class's
     * ordinal.
     */
    public static class MyAudioFeedbackFrequencyRepetitionLength {
        int[] intervalLengths;
        public MyAudioFeedbackFrequencyRepetitionLength(int veryShort, int shortInterval, int medium, int longInterval)
        {
            intervalLengths = new int[]{veryShort, shortInterval, medium, longInterval};
        }
    }
}
