package com.velvadex.android.activity.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutListItem
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.sync.shealth.SHealthSyncManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The workouts tab: pages the signed-in member's workouts from the data SDK, newest first, turns
 * each into a card's values, loads a card's activity type (and route) when it is shown, deletes
 * the selected workouts, and, when the tab was opened for a training plan session, pairs the
 * tapped workout with that session instead of opening its details.
 */
@HiltViewModel
class WorkoutsTabViewModel @Inject constructor(
    private val workoutManager: WorkoutManager,
    private val activityTypeManager: ActivityTypeManager,
    private val routeManager: RouteManager,
    private val userManager: UserManager,
    private val trainingPlanSessionManager: TrainingPlanSessionManager,
    private val workoutAttributionHelper: WorkoutAttributionHelper,
    private val sHealthSyncManager: SHealthSyncManager,
    private val analyticsManager: AnalyticsManager,
    private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    private val mutablePatchedTrainingPlanId = MutableLiveData<Long?>()
    val patchedTrainingPlanId: LiveData<Long?> = mutablePatchedTrainingPlanId

    private val mutableWorkoutItemUpdated = MutableLiveData<WorkoutListItem?>()
    val workoutItemUpdated: LiveData<WorkoutListItem?> = mutableWorkoutItemUpdated

    private val mutableNoInternetConnection = MutableLiveData<Boolean>()
    val noInternetConnection: LiveData<Boolean> = mutableNoInternetConnection

    private val mutableWorkoutFetchStatus = MutableLiveData<NetworkState?>()
    val workoutFetchStatus: LiveData<NetworkState?> = mutableWorkoutFetchStatus

    private val mutableFetchedWorkouts = MutableLiveData<List<WorkoutListItem?>?>()
    val fetchedWorkouts: LiveData<List<WorkoutListItem?>?> = mutableFetchedWorkouts

    private val mutableDeletionStatus = MutableLiveData<NetworkState>()
    val deletionStatus: LiveData<NetworkState> = mutableDeletionStatus

    private var sessionRef: TrainingPlanSessionRef? = null

    // The workouts of the pages fetched so far, and the next page's ref (null after the last page).
    private val workouts = mutableListOf<Workout>()
    private var nextPageRef: EntityListRef<Workout>? = null
    private var firstPageRequested = false
    private var loading = false
    private var fetchJob: Job? = null

    /** A null or empty href leaves the tab in its plain mode. */
    fun setTrainingPlanSessionRef(tpSessionHref: String?) {
        if (!tpSessionHref.isNullOrEmpty()) {
            sessionRef = TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(tpSessionHref), tpSessionHref)
        }
    }

    fun canLoadMoreWorkouts(): Boolean = !loading && nextPageRef != null

    /** Forgets the pages fetched so far; the next loadWorkouts asks for the first page again. */
    fun clearViewModel() {
        fetchJob?.cancel()
        loading = false
        workouts.clear()
        nextPageRef = null
        firstPageRequested = false
    }

    /** Fetches the first page, or the next one; does nothing while a page is on its way or after the last. */
    fun loadWorkouts() {
        if (loading) return
        val ref = nextPageRef ?: if (firstPageRequested) return else WorkoutListRef.getBuilder()
            .setUser(userManager.currentUserRef)
            .setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST)
            .build()
        firstPageRequested = true
        loading = true
        mutableWorkoutFetchStatus.value = NetworkState.LOADING
        fetchJob = viewModelScope.launch {
            try {
                val page = withContext(dispatcherProvider.io()) { workoutManager.fetchWorkoutList(ref) }
                val fetched = page.all.orEmpty()
                workouts.addAll(fetched)
                nextPageRef = if (page.hasNext()) page.nextPage else null
                loading = false
                mutableWorkoutFetchStatus.value = NetworkState.SUCCESS
                mutableFetchedWorkouts.value = fetched.map { toListItem(it) }
            } catch (e: UaException) {
                loading = false
                MmfLogger.error(WorkoutsTabViewModel::class.java, "Failed to fetch workouts.", e)
                if (e.code == UaException.Code.NOT_CONNECTED || e.code == UaException.Code.TRANSIT_ERROR) {
                    mutableNoInternetConnection.value = true
                }
                mutableWorkoutFetchStatus.value = NetworkState.ERROR
            }
        }
    }

    fun getWorkoutByWorkoutItem(item: WorkoutListItem): Workout = workouts.first { it.ref.id == item.workoutId }

    // The card asks for these while its list binds it, when the list takes no change: the updated
    // card is posted, for after that.
    fun loadActivityTypeForWorkout(item: WorkoutListItem) {
        val workout = workouts.firstOrNull { it.ref.id == item.workoutId } ?: return
        viewModelScope.launch {
            try {
                item.activityType = withContext(dispatcherProvider.io()) {
                    activityTypeManager.fetchActivityType(workout.activityTypeRef as ActivityTypeRef)
                }
                mutableWorkoutItemUpdated.postValue(item)
            } catch (e: UaException) {
                MmfLogger.error(WorkoutsTabViewModel::class.java, "Failed to fetch the activity type.", e)
            }
        }
    }

    fun loadActivityTypeAndRouteForWorkout(item: WorkoutListItem) {
        val workout = workouts.firstOrNull { it.ref.id == item.workoutId } ?: return
        val routeRef = item.routeRef ?: return loadActivityTypeForWorkout(item)
        viewModelScope.launch {
            try {
                val (activityType, route) = withContext(dispatcherProvider.io()) {
                    activityTypeManager.fetchActivityType(workout.activityTypeRef as ActivityTypeRef) to routeManager.fetchRoute(routeRef)
                }
                item.activityType = activityType
                item.route = route
                mutableWorkoutItemUpdated.postValue(item)
            } catch (e: UaException) {
                MmfLogger.error(WorkoutsTabViewModel::class.java, "Failed to fetch the activity type and route.", e)
            }
        }
    }

    /**
     * The details screen's arguments for a tapped workout; null when the tab pairs workouts with a
     * training plan session (the pairing is sent, and patchedTrainingPlanId answers).
     */
    fun workoutDetailBuilderForSelectedItem(item: WorkoutListItem): WorkoutDetailsBundleBuilder? {
        val workout = getWorkoutByWorkoutItem(item)
        val session = sessionRef
        if (session != null) {
            pairWorkoutWithSession(workout, session)
            return null
        }
        activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_details_tapped", workout, "workout_feed")
        return WorkoutDetailsBundleBuilder().setWorkoutRef(workout.ref)
    }

    private fun pairWorkoutWithSession(workout: Workout, session: TrainingPlanSessionRef) {
        val patch = TrainingPlanSessionBuilderImpl(true).setWorkout(workout.ref.href).build()
        viewModelScope.launch {
            val patchedId = try {
                withContext(dispatcherProvider.io()) { trainingPlanSessionManager.patchTrainingPlanSession(patch, session) }?.id
            } catch (e: UaException) {
                MmfLogger.error(WorkoutsTabViewModel::class.java, "Training Plan Session patch failed", e)
                null
            }
            mutablePatchedTrainingPlanId.value = patchedId
        }
    }

    /** Deletes each workout in turn; one that fails does not stop the others, and makes the result ERROR. */
    fun deleteWorkouts(selected: List<Workout>) {
        mutableDeletionStatus.value = NetworkState.LOADING
        viewModelScope.launch {
            val failed = withContext(dispatcherProvider.io()) {
                var failed = false
                for (workout in selected) {
                    try {
                        workoutManager.deleteWorkout(workout.ref)
                        sHealthSyncManager.deleteWorkout(workout.ref)
                        activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", workout, "workout_feed")
                    } catch (e: UaException) {
                        MmfLogger.error(WorkoutsTabViewModel::class.java, "Error deleting workout " + workout.ref.id, e)
                        failed = true
                    }
                }
                failed
            }
            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WORKOUT, "workout_deleted", "from_list")
            mutableDeletionStatus.value = if (failed) NetworkState.ERROR else NetworkState.SUCCESS
        }
    }

    fun mvpUpsellTapped() {
        analyticsManager.trackMvpUpsellEvent("upsell_tapped", "workout_list")
    }

    private fun toListItem(workout: Workout): WorkoutListItem {
        val attributions = workout.workoutAttributionRefList
        val aggregates = workout.aggregates
        return WorkoutListItem(
            title = workout.name,
            speed = aggregates?.speedAvg,
            duration = aggregates?.activeTimeTotal,
            distance = aggregates?.distanceTotal,
            date = workout.startTime?.let { DateTime(it.time) },
            isAtlasEquipped = workoutAttributionHelper.isAtlasEquipped(attributions),
            isAppWatchEquipped = workoutAttributionHelper.isAppleWatchEquipped(attributions),
            isSamsungWatchEquipped = workoutAttributionHelper.isSamsungWatchEquipped(attributions),
            isSamsungWatchUAEditionEquipped = workoutAttributionHelper.isSamsungWatchUaEditionEquipped(attributions),
            hasGymWorkoutAttribution = workoutAttributionHelper.isGymWorkoutsEquipped(attributions),
            workoutId = workout.ref?.id,
            workoutReferenceKey = workout.referenceKey,
            hasCoachingInsight = !workout.insights.isNullOrEmpty(),
            routeRef = workout.routeRef as? RouteRef,
            garminSource = workout.sourceName?.takeIf { workoutAttributionHelper.isGarminEquipped(it) }
        )
    }
}
