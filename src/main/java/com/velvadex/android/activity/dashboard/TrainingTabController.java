/*
 * Runs the dashboard's training tab. On register it starts the current-week and active-plan
 * fetches when settings already report an active plan, and it always starts a background fetch of
 * brand routine collections. Callback classes receive each fetch result, keep the returned week,
 * month, day, plan, program and recurring list in fields, and render them into the injected
 * TrainingTabView. The isCalExpanded flag chooses between week mode and month mode for navigation,
 * status updates and session lists. Session taps open a details screen, an unpair dialog, or a
 * recording screen once the session template's activity type has been resolved.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.calendar.view.WeekView;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateController;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.entrypoints.CollectionId;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay;
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek;
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth;
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearWeek;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramRef;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Every collaborator arrives by field injection. The lifecycle methods below use these fields
 * directly, so injection must finish before register, onCreate or onResume runs.
 */
public class TrainingTabController extends BaseTabController {

    @Inject @ForApplication
    ActivityTypeManager activityTypeManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    AppConfig appConfig;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    DurationFormat durationFormat;

    @Inject
    EventBus eventBus;

    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;

    @ForFragment @Inject
    ImageCache imageCache;

    @Inject
    LocalDateUtil localDateUtil;

    @Inject
    PublisherAdController publisherAdController;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    @Inject
    TrainingPlanManager trainingPlanManager;

    @Inject
    TrainingPlanProgramManager trainingPlanProgramManager;

    @Inject
    TrainingPlanSessionManager trainingPlanSessionManager;

    /**
     * The one view this controller drives. bindTabView hands it to the base class, and the fetch
     * and click callbacks render into it.
     */
    @Inject
    TrainingTabView trainingTabView;
    @ForApplication
    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;

    /**
     * Latest calendar data received. Month fetches replace the month. Week fetches and week
     * selection replace the week. Day selection, or showing a week in collapsed mode, replaces the
     * day. Status changes edit these objects in place rather than refetching.
     */
    private TrainingPlanCalendarMonth trainingPlanCalendarMonth;
    private TrainingPlanCalendarWeek trainingPlanCalendarWeek;
    private TrainingPlanCalendarDay trainingPlanCalendarDay;

    /**
     * Cleared on unregister, so each use checks it for null. A fetch that finishes after
     * unregister therefore shows no empty state.
     */
    private DashboardController.ShowEmptyTrainingPlanListener showEmptyTrainingPlanListener;

    /**
     * The edit click listener calls this without a null check once allDataFetched is true, so it
     * must be set before the user can tap edit with data loaded.
     */
    private TrainingPlanInProgressAdapter.LaunchEditTpFragmentListener showEditTpFragmentListener;

    private TrainingPlanPairWorkoutListener bottomSheetDialogListener;

    /**
     * Set from outside through updateSelectedTrainingPlan. The status-update paths read its date
     * to decide which date the redrawn calendar highlights.
     */
    private TrainingPlanSession selectedSession = null;

    /**
     * True while the month grid is shown. It changes only through updateCalExpanded, which keeps
     * the view's expanded state equal to this flag.
     */
    private boolean isCalExpanded = false;

    /**
     * Cursors that the prev and next buttons step from. Each fetch replaces them. They can be null
     * before the first fetch, and the expand listener replaces a null cursor with the current
     * period.
     */
    private TrainingPlanCalendarYearMonth calendarYearMonth;
    private TrainingPlanCalendarYearWeek calendarYearWeek;

    /**
     * Set only by MyFetchPlanCallback, and only for a plan that is present, not stopped and has an
     * offering id. The program field is filled later by MyFetchProgramCallback.
     */
    private TrainingPlanDynamicImpl currentPlan;
    private TrainingPlanProgram program;

    /**
     * Starts empty so getTitle and the session-template lookup can iterate it before any fetch. It
     * is replaced only when a fetch returns a non-empty list.
     */
    private List<TrainingPlanRecurringImpl> recurringPlansList = new ArrayList<>();

    /**
     * Gates the edit button. It becomes true when the plan fetch finds no usable dynamic plan, or
     * when the program fetch returns, even with an error. Nothing in this class sets it back to
     * false.
     */
    private boolean allDataFetched = false;

    /**
     * Can become null, because onPostExecute stores whatever the summary call returned and a
     * failed call returns null. shouldShowBrandRoutines checks for null before using it.
     */
    private List<UacfBrandFitnessSessionTemplateCollectionSummary> brandRoutines = new ArrayList<>();

    /** Brand workout routines fetching task */
    private FetchBrandRoutinesCollectionsSummaryTask fetchBrandRoutinesCollectionsSummaryTask;

    // Constructor.
    @Inject
    public TrainingTabController(@ForFragment Context context) {
        // Later code casts this context to HostActivity and to FragmentActivity, so it must be an
        // instance of both.
        super(context);
    }

