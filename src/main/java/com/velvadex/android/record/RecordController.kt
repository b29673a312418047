/*
 * Runs the workout record screen: it connects the screen's views, the map, GPS status, routes, the
 * camera, playback and coaching insights to the record manager and to the rest of the app. The
 * host builds it by chaining setters that hand over views and listeners, then calls onCreate,
 * initHandlers and register; unregister reverses register, and onPause and onResume stop and
 * restart a repeating record preparation. While registered, a single coroutine scope on the main
 * dispatcher collects events from several emitters and updates the UI. One-shot background jobs
 * run as inner CoroutineTask classes, each stored in its own nullable field that is non-null only
 * while that job is in flight, so a second request is dropped until the first one clears.
 */
package com.velvadex.android.record

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.dashboard.DashboardTabType
import com.velvadex.android.activity.dialog.PlaybackSpeedDialog
import com.velvadex.android.activity.record.ClearRouteArgsListener
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.AnimationHelper
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.dataconsumer.consumers.StopResult
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.ScreenOnManager
import com.velvadex.android.formcoaching.FormCoachingEducationModalFragment
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.map.MapController
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.android.map.view.MapType
import com.velvadex.android.record.intro.WhatsNewHelper
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.remote.wear.WearDataEmitter
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.gps.GpsStatusData
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.stats.record.RecordStatsController
import com.velvadex.android.stats.record.RecordStatsView
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.data.TrainingPlanAction
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.pelritor.routes.presentation.RoutesActivity
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.Point
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager
import com.ua.jalriro.api.gaitCoaching.model.Recommendation
import com.ua.jalriro.api.workout.InsightConfigManager
import com.ua.jalriro.api.workout.model.InsightConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import io.uacf.studio.coordinator.PlaybackRecordingState
import io.uacf.studio.data.LocationDataEmitter
import io.uacf.studio.playback.PlaybackDataEmitter
import io.uacf.studio.playback.StudioPlayback
import io.uacf.studio.sensor.gps.LocationAccuracyGrade
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Hilt injects the fields below after construction, so no lateinit field may be read before
 * injection has finished. The plain Context is cast to HostActivity in many places, and those
 * casts throw if it is any other kind of Context.
 */
class RecordController @Inject internal constructor() : BaseController() {

    @Inject
    @ApplicationContext
    lateinit var appContext: Context
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var recordManager: RecordManager
    @Inject
    lateinit var screenOnManager: ScreenOnManager
    @Inject
    lateinit var gpsStatusManager: GpsStatusManager
    @Inject
    lateinit var rolloutManager: RolloutManager
    @Inject
    lateinit var cameraManager: CameraManager
    @Inject
    lateinit var gymWorkouts: GymWorkouts
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var routeManager: RouteManager
    @Inject
    lateinit var workoutManager: WorkoutManager
    @Inject
    lateinit var userRouteManager: UserRoutePreferenceManager
    @Inject
    lateinit var selectedGearManager: SelectedGearManager
    @Inject
    lateinit var systemSettings: SystemSettings
    @Inject
    lateinit var mapDataEmitter: MapDataEmitter

    @Inject
    lateinit var recordEmitter: RecordEmitter

    @Inject
    lateinit var trainingPlanManager: TrainingPlanManager

    @Inject
    lateinit var sensorDataEmitter: SensorDataEmitter

    @Inject
    lateinit var wearDataEmitter: WearDataEmitter

    @Inject
    lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    lateinit var locationDataEmitter: LocationDataEmitter

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var studioPlayback: StudioPlayback

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var whatsNewHelper: WhatsNewHelper

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var playbackDataEmitter: PlaybackDataEmitter

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter

    @Inject
    lateinit var popupSettings: PopupSettings

    @Inject
    lateinit var gaitCoachingManager: GaitCoachingManager

    @Inject
    lateinit var insightConfigManager: InsightConfigManager

    /**
     * Null until the fetch task loads it or setActivityType receives one; initWorkoutActivityType
     * does nothing while it is null.
     */
    private var activityType: ActivityType? = null
    /**
     * Non-null only while a RequestAdTask is running; setAds starts no new task until this is
     * cleared again.
     */
    private var requestAdTask: RequestAdTask? = null
    private var onRecordFinishListener: OnRecordFinishListener? = null
    /**
     * Copied from activityType in initWorkoutActivityType; while false, updateMapButtons hides the
     * GPS icon and the route layout whatever else is true.
     */
    private var isLocationAware: Boolean = false

    // Prepare handler. This schedules another record preparation every 30 seconds.
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    /**
     * Created only by initHandlers; until then onPause and onResume do nothing because of the safe
     * calls.
     */
    private var recordPrepareHandler: MyRecordPrepareHandler? = null

    private var mapController: MapController? = null
    private var recordHeaderController: RecordHeaderController? = null
    private var gpsIcon: ImageView? = null
    private var cameraIcon: ImageView? = null
    private var cameraBadgeIcon: ImageView? = null
    private var vrCameraBadgeIcon: FrameLayout? = null
    private var noGpsContainer: ViewGroup? = null

    private var selectRouteLayout: View? = null

    private var selectRouteView: TextView? = null
    private var cancelRouteView: TextView? = null

    private var loadRouteClickListener: LoadRouteClickListener? = null

    /**
     * Many methods dereference this with !!, so setRecordStatsController has to run before
     * setSensorsView, initWorkoutActivityType or fetchLastCoachingTip can be reached.
     */
    internal var recordStatsController: RecordStatsController? = null
    private var fullStatsHoldToFinishBackground: View? = null

    private var clearRouteArgsListener: ClearRouteArgsListener? = null
    /**
     * These three values decide which OnRecordFinishListener method navigateToRecordFinished
     * calls; reset clears the name and URL but leaves the for-result flag unchanged.
     */
    private var externalName: String? = null
    private var externalCallbackUrl: String? = null
    private var isExternalActivityForResult = false

    /**
     * Written by updateGpsIcon: it takes the grade of the latest status that has a fix and is set
     * back to null when GPS is off or no status is available.
     */
    private var locationAccuracyGrade: LocationAccuracyGrade? = null

    /**
     * Set each time the camera is opened, passed to cameraManager when saveCameraData runs, and
     * kept across recreation through the saved instance state Bundle.
     */
    private var photoUri: Uri? = null
    /**
     * Set by setRouteRef and handed to fetchRoute once the map reports it is ready.
     */
    private var routeRef: RouteRef? = null
    /**
     * The playback path, URI, start time and type must be set before onCreate, which shows the
     * speed dialog when a path or URI is present; the playbackState collector nulls the path and
     * URI after a stop or a failure.
     */
    private var playbackFilePath: String? = null
    private var playbackFileUri: Uri? = null
    private var playbackStartTime: Int = 0
    private var playbackType: Int = 0

