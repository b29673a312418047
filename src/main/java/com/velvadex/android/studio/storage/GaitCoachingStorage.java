/*
 * Keeps gait coaching settings and per-session coaching progress in one private SharedPreferences
 * file, behind the FormCoachingStateStorage interface. updateRtfcConfiguration reads a variant
 * string from RolloutManager and writes one of five sets of wait times and a maximum out-of-range
 * count. Each setter stores its value and drops an in-memory copy, so the matching getter rereads
 * the file once and then serves the cached value. The progress values (state name, time elapsed in
 * state, out-of-range count, median cadence and speed) are read from the file on every call, and
 * reset puts them back to their starting values. The injected context must be set before any
 * stored value is read or written, since each of those calls opens the preferences through it.
 */
package com.velvadex.android.studio.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.rollout.RolloutManager;

import io.uacf.studio.gaitcoaching.FormCoachingStateStorage;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Manages storage of the time to wait before / in between messages
 * This timing is retrieved and saved according to experiments in MMF
 */
public class GaitCoachingStorage implements FormCoachingStateStorage {

    /**
     * Name of the preferences file; the other KEY_ constants are entry keys inside it, so renaming
     * one makes reads fall back to the default and ignore what was stored under the old name.
     */
    private static final String KEY_GAIT_COACHING_STORAGE_PREFS = "gaitCoachingStorage";
    private static final String KEY_OUT_OF_RANGE_WAITING_TIME = "outOfRangeWaitingTime";
    private static final String KEY_BACK_IN_RANGE_WAITING_TIME = "backInRangeWaitingTime";
    private static final String KEY_TIME_EXCEEDED_WAITING_TIME = "timeExceededWaitingTime";
    private static final String KEY_CURRENT_GAIT_COACHING_STATE = "currentGaitCoachingState";
    private static final String KEY_TIME_ELAPSED_IN_STATE = "timeElapsedInState";
    private static final String KEY_CURRENT_OUT_OF_RANGE_COUNT = "currentOutOfRangeCount";
    private static final String KEY_MAX_OUT_OF_RANGE_COUNT = "maxOutOfRangeCount";
    private static final String KEY_MEDIAN_CADENCE = "medianCadence";
    private static final String KEY_MEDIAN_SPEED = "medianSpeed";

    /**
     * Fallbacks used when nothing has been stored yet; the control branch of
     * updateRtfcConfiguration also writes them back: a maximum out-of-range count of 3, and waits
     * of 120000 ms (2 min), 240000 ms (4 min) and 600000 ms (10 min).
     */
    private static final int DEFAULT_MAX_OUT_OF_RANGE_COUNT = 3;
    private static final long DEFAULT_OUT_OF_RANGE_WAITING_TIME = 120000;
    private static final long DEFAULT_BACK_IN_RANGE_WAITING_TIME = 240000;
    private static final long DEFAULT_TIME_EXCEEDED_WAITING_TIME = 600000;
    /**
     * No variant sets these: the warm-up is the two minutes the state processor starts in, and the
     * wait between in-range reinforcers is taken as long as the default wait back in range.
     */
    private static final long WARM_UP_WAITING_TIME = 120000;
    private static final long IN_RANGE_WAITING_TIME = 240000;

    /**
     * Set by field injection after construction and null until then;
     * getStudioGaitCoachingSharedPreferences dereferences it, so a storage call made before
     * injection throws NullPointerException.
     */
    @ForApplication
    @Inject
    BaseApplication context;

    /**
     * Used only by updateRtfcConfiguration to pick the variant.
     */
    @Inject
    RolloutManager rolloutManager;

    /**
     * Opened lazily on first use and then reused for the life of this object.
     */
    private SharedPreferences sharedPreferences;
    /**
     * In-memory copies of the four configurable settings; null means the next getter reads the
     * preferences file and fills the copy, and each matching setter sets it back to null.
     */
    private Long outOfRangeWaitingTime = null;
    private Long backInRangeWaitingTime = null;
    private Long timeLimitExceededWaitingTime = null;
    private Integer maxOutOfRangeCount = null;

    /**
     * Takes no arguments; both dependencies arrive afterwards through the package-private fields.
     */
    @Inject
    GaitCoachingStorage() {

    }

    /**
     * Starts a new session: the four cached settings are dropped so the next getter rereads them,
     * but their stored values are left as they are, while the progress entries are overwritten
     * with 0, "warm_up" and 0.0. Each write is its own apply(), so the five writes are separate
     * edits.
     */
    public void reset() {
        // Ensure we pull the latest values from shared prefs
        outOfRangeWaitingTime = null;
        backInRangeWaitingTime = null;
        timeLimitExceededWaitingTime = null;
        maxOutOfRangeCount = null;

        // Reset these values to default
        setTimeElapsedInState(0);
        setCurrentOutOfRangeCount(0);
        // Same string getCurrentGaitCoachingState returns when nothing is stored, so a reset state
        // and an empty file read alike.
        setCurrentGaitCoachingState("warm_up");
        setMedianCadence(0.0);
        setMedianSpeed(0.0);
    }

