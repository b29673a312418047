/*
 * Loads the dashboard's weekly goal summary and intensity data through background tasks and hands
 * the results to the event bus instead of returning them. Each public fetch method starts a new
 * task only when no task of its kind is tracked in its field; the task clears that field when it
 * finishes, and cancel() clears it at once. All tasks share DashboardTaskHelper, which queries the
 * current user's goals, goal progress and daily stats for a seven-day window and packs them into
 * the WeeklySummary and Intensity holders. NOT_CONNECTED and TRANSIT_ERROR failures post a
 * NoInternetEvent; other failures are only logged.
 */
package com.velvadex.android.activity.dashboard;

import com.velvadex.android.activity.dashboard.event.NoInternetEvent;
import com.velvadex.android.activity.dashboard.event.UpdateWeeklySummaryEvent;
import com.velvadex.android.activity.dashboard.event.intensity.UpdateIntensityModuleEvent;
import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalType;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.ui.widget.VerticalProgressView;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.internal.usergoal.UserGoalList;
import com.ua.zenvenix.internal.usergoal.UserGoalListRef;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgress;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.stats.UserStats;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.user.stats.UserStatsRef;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DashboardModelManager {

    @Inject
    @ForApplication
    WorkoutManager workoutManager;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    @ForApplication
    UserManager userManager;

    @Inject
    GoalHelper goalHelper;

    @Inject
    @ForApplication
    UserGoalManager userGoalManager;

    @Inject
    @ForApplication
    UserGoalProgressManager goalProgressManager;

    @Inject
    @ForApplication
    GearManager gearManager;

    @Inject
    @ForApplication
    UserStatsManager userStatsManager;

    @Inject
    @ForApplication
    AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    EventBus eventBus;

    @Inject
    HwSensorController hwSensorController;

    @Inject
    HwSensorManager hwSensorManager;

    @Inject
    WeeklySummaryHelper weeklySummaryHelper;

    @Inject
    @ForApplication
    ActivityTypeManager activityTypeManager;

    @Inject
    PremiumManager premiumManager;

    /**
     * Each field holds the in-flight task of its kind, and while it is non-null the matching fetch
     * method does nothing. A second fetchWeeklySummary with a different date is therefore dropped,
     * not queued. The task's onFinally or cancel() sets the field back to null.
     */
    private MyFetchDashboardTask fetchDashboardTask;
    private MyFetchWeeklySummaryTask fetchWeeklySummaryTask;
    private MyFetchIntensityTask fetchIntensityTask;

    /**
     * Shared by all three task types; it has no fields of its own and reads the injected managers
     * of the enclosing instance.
     */
    private final DashboardTaskHelper dashboardTaskHelper = new DashboardTaskHelper();

    @Inject
    public DashboardModelManager() {
        
    }
    
    /**
     * Loads the current week's summary, then posts intensity built from the same stats to save a
     * second stats request. fetchIntensity, by contrast, fetches its own stats for any given week.
     */
    public DashboardModelManager fetchDashboard() {
        if (fetchDashboardTask == null) {
            fetchDashboardTask = new MyFetchDashboardTask();
            fetchDashboardTask.execute();
        }
        return this;
    }

    /**
     * The stats window uses only the year, month and day of weekStartDate. The summary's weekStart
     * keeps the exact instant that was passed.
     */
    public DashboardModelManager fetchWeeklySummary(Date weekStartDate) {
        if (fetchWeeklySummaryTask == null) {
            fetchWeeklySummaryTask = new MyFetchWeeklySummaryTask(weekStartDate);
            fetchWeeklySummaryTask.execute();
        }
        return this;
    }

    public DashboardModelManager fetchIntensity(Date weekStartDate) {
        if (fetchIntensityTask == null) {
            fetchIntensityTask = new MyFetchIntensityTask(weekStartDate);
            fetchIntensityTask.execute();
        }
        return this;
    }

    /**
     * Asks each tracked task to cancel and forgets it at once, so the next fetch call starts a
     * fresh task even if the old one has not yet reached onFinally.
     */
    public DashboardModelManager cancel() {
        if (fetchDashboardTask != null) {
            fetchDashboardTask.cancel();
            fetchDashboardTask = null;
        }
        if (fetchWeeklySummaryTask != null) {
            fetchWeeklySummaryTask.cancel();
            fetchWeeklySummaryTask = null;
        }
        if (fetchIntensityTask != null) {
            fetchIntensityTask.cancel();
            fetchIntensityTask = null;
        }
        return this;
    }
    
    private class DashboardTaskHelper {
        /**
         * Builds the summary for the seven days from weekStartDate in four steps: pick one goal,
         * load its progress, load daily stats for the window, then fill the display fields. Any
         * UaException from the managers propagates to the calling task, which decides whether to
         * report no connection.
         */
        WeeklySummary fetchWeeklySummary(Date weekStartDate) throws UaException {
            Calendar weekStartCal = Calendar.getInstance();
            weekStartCal.setTime(weekStartDate);
            int startYear = weekStartCal.get(Calendar.YEAR);
            int startMonth = weekStartCal.get(Calendar.MONTH);
            int startDay = weekStartCal.get(Calendar.DAY_OF_MONTH);

            Calendar weekEndCal = Calendar.getInstance();
            weekEndCal.setTime(weekStartDate);
            // Calendar.add rolls over the month and year, so a week that starts on the 28th of a
            // 30-day month ends on the 5th of the next month. This end date is both the goal
            // filter bound and the stats end date.
            weekEndCal.add(Calendar.DATE, 7);
            int endYear = weekEndCal.get(Calendar.YEAR);
            int endMonth = weekEndCal.get(Calendar.MONTH);
            int endDay = weekEndCal.get(Calendar.DAY_OF_MONTH);

            User user = userManager.getCurrentUser();

            GoalType goalType = null;
            UserGoalProgress goalProgress = null;
            GoalActivityType goalActivityType = null;
            UserGoal currentGoal = null;

            // Asks only for the current user's goals that end after the week's end and uses them
            // as this week's candidates; the cast assumes the manager returns a UserGoalList.
            UserGoalList upcomingGoals = (UserGoalList) userGoalManager.fetchUserGoals(UserGoalListRef.getBuilder()
                    .setUserId(user.getRef().getId())
                    .afterEndDate(weekEndCal.getTime())
                    .build());

            if (!upcomingGoals.isEmpty()) {

                // found a goal. try to get the user's favorite
                String favoriteId = goalHelper.getFavoriteGoalId();
                // A favorite id that matches none of the fetched goals is ignored, which leaves
                // currentGoal null so the first-goal fallback below applies.
                if (favoriteId != null) {

                    // see if the favorite goal is for this week
                    for (UserGoal potential : upcomingGoals.getElements()) {
                        // Ids are compared with equals, so the favorite must match the goal's ref
                        // id string exactly.
                        if (potential.getRef().getId().equals(favoriteId)) {
                            currentGoal = potential;
                            break;
                        }
                    }
                }

                if (currentGoal == null) {

                    // user has no favorite goal this week. use the first one
                    currentGoal = upcomingGoals.get(0);
                }

                // Progress is looked up for the chosen goal's period that overlaps the week start.
                // If none comes back, goalProgress stays null and the GoalHelper calls below
                // receive null.
                UserGoalProgressListRef progressRef = UserGoalProgressListRef.getBuilder()
                        .setGoalId(currentGoal.getRef().getId())
                        .setDateOverlaps(weekStartDate)
                        .build();

                EntityList<UserGoalProgress> goalProgressList = goalProgressManager.fetchUserGoalProgress(progressRef);
                if (!goalProgressList.isEmpty()) {
                    goalProgress = goalProgressList.get(0);
                }
            }

            // Requests day-level stats with summaries for the same window. The month values come
            // straight from Calendar.MONTH, which counts January as 0.
            UserStats userStats = userStatsManager.fetchUserStats(UserStatsRef.getBuilder()
                    .setUser(user.getRef())
                    .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                    .setIncludeSummaries(true)
                    .setStartDate(new LocalDate(startYear, startMonth, startDay))
                    .setEndDate(new LocalDate(endYear, endMonth, endDay))
                    .build());

            // The summary keeps the raw goal and stats even when the goal is null, so callers can
            // read getWeeklyGoal and getStats. MyFetchDashboardTask's intensity step relies on
            // getStats.
            WeeklySummary weeklySummary = new WeeklySummary(currentGoal, userStats);
            weeklySummary.setWeekStart(weekStartCal.getTime());

            // Without a goal, every goal field keeps its default (null strings, 0 percent, 0
            // weeks), and goalType and goalActivityType stay null when passed to the stats helpers
            // below.
            if (currentGoal != null) {
                goalType = goalHelper.getGoalType(currentGoal);
                goalActivityType = goalHelper.getGoalActivityType(currentGoal);
                double goalProgressValue = goalHelper.getGoalProgressValue(currentGoal, goalProgress);
                weeklySummary.setPercentComplete(goalHelper.getPercentComplete(currentGoal, goalProgress));
                weeklySummary.setWeekCount(goalHelper.getWeekCount(currentGoal, weekEndCal.getTime()));
                weeklySummary.setGoalType(goalType);
                weeklySummary.setGoalTargetDescription(goalHelper.buildTargetDescriptionString(currentGoal));
                weeklySummary.setGoalProgressValueDescription(goalHelper.buildProgressValueString(goalType, goalProgressValue));
                weeklySummary.setGoalTitle(goalHelper.buildGoalTitleString(currentGoal, goalType));
                weeklySummary.setGoalAchievedTitle(goalHelper.buildGoalAchievedString(currentGoal, goalType));
                weeklySummary.setGoalActivityType(goalHelper.getGoalActivityType(currentGoal));
                weeklySummary.setActivityTypeColor(goalHelper.getActivityTypeColor(currentGoal));
            }

            // When stats are null, none of the graph, total or unit fields are set, so consumers
            // see null lists and strings and a maxValue of 0.
            double maxDistance;
            if (userStats != null) {
                maxDistance = weeklySummaryHelper.getMaxDistance(userStats.getStats(), goalType, goalActivityType);
                String maxValueString = weeklySummaryHelper.getStatMaxValueString(maxDistance);
                weeklySummary.setMaxValueString(maxValueString);
                // The cast truncates toward zero, e.g. a max distance of 12.7 gives 12, while
                // maxValueString is built from the unrounded value.
                weeklySummary.setMaxValue((int) maxDistance);

                weeklySummary.setDailyGraphData(weeklySummaryHelper.getDailyStats(userStats, weekStartCal, goalType, goalActivityType));
                weeklySummary.setWeeklyStatsData(weeklySummaryHelper.getWeeklyStats(userStats, goalType, goalActivityType));

                // With no daily entries, the three totals are set to the literal string "0" and
                // the total helpers are not called.
                if (userStats.getStats().size() > 0) {
                    weeklySummary.setWeeklyDistance(weeklySummaryHelper.getTotalDistanceString(userStats.getStats()));
                    weeklySummary.setWeeklyDuration(weeklySummaryHelper.getTotalDurationString(userStats.getStats()));
                    weeklySummary.setWeeklyWorkouts(weeklySummaryHelper.getTotalWorkoutsString(userStats.getStats()));
                } else {
                    weeklySummary.setWeeklyDistance("0");
                    weeklySummary.setWeeklyDuration("0");
                    weeklySummary.setWeeklyWorkouts("0");
                }

                String distanceUnit = weeklySummaryHelper.getWeeklyDistanceUnit();
                weeklySummary.setWeeklyDistanceUnit(distanceUnit);
            }

            return weeklySummary;
        }

        /**
         * Loads day-level stats with summaries for the seven days from weekStart, using the same
         * end-date arithmetic as fetchWeeklySummary. It then wraps them with the week start and
         * the current premium flag.
         */
        Intensity fetchIntensity(Date weekStart) throws UaException {
            User user = userManager.getCurrentUser();

            Calendar weekStartCalendar = Calendar.getInstance();
            weekStartCalendar.setTime(weekStart);
            LocalDate iceStartDate = new LocalDate(
                    weekStartCalendar.get(Calendar.YEAR),
                    weekStartCalendar.get(Calendar.MONTH),
                    weekStartCalendar.get(Calendar.DAY_OF_MONTH)
            );
            // weekStartCalendar is reused, so the start LocalDate must be built before this add
            // moves the calendar forward a week.
            weekStartCalendar.add(Calendar.DATE, 7);
            LocalDate icsEndDate = new LocalDate(
                    weekStartCalendar.get(Calendar.YEAR),
                    weekStartCalendar.get(Calendar.MONTH),
                    weekStartCalendar.get(Calendar.DAY_OF_MONTH)
            );

            UserStats iceUserStats = userStatsManager.fetchUserStats(UserStatsRef.getBuilder()
                    .setUser(user.getRef())
                    .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.DAY)
                    .setIncludeSummaries(true)
                    .setStartDate(iceStartDate)
                    .setEndDate(icsEndDate)
                    .build());

            return new Intensity(iceUserStats)
                    .setStartWeek(weekStart)
                    .setPremium(premiumManager.isPremiumFeatureEnabled());
        }
    }

    /**
     * Runs fetchIntensity for a chosen week. The result reaches listeners only through
     * UpdateIntensityModuleEvent; onExecute returns null in every case.
     */
    private class MyFetchIntensityTask extends ExecutorTask<Void, Void, Intensity> {
        
        final Date startWeek;
        
        private MyFetchIntensityTask(Date startWeek) {
            this.startWeek = startWeek;
        }
        
        @Override
        protected Intensity onExecute(Void... params) {

            try {
                Intensity dashboardIntensity = dashboardTaskHelper.fetchIntensity(startWeek);
                eventBus.postAsync(new UpdateIntensityModuleEvent(dashboardIntensity));
            } catch (UaException e) {
                MmfLogger.error("unable to fetch user stats for intensity", e);

                // Only NOT_CONNECTED and TRANSIT_ERROR become a NoInternetEvent. Any other code is
                // logged with no event posted, so listeners receive neither data nor an error.
                if (e.getCode().equals(UaException.Code.NOT_CONNECTED)
                        || e.getCode().equals(UaException.Code.TRANSIT_ERROR)) {
                    eventBus.postAsync(new NoInternetEvent());
                }
            }
            return null;
        }

        @Override
        protected void onFinally() {
            // Clears the tracking field so the next fetchIntensity call can start a new task.
            fetchIntensityTask = null;
        }
    }

    private class MyFetchWeeklySummaryTask extends ExecutorTask<Void, Void, Void> {

        final Date startWeek;
        
        MyFetchWeeklySummaryTask(Date startWeek) {
            this.startWeek = startWeek;
        }

        @Override
        protected Void onExecute(Void... params) {

            try {
                // Errors follow the same rule as the intensity task: only NOT_CONNECTED and
                // TRANSIT_ERROR post a NoInternetEvent.
                WeeklySummary weeklySummary = dashboardTaskHelper.fetchWeeklySummary(startWeek);
                eventBus.postAsync(new UpdateWeeklySummaryEvent(weeklySummary));
            } catch (UaException e) {
                MmfLogger.error("unable to fetch user stats for weekly summary", e);

                if (e.getCode().equals(UaException.Code.NOT_CONNECTED)
                        || e.getCode().equals(UaException.Code.TRANSIT_ERROR)) {
                    eventBus.postAsync(new NoInternetEvent());
                }
            }

            return null;
        }

        @Override
        protected void onFinally() {
            fetchWeeklySummaryTask = null;
        }
    }
    
    /**
     * Fetches the summary for the week start supplied by WeeklySummaryHelper, then builds
     * intensity from that summary's stats without a second request.
     */
    private class MyFetchDashboardTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... params) {

            WeeklySummary weeklySummary;
            try {
                // The instant of the Calendar from getWeekStartDate becomes both the stats window
                // start and the summary's weekStart.
                weeklySummary = dashboardTaskHelper.fetchWeeklySummary(weeklySummaryHelper.getWeekStartDate().getTime());
                eventBus.postAsync(new UpdateWeeklySummaryEvent(weeklySummary));
            } catch (UaException e) {
                MmfLogger.error("unable to fetch user stats for weekly summary", e);

                if (e.getCode().equals(UaException.Code.NOT_CONNECTED)
                        || e.getCode().equals(UaException.Code.TRANSIT_ERROR)) {
                    eventBus.postAsync(new NoInternetEvent());
                }
                // Returning here means a failed summary fetch also skips the intensity event.
                return null;
            }
            
            // post the intensity
            Calendar intensityWeekStartCal = Calendar.getInstance();
            // The intensity week start is computed separately from the default Calendar: the
            // current date is moved to the locale's first day of the current week, keeping the
            // present time of day.
            intensityWeekStartCal.set(Calendar.DAY_OF_WEEK, intensityWeekStartCal.getFirstDayOfWeek());
            // Intensity stores the summary's stats as they are, including null, a case
            // fetchWeeklySummary itself allows for.
            Intensity intensity = new Intensity(weeklySummary.getStats())
                    .setPremium(premiumManager.isPremiumFeatureEnabled())
                    .setStartWeek(intensityWeekStartCal.getTime());
            eventBus.postAsync(new UpdateIntensityModuleEvent(intensity));
            
            return null;
        }

        @Override
        protected void onFinally() {
            // The identity check stops a task that finishes after cancel() and a newer
            // fetchDashboard() from clearing the newer task's reference.
            if (fetchDashboardTask == this) {
                fetchDashboardTask = null;
            }
        }
    }

    /**
     * Holds one week's stats for the intensity module; its setters return this so it can be built
     * in a chain, as the tasks above do.
     */
    public static class Intensity {
        private final UserStats intensityStats;
        private Date startWeek;
        private boolean isPremium;

        public Intensity(UserStats intensityStats) {
            this.intensityStats = intensityStats;
        }

        public Date getStartWeek() {
            return startWeek;
        }

        public Intensity setStartWeek(Date startWeek) {
            this.startWeek = startWeek;
            return this;
        }

        public UserStats getIntensityStats() {
            return intensityStats;
        }

        public boolean isPremium() {
            return isPremium;
        }

        public Intensity setPremium(boolean premium) {
            isPremium = premium;
            return this;
        }
    }
    
    /**
     * Mutable holder filled by DashboardTaskHelper. Most setters are package-private, so outside
     * code mostly reads it, but setWeeklyDuration and setWeeklyWorkouts are public.
     */
    public static class WeeklySummary {

        private Date weekStart;
        private List<SummaryStatView.SummaryStat> weeklyStatsData;

        private String weeklyDistance;
        private String weeklyDuration;
        private String weeklyWorkouts;

        private String weeklyDistanceUnit;

        private GoalActivityType goalActivityType;
        private int maxValue;
        private String maxValueString;
        private int activityTypeColor;

        private List<VerticalProgressView.BarData> dailyGraphData;

        private String goalTitle;
        private String goalAchievedTitle;
        private int percentComplete;
        private GoalType goalType;
        private long weekCount;
        private String goalTargetDescription;
        private String goalProgressValueDescription;

        private final UserGoal weeklyGoal;
        private final UserStats stats;

        /**
         * Goal and stats are fixed at construction. Every other field starts at its default and is
         * set afterwards, so any field that fetchWeeklySummary does not reach stays null or 0.
         */
        WeeklySummary(UserGoal weeklyGoal, UserStats stats) {
            this.weeklyGoal = weeklyGoal;
            this.stats = stats;
        }

        void setWeekStart(Date weekStart) {
            this.weekStart = weekStart;
        }

        public Date getWeekStart() {
            return weekStart;
        }

        public List<SummaryStatView.SummaryStat> getWeeklyStatsData() {
            return weeklyStatsData;
        }

        void setWeeklyStatsData(List<SummaryStatView.SummaryStat> weeklyStatsData) {
            this.weeklyStatsData = weeklyStatsData;
        }
        
        public String getWeeklyDistance() {
            return weeklyDistance;
        }

        void setWeeklyDistance(String weeklyDistance) {
            this.weeklyDistance = weeklyDistance;
        }

        public String getWeeklyDuration() {
            return weeklyDuration;
        }

        public void setWeeklyDuration(String weeklyDuration) {
            this.weeklyDuration = weeklyDuration;
        }

        public String getWeeklyWorkouts() {
            return weeklyWorkouts;
        }

        public void setWeeklyWorkouts(String weeklyWorkouts) {
            this.weeklyWorkouts = weeklyWorkouts;
        }

        public String getWeeklyDistanceUnit() {
            return weeklyDistanceUnit;
        }

        void setWeeklyDistanceUnit(String weeklyDistanceUnit) {
            this.weeklyDistanceUnit = weeklyDistanceUnit;
        }

        public GoalActivityType getGoalActivityType() {
            return goalActivityType;
        }

        void setGoalActivityType(GoalActivityType goalActivityType) {
            this.goalActivityType = goalActivityType;
        }

        public int getMaxValue() {
            return maxValue;
        }

        void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public String getMaxValueString() {
            return maxValueString;
        }

        void setMaxValueString(String maxValueString) {
            this.maxValueString = maxValueString;
        }

        public int getActivityTypeColor() {
            return activityTypeColor;
        }

        void setActivityTypeColor(int activityTypeColor) {
            this.activityTypeColor = activityTypeColor;
        }

        public List<VerticalProgressView.BarData> getDailyGraphData() {
            return dailyGraphData;
        }

        void setDailyGraphData(List<VerticalProgressView.BarData> dailyGraphData) {
            this.dailyGraphData = dailyGraphData;
        }

        public UserGoal getWeeklyGoal() {
            return weeklyGoal;
        }

        public UserStats getStats() {
            return stats;
        }
        
        void setPercentComplete(int percentComplete) {
            this.percentComplete = percentComplete;
        }

        public int getPercentComplete() {
            return percentComplete;
        }
        void setGoalType(GoalType goalType) {
            this.goalType = goalType;
        }

        public GoalType getGoalType() {
            return goalType;
        }

        void setWeekCount(long weekCount) {
            this.weekCount = weekCount;
        }

        public long getWeekCount() {
            return weekCount;
        }
        void setGoalTargetDescription(String goalTargetDescription) {
            this.goalTargetDescription = goalTargetDescription;
        }

        public String getGoalTargetDescription() {
            return goalTargetDescription;
        }

        public String getGoalProgressValueDescription() {
            return goalProgressValueDescription;
        }

        void setGoalProgressValueDescription(String goalProgressValueDescription) {
            this.goalProgressValueDescription = goalProgressValueDescription;
        }
        
        public String getGoalTitle() {
            return goalTitle;
        }

        void setGoalTitle(String goalTitle) {
            this.goalTitle = goalTitle;
        }

        public String getGoalAchievedTitle() {
            return goalAchievedTitle;
        }

        void setGoalAchievedTitle(String goalAchievedTitle) {
            this.goalAchievedTitle = goalAchievedTitle;
        }
    }

    /**
     * Plain holder for gear and sensor state. Its fields are package-private with no setters, so
     * code in this package assigns them directly.
     */
    public static class Gear {
        
        ArrayList<AtlasShoe> atlasDevices;
        boolean hasAtlasGear;
        
        ArrayList<UserGear> userGear;

        boolean hasJblHeadphoneSensor;
        DeviceWrapper jblHeadphone;
        
        boolean hasHrSensor;
        DeviceWrapper hrSensor;

        Workout lastConnectedWorkout;
        ActivityType lastConnectedWorkoutActivityType;

        public boolean hasAtlasGear() {
            return hasAtlasGear;
        }

        public ArrayList<AtlasShoe> getAtlasDevices() {
            return atlasDevices;
        }

        public ArrayList<UserGear> getUserGear() {
            return userGear;
        }

        public boolean hasJblHeadphoneSensor() {
            return hasJblHeadphoneSensor;
        }

        public DeviceWrapper getConnectedJblHeadphone() {
            return jblHeadphone;
        }

        /**
         * Reports connected only when a headphone wrapper is present and reports itself connected;
         * the separate hasJblHeadphoneSensor flag is not consulted.
         */
        public boolean isJblHeadphoneConnected() {
            return (jblHeadphone != null && jblHeadphone.isConnected());
        }

        public boolean hasHrSensor() {
            return hasHrSensor;
        }

        public DeviceWrapper getHrSensor() {
            return hrSensor;
        }

        /**
         * Applies the same null-then-connected rule to hrSensor.
         */
        public boolean isHrSensorConnected() {
            return (hrSensor != null && hrSensor.isConnected());
        }

        public Workout getLastConnectedWorkout() {
            return lastConnectedWorkout;
        }

        public ActivityType getLastConnectedWorkoutActivityType() {
            return lastConnectedWorkoutActivityType;
        }
    }
}
