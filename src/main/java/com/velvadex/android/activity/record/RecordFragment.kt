package com.velvadex.android.activity.record

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.route.RouteRef
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.CountdownStatus
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.map.MapController
import com.velvadex.android.record.DelayStartTimerDialog
import com.velvadex.android.record.GpsStatusController
import com.velvadex.android.record.RecordController
import com.velvadex.android.record.RecordHeaderController
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.RecordSettingsFragment
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.popups.PopupCoordinator
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.android.stats.record.RecordStatsController
import com.velvadex.android.stats.record.StatsActionCallback
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The recording screen: the time and distance of the workout being recorded, and start, pause,
 * resume and finish. [RecordManager] starts and stops the recording, [RecordTimer] holds the clock
 * and its pauses; once a finish has stopped the recording, the workout goes on to the save screen,
 * which reads the stopped clock and stats. An external app that opened the screen (a deep link's
 * callback name and url) is handed on to the save screen, which reports back to it.
 * Below the time, the stats panel ([RecordStatsController]) shows the member's chosen stats.
 * A start delay set in the record settings counts down in [DelayStartTimerDialog] before recording.
 * The first commit's [RecordController] runs the rest of the screen: the GPS icon (its tap opens
 * the GPS details), the no-GPS banner, the camera, the route to follow, the selected activity type
 * (to the stats panel and the header), the record preparation while shown, and the finish.
 * The map ([MapController] as the record map) shows the recorded path, the route to follow and the
 * user's location; the record controller hears from it when it is ready.
 */
@AndroidEntryPoint(BaseFragment::class)
class RecordFragment : Hilt_RecordFragment() {

    @Inject lateinit var recordManager: RecordManager
    @Inject lateinit var recordTimer: RecordTimer
    @Inject lateinit var recordEmitter: RecordEmitter
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var gpsStatusController: GpsStatusController
    @Inject lateinit var popupCoordinator: PopupCoordinator
    @Inject lateinit var recordStatsController: RecordStatsController
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var recordController: RecordController
    @Inject lateinit var recordHeaderController: RecordHeaderController
    @Inject lateinit var mapController: MapController

    private var activityTypeView: TextView? = null
    private var durationView: TextView? = null
    private var distanceView: TextView? = null
    private var startButton: View? = null
    private var pauseButton: View? = null
    private var resumeButton: View? = null
    private var finishButton: View? = null

