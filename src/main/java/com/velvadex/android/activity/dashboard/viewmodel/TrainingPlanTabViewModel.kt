package com.velvadex.android.activity.dashboard.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppFlavorProvider
import com.velvadex.android.config.CollectionTheme
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase
import com.velvadex.android.trainingplan.TrainingPlanCalendarDay
import com.velvadex.android.trainingplan.TrainingPlanCalendarMonth
import com.velvadex.android.trainingplan.TrainingPlanCalendarWeek
import com.velvadex.android.trainingplan.TrainingPlanCalendarYearMonth
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.TrainingPlanRepository
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The training tab's state: the member's active plans, the calendar week or month on show with its
 * sessions, the selected day, the plan's offering and the brand routines shown beside the plan.
 * Screens the tab opens come out of fragmentBundle as (class, arguments, request code).
 */
class TrainingPlanTabViewModel @Inject constructor(
    private val trainingPlanManager: TrainingPlanManager,
    private val trainingPlanRepository: TrainingPlanRepository,
    private val trainingPlanSessionManager: TrainingPlanSessionManager,
    private val activityTypeManager: ActivityTypeManager,
    private val trainingPlanAnalyticHelper: TrainingPlanAnalyticHelper,
    private val rolloutManager: RolloutManager,
    private val appFlavorProvider: AppFlavorProvider
) : BaseViewModel() {

    private val mutableCalendarWeek = MutableLiveData<TrainingPlanCalendarWeek>()
    val calendarWeek: LiveData<TrainingPlanCalendarWeek> get() = mutableCalendarWeek

    private val mutableCalendarMonth = MutableLiveData<TrainingPlanCalendarMonth>()
    val calendarMonth: LiveData<TrainingPlanCalendarMonth> get() = mutableCalendarMonth

    private val mutableBrandRoutines = MutableLiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>>()
    val brandRoutines: LiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>> get() = mutableBrandRoutines

    private val mutableFragmentBundle = MutableLiveData<Triple<Class<out Fragment?>, Bundle, Int>>()
    val fragmentBundle: LiveData<Triple<Class<out Fragment?>, Bundle, Int>> get() = mutableFragmentBundle

    private val mutableTrainingPlansRetrieved = MutableLiveData<Boolean>()
    val trainingPlansRetrieved: LiveData<Boolean> get() = mutableTrainingPlansRetrieved

    private val mutableTrainingPlanTitle = MutableLiveData<String>()
    val trainingPlanTitle: LiveData<String> get() = mutableTrainingPlanTitle

    private val mutableError = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> get() = mutableError

    private val mutableTrainingPlanOffering = MutableLiveData<TrainingPlanOffering>()
    val trainingPlanOffering: LiveData<TrainingPlanOffering> get() = mutableTrainingPlanOffering

    private var dynamicPlan: TrainingPlanDynamicImpl? = null
    private val recurringPlans = ArrayList<TrainingPlanRecurringImpl>()

    private var calExpanded = false
    val isCalExpanded: Boolean get() = calExpanded

    private var currentSelectedDate = LocalDate()
    val selectedDate: LocalDate get() = currentSelectedDate

    /** The session whose pairing with a previous workout is under way. */
    var selectedSession: TrainingPlanSessionImpl? = null

    /** The dynamic session the member chose to start. */
    var currentSession: TrainingPlanSessionImpl? = null

    var routinesTheme: CollectionTheme = CollectionTheme.RUNNING
        private set

    fun setCalExpanded(expanded: Boolean) {
        calExpanded = expanded
    }

    fun setSelectedDate(date: LocalDate) {
        currentSelectedDate = date
    }

    fun getDynamicPlanFromRepository(): TrainingPlanDynamicImpl? = dynamicPlan

    fun getRecurringPlanFromRepository(): ArrayList<TrainingPlanRecurringImpl> = recurringPlans

    fun clearPlans() {
        dynamicPlan = null
        recurringPlans.clear()
    }

    /**
     * Loads the sessions of the week or month given; with fetchPlans, also the member's active plans
     * (the month around the calendar's first day) and the brand routines.
     */
    fun fetchCal(calendarBase: AbstractTrainingPlanCalendarBase, fetchPlans: Boolean) {
        if (fetchPlans) {
            fetchPlans(calendarBase)
            fetchBrandRoutines()
        }
        if (calendarBase is TrainingPlanCalendarWeek) {
            trainingPlanManager.fetchTrainingPlanWeekData(calendarBase, false, CachePolicy.NETWORK_ELSE_CACHE) { week, e ->
                if (e != null) {
                    MmfLogger.error(TrainingPlanTabViewModel::class.java, "Failed to fetch the training plan week.", e)
                    mutableError.value = true
                }
                mutableCalendarWeek.value = week
            }
        } else if (calendarBase is TrainingPlanCalendarMonth) {
            trainingPlanManager.fetchTrainingPlanMonthAndPlanData(calendarBase, false, CachePolicy.NETWORK_ELSE_CACHE) { month, e ->
                if (e != null) {
                    MmfLogger.error(TrainingPlanTabViewModel::class.java, "Failed to fetch the training plan month.", e)
                    mutableError.value = true
                }
                mutableCalendarMonth.value = month
            }
        }
    }

    private fun fetchPlans(calendarBase: AbstractTrainingPlanCalendarBase) {
        val firstDay = when (calendarBase) {
            is TrainingPlanCalendarWeek -> calendarBase.days[0].date
            is TrainingPlanCalendarMonth -> LocalDate(calendarBase.yearMonth.year, calendarBase.yearMonth.month, 1)
            else -> currentSelectedDate
        }
        val month = trainingPlanManager.createMonth(TrainingPlanCalendarYearMonth(firstDay.year, firstDay.month))
        trainingPlanManager.fetchActiveTrainingPlans(month) { plan, plans ->
            dynamicPlan = plan
            recurringPlans.clear()
            recurringPlans.addAll(plans)
            mutableTrainingPlansRetrieved.value = true
        }
    }

    private fun fetchBrandRoutines() {
        if (!rolloutManager.shouldShowWorkouts()) {
            return
        }
        viewModelScope.launch {
            routinesTheme = appFlavorProvider.getWorkoutRoutinesTheme()
            val routines = try {
                trainingPlanRepository.getFitnessSessionBrandTemplatesCollectionSummary(routinesTheme)
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanTabViewModel::class.java, "Failed fetching brand routines collections summary.")
                null
            }
            routines?.let { mutableBrandRoutines.value = it }
        }
    }

    /**
     * The dynamic plan's name, else the first recurring plan's, else an empty title.
     */
    fun fetchPlanTitleFromDataBase() {
        mutableTrainingPlanTitle.value = dynamicPlan?.name ?: recurringPlans.firstOrNull()?.name ?: ""
    }

    fun fetchOfferingWithId(offeringId: String) {
        trainingPlanManager.fetchTrainingPlanOffering({ offering ->
            mutableTrainingPlanOffering.value = offering
        }, offeringId)
    }

    /**
     * The day of the week that is the given date, or the week's first day when the date is in
     * another week.
     */
    fun getDayFromWeek(week: TrainingPlanCalendarWeek, date: LocalDate): TrainingPlanCalendarDay {
        return week.days.firstOrNull { it.date == date } ?: week.days[0]
    }

    /**
     * A workout was paired with the selected session: from the manual log (true) or a previous
     * workout (false).
     */
    fun sendWorkoutPairedEvent(isManual: Boolean) {
        trainingPlanAnalyticHelper.sendWorkoutPairedEvent(
            if (isManual) AnalyticsKeys.TP_WORKOUT_MANUALLY_LOGGED else AnalyticsKeys.TP_WORKOUT_PAIRED,
            dynamicPlan,
            "my_plan",
            selectedSession?.weekNumber ?: 0
        )
    }

    /**
     * Gives the session of that id the status in the calendar on show, and shows the calendar
     * again.
     */
    fun updateSessionStatus(status: TrainingPlanSessionStatus, sessionId: Long) {
        if (calExpanded) {
            mutableCalendarMonth.value?.let { month ->
                month.weeks.forEach { week -> setStatusInWeek(week, status, sessionId) }
                mutableCalendarMonth.value = month
            }
        } else {
            mutableCalendarWeek.value?.let { week ->
                setStatusInWeek(week, status, sessionId)
                mutableCalendarWeek.value = week
            }
        }
    }

    private fun setStatusInWeek(week: TrainingPlanCalendarWeek, status: TrainingPlanSessionStatus, sessionId: Long) {
        week.days.forEach { day ->
            day.sessions.filter { it.id == sessionId }.forEach { (it as TrainingPlanSessionImpl).setStatus(status) }
        }
    }

    /**
     * Sends the session's new status to the server; once it is kept, the calendar on show takes it.
     */
    fun patchSessionWithStatus(session: TrainingPlanSession, status: TrainingPlanSessionStatus) {
        val patch = TrainingPlanSessionBuilderImpl(true).setStatus(status).build()
        val ref = TrainingPlanSessionRef(session.id.toString(), session.ref.href)
        trainingPlanSessionManager.patchTrainingPlanSession(patch, ref) { entity, e ->
            if (e != null || entity == null) {
                MmfLogger.error(TrainingPlanTabViewModel::class.java, "Failed to patch the training plan session.", e)
                mutableError.value = true
            } else {
                updateSessionStatus(entity.status ?: status, session.id)
            }
        }
    }

    /**
     * Fetches the session's template and its activity type, then opens the manual workout log for
     * it (log) or the record screen with that activity type.
     */
    fun getActivityTypeForSession(session: TrainingPlanSessionImpl, log: Boolean) {
        val sessionHref = getSessionTemplateUrlForSession(session)
        val sessionRef = TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionHref).toString(), sessionHref)
        trainingPlanSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.NETWORK_ONLY) { entity, e ->
            if (e != null || entity == null || entity.exercises.isEmpty()) {
                MmfLogger.error(TrainingPlanTabViewModel::class.java, "Error fetching TrainingPlanSession: $e")
                return@fetchTrainingPlanSession
            }
            val exercise = entity.exercises[0]
            val ref = ActivityTypeRef.getBuilder().setActivityTypeId(exercise.activityType).build()
            activityTypeManager.fetchActivityType(ref) { type, typeError ->
                if (typeError != null || type == null) {
                    MmfLogger.error(TrainingPlanTabViewModel::class.java, "Error extracting activity type: $typeError")
                } else if (log) {
                    mutableFragmentBundle.value = Triple(
                        WorkoutEditFragment::class.java,
                        WorkoutEditFragment.createArgs(
                            session.ref.href,
                            type,
                            exercise.distanceTotal,
                            exercise.durationTotal?.toInt(),
                            session.date.toCalendar()
                        ),
                        REQUEST_WORKOUT_MANUAL_PAIRING
                    )
                } else {
                    mutableFragmentBundle.value = Triple(RecordFragment::class.java, RecordFragment.createArgs(type, null), 0)
                }
            }
        }
    }

    /**
     * A recurring session's template is its plan's session template; a dynamic session is its own.
     */
    private fun getSessionTemplateUrlForSession(session: TrainingPlanSession): String {
        if (session.type == TrainingPlanType.DYNAMIC) {
            return session.ref.href
        }
        return recurringPlans.firstOrNull { it.id == session.planId }
            ?.getLink(TrainingPlanManager.SESSION_TEMPLATE_TAG)?.href ?: ""
    }

    companion object {
        private const val REQUEST_WORKOUT_MANUAL_PAIRING = 44
    }
}
