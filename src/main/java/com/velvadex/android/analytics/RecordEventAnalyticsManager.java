/*
 * Sends workout recording analytics events (started, paused, finished, saved, discarded) to
 * AnalyticsManager. Each public track method wraps its inputs in a SendWorkoutEventPropertiesTask
 * tagged with an event key. onExecute picks a builder by that key and builds the event-specific
 * property map from the workout, pending workout, voice settings or record settings. It then adds
 * shared defaults: the screen name and the selected activity type with its parent and root types.
 * onPostExecute sends the finished map under the same key through trackGenericEvent. The injected
 * fields are filled after construction, so the track methods need an instance that came from the
 * graph.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordSettingsStorage;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.AudioType;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.workouts.PendingWorkout;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Analytics manager for all workout record events
 */
@Singleton
public class RecordEventAnalyticsManager {

    private final String TAG = "RecordEventAnalyticsManager";

    /**
     * Application-scoped context, used only to turn the coaching type into a display name.
     */
    @Inject
    @ForApplication
    Context context;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    VoiceSettingsDao voiceSettingsDao;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    ActivityTypeManager activityTypeManager;

    /**
     * Tracks that a workout was started
     */
    public void trackWorkoutStarted(String workoutSource, String atlasState){
        // Started is the only event that reads voice, coaching and record settings; its map
        // depends on atlasState but not on any workout.
        new SendWorkoutEventPropertiesTask(workoutSource, "workout_started", atlasState)
                .executeSerial();
    }

    /**
     * Tracks that a workout was paused
     */
    public void trackWorkoutPaused(String source){
        // Paused carries no workout or atlas state; onExecute gives it an empty map, so only the
        // default screen and activity type properties are sent.
        new SendWorkoutEventPropertiesTask(source, "workout_paused")
                .executeSerial();
    }

    /**
     * Tracks that a workout was finished
     */
    public void trackWorkoutFinished(Workout workout, PendingWorkout pendingWorkout, String source){
        new SendWorkoutEventPropertiesTask(source, workout, pendingWorkout, "workout_finished")
                .executeSerial();
    }

    /**
     * Tracks that a workout was saved
     */
    public void trackWorkoutSaved(Workout workout, PendingWorkout pendingWorkout, Boolean workoutNameIsCustom,
                                  String source, String atlasState){
        // Saved is the only event that fills all six task fields, including the custom name flag
        // and atlas state.
        new SendWorkoutEventPropertiesTask(source, workout, pendingWorkout, workoutNameIsCustom,
                "workout_saved", atlasState)
                .executeSerial();
    }

    /**
     * Tracks that a workout was discarded
     */
    public void trackWorkoutDiscarded(Workout workout, PendingWorkout pendingWorkout, String source){
        // Discarded reports the shared aggregate metrics plus GPS accuracy and filter results, but
        // no photo or name details.
        new SendWorkoutEventPropertiesTask(source, workout, pendingWorkout, "workout_discarded")
                .executeSerial();
    }

    /**
     * Adds default workout data to analytics event properties
     */
    private void addDefaultWorkoutEventProperties(Map<String, Object> properties, String source){
        //source
        properties.put("screen_name", source);

        //activity type
        ActivityType activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        // Walks up the parent references from the selected type: the first type fetched is the
        // direct parent and the last one reached is the root. For A whose parent is B whose parent
        // is C, the loop sets parent to B and root to C. For a type with no parent, parent stays
        // null and root is the selected type itself.
        ActivityType parentActivityType = null;
        ActivityType rootActivityType = activityType;

        // fetch parent activity types
        while (rootActivityType.getParentRef() != null) {
            // fetch parent acitivty type
            try {
                rootActivityType = activityTypeManager.fetchActivityType(rootActivityType.getParentRef());
            } catch (UaException e) {
                MmfLogger.error("Error getting activity type", e);
                // On a failed fetch the walk stops, so root keeps the last type fetched
                // successfully and parent stays null when the very first fetch fails.
                break;
            }

            // set first parent activity type
            if(parentActivityType == null && rootActivityType != null){
                // Set only once, so later iterations move root upward without replacing the direct
                // parent.
                parentActivityType = rootActivityType;
            }
        }

        properties.put("activity_type", activityType.getName());
        // A missing parent is reported as an empty string rather than null.
        properties.put("parent_activity_type", parentActivityType == null ? "" : parentActivityType.getName());
        properties.put("root_activity_type", rootActivityType.getName());
    }

    /**
     * Background task that allows for hitting DB when generating analytics properties map
     */
    private class SendWorkoutEventPropertiesTask extends ExecutorTask<Void, Void, Map<String, Object>>{

        /**
         * These fields hold the constructor inputs until onExecute runs; the workout, pending
         * workout, custom-name flag and atlas state are null for events whose constructor omits
         * them.
         */
        private Workout workout;
        private PendingWorkout pendingWorkout;
        private String analyticsKey;
        private String screenName;
        private Boolean workoutNameIsCustom;
        private String atlasState;

