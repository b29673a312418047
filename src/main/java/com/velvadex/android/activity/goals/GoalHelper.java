package com.velvadex.android.activity.goals;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalModelHelper;
import com.velvadex.android.activity.goals.model.GoalType;
import com.ua.zenvenix.internal.usergoal.UserGoal;

import javax.inject.Inject;

/**
 * The goal texts and colour that the dashboard shows, and the member's favourite goal (the one the
 * dashboard follows), kept on the device.
 */
public class GoalHelper {

    static final String PREFS_NAME = "goals";
    static final String KEY_FAVORITE_GOAL_ID = "favorite_goal_id";

    private final Context appContext;
    private final DistanceFormat distanceFormat;
    private final DurationFormat durationFormat;

    @Inject
    public GoalHelper(Context appContext, DistanceFormat distanceFormat, DurationFormat durationFormat) {
        this.appContext = appContext;
        this.distanceFormat = distanceFormat;
        this.durationFormat = durationFormat;
    }

    /** The favourite goal's id, or "" when the member has none. */
    public String getFavoriteGoalId() {
        return prefs().getString(KEY_FAVORITE_GOAL_ID, "");
    }

    /** The goal as a sentence: the activity's verb and the target, such as "Run 20 kilometers". */
    public String buildGoalTitleString(UserGoal goal, GoalType goalType) {
        GoalActivityType activityType = activityType(goal);
        int verb = goalType == GoalType.DISTANCE ? activityType.getDistanceVerbResId() : activityType.getVerbResId();
        return appContext.getString(R.string.goal_title, appContext.getString(verb), buildProgressValueString(goalType, GoalModelHelper.getMetricValue(goal, 0.0)));
    }

    /** The line shown once the week's progress reaches the goal. */
    public String buildGoalAchievedString(UserGoal goal, GoalType goalType) {
        return appContext.getString(R.string.goal_achieved_title, buildGoalTitleString(goal, goalType));
    }

    /** A value of the goal type: a distance with its unit, a duration, or a number of workouts. */
    public String buildProgressValueString(GoalType goalType, double value) {
        if (goalType == GoalType.DISTANCE) {
            return distanceFormat.formatLongWithCompleteLabel(value);
        } else if (goalType == GoalType.DURATION) {
            return durationFormat.formatHourMinute((int) value, false);
        }
        return appContext.getResources().getQuantityString(R.plurals.goal_workouts, (int) value, (int) value);
    }

    /** The colour of the goal's activity type. */
    public int getActivityTypeColor(UserGoal goal) {
        switch (activityType(goal)) {
            case RUN:
                return ContextCompat.getColor(appContext, R.color.goal_run);
            case RIDE:
                return ContextCompat.getColor(appContext, R.color.goal_ride);
            case WALK:
                return ContextCompat.getColor(appContext, R.color.goal_walk);
            default:
                return ContextCompat.getColor(appContext, R.color.goal_any);
        }
    }

    /** A tag of no known activity type counts as any activity. */
    private GoalActivityType activityType(UserGoal goal) {
        GoalActivityType type = GoalModelHelper.getGoalActivityType(goal);
        return type == null ? GoalActivityType.ANY : type;
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