    /**
     * Scope for the record controller.
     */
    private var recordScope: CoroutineScope? = null

    /**
     * Each setter returns this so that the host can chain the calls; none of them starts any work
     * on its own.
     */
    fun setOnRecordFinishListener(onRecordFinishListener: OnRecordFinishListener?): RecordController {
        this.onRecordFinishListener = onRecordFinishListener
        return this
    }

    fun setMapController(mapController: MapController?): RecordController {
        this.mapController = mapController
        return this
    }

    fun setRecordHeaderController(recordHeaderController: RecordHeaderController?): RecordController {
        this.recordHeaderController = recordHeaderController
        return this
    }

    /**
     * Passing null to updateGpsIcon makes it fall back to gpsStatusManager's current status, so
     * the icon and its tag are filled in as soon as the view is attached.
     */
    fun setGpsIcon(gpsIcon: ImageView?): RecordController {
        this.gpsIcon = gpsIcon
        this.gpsIcon?.setOnClickListener(GpsIconClickListener())

        //update icon
        updateGpsIcon(null)

        return this
    }

    fun setCameraIcon(cameraIcon: ImageView?): RecordController {
        this.cameraIcon = cameraIcon

        this.cameraIcon?.setOnClickListener(CameraIconClickListener())

        return this
    }

    /**
     * The view is stored as the VR badge and gets the same camera click listener, so tapping the
     * badge opens the camera as well.
     */
    fun setCameraBadgeIcon(vrCameraBadgeIcon: FrameLayout?): RecordController {
        this.vrCameraBadgeIcon = vrCameraBadgeIcon

        this.vrCameraBadgeIcon?.setOnClickListener(CameraIconClickListener())

        return this
    }

    /**
     * The banner text is built from a format string that receives the app's name; a tap opens the
     * system settings that the user still has to change.
     */
    fun setNoGpsContainer(noGpsContainer: ViewGroup): RecordController {
        this.noGpsContainer = noGpsContainer
        val message = context.getString(R.string.gps_help_banner_message, context.getString(R.string.app_name))
        noGpsContainer.findViewById<TextView>(R.id.no_gps_request_access_text_view).text = message

        this.noGpsContainer?.setOnClickListener(NoGpsClickListener())

        return this
    }

    /**
     * This does nothing if the stats controller is not yet set, but the view must not be null once
     * the controller exists, because it is unwrapped with !!.
     */
    fun setStatView(recordStatsView: RecordStatsView?): RecordController {
        recordStatsController?.setStatsView(recordStatsView!!)
        return this
    }

    /**
     * This throws if setRecordStatsController has not run first.
     */
    fun setSensorsView(sensorsView: LinearLayout?): RecordController {
        this.recordStatsController!!.setSensorsView(sensorsView)
        return this
    }

    /**
     * Both route views share one click listener, so a tap on either opens the routes screen; the
     * cancel view also gets a touch listener that clears the route when its end drawable is hit.
     */
    fun setRouteView(selectRouteLayout: LinearLayout): RecordController {

        this.selectRouteLayout = selectRouteLayout
        this.selectRouteView = selectRouteLayout.findViewById(R.id.loadRoute)
        this.cancelRouteView = selectRouteLayout.findViewById(R.id.cancelLoadRoute)

        loadRouteClickListener = LoadRouteClickListener()
        selectRouteView?.setOnClickListener(loadRouteClickListener)
        cancelRouteView?.setOnClickListener(loadRouteClickListener)

        cancelRouteView?.setOnTouchListener(CancelRouteTouchListener())

        return this
    }

    fun setClearRouteArgsListener(clearRouteArgsListener: ClearRouteArgsListener?): RecordController {
        this.clearRouteArgsListener = clearRouteArgsListener
        return this
    }

    fun setExternalName(externalName: String?): RecordController {
        this.externalName = externalName
        return this
    }

    fun setExternalCallbackUrl(externalCallbackUrl: String?): RecordController {
        this.externalCallbackUrl = externalCallbackUrl
        return this
    }

    fun setExternalActivityForResult(externalActivityForResult: Boolean): RecordController {
        this.isExternalActivityForResult = externalActivityForResult
        return this
    }

    fun setFullStatHoldToFinishBlurBackground(fullStatsHoldToFinishBackground: View?): RecordController {
        this.fullStatsHoldToFinishBackground = fullStatsHoldToFinishBackground
        return this
    }

    /**
     * The controller must be non-null. The callback registered here routes the stats view's
     * commands to showLastInsight or to the form coaching modal.
     */
    fun setRecordStatsController(recordStatsController: RecordStatsController?): RecordController {
        this.recordStatsController = recordStatsController
        recordStatsController!!.setInteractionCallback(RecordUiInteractionCallback())
        return this
    }

    fun setPlaybackFilePath(playbackFilePath: String?): RecordController {
        this.playbackFilePath = playbackFilePath
        return this
    }

    fun setPlaybackFileUri(playbackFileUri: Uri?): RecordController {
        this.playbackFileUri = playbackFileUri
        return this
    }

    fun setPlaybackStartTime(playbackStartTime: Int): RecordController {
        this.playbackStartTime = playbackStartTime
        return this
    }

    fun setPlaybackType(playbackType: Int): RecordController {
        this.playbackType = playbackType
        return this
    }

    /**
     * Restores the state of the record screen.
     */
    fun onCreate(savedState: Bundle?): RecordController {
        // Initialize the GymWorkouts manager.
        gymWorkouts.initialize()

        // Restore photo Uri
        if (savedState != null && savedState.containsKey(URI)) {
            // The URI is only restored when the key was saved, and onSaveInstanceState writes the
            // key only when photoUri was non-null.
            photoUri = savedState.getParcelable(URI)
        }

        // Check for playback file and prompt for playback speed.
        if (!TextUtils.isEmpty(playbackFilePath) || playbackFileUri != null) {
            val dialog = PlaybackSpeedDialog()
            dialog.setListener(PlaybackSpeedTypeChangeListener())
            // Showing the dialog requires the injected context to be a HostActivity so that its
            // support FragmentManager can be used.
            dialog.show((context as HostActivity).supportFragmentManager, "PlaybackSpeedDialog")
        }

        return this
    }

    /**
     * Initialize handlers.
     */
    fun initHandlers(): RecordController {
        // The handler holds the controller only through a WeakReference, so a pending message does
        // not keep the controller alive.
        recordPrepareHandler = MyRecordPrepareHandler(this)
        return this
    }