        /**
         * The shorter constructors all delegate to the six-argument one, passing null for the
         * values their event does not use.
         */
        SendWorkoutEventPropertiesTask(String source, String analyticsKey){
            this(source, null, null, null, analyticsKey, null);
        }

        SendWorkoutEventPropertiesTask(String source, String analyticsKey, String atlasState){
            this(source, null, null, null, analyticsKey, atlasState);
        }

        SendWorkoutEventPropertiesTask(String source, Workout workout, PendingWorkout pendingWorkout, String analyticsKey){
            this(source, workout, pendingWorkout, null, analyticsKey, null);
        }

        SendWorkoutEventPropertiesTask(String source, Workout workout, PendingWorkout pendingWorkout, Boolean workoutNameIsCustom,
                                       String analyticsKey, String atlasState){
            this.screenName = source;
            this.workout = workout;
            this.pendingWorkout = pendingWorkout;
            this.analyticsKey = analyticsKey;
            this.workoutNameIsCustom = workoutNameIsCustom;
            this.atlasState = atlasState;
        }

        @Override
        protected Map<String, Object> onExecute(Void... p) {

            Map workoutEventPropertiesMap = null;

            // Selects a builder by the event key; the keys are the same literals the track methods
            // pass, and the key is also the event name sent in onPostExecute.
            switch(analyticsKey){
                case "workout_started":
                    workoutEventPropertiesMap = buildTrackStartWorkoutProperties(atlasState);
                    break;
                case "workout_finished":
                    workoutEventPropertiesMap = buildTrackWorkoutFinishedProperties(workout, pendingWorkout);
                    break;
                case "workout_saved":
                    workoutEventPropertiesMap = buildTrackWorkoutSavedProperties(workout, pendingWorkout, workoutNameIsCustom, atlasState);
                    break;
                case "workout_paused":
                    workoutEventPropertiesMap = new HashMap();
                    break;
                case "workout_discarded":
                    workoutEventPropertiesMap = buildTrackWorkoutDiscardedProperties(workout, pendingWorkout);
                    break;
            }

            // add default properties
            addDefaultWorkoutEventProperties(workoutEventPropertiesMap, screenName);

            // The returned map already holds the defaults added just above, so every event carries
            // screen_name and the three activity type keys.
            return workoutEventPropertiesMap;
        }

        @Override
        protected void onPostExecute(Map<String, Object> properties){
            // The map built in onExecute is sent under the same key, so the event name always
            // matches the builder that produced the properties.
            analyticsManager.trackGenericEvent(analyticsKey, properties);
        }
    }

    /**
     * Workout analytics for when user finishes workout
     */
    private Map buildTrackWorkoutFinishedProperties(Workout workout, PendingWorkout pendingWorkout){
        Map properties = buildSharedTrackWorkoutsProperties(workout);
        // Counts 0 when the pending workout has no photo list, otherwise the array length.
        properties.put("photos_taken", pendingWorkout.getPhotoList() == null ? 0 : pendingWorkout.getPhotoList().length);
        return properties;
    }

    /**
     * Workout analytics for when user saves workout
     */
    private Map buildTrackWorkoutSavedProperties(Workout workout, PendingWorkout pendingWorkout,
                                                 Boolean workoutNameIsCustom, String atlasState){
        Map properties = buildSharedTrackWorkoutsProperties(workout);
        // GPS accuracy and filter values are read straight from the pending workout, so the saved
        // and discarded events need a non-null pendingWorkout.
        properties.put("gps_accuracy", pendingWorkout.getGpsAvgAccuracy());
        properties.put("gps_pass_filter", pendingWorkout.getGpsFilterPass());
        properties.put("workout_custom_name", workoutNameIsCustom);
        // True only when notes exist and are non-empty; a null or empty string both report false.
        properties.put("workout_notes_added", workout.getNotes() != null && !workout.getNotes().isEmpty());
        properties.put("workout_photos_added", pendingWorkout.getPhotoList() != null ? pendingWorkout.getPhotoList().length : 0);

        // Privacy and sharing keys are added only when the workout has those settings, so the
        // event omits them otherwise.
        if(workout.getPrivacy() != null){
            properties.put("workout_privacy", workout.getPrivacy().getPrivacyDescription());
        }
        if(workout.getSocialSettings() != null){
            List shareNetworks = new ArrayList();
            // Only Facebook is checked; with it off, the list stays empty and the property is the
            // string none instead of an empty list.
            if(workout.getSocialSettings().getFacebook()) {
                shareNetworks.add("facebook");
            }
            properties.put("workout_share_networks", shareNetworks.isEmpty() ? "none" :shareNetworks);
        }

        properties.put("atlas_state", atlasState);

        return properties;
    }

    /**
     * Workout analytics for when user discards workout
     */
    private Map buildTrackWorkoutDiscardedProperties(Workout workout, PendingWorkout pendingWorkout){
        Map properties = buildSharedTrackWorkoutsProperties(workout);
        properties.put("gps_accuracy", pendingWorkout.getGpsAvgAccuracy());
        properties.put("gps_pass_filter", pendingWorkout.getGpsFilterPass());
        return properties;
    }

