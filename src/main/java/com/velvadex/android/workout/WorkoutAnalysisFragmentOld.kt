/*
 * Shows an analysis screen for one workout: a header with its name, date and activity type above a
 * scrollable list of line graphs. On start it looks up the workout in the memory cache and hands
 * it to the model manager, which reports back through the user, activity type and route callbacks.
 * Each callback updates shared state: the route wait flag, the heart rate zones and the model's
 * loaded flags. It then calls loadData, which builds the graphs only once every piece is ready.
 * Help taps on a graph open a localized web guide and send an analytics event.
 */
package com.velvadex.android.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.databinding.FragmentWorkoutAnalysisOldBinding
import com.velvadex.android.graphs.line.LineGraphDisplay
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.workout.model.WorkoutDetailModel
import com.velvadex.core.coroutines.CoroutineTask
import dagger.hilt.android.AndroidEntryPoint
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.android.config.scope.ForApplication
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint(BaseFragment::class)
class WorkoutAnalysisFragmentOld : Hilt_WorkoutAnalysisFragmentOld(), WorkoutDetailModelManager.WorkoutAnalysisModelCallback, UiInteractionCallback {

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat
    @Inject
    lateinit var graphHelper: LineGraphHelper
    @Inject
    lateinit var workoutDetailModelManager: WorkoutDetailModelManager
    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat
    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache
    @Inject
    lateinit var adapterProvider: Provider<WorkoutAnalysisAdapterOld>
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    @ForApplication
    lateinit var heartRateZonesManager: HeartRateZonesManager

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    // these 3 fields are read from the arguments built with createArgs and addStartingChartType
    private var workoutRef: WorkoutRef? = null
    private var referenceKey: String? = null
    /**
     * Defaults to 6 when the argument is absent, and scrollToStartingChart treats 6 as no
     * requested chart.
     */
    private var startingType: Int = 0

    private var workoutAnalysisAdapter: WorkoutAnalysisAdapterOld? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Non-null only while a fetch is running. onUserLoaded starts a fetch only when this is null,
     * and onSuccess, onError and onStopSafe all clear it.
     */
    private var fetchHrZonesTask: WorkoutAnalysisFragmentOld.MyFetchHrZonesTask? = null
    private var heartRateZonesLoaded: Boolean = false
    /**
     * Stays null until zones are fetched or calculated, and loadData will not build graphs before
     * then.
     */
    private var heartRateZones: List<HeartRateZone>? = null

    /**
     * Stays true until onRouteLoaded runs, even if the route load failed, so graphs are never
     * built before the route attempt finishes.
     */
    private var waitForRoute = true

    private val model = WorkoutDetailModel()

    private var _binding: FragmentWorkoutAnalysisOldBinding? = null
    /**
     * Usable only between onCreateViewSafe and onDestroyView. Reading it outside that window
     * throws because _binding is null.
     */
    private val binding get() = _binding!!