    /**
     * Saves the state of the record screen.
     *
     * @param outState Bundle to save the current state to.
     * @return This instance of RecordController
     */
    @Suppress("unused")
    fun onSaveInstanceState(outState: Bundle): RecordController {
        // Save photo Uri
        photoUri?.let { outState.putParcelable(URI, photoUri) }

        return this
    }

    /**
     * Used as a partial reset when hold-to-finish ends without finishing: it hides the blur
     * overlay and forgets the external name and callback URL, so the next finish takes the normal
     * onFinish path unless the for-result flag is set.
     */
    override fun reset(): RecordController {
        fullStatsHoldToFinishBackground?.visibility = GONE

        externalName = null
        externalCallbackUrl = null

        return this
    }

    /**
     * Starts listening to record, map, GPS and permission events.
     */
    override fun register(): RecordController {
        // Prepare record in a separate scope, and start up receivers. Use record scope to manage lifecycle of listeners
        val scope = CoroutineScope(Job() + dispatcherProvider.main())

        // Any toggle of the location switch re-evaluates the app bar, bottom nav and no-GPS
        // banner.
        locationDataEmitter.locationSwitchToggled.launchAndConsume(scope) {
            updateRecordingUiStates()
        }

        playbackDataEmitter.playbackState.launchAndConsume(scope) {
            // Clearing both sources means a later onCreate finds nothing to play and does not show
            // the speed dialog again.
            if (it == PlaybackRecordingState.STOPPED || it == PlaybackRecordingState.FAILED) {
                // Null out when playback has finished. We want to ONLY start like this once.
                playbackFilePath = null
                playbackFileUri = null
            }
        }

        // Start up updates for map related items.
        mapDataEmitter.mapReady.launchAndConsume(scope) {
            updateRecordingLocationsUpdates()
            fetchGpsStatus()
            fetchRoute(routeRef)

            // Don't check activity if it's already set.
            if (activityType == null) {
                fetchWorkoutActivityType()
            } else {
                initWorkoutActivityType()
            }
        }

        // Only VIEW actions navigate: a non-empty href opens that session's details, and an empty
        // or null href opens the dashboard on its My Plan tab.
        trainingPlanDataEmitter.trainingPlanTodayAction.launchAndConsume(scope) {
            if (it.action === TrainingPlanAction.VIEW) {
                if (it.href?.isNotEmpty() == true) {
                    (context as HostActivity?)?.show(SessionDetailsFragment::class.java, SessionDetailsFragment.createArgs(it.href, false))
                } else {
                    (context as HostActivity?)?.show(DashboardFragment::class.java, DashboardFragment.createArgs(DashboardTabType.MY_PLAN))
                }
            }
        }

        // Start up various receivers for manual start, stop, resume, pause and more.
        recordEmitter.showSpeed.launchAndConsume(scope) {
            setAds(null)
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        // Location updates are turned off before the result is checked, in both cases. On failure
        // the overlay is hidden and the recording UI and location updates are worked out again
        // from the timer's state.
        recordEmitter.stopResult.launchAndConsume(scope) {
            mapController?.setRecordingLocationUpdates(false)

            when (it) {
                StopResult.Success -> navigateToRecordFinished()
                StopResult.Failure -> {
                    showStopFailedSnackbar()
                    fullStatsHoldToFinishBackground?.visibility = GONE
                    updateRecordingUiStates()
                    updateRecordingLocationsUpdates()
                }
            }
        }

        // The overlay stays visible until a stop failure, reset, or a hold that ends without
        // finishing hides it again.
        recordEmitter.holdToFinishStarted.launchAndConsume(scope) {
            fullStatsHoldToFinishBackground?.visibility = View.VISIBLE
        }

        // A false value means the hold was let go before finishing; a true value changes nothing
        // here, because a finish arrives through stopResult.
        recordEmitter.holdToFinishEnded.launchAndConsume(scope) {
            if (!it) {
                //we don't want to fully 'reset' we just want to null out some
                //values so the record screen can completely re-initialize itself
                reset()
            }
        }

        // A prepare timeout simply asks the record manager to prepare again.
        recordEmitter.recordManagerPrepareTimeout.launchAndConsume(scope) {
            recordManager.prepareRecord()
        }

        // Pause and resume both recompute UI visibility and whether the map records location
        // updates; updateRecordingLocationsUpdates turns updates off while paused.
        recordEmitter.pauseEvent.launchAndConsume(scope) {
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        recordEmitter.resumeEvent.launchAndConsume(scope) {
            updateRecordingUiStates()
            updateRecordingLocationsUpdates()
        }

        // The emitted flag tells whether the full stats view is open, and it is passed on to hide
        // or show the map buttons.
        recordEmitter.statsViewChange.launchAndConsume(scope) {
            updateMapButtons(it);
        }

        sensorDataEmitter.gpsStatus.launchAndConsume(scope) {
            updateGpsIcon(it)
        }

        // Check permission result & camera action
        permissionsManager.permissionResultFlow.launchAndConsumeNullable(scope) {
            if (it == null) {
                return@launchAndConsumeNullable
            }
            // Check if the request was successful.
            if (!permissionsManager.areResultsGranted(it.grantResults)) {
                // Camera and storage request
                if (it.requestCode == 3) {
                    permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(context as HostActivity)
                }
                return@launchAndConsumeNullable
            }

            when (it.requestCode) {
                // Location request
                0 -> {
                    // Update current GPS data based on new permissions
                    popupDataEmitter.updatePopupFinished("LOCATION_PERMISSIONS")
                    // Sending an explicit status makes the icon and the banner reflect the newly
                    // granted permission right away.
                    updateGpsIcon(gpsStatusManager.gpsStatus)
                }
                // Camera requests
                1, 3 -> {
                    // Opening the camera after the permission is granted stores the new photo URI,
                    // just as the camera icon click does.
                    photoUri = cameraManager.openCamera()
                }
            }
        }

        // Watch changes in activity type received from wear.
        wearDataEmitter.activityTypeChanged.launchAndConsume(scope) {
            // setActivityType ignores nulls, so a null from the wear side leaves the current type
            // unchanged.
            setActivityType(it)
        }

        recordScope = scope

        // Connecting only when not already connected avoids starting a second connection on every
        // register.
        if (!sHealthConnectManager.isConnected) {
            sHealthConnectManager.connect()
        }

        recordManager.checkRecovery()

        // Prepare the record manager after recovery.
        recordManager.prepareRecord()

        // Each check is started only when no earlier instance is still running; the task's clear()
        // sets the field back to null.
        if (checkWhatsNewTask == null) {
            MyCheckWhatsNewTask().also { checkWhatsNewTask = it }.execute()
        }
        if (checkTrainingPlansTask == null) {
            MyCheckTrainingPlansTask().also { checkTrainingPlansTask = it }.execute()
        }

        // Set the screen on preference and activity type if necessary.
        screenOnManager.setScreenOnFromSettings()

        // This fetch may also be asked for by mapReady; the field guard lets only one fetch run,
        // and a request made while one is running is dropped.
        fetchWorkoutActivityType()

        // If pending workouts are found that are not ready, the task clears the route and goes
        // straight to the finish flow.
        checkNotReadyPendingSave()

        // Logs the permission, location service, power save and background refresh states once per
        // register.
        MmfLogger.info(RecordController::class.java, String.format("Location Permission Enabled? %s; Location Services Enabled? %s; Power Save Mode Enabled? %s",
                permissionsManager.areLocationPermissionsGranted(),
                systemSettings.isLocationServiceEnabled,
                systemSettings.isPowerSaveMode) + String.format("; Background refresh disabled %s",
                systemSettings.isBackgroundRefreshRestricted))
        return this
    }

    /**
     * Stops listening to events and clears the running tasks.
     */
    override fun unregister(): RecordController {
        recordScope?.cancel()
        recordScope = null

        // The record manager is prepared again even on unregister, whatever state it was left in.
        recordManager.prepareRecord()

        saveWorkoutActivityTask?.clear()
        saveWorkoutActivityTask = null
        fetchWorkoutActivityTask?.clear()
        fetchWorkoutActivityTask = null
        fetchRouteTask?.clear()
        fetchRouteTask = null
        checkNotReadyPendingSaveTask?.clear()
        checkNotReadyPendingSaveTask = null
        checkWhatsNewTask?.clear()
        checkWhatsNewTask = null
        checkTrainingPlansTask?.clear()
        checkTrainingPlansTask = null
        fetchCoachingTipTask?.clear()
        fetchCoachingTipTask = null

        return this
    }

    /**
     * Removing the pending renew message stops the 30 second preparation loop while the screen is
     * paused.
     */
    fun onPause(): RecordController {
        recordPrepareHandler?.onPause()
        return this
    }

    /**
     * Resuming prepares at once and schedules the next renewal, which starts the repeating loop
     * again.
     */
    fun onResume(): RecordController {
        recordPrepareHandler?.onResume();
        return this
    }

    /**
     * Does nothing until setGpsIcon has supplied a view. Example: GPS on with a fix whose grade
     * passes FAIR but not GOOD shows ic_vr_gps_good; GPS on without a fix shows ic_vr_gps_off; GPS
     * off or no data shows gps_bar_off and clears the grade.
     */
    fun updateGpsIcon(gpsData: GpsStatusData?) {
        if (gpsIcon == null) {
            return
        }

        // Make sure we have reasonable data and handle null data.
        val data = gpsData ?: gpsStatusManager.gpsStatus
        var bar = R.drawable.gps_bar_off
        var gpsPermissionVisible = View.GONE
        val enableLocationService = systemSettings.isLocationServiceEnabled
        // Permission only counts when location services are on as well, so turning off services
        // alone is enough to make the banner appear.
        val enablePermissionService = enableLocationService && permissionsManager.areLocationPermissionsGranted()

        if (data != null && data.gpsEnabled) {
            if (data.gpsFix) {
                val grade = data.grade
                locationAccuracyGrade = grade
                bar = when {
                    // The checks go from the best grade to the worst and the first match wins; a
                    // null grade fails every check and falls through to ic_vr_gps_low.
                    grade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.GOOD) == true -> R.drawable.ic_vr_gps_strong
                    grade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.FAIR) == true -> R.drawable.ic_vr_gps_good
                    grade?.isAtLeastAsAccurateAs(LocationAccuracyGrade.POOR) == true -> R.drawable.ic_vr_gps_acceptable
                    else -> R.drawable.ic_vr_gps_low
                }
            } else {
                bar = R.drawable.ic_vr_gps_off
            }
        } else {
            locationAccuracyGrade = null
            // The banner is asked to show only when GPS data is missing or disabled and services
            // or permission are also missing; in every other case it stays GONE.
            if (!enablePermissionService) {
                gpsPermissionVisible = View.VISIBLE
            }
        }

        gpsIcon?.setImageResource(bar)
        // The tag keeps the drawable resource id so that GpsIconClickListener can read which icon
        // is showing.
        gpsIcon?.tag = bar

        // During a recording the banner is not touched here, since updateRecordingUiStates keeps
        // it collapsed while recording.
        if (!recordTimer.isRecordingWorkout) {
            adjustNoGpsContainerVisibility(gpsPermissionVisible)
        }
    }

