package com.velvadex.android.activity.goals;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalModel;
import com.velvadex.android.activity.goals.model.GoalModelHelper;
import com.velvadex.android.activity.goals.model.GoalStat;
import com.velvadex.android.activity.goals.model.GoalType;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.internal.usergoal.UserGoalMetric;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressPerformance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The goal texts and colour that the dashboard and the goal screens show, and the member's
 * favourite goal (the one the dashboard follows), kept on the device.
 */
public class GoalHelper {

    static final String PREFS_NAME = "goals";
    static final String KEY_FAVORITE_GOAL_ID = "favorite_goal_id";

    private final Context appContext;
    private final DistanceFormat distanceFormat;
    private final DurationFormat durationFormat;

    /** The dates of a goal's week, such as "Mar 3". */
    public static final String monthDayFormat = "MMM d";

    /** The goal details' calories stat. */
    @Inject
    public CaloriesFormat caloriesFormat;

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

    public void saveFavoriteGoalId(String goalId) {
        prefs().edit().putString(KEY_FAVORITE_GOAL_ID, goalId).apply();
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

    /** The goal as its list and details screens name it: the activity's verb and the target. */
    public String buildGoalItemDescriptionString(UserGoal goal) {
        return buildGoalTitleString(goal, GoalModelHelper.getGoalType(goal));
    }

    public String buildGoalDetailTitle(UserGoal goal) {
        return buildGoalItemDescriptionString(goal);
    }

    /** This week's progress against the target, such as "12 km of 20 km"; no progress counts as none. */
    public String buildGoalStatusString(UserGoal goal, UserGoalProgress progress) {
        GoalType goalType = GoalModelHelper.getGoalType(goal);
        return appContext.getString(R.string.goal_status,
                buildProgressValueString(goalType, GoalModelHelper.getGoalProgressValue(goal, progress)),
                buildProgressValueString(goalType, GoalModelHelper.getMetricValue(goal, 0.0)));
    }

    /** The goal's first week, from its start to a week later. */
    public String buildStartWeek(UserGoal goal) {
        Calendar weekEnd = Calendar.getInstance();
        weekEnd.setTime(goal.getStartDate());
        weekEnd.add(Calendar.DATE, 7);
        return appContext.getString(R.string.week_of, DateFormat.format(monthDayFormat, goal.getStartDate()),
                DateFormat.format(monthDayFormat, weekEnd));
    }

    /**
     * The week's totals from the progress (distance, duration, calories and workouts, each 0 when
     * the progress holds none), then the weeks the goal has run.
     */
    public List<GoalStat> getGoalStats(UserGoal goal, UserGoalProgress progress) {
        List<GoalStat> stats = new ArrayList<>();
        stats.add(new GoalStat(distanceFormat.formatLongWithCompleteLabel(progressValue(progress, BaseDataTypes.FIELD_DISTANCE_SUM)),
                appContext.getString(R.string.distance)));
        stats.add(new GoalStat(durationFormat.formatHourMinute((int) progressValue(progress, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM), false),
                appContext.getString(R.string.duration)));
        stats.add(new GoalStat(caloriesFormat.formatFromJoules((long) progressValue(progress, BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM), false, false),
                appContext.getString(R.string.calories)));
        stats.add(new GoalStat(String.valueOf((int) progressValue(progress, BaseDataTypes.FIELD_SESSIONS_SUM)),
                appContext.getString(R.string.workouts)));
        stats.add(new GoalStat(String.valueOf(GoalModelHelper.getWeekCount(goal)), appContext.getString(R.string.total_weeks)));
        return stats;
    }

    /** The target of a goal being made, with its units: "5 kilometers", "1:30", "3 workouts". */
    public String buildTargetWithFullUnits(GoalModel model) {
        return buildProgressValueString(model.getGoalType(), model.getGoalTarget());
    }

    /**
     * What a goal being made asks for, such as "Run 5 kilometers"; with {@code weekly}, followed by
     * "each week".
     */
    public String buildDescriptionString(GoalModel model, boolean weekly) {
        GoalActivityType activityType = model.getGoalActivityType();
        int verb = model.getGoalType() == GoalType.DISTANCE ? activityType.getDistanceVerbResId() : activityType.getVerbResId();
        String description = appContext.getString(R.string.goal_title, appContext.getString(verb), buildTargetWithFullUnits(model));
        return weekly ? appContext.getString(R.string.goal_description_weekly, description) : description;
    }

    private static double progressValue(UserGoalProgress progress, DataField field) {
        List<UserGoalProgressPerformance> performances = progress == null ? null : progress.getProgressPerformances();
        if (performances == null || performances.isEmpty() || performances.get(0).getProgressMetrics() == null) {
            return 0.0;
        }
        for (UserGoalMetric metric : performances.get(0).getProgressMetrics()) {
            if (field.equals(metric.getDataField()) && metric.getValue() != null) {
                return metric.getValue();
            }
        }
        return 0.0;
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