    /**
     * Register anything when fragment lifecycle calls on register
     */
    @Override
    public TrainingTabController register() {
        super.register();

        // Subscribes to the event bus after base registration. unregister undoes this
        // subscription.
        eventBus.register(this);

        // The calendar and plan fetches start here only if settings already record an active plan.
        // Otherwise onShowTabView fetches active plans first, and MyActivePlanFetchedListener then
        // starts these same two fetches.
        if(TrainingPlanSettings.getInstance(context).hasActiveTrainingPlanOfAnyType()) {
            fetchCurrentWeekCalendar();
            fetchTrainingPlan(new TrainingPlanCalendarYearMonth());
        }
        // Runs whatever the plan state is, because shouldShowBrandRoutines can show routines
        // whenever the selected day has no sessions.
        fetchBrandedRoutines();

        return this;
    }

    /**
     * Clean up anything when fragment lifecycle calls on unregister
     */
    @Override
    public TrainingTabController unregister() {

        eventBus.unregister(this);

        // Only the empty-state listener is dropped here. The edit and bottom-sheet listeners keep
        // their references.
        showEmptyTrainingPlanListener = null;

        // Cancels the routine task if one is running, and nulls the field so the next register
        // creates a new task.
        cancelFetchBrandRoutinesCollections();

        return this;
    }

    private void fetchBrandedRoutines() {
        // A new task is created only when the field is null. Both onFinally and
        // cancelFetchBrandRoutinesCollections null the field after a run.
        if (null == fetchBrandRoutinesCollectionsSummaryTask) {
            fetchBrandRoutinesCollectionsSummaryTask = new FetchBrandRoutinesCollectionsSummaryTask();
        }
        fetchBrandRoutinesCollectionsSummaryTask.execute();
    }

    private void shouldShowBrandRoutines() {
        // A day counts as having workouts only if it exists and holds a non-null, non-empty
        // session list.
        boolean showCalendarDayWorkout = trainingPlanCalendarDay != null && trainingPlanCalendarDay.sessions != null && !trainingPlanCalendarDay.sessions.isEmpty();
        // All four conditions must hold: collapsed calendar, no sessions on the selected day,
        // rollout allows workouts, and at least one collection loaded. Example: a selected day
        // with two sessions hides the routines even when ten collections are loaded.
        if (!isCalExpanded && !showCalendarDayWorkout && rolloutManager.shouldShowWorkouts()
                && brandRoutines != null && (! brandRoutines.isEmpty())) {
            trainingTabView.setBrandRoutines(brandRoutines);
        } else {
            trainingTabView.hideBrandRoutines();
        }
    }

    private void setupAdapterListeners() {
        // onResume calls this each time, because each click handler below detaches the listener
        // after it navigates away.
        trainingTabView.trainingPlanInProgressAdapter.setRoutineEntryPointAdapterListener(new EntryPointsPagerListener() {
            @Override
            public void onItemClicked(@NotNull CollectionId collectionId) {
                // Records which collection was tapped, by title, before opening the routines
                // screen filtered by that collection's id.
                analyticsManager.trackGenericEvent("collection_entrypoint_tapped",
                        AnalyticsManager.mapOf("screen_name", "my_plan", "collection_title", collectionId.getTitle()));
                ((HostActivity) context).show(WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgs(collectionId.getId()),
                        false);
                // Detaching the listener right after navigating means further taps do nothing
                // until onResume installs it again.
                trainingTabView.trainingPlanInProgressAdapter.setRoutineEntryPointAdapterListener(null);
            }

            @Override
            public void onExploreAllClicked() {
                // Records an explore-all tap, then opens the routines screen in EXPLORE mode.
                analyticsManager.trackGenericEvent("collection_entrypoint_tapped",
                        AnalyticsManager.mapOf("screen_name", "my_plan", "explore_all", true));
                ((HostActivity) context).show(WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgs(WorkoutRoutineView.RoutinesType.EXPLORE));
                trainingTabView.trainingPlanInProgressAdapter.setRoutineEntryPointAdapterListener(null);
            }
        });
    }

    private void cancelFetchBrandRoutinesCollections() {
        if (null != fetchBrandRoutinesCollectionsSummaryTask) {
            fetchBrandRoutinesCollectionsSummaryTask.cancel();
        }
        fetchBrandRoutinesCollectionsSummaryTask = null;
    }

    /**
     * onExecute makes the blocking SDK call, and onPostExecute stores the result and re-evaluates
     * whether routines are visible.
     */
    class FetchBrandRoutinesCollectionsSummaryTask extends ExecutorTask<Void, Void, List<UacfBrandFitnessSessionTemplateCollectionSummary>> {

        @Override
        protected List<UacfBrandFitnessSessionTemplateCollectionSummary> onExecute(Void... voids) {
            return fetchBrandRoutinesCollectionsSummary();
        }

        @Override
        protected void onPostExecute(List<UacfBrandFitnessSessionTemplateCollectionSummary> routines) {
            // A failed fetch gives null here. shouldShowBrandRoutines treats null like an empty
            // list and hides the section.
            brandRoutines = routines;
            shouldShowBrandRoutines();
        }

        @Override
        protected void onFinally() {
            super.onFinally();
            // Clearing the field lets fetchBrandedRoutines build a fresh task on the next
            // register.
            fetchBrandRoutinesCollectionsSummaryTask = null;
        }
    }

    @Override
    protected TabView bindTabView(Context context) {
        // Ignores the context argument and returns the injected view.
        return trainingTabView;
    }

