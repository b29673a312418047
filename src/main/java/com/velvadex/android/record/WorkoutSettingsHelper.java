package com.velvadex.android.record;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.settings.record.RecordStartDelay;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;

import javax.inject.Inject;

/**
 * Builds the user-facing summary strings for coaching and start-delay settings on the record
 * screen.
 */
public class WorkoutSettingsHelper {

    @Inject
    PremiumManager premiumManager;

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    PaceSpeedFormat paceSpeedFormat;

    @Inject
    SponsorshipManager sponsorshipManager;

    @ForApplication
    @Inject
    BaseApplication context;

    @Inject
    public WorkoutSettingsHelper() {
    }

    /**
     * Returns "OFF" when the feature is neither sponsor-enabled nor premium-enabled, when there
     * are no coaching settings or type, or when voice coaching is off. voiceSettings is
     * dereferenced only after the other checks, but must be non-null once they pass.
     */
    public String getCoachingSettingText(VoiceSettings voiceSettings, CoachingSettings coachingSettings) {
        String coachingTypeShortText = null;
        String coachingTypeText = null;
        // Empty by default because duration, interval and training-plan goals carry no unit
        // suffix.
        String coachingUnitText = "";

        if ((!sponsorshipManager.shouldFeatureBeEnabledForSponsorCampaign() && !premiumManager.isPremiumFeatureEnabled())
                || coachingSettings == null
                || coachingSettings.getType() == null
                || !voiceSettings.getCoachingEnabled()) {
            return getString(R.string.off).toUpperCase();
        } else {
            // A type with no case here leaves both texts null, and the null values are passed
            // straight into the summary format.
            switch (coachingSettings.getType()) {
                case GOAL_DISTANCE: {
                    coachingTypeShortText = distanceFormat.formatLong(coachingSettings.getGoalDistanceMeters(), false);
                    coachingUnitText = getString(distanceFormat.useImperialForDistance() ? R.string.mileText : R.string.kmText).toLowerCase();
                    coachingTypeText = getString(R.string.distance);
                    break;
                }
                case GOAL_DURATION: {
                    coachingTypeShortText = durationFormat.formatShort(coachingSettings.getGoalDurationSec());
                    coachingTypeText = getString(R.string.duration);
                    break;
                }
                case GOAL_PACE: {
                    double metersPerSecond = coachingSettings.getGoalSpeedMetersPerSecond();
                    // Pace is passed as seconds per meter, the inverse of the stored speed; e.g. 4
                    // m/s becomes 0.25 s/m.
                    coachingTypeShortText = paceSpeedFormat.formatPace(Utils.metersPerSecondToSecondsPerMeter(metersPerSecond), true, true);
                    coachingUnitText = getString(distanceFormat.useImperialForDistance() ? R.string.minPerMile : R.string.minPerKm);
                    coachingTypeText = getString(R.string.pace);
                    break;
                }
                case GOAL_SPEED: {
                    double metersPerSecond = coachingSettings.getGoalSpeedMetersPerSecond();
                    // Speed is also passed in seconds per meter here, the same conversion as the
                    // pace case.
                    coachingTypeShortText = paceSpeedFormat.formatSpeed(Utils.metersPerSecondToSecondsPerMeter(metersPerSecond), true);
                    coachingUnitText = getString(distanceFormat.useImperialForDistance() ? R.string.milePerHour : R.string.kmPerHour);
                    coachingTypeText = getString(R.string.speed);
                    break;
                }
                case INTERVAL_DURATION: {
                    coachingTypeText = getString(R.string.intervals);
                    int intervalOnSec = coachingSettings.getIntervalOnSec();
                    int intervalOffSec = coachingSettings.getIntervalOffSec();
                    // Shows on and off lengths together, e.g. 60 s on and 30 s off each formatted
                    // short and inserted into one pattern.
                    coachingTypeShortText = getString(R.string.coachingTimeSettingsShort, durationFormat.formatShort(intervalOnSec), durationFormat.formatShort(intervalOffSec));
                    break;
                }
                case GOAL_TRAINING_PLAN: {
                    // Training-plan goals read the current session type from the shared plan
                    // settings, not from coachingSettings.
                    TrainingPlanSettings settings = TrainingPlanSettings.getInstance(context);
                    coachingTypeShortText = getShortName(TrainingPlanExerciseType.fromValue(settings.getCurrentSessionType()));
                    coachingTypeText = getString(R.string.coachingTypeTrainingPlan);
                    break;
                }
            }
        }

        return getString(R.string.coachingSummaryFormat, coachingTypeText, coachingTypeShortText, coachingUnitText);
    }

    /**
     * Turns a delay in milliseconds into text: 0 gives "OFF", under a minute gives whole seconds,
     * a minute or more gives whole minutes. Example: 90000 ms gives "1" minutes, since integer
     * division truncates the 30 s remainder.
     */
    public String getDelayStartFriendly(long delayStart) {
        String delay;
        if (delayStart == 0) {
            delay = getString(R.string.off).toUpperCase();
        } else if (delayStart < RecordStartDelay.ONE_MIN.toMillis()) {
            delay = (delayStart / 1000) + " " + getString(R.string.strSeconds);
        } else if (delayStart >= RecordStartDelay.ONE_MIN.toMillis()) {
            delay = (delayStart / (1000 * 60)) + " " + getString(R.string.strMinutes);
        } else {
            delay = null;
        }
        return delay;
    }

    /**
     * All resources resolve through the application context, so the text follows the app locale,
     * not an activity's.
     */
    private String getString(int stringResId, Object ... formatArgs) {
        return context.getString(stringResId, formatArgs);
    }

    /**
     * Maps a plan exercise type to an upper-cased short label; null or an unlisted type gives an
     * empty string. Several types share a label, for example half marathon, marathon and tempo
     * intervals all use the tempo label.
     */
    private String getShortName(TrainingPlanExerciseType exerciseType) {

        if(exerciseType == null) {
            return "";
        }

        String exerciseDescription;

        switch (exerciseType) {
            case EASY:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_easy).toUpperCase();
                break;
            case LONG_RUN:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_long).toUpperCase();
                break;
            case TEMPO:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_tempo).toUpperCase();
                break;
            case HALF_MARATHON:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_tempo).toUpperCase();
                break;
            case MARATHON:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_tempo).toUpperCase();
                break;
            case RACE:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_race).toUpperCase();
                break;
            case INTERVAL:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_interval).toUpperCase();
                break;
            case EASY_STRIDES:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_easy).toUpperCase();
                break;
            case JOGGING_STRIDES:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_jog).toUpperCase();
                break;
            case TEMPO_INTERVALS:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_tempo).toUpperCase();
                break;
            case LONG_INTERVALS:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_long).toUpperCase();
                break;
            case FAST_INTERVALS:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_interval).toUpperCase();
                break;
            case WALKING_INTERVALS:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_interval).toUpperCase();
                break;
            case WALKING:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_walk).toUpperCase();
                break;
            case JOGGING:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_jog).toUpperCase();
                break;
            case TEST:
                exerciseDescription = getString(R.string.tp_exercise_type_shortname_test).toUpperCase();
                break;
            default:
                exerciseDescription = "";
                break;
        }
        return exerciseDescription;
    }
}
