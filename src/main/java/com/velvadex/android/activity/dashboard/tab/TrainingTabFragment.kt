/*
 * Drives the training plan tab: a RecyclerView backed by tpAdapter, whose header, calendar,
 * session and routine-carousel view holders are filled from the LiveData of
 * TrainingPlanTabViewModel. onAttachSafe reads the week-start setting and requests the current
 * week together with the plans, onCreateSafe registers the observers, onCreateViewSafe attaches
 * the adapter, and onResumeSafe re-installs the routine carousel listener. The inner listener
 * classes turn taps into view-model calls: week or month paging, expanding and collapsing the
 * calendar, selecting a day, and pairing, skipping or unpairing a session. The results come back
 * through the observers. Navigation goes through hostActivity.show, and pairing results return
 * through onActivityResultSafe. The listeners share startsOnSunday, viewModel.selectedDate and
 * viewModel.isCalExpanded, so each change to one of these must be made before the fetch that
 * depends on it.
 */
package com.velvadex.android.activity.dashboard.tab

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.dashboard.viewmodel.TrainingPlanTabViewModel
import com.velvadex.android.activity.dialog.TrainingPlanEditWorkoutDialogFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.activity.trainingplan.calendar.view.DayView
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView
import com.velvadex.android.activity.trainingplan.calendar.view.WeekView
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanSessionSkipDialogFragment
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment
import com.velvadex.android.activity.trainingplan.edit.SelectEditTrainingPlanFragment
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanPairWorkoutListener
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.gymworkouts.entrypoints.CollectionId
import com.velvadex.android.gymworkouts.entrypoints.EntryPointsPagerListener
import com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.internal.Precondition
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering

import dagger.hilt.android.AndroidEntryPoint

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

import kotlin.Triple

/**
 * Every view update reaches its view holder through tpAdapter. Calendar and header holders may not
 * be bound yet, so the code checks them for null before use.
 */
@AndroidEntryPoint(BaseFragment::class)
class TrainingTabFragment : Hilt_TrainingTabFragment() {
    /**
     * The four formatting and activity-type collaborators are not used directly here;
     * MySessionListItemSelectedListener hands them to the session list item views.
     */
    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var localDateUtil: LocalDateUtil

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var tpAdapter: TrainingPlanInProgressAdapter

    @Inject
    internal lateinit var imageCache: ImageCache

    @Inject
    lateinit var workoutRoutinesAnalytics: WorkoutRoutinesAnalytics

    @Inject
    lateinit var trainingPlanAnalyticHelper: TrainingPlanAnalyticHelper

    /**
     * Held per fragment through viewModels(). Besides the LiveData it stores selectedDate,
     * isCalExpanded, selectedSession and currentSession, which the listeners read and write.
     */
    private val viewModel: TrainingPlanTabViewModel by viewModels()
    /**
     * The listeners are created once per fragment and reused on every calendar update, so
     * MyDaySelectedListener keeps its remembered week and day views across redraws.
     */
    private val nextClickListener = MyNextMonthClickListener()
    private val previousClickListener = MyPrevMonthClickListener()
    private val dayClickListener = MyDaySelectedListener()
    private val expandClickListener = MyExpandCalendarClickListener()
    private val sessionClickListener = MySessionListItemSelectedListener()

    /**
     * Set in onCreateViewSafe and always used with safe calls, so showProgress and hideProgress do
     * nothing before the view exists.
     */
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Stays false until the coroutine in onAttachSafe reads TrainingPlanSettings. Every week and
     * month object built here passes this value along.
     */
    private var startsOnSunday = false

    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    /**
     * Releases the plans held by the view model when this fragment is destroyed.
     */
    public override fun onDestroySafe() {
        super.onDestroySafe()
        viewModel.clearPlans()
    }

    /**
     * Runs on each resume because both navigation callbacks in setupAdapterListeners set the
     * carousel listener to null after opening the routines tab; returning to this tab restores it.
     */
    public override fun onResumeSafe() {
        val hostActivity = hostActivity
        hostActivity?.setToolbarScrollBehaviour(true)

        // hide fab if showing
        if (hostActivity != null) {
            hostActivity.fab?.hide()
        }
        setupAdapterListeners()
    }