    @Override
    protected void loadAds(){
        ((HostActivity)context).setAds(null, null);
    }

    @Override
    protected void onShowTabView(){
        super.onShowTabView();

        TrainingPlanSettings trainingPlanSettings = TrainingPlanSettings.getInstance(context);

        // Three cases, taken from cached settings. If active plans were never fetched, a fetch
        // starts and its listener decides what to show. If they were fetched and none is active,
        // the empty state shows when a listener is set. If a plan is active, nothing happens here,
        // because register already started the calendar fetches.
        if(!trainingPlanSettings.fetchedActivePlans()) {
            trainingPlanManager.fetchActivePlan(new MyActivePlanFetchedListener());
        } else if (!trainingPlanSettings.hasActiveTrainingPlanOfAnyType()) {
                if(showEmptyTrainingPlanListener != null) {
                    showEmptyTrainingPlanListener.showEmptyState();
            }
        }
    }

    void showProgressbar() {
        trainingTabView.showProgress();
    }

    void hideProgressBar(){
        trainingTabView.hideProgress();
    }

    public TrainingTabController onCreate() {

        // Installs the edit button handler, which needs allDataFetched and the edit listener
        // before it does anything.
        trainingTabView.setEditTpClickListener(new MyEditTpClickListener());

        return this;
    }

    public TrainingTabController onResume() {
        // Stored on every resume, so the setting follows the current result of
        // Utils.isMondayFirstDayOfWeek. Example: a Monday-first locale stores false.
        TrainingPlanSettings.getInstance(context).setWeekStartsOnSunday(!Utils.isMondayFirstDayOfWeek());

        // The entry-point listener is reattached and routine visibility is recomputed before the
        // adapter is set up again.
        setupAdapterListeners();
        shouldShowBrandRoutines();
        trainingTabView.setupAdapter();

        return this;
    }

    /////////////////////////////////////////////////////////////////////////////
    //                                                        METHODS / LISTENERS
    /////////////////////////////////////////////////////////////////////////////

    class MyActivePlanFetchedListener implements TrainingPlanManager.TrainingPlanFetchCallback {

        @Override
        public void onPlanFetched(TrainingPlanDynamicImpl dynamicImpl, List<TrainingPlanRecurringImpl> recurringList) {
            // Marks active plans as fetched, so later onShowTabView calls skip the network fetch.
            TrainingPlanSettings.getInstance(context).setFetchedActivePlans(true);

            // Empty means no dynamic plan and an empty recurring list. The recurring list must be
            // non-null here. Any plan of either type starts the same week and month-plan fetches
            // as register.
            if(dynamicImpl == null && recurringList.isEmpty()) {
                // The listener is cleared on unregister, so the fetch may complete after it is gone
                if(showEmptyTrainingPlanListener != null) {
                    showEmptyTrainingPlanListener.showEmptyState();
                }
            } else {
                fetchCurrentWeekCalendar();
                fetchTrainingPlan(new TrainingPlanCalendarYearMonth());
            }

        }
    }

    public void setShowTrainingPlanListener(DashboardController.ShowEmptyTrainingPlanListener listener){
        this.showEmptyTrainingPlanListener = listener;
    }

    public void setEditTrainingPlanListener(TrainingPlanInProgressAdapter.LaunchEditTpFragmentListener listener){
        this.showEditTpFragmentListener = listener;
    }

    public void setTrainingPlanBottomSheetDialogListener(TrainingPlanPairWorkoutListener listener){
        this.bottomSheetDialogListener = listener;
    }

    ///////////////////////////////////////////////////////////////////////
    //                                                                Fetch
    ///////////////////////////////////////////////////////////////////////

    private void fetchMonthCalendar(TrainingPlanCalendarYearMonth calendarYearMonth, LocalDate nextMonth) {
        // Shorthand used by navigation and expand. It always asks the month callback to highlight
        // the first day.
        fetchMonthCalendar(true, calendarYearMonth, nextMonth);
    }

    private void fetchCurrentWeekCalendar() {
        // Replaces the week cursor with the current week, then selects today in it.
        calendarYearWeek = new TrainingPlanCalendarYearWeek();
        fetchWeekCalendar(calendarYearWeek, localDateUtil.getToday());
    }

    private void fetchWeekCalendar(TrainingPlanCalendarYearWeek week, LocalDate selectedDate) {
        // The cursor is stored before the fetch, so prev and next taps step from this week even
        // before the data arrives.
        calendarYearWeek = week;
        trainingTabView.showProgress();


        TrainingPlanCalendarWeek tpcWeek = trainingPlanManager.createWeek(calendarYearWeek);
        // Reads the network and falls back to the cache. The callback gets highlightFirstDay false
        // and the date to select once the week renders.
        trainingPlanManager.fetchTrainingPlanWeekData(tpcWeek, false, CachePolicy.NETWORK_ELSE_CACHE,
                new MyWeekDataAddedCallback(false, selectedDate));
    }

