/*
 * Publishes search state and search results as LiveData, runs one FetchExercisesTask at a time and
 * forwards analytics events. setSearchQuery records the term and calls fetchExercises. That method
 * cancels any earlier task, sets EMPTY for a blank query or SEARCHING otherwise, and starts a new
 * task. The task's callback sets ERROR on a null result, or FOUND along with the new results.
 * Screens attach observers through the two observe methods with a lifecycle owner. The three
 * injected lateinit fields must be set before a search or any report call, or access throws
 * UninitializedPropertyAccessException.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.internal.activitysearch.FetchExercisesTask.ExercisesSearchTaskResult
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ActivitySearch
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ExerciseVideos
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenViewed
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState

import javax.inject.Inject

class ActivitySearchViewModel : BaseViewModel() {
    @Inject
    lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var recentSearchCacheHelper: RecentSearchCacheHelper

    @Inject
    lateinit var clientEventsCallback: UacfClientEventsCallback

    /**
     * The same list instance is passed to every FetchExercisesTask this model creates, and nothing
     * in this class adds to it.
     */
    private val staticActivityList: ArrayList<UacfFitnessSessionActivity> = ArrayList()
    private val searchState: MutableLiveData<ActivitySearchState> = MutableLiveData()
    private var searchResults: MutableLiveData<ExercisesSearchTaskResult> = MutableLiveData()
    private var fetchExercisesTask: FetchExercisesTask? = null
    /**
     * Only setSearchQuery updates this, so calling fetchExercises directly leaves the term that
     * analytics events report unchanged.
     */
    private var searchTerm: String = ""

    /**
     * Observers that attach before any search first receive EMPTY.
     */
    init {
        searchState.value = (ActivitySearchState.EMPTY)
    }

    fun fetchExercises(query: String) {
        // At most one task reference is kept, and cancellation of the earlier task is requested
        // before the reference is replaced.
        if (fetchExercisesTask != null) {
            fetchExercisesTask!!.cancel(true)
        }

        val callback = object : FetchExercisesTask.Callback {
            override fun taskFinished(result: ExercisesSearchTaskResult?) {
                // A null result counts as a failure: the state becomes ERROR, and the published
                // results keep their previous value.
                if (result == null) {
                    searchState.value = ActivitySearchState.ERROR
                    Log.e(TAG, "Request Failed")
                } else {
                    searchState.value = ActivitySearchState.FOUND
                    searchResults.value = result
                }
            }
        }

        fetchExercisesTask = FetchExercisesTask(fitnessSessionSdk, recentSearchCacheHelper,
                staticActivityList, query, callback)

        // The state is set before the task starts, so an empty query shows EMPTY and any other
        // query shows SEARCHING until the callback runs. An empty query still runs a task, and a
        // non-null result then moves the state to FOUND.
        if (query.length == 0) {
            searchState.value = ActivitySearchState.EMPTY
        } else {
            searchState.value = ActivitySearchState.SEARCHING
        }

        fetchExercisesTask?.execute()
    }

    fun observeCurrentState(lifecycleOwner: LifecycleOwner, observer: Observer<ActivitySearchState>) {
        searchState.observe(lifecycleOwner, observer)
    }

    fun observeSearchResults(lifecycleOwner: LifecycleOwner, observer: Observer<ExercisesSearchTaskResult>) {
        searchResults.observe(lifecycleOwner, observer)
    }

    /**
     * taskIndex goes straight into the ExerciseAdded attributes.
     */
    fun reportActivitySearchExerciseAdded(taskIndex: Int) {
        clientEventsCallback.reportEvent("exercise_added",
                ActivitySearch.ExerciseAdded(taskIndex))
    }

    fun reportActivitySearchScreenViewed(duration: Long) {
        clientEventsCallback.reportEvent("screen_viewed",
                ScreenViewed(GymWorkoutsAnalyticsAttributes.ScreenName.ACTIVITY_SEARCH, duration))
    }

    /**
     * The search term included here is the last one given to setSearchQuery, or an empty string if
     * there was none.
     */
    fun reportActivitySearchExerciseSelected(currentExercise: String, isRecentExercise: Boolean) {
        clientEventsCallback.reportEvent("exercise_selected",
                ActivitySearch.ExerciseSelected(GymWorkoutsAnalyticsAttributes.ScreenName.ACTIVITY_SEARCH,
                        searchTerm, currentExercise, isRecentExercise))
    }

    fun reportActivitySearchBarTapped() {
        clientEventsCallback.reportEvent("exercise_search_bar_tapped", null)
    }

    fun reportDismissed() {
        val searchTaskResult = searchResults.value
        // The extra "null" argument is sent only when a result has arrived and its allResults list
        // is empty. A missing result, a null allResults or a non-empty list all use the
        // two-argument form.
        if (searchTaskResult != null && searchTaskResult.allResults != null && searchTaskResult.allResults!!.isEmpty()) {
            clientEventsCallback.reportEvent("dismissed",
                    ActivitySearch.Dismissed(GymWorkoutsAnalyticsAttributes.ScreenName.ACTIVITY_SEARCH, searchTerm, "null"))
        } else {
            clientEventsCallback.reportEvent("dismissed",
                    ActivitySearch.Dismissed(GymWorkoutsAnalyticsAttributes.ScreenName.ACTIVITY_SEARCH, searchTerm))
        }
    }

    fun reportExerciseInfoTapped(fsahActivityId: String) {
        clientEventsCallback.reportEvent("exercise_info_tapped",
                ExerciseVideos.exerciseInfoTappedSearch(fsahActivityId))
    }

    /**
     * Records the term that later analytics events report, then starts the search for it.
     */
    fun setSearchQuery(query: String) {
        this.searchTerm = query
        fetchExercises(query)
    }

    companion object {
        private const val TAG = "ActivitySearchViewModel"
        const val SELECTED_ACTIVITY_IDS = "selectedActivities"
    }
}