    /**
     * Observers are registered with the fragment itself as lifecycle owner, not the view's owner,
     * so they may fire while view holders are still unbound; each apply method checks for that.
     */
    public override fun onCreateSafe(savedInstanceState: Bundle?) {
        observerLiveDataObjects()
    }

    public override fun onAttachSafe(context: Context) {
        super.onAttachSafe(context)
        // The block is deferred until the lifecycle reaches CREATED. It then builds a week around
        // today's date and passes fetchPlans = true, so plan retrieval also runs and
        // onTrainingPlansRetrieved fires later.
        lifecycleScope.launchWhenCreated {
            val trainingPlanSettings = TrainingPlanSettings.getInstance(context)
            startsOnSunday = trainingPlanSettings.weekStartsOnSunday
            viewModel.fetchCal(TrainingPlanCalendarWeek(GregorianCalendar(), startsOnSunday), true)
        }
    }

    /**
     * The two pairing request codes are handled whatever resultCode is. The session id defaults to
     * 0 when data or the extra is missing, and then nothing happens. For example, an extra of 57
     * after manual pairing sends the paired event with true and marks session 57 COMPLETED. Any
     * other request code only refreshes the current week with plans, and only on RESULT_OK.
     */
    public override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DashboardFragment.REQUEST_WORKOUT_MANUAL_PAIRING || requestCode == DashboardFragment.REQUEST_WORKOUT_PREVIOUS_PAIRING) {
            val sessionId = data?.getLongExtra("UPDATED_TRAINING_PLAN", 0L) ?: 0L
            if (sessionId > 0) {
                viewModel.sendWorkoutPairedEvent(requestCode == DashboardFragment.REQUEST_WORKOUT_MANUAL_PAIRING)
                viewModel.updateSessionStatus(TrainingPlanSessionStatus.COMPLETED, sessionId)
            }
        } else if (resultCode == Activity.RESULT_OK) {
            viewModel.fetchCal(
                calendarBase = TrainingPlanCalendarWeek(GregorianCalendar(), startsOnSunday),
                fetchPlans = true
            )
        }
    }


    /**
     * The progress bar and recycler are kept for later visibility changes; recyclerView becomes
     * visible in onTrainingPlansRetrieved.
     */
    public override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_training_plan, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        recyclerView = view.findViewById(R.id.training_plan_recycler)
        setupInProgressAdapter()
        return view
    }

    /**
     * Both navigation callbacks clear the listener after opening the routines tab, so a second tap
     * before onResumeSafe runs again reports nothing.
     */
    private fun setupAdapterListeners() {
        tpAdapter.setRoutineEntryPointAdapterListener(object : EntryPointsPagerListener {
            override fun onCarouselScrolled() {
                workoutRoutinesAnalytics.trackSectionScrolled()
            }

            override fun onExploreAllClicked() {
                workoutRoutinesAnalytics.trackExploreAllTapped()
                activity?.let { GymWorkouts.getInstance().showExploreRoutinesTab(it) }
                tpAdapter.setRoutineEntryPointAdapterListener(null)
            }

            override fun onItemClicked(collectionId: CollectionId) {
                workoutRoutinesAnalytics.trackCollectionTapped(collectionId.title)
                // keep only the part after the last ':' of the collection id
                val tabId: String = collectionId.id
                    .substring(collectionId.id.lastIndexOf(":"))
                    .replace(":", "")
                // tabId is the text after the last ':' of the collection id; for an id "a:b:yoga",
                // substring gives ":yoga" and replace leaves "yoga".
                activity?.let { GymWorkouts.getInstance().showExploreRoutinesTab(it, tabId) }
                tpAdapter.setRoutineEntryPointAdapterListener(null)
            }
        })
    }

    /**
     * The dialog is shown only while attached and a fragment manager exists. Its
     * MyDialogSkipListener is bound to this session, so the chosen reason patches exactly that
     * session.
     */
    private fun showSkippedFragment(session: TrainingPlanSession) {
        val fm = fragmentManager
        if (isAdded && fm != null) {
            val skipSessionDialog =
                TrainingPlanSessionSkipDialogFragment(MyDialogSkipListener(session))
            skipSessionDialog.show(fm, TrainingPlanSessionSkipDialogFragment::class.java.name)
        }
    }


    /**
     * The edit-plan listener decides between the selection screen and the dynamic-plan editor each
     * time it is clicked, not when it is registered here.
     */
    private fun setupInProgressAdapter() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = tpAdapter
        tpAdapter.setEditPlaClickListener(MyLaunchEditTpFragmentListener())
    }

    /**
     * Returns true if the user is missing a training plan.
     */
    private fun shouldShowEmptyState(): Boolean {
        // Any value in trainingPlansRetrieved counts, even false. Before the first retrieval this
        // returns false, so the empty state is never opened while plans are still loading.
        return viewModel.trainingPlansRetrieved.value !== null &&
                viewModel.getDynamicPlanFromRepository() == null &&
                viewModel.getRecurringPlanFromRepository().size == 0
    }

    /**
     * Registration casts parentFragment to DashboardFragment, so this fragment must be hosted
     * inside one or the cast throws.
     */
    private fun observerLiveDataObjects() {
        viewModel.calendarWeek.observe(this) { applyCalendarWeek(it) }
        viewModel.calendarMonth.observe(this) { applyCalendarMonth(it) }
        viewModel.brandRoutines.observe(this) { applyBrandRoutines(it) }
        viewModel.fragmentBundle.observe(this) { navigateToFragment(it) }
        viewModel.trainingPlansRetrieved.observe(this) { onTrainingPlansRetrieved(it) }
        viewModel.trainingPlanTitle.observe(this) { applyPlanTitle(it) }
        (parentFragment as DashboardFragment).tabSelected.observe(this) { onTabSelected(it) }
        viewModel.error.observe(this) { showError(it) }
        viewModel.trainingPlanOffering.observe(this) { applyPlanOffering(it) }
    }

    /**
     * If the header holder is not bound yet, this emission of the title is ignored.
     */
    private fun applyPlanTitle(title: String?) {
        val tpHeaderViewHolder = tpAdapter.tpHeaderViewHolder
        if (tpHeaderViewHolder != null) {
            MmfLogger.debug(this.javaClass, "TrainingPlanTabViewModel TrainingPlanTitle onChange")
            tpHeaderViewHolder.setHeaderTitle(title)
        }
    }

    /**
     * Needs both a bound calendar holder and a non-null week. It hides progress, redraws the
     * header and week grid from viewModel.calendarWeek.value, and reattaches the shared listeners.
     * It then lists the sessions of the day that getDayFromWeek picks for selectedDate.
     */
    private fun applyCalendarWeek(trainingPlanCalendarWeek: TrainingPlanCalendarWeek?) {
        val calendarViewHolder = tpAdapter.tpCalendarViewHolder
        if (calendarViewHolder != null) {
            if (trainingPlanCalendarWeek != null) {
                MmfLogger.debug(this.javaClass, "TrainingPlanTabViewModel CalendarWeek onChange")
                hideProgress()
                calendarViewHolder.updateCalHeaderWithWeek(
                    viewModel.calendarWeek.value
                )
                calendarViewHolder.setupCalendar(
                    false,
                    viewModel.calendarWeek.value,
                    dayClickListener,
                    viewModel.selectedDate
                )
                calendarViewHolder.setPreviousMonthOnClickListener(previousClickListener)
                calendarViewHolder.setNextMonthOnClickListener(nextClickListener)
                calendarViewHolder.setCalendarMonthContainerOnClickListener(expandClickListener)
                // A new pairing listener is created on each week emission; only the session view
                // holder keeps it.
                showSessionPlansForDay(
                    viewModel.getDayFromWeek(trainingPlanCalendarWeek, viewModel.selectedDate),
                    MyTrainingPlanBottomSheetDialogListener(),
                    sessionClickListener
                )
            }
        }
    }

    /**
     * Unlike applyCalendarWeek, progress is hidden before the null checks, so it disappears even
     * when the holder is unbound. The session list shows the week from calendarWeek.value, while
     * the grid and header use the month.
     */
    private fun applyCalendarMonth(trainingPlanCalendarMonth: TrainingPlanCalendarMonth?) {
        MmfLogger.debug(this.javaClass, "TrainingPlanTabViewModel CalendarMonth onChange")
        val calendarViewHolder = tpAdapter.tpCalendarViewHolder
        hideProgress()
        if (calendarViewHolder != null) {
            if (trainingPlanCalendarMonth != null) {
                tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
                tpAdapter.tpSessionViewHolder.showSessionPlanForWeek(
                    viewModel.calendarWeek.value,
                    sessionClickListener
                )
                calendarViewHolder.updateCalHeader(viewModel.calendarMonth.value?.yearMonth)
                calendarViewHolder.updateCalendarWithCalendar(
                    trainingPlanCalendarMonth,
                    viewModel.selectedDate
                )
                calendarViewHolder.setupCalendar(
                    false,
                    trainingPlanCalendarMonth,
                    dayClickListener,
                    viewModel.selectedDate
                )
            }
        }
    }

    /**
     * The sponsor image is shown only for an offering that does not require premium. Any other
     * case leaves the sponsor view's visibility as it was.
     */
    private fun applyPlanOffering(offering: TrainingPlanOffering?) {
        when {
            (offering != null &&
                    tpAdapter.tpCalendarViewHolder != null &&
                    !offering.premiumRequired) -> {
                tpAdapter.tpCalendarViewHolder.sponsorAd.visibility = View.VISIBLE
                imageCache.loadImage(
                    tpAdapter.tpCalendarViewHolder.sponsorAd,
                    offering.profileImageTemplate,
                    R.drawable.tp_img_loading
                )
            }
        }
    }

    /**
     * Requests an offering only when a dynamic plan exists, isStopped is not true (null counts as
     * running) and offeringId is set. The result arrives through the trainingPlanOffering
     * observer.
     */
    private fun fetchPlanOffering() {
        viewModel.getDynamicPlanFromRepository()?.let { dynamicPlan ->
            if (dynamicPlan.isStopped != true) {
                dynamicPlan.offeringId?.let { id -> viewModel.fetchOfferingWithId(id) }
            }
        }
    }

    /**
     * The third element chooses the show overload: a non-zero value is passed with this fragment,
     * while 0 uses the overload that takes true instead.
     */
    private fun navigateToFragment(fragBundle: Triple<Class<out Fragment?>, Bundle, Int>?) {
        if (fragBundle!!.third != 0) {
            hostActivity?.show(
                fragBundle.first,
                fragBundle.second,
                this,
                fragBundle.third
            )
        } else {
            hostActivity?.show(
                fragBundle.first,
                fragBundle.second,
                true
            )
        }
    }

    /**
     * Fires on each tab change of the parent. The empty-state screen opens only when MY_PLAN is
     * selected and shouldShowEmptyState holds, and its result goes to the parent
     * DashboardFragment.
     */
    private fun onTabSelected(tabType: Int?) {
        if (isAdded && shouldShowEmptyState()) {
            MmfLogger.debug(
                this.javaClass,
                "TrainingTabSelected no training plans showing empty state"
            )
            if (tabType != null && tabType == DashboardTabType.MY_PLAN.index) {
                hostActivity?.show(
                    TrainingPlanEmptyStateCreateFragment::class.java,
                    null,
                    parentFragment as DashboardFragment,
                    DashboardFragment.REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE
                )
            }
        }
    }

    /**
     * This and onTabSelected run the same check, so the empty state opens whichever of the two
     * events arrives last. The early return keeps the recycler hidden and skips the offering
     * fetch.
     */
    private fun onTrainingPlansRetrieved(trainingPlansRetrieved: Boolean?) {
        viewModel.fetchPlanTitleFromDataBase()

        if (isAdded && shouldShowEmptyState()) {
            if ((parentFragment as DashboardFragment).tabSelected.value ==
                DashboardTabType.MY_PLAN.index
            ) {
                MmfLogger.debug(
                    this.javaClass,
                    "TrainingPlansRetrieved no training plans showing empty state"
                )
                hostActivity?.show(
                    TrainingPlanEmptyStateCreateFragment::class.java,
                    null,
                    parentFragment as DashboardFragment,
                    DashboardFragment.REQUEST_SHOW_TRAINING_PLAN_EMPTY_STATE
                )
                return
            }
        }

        recyclerView?.visibility = View.VISIBLE
        fetchPlanOffering()
    }

    private fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * An empty list leaves both the progress bar and the carousel unchanged.
     */
    private fun applyBrandRoutines(carouselContent: List<UacfBrandFitnessSessionTemplateCollectionSummary>) {
        MmfLogger.debug(this.javaClass, "TrainingPlanTabViewModel BrandRoutines onChange")
        if (carouselContent.isNotEmpty()) {
            hideProgress()
            tpAdapter.setBrandRoutines(carouselContent, viewModel.routinesTheme)
        }
    }

    /**
     * If Precondition.isConnected returns without throwing, the noInternet message is shown; any
     * exception it throws switches to the mmdkErrorOther message.
     */
    private fun showError(error: Boolean?) {
        if (error == true) {
            try {
                Precondition.isConnected(context)
                Toast.makeText(appContext, R.string.noInternet, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(appContext, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Remembers the last WeekView and DayView so that selecting a different one clears the
     * previous highlight.
     */
    inner class MyDaySelectedListener : DayView.DaySelectedListener {
        private var weekView: WeekView? = null
        private var dayView: DayView? = null
        /**
         * The week's sessions are listed only while the calendar is expanded; when collapsed, the
         * day selection drives the list.
         */
        override fun onWeekSelected(week: TrainingPlanCalendarWeek, weekView: WeekView) {
            if (this.weekView != null && this.weekView != weekView) {
                this.weekView?.clear()
            }
            this.weekView = weekView
            if (viewModel.isCalExpanded) {
                tpAdapter.tpSessionViewHolder.showSessionPlanForWeek(
                    week,
                    MySessionListItemSelectedListener()
                )
            }
            this.weekView?.clear()
        }

        /**
         * selectedDate is stored before the session holder reads it. The carousel appears only
         * when collapsed and the day has null or empty sessions; for example, a collapsed calendar
         * on a day with no sessions shows the routines, while an expanded one always hides them.
         */
        override fun onDaySelected(day: TrainingPlanCalendarDay, dayView: DayView) {
            if (this.dayView != null && this.dayView != dayView) {
                this.dayView?.clear()
            }
            this.dayView = dayView
            viewModel.setSelectedDate(day.date)
            tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
            tpAdapter.tpSessionViewHolder.showSessionPlansForDay(
                day,
                MySessionListItemSelectedListener()
            )
            if (!viewModel.isCalExpanded && (day.sessions == null || day.sessions!!.isEmpty())) {
                tpAdapter.showBrandRoutines()
            } else {
                tpAdapter.hideBrandRoutines()
            }
        }

        override fun onDayClicked() {
            val map = AnalyticsManager.mapOf("screen_name", "my_plan")
            analytics.trackGenericEvent("training_plan_day_tapped", map)
        }
    }

    /**
     * When expanded, it moves to the month after calendarMonth and resets selectedDate with
     * getFirstDayOfMonth. When collapsed, getNextWeek(true, ...) gives the next week and
     * selectedDate advances by a week. Both fetch with fetchPlans = false, so only the calendar is
     * reloaded.
     */
    inner class MyNextMonthClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            MmfLogger.debug(TrainingTabFragment::class.java, "MyNextMonthClickListener")
            showProgress()
            tpAdapter.hideBrandRoutines()
            // check to see if calendar is expanded
            // if it is collapsed then increment a week
            // otherwise go to the next month
            if (viewModel.isCalExpanded) {
                viewModel.calendarMonth.value?.yearMonth
                    ?.getNextYearMonth()?.let { nextMonth ->
                        viewModel.setSelectedDate(
                            localDateUtil.getFirstDayOfMonth(viewModel.selectedDate)
                        )
                        viewModel.fetchCal(
                            calendarBase = TrainingPlanCalendarMonth(
                                nextMonth,
                                startsOnSunday
                            ),
                            fetchPlans = false
                        )
                    }
            } else {
                viewModel.calendarWeek.value?.getNextWeek(true, startsOnSunday)
                    ?.let { nextWeek ->
                        viewModel.setSelectedDate(
                            localDateUtil.getNextWeek(viewModel.selectedDate)
                        )
                        viewModel.fetchCal(
                            calendarBase = nextWeek,
                            fetchPlans = false
                        )
                        // The carousel was hidden at the start of onClick; it is shown again only
                        // when the new week has no session today.
                        if (!nextWeek.hasSessionToday()) {
                            tpAdapter.showBrandRoutines()
                        } else {
                            tpAdapter.hideBrandRoutines()
                        }
                    }
            }
            val map = AnalyticsManager.mapOf("screen_name", "my_plan")
            analytics.trackGenericEvent("training_plan_next_month_tapped", map)
        }
    }

    /**
     * Mirrors MyNextMonthClickListener: the previous month with selectedDate moved by
     * getLastDayOfMonth, or getNextWeek(false, ...) for the previous week with selectedDate moved
     * back one week.
     */
    inner class MyPrevMonthClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            MmfLogger.debug(TrainingTabFragment::class.java, "MyPrevMonthClickListener")
            showProgress()
            tpAdapter.hideBrandRoutines()
            if (viewModel.isCalExpanded) {
                viewModel.calendarMonth.value?.yearMonth
                    ?.getPrevYearMonth()?.let { prevMonth ->
                        viewModel.setSelectedDate(
                            localDateUtil.getLastDayOfMonth(viewModel.selectedDate)
                        )
                        viewModel.fetchCal(
                            calendarBase = TrainingPlanCalendarMonth(
                                prevMonth,
                                startsOnSunday
                            ),
                            fetchPlans = false
                        )
                    }
            } else {
                viewModel.calendarWeek.value?.getNextWeek(false, startsOnSunday)
                    ?.let { nextWeek ->
                        viewModel.setSelectedDate(
                            localDateUtil.getPreviousWeek(viewModel.selectedDate)
                        )
                        viewModel.fetchCal(
                            calendarBase = nextWeek,
                            fetchPlans = false
                        )
                        if (!nextWeek.hasSessionToday()) {
                            tpAdapter.showBrandRoutines()
                        } else {
                            tpAdapter.hideBrandRoutines()
                        }
                    }
            }
            val map = AnalyticsManager.mapOf("screen_name", "my_plan")
            analytics.trackGenericEvent("training_plan_previous_month_tapped", map)
        }
    }

    /**
     * Toggles first and then fetches the matching view. Expanding loads the month of selectedDate.
     * Collapsing builds a calendar set to selectedDate's year, month and day, loads the week that
     * contains it, and shows the carousel again.
     */
    inner class MyExpandCalendarClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            MmfLogger.debug(TrainingTabFragment::class.java, "MyExpandCalendarClickListener")
            viewModel.setCalExpanded(!viewModel.isCalExpanded)
            tpAdapter.tpSessionViewHolder.setIsCalendarExpanded(viewModel.isCalExpanded)
            tpAdapter.hideBrandRoutines()

            if (viewModel.isCalExpanded) {
                viewModel.fetchCal(
                    calendarBase = TrainingPlanCalendarMonth(
                        TrainingPlanCalendarYearMonth(
                            viewModel.selectedDate.year,
                            viewModel.selectedDate.month
                        ),
                        startsOnSunday
                    ),
                    fetchPlans = false
                )
            } else {
                val calendar = GregorianCalendar().apply {
                    set(Calendar.YEAR, viewModel.selectedDate.year)
                    set(Calendar.MONTH, viewModel.selectedDate.month)
                    set(Calendar.DAY_OF_MONTH, viewModel.selectedDate.dayOfMonth)
                }
                viewModel.fetchCal(
                    calendarBase = TrainingPlanCalendarWeek(calendar, startsOnSunday),
                    fetchPlans = false
                )
                tpAdapter.showBrandRoutines()
            }
        }
    }

    /**
     * Any recurring plan opens the selection screen with the dynamic plan (possibly null) and all
     * recurring plans. With only a dynamic plan it opens its editor, and with neither nothing
     * happens.
     */
    inner class MyLaunchEditTpFragmentListener : View.OnClickListener {
        override fun onClick(v: View) {
            val recurringPlans: ArrayList<TrainingPlanRecurringImpl> = viewModel.getRecurringPlanFromRepository()
            val dynamicPlan = viewModel.getDynamicPlanFromRepository()

            if (isAdded) {
                if (recurringPlans.isNotEmpty()) {
                    hostActivity?.show(
                        SelectEditTrainingPlanFragment::class.java,
                        SelectEditTrainingPlanFragment.createArgs(dynamicPlan, recurringPlans),
                        this@TrainingTabFragment,
                        3333
                    )
                } else if (dynamicPlan != null) {
                    hostActivity?.show(
                        EditDynamicPlanFragment::class.java,
                        EditDynamicPlanFragment.createArgs(dynamicPlan),
                        this@TrainingTabFragment,
                        2121
                    )
                }
            }
        }
    }

    /**
     * Each action first logs its pairing_type. Pairing with a previous workout stores
     * selectedSession and opens the workouts tab with REQUEST_WORKOUT_PREVIOUS_PAIRING, so the
     * result returns to onActivityResultSafe.
     */
    inner class MyTrainingPlanBottomSheetDialogListener :
        TrainingPlanPairWorkoutListener {
        override fun onPairWorkout(session: TrainingPlanSessionImpl) {
            val map = AnalyticsManager.mapOf("pairing_type", "match_previous_workout")
            analytics.trackGenericEvent("training_plan_pairing_method_selected", map)
            viewModel.selectedSession = session
            showWorkoutsTabWitSessionHref(session.ref.href)
        }

        override fun onLogManualWorkout(session: TrainingPlanSessionImpl) {
            val map = AnalyticsManager.mapOf("pairing_type", "manual_log")
            analytics.trackGenericEvent("training_plan_pairing_method_selected", map)
            // log = true asks the view model to resolve the session's activity type for manual
            // logging; the recurring-start path in onSessionListItemTrackWorkoutClicked uses
            // false.
            viewModel.getActivityTypeForSession(
                session = session,
                log = true
            )
        }

        override fun onSkipWorkout(session: TrainingPlanSessionImpl) {
            val map = AnalyticsManager.mapOf("pairing_type", "skip")
            analytics.trackGenericEvent(
                "training_plan_pairing_method_selected",
                map
            )
            showSkippedFragment(session)
        }

        /**
         * The base map always comes from the dynamic plan, with the session's week number
         * converted to Int. The entry point name is added under pairing_workout_entry.
         */
        override fun onDialogOpened(session: TrainingPlanSessionImpl, eventName: String) {
            val map = trainingPlanAnalyticHelper.buildBaseMap(
                viewModel.getDynamicPlanFromRepository(),
                "my_plan",
                session.weekNumber.toInt()
            ).also { it["pairing_workout_entry"] = eventName }

            analytics.trackGenericEvent(
                "training_plan_workout_pairing_tapped",
                map
            )
        }

    }

    /**
     * Supplies the formatting collaborators to the session list item views and handles taps on a
     * session, its status and its track button.
     */
    inner class MySessionListItemSelectedListener :
        SessionListItemView.SessionListItemSelected {
        override fun activityTypeManager(): ActivityTypeManager {
            return this@TrainingTabFragment.activityTypeManager
        }

        override fun activityTypeManagerHelper(): ActivityTypeManagerHelper {
            return this@TrainingTabFragment.activityTypeManagerHelper
        }

        override fun distanceFormat(): DistanceFormat {
            return this@TrainingTabFragment.distanceFormat
        }

        override fun durationFormat(): DurationFormat {
            return this@TrainingTabFragment.durationFormat
        }

        override fun onSessionListItemSelected(session: TrainingPlanSession) {
            val sessionText = session.toString()

            MmfLogger.debug(TrainingTabFragment::class.java, "---> session date: " + sessionText + ".date")
            // The parent href is the recurring URL or the dynamic-plan path, followed by the plan
            // id and a trailing slash; for a dynamic session with planId 12 it ends in "12/".
            val parentHref = if (session.type == TrainingPlanType.RECURRING) {
                TrainingPlanUtil.getTrainingPlanRecurringUrl() + session.planId
            } else {
                "/v7.2/training/dynamic_plan/" + session.planId
            }
            hostActivity?.show(
                SessionDetailsFragment::class.java,
                SessionDetailsFragment.createArgs(session.ref.href, "$parentHref/"),
                this@TrainingTabFragment,
                42
            )
        }

        /**
         * Uses the host activity's fragment manager and shows nothing if there is no host.
         * Accepting the dialog resets the session to PLANNED through
         * TrainingPlanUnPairWorkoutDialogListener.
         */
        override fun onSessionListItemStatusClicked(session: TrainingPlanSessionImpl) {
            val fm = hostActivity?.supportFragmentManager
            if (fm != null) {
                val editDialogFragment = TrainingPlanEditWorkoutDialogFragment()
                editDialogFragment.message = getString(R.string.tp_session_unpair_description)
                editDialogFragment.setListener(TrainingPlanUnPairWorkoutDialogListener(session))
                editDialogFragment.show(
                    fm,
                    TrainingPlanEditWorkoutDialogFragment::class.java.name
                )
            }
        }

        /**
         * The event is sent for every session type, always with the dynamic plan. Dynamic sessions
         * are only stored as currentSession; other types resolve their activity type with log =
         * false.
         */
        override fun onSessionListItemTrackWorkoutClicked(session: TrainingPlanSessionImpl) {
            trainingPlanAnalyticHelper.sendWorkoutPairedEvent(
                eventName = "scheduled_workout_started",
                plan = viewModel.getDynamicPlanFromRepository(),
                tab = "my_plan",
                sessionWeek = session.weekNumber.toInt()
            )
            if (session.type == TrainingPlanType.DYNAMIC) {
                viewModel.currentSession = session
            } else {
                // start recurring plan
                viewModel.getActivityTypeForSession(
                    session = session,
                    log = false
                )
            }
        }
    }

    /**
     * Shows progress before the patch; the patched status reaches the screen through the view
     * model's LiveData.
     */
    inner class MyDialogSkipListener(
        val session: TrainingPlanSession
    ) : OnSessionSkippedDialogListener {
        override fun reasonSkipped(status: TrainingPlanSessionStatus) {
            showProgress()
            viewModel.patchSessionWithStatus(session, status)
        }
    }

    inner class TrainingPlanUnPairWorkoutDialogListener(
        private val session: TrainingPlanSession
    ) : TrainingPlanEditWorkoutDialogFragment.TrainingPlanEditWorkoutDialogFragmentListener {
        override fun onAccept() {
            viewModel.patchSessionWithStatus(session, TrainingPlanSessionStatus.PLANNED)
        }

        override fun onCancel() {
            // do nothing
        }

    }

    /**
     * setSelectedDate returns the holder, which allows the chain. The date and listener must be
     * set before showSessionPlansForDay so the list is built with them.
     */
    private fun showSessionPlansForDay(
        selectedDay: TrainingPlanCalendarDay?,
        dialogListener: TrainingPlanPairWorkoutListener,
        sessionListItemSelected: SessionListItemView.SessionListItemSelected
    ) {
        tpAdapter.tpSessionViewHolder.setSelectedDate(viewModel.selectedDate)
            .setBottomSheetDialogListener(dialogListener)
            .showSessionPlansForDay(selectedDay, sessionListItemSelected)
    }

    /**
     * Returns null when there is no host activity. The request code routes the pairing result back
     * to onActivityResultSafe.
     */
    private fun showWorkoutsTabWitSessionHref(trainingSessionHref: String): Unit? {
        return hostActivity?.show(
            DashboardFragment::class.java,
            DashboardFragment.createArgs(
                DashboardTabType.WORKOUTS,
                trainingSessionHref
            ),
            this,
            DashboardFragment.REQUEST_WORKOUT_PREVIOUS_PAIRING
        )
    }


    /**
     * Implemented by MyDialogSkipListener and passed to TrainingPlanSessionSkipDialogFragment,
     * which reports the status the user chose.
     */
    interface OnSessionSkippedDialogListener {
        fun reasonSkipped(status: TrainingPlanSessionStatus)
    }
}