    private void fetchMonthCalendar(boolean highlightFirstDay, TrainingPlanCalendarYearMonth calendarYearMonth, LocalDate day) {
        // Like the week fetch, it stores the cursor first and shows progress until
        // MyMonthDataAddedCallback hides it.
        this.calendarYearMonth = calendarYearMonth;
        trainingTabView.showProgress();


        TrainingPlanCalendarMonth tpcMonth = trainingPlanManager.createMonth(calendarYearMonth);
        trainingPlanManager.fetchTrainingPlanMonthAndPlanData(tpcMonth, false, CachePolicy.NETWORK_ELSE_CACHE,
                new MyMonthDataAddedCallback(highlightFirstDay, calendarYearMonth, day));
    }

    /**
     * Loads the active plans for the given month without drawing a calendar. MyFetchPlanCallback
     * fills the plan, program and recurring fields and sets the header title.
     */
    public void fetchTrainingPlan(TrainingPlanCalendarYearMonth calendarYearMonth) {
        this.calendarYearMonth = calendarYearMonth;
        trainingTabView.showProgress();

        TrainingPlanCalendarMonth tpcMonth = trainingPlanManager.createMonth(calendarYearMonth);
        trainingPlanManager.fetchActiveTrainingPlans(tpcMonth, new MyFetchPlanCallback());
    }

    private void updateCalExpanded(boolean isExpanded) {
        this.isCalExpanded = isExpanded;
        // Updating the view together with the field keeps the two from getting out of step.
        trainingTabView.updateIsExpanded(isCalExpanded);
    }

    void updateSelectedTrainingPlan(TrainingPlanSession plan) {
        this.selectedSession = plan;
    }

    TrainingPlanSession getSelectedSession() {
        return selectedSession;
    }

    /**
     * UPDATE SESSION STATUS
     */
    void updateSessionStatus(TrainingPlanSessionStatus status, long sessionId) {
        // Chooses the month or week copy by the current mode, because each mode redraws different
        // list content: the whole week when expanded, a single day when collapsed.
        if(isCalExpanded){
            updateSessionStatusInMonth(status, sessionId);
        }else {
            updateSessionStatusInWeek(status, sessionId);
        }
    }

    private void updateSessionStatusInMonth(TrainingPlanSessionStatus status, long sessionId) {
        // Scans every day of every week in the month. On a match it sets the status, merges the
        // changed day into the current week and the changed week into the month, then redraws the
        // week list and the month grid.
        for(TrainingPlanCalendarWeek week : trainingPlanCalendarMonth.weeks){
            for(TrainingPlanCalendarDay day : week.days){
                if(day.sessions != null){
                    int index = 0;
                    for(TrainingPlanSessionImpl session : day.sessions){
                        if(session.getId() == sessionId){
                            // index counts alongside the for-each, so get(index) returns the very
                            // session being iterated. Example: a match on the third session gives
                            // index 2.
                            day.sessions.get(index).setStatus(status);
                            trainingPlanCalendarWeek.updateCalWeekWithDay(day);
                            trainingPlanCalendarMonth.updateCalWeekWithWeek(week);

                            trainingTabView.showSessionPlansForWeek(week, new MySessionListItemSelectedListener());
                            trainingTabView.updateCalendarWithCalendar(trainingPlanCalendarMonth, selectedSession.getDate());
                            // The break ends only that day's session scan. The remaining days and
                            // weeks are still walked.
                            break;
                        }
                        index++;
                    }
                }
            }
        }
    }

    private void updateSessionStatusInWeek(TrainingPlanSessionStatus status, long sessionId) {
        // Collapsed-mode counterpart: only the stored week is scanned, and a match redraws that
        // day's session list and the week strip.
        for(TrainingPlanCalendarDay day : trainingPlanCalendarWeek.days){
            if(day.sessions != null){
                int index = 0;
                for(TrainingPlanSessionImpl session : day.sessions){
                    if(session.getId() == sessionId){
                        day.sessions.get(index).setStatus(status);
                        trainingPlanCalendarWeek.updateCalWeekWithDay(day);

                        trainingTabView.showSessionPlansForDay(day, bottomSheetDialogListener, new MySessionListItemSelectedListener());
                        trainingTabView.updateCalendarWithCalendar(trainingPlanCalendarWeek, selectedSession.getDate());
                        break;
                    }
                    index++;
                }
            }
        }
    }


    /** FETCH ROUTINES COLLECTIONS SUMMARY */
    private List<UacfBrandFitnessSessionTemplateCollectionSummary> fetchBrandRoutinesCollectionsSummary() {
        List<UacfBrandFitnessSessionTemplateCollectionSummary> routinesCollectionsSummary = null;
        try {
            // Blocking call, passing the app id and the literal "running" as the collection
            // filter. It must run off the caller's thread, which the task arranges.
            routinesCollectionsSummary = fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(UacfAppId.getUacfAppId(), "running");
        } catch (IOException e) {
            // An IOException is logged and null is returned. The task then stores that null and
            // the routines section stays hidden.
            MmfLogger.error(TrainingPlanEmptyStateController.class, "Failed fetching brand routines collections summary.", LogTags.CONNECTION);
        }

        return routinesCollectionsSummary;
    }

    @Nullable
    public TrainingPlanDynamicImpl getCurrentDynamicPlan() {
        // Null until MyFetchPlanCallback accepts a plan. A fetch that later finds no usable plan
        // does not clear an earlier value.
        return currentPlan;
    }