    fun updateRecordingLocationsUpdates(): RecordController {
        // Locations are recorded only while a workout is running and not paused; the map
        // controller is left alone if none was set.
        mapController?.setRecordingLocationUpdates(recordTimer.isRecordingWorkout && !recordTimer.isPaused)
        return this
    }

    /**
     * While recording, the app bar, bottom navigation and no-GPS banner are hidden. Otherwise the
     * bars come back and the banner shows only when location services are off or permission is
     * missing.
     */
    fun updateRecordingUiStates(): RecordController {
        val isRecording = recordTimer.isRecordingWorkout
        if (isRecording) {
            (context as HostActivity?)?.setShowAppBar(false)
            (context as HostActivity?)?.setShowBottomNav(false)
            adjustNoGpsContainerVisibility(GONE)
        } else {
            (context as HostActivity?)?.setShowAppBar(true)
            (context as HostActivity?)?.setShowBottomNav(true)
            if (systemSettings.isLocationServiceEnabled && permissionsManager.areLocationPermissionsGranted()) {
                adjustNoGpsContainerVisibility(GONE)
            } else {
                adjustNoGpsContainerVisibility(VISIBLE)
            }
        }
        updateMapButtons(recordStatsController?.isShowingFullStats ?: false)
        return this
    }

    /**
     * The banner is animated only when its visibility differs from the one expected. It is made
     * VISIBLE first so that the animation, sized from the banner height dimension, runs on a
     * visible view in both directions.
     */
    private fun adjustNoGpsContainerVisibility(expected: Int) {
        if (noGpsContainer?.visibility != expected) {
            this.noGpsContainer?.visibility = View.VISIBLE

            val height = context.resources.getDimension(R.dimen.gps_overview_banner_height).toInt()
            val helper = AnimationHelper(height)
            helper.start(noGpsContainer,
                    when (expected) {
                        View.VISIBLE -> AnimationHelper.Type.EXPANDED
                        else -> AnimationHelper.Type.COLLAPSED
                    })
        }
    }

