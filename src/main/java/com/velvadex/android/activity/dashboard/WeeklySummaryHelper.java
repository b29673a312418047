package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalType;
import com.velvadex.android.ui.widget.VerticalProgressView;
import com.ua.zenvenix.user.stats.Stats;
import com.ua.zenvenix.user.stats.UserStats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Turns a week of daily user stats (one entry a day from the week's start, as the server sums
 * them by day) into the dashboard's graph bars, maximum and totals. A day's value is in the unit
 * of the goal type: the distance in the user's unit (no goal, or a distance goal), the duration
 * in minutes, or the number of workouts. The stats do not say which activity type a day's
 * workouts were, so a goal's activity type narrows nothing here.
 */
public class WeeklySummaryHelper {

    private static final int DAYS_IN_WEEK = 7;
    private static final double METERS_PER_MILE = 1609.344;
    private static final double METERS_PER_KILOMETER = 1000.0;
    private static final double SECONDS_PER_MINUTE = 60.0;

    private final Context context;
    private final DistanceFormat distanceFormat;
    private final DurationFormat durationFormat;

    @Inject
    public WeeklySummaryHelper(Context context, DistanceFormat distanceFormat, DurationFormat durationFormat) {
        this.context = context;
        this.distanceFormat = distanceFormat;
        this.durationFormat = durationFormat;
    }

    /** The largest day's value for the goal type. */
    public double getMaxDistance(List<Stats> stats, GoalType goalType, GoalActivityType activityType) {
        double max = 0.0;
        for (int day = 0; day < Math.min(stats.size(), DAYS_IN_WEEK); day++) {
            max = Math.max(max, dayValue(stats.get(day), goalType));
        }
        return max;
    }

    /** The largest day's distance, in the user's unit (the stats are the days from startOfWeek on). */
    public double getMaxDistanceAll(List<Stats> stats, Calendar startOfWeek) {
        return getMaxDistance(stats, GoalType.DISTANCE, null);
    }

    /** The graph's top value as a whole number, rounded up: 12.3 gives "13". */
    public String getStatMaxValueString(double maxValue) {
        return String.format(Locale.getDefault(), "%d", (long) Math.ceil(maxValue));
    }

    /** One bar for each day of the week, labelled with the day's initial. */
    public List<VerticalProgressView.BarData> getDailyStats(UserStats userStats, Calendar startOfWeek, GoalType goalType, GoalActivityType activityType) {
        List<Stats> stats = userStats.getStats();
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEEE", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        day.setTime(startOfWeek.getTime());
        List<VerticalProgressView.BarData> bars = new ArrayList<>();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            double value = i < stats.size() ? dayValue(stats.get(i), goalType) : 0.0;
            bars.add(new VerticalProgressView.BarData(dayFormat.format(day.getTime()), value));
            day.add(Calendar.DATE, 1);
        }
        return bars;
    }

    /** The week's totals: distance, duration and workouts. */
    public List<SummaryStatView.SummaryStat> getWeeklyStats(UserStats userStats, GoalType goalType, GoalActivityType activityType) {
        List<Stats> stats = userStats.getStats();
        List<SummaryStatView.SummaryStat> weeklyStats = new ArrayList<>();
        weeklyStats.add(new SummaryStatView.SummaryStat(context.getString(R.string.distance), getTotalDistanceString(stats) + " " + getWeeklyDistanceUnit()));
        weeklyStats.add(new SummaryStatView.SummaryStat(context.getString(R.string.duration), getTotalDurationString(stats)));
        weeklyStats.add(new SummaryStatView.SummaryStat(context.getString(R.string.workouts), getTotalWorkoutsString(stats)));
        return weeklyStats;
    }

    public String getTotalDistanceString(List<Stats> stats) {
        double meters = 0.0;
        for (Stats day : stats) {
            meters += day.getDistance();
        }
        return distanceFormat.format(meters);
    }

    public String getTotalDurationString(List<Stats> stats) {
        double seconds = 0.0;
        for (Stats day : stats) {
            seconds += day.getDuration();
        }
        return durationFormat.formatHourMinute((int) seconds, false);
    }

    public String getTotalWorkoutsString(List<Stats> stats) {
        int workouts = 0;
        for (Stats day : stats) {
            workouts += day.getActivityCount();
        }
        return String.valueOf(workouts);
    }

    /** The short unit of the weekly distance: "km" or "mi". */
    public String getWeeklyDistanceUnit() {
        return distanceFormat.getUnits();
    }

    private double dayValue(Stats day, GoalType goalType) {
        if (goalType == GoalType.WORKOUTS) {
            return day.getActivityCount();
        } else if (goalType == GoalType.DURATION) {
            return day.getDuration() / SECONDS_PER_MINUTE;
        }
        return day.getDistance() / (distanceFormat.useImperialForDistance() ? METERS_PER_MILE : METERS_PER_KILOMETER);
    }
}