    String getTitle(@Nullable TrainingPlanDynamicImpl dynamicPlan, List<TrainingPlanRecurringImpl> recurringPlan) {
        // A dynamic plan's name wins, then the first recurring plan's name, then an empty string.
        // Example: no dynamic plan and recurring plans A and B gives A.
        if(dynamicPlan != null){
            return dynamicPlan.name;
        }else if(recurringPlan != null && !recurringPlan.isEmpty()){
            return recurringPlan.get(0).name;
        }else{
            return "";
        }
    }

    TrainingPlanCalendarDay getCurrentDayFromWeek(TrainingPlanCalendarWeek nextWeekCluster, LocalDate selectedDate) {
        // Returns the day whose date equals the selected date. If the date is not in this week,
        // for example a date kept from another week, it falls back to the first day, which assumes
        // the week has at least one day.
        for(TrainingPlanCalendarDay day : nextWeekCluster.days){
            if(day.date.equals(selectedDate)){
                return day;
            }
        }
        return nextWeekCluster.days.get(0);
    }


    private class MyFetchPlanCallback implements TrainingPlanManager.TrainingPlanFetchCallback {

        @Override
        public void onPlanFetched(TrainingPlanDynamicImpl plan, List<TrainingPlanRecurringImpl> recurringPlans) {
            // A dynamic plan is used only if present, not stopped and with an offering id.
            // Otherwise edit is unlocked at once, because no program fetch will follow.
            if (plan == null || plan.isStopped() || plan.getOfferingId() == null) {
                allDataFetched = true;
            } else {
                // The offering and program fetches start together. allDataFetched stays false
                // until the program callback returns, so edit waits for the program.
                currentPlan = plan;
                trainingPlanManager.fetchTrainingPlanOffering(new MyFetchOfferingCallback(), plan.getOfferingId());
                String programId = plan.getDynamicProgramTypeHref();
                TrainingPlanProgramRef ref = new TrainingPlanProgramRef(programId);
                trainingPlanProgramManager.fetchProgram(ref, new MyFetchProgramCallback());
                TrainingPlanSettings.getInstance(context).setHasActiveDynamicPlan(true);
            }
            // The recurring list is kept only when non-empty, so a later empty result does not
            // overwrite an earlier non-empty list.
            if(!recurringPlans.isEmpty()) {
                recurringPlansList = recurringPlans;
                TrainingPlanSettings.getInstance(context).setRecurringPlanCount(recurringPlans.size());
            }

            // The title is built from the fields, not the arguments, so a previously stored
            // dynamic plan still names the header.
            trainingTabView.updateHeaderWithTrainingPlan(getTitle(currentPlan, recurringPlansList));
        }

    }
    
    ///////////////////////////////////////////////////////////////////////
    //                                                          onClicks
    ///////////////////////////////////////////////////////////////////////

    private class MyPrevMonthClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            LocalDate selectedDate = trainingTabView.getCurrentSelectedDate();
            // Month mode moves the cursor back one month and asks to select the result of
            // getLastDayOfMonth for the current selection. Week mode calls getNextWeek(false), the
            // counterpart of the next button's getNextWeek(true), and selects the date from
            // gePreviousWeek.
            if (isCalExpanded) {
                calendarYearMonth = calendarYearMonth.getPrevYearMonth();
                fetchMonthCalendar(calendarYearMonth, localDateUtil.getLastDayOfMonth(selectedDate));
            } else {
                calendarYearWeek = calendarYearWeek.getNextWeek(false);
                fetchWeekCalendar(calendarYearWeek, localDateUtil.gePreviousWeek(selectedDate));
            }