    fun setMapType(mapType: MapType?): RecordController {
        this.mapController?.setMapType(mapType)
        return this
    }

    /**
     * The camera icon shows only while recording. For location-aware types the GPS icon and route
     * layout hide while recording or while the full stats view is open. Both gpsIcon and
     * selectRouteLayout must have been set, because they are unwrapped with !!.
     */
    private fun updateMapButtons(showViewOpened: Boolean) {
        val isRecording = recordTimer.isRecordingWorkout
        cameraIcon?.visibility = if (isRecording) VISIBLE else GONE
        updateVrCameraBadgeIcon()

        if (!isLocationAware) {
            gpsIcon!!.visibility = GONE
            selectRouteLayout!!.visibility = View.GONE
        } else {
            gpsIcon!!.visibility = if (isRecording || showViewOpened) GONE else VISIBLE
            selectRouteLayout!!.visibility = if (isRecording || showViewOpened) View.GONE else View.VISIBLE
        }
    }

    private fun updateCameraBadgeIcon() {
        if (recordTimer.isRecordingWorkout && cameraManager.getSavedPhotoCount() != 0) {
            cameraBadgeIcon?.visibility = VISIBLE

            val numPhotos = if (cameraManager.getSavedPhotoCount() > 5) 5 else cameraManager.getSavedPhotoCount()
            val imageResource =
                    context.resources.getIdentifier("photo_badge_$numPhotos", "drawable",
                            context.packageName)
            cameraBadgeIcon?.setImageResource(imageResource)
        } else {
            cameraBadgeIcon?.visibility = GONE
        }
    }

    /**
     * The badge count is capped at 5: with seven saved photos the badge reads 5, and with none, or
     * when not recording, the badge is hidden.
     */
    private fun updateVrCameraBadgeIcon() {
        if (recordTimer.isRecordingWorkout && cameraManager.getSavedPhotoCount() != 0) {
            vrCameraBadgeIcon?.visibility = VISIBLE

            val numPhotos = if (cameraManager.getSavedPhotoCount() > 5) 5 else cameraManager.getSavedPhotoCount()
            val photoTextView = vrCameraBadgeIcon?.findViewById<TextView>(R.id.photo_badge_number)
            photoTextView?.text = numPhotos.toString()
        } else {
            vrCameraBadgeIcon?.visibility = GONE
        }
    }

    fun fetchGpsStatus(): RecordController {
        // Start up the initial GPS items.
        updateGpsIcon(gpsStatusManager.gpsStatus)
        return this
    }

    /**
     * A callback URL takes precedence over for-result mode, and both of those branches need
     * externalName to be non-null because of !!. Without a listener the call is logged and nothing
     * happens.
     */
    private fun navigateToRecordFinished() {
        // See if we can navigate to the finished screen.
        if (onRecordFinishListener == null) {
            MmfLogger.debug(RecordController::class.java, "unable to navigate to RecordFinishFragment. must set OnRecordFinishListener")
            return
        }
        if (externalCallbackUrl != null) {
            onRecordFinishListener?.onExternalCallbackUrl(externalName!!, externalCallbackUrl!!)
        } else if (isExternalActivityForResult) {
            onRecordFinishListener?.onExternalForResult(externalName!!)
        } else {
            onRecordFinishListener?.onFinish()
        }
    }