    /**
     * Shared workout properties for multiple workout events
     */
    private Map buildSharedTrackWorkoutsProperties(Workout workout){

        // Aggregates may be null, in which case the shared map is returned empty and the event
        // builders add their own keys to it.
        WorkoutAggregates workoutAggregates = workout.getAggregates();
        Map sharedProperties = new HashMap();

        if(workoutAggregates != null){
            sharedProperties.put("workout_duration", workoutAggregates.getActiveTimeTotal());
            sharedProperties.put("workout_distance", workoutAggregates.getDistanceTotal());
            sharedProperties.put("workout_cadence", workoutAggregates.getCadenceAvg());
            sharedProperties.put("workout_heart_rate", workoutAggregates.getHeartRateAvg());
            // Pace is the reciprocal of average speed, so a speed of 2.5 gives 0.4; a null or zero
            // speed reports 0 instead of dividing by zero.
            sharedProperties.put("workout_pace",
                    workoutAggregates.getSpeedAvg() == null || workoutAggregates.getSpeedAvg() == 0 ? 0: 1/workoutAggregates.getSpeedAvg());
            sharedProperties.put("workout_speed", workoutAggregates.getSpeedAvg());
        }

        return sharedProperties;
    }

    /**
     * Workout analytics for when user starts workout
     */
    private Map buildTrackStartWorkoutProperties(String atlasState){
        Map properties = new HashMap();
        VoiceSettings voiceSettings = voiceSettingsDao.getVoiceSettings();
        FeedbackSettings feedbackSettings = voiceSettings.getFeedbackSettings();
        CoachingSettings coachingSettings = voiceSettings.getCoachingSettings();

        properties.put("record_live_tracking", UserInfo.getLiveTracking() ? "enabled" : "disabled");
        properties.put("voice_feedback", voiceSettings.getFeedbackEnabled() ? "enabled" : "disabled");

        // The interval is the distance goal when feedback is distance-based, otherwise the
        // duration goal; if that is null too, the key is left out.
        if(voiceSettings.getFeedbackSettings().getType() == FeedbackType.DISTANCE){
            properties.put("voice_feedback_interval", feedbackSettings.getGoalDistanceMeters());
        } else if(feedbackSettings.getGoalDurationSec() != null){
            properties.put("voice_feedback_interval", feedbackSettings.getGoalDurationSec());
        }

        // Each Boolean flag is null-checked before unboxing, so a missing setting counts as
        // disabled instead of throwing.
        properties.put("voice_feedback_total_distance",
                feedbackSettings.getDistanceEnabled() != null && feedbackSettings.getDistanceEnabled()? "enabled" : "disabled");
        properties.put("voice_feedback_total_time",
                feedbackSettings.getDurationEnabled() != null && feedbackSettings.getDurationEnabled() ? "enabled" : "disabled");
        properties.put("voice_feedback_average_pace/speed",
                feedbackSettings.getAvgPaceSpeedEnabled() != null && feedbackSettings.getAvgPaceSpeedEnabled() ? "enabled" : "disabled");

        properties.put("voice_feedback_current_pace/speed",
                feedbackSettings.getCurrentHeartRateEnabled() != null && feedbackSettings.getCurrentHeartRateEnabled() ? "enabled" : "disabled");

        properties.put("voice_feedback_split_pace/speed",
                feedbackSettings.getSplitsEnabled() != null && feedbackSettings.getSplitsEnabled() ? "enabled" : "disabled");

        properties.put("voice_feedback_heart_rate",
                feedbackSettings.getCurrentHeartRateEnabled() != null && feedbackSettings.getCurrentHeartRateEnabled() ? "enabled" : "disabled");

        properties.put("voice_feedback_time_of_day",
                feedbackSettings.getTimeOfDayEnabled() != null && feedbackSettings.getTimeOfDayEnabled() ? "enabled" : "disabled");

        properties.put("auto_pause", recordSettingsStorage.isUseAutoPause() ? "enabled" : "disabled");
        // A zero delay reports disabled; any other value is sent as the raw millisecond number,
        // for example 5000, so this property can be a string or a number.
        properties.put("delay_start", recordSettingsStorage.getDelayStartMs() == 0 ? "disabled" : recordSettingsStorage.getDelayStartMs());

        properties.put("coaching", voiceSettings.getCoachingEnabled() != null && voiceSettings.getCoachingEnabled() ? "enabled" : "disabled");
        // The coaching type is sent as its display name, resolved with the application context.
        properties.put("coaching_type", coachingSettings.getType().getDisplayName(context));
        properties.put("coaching_target", coachingSettings.getGoalSpeedMetersPerSecond());

        // Tones and voice are both derived from the single audio type, so at most one of them
        // reports enabled.
        properties.put("coaching_tones", coachingSettings.getAudioType() == AudioType.TONES ? "enabled" : "disabled");
        properties.put("coaching_voice", coachingSettings.getAudioType() == AudioType.TTS ? "enabled" : "disabled");
        properties.put("coaching_frequency", coachingSettings.getFrequencySec());
        properties.put("atlas_state", atlasState);

        return properties;
    }

}