            // The same event name is sent in week mode and in month mode.
            analyticsManager.trackGenericEvent("training_plan_previous_month_tapped", AnalyticsManager.
                    mapOf("screen_name", "my_plan"));

        }
    }

    private class MyNextMonthClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            LocalDate selectedDate = trainingTabView.getCurrentSelectedDate();
            // Month mode moves the cursor forward one month and selects the result of
            // getFirstDayOfMonth. Week mode steps with getNextWeek(true) and selects the date from
            // getNextWeek.
            if (isCalExpanded) {
                calendarYearMonth = calendarYearMonth.getNextYearMonth();
                fetchMonthCalendar(calendarYearMonth, localDateUtil.getFirstDayOfMonth(selectedDate));
            } else {
                calendarYearWeek = calendarYearWeek.getNextWeek(true);
                fetchWeekCalendar(calendarYearWeek, localDateUtil.getNextWeek(selectedDate));
            }
            analyticsManager.trackGenericEvent("training_plan_next_month_tapped", AnalyticsManager.
                    mapOf("screen_name", "my_plan"));
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //                                             Callback / Listeners
    ///////////////////////////////////////////////////////////////////////

    private class MyWeekDataAddedCallback implements TrainingPlanManager.WeekDataAddedCallback {

        /**
         * Always false from fetchWeekCalendar. It is kept so the view call mirrors the month
         * callback.
         */
        private final boolean highlightFirstDay;

        private final LocalDate selectedDate;

        private MyWeekDataAddedCallback(boolean highlightFirstDay, LocalDate selectedDate) {
            this.highlightFirstDay = highlightFirstDay;
            this.selectedDate = selectedDate;
        }

        @Override
        public void onFetched(@NotNull TrainingPlanCalendarWeek calendarWeek, @Nullable UaException exception) {
            // Renders whether or not an exception was reported. Each render installs fresh
            // navigation, expand and day listeners, and the day listener is seeded with the
            // requested date.
            trainingTabView.hideProgress()
                    .showCalendar(highlightFirstDay, calendarWeek, new MyPrevMonthClickListener(),
                            new MyNextMonthClickListener(), new MyExpandCalendarClickListener(),
                            new MyDaySelectedListener(selectedDate), selectedDate);
            // Stored after the view call, so the status and patch paths later edit this same week
            // object.
            trainingPlanCalendarWeek = calendarWeek;
            // Expanded mode lists every session in the week. Collapsed mode picks the requested
            // day, falling back to the first day, and lists only its sessions.
            if(isCalExpanded){
                trainingTabView.showSessionPlansForWeek(calendarWeek, new MySessionListItemSelectedListener());
            }else{
                trainingPlanCalendarDay = getCurrentDayFromWeek(calendarWeek, selectedDate);
                trainingTabView.showSessionPlansForDay(trainingPlanCalendarDay, bottomSheetDialogListener,
                        new MySessionListItemSelectedListener());
            }

            trainingTabView.updateHeaderWithWeek(trainingPlanCalendarWeek);
        }
    }

    private class MyMonthDataAddedCallback implements TrainingPlanManager.MonthDataAddedCallback {

        private final boolean highlightFirstDay;

        private final TrainingPlanCalendarYearMonth calendarYearMonth;

        private final LocalDate selectedDate;

        private MyMonthDataAddedCallback(boolean highlightFirstDay, TrainingPlanCalendarYearMonth calendarYearMonth, LocalDate selectedDate) {
            this.highlightFirstDay = highlightFirstDay;
            this.calendarYearMonth = calendarYearMonth;
            this.selectedDate = selectedDate;
        }

        @Override
        public void onFetched(@NotNull TrainingPlanCalendarMonth calendarMonth, @Nullable UaException exception) {
            // The header uses the year-month captured when the fetch started, which can differ
            // from the field if the user has navigated again since.
            trainingTabView.updateHeaderWithTrainingPlan(calendarYearMonth);
            trainingTabView.hideProgress().showCalendar(highlightFirstDay, calendarMonth, new MyPrevMonthClickListener(), new MyNextMonthClickListener(),
                    new MyExpandCalendarClickListener(), new MyDaySelectedListener(selectedDate), selectedDate);
            // The status-update and patch paths merge week changes into this month.
            trainingPlanCalendarMonth = calendarMonth;
        }
    }

    class MyExpandCalendarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The flag is toggled first, so the checks below already see the new mode.
            updateCalExpanded(!isCalExpanded);
            LocalDate selectedDate = trainingTabView.getCurrentSelectedDate();
            if(isCalExpanded) {
                // A null cursor means this mode has not been fetched yet, so it starts from the
                // current month or week.
                if(calendarYearMonth == null){
                    calendarYearMonth = new TrainingPlanCalendarYearMonth();
                }
                fetchMonthCalendar(calendarYearMonth, selectedDate);
            } else {
                if(calendarYearWeek == null){
                    calendarYearWeek = new TrainingPlanCalendarYearWeek();
                }
                fetchWeekCalendar(calendarYearWeek, selectedDate);
            }

        }
    }

    /**
     * A new instance comes with each calendar render. It remembers the last DayView and WeekView
     * so it can clear the previous highlight when another is chosen.
     */
    class MyDaySelectedListener implements DayView.DaySelectedListener {

        private DayView dayView;
        private WeekView weekView;
        private LocalDate selectedDate;

        MyDaySelectedListener(LocalDate selectedDate) {
            this.selectedDate = selectedDate;
        }

        @Override
        public void onDayClicked() {
            analyticsManager.trackGenericEvent("training_plan_day_tapped", AnalyticsManager.
                    mapOf("screen_name", "my_plan"));
        }

        @Override
        public void onDaySelected(TrainingPlanCalendarDay day, DayView dayView) {
            // Clears the old day's highlight only when a different DayView is picked. Reselecting
            // the same view keeps it.
            if(this.dayView != null && !this.dayView.equals(dayView)){
                this.dayView.clear();
            }
            this.dayView = dayView;
            selectedDate = day.date;
            // The day is stored before shouldShowBrandRoutines runs, because that check reads this
            // field.
            trainingPlanCalendarDay = day;
            shouldShowBrandRoutines();

            trainingTabView.setSelectedDay(day.date);
            trainingTabView.showSessionPlansForDay(day, bottomSheetDialogListener, new MySessionListItemSelectedListener());
        }

        @Override
        public void onWeekSelected(TrainingPlanCalendarWeek week, WeekView weekView) {
            if(this.weekView != null && !this.weekView.equals(weekView)){
                this.weekView.clear();
            }
            this.weekView = weekView;

            // The week cursor is rebuilt from the chosen week's year, month and day, so prev and
            // next step from the week the user picked.
            calendarYearWeek = new TrainingPlanCalendarYearWeek(week.year, week.month, week.day);

            trainingPlanCalendarWeek = week;
            if(isCalExpanded){
                trainingTabView.showSessionPlansForWeek(week, new MySessionListItemSelectedListener());
            }else{
                // In collapsed mode the day keeps the previously selected date if it lies in this
                // week, and otherwise falls back to the first day.
                trainingPlanCalendarDay = getCurrentDayFromWeek(week, selectedDate);
                trainingTabView.showSessionPlansForDay(trainingPlanCalendarDay, bottomSheetDialogListener, new MySessionListItemSelectedListener());
            }
            this.weekView.clear();
        }
    }

    private class MyEditTpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Taps are ignored until the plan and program data are in. The edit screen gets the
            // program, the plan and the recurring list, any of which can still be null or empty.
            if(allDataFetched) {
                showEditTpFragmentListener.launchEditFragment(program, currentPlan, recurringPlansList);
            }
        }
    }

    private class MySessionListItemSelectedListener implements SessionListItemView.SessionListItemSelected {
        @Override
        public void onSessionListItemSelected(TrainingPlanSession session) {
            // The date is only logged for debugging.
            String date = session.getDate().toString();
            MmfLogger.debug(TrainingTabController.class, "---> session date: " + date);

            String url;
            // Recurring sessions use TrainingPlanUtil's recurring base plus the plan id. Dynamic
            // sessions use the fixed dynamic-plan path plus the plan id. A trailing slash is added
            // when the details screen is opened.
            if(session.getType() == TrainingPlanType.RECURRING) {
                url = TrainingPlanUtil.getTrainingPlanRecurringUrl() + session.getPlanId();
            } else {
                url = "/v7.2/training/dynamic_plan/" + session.getPlanId();
            }

            analyticsManager.trackGenericEvent("training_plan_workout_session_tapped");
            ((HostActivity) context).show(SessionDetailsFragment.class, SessionDetailsFragment.createArgs(session.getRef().getHref(), url + "/"), false);
        }

        @Override
        public void onSessionListItemStatusClicked(TrainingPlanSessionImpl session) {
            // Opens a confirmation dialog. Only onAccept in
            // TrainingPlanUnpairWorkoutDialogListener patches the session.
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();

            TrainingPlanEditWorkoutDialogFragment unpairWorkoutDialogFragment = new TrainingPlanEditWorkoutDialogFragment();
            unpairWorkoutDialogFragment.setMessage(context.getString(R.string.tp_session_unpair_description));
            unpairWorkoutDialogFragment.setListener(new TrainingPlanUnpairWorkoutDialogListener(session));
            unpairWorkoutDialogFragment.show(fm, TrainingPlanEditWorkoutDialogFragment.class.getName());
        }

        @Override
        public void onSessionListItemTrackWorkoutClicked(TrainingPlanSessionImpl session) {
            // Sent for every session type, with whatever currentPlan holds at that moment.
            trainingPlanAnalyticHelper.sendWorkoutPairedEvent("scheduled_workout_started", currentPlan, "my_plan",
                                                              session.getWeekNumber());

            // For dynamic sessions the activity-type lookup runs in the completion callback, after
            // the current session is set. Recurring sessions set the session and start the lookup
            // straight away.
            if (session.getType() == TrainingPlanType.DYNAMIC) {
                trainingPlanManager.setCurrentSession(session, false, () -> getActivityTypeForSession(session));
            } else {
                trainingPlanManager.setCurrentSession(session);
                getActivityTypeForSession(session);
            }
        }

        /**
         * Interface accessors that give the injected type and formatting helpers to whoever holds
         * this listener.
         */
        @Override
        public ActivityTypeManager getActivityTypeManager() {
            return activityTypeManager;
        }

        @Override
        public ActivityTypeManagerHelper getActivityTypeManagerHelper() {
            return activityTypeManagerHelper;
        }

        @Override
        public DistanceFormat getDistanceFormat() {
            return distanceFormat;
        }

        @Override
        public DurationFormat getDurationFormat() {
            return durationFormat;
        }
    }

    private class MyFetchProgramCallback implements FetchCallback<TrainingPlanProgram> {

        @Override
        public void onFetched(TrainingPlanProgram unit, UaException error) {
            // Stores the program even when an error is reported, in which case it may be null, and
            // unlocks edit either way.
            program = unit;
            allDataFetched = true;
        }
    }

    class MyFetchOfferingCallback implements TrainingPlanManager.TrainingPlanOfferingFetchCallback {

        @Override
        public void onPlanFetched(TrainingPlanOffering offering) {
            // The sponsor ad loads only for offerings that do not require premium, using the
            // offering's profile image template.
            if (!offering.getPremiumRequired()) {
                //Ad
                trainingTabView.loadSponsorAd(offering.getProfileImageTemplate());
            }
        }
    }
    
    private class TrainingPlanUnpairWorkoutDialogListener implements TrainingPlanEditWorkoutDialogFragment.TrainingPlanEditWorkoutDialogFragmentListener {

        /**
         * The session is captured when the dialog opens, so accepting unpairs exactly the session
         * that was tapped.
         */
        private TrainingPlanSession session;

        TrainingPlanUnpairWorkoutDialogListener(TrainingPlanSession session) {
            this.session = session;
        }

        @Override
        public void onAccept() {
            unpairSessionAndWorkout(session);
        }

        @Override
        public void onCancel() {
            // Do nothing
        }
    }

    private void unpairSessionAndWorkout(TrainingPlanSession session) {
        // Copies the session, clears its workout to an empty string and resets its status to
        // PLANNED. The reference is built from the session's id and its href.
        TrainingPlanSessionBuilderImpl builder = new TrainingPlanSessionBuilderImpl(session, true);
        builder.setWorkout("");
        builder.setStatus(TrainingPlanSessionStatus.PLANNED);
        trainingPlanSessionManager.patchTrainingPlanSession(builder.build(), new TrainingPlanSessionRef(String.valueOf(session.getId()), session.getRef().getHref()),
                                                            new MyPatchSessionCallback());
    }

    private class MyPatchSessionCallback implements CreateCallback<TrainingPlanSession> {
        @Override
        public void onCreated(TrainingPlanSession entity, UaException exception) {
            // On failure nothing changes and nothing is redrawn.
            if (exception == null) {
                // Copies the server's status onto every session in the stored week whose id equals
                // the patched entity's id, then merges each changed day back into the week.
                for (TrainingPlanCalendarDay day : trainingPlanCalendarWeek.days) {
                    if (day.sessions != null) {
                        for (TrainingPlanSessionImpl dayTrainingPlanSession : day.sessions) {
                            if (entity.getId().equals(dayTrainingPlanSession.getId())) {
                                dayTrainingPlanSession.setStatus(entity.getStatus());
                                trainingPlanCalendarWeek.updateCalWeekWithDay(day);
                            }
                        }
                    }
                }
                // Expanded mode merges the week into the month and redraws the grid and the week
                // list. Collapsed mode selects the patched session's day and redraws the week
                // strip and that day's sessions.
                if (isCalExpanded) {
                    trainingPlanCalendarMonth.updateCalWeekWithWeek(trainingPlanCalendarWeek);
                    trainingTabView.updateCalendarWithCalendar(trainingPlanCalendarMonth, entity.getDate())
                            .showSessionPlansForWeek(trainingPlanCalendarWeek, new MySessionListItemSelectedListener());
                } else {
                    trainingPlanCalendarDay = getCurrentDayFromWeek(trainingPlanCalendarWeek, entity.getDate());
                    trainingTabView.updateCalendarWithCalendar(trainingPlanCalendarWeek, entity.getDate())
                            .showSessionPlansForDay(trainingPlanCalendarDay, bottomSheetDialogListener, new MySessionListItemSelectedListener());
                }
            }
        }
    }

    private ActivityTypeRef getActivityTypeRefFromSession(TrainingPlanSession session) {
        // Only the first exercise's activity type is used. A session without exercises gives null.
        if (!session.getExercises().isEmpty()) {
            ActivityTypeRef activityTypeRef;
            ActivityTypeRef.Builder builder = ActivityTypeRef.getBuilder();
            builder.setActivityTypeId(((TrainingPlanExercise) session.getExercises().get(0)).getActivityType());

            activityTypeRef = builder.build();
            return activityTypeRef;
        }
        return null;
    }

    private void getActivityTypeForSession(TrainingPlanSession session) {
        // The id is parsed from the template href. NETWORK_ONLY means a cached template is never
        // used for this lookup.
        String sessionHref = getSessionTemplateUrlForSession(session);
        TrainingPlanSessionRef sessionRef = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(sessionHref)), sessionHref);
        trainingPlanSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.NETWORK_ONLY, new MyFetchSessionTemplateCallback());
    }

    private String getSessionTemplateUrlForSession(TrainingPlanSession session) {
        String url = "";
        // Recurring sessions take the session_template link of the recurring plan whose id
        // matches. Dynamic sessions use their own href. An empty string comes back when no
        // recurring plan matches.
        if (!session.getType().equals(TrainingPlanType.DYNAMIC)) {
            for (TrainingPlanRecurringImpl recurring : recurringPlansList) {
                if (recurring.getId().equals(session.getPlanId())) {
                    url = recurring.getLink("session_template").getHref();
                    break;
                }
            }
        } else {
            url = session.getRef().getHref();
        }
        return url;
    }

    private class MyFetchSessionTemplateCallback implements FetchCallback<TrainingPlanSession> {

        @Override
        public void onFetched(@Nullable TrainingPlanSession entity, @Nullable UaException exception) {
            // A fetch error is only logged, and no screen opens.
            if (exception != null) {
                MmfLogger.error(TrainingTabController.class, "Error fetching TrainingPlanSession: " + exception);
            } else if (entity != null ){
                ActivityTypeRef ref = getActivityTypeRefFromSession(entity);
                ActivityType type;
                try {
                    // The activity type is fetched here in the callback, and the record screen
                    // opens only if that succeeds. A UaException is logged instead.
                    type = activityTypeManager.fetchActivityType(ref);
                    ((HostActivity) context).show(RecordFragment.class, RecordFragment.createArgs(type, null),
                                                  true);
                } catch (UaException e) {
                    MmfLogger.error(TrainingTabController.class, "Error extracting activity type: " + e);
                }
            }
        }
    }

}