    /**
     * If the context is not a HostActivity, or it has no content view, no snackbar is shown.
     */
    private fun showStopFailedSnackbar() {
        val activity = context as? HostActivity
        activity?.let {
            it.findViewById<View>(android.R.id.content)?.let { view ->
                Snackbar.make(view, R.string.record_save_failed_toast, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Hands the last opened photo URI to the camera manager, then refreshes the photo count badge.
     */
    fun saveCameraData(): RecordController {
        // Save camera photo data.
        cameraManager.saveCameraData(photoUri)
        updateVrCameraBadgeIcon()
        return this
    }

    /**
     * clears out the current route
     */
    private fun clearRoute() {
        userRouteManager.clearUserRoute()

        mapController?.clearRoute()

        selectRouteView?.visibility = View.VISIBLE
        selectRouteView?.setText(R.string.load_route)
        selectRouteView?.setTextColor(ContextCompat.getColor(context, R.color.black))
        cancelRouteView?.visibility = View.GONE

        //clear out the route id in the recordManager
        recordManager.setRouteIdForRecording(null)

        clearRouteArgsListener?.onClear()
    }

    /**
     * An explicit ref wins. Otherwise the stored user route id is used, and only on that path is
     * the id also passed to the record manager. Either way a fresh ref with the "detailed" field
     * set is built from the id, and no fetch starts while one is in flight.
     */
    fun fetchRoute(nullableRouteRef: RouteRef?): RecordController {
        // Start up the initial route item if necessary.
        val routeRef = nullableRouteRef ?: userRouteManager.userRouteId?.let {
            recordManager.setRouteIdForRecording(it)
            RouteRef.getBuilder()
                    .setFieldSet("detailed")
                    .setId(it.toString())
                    .build()
        }

        if (routeRef == null) {
            return this
        }

        if (fetchRouteTask == null) {
            MyFetchRouteTask(
                    RouteRef.getBuilder()
                            .setFieldSet("detailed")
                            .setId(routeRef.id)
                            .build()
            ).also { fetchRouteTask = it }.execute()
        }
        return this
    }

    /**
     * The ref's id is parsed with toLong, so a non-numeric id throws NumberFormatException; a null
     * ref clears the route id held by the record manager.
     */
    fun setRouteRef(routeRef: RouteRef?): RecordController {
        this.routeRef = routeRef
        val routeId = routeRef?.id?.toLong()
        recordManager.setRouteIdForRecording(routeId)

        return this
    }

    /**
     * Pace is stored as the reciprocal of the average speed: an average of 2.5 gives 0.4, and an
     * average of 0 gives Double infinity. The stored text is the last description, or an empty
     * string when there are none.
     */
    fun updateLastInsightDetails(workout: Workout, insightConfig: InsightConfig, recommendation: Recommendation) {
        coachingInsightStorage.setLastInsightWorkoutId(workout.ref.id)
        coachingInsightStorage.setLastInsightDate(workout.updatedTime.time)
        coachingInsightStorage.setLastInsightPace(1.0 / workout.aggregates.speedAvg)
        coachingInsightStorage.setLastInsightPercentInRange(recommendation.percentInRange)

        val descriptions = insightConfig.insightDetail.descriptions
        if (descriptions.isNullOrEmpty()) {
            coachingInsightStorage.setLastInsightText("")
        } else {
            coachingInsightStorage.setLastInsightText(descriptions[descriptions.size - 1])
        }
    }

    /**
     * When form coaching stats are not shown, the analytics state is emptied instead of loading a
     * tip; this requires the stats controller to be set.
     */
    private fun fetchLastCoachingTip(): RecordController {
        // Only fetch the last coaching tip when form coaching stats are shown.
        if (!recordStatsController!!.shouldShowFormCoachingStats()) {
            coachingInsightStorage.setAnalyticsState("")
            return this
        }

        if (fetchCoachingTipTask == null) {
            MyFetchCoachingTipTask().also { fetchCoachingTipTask = it }.execute()
        }

        return this
    }

    /**
     * The activity type is read on the task's worker path; the result is applied in onSuccess on
     * the UI side.
     */
    fun fetchWorkoutActivityType(): RecordController {
        // Fetch the last activity type.
        if (fetchWorkoutActivityTask == null) {
            MyFetchWorkoutActivityTask().also { fetchWorkoutActivityTask = it }.execute()
        }

        return this
    }

    /**
     * A null type is ignored. A non-null type is applied to the screen at once and saved by a
     * task; if a save is already running, no second save is started for this value.
     */
    fun setActivityType(activityType: ActivityType?): RecordController {

        activityType?.let {
            this.activityType = activityType
            initWorkoutActivityType()
            if (saveWorkoutActivityTask == null) {
                MySaveWorkoutActivityTask(it).also { saveWorkoutActivityTask = it }.execute()
            }
        }

        return this
    }

    /**
     * Needs both the stats and header controllers to be set. Non-location-aware types lock the
     * stats view, and only location-aware types restore the saved stat state. The map buttons and
     * the coaching tip are then refreshed for the new type.
     */
    private fun initWorkoutActivityType() {
        // Make sure the pre-requisites are met.
        if (activityType == null) {
            MmfLogger.info(RecordController::class.java, "unable to update all things related to activity type")
            return
        }

        isLocationAware = activityType!!.isLocationAware

        recordStatsController!!.setActivityType(activityType!!).setLocked(!activityType!!.isLocationAware)
        recordHeaderController!!.setActivityType(activityType)

        if (isLocationAware) {
            recordStatsController!!.fetchStatStatePref()
        }
        updateMapButtons(recordStatsController!!.isShowingFullStats)
        fetchLastCoachingTip()
    }

    /**
     * The argument becomes the task's key. Only one task runs at a time, so calls made while one
     * is active are dropped and do not raise the counter.
     */
    fun setAds(photoUrl: String?): RecordController {
        if (requestAdTask == null) {
            RequestAdTask(photoUrl).also { requestAdTask = it }.execute()
        }
        return this
    }

    /**
     * A file path is chosen over a URI when both are present; if neither exists by the time a
     * speed is picked, nothing starts.
     */
    inner class PlaybackSpeedTypeChangeListener : PlaybackSpeedDialog.PlaybackSpeedListener {
        override fun onPlaybackSpeedChanged(speedMode: String) {
            val filePathValid = !TextUtils.isEmpty(playbackFilePath)
            val fileUriValid = playbackFileUri != null
            if (!filePathValid && !fileUriValid) {
                return
            }
            if (filePathValid) {
                studioPlayback.startPlayback(context, playbackFilePath, null, speedMode, playbackType, playbackStartTime)
            } else {
                studioPlayback.startPlayback(context, null, playbackFileUri, speedMode, playbackType, playbackStartTime)
            }
        }
    }

    /**
     * When right hand side of edit text is clicked, define action to clear out current route
     */
    inner class CancelRouteTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            var retnVal = false

            if (event.action == MotionEvent.ACTION_UP) {
                // When right hand side of edit text is clicked, define action to clear out current route
                if (cancelRouteView!!.compoundDrawables[2] == null) {
                    return false
                }
                if (event.x >= cancelRouteView!!.right - cancelRouteView!!.totalPaddingRight - cancelRouteView!!.compoundDrawables[2].bounds.width() && event.x <= cancelRouteView!!.right) {
                    clearRoute()

                    analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "route_cancel", null)
                    retnVal = true
                }
            }
            return retnVal
        }
    }

    /**
     * Adapter implementation for monitoring clicks on the load route button.
     * Opens the route picker, or the details of the selected route if one is set.
     */
    inner class LoadRouteClickListener : View.OnClickListener {

        /**
         * With no stored route the pre-workout route picker opens; otherwise the detail screen of
         * the stored route opens. Nothing happens if the context is not a HostActivity.
         */
        override fun onClick(v: View) {
            (context as HostActivity?)?.let {
                if (userRouteManager.userRouteId == null) {
                    val intent = RoutesActivity.createPreWorkoutIntent(it)
                    it.startActivity(intent)
                } else {
                    it.startActivity(
                        RoutesActivity.createRouteDetailIntent(it, userRouteManager.userRouteId.toString())
                    )
                }
            }
        }
    }

    /**
     * Only the two companion commands are handled; the feature, the update payload and any other
     * command are ignored.
     */
    inner class RecordUiInteractionCallback : UiInteractionCallback {
        override fun onInteraction(
            feature: Int,
            command: String,
            update: Any?,
        ) {
            if (SHOW_LAST_INSIGHT_COMMAND == command) {
                showLastInsight()
            } else if (SHOW_RANGE_CALCULATOR == command) {
                val modalFragment = FormCoachingEducationModalFragment()
                modalFragment.show(
                    (context as HostActivity).supportFragmentManager,
                    "FormCoachingEducationModalFragment"
                )
            }
        }
    }

    /**
     * Nothing happens when no insight workout id is stored. The details fragment is opened with
     * the pre-workout tip entry point and set to be removed from the back stack.
     */
    private fun showLastInsight() {
        if (coachingInsightStorage.getLastInsightWorkoutId().isNotEmpty()) {
            val workoutRef = WorkoutRef.getBuilder()
                .setId(coachingInsightStorage.getLastInsightWorkoutId())
                .build()
            val bundle = WorkoutDetailsBundleBuilder()
                .setWorkoutRef(workoutRef)
                .setInsightEntryPoint("pre_workout_tip")
                .setRemoveFromBackStack(true)
                .build()
            (context as HostActivity).show(WorkoutDetailsFragment::class.java, bundle)
        }
    }

    /**
     * Adapter implementation for monitoring clicks on the gps icon.
     */
    inner class GpsIconClickListener : View.OnClickListener {
        /**
         * Kept as a field, so a tag that matches no branch leaves the label from the previous tap.
         */
        var analyticsLabel: String? = null

        override fun onClick(view: View) {
            val tag = view.tag as Int
            when (tag) {
                R.drawable.gps_bar04 -> analyticsLabel = "bar4"

                R.drawable.gps_bar03 -> analyticsLabel = "bar3"

                R.drawable.gps_bar02 -> analyticsLabel = "bar2"

                R.drawable.gps_bar01 -> analyticsLabel = "bar1"

                R.drawable.gps_no_bar, R.drawable.gps_bar00 -> analyticsLabel = "bar0"

                R.drawable.gps_bar_off -> analyticsLabel = "off"
            }

            val activity = context as HostActivity
            activity.show(GpsOverviewFragment::class.java, null, false)

            analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.RECORD_WORKOUT, "gps", analyticsLabel)
        }
    }