    override fun getBottomNavId(): Int = R.id.tabbar_tab_prerecord

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_record, container, false)
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        activityTypeView = view.findViewById(R.id.record_activity_type)
        durationView = view.findViewById(R.id.record_duration)
        distanceView = view.findViewById(R.id.record_distance)
        startButton = view.findViewById<View>(R.id.record_start_button).apply { setOnClickListener { onStartClicked() } }
        pauseButton = view.findViewById<View>(R.id.record_pause_button).apply { setOnClickListener { onPauseClicked() } }
        resumeButton = view.findViewById<View>(R.id.record_resume_button).apply { setOnClickListener { onResumeClicked() } }
        finishButton = view.findViewById<View>(R.id.record_finish_button).apply { setOnClickListener { onFinishClicked() } }
        view.findViewById<View>(R.id.record_settings_button).setOnClickListener { onSettingsClicked() }

        val args = arguments
        activityTypeView?.text = args?.getParcelable<ActivityType>(ARG_ACTIVITY_TYPE)?.name
        // The route the recording follows, as the route screens pass it; none clears the last one.
        if (!recordTimer.isRecordingWorkout) {
            recordManager.setRouteIdForRecording(args?.getParcelable<RouteRef>(ARG_ROUTE_REF)?.id?.toLongOrNull())
        }
        // The start checks' prompts (power save mode, a wrong clock) are shown while the screen is.
        gpsStatusController.register()
        // The record screen's popups (permissions, battery optimization, ...), one at a time while it is shown.
        popupCoordinator.register()
        mapController.setMapViewForRecord(view.findViewById(R.id.map_view))
            .onCreate(savedInstanceState?.getBundle(MAP_STATE))
            .register()
        // The stats panel, hosted as the record controller hosts it: the member's stats for the
        // selected activity (read off the main thread), locked open for one without GPS.
        recordStatsController.setStatsActionCallback(statsActionCallback)
        recordStatsController.setStatsView(view.findViewById(R.id.record_stats_view))
        recordStatsController.register()
        // The record controller recovers and prepares the recording, and reads the selected
        // activity type (a location aware one selected when none is) for the panel and the header.
        recordHeaderController.setActivityTypeView(activityTypeView)
        recordController.setOnRecordFinishListener(recordFinishListener)
            .setMapController(mapController)
            .setRecordHeaderController(recordHeaderController)
            .setRecordStatsController(recordStatsController)
            .setNoGpsContainer(view.findViewById(R.id.record_no_gps))
            .setRouteView(view.findViewById(R.id.record_route))
            .setGpsIcon(view.findViewById(R.id.record_gps_icon))
            .setCameraIcon(view.findViewById(R.id.record_camera_icon))
            .setCameraBadgeIcon(view.findViewById(R.id.record_camera_badge))
            .setExternalName(args?.getString(ARG_EXTERNAL_NAME))
            .setExternalCallbackUrl(args?.getString(ARG_EXTERNAL_CALLBACK_URL))
            .onCreate(savedInstanceState)
            .initHandlers()
            .register()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { recordEmitter.durationUpdated.collect { updateStats() } }
                launch { recordEmitter.showSpeed.collect { updateButtons() } }
                launch { recordEmitter.recordWorkoutStateChanged.collect { updateButtons() } }
                // The record controller opens the save screen or tells of a failed stop; the buttons follow.
                launch { recordEmitter.stopResult.collect { updateButtons() } }
                // A delayed start (the record settings' start delay) counts down in its dialog.
                launch { recordEmitter.countdownStatusEvent.collect { if (it == CountdownStatus.STARTED) showCountdown() } }
                launch { recordEmitter.countdownTimeEvent.collect { countdownDialog()?.updateTimerText(it) } }
            }
        }
        updateStats()
        updateButtons()
        // A screen opened again while a delayed start counts down shows the countdown again.
        if (recordManager.getCountDownTimeLeft() > 0) showCountdown()
    }

    override fun onResumeSafe() {
        mapController.onResume()
        recordStatsController.onResume()
        // The record preparation (GPS) is renewed while the screen is shown, so it lapses once the screen is gone.
        recordController.onResume()
        updateStats()
        updateButtons()
    }

    override fun onPauseSafe() {
        recordController.onPause()
        mapController.onPause()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        outState.putBundle(MAP_STATE, Bundle().also { mapController.onSaveInstanceState(it) })
    }

    override fun onLowMemorySafe() {
        mapController.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recordController.unregister()
        mapController.unregister().onDestroy()
        gpsStatusController.unregister()
        popupCoordinator.unregister()
        recordStatsController.unregister()
        activityTypeView = null
        durationView = null
        distanceView = null
        startButton = null
        pauseButton = null
        resumeButton = null
        finishButton = null
    }

    /** The stats panel opened full (or locked open) covers the map; closed, the map shows. */
    private val statsActionCallback = object : StatsActionCallback {
        override fun onStatsLocked(locked: Boolean) = onSwitchViewClicked(recordStatsController.isShowingFullStats)
        override fun onSwitchViewClicked(isExpanded: Boolean) {
            if (isExpanded) mapController.hideMapView() else mapController.showMapView()
        }
    }

    /** A stopped recording goes on to the save screen (which reports to an external app that opened it). */
    private val recordFinishListener = object : RecordController.OnRecordFinishListener {
        override fun onExternalCallbackUrl(name: String, url: String) = showRecordSave()
        override fun onExternalForResult(name: String) = showRecordSave()
        override fun onFinish() = showRecordSave()
    }

    /** Start now and cancel in the countdown dialog go to the record manager; the buttons follow. */
    private val countdownListener = object : DelayStartTimerDialog.DialogListener {
        override fun onCancelWorkout() = updateButtons()
        override fun onStartWorkout() = updateButtons()
    }

    private fun countdownDialog() = childFragmentManager.findFragmentByTag(COUNTDOWN_DIALOG) as? DelayStartTimerDialog

    private fun showCountdown() {
        if (countdownDialog() != null) return
        DelayStartTimerDialog.newInstance().apply { setListener(countdownListener) }.show(childFragmentManager, COUNTDOWN_DIALOG)
    }

    private fun onStartClicked() {
        recordManager.startRecording()
        updateButtons()
    }

    private fun onPauseClicked() {
        recordTimer.pauseByUser()
        updateStats()
        updateButtons()
    }

    private fun onResumeClicked() {
        recordTimer.resumeByUser()
        updateStats()
        updateButtons()
    }

    private fun onFinishClicked() {
        recordManager.stopRecording()
    }

    /**
     * Opens the record settings. A member whose shoe gives form coaching and who has not seen its
     * intro gets the intro first, as the popup coordinator's popup; its Get Started opens the settings.
     */
    private fun onSettingsClicked() {
        if (recordStatsController.shouldShowFormCoachingStats() && !recordStatsController.formCoachingPreferences.hasSeenFormCoachingIntroScreen) {
            popupCoordinator.popupSettings.setShouldShowPopup(PopupSettings.PopupType.FORM_COACHING_INTRODUCTION)
        } else {
            hostActivity?.show(RecordSettingsFragment::class.java, RecordSettingsFragment.createArgs())
        }
    }

    /**
     * Opens the save screen on the stopped workout, with the external app's callback when one
     * opened the recording. The host opens it by class name, as it does the screens its intent
     * names.
     */
    private fun showRecordSave() {
        val host = activity ?: return
        val args = Bundle()
        // The save screen reads the external app's name and callback under the same keys.
        arguments?.getString(ARG_EXTERNAL_NAME)?.let { args.putString(ARG_EXTERNAL_NAME, it) }
        arguments?.getString(ARG_EXTERNAL_CALLBACK_URL)?.let { args.putString(ARG_EXTERNAL_CALLBACK_URL, it) }
        MmfLogger.info(RecordFragment::class.java, "workout stopped, opening the save screen")
        startActivity(
            Intent(host, HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RECORD_SAVE_FRAGMENT)
                .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args)
        )
    }

    private fun updateStats() {
        durationView?.text = durationFormat.format((recordTimer.totalMsec / 1000L).toInt())
        distanceView?.text = distanceFormat.format(recordTimer.recordStatsManager.totalDistanceMeters)
    }

    private fun updateButtons() {
        val recording = recordTimer.isRecordingWorkout
        val pausedByUser = recording && recordTimer.isPausedByUser
        startButton?.visibility = if (recording) View.GONE else View.VISIBLE
        pauseButton?.visibility = if (recording && !pausedByUser) View.VISIBLE else View.GONE
        resumeButton?.visibility = if (pausedByUser) View.VISIBLE else View.GONE
        finishButton?.visibility = if (recording) View.VISIBLE else View.GONE
        // The host's app bar and bottom navigation, hidden while a workout records, follow too.
        recordController.updateRecordingUiStates()
    }

    companion object {
        private const val ARG_ACTIVITY_TYPE = "activityType"
        private const val ARG_ROUTE_REF = "routeRef"
        private const val ARG_EXTERNAL_NAME = "externalName"
        private const val ARG_EXTERNAL_CALLBACK_URL = "externalCallbackUrl"
        private const val COUNTDOWN_DIALOG = "DelayStartTimerDialog"
        private const val MAP_STATE = "mapState"

        /** The save screen that follows a finished recording. */
        const val RECORD_SAVE_FRAGMENT = "com.velvadex.android.record.finish.fragment.RecordSaveFragment"

        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        @JvmStatic
        fun createArgs(routeRef: RouteRef?): Bundle = createArgs(null, routeRef)

        @JvmStatic
        fun createArgs(activityType: ActivityType?, routeRef: RouteRef?): Bundle = Bundle().apply {
            putParcelable(ARG_ACTIVITY_TYPE, activityType)
            putParcelable(ARG_ROUTE_REF, routeRef)
        }

        /** A recording that an external app asked for: the save screen reports to its callback. */
        @JvmStatic
        fun createArgs(externalName: String?, externalCallbackUrl: String?): Bundle = Bundle().apply {
            putString(ARG_EXTERNAL_NAME, externalName)
            putString(ARG_EXTERNAL_CALLBACK_URL, externalCallbackUrl)
        }
    }
}
