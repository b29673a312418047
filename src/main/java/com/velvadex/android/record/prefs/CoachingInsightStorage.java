package com.velvadex.android.record.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The coaching insight of the member's last workout that had one (its workout, date, pace, share
 * in range and text, as the record controller's coaching tip fetch keeps them), whether one is
 * loading, and what the record stats screen last reported of it ("viewed", "ineligible"), kept in
 * private preferences until the member signs out.
 */
public class CoachingInsightStorage {

    private static final String PREF_NAME = "coaching_insight";
    private static final String KEY_ANALYTICS_STATE = "analytics_state";
    private static final String KEY_LAST_INSIGHT_WORKOUT_ID = "last_insight_workout_id";
    private static final String KEY_LAST_INSIGHT_DATE = "last_insight_date";
    private static final String KEY_LAST_INSIGHT_PACE = "last_insight_pace";
    private static final String KEY_LAST_INSIGHT_PERCENT_IN_RANGE = "last_insight_percent_in_range";
    private static final String KEY_LAST_INSIGHT_TEXT = "last_insight_text";
    private static final String KEY_LOADING_INSIGHT = "loading_insight";

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    public CoachingInsightStorage() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getAnalyticsState() {
        String state = prefs().getString(KEY_ANALYTICS_STATE, null);
        return state != null ? state : "";
    }

    public void setAnalyticsState(String state) {
        prefs().edit().putString(KEY_ANALYTICS_STATE, state).apply();
    }

    /** An insight is kept once a workout with one has been stored. */
    public boolean hasInsight() {
        return !getLastInsightWorkoutId().isEmpty();
    }

    public String getLastInsightWorkoutId() {
        String id = prefs().getString(KEY_LAST_INSIGHT_WORKOUT_ID, null);
        return id != null ? id : "";
    }

    public void setLastInsightWorkoutId(String workoutId) {
        prefs().edit().putString(KEY_LAST_INSIGHT_WORKOUT_ID, workoutId).apply();
    }

    public void setLastInsightDate(long date) {
        prefs().edit().putLong(KEY_LAST_INSIGHT_DATE, date).apply();
    }

    public void setLastInsightPace(double pace) {
        prefs().edit().putFloat(KEY_LAST_INSIGHT_PACE, (float) pace).apply();
    }

    public void setLastInsightPercentInRange(float percentInRange) {
        prefs().edit().putFloat(KEY_LAST_INSIGHT_PERCENT_IN_RANGE, percentInRange).apply();
    }

    public void setLastInsightText(String text) {
        prefs().edit().putString(KEY_LAST_INSIGHT_TEXT, text).apply();
    }

    public void setLoadingInsight(boolean loading) {
        prefs().edit().putBoolean(KEY_LOADING_INSIGHT, loading).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