    override fun getAnalyticsKey(): String = KEY_ANALYTICS

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.workout_analysis_title)
        setHasOptionsMenu(true)
        _binding = FragmentWorkoutAnalysisOldBinding.inflate(inflater, container, false)

        binding.loadingSpinnerWa.visibility = View.VISIBLE

        arguments?.let {
            workoutRef = it.getParcelable(KEY_WORKOUT_REF)
            referenceKey = it.getString(REFERENCE_KEY)
            startingType = it.getInt(STARTING_CHART_TYPE, 6)
        }


        layoutManager = LinearLayoutManager(activity)


        val mAnalysisGraphs = binding.analysisGraphs
        mAnalysisGraphs.layoutManager = layoutManager
        workoutAnalysisAdapter = adapterProvider.get()
        workoutAnalysisAdapter?.setUiInteractionCallback(this)
        mAnalysisGraphs.adapter = workoutAnalysisAdapter
        mAnalysisGraphs.hasFixedSize()

        return binding.root
    }

    override fun onStartSafe() {
        // Registration comes before the workout is set on the model, and onStopSafe undoes it
        // along with cancelling pending work.
        workoutDetailModelManager.register(this)

        // Looks up the cache by the workout ref's id first, then by referenceKey. If neither is
        // cached, nothing is set on the model.
        var workout = workoutRef?.let {
            workoutMemoryCache.get(it.id)
        }
        if (workout == null && referenceKey != null) {
            workout = referenceKey?.let {
                workoutMemoryCache.get(it)
            }
        }

        workout?.let {
            workoutDetailModelManager.setWorkoutToModel(model, it)
        }
    }

    override fun onStopSafe() {
        workoutDetailModelManager.unregister(this)
        workoutDetailModelManager.cancelAll()

        fetchHrZonesTask?.cancelTask()
        // Clearing the field lets a later onUserLoaded, after a restart, start a fresh fetch.
        fetchHrZonesTask = null
    }

    override fun onDestroySafe() {
        graphHelper.clearCache()
    }

    private fun updateHeader() {
        // The header needs both the workout and its activity type. If either is missing, the views
        // keep their inflated contents.
        if (model.isWorkoutLoaded && model.isActivityTypeLoaded) {
            binding.workoutAnalysisHeader.workoutName.text = workoutNameFormat.getLocalizedWorkoutName(model.workout)
            val workoutDateTime = binding.workoutAnalysisHeader.workoutDateTime
            workoutDateTime.text = dateTimeFormat.formatWorkoutDate(model.workout?.startTime)

            binding.workoutAnalysisHeader.activityTypeLabel.visibility = View.VISIBLE
            binding.workoutAnalysisHeader.activityType.text = activityTypeManagerHelper.getNameLocale(model.activityType)
            binding.workoutAnalysisHeader.activityTypeIcon.setImageResource(activityTypeManagerHelper.getCustomImageResourceId(model.activityType))
        }
    }

    private fun loadData() {
        // Graphs need the route attempt finished, zones present, and the workout loaded with time
        // series data and an activity type. Whichever callback completes the set last is the one
        // that draws.
        if (!waitForRoute && heartRateZones != null && model.isWorkoutLoaded && model.workout?.hasTimeSeries() == true && model.workout?.timeSeriesData != null && model.isActivityTypeLoaded) {
            updateHeader()
            binding.loadingSpinnerWa.visibility = View.GONE
            graphHelper.init(model.workout, model.activityType)
            val graphs = graphHelper.getConfigs(model.workout?.timeSeriesData)
            // A null or empty config list hides the spinner but leaves the adapter untouched.
            if (graphs != null && graphs.size > 0) {
                displayGraphs(graphs)
                scrollToStartingChart(graphs)
            }
        }
        else {

            MmfLogger.debug(this::class.java, "LoadData incomplete: workout loaded: ${model.isWorkoutLoaded} has hr zones${heartRateZones != null} has time series: ${model.workout?.hasTimeSeries()} activityType Loaded:${model.isActivityTypeLoaded} route loaded: ${!waitForRoute}")
        }
    }

    private fun scrollToStartingChart(graphConfigs: List<LineGraphDisplay>) {
        var scrollToIndex = 0
        // 6 means no specific starting chart was requested
        if (startingType != 6) {
            // If no graph's first type matches, index ends equal to the list size. For example,
            // with 3 graphs and no match, index is 3, the check below fails, and the list scrolls
            // to 0.
            var index = 0
            for (graph in graphConfigs) {
                if (graph.types[0] == startingType) {
                    break
                }
                index++
            }

            if (index < graphConfigs.size) {
                scrollToIndex = index
            }
        }

        layoutManager?.scrollToPosition(scrollToIndex)
    }

    private fun loadRoute() {
        if (model.isRouteLoaded) {
            // The route is passed to the graph helper before onRouteLoaded calls loadData, which
            // then runs init and getConfigs.
            graphHelper.setRoute(model.route)
        }
    }

    private fun displayGraphs(configurations: MutableList<LineGraphDisplay>) {
        workoutAnalysisAdapter?.init(configurations, heartRateZones, this)
        // Refreshes every row, because init replaces the whole configuration list.
        workoutAnalysisAdapter?.notifyDataSetChanged()
    }



    override fun onUserLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(this::class.java, "onWorkoutUserLoadedEvent")
        // With no error and a user ref, a zone fetch starts unless one is already running.
        // Otherwise zones are calculated at once from a max heart rate of 180, so missing user
        // data does not block the graphs.
        if (error == null && model?.workout?.userRef != null) {
            if (fetchHrZonesTask == null) {
                fetchHrZonesTask = MyFetchHrZonesTask()
                fetchHrZonesTask!!.execute()
            }
        } else {
            heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
            loadData()
        }
    }

    override fun onActivityTypeLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(this::class.java, "onActivityTypeLoadedEvent")
        if (error == null) {
            loadData()
        }
    }

    override fun onRouteLoaded(model: WorkoutDetailModel?, error: Exception?) {
        MmfLogger.debug(this::class.java, "onRouteLoadedEvent")
        // Cleared before the error check, so a failed or empty route still lets loadData proceed
        // without route data.
        waitForRoute = false
        if (error == null && model?.route != null) {
            loadRoute()
        }
        loadData()
    }

    override fun onInteraction(id: Int, command: String, params: Any?) {
        // Only LAUNCH_HELP commands whose params are a ContentAnchorType do anything; other params
        // are ignored.
        if (command == LAUNCH_HELP) {
            (params as? ContentAnchorType)?.let { contentAnchorType ->
                val statName = getStatName(contentAnchorType)
                sendGaitMetricsInfoTappedAnalytics(statName)
                val shoeGuideWebFragment = ShoeGuideWebFragment
                val locale = Locale.getDefault()
                val localizedUrl = shoeGuideWebFragment.getLocalizedUrl(locale, contentAnchorType)
                hostActivity?.show(ShoeGuideWebFragment::class.java, shoeGuideWebFragment.createArgs(localizedUrl), false)
            }
        }
    }

    /**
     * Maps the tapped anchor to the stat_name sent with the analytics event, and every other
     * anchor reports as form.
     */
    private fun getStatName(contentAnchorType: ContentAnchorType): String = when (contentAnchorType) {
        ContentAnchorType.CADENCE -> "cadence"
        ContentAnchorType.STRIDE -> "stride_length"
        ContentAnchorType.GROUND_CONTACT_TIME -> "ground_contact_time"
        ContentAnchorType.FOOT_STRIKE_ANGLE -> "foot_strike_angle"
        else -> "form"
    }

    private fun sendGaitMetricsInfoTappedAnalytics(statName: String) {
        val eventParams = HashMap<String, String>().apply {
            put("screen_name", analyticsKey)
            put("stat_name", statName)
        }
        analytics.trackGenericEvent("gait_metrics_info_tapped", eventParams)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding with the view avoids holding views past their lifetime, and any
        // later binding access throws.
        _binding = null
    }
    
    // fetches the current user's heart rate zones, falling back to calculated zones
    private inner class MyFetchHrZonesTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        /**
         * Written by doWork and read in onSuccess. It stays null when the workout belongs to
         * another user or the fetched list is empty.
         */
        private var hrZones: HeartRateZones? = null

        override suspend fun doWork(input: Void?): Void? {
            val userId = model.workout?.userRef?.id

            // Stored zones are fetched only for the current user's own workouts, and only the
            // first list entry is used. Other users' workouts fall through to calculated zones in
            // onSuccess.
            if (userId == userManager.currentUser.id) {
                val listRef = HeartRateZonesListRef.getBuilder().setUserId(userManager.currentUserRef.id).build()
                val list = heartRateZonesManager.fetchHeartRateZonesList(listRef)
                if (list != null && !list.isEmpty) {
                    hrZones = list[0]
                }
            }

            return null
        }

        override fun onSuccess(output: Void?) {
            heartRateZonesLoaded = true
            // Uses the fetched zones when present, otherwise zones calculated from a max heart
            // rate of 180, so loadData always receives non-null zones from this path.
            heartRateZones =
                if (hrZones != null) hrZones!!.zones
                else heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones

            loadData()

            // Cleared after loadData so a later onUserLoaded can start another fetch.
            fetchHrZonesTask = null
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(WorkoutAnalysisFragmentOld::class.java, "WorkoutAnalysisAdapterOld Error Fetching HeartRate Zones", exception)
            // A failed fetch falls back to the same calculated zones as the no-user path, so the
            // screen still loads.
            heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
            loadData()
            fetchHrZonesTask = null
        }
    }

    companion object {
        private const val KEY_ANALYTICS = "workout_analysis"
        private const val KEY_WORKOUT_REF = "workout_ref"
        private const val REFERENCE_KEY = "reference_key"
        private const val STARTING_CHART_TYPE = "starting_chart_type"
        const val LAUNCH_HELP = "launchHelp"


        /**
         * Either value may be null. onStartSafe tries the ref's id first and uses referenceKey as
         * a second cache key.
         */
        fun createArgs(workoutRef: WorkoutRef?, referenceKey: String? = null): Bundle {
            val args = Bundle()
            args.putParcelable(KEY_WORKOUT_REF, workoutRef)
            args.putString(REFERENCE_KEY, referenceKey)
            return args
        }

        /**
         * Adds the key to the given bundle and returns that same bundle, so it can be chained onto
         * createArgs. The value is matched against the first type of each graph to choose the
         * initial scroll position.
         */
        fun addStartingChartType(args: Bundle, startingType: Int): Bundle {
            args.putInt(STARTING_CHART_TYPE, startingType)
            return args
        }
    }
}