    /**
     * Returns the first workout in list order whose insights list is non-null and non-empty, or
     * null for an empty list or when none match; which one counts as last depends on how the
     * caller ordered the list.
     */
    internal fun findLastWorkoutWithInsight(workouts: List<Workout>): Workout? {
        for (workout in workouts) {
            if (workout.insights != null && !workout.insights!!.isEmpty()) {
                return workout
            }
        }
        return null
    }

    /**
     * Adapter implementation for monitoring clicks on the no GPS banner.
     */
    inner class NoGpsClickListener : View.OnClickListener {
        /**
         * Settings are opened in priority order: location services first, then the app's
         * permission page; if both are already on, the tap is only logged.
         */
        override fun onClick(view: View) {
            val activity = context as HostActivity

            // Open up the right settings.
            if (!systemSettings.isLocationServiceEnabled) {
                activity.startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
                analyticsManager.trackGenericEvent("gps_native_settings_opened")
            } else if (!permissionsManager.areLocationPermissionsGranted()) {
                activity.startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.velvadex.android2")))
                analyticsManager.trackGenericEvent("gps_native_settings_opened")
            } else {
                MmfLogger.info(RecordController::class.java, "NoGps cell clicked with location services enabled and location permission granted")
            }
        }
    }

    /**
     * Adapter implementation for monitoring clicks on the camera icon.
     */
    inner class CameraIconClickListener : View.OnClickListener {
        /**
         * Duration is sent in whole seconds through integer division, so 90500 ms is reported as
         * 90. Distance and the paused or active state are read from the record timer at the moment
         * of the tap.
         */
        override fun onClick(view: View) {
            // Open up the camera app.
            photoUri = cameraManager.openCamera()
            val eventMeta = HashMap<String, Any>()
            eventMeta["current_duration"] = recordTimer.totalMsec / 1000L
            eventMeta["current_distance"] = recordTimer.recordStatsManager.totalDistanceMeters
            eventMeta["workout_state"] = if (recordTimer.isPaused) "paused" else "active"
            analyticsManager.trackGenericEvent(
                AnalyticsManager.EventCategory.RECORD_WORKOUT, "camera_icon_tapped",
                null, eventMeta
            )
        }
    }

    /**
     * Renews the record preparation and schedules the next renewal.
     */
    class MyRecordPrepareHandler(controller: RecordController) : Handler(Looper.getMainLooper()) {
        private val parent: WeakReference<RecordController> = WeakReference(controller)

        override fun handleMessage(msg: Message) {
            renewAndReschedule()
        }

        fun onPause() {
            removeMessages(MSG_RECORD_RENEW)
        }

        fun onResume() {
            renewAndReschedule()
        }

        private fun renewAndReschedule() {
            val controller: RecordController? = parent.get()


            controller?.let {
                // Renew the record preparation.
                controller.recordManager.prepareRecord()

                // Schedule the next update.
                sendEmptyMessageDelayed(MSG_RECORD_RENEW, RECORD_PREPARE_RENEW_MS.toLong())
            }
        }

        companion object {

            private const val MSG_RECORD_RENEW = 1
            private const val RECORD_PREPARE_RENEW_MS = 30000
        }
    }

    /**
     * A UaException is logged and turned into a null result, so onSuccess then only clears the
     * task. Other exceptions reach onError, which also only clears it.
     */
    inner class MyFetchRouteTask(private val routeRef: RouteRef) : CoroutineTask<Void, Route?>(dispatcherProvider) {

        override suspend fun doWork(input: Void?): Route? {
            try {
                return routeManager.fetchRoute(routeRef)
            } catch (e: UaException) {
                MmfLogger.error(MyFetchRouteTask::class.java, "unable to fetch route!", e)
            }

            return null
        }
        /**
         * Every point becomes a Location for the map. The route buttons change only if the route
         * view was set, and the route id and name are always stored for the user and for
         * recording.
         */
        override fun onSuccess(data: Route?) {
            data?.let {
                //convert the route to a list of locations
                val locations = mutableListOf<Location>()
                var i = 0
                val n = it.totalPoints
                while (i < n) {
                    val point = it.getPointAt(i)
                    locations.add(point.toLocation())
                    ++i
                }

                //set the route on the map
                this@RecordController.mapController?.setRoute(locations)

                selectRouteView?.let{ selectRouteView ->
                    //set up the clear route button
                    selectRouteView.visibility = View.GONE
                    cancelRouteView?.also {
                        it.isAllCaps = false
                        it.text = data.name
                        it.setTextColor(it.context.resources.getColor(R.color.black, null))
                        it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel_black, 0)
                    }
                    cancelRouteView?.visibility = View.VISIBLE
                }

                //store the route id for the user and in the recordManager
                val routeId = data.ref.id.toLong()
                userRouteManager.setUserRouteIdAndName(routeId, data.name)
                recordManager.setRouteIdForRecording(routeId)
            }
            clear()
        }

        override fun onError(e: Exception) {
            clear()
        }

        /**
         * Coordinates or elevation that are null leave the Location's default values in place.
         */
        private fun Point.toLocation(): Location {
            val location = Location("")
            longitude?.let {
                location.longitude = it.toDouble()
            }
            latitude?.let {
                location.latitude = it.toDouble()
            }
            elevation?.let {
                location.altitude = it.toDouble()
            }
            return location
        }

