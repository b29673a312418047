/*
 * Keeps a user's training-plan sessions and active plans in step with the app's calendar views,
 * popups, voice coaching and completed-workout links. The public fetch methods each start a
 * background task that calls the injected session, plan or offering managers, fills a calendar
 * month or week with sessions, and passes the result to a callback. Shared state is stored in the
 * TrainingPlanSettings instance for the app context: last refresh time, popup-disabled-until time,
 * current session, the workout-to-session link, and a snapshot of the user's voice and coaching
 * settings. The expected order is setCurrentSession before a workout, saveWorkout when it is
 * saved, and patchSessionWithWorkoutRef once the uploaded workout has a ref. Clearing the session
 * with setCurrentSession(null, ...) restores the voice settings that were snapshotted when the
 * manager was built.
 */
package com.velvadex.android.trainingplan;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrainingPlanManager {
    /**
     * Both popup delays are 1000 * 60 * 30 = 1,800,000 ms; disablePopups takes such a delay and
     * adds it to the current time.
     */
    public static final long DISABLE_POPUPS_AFTER_NOTIFICATION_FOR_MS = 1000 * 60 * 30; // 1/2 hour
    public static final long DISABLE_POPUPS_AFTER_SHOWING_FOR_MS = 1000 * 60 * 30; // 1/2 hour
    /**
     * onRecordCheck refetches the current month when more than this many milliseconds (1,800,000)
     * have passed since the last stored refresh.
     */
    public static final long REFRESH_APP_START_DURATION = 1000 * 60 * 30;
    public static final String SESSION_TEMPLATE_TAG = "session_template";

    /**
     * These data sources also arrive as constructor arguments. Field injection fills them only
     * after the constructor returns, so the constructor must use its arguments, while the tasks
     * started later use these fields.
     */
    @Inject CoachingSettingsDataSource coachingSettingsDataSource;

    @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    /**
     * Parses a session's notification reminder time, such as "07:30:00", into a Date that has only
     * time-of-day fields; isTimeToShowPopupForSession then moves it onto the session's date.
     */
    private SimpleDateFormat plannedSessionNotificationTimeFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
    Context appContext;

    @Inject TrainingPlanDynamicManager trainingPlanDynamicManager;
    @Inject TrainingPlanRecurringManager trainingPlanRecurringManager;
    @Inject TrainingPlanSessionManager tpSessionManager;
    @Inject MmfSystemTime mmfSystemTime;
    @Inject TrainingPlanOfferingManager trainingPlanOfferingManager;
    @Inject UserManager userManager;
    @Inject TrainingPlanDataEmitter trainingPlanDataEmitter;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Non-null only while the startup snapshot task is running; the task's clear() resets it to
     * null.
     */
    private MyFetchInitialVoiceSettings fetchInitialVoiceSettings;
    /**
     * Acts as a guard: setCurrentSession starts a new retriever only while this is null, and the
     * retriever's clear() sets it back to null when it ends.
     */
    private MyVoiceSettingsRetriever voiceSettingsRetriever;
    private DispatcherProvider dispatcherProvider;

    /**
     * Stores the context and dispatcher, then at once snapshots the user's current voice and
     * coaching settings into TrainingPlanSettings so they can be restored after a plan workout.
     */
    @Inject
    public TrainingPlanManager(
                               @BaseApplicationQualifier BaseApplication appContext,
                               VoiceSettingsDataSource voiceSettingsDataSource,
                               CoachingSettingsDataSource coachingSettingsDataSource,
                               DispatcherProvider dispatcherProvider) {
        this.appContext = appContext;
        // Must be set before any task is built, because each task's constructor passes this field
        // to the CoroutineTask base.
        this.dispatcherProvider = dispatcherProvider;

        // In a newly built instance this field is still null, so the snapshot task runs once per
        // manager.
        if (fetchInitialVoiceSettings == null) {
            fetchInitialVoiceSettings = new MyFetchInitialVoiceSettings(appContext,
                    voiceSettingsDataSource, coachingSettingsDataSource);
            fetchInitialVoiceSettings.execute();
        }
    }

    /**
     * Collects the distinct dynamic-plan URLs of the given sessions; the HashSet removes
     * duplicates, so three sessions from plan 12 yield one entry, and the list order follows the
     * set and is not defined.
     */
    private ArrayList<String> buildDynamicUrlListFromSessions(List<TrainingPlanSession> sessions) {
        Set<String> urls = new HashSet<>();
        for(TrainingPlanSession session : sessions) {
            // setSortMs is called on every session, dynamic or not, so the sort key is ready for
            // SessionsSortMsAscComparator.
            session.setSortMs();
            if(session.getType() == TrainingPlanType.DYNAMIC) {
                urls.add("/v7.2/training/dynamic_plan/" + session.getPlanId() + "/");
            }
        }

        return new ArrayList<>(urls);
    }

    /**
     * Emits the today-session popup event only when popups are not disabled, the month holds
     * planned sessions for today, and at least one of them has reached its reminder time.
     */
    private void checkForPopup(TrainingPlanCalendarMonth month) {
        if(showPopup() && month.hasSessionToday()) {
            MmfLogger.debug(TrainingPlanManager.class, "POPUP: month.hasSessionToday :-) :-)");
            // see if it is time to show popup
            List<TrainingPlanSessionImpl> sessionsToday = month.getSessionsToday();
            if (sessionsToday != null && !sessionsToday.isEmpty()) {
                boolean showPopup = false;
                // Stops at the first session whose reminder time has passed; one due session is
                // enough to show the popup for the whole day.
                for (TrainingPlanSessionImpl session: sessionsToday) {
                    showPopup = isTimeToShowPopupForSession(session);
                    if (showPopup) {
                        break;
                    }
                }
                if (showPopup) {
                    // With one session the event carries its title and href so the popup can open
                    // it; with several it carries two empty strings.
                    if (sessionsToday.size() == 1) {
                        try {
                            TrainingPlanSessionImpl session = sessionsToday.get(0);
                            trainingPlanDataEmitter.updateTrainingPlanSessionToday(
                                session.getTitle(),
                                session.getRef().getHref());
                        } catch (Exception ex) {
                            MmfLogger.error(TrainingPlanManager.class, "Tried to post TrainingPlanSessionTodayEvent", ex);
                        }
                    } else {
                        trainingPlanDataEmitter.updateTrainingPlanSessionToday("", "");
                    }
                }
            }
        }
    }

    /**
     * Builds a plain month calendar for the current year-month, with week start taken from the
     * stored Sunday/Monday setting.
     */
    private TrainingPlanCalendarMonth createCurrentMonth() {
        TrainingPlanCalendarYearMonth calCurrentMonth = new TrainingPlanCalendarYearMonth();

        return new TrainingPlanCalendarMonth(calCurrentMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Same as createCurrentMonth, but builds an ActiveTrainingPlanCalendar; its first and last
     * date strings bound the session queries of the fetch tasks.
     */
    private TrainingPlanCalendarMonth createYearForActivePlan() {
        TrainingPlanCalendarYearMonth calCurrentMonth = new TrainingPlanCalendarYearMonth();

        return new ActiveTrainingPlanCalendar(calCurrentMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Returns true when the session has no reminder time, when the time cannot be parsed, or when
     * the reminder moment on the session's date is already past. Example: a reminder "07:30:00" on
     * today's session returns true at 08:00 and false at 07:00.
     */
    private boolean isTimeToShowPopupForSession(TrainingPlanSessionImpl session) {
        String notifTime = session.getNotificationReminderTime();
        if (TextUtils.isEmpty(notifTime)) {
            return true;
        }

        try {
            // The parsed Date lies on the epoch day; only its time of day is kept, because day,
            // month and year are then overwritten with the session's date fields.
            Date time = plannedSessionNotificationTimeFormat.parse(notifTime);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time.getTime());
            cal.set(Calendar.DAY_OF_MONTH, session.getDate().getDayOfMonth());
            cal.set(Calendar.MONTH, session.getDate().getMonth());
            cal.set(Calendar.YEAR, session.getDate().getYear());

            // Strictly before now, so a reminder that is due at this exact millisecond still
            // counts as not yet due.
            return cal.before(Calendar.getInstance());
        } catch(ParseException e) {
            MmfLogger.error(TrainingPlanManager.class, "Can not parse planned session notification time", e);
            e.printStackTrace();
        }

        // An unparseable time falls back to showing the popup, the same as having no reminder
        // time.
        return true;
    }

    /**
     * Fills the current month's calendar, then the next month's, checks for a popup, and refreshes
     * active-plan info in parallel. The refresh flag picks between network-first and cache-first.
     */
    private void loadCurrentMonth(boolean refresh) {
        //create current yearMonth from current date
        //load current and same year weeks on app launch.
        TrainingPlanCalendarMonth calCurrentMonth = createYearForActivePlan();

        // A forced refresh goes to the network first and falls back to the cache; otherwise the
        // cache is read first to avoid a request.
        CachePolicy cachePolicy = refresh ? CachePolicy.NETWORK_ELSE_CACHE : CachePolicy.CACHE_ELSE_NETWORK;
        // The next month is loaded, and the popup checked, only after this month's task reports
        // back, and both happen even when the fetch failed and the month is empty.
        fetchTrainingPlanMonthData(calCurrentMonth, true, cachePolicy, (calMonth, e) -> {
            this.loadNextMonth(calMonth);
            checkForPopup(calMonth);
        });

        // The empty callback is enough here: the task itself stores the active-plan flags in
        // settings and logs the analytics user property.
        fetchActiveTrainingPlans(calCurrentMonth, (dynamicPlan1, recurringPlans1) -> {});

    }

    /**
     * Prefetches the month after the given one, network first; it also updates the last refresh
     * time, and its callback only logs.
     */
    private void loadNextMonth(TrainingPlanCalendarMonth currentCalMonth) {
        TrainingPlanCalendarMonth calcNextMonth = createMonth(currentCalMonth.yearMonth.getNextYearMonth());
        fetchTrainingPlanMonthData(calcNextMonth, true, CachePolicy.NETWORK_ELSE_CACHE, new MonthDataAddedCallback() {
            @Override
            public void onFetched(TrainingPlanCalendarMonth month, UaException e) {
                MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager.MonthDataAddedCallback - onFetched");
            }
        });

    }

    /**
     * Sends "true" or "false" for any active plan; when a recurring plan is active, it also sends
     * the CUSTOM goal type value under the same property key.
     */
    private void logActiveTrainingPlanUserProperty() {
        String hasActivePlan =
                TrainingPlanSettings.getInstance(appContext).hasActiveTrainingPlanOfAnyType() ? Boolean.TRUE.toString() : Boolean.FALSE.toString();
        logActiveTrainingPlanUserProperty(hasActivePlan);

        if (TrainingPlanSettings.getInstance(appContext).hasActiveRecurringPlan()) {
            logActiveTrainingPlanUserProperty(TrainingPlanGoalType.CUSTOM.getValue());
        }
    }

    /**
     * Every value goes to the "active_training_plan" user property, so later calls send a new
     * value for the same key.
     */
    private void logActiveTrainingPlanUserProperty(String value) {
        analyticsManager.trackUserProperties(AnalyticsManager.mapOf("active_training_plan", value));
    }

    /**
     * Marks the user as having no dynamic plan and zero recurring plans in settings.
     */
    private void setNoTrainingPlanInSettings() {
        TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(false);
        TrainingPlanSettings.getInstance(appContext).setRecurringPlanCount(0);
    }

    /**
     * Does nothing when no session href is stored; in that case the callback is not called.
     */
    public void clearCurrentSession(ClearSessionCallback callback) {
        final String hRef = TrainingPlanSettings.getInstance(appContext).getCurrentSessionHRef();

        if (hRef != null) {
            setCurrentSession(null, false, callback);
        }
    }

    /**
     * Wraps any year-month in an ActiveTrainingPlanCalendar using the stored week-start setting;
     * loadNextMonth uses it for the following month.
     */
    public TrainingPlanCalendarMonth createMonth(TrainingPlanCalendarYearMonth calMonth) {
        return new ActiveTrainingPlanCalendar(calMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    public TrainingPlanCalendarWeek createWeek(TrainingPlanCalendarYearWeek calYearWeek) {
        // GregorianCalendar takes a zero-based month, so calYearWeek.month must use Calendar's
        // numbering, where January is 0.
        Calendar calCurrentWeek = new GregorianCalendar(calYearWeek.year, calYearWeek.month, calYearWeek.day);

        return new TrainingPlanCalendarWeek(calCurrentWeek, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Pushes the popup-disabled-until time forward, never back. Example: stored 1,000,000, now
     * 900,000, delay 50,000 gives 950,000, which is not later, so the stored value stays; a delay
     * of 200,000 would store 1,100,000.
     */
    public void disablePopups(long delayMs) {
        long currentDisabled = TrainingPlanSettings.getInstance(appContext).getPopupsDisabledUntil();
        long newDisabledTime = mmfSystemTime.currentTimeMillis() + delayMs;
        // Don't jump back in disable time.
        if (newDisabledTime > currentDisabled)
        TrainingPlanSettings.getInstance(appContext).setPopupsDisabledUntil(newDisabledTime);
    }

    /**
     * Delegates to the settings store, which decides how long popups stay disabled for today.
     */
    public void disablePopupsToday() {
        TrainingPlanSettings.getInstance(appContext).disablePopupsToday();
    }

    /**
     * Fetches active plans over the date range of the current active-plan calendar.
     */
    public void fetchActivePlan(TrainingPlanFetchCallback callback) {
        fetchActiveTrainingPlans(createYearForActivePlan(), callback);
    }

    /**
     * Returns at once; the callback gets the active dynamic plan and the list of non-stopped
     * recurring plans when the task's onSuccess runs.
     */
    public void fetchActiveTrainingPlans(TrainingPlanCalendarMonth calMonth, TrainingPlanFetchCallback callback) {
        new FetchActiveTrainingPlansTask(calMonth, callback).execute();
    }

    /**
     * Starts the same FetchTrainingPlanMonthDataTask as fetchTrainingPlanMonthData, so both
     * methods behave alike.
     */
    public void fetchTrainingPlanMonthAndPlanData(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime, CachePolicy cachePolicy, MonthDataAddedCallback callback) {
        new FetchTrainingPlanMonthDataTask(calMonth, updateRefreshTime, cachePolicy, callback).execute();
    }

    public void fetchTrainingPlanMonthData(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime, CachePolicy cachePolicy, MonthDataAddedCallback callback) {
        new FetchTrainingPlanMonthDataTask(calMonth, updateRefreshTime, cachePolicy, callback).execute();
    }

    /**
     * The callback runs only when the offering response has a body; a failed request or an empty
     * body gives no callback.
     */
    public void fetchTrainingPlanOffering(TrainingPlanOfferingFetchCallback callback, String offeringId) {
        new FetchTrainingPlanOfferingTask(callback, offeringId).execute();
    }

    /**
     * Fills the given week's days with its sessions and reports the week, and any UaException, to
     * the callback.
     */
    public void fetchTrainingPlanWeekData(TrainingPlanCalendarWeek calWeek, boolean updateRefreshTime, CachePolicy cachePolicy, WeekDataAddedCallback callback) {
        new FetchTrainingPlanWeekDataTask(calWeek, updateRefreshTime, cachePolicy, callback).execute();
    }

    /**
     * Call when recording is checked: it updates the week-start setting, refreshes or reloads the
     * current month, and makes sure the active plans have been fetched once.
     */
    public void onRecordCheck() {
        final TrainingPlanSettings tpSettings = TrainingPlanSettings.getInstance(appContext);
        // Done first because loadCurrentMonth builds its calendar from this stored week-start
        // value.
        tpSettings.setWeekStartsOnSunday(!Utils.isMondayFirstDayOfWeek());
        MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager onRecordCheck()");

        // verify that its time to refresh (fetch)
        long lastRefreshTime = tpSettings.getLastSessionsRefreshTimeMs();
        // A stored 0 means never refreshed. Example: refreshed at 10:00 means 10:20 only reloads
        // from cache, and only if popups are enabled, while 10:31 forces a network refresh.
        if (lastRefreshTime == 0 || mmfSystemTime.currentTimeMillis() > lastRefreshTime + REFRESH_APP_START_DURATION) {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager onRecordCheck() - refresh");
            loadCurrentMonth(true);
        } else if (showPopup()) {
            //check if we need to show popup message now
            loadCurrentMonth(false);
        }

        // Check that we have done the initial fetch of active plan info from server.
        if (!tpSettings.fetchedActivePlans()) {
            // In this class the fetched-active-plans flag is written only inside this callback, so
            // the fetch repeats on each call until it is stored.
            fetchActiveTrainingPlans(createYearForActivePlan(), (dynamicPlan1, recurringPlans1) -> {
                if (recurringPlans1 == null) {
                    tpSettings.setFetchedActivePlans(true);
                }
            });
        }
    }

    /**
     * Links an uploaded workout to the session that was current when it was saved, by patching
     * that session with the workout href and COMPLETED status.
     */
    public void patchSessionWithWorkoutRef(String workoutLocalId, Workout workout) {
        // Reads and removes the link stored by saveWorkout, so a second call for the same local id
        // finds null and patches nothing.
        final String tpSessionHRef = TrainingPlanSettings.getInstance(appContext).getAndClearUploadTpSessionRef(workoutLocalId);
        if (tpSessionHRef != null) {
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching ----");
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching tp sess.ref: " + tpSessionHRef);
            final String workoutHRef = workout.getRef().getHref();
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching workout ref: " + workoutHRef);
            TrainingPlanSessionBuilder tpSession = new TrainingPlanSessionBuilderImpl(true);
            tpSession.setWorkout(workout.getRef().getHref());
            tpSession.setStatus(TrainingPlanSessionStatus.COMPLETED);
            TrainingPlanSession session = tpSession.build();
            // The session id is parsed from the stored href, and the ref is built from that id
            // plus the href itself.
            String sessionId = String.valueOf(TrainingPlanUtil.parseHrefId(tpSessionHRef));
            TrainingPlanSessionRef tpSessionRef = new TrainingPlanSessionRef(sessionId, tpSessionHRef);
            // The result arrives in MyPatchSessionCallBack, which emits a completion event only on
            // success.
            tpSessionManager.patchTrainingPlanSession(session, tpSessionRef, new MyPatchSessionCallBack());
        }
    }

    /**
     * Stores a link from the workout's local id to the current session href, so
     * patchSessionWithWorkoutRef can find the session after upload; with no current session
     * nothing is stored.
     */
    public void saveWorkout(String workoutLocalId) {
        final String tpSessionHRef = TrainingPlanSettings.getInstance(appContext).getCurrentSessionHRef();
        if (tpSessionHRef != null) {
         TrainingPlanSettings.getInstance(appContext).setWorkoutLocalIdAndTpSessionRef(workoutLocalId, tpSessionHRef);
        }
    }

    public void setCurrentSession(TrainingPlanSessionImpl session) {
        setCurrentSession(session, false, null);
    }

    /**
     * A session with a ref becomes the current one and switches voice settings toward plan
     * coaching for dynamic plans; null, or a session without a ref, clears the current session and
     * restores the snapshotted voice settings.
     */
    public void setCurrentSession(TrainingPlanSessionImpl session, boolean isSponsored, ClearSessionCallback callback) {
        // Get the session type and store it for use when feedback -should- be given.
        if (session != null && session.getRef() != null) {
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionRef(session.getRef().getHref());
            // The session is expected to have at least one exercise, because the first exercise's
            // type is stored as the session type.
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionType(session.getExercises().get(0).getType());
            if (session.getTitle() != null) {
                TrainingPlanSettings.getInstance(appContext).setCurrentSessionTitle(session.getTitle());
            } else {
                TrainingPlanSettings.getInstance(appContext).setCurrentSessionTitle("");
            }
            
            // set voice feedback to Training Plan Coaching if Dynamic Plan
            if (voiceSettingsRetriever == null) {
                // Dynamic plans pass false, forcing Training Plan coaching; other plan types pass
                // true, restoring the snapshot. While an earlier retriever is still running, none
                // starts here and this callback is not run.
                voiceSettingsRetriever = new MyVoiceSettingsRetriever(callback).restoreVoiceSettings(session.getType() != TrainingPlanType.DYNAMIC);
                voiceSettingsRetriever.execute();
            }
        }
        else {
            // Not a Training Plan, so clear any stored state.
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionRef(null);
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionType(null);

            // Restore the voice feedback settings to their state before this Training Plan workout started.
            if (voiceSettingsRetriever == null) {
                // Restoring uses the values that MyFetchInitialVoiceSettings stored when the
                // manager was built.
                voiceSettingsRetriever = new MyVoiceSettingsRetriever(callback).restoreVoiceSettings(true);
                voiceSettingsRetriever.execute();
            }
        }
        // Runs in both branches, so clearing the session also updates the stored session time and
        // sponsored flag.
        TrainingPlanSettings.getInstance(appContext).setCurrentSessionTimeMs(mmfSystemTime.currentTimeMillis());

        TrainingPlanSettings.getInstance(appContext).setIsTrainingPlanSessionSponsored(isSponsored);
    }

    /**
     * Returns true if popups are not currently disabled.
     */
    public boolean showPopup() {
        // Popups show only when now is strictly later than the disabled-until time; a stored 0
        // leaves them enabled.
        long disableUntilTime = TrainingPlanSettings.getInstance(appContext).getPopupsDisabledUntil();
        return mmfSystemTime.currentTimeMillis() > disableUntilTime;
    }

    /**
     * Reads the user's voice and coaching settings and stores the coaching type, coaching on/off
     * and voice feedback on/off in TrainingPlanSettings as the state that MyVoiceSettingsRetriever
     * restores later.
     */
    public class MyFetchInitialVoiceSettings extends CoroutineTask<Void, Void> {
        final Context appContext;
        final VoiceSettingsDataSource voiceSettingsDataSource;
        final CoachingSettingsDataSource coachingSettingsDataSource;

        private MyFetchInitialVoiceSettings(
                Context appContext,
                VoiceSettingsDataSource voiceSettingsDataSource,
                CoachingSettingsDataSource coachingSettingsDataSource) {
            super(dispatcherProvider);
            this.appContext = appContext;
            this.voiceSettingsDataSource = voiceSettingsDataSource;
            this.coachingSettingsDataSource = coachingSettingsDataSource;
        }

        @Override
        public void onPreExecute() {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager fetching initial settings for voice feedback...");
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super Void> continuation) {
            // Both data sources are refreshed before anything is stored, so the snapshot is taken
            // from freshly read settings.
            VoiceSettings voiceSettings = voiceSettingsDataSource.refresh();
            CoachingSettings coachingSettings = coachingSettingsDataSource.refresh();
            TrainingPlanSettings.getInstance(appContext).setCurrentCoachingType(coachingSettings.getType());
            TrainingPlanSettings.getInstance(appContext).setCurrentCoachingFeedBackOn(voiceSettings.getCoachingEnabled());
            TrainingPlanSettings.getInstance(appContext).setCurrentVoiceFeedBackOn(voiceSettings.getFeedbackEnabled());
            return null;
        }

        @Override
        public void onSuccess(Void result) {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager finished fetching initial settings for voice feedback...");
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }

        /**
         * Also resets the manager's field, so a finished task is not kept.
         */
        @Override
        public void clear() {
            super.clear();
            fetchInitialVoiceSettings = null;
        }
    }

    /**
     * Queries the sessions in the calendar's date range, fetches the plan behind each distinct
     * plan URL, keeps the non-stopped ones, stores the counts in settings and logs analytics, then
     * hands the plans to the callback.
     */
    public class FetchActiveTrainingPlansTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarMonth calMonth;
        private final TrainingPlanFetchCallback trainingPlanFetchCallback;
        /**
         * Stays null when no non-stopped dynamic plan is found; this is what the callback receives
         * in that case.
         */
        private TrainingPlanDynamicImpl dynamicPlan;
        private final ArrayList<TrainingPlanRecurringImpl> recurringPlans = new ArrayList<>();

        public FetchActiveTrainingPlansTask(TrainingPlanCalendarMonth calMonth, TrainingPlanFetchCallback trainingPlanFetchCallback) {
            super(dispatcherProvider);
            this.calMonth = calMonth;
            this.trainingPlanFetchCallback = trainingPlanFetchCallback;
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super Void> continuation) {
            // The query spans the calendar's first to last date string and uses the current user's
            // display measurement system.
            TrainingPlanSessionListRef.Builder trainingPlanSessionListRefBuilder =
                    TrainingPlanSessionListRef.createSessionBuilder(
                            calMonth.firstDateString,
                            calMonth.lastDateString,
                            userManager.getCurrentUser().getDisplayMeasurementSystem());

            try {
                // Always network first here, whatever policy the caller used for its calendar
                // fetches.
                EntityList<TrainingPlanSession> entityList = tpSessionManager.fetchTrainingPlanSessions(trainingPlanSessionListRefBuilder.build(), CachePolicy.NETWORK_ELSE_CACHE);
                if (entityList != null) {
                    List<TrainingPlanSession> sessions = entityList.getAll();
                    Set<String> dynPlanUrls = new HashSet<>();
                    Set<String> recurringPlanUrls = new HashSet<>();
                    // Each session adds its plan's URL to the dynamic or recurring set, so several
                    // sessions of one plan lead to one plan fetch.
                    for(TrainingPlanSession session : sessions) {
                        session.setSortMs();
                        if(session.getType() == TrainingPlanType.DYNAMIC) {
                            dynPlanUrls.add("/v7.2/training/dynamic_plan/" + session.getPlanId() + "/");
                        } else if (session.getType() == TrainingPlanType.RECURRING) {
                            recurringPlanUrls.add("/v7.2/training/recurring_plan/" + session.getPlanId() + "/");
                        }
                    }
                    if (!dynPlanUrls.isEmpty()) {
                        for (String url : dynPlanUrls) {
                            TrainingPlanRef ref = new TrainingPlanRef(String.valueOf(TrainingPlanUtil.parseHrefId(url)), url);
                            TrainingPlanDynamicImpl firstPlan =
                                    (TrainingPlanDynamicImpl)trainingPlanDynamicManager.fetchTrainingPlanDynamic(ref);
                            // Stopped plans are skipped; a plan without the flag is not stopped. If
                            // several dynamic plans are active, the one fetched last is kept, and set
                            // iteration order is not defined.
                            if (!Boolean.TRUE.equals(firstPlan.isStopped())) {
                                firstPlan.setOfferingId(TrainingPlanDynamicImpl.parseOfferingIdFromJson(firstPlan.toJson()));
                                dynamicPlan = firstPlan;

                                // Log dynamic plan goal type.
                                trainingPlanDynamicManager.fetchTrainingPlanDynamic(ref, new TrainingPlanDynamicFetchCallback());
                            }
                        }
                    }
                    if (!recurringPlanUrls.isEmpty()) {
                        for(String url : recurringPlanUrls) {
                            TrainingPlanRef ref = new TrainingPlanRef(String.valueOf(TrainingPlanUtil.parseHrefId(url)), url);
                            TrainingPlanRecurringImpl tpRecurring =
                                    (TrainingPlanRecurringImpl)trainingPlanRecurringManager.fetchTrainingPlanRecurring(ref);
                            // Only recurring plans that are not stopped are returned and counted.
                            if (!tpRecurring.isStopped()) {
                                recurringPlans.add(tpRecurring);
                            }
                        }
                    }

                    // Settings and analytics are updated only when the session list came back; a
                    // UaException skips them.
                    TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(dynamicPlan != null);
                    TrainingPlanSettings.getInstance(appContext).setRecurringPlanCount(recurringPlans.size());

                    logActiveTrainingPlanUserProperty();
                }
            } catch (UaException e) {
                // The callback still runs in onSuccess with whatever plans were gathered before
                // the failure.
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan data.", e);
            }

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // The recurring list passed on is the task's own list, which is never null but may be
            // empty.
            if (trainingPlanFetchCallback != null) {
                trainingPlanFetchCallback.onPlanFetched(dynamicPlan, recurringPlans);
            }
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }
    }

    /**
     * Fetches one training plan offering by id over a Retrofit call and passes it to the callback
     * when one was returned.
     */
    public class FetchTrainingPlanOfferingTask extends CoroutineTask<Void, TrainingPlanOffering> {
        private final TrainingPlanOfferingFetchCallback offeringCallback;
        private final String offeringId;

        public FetchTrainingPlanOfferingTask(TrainingPlanOfferingFetchCallback trainingPlanFetchCallback, String offeringId) {
            super(dispatcherProvider);
            this.offeringId = offeringId;
            this.offeringCallback = trainingPlanFetchCallback;
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super TrainingPlanOffering> continuation) {
            TrainingPlanOffering tpOffering = null;
            try {
                // Retrofit's body() returns null for a non-success response, which leads to the
                // same no-callback path as an IOException.
                retrofit2.Response<TrainingPlanOffering> tpOfferingResponse = trainingPlanOfferingManager.getTrainingPlanOfferings(offeringId);
                tpOffering = tpOfferingResponse.body();
            }  catch (IOException e) {
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan offering.", e);
            }
            return tpOffering;
        }

        @Override
        public void onSuccess(TrainingPlanOffering offering) {
            if (offering != null) {
                offeringCallback.onPlanFetched(offering);
            }
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }
    }

    /**
     * Fetches a month's sessions and places each one on its calendar day, collects today's planned
     * sessions for the popup, then reports the month and any UaException to the callback.
     */
    public class FetchTrainingPlanMonthDataTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarMonth calMonth;
        private final MonthDataAddedCallback callback;
        private final CachePolicy cachePolicy;
        private final boolean updateRefreshTime;
        /**
         * dayNr and weekNr form a cursor into calMonth.weeks that moves only forward while
         * sessions are placed.
         */
        private int dayNr;
        private UaException exception;
        private int weekNr;

        private FetchTrainingPlanMonthDataTask(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime, CachePolicy cachePolicy, MonthDataAddedCallback callback) {
            super(dispatcherProvider);
            this.calMonth = calMonth;
            this.cachePolicy = cachePolicy;
            this.callback = callback;
            this.updateRefreshTime = updateRefreshTime;
        }

        /**
         * The first day of the first week, which may fall in the previous month when the grid
         * starts mid-week.
         */
        private TrainingPlanCalendarDay getFirstDay() {
            return calMonth.weeks.get(0).days.get(0);
        }

        /**
         * Moves the cursor one day, wrapping after day index 6 to the next week. Example: week 4,
         * day 6 becomes week 5, day 0; with five weeks that is past the end, so null is returned.
         */
        private TrainingPlanCalendarDay getNextDay() {
            dayNr++;
            if (dayNr >= 7) {
                dayNr = 0;
                weekNr++;
            }
            if (weekNr < calMonth.weeks.size()) {
                return calMonth.weeks.get(weekNr).days.get(dayNr);
            } else {
                return null;
            }
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super Void> continuation) {
            // Without a logged-in user nothing is fetched, and onSuccess reports the empty month
            // with a null exception.
            if (userManager.getCurrentUser() == null) {
                return null;
            }

            TrainingPlanSessionListRef.Builder trainingPlanSessionListRefBuilder =
                    TrainingPlanSessionListRef.createSessionBuilder(
                            calMonth.firstDateString,
                            calMonth.lastDateString,
                            userManager.getCurrentUser().getDisplayMeasurementSystem());

            try {
                EntityList<TrainingPlanSession> entityList = tpSessionManager.fetchTrainingPlanSessions(trainingPlanSessionListRefBuilder.build(), cachePolicy);
                if (entityList != null) {
                    // The refresh time is stored only when a session list came back, which is what
                    // onRecordCheck compares against.
                    if (updateRefreshTime) {
                        //set the refresh time in preferences
                        TrainingPlanSettings.getInstance(appContext).setLastSessionsRefreshTimeMs(mmfSystemTime.currentTimeMillis());
                    }
                    // With no callback the fetch still updates the refresh time, but sessions are
                    // not placed in the calendar.
                    if (callback != null) {
                        LocalDate todayLocalDate = LocalDate.fromCalendar(new GregorianCalendar());
                        List<TrainingPlanSession> sessions = entityList.getAll();
                        //  sort sessions
                        List<TrainingPlanSession> sortedSessions = new ArrayList<>(sessions);
                        // Sorting by sortMs ascending lets one forward pass of the day cursor
                        // match each session to its day.
                        Collections.sort(sortedSessions, new SessionsSortMsAscComparator());

                        // The cursor is reset before the walk starts from the first day of the
                        // grid.
                        weekNr = 0;
                        dayNr = 0;
                        TrainingPlanCalendarDay calDay = getFirstDay();
                        boolean isSameOrPast = false;
                        for (TrainingPlanSession session : sortedSessions) {
                            if (calDay != null && !isSameOrPast) {
                                isSameOrPast = calDay.isSameOrFuture(todayLocalDate);
                            }
                            //skip to correct day in cal
                            while (calDay != null && !calDay.date.equals(session.getDate())) {
                                // If a session's date is not among the remaining days, the cursor
                                // runs off the end and later sessions are not placed.
                                calDay = getNextDay();
                            }

                            if (calDay != null && calDay.date.equals(session.getDate())) {
                                // Sessions for today are also kept in the month's today list when
                                // still PLANNED, even if their reminder time has passed, so
                                // checkForPopup can decide.
                                calDay.addSession(session);
                                // as the sessionToday is being used as a trigger for a popup
                                // which goes off at a certain time in the day, also include
                                // previous sessions today, e.g. when set before the current time !!
                                if (calDay.date.equals(todayLocalDate) && session.getStatus() == TrainingPlanSessionStatus.PLANNED) {
                                    // add session to month
                                    calMonth.addSessionToday((TrainingPlanSessionImpl)session);
                                }
                            }
                        }
                    }
                }
            } catch(UaException e) {
                // Kept so onSuccess can pass it to the callback; the month may then be partly or
                // wholly empty.
                exception = e;
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan month data.", e);
            }

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // The callback is called in onSuccess, even after a caught UaException.
            if (callback != null) {
                callback.onFetched(calMonth, exception);
            }
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }
    }

    /**
     * Week version of the month task: fetches the week's sessions, places them on the seven days
     * in date order, and reports the week and any UaException.
     */
    public class FetchTrainingPlanWeekDataTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarWeek calWeek;
        private final WeekDataAddedCallback callback;
        private final CachePolicy cachePolicy;
        private final boolean updateRefreshTime;
        private int dayNr;
        private UaException exception;

        private FetchTrainingPlanWeekDataTask(TrainingPlanCalendarWeek calWeek, boolean updateRefreshTime, CachePolicy cachePolicy, WeekDataAddedCallback callback) {
            super(dispatcherProvider);
            this.calWeek = calWeek;
            this.cachePolicy = cachePolicy;
            this.callback = callback;
            this.updateRefreshTime = updateRefreshTime;
        }

        /**
         * Walks the sorted sessions with a forward-only day cursor starting at calDay, adding each
         * to the day with the same date and PLANNED ones dated today to the week's today list.
         */
        private void addSessionsToCalWeek(List<TrainingPlanSession> sortedSessions, TrainingPlanCalendarDay calDay) {
            LocalDate todayLocalDate = LocalDate.fromCalendar(new GregorianCalendar());
            boolean isSameOrPast = false;
            for (TrainingPlanSession session : sortedSessions) {
                if (!isSameOrPast) {
                    isSameOrPast = calDay.isSameOrFuture(todayLocalDate);
                }
                // skip to correct day in cal
                while (calDay != null && !calDay.date.equals(session.getDate())) {
                    calDay = getNextDay();
                }

                // Add session to day.
                if (calDay != null && calDay.date.equals(session.getDate())) {
                    calDay.addSession(session);
                    // as the sessionToday is being used as a trigger for a popup
                    // which goes off at a certain time in the day, also include
                    // previous sessions today, e.g. when set before the current time !!
                    if (calDay.date.equals(todayLocalDate) && session.getStatus() == TrainingPlanSessionStatus.PLANNED) {
                        // add session to week
                        calWeek.addSessionToday((TrainingPlanSessionImpl)session);
                    }
                }
            }
        }

        private TrainingPlanCalendarDay getFirstDay() {
            return calWeek.days.get(0);
        }

        /**
         * Advances the cursor to the next day of the week's days list, which holds the days in
         * date order.
         */
        private TrainingPlanCalendarDay getNextDay() {
            dayNr++;
            return calWeek.days.get(dayNr);
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super Void> continuation) {
            // The query spans the week's first to last date string in the user's display
            // measurement system.
            TrainingPlanSessionListRef.Builder trainingPlanSessionListRefBuilder =
                    TrainingPlanSessionListRef.createSessionBuilder(
                    calWeek.firstDateString,
                    calWeek.lastDateString,
                    userManager.getCurrentUser().getDisplayMeasurementSystem());

            try {
                EntityList<TrainingPlanSession> entityList = tpSessionManager.fetchTrainingPlanSessions(trainingPlanSessionListRefBuilder.build(), cachePolicy);
                if (entityList != null) {
                    if (updateRefreshTime) {
                        //set the refresh time in preferences
                        TrainingPlanSettings.getInstance(appContext).setLastSessionsRefreshTimeMs(mmfSystemTime.currentTimeMillis());
                    }

                    if (callback != null) {
                        List<TrainingPlanSession> sessions = entityList.getAll();
                        //  Sort sessions.
                        List<TrainingPlanSession> sortedSessions = new ArrayList<>(sessions);
                        Collections.sort(sortedSessions, new SessionsSortMsAscComparator());

                        // Loop over sessions and add them to their corresponding day.
                        dayNr = 0;
                        // The cursor starts at the first day of the week; addSessionsToCalWeek
                        // then moves it with getNextDay.
                        TrainingPlanCalendarDay calDay = getFirstDay();
                        addSessionsToCalWeek(sortedSessions, calDay);
                    }
                }
            } catch(UaException e) {
                exception = e;
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan month data.", e);
            }

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // As with months, the callback gets the week and any caught exception, which is null
            // on success.
            if (callback != null) {
                callback.onFetched(calWeek, exception);
            }
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }
    }

    /**
     * Saves voice and coaching settings for the start or end of a plan workout: either restoring
     * the snapshot in TrainingPlanSettings or switching to Training Plan coaching, then calls the
     * ClearSessionCallback.
     */
    public class MyVoiceSettingsRetriever extends CoroutineTask<Void, Void> {
        private final ClearSessionCallback callback;
        private boolean restore;

        private MyVoiceSettingsRetriever(ClearSessionCallback callback) {
            super(dispatcherProvider);
            this.callback = callback;
        }

        /**
         * Must be called before execute because doWork reads restore; it returns this so
         * setCurrentSession can chain the calls.
         */
        private MyVoiceSettingsRetriever restoreVoiceSettings(boolean restore) {
            this.restore = restore;
            return this;
        }

        @Override
        public void onPreExecute() {
            String restoreMsg = " (restoring to initial settings voiceFeedback=" +
                    TrainingPlanSettings.getInstance(appContext).isCurrentVoiceFeedBackOn() +
                    " coachingFeedback=" +
                    TrainingPlanSettings.getInstance(appContext).isCurrentCoachingFeedBackOn() +
                    ")";
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager saving voice feedback settings"
                    + (restore ? restoreMsg : "")
                    + "...");
        }

        @Override
        public Object doWork(Void input, kotlin.coroutines.Continuation<? super Void> continuation) {
            // Both settings are refreshed first, so the changes below are applied to the latest
            // values before they are saved back.
            VoiceSettings voiceSettings = voiceSettingsDataSource.refresh();
            CoachingSettings coachingSettings = coachingSettingsDataSource.refresh();
            TrainingPlanSettings tpSettings = TrainingPlanSettings.getInstance(appContext);

            // Puts back the voice feedback, coaching flag and coaching type recorded by
            // MyFetchInitialVoiceSettings.
            if (restore) {
                voiceSettings.setFeedbackEnabled(tpSettings.isCurrentVoiceFeedBackOn());
                voiceSettings.setCoachingEnabled(tpSettings.isCurrentCoachingFeedBackOn());
                coachingSettings.setType(tpSettings.getCurrentCoachingType());
            } else {
                // Only switch when Training Plan coaching is not already selected
                CoachingType coachingType = coachingSettings.getType();
                // When Training Plan coaching is already selected, the settings are saved back
                // unchanged.
                if (coachingType != CoachingType.GOAL_TRAINING_PLAN) {
                    // Force UA voice feedback off, and Training Plan coaching on.
                    voiceSettings.setFeedbackEnabled(false);
                    voiceSettings.setCoachingEnabled(true);
                    coachingSettings.setType(CoachingType.GOAL_TRAINING_PLAN);
                }
            }
            // Both objects are saved on every run, including the unchanged case.
            coachingSettingsDataSource.save(coachingSettings);
            voiceSettingsDataSource.save(voiceSettings);

            return null;
        }

        @Override
        public void onSuccess(Void result) {
            // Runs only after both saves, so a caller waiting on onCleared sees the new settings.
            if (callback != null) {
                callback.onCleared();
            }
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager saved voice feedback settings");
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }

        /**
         * Also resets the manager's guard field, which lets the next setCurrentSession start a new
         * retriever.
         */
        @Override
        public void clear() {
            super.clear();
            voiceSettingsRetriever = null;
        }
    }

    /**
     * Handles the patch result from patchSessionWithWorkoutRef: a returned session with no error
     * emits a completion event, anything else is only logged.
     */
    public class MyPatchSessionCallBack implements CreateCallback<TrainingPlanSession> {
        private MyPatchSessionCallBack() {}

        @Override
        public void onCreated(TrainingPlanSession trainingPlanSession, UaException e) {
            if (e == null && trainingPlanSession != null) {
                MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patch workout ref ok");
                trainingPlanDataEmitter.updatePatchSessionWithWorkoutCompleted(true);
            } else {
                MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patch workout ref failed");
            }
        }
    }

    /**
     * Orders sessions by sortMs ascending, returning -1, 0 or 1 like Long.compare. Example: sortMs
     * 5 against 3 returns 1, so the first session goes after the second.
     */
    public static class SessionsSortMsAscComparator implements Comparator<TrainingPlanSession> {
        @Override
        public int compare(TrainingPlanSession session1, TrainingPlanSession session2) {
            if (session2.getSortMs() < session1.getSortMs()) {
                return 1;
            } else if (session2.getSortMs() == session1.getSortMs()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Logs the dynamic plan's goal type as the active-plan user property once the plan has been
     * fetched with a callback; a failed fetch logs "not_available" instead.
     */
    public class TrainingPlanDynamicFetchCallback implements FetchCallback<TrainingPlanDynamic> {
        private TrainingPlanDynamicFetchCallback() {}

        @Override
        public void onFetched(TrainingPlanDynamic trainingPlanDynamic, UaException e) {
            if( trainingPlanDynamic != null && e == null ) {
                String url = trainingPlanDynamic.getRef().getHref();
                MmfLogger.debug(TrainingPlanManager.class, "Dynamic plan " + url + " fetched and stored locally.");

                TrainingPlanGoal trainingPlanGoal = trainingPlanDynamic.getTrainingPlanGoal();
                if (trainingPlanGoal != null) {
                    logActiveTrainingPlanUserProperty(trainingPlanGoal.getType().getValue());
                }
            } else {
                // Sent under the same property key as the true/false value and the goal type.
                logActiveTrainingPlanUserProperty("not_available");
            }
        }
    }

    /**
     * Called after a month fetch; e is null unless the session fetch threw a UaException.
     */
    public interface MonthDataAddedCallback {
        void onFetched(TrainingPlanCalendarMonth calWeek, UaException e);
    }

    /**
     * Called after a week fetch with the same error rule as the month callback.
     */
    public interface WeekDataAddedCallback {
        void onFetched(TrainingPlanCalendarWeek calWeek, UaException e);
    }

    /**
     * dynamicPlan is null when no non-stopped dynamic plan was found; recurringPlans is never null
     * from FetchActiveTrainingPlansTask.
     */
    public interface TrainingPlanFetchCallback {
        void onPlanFetched(TrainingPlanDynamicImpl dynamicPlan,
                           List<TrainingPlanRecurringImpl> recurringPlans);
    }

    /**
     * Called only with a non-null offering.
     */
    public interface TrainingPlanOfferingFetchCallback {
        void onPlanFetched(TrainingPlanOffering trainingPlanOffering);
    }

    /**
     * Called once the voice and coaching settings have been saved by MyVoiceSettingsRetriever.
     */
    public interface ClearSessionCallback {
        void onCleared();
    }
}