    /**
     * Fixed at 120000 ms; never stored, and untouched by reset or updateRtfcConfiguration.
     */
    public long getWarmUpWaitingTime() {
        return WARM_UP_WAITING_TIME;
    }

    /**
     * Fixed at 240000 ms, equal to the default back-in-range wait but never changed by a variant.
     */
    public long getInRangeWaitingTime() {
        return IN_RANGE_WAITING_TIME;
    }

    /**
     * The medians are kept as their raw long bits; an unset median reads as 0.0.
     */
    public void setMedianCadence(double medianCadence) {
        // SharedPreferences has no putDouble, so the 64-bit pattern is stored instead; this
        // round-trips the double exactly, where putFloat would lose precision.
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_MEDIAN_CADENCE, Double.doubleToRawLongBits(medianCadence)).apply();
    }

    public double getMedianCadence() {
        // An absent entry reads as 0L, whose bit pattern decodes to exactly 0.0.
        return Double.longBitsToDouble(getStudioGaitCoachingSharedPreferences().getLong(KEY_MEDIAN_CADENCE, 0L));
    }

    public void setMedianSpeed(double medianSpeed) {
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_MEDIAN_SPEED, Double.doubleToRawLongBits(medianSpeed)).apply();
    }

    public double getMedianSpeed() {
        return Double.longBitsToDouble(getStudioGaitCoachingSharedPreferences().getLong(KEY_MEDIAN_SPEED, 0L));
    }

    public void setOutOfRangeWaitingTime(long milliseconds) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the getter called next already sees the new value.
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_OUT_OF_RANGE_WAITING_TIME, milliseconds).apply();
        // Next time we need the value it will be pulled from shared prefs
        outOfRangeWaitingTime = null;
    }

    public long getOutOfRangeWaitingTime() {
        // The first call after construction, reset or the setter reads the file, giving 120000 ms
        // if nothing was ever stored; later calls return the cached Long, unboxed.
        if (outOfRangeWaitingTime == null) {
            outOfRangeWaitingTime = getStudioGaitCoachingSharedPreferences().getLong(KEY_OUT_OF_RANGE_WAITING_TIME, DEFAULT_OUT_OF_RANGE_WAITING_TIME);
        }
        return outOfRangeWaitingTime;
    }

    public void setBackInRangeWaitingTime(long milliseconds) {
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_BACK_IN_RANGE_WAITING_TIME, milliseconds).apply();
        // Next time we need the value it will be pulled from shared prefs
        backInRangeWaitingTime = null;
    }

    public long getBackInRangeWaitingTime() {
        if (backInRangeWaitingTime == null) {
            // Same caching as the out-of-range wait, with 240000 ms when nothing is stored.
            backInRangeWaitingTime = getStudioGaitCoachingSharedPreferences().getLong(KEY_BACK_IN_RANGE_WAITING_TIME, DEFAULT_BACK_IN_RANGE_WAITING_TIME);
        }
        return backInRangeWaitingTime;
    }

    public void setTimeLimitExceededWaitingTime(long milliseconds) {
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_TIME_EXCEEDED_WAITING_TIME, milliseconds).apply();
        // Next time we need the value it will be pulled from shared prefs
        timeLimitExceededWaitingTime = null;
    }

    public long getTimeLimitExceededWaitingTime() {
        if (timeLimitExceededWaitingTime == null) {
            // Same caching, with 600000 ms when nothing is stored.
            timeLimitExceededWaitingTime = getStudioGaitCoachingSharedPreferences().getLong(KEY_TIME_EXCEEDED_WAITING_TIME, DEFAULT_TIME_EXCEEDED_WAITING_TIME);
        }
        return timeLimitExceededWaitingTime;
    }

    public void setTimeElapsedInState(long milliseconds) {
        // Not cached: every read goes to the preferences, so a set is visible to the next get.
        getStudioGaitCoachingSharedPreferences().edit().putLong(KEY_TIME_ELAPSED_IN_STATE, milliseconds).apply();
    }

    /**
     * Defaults to 0
     */
    public long getTimeElapsedInState() {
        return getStudioGaitCoachingSharedPreferences().getLong(KEY_TIME_ELAPSED_IN_STATE, 0);
    }

    public void setCurrentOutOfRangeCount(int currentOutOfRangeCount) {
        getStudioGaitCoachingSharedPreferences().edit().putInt(KEY_CURRENT_OUT_OF_RANGE_COUNT, currentOutOfRangeCount).apply();
    }

    /**
     * Defaults to 0
     */
    public int getCurrentOutOfRangeCount() {
        return getStudioGaitCoachingSharedPreferences().getInt(KEY_CURRENT_OUT_OF_RANGE_COUNT, 0);
    }

    public void setCurrentGaitCoachingState(String state) {
        getStudioGaitCoachingSharedPreferences().edit().putString(KEY_CURRENT_GAIT_COACHING_STATE, state).apply();
    }

    /**
     * Defaults to "warm_up"
     */
    public String getCurrentGaitCoachingState() {
        return getStudioGaitCoachingSharedPreferences().getString(KEY_CURRENT_GAIT_COACHING_STATE, "warm_up");
    }

    public void setMaxOutOfRangeCount(int maxCount) {
        getStudioGaitCoachingSharedPreferences().edit().putInt(KEY_MAX_OUT_OF_RANGE_COUNT, maxCount).apply();
        // Next time we need the value it will be pulled from shared prefs
        maxOutOfRangeCount = null;
    }

    public int getMaxOutOfRangeCount() {
        if (maxOutOfRangeCount == null) {
            // Same caching as the wait times, with 3 when nothing is stored.
            maxOutOfRangeCount = getStudioGaitCoachingSharedPreferences().getInt(KEY_MAX_OUT_OF_RANGE_COUNT, DEFAULT_MAX_OUT_OF_RANGE_COUNT);
        }
        return maxOutOfRangeCount;
    }

    /**
     * Helper method to avoid boiler plate for getting the shared prefs for gait coaching
     */
    private SharedPreferences getStudioGaitCoachingSharedPreferences() {
        if (sharedPreferences == null) {
            // MODE_PRIVATE keeps the file readable only by this app's own process user.
            sharedPreferences = context.getSharedPreferences(KEY_GAIT_COACHING_STORAGE_PREFS, Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }

    public void updateRtfcConfiguration() {
        // A null variant would throw NullPointerException at the switch, since switching on a null
        // String does.
        String rtfcMessagingVariant = rolloutManager.getRtfcMessagingVariant();
        // Every branch writes all four settings and each setter drops its cache, so the getters
        // return the new values on their next call.
        switch (rtfcMessagingVariant) {
            case "form_coaching_enabled1": {
                // Variants 1 to 4 share a 420000 ms time-limit wait and a 180000 ms back-in-range
                // wait; they differ only in the maximum count and the out-of-range wait, which is
                // 20000 ms here.
                setTimeLimitExceededWaitingTime(TimeUnit.SECONDS.toMillis(420));
                setBackInRangeWaitingTime(TimeUnit.SECONDS.toMillis(180));
                setMaxOutOfRangeCount(3);
                setOutOfRangeWaitingTime(TimeUnit.SECONDS.toMillis(20));
                break;
            }
            case "form_coaching_enabled2": {
                setTimeLimitExceededWaitingTime(TimeUnit.SECONDS.toMillis(420));
                setBackInRangeWaitingTime(TimeUnit.SECONDS.toMillis(180));
                setMaxOutOfRangeCount(3);
                // Variant 2 keeps the maximum at 3 and waits 120000 ms, the same as the default
                // out-of-range wait.
                setOutOfRangeWaitingTime(TimeUnit.SECONDS.toMillis(120));
                break;
            }
            case "form_coaching_enabled3": {
                setTimeLimitExceededWaitingTime(TimeUnit.SECONDS.toMillis(420));
                setBackInRangeWaitingTime(TimeUnit.SECONDS.toMillis(180));
                // Variant 3 allows 2 and waits 60000 ms; variant 4 below allows 5 with the same
                // 60000 ms wait.
                setMaxOutOfRangeCount(2);
                setOutOfRangeWaitingTime(TimeUnit.SECONDS.toMillis(60));
                break;
            }
            case "form_coaching_enabled4": {
                setTimeLimitExceededWaitingTime(TimeUnit.SECONDS.toMillis(420));
                setBackInRangeWaitingTime(TimeUnit.SECONDS.toMillis(180));
                setMaxOutOfRangeCount(5);
                setOutOfRangeWaitingTime(TimeUnit.SECONDS.toMillis(60));
                break;
            }
            // default has no body and sits before case "control", so any unrecognised string falls
            // through into the control block; for example "form_coaching_enabled5" stores 600000
            // ms, 240000 ms, 3 and 120000 ms.
            default:
            case "control": {
                setTimeLimitExceededWaitingTime(DEFAULT_TIME_EXCEEDED_WAITING_TIME);
                setBackInRangeWaitingTime(DEFAULT_BACK_IN_RANGE_WAITING_TIME);
                setMaxOutOfRangeCount(DEFAULT_MAX_OUT_OF_RANGE_COUNT);
                setOutOfRangeWaitingTime((DEFAULT_OUT_OF_RANGE_WAITING_TIME));
                break;
            }
        }
    }
}