        /**
         * Nulling the field lets a later fetchRoute start a new fetch.
         */
        override fun clear() {
            super.clear()
            fetchRouteTask = null
        }
    }

    /**
     * Loads the activity type selected for recording and applies it to the record screen.
     */
    inner class MyFetchWorkoutActivityTask : CoroutineTask<Void?, ActivityType?>(dispatcherProvider) {

        /**
         * When no type is selected, the helper first makes sure that a location-aware type is
         * selected, and the selection is then read again.
         */
        override suspend fun doWork(input: Void?): ActivityType? {
            // Get the currently selected activity for recording.
            val activityType = activityTypeManagerHelper.selectedRecordActivityType

            // If the currently selected record activity type is null, we ensure that a location aware activity is selected.
            if (activityType == null) {
                activityTypeManagerHelper.ensureSelectedRecordActivityIsLocationAware()
            }

            return activityType ?: activityTypeManagerHelper.selectedRecordActivityType
        }

        override fun onSuccess(data: ActivityType?) {
            activityType = data
            initWorkoutActivityType()
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MyFetchWorkoutActivityTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            fetchWorkoutActivityTask = null
        }
    }

    /**
     * Persists the given type as the selected record activity; the result is not used beyond
     * clearing the task.
     */
    inner class MySaveWorkoutActivityTask(val activityType: ActivityType) : CoroutineTask<Void, ActivityType?>(dispatcherProvider) {

        override suspend fun doWork(input: Void?): ActivityType? {
            // Set the selected workout activity type.
            activityTypeManagerHelper.setSelectedRecordActivityType(activityType)
            return activityType
        }

        override fun onSuccess(data: ActivityType?) {
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MySaveWorkoutActivityTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            saveWorkoutActivityTask = null
        }
    }
    inner class MyCheckWhatsNewTask : CoroutineTask<Void?, Boolean?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Boolean? {
            return false
        }

        override fun onSuccess(data: Boolean?) {
            if (data == true) {
                popupSettings.setShouldShowPopup(PopupSettings.PopupType.RECORD_INTRO_CAROUSEL)
            }
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckWhatsNewTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            checkWhatsNewTask = null
        }
    }
    /**
     * The training plan check is skipped while a workout is being recorded.
     */
    inner class MyCheckTrainingPlansTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Void? {
            if (!recordTimer.isRecordingWorkout) {
                trainingPlanManager.onRecordCheck()
            }
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckTrainingPlansTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            checkTrainingPlansTask = null
        }
    }
    private fun checkNotReadyPendingSave() {
        if (checkNotReadyPendingSaveTask == null) {
            MyCheckNotReadyPendingSaveTask().also {
                checkNotReadyPendingSaveTask = it
            }.execute()
        }
    }
    /**
     * Each of these fields is non-null only while its task is running; the task's clear() resets
     * it and unregister clears every one of them.
     */
    private var saveWorkoutActivityTask: MySaveWorkoutActivityTask? = null
    private var fetchWorkoutActivityTask: MyFetchWorkoutActivityTask? = null

    private var fetchRouteTask: MyFetchRouteTask? = null
    private var checkNotReadyPendingSaveTask: MyCheckNotReadyPendingSaveTask? = null
    private var checkWhatsNewTask: MyCheckWhatsNewTask? = null
    private var checkTrainingPlansTask: MyCheckTrainingPlansTask? = null
    private var fetchCoachingTipTask: MyFetchCoachingTipTask? = null

    /**
     * A null count is treated as 0. Any positive count clears the route and goes to the finish
     * flow so that those workouts can be completed.
     */
    inner class MyCheckNotReadyPendingSaveTask : CoroutineTask<Void?, Long?>(dispatcherProvider) {
        override suspend fun doWork(input: Void?): Long {
            return pendingWorkoutManager.notReadyPendingWorkoutCount
        }

        override fun onSuccess(output: Long?) {
            if ((output ?: 0L) > 0L) {
                clearRoute()
                navigateToRecordFinished()
            }
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MyCheckNotReadyPendingSaveTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            checkNotReadyPendingSaveTask = null
        }
    }

    /**
     * The three finish outcomes chosen by navigateToRecordFinished: an external callback URL, an
     * external for-result caller, or the app's own finish screen.
     */
    interface OnRecordFinishListener {
        fun onExternalCallbackUrl(name: String, url: String)
        fun onExternalForResult(name: String)
        fun onFinish()
    }

    /**
     * Reads an int counter from a private preferences file that uses the same name as its key,
     * adds one (4 becomes 5) and writes it back with apply, which saves asynchronously.
     */
    inner class RequestAdTask(private val key: String?) : CoroutineTask<Int, Void?>(dispatcherProvider){
        override suspend fun doWork(input: Int?): Void? {
            val sharedPreferences = context.getSharedPreferences(UPSELL_AD_COUNTER, Context.MODE_PRIVATE)

            var count = sharedPreferences.getInt(UPSELL_AD_COUNTER, 0)
            sharedPreferences.edit().putInt(UPSELL_AD_COUNTER, ++count).apply()
            return null
        }

        override fun onSuccess(output: Void?) {
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "RequestAdTask Error", e)
            clear()
        }

        override fun clear() {
            super.clear()
            requestAdTask = null
        }
    }

    /**
     * onPreExecute marks the insight as loading and notifies the record emitter before any work
     * starts. The tip is loaded on the IO dispatcher, and success or error both clear the loading
     * flag and notify again.
     */
    inner class MyFetchCoachingTipTask : CoroutineTask<Void?, Void?>(dispatcherProvider) {
        override fun onPreExecute() {
            coachingInsightStorage.setLoadingInsight(true)
            coachingInsightStorage.setAnalyticsState("Unknown")
            recordEmitter.updateCoachingInsight()
        }

        override suspend fun doWork(input: Void?): Void? {
            withContext(dispatcherProvider.io()) {
                loadCoachingTip(this@RecordController)
            }
           return null
        }

        override fun onSuccess(output: Void?) {
            coachingInsightStorage.setLoadingInsight(false);
            recordEmitter.updateCoachingInsight();
            clear()
        }

        /**
         * On error the loading flag set in onPreExecute is cleared.
         */
        override fun onError(e: Exception) {
            MmfLogger.error(RecordController::class.java, "MyFetchCoachingTipTask Error", e)
            coachingInsightStorage.setLoadingInsight(false)
            recordEmitter.updateCoachingInsight()
            clear()
        }

        override fun clear() {
            super.clear()
            fetchCoachingTipTask = null
        }
    }

    /**
     * SHOW_LAST_INSIGHT_COMMAND and SHOW_RANGE_CALCULATOR are matched against the command strings
     * that RecordUiInteractionCallback receives.
     */
    companion object {
        private const val UPSELL_AD_COUNTER = "Upsell Ad Counter"

        /**
         * Command that opens the details of the last workout with a coaching insight
         */
        const val SHOW_LAST_INSIGHT_COMMAND = "showLastInsight"

        /**
         * Command that opens the form coaching education modal dialog
         */
        const val SHOW_RANGE_CALCULATOR = "showRangeCalculator"

        const val WHATS_NEW_PREF_NAME = "Whats_New"
        const val WHATS_NEW_VERSION_SEEN_PREF = "versionSeen"
        /**
         * Bundle key used to save and restore photoUri across instance state.
         */
        private const val URI = "Uri"
    }
}
