/*
 * Drives the stat tiles on the recording screen. It decides which stat types to show, builds a
 * RecordStatItem for each, hands them to a RecordStatsView and keeps them in step with heart-rate
 * sensors, Atlas shoes, the user's saved layout and the expanded or compact state. The host wires
 * it up with setStatsView and setActivityType, and setActivityType runs init once both are
 * present. register then starts the items, an Atlas observer and a coroutine scope that listens to
 * speed, device and sensor flows, and unregister stops and cancels them again. Stat choices flow
 * through updateStatTypes, then buildItemsList, then setStatItems, and every add, switch or remove
 * is saved as a comma-separated id list in UserInfo. A main-looper handler flips the compact pager
 * every 15 seconds and re-enables the expand button after a short delay.
 */
package com.velvadex.android.stats.record

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.StatTypeDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.stats.StatType
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.Device
import com.ua.zenvenix.activitytype.ActivityType
import io.uacf.studio.data.DeviceDataEmitter
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Created by injection. The lateinit fields below are read without checks, so injection must
 * finish before init, register or any callback runs.
 */
class RecordStatsController
@Inject constructor() : BaseController() {

    // *************************************************
    // Inject region
    // *************************************************

    @Inject
    lateinit var context: Context

    // Item providers: get() is called each time a slot is built in getRecordStatItem or
    // buildStatPages, and the returned item is then configured with init before use.
    @Inject
    lateinit var heartRateStatItemProvider: Provider<HeartRateStatItem>

    @Inject
    lateinit var intensityStatItemProvider: Provider<IntensityStatItem>

    @Inject
    lateinit var distanceStatItemProvider: Provider<DistanceStatItem>

    @Inject
    lateinit var durationStatItemProvider: Provider<DurationStatItem>

    @Inject
    lateinit var coachingTipItemProvider: Provider<CoachingTipItem>

    @Inject
    lateinit var velocityStatItemProvider: Provider<VelocityStatItem>

    @Inject
    lateinit var strideLengthStatItemProvider: Provider<StrideLengthStatItem>

    @Inject
    lateinit var caloriesStatItemProvider: Provider<CaloriesStatItem>

    @Inject
    lateinit var cadenceGaugeItemProvider: Provider<CadenceGaugeItem>

    @Inject
    lateinit var cadenceStatItemProvider: Provider<CadenceStatItem>

    @Inject
    lateinit var stepsStatItemProvider: Provider<StepsStatItem>

    // Supplies the Atlas connection-state stream that connectionStateObserver watches between
    // register and unregister.
    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    // Decides atlasSensorActive through isSelectedGearAtlas and is updated by MyUpdateUserGearTask
    // when a connected shoe matches saved gear.
    @Inject
    lateinit var selectedGearManager: SelectedGearManager

    // Its isRecordingWorkout flag gates pager resets, the permission prompt, glance counting, the
    // coaching tip and the stride length and cadence additions.
    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    // Used both ways: its showSpeed flow is consumed in register, and updateStatsViewChangeStarted
    // is sent to it whenever the stats view starts expanding or collapsing.
    @Inject
    lateinit var recordEmitter: RecordEmitter

    // Receives the map padding computed in updateMapPadding.
    @Inject
    lateinit var mapDataEmitter: MapDataEmitter

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage
    
    @Inject
    lateinit var sensorEmitter: SensorDataEmitter

    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var rolloutManager: RolloutManager

    // Counts glances per screen, and the count is reset each time showSpeed fires.
    @Inject
    lateinit var screenGlanceCountStorage: ScreenGlanceCountStorage

    @Inject
    lateinit var systemFeatures: SystemFeatures

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var permissionsManager: PermissionsManager

    // coroutine resources
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    // Created fresh in register and cancelled and nulled in unregister. Every other launch uses ?.
    // so coroutine work is silently skipped while the controller is unregistered.
    private var recordStatsScope: CoroutineScope? = null

    // *************************************************
    // end Inject region
    // *************************************************

    private var statItems: ArrayList<RecordStatItem> = ArrayList()
    // Created on the first buildStatPages call and reused by later rebuilds, so the gauge keeps
    // its state and its single init across page rebuilds.
    private var cadenceGaugeItem: CadenceGaugeItem? = null
    // Form coaching pages, rebuilt from scratch by buildStatPages and started and stopped together
    // with statItems.
    private var statPages: ArrayList<List<RecordStatItem>> = ArrayList()

    // Null until setStatsView. init returns early until both this view and activityType are set.
    private var recordStatsView: RecordStatsView? = null
    // Set only when MyStatStatePrefTask succeeds. Until then updateStatViews cannot persist the
    // expanded state, because prefs?.edit() yields null.
    private var prefs: SharedPreferences? = null

    private var collapseButton: View? = null

    private var sensorsView: LinearLayout? = null
    // Derived in updateSensors from remembered heart-rate devices or active sensor ids. It decides
    // whether heart rate and intensity are appended to the stats.
    private var heartRateSensorActive: Boolean = false
    // Mirrors whether the selected gear is an Atlas shoe. With a non-location-aware activity it
    // lets distance and velocity come from the shoe, and getBaseStats then includes them.
    private var atlasSensorActive: Boolean = false
    // Cleared by a drag on the pager, which ends the auto-flip chain until resetPager sets it
    // again.
    private var pageFlipEnabled = true
    private var activityType: ActivityType? = null
    // Keeps the most recently shown add or switch dialog; each show replaces it.
    private var statTypeDialog: StatTypeDialog? = null

    private var statsActionCallback: StatsActionCallback? = null
    private var interactionCallback: UiInteractionCallback? = null

    /**
     * Boolean to check whether the cadence gauge, CoachingTip, and FormCoaching stats
     * should be shown automatically when a shoe is actively paired with the user's device
     */
    private var hasFormCoachingGaugeLoaded = false

    /**
     * Boolean to check if the current shoe is still connected after the stats have been loaded.
     * If true, we want to prevent automatically opening the FormCoaching stats.
     */
    private var isShoeConnectedWhenStatsLoaded = false


    // Forwards every Atlas connection change to the gauge, if one has been built. The state value
    // itself is ignored.
    private val connectionStateObserver = Observer<ConnectionState> { connectionState ->
        cadenceGaugeItem?.onShoeConnectionStatusChanged()
    }

    // Holds the controller only weakly, so delayed page-flip or button messages do not keep it
    // alive.
    private val handler = MyMsgHandler(this)

    // Must be paired with unregister: observeForever has no lifecycle owner, so the observer stays
    // attached until removeObserver runs.
    override fun register(): RecordStatsController {
        atlasShoeManager.atlasConnectionStates().observeForever(connectionStateObserver)

        // Starts both the flat stat items and the form coaching page items. unregister stops the
        // same two groups in the same way.
        for (item in statItems) {
            item.start()
        }

        for (page in statPages) {
            for (item in page) {
                item.start()
            }
        }

        // A shoe already connected at load time marks the form coaching stats as already
        // available. This blocks the later auto-advance in setStatItems and turns off the green
        // fill animation.
        if(isShoeConnected()){
            isShoeConnectedWhenStatsLoaded = true
            formCoachingPreferences.shouldPlayGreenFillAnimation = false
        }

        // Refreshes sensor icons before the flows start, so the view is correct even if no sensor
        // event arrives.
        updateSensors()

        // re-init coroutine scope
        recordStatsScope = CoroutineScope(dispatcherProvider.main())

        // The new scope uses the main dispatcher, so each collector below can touch views
        // directly.
        recordStatsScope?.let { scope ->
            recordEmitter.showSpeed.launchAndConsume(scope) {
                // A showSpeed emission restarts glance counting from zero, counts the current
                // screen as the first glance and lets the view react to the recording start.
                screenGlanceCountStorage.reset()
                trackScreenGlance()
                recordStatsView?.onRecordStart()
            }

            // Only the connected status triggers a rebuild. It first tries to adopt the connected
            // shoe as gear, then redraws the sensor icons and rebuilds the stat list.
            deviceDataEmitter.deviceConnectionFlow.launchAndConsume(scope) {
                if(it.status == 2) { // connected
                    checkForAtlasGear()
                    updateSensors()
                    refreshStats()
                }
            }

            // Both sensor events only redraw sensor icons and may append heart rate; they do not
            // rebuild the whole stat list.
            sensorEmitter.sensorConnected.launchAndConsume(scope) {
                updateSensors()
            }

            sensorEmitter.deviceFeaturesDiscovered.launchAndConsume(scope) {
                updateSensors()
            }
        }

        // Pushes map padding that matches the current expanded state once the scope exists,
        // because updateMapPadding launches on this scope.
        updateMapPadding()

        return this
    }

    // Reverses register: removes the Atlas observer and stops every item. Items can be started
    // again by a later register.
    override fun unregister(): RecordStatsController {
        atlasShoeManager.atlasConnectionStates().removeObserver(connectionStateObserver)

        for (item in statItems) {
            item.stop()
        }

        for (page in statPages) {
            for (item in page) {
                item.stop()
            }
        }

        // Drops a pending auto page flip, since 1 is PAGER_MSG. A pending
        // DISABLE_TOGGLE_BUTTON_MSG is left in the queue.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        // Nulling the scope makes later ?.launch calls no-ops until the next register.
        recordStatsScope?.cancel() // cancel all active coroutines
        recordStatsScope = null

        return this
    }

    /**
     * Shows the coaching tip only while no workout is being recorded.
     */
    fun updateRecordingUiStates(): RecordStatsController {
        // Requires setStatsView first: getFormCoachingStatView dereferences recordStatsView with
        // !!.
        getFormCoachingStatView()?.showCoachingTip(!recordTimer.isRecordingWorkout())
        return this
    }

    fun setStatsActionCallback(statsActionCallback: StatsActionCallback?): RecordStatsController {
        this.statsActionCallback = statsActionCallback

        return this
    }

    fun setInteractionCallback(interactionCallback: UiInteractionCallback?): RecordStatsController {
        this.interactionCallback = interactionCallback

        return this
    }

    fun setCollapseButton(collapseButton: View): RecordStatsController {
        this.collapseButton = collapseButton
        collapseButton.setOnClickListener(MyCollapseClickListener())

        return this
    }
    // Both getters throw if called before setStatsView, because of the non-null assertion.
    fun getPagerDotsView(): CircularPageIndicator? = recordStatsView!!.pagerIndicatorView
    fun getFormCoachingStatView(): FormCoachingStatsPage? = recordStatsView!!.formCoachingStatsView

    fun setSensorsView(sensorsView: LinearLayout?): RecordStatsController {
        this.sensorsView = sensorsView
        return this
    }

    // Passes on whatever stats callback is set at this moment; a callback set later is not
    // forwarded to the view. It does not call init, so setActivityType or init must follow.
    fun setStatsView(recordStatsView: RecordStatsView) {
        this.recordStatsView = recordStatsView
        this.recordStatsView?.setStatsActionCallback(statsActionCallback)
        updateMapPadding()
    }

    // Comparing by ref id means a new ActivityType object for the same type does not rebuild the
    // stats. Any other type reruns init, which replaces every stat item.
    fun setActivityType(activityType: ActivityType): RecordStatsController {
        // early out if the activity type is equal to the existing one
        if (this.activityType != null && this.activityType?.ref?.id == activityType.ref.id) return this

        this.activityType = activityType

        init()
        return this
    }

    // When the view is already expanded, a view change is announced with true. Locking then forces
    // updateStatViews to the current expanded state, and the collapse button is hidden because a
    // locked view cannot be collapsed.
    fun setLocked(locked: Boolean): RecordStatsController {
        recordStatsView?.let { statsView ->
            if (statsView.isExpanded) {
                recordStatsScope?.launch {
                    recordEmitter.updateStatsViewChangeStarted(true)
                }
            }
            statsView.lockExpanded(locked)
            if (locked) {
                updateStatViews(recordStatsView?.isExpanded == true)
            }
            statsActionCallback?.onStatsLocked(locked)
            if (locked) {
                collapseButton?.visibility = View.GONE
            }
        }
        return this
    }

    // Installs the view listeners before setStatItems, so pages created by that call already
    // report to MyStatsPageListener. It then restarts the auto-flip timer.
    private fun initStatView(): RecordStatsController {
        recordStatsView?.setStatListener(MyStatListener())
        recordStatsView?.setStatPageListener(MyStatsPageListener())
        recordStatsView?.setOnPagerTouchListener(PagerTouchListener())
        recordStatsView?.setStatPageChangedListener(StatsPageChangedListener())
        recordStatsView?.setInteractionCallback(interactionCallback)
        setStatItems()
        resetPager()
        return this
    }

    // Example: without live steps, [DURATION, TOTAL_STEPS] becomes [DURATION], and [TOTAL_STEPS]
    // alone becomes empty and falls back to [DURATION]. With live steps the list is copied
    // unchanged.
    internal fun narrowToOffered(stats: List<StatType>): MutableList<StatType> {
        // exit early if live steps are supported
        if (offersLiveSteps()) return stats.toMutableList()

        // build a list of only base stats types this controller offers
        val result = stats.filter {
            it != StatType.TOTAL_STEPS
        }.toMutableList()

        // If we've filtered them all out, provide something sensible
        if (result.isEmpty()) {
            result.add(StatType.DURATION)
        }

        return result
    }

    // Chooses between the paged layout with form coaching and the flat layout. Every stat change
    // ends here, and it ends with a possible permission prompt.
    private fun setStatItems() {
        if (shouldShowFormCoachingStats() == true) {
            if (recordStatsView?.isExpanded == true && !hasFormCoachingGaugeLoaded && !isShoeConnectedWhenStatsLoaded) {
                hasFormCoachingGaugeLoaded = true
                // The first time form coaching pages appear while the view is expanded and no shoe
                // was connected at load, the pager is set one past the index it showed before the
                // rebuild. hasFormCoachingGaugeLoaded makes this happen only once.
                val currentPagerPosition: Int = recordStatsView!!.currentStatPageIndex
                recordStatsView?.setStatItems(statItems, buildStatPages())
                recordStatsView?.currentStatPage = currentPagerPosition + 1
            } else {
                hasFormCoachingGaugeLoaded = true
                recordStatsView?.setStatItems(statItems, buildStatPages())
                updateMapPadding() // ad hoc way to trigger padding update for the map
            }
        } else {
            recordStatsView?.setStatItems(statItems)
            updateMapPadding() // ad hoc way to trigger padding update for the map

        }

        requestActivityRecognitionIfNecessary()
    }

    // Prompts only when not recording, a steps item is shown and the context is an Activity.
    // requestedActivityRecognition limits it to one request per controller instance.
    private fun requestActivityRecognitionIfNecessary() {
        if (!recordTimer.isRecordingWorkout() && statItems.firstOrNull { it is StepsStatItem } != null) {
            (context as? Activity)?.let {
                if (!requestedActivityRecognition) {
                    permissionsManager.requestActivityRecognitionIfNecessary(it)
                    requestedActivityRecognition = true
                }
            }
        }
    }

    // Tracks whether we have already requested Activity Recognition permission to avoid redundant calls
    private var requestedActivityRecognition = false

    // Builds one page: the shared cadence gauge, a current cadence item, a current velocity item
    // and a coaching tip. Cadence and velocity items are new on every call and are not stopped
    // here.
    private fun buildStatPages(): List<List<RecordStatItem>> {
        statPages = ArrayList()

        val currentPage = ArrayList<RecordStatItem>()
        if (cadenceGaugeItem == null) {
            cadenceGaugeItem = cadenceGaugeItemProvider.get()
            cadenceGaugeItem?.init()
        }
        currentPage.add(cadenceGaugeItem!!)

        val cadenceItem = cadenceStatItemProvider.get()
        cadenceItem.init(StatType.CADENCE_CUR, atlasSensorActive, activityType)
        currentPage.add(cadenceItem)

        val velocityItem = velocityStatItemProvider.get()
        velocityItem.init(StatType.VELOCITY_CUR, atlasSensorActive && !activityType!!.isLocationAware, activityType)
        currentPage.add(velocityItem)

        // The page list is added by reference, so the coaching tip appended after this line still
        // lands on the same page.
        statPages.add(currentPage)

        val coachingTipItem = coachingTipItemProvider.get()
        coachingTipItem.init()
        currentPage.add(coachingTipItem)

        return statPages
    }

    // Lists match only when sizes are equal and every position holds the same enum constant, so
    // order matters: [DURATION, CALORIES] does not match [CALORIES, DURATION].
    private fun matchesStats(stats1: List<StatType>, stats2: List<StatType>): Boolean {
        if (stats1.size != stats2.size) {
            return false
        } else {
            for (i in stats1.indices) {
                if (stats1[i] !== stats2[i]) {
                    return false
                }
            }
        }
        return true
    }

    // Runs the gear lookup only for run or walk, when the selected gear is not already an Atlas
    // and either Atlas generation is connected.
    private fun checkForAtlasGear() {
        if ((activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType)) &&
            !selectedGearManager.isSelectedGearAtlas && (deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS) || deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS_V2))) {
            MyUpdateUserGearTask(deviceManagerWrapper.connectedAtlas).execute()
        }
    }

    /**
     * Determines whether we should show the FormCoaching stats page
     * (the cadence gauge, CoachingTip, and FormCoaching stats).
     */
    fun shouldShowFormCoachingStats(): Boolean {
        // Form coaching needs an RTFC-enabled activity type under the current rollout restriction.
        // After that, either a connected remembered shoe or any remembered Atlas is enough.
        return if (activityTypeManagerHelper.isRtfcEnabledActivityType(activityType, rolloutManager.shouldRestrictRtfcActivityTypes())) {
            if(isShoeConnected()) {
                true
            } else {
                hasAtlasRememberedDevice()
            }
        } else {
            false
        }
    }

    // A shoe counts as connected only if the currently connected Atlas has an address that is also
    // in the remembered Atlas list.
    private fun isShoeConnected() : Boolean{
        val address = if (deviceManagerWrapper.connectedAtlas == null) null else deviceManagerWrapper.connectedAtlas!!.address
        if (address == null) return false
        return deviceManagerWrapper.getRememberedAtlasDevice(address) != null
    }

    private fun hasAtlasRememberedDevice(): Boolean {
        return deviceManagerWrapper.rememberedAtlasDevices.isNotEmpty()
    }

    /**
     * Shows and Expands the FormCoaching stats (the cadence gauge, CoachingTip, and FormCoaching stats)
     */
    fun showAndExpandFormCoachingStats(){
        // Marking the gauge as loaded first stops setStatItems from also moving the pager one page
        // forward during the refresh below.
        hasFormCoachingGaugeLoaded = true
        recordStatsView?.expandStatsView()
        recordStatsView?.navigateToFirstStatPage()
        refreshStats()
    }

    // Recomputes both sensor flags, shows or hides the sensor strip and sets the heart-rate icon.
    // The icon is black when the sensor is connected or active, grey and blinking while
    // connecting, and plain grey otherwise.
    fun updateSensors() {
        val sensorTypes: Set<Int> = hwSensorController.activeSensorsIds

        atlasSensorActive = selectedGearManager.isSelectedGearAtlas
        val sensorConnected: Boolean = !deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isEmpty()
        // 349 and 1 are the heart rate sensor ids
        heartRateSensorActive = sensorConnected
                || sensorTypes.contains(349)
                || sensorTypes.contains(1)

        // hide/show the sensors view if heartRate and atlas are both disconnected/connected/disconnected
        val hasSensorsToDisplay = atlasSensorActive || heartRateSensorActive
        updateSensorView(hasSensorsToDisplay)

        // Icon lookups return null when no sensors view was set; every later use is null-safe.
        val hrBtn = sensorsView?.findViewById<AppCompatImageView>(R.id.ic_heartRate)
        if (heartRateSensorActive) {
            hrBtn?.visibility = View.VISIBLE
            if (deviceManagerWrapper.isConnected(HwSensorEnum.HEART_RATE)
                    || hwSensorController.isSensorActive(349)
                    || hwSensorController.isSensorActive(1)) {
                hrBtn?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_blk)
                hrBtn?.clearAnimation()

            } else if (deviceManagerWrapper.isConnecting(HwSensorEnum.HEART_RATE)){

                hrBtn?.visibility = View.VISIBLE
                hrBtn?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_gry)
                setBlinkAnimation(hrBtn)
            } else {
                hrBtn?.background = ContextCompat.getDrawable(context, R.drawable.ic_hr_gry)
                hrBtn?.clearAnimation()
            }
            updateHeartRateStat()
        } else {
            hrBtn?.visibility = View.GONE
        }
    }

    private fun setBlinkAnimation(view: ImageView?) {
        val blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink)
        view?.startAnimation(blinkAnimation)
    }

    // Appends a current heart-rate item at the end only when none is present, then rebuilds the
    // view. Repeated sensor events therefore add it at most once.
    private fun updateHeartRateStat() {
        for (item in statItems) {
            val type = item.statType
            if (type === StatType.HEARTRATE_CUR) return
        }
        statItems.add(getRecordStatItem(StatType.HEARTRATE_CUR))
        setStatItems()
    }

    // The separator is looked up inside sensorsView, so both share the same visibility.
    private fun updateSensorView(display: Boolean) {
        sensorsView?.visibility = if (display) View.VISIBLE else View.GONE
        val separator = sensorsView?.findViewById<View>(R.id.separator)
        separator?.visibility = if (display) View.VISIBLE else View.GONE
    }

    // Rebuilds statItems from scratch. The previous items are not stopped here, unlike in
    // refreshStats. For location-aware types it then restores the saved expanded state
    // asynchronously.
    fun init(): RecordStatsController {
        if (recordStatsView == null || activityType == null) {
            return this
        }
        statItems = ArrayList(buildItemsList(updateStatTypes()))
        initStatView()

        checkForAtlasGear()
        // fetch saved state for the map / stat view (expanded/compact)
        if (activityType?.isLocationAware == true) {
            fetchStatStatePref()
        }
        return this
    }

    // Starts from the saved user list, or the defaults when nothing is saved or the saved list
    // equals a default, then appends heart rate and intensity and places stride length and
    // cadence. Example for a run with an Atlas shoe and live steps: [DISTANCE, DURATION,
    // TOTAL_STEPS, VELOCITY_CUR, VELOCITY_AVG, CALORIES] gets stride length at 4 and then cadence
    // at 5.
    private fun updateStatTypes(): MutableList<StatType> {
        updateSensors()
        val userStats: MutableList<StatType>? = getUserStats()
        val stats: MutableList<StatType>

        if (userStats == null || checkForDefaultStats(userStats)) {
            // use default stats
            stats = getBaseStats(activityType!!.isLocationAware)
            val statNames = stats.joinToString {it.name}
            MmfLogger.debug(RecordStatsController::class.java, "default stat types: $statNames")
            // Clearing a saved list that equals the defaults means a later activity type with
            // different defaults is not stuck on this type's list.
            clearUserStats()
        } else {
            // use user stats
            stats = narrowToOffered(userStats)
            val statNames = stats.joinToString {it.name}
            MmfLogger.debug(RecordStatsController::class.java, "user stat types: $statNames")
        }

        MmfLogger.debug(RecordStatsController::class.java, "Initial stat types: ${stats.joinToString(", ") { it.name }}")
        // Add heart rate / intensity stats if they aren't already added
        val addedStats: MutableList<StatType> = ArrayList()
        if (heartRateSensorActive) {
            if (!stats.contains(StatType.HEARTRATE_CUR)) {
                addedStats.add(StatType.HEARTRATE_CUR)
            }
        }
        if (heartRateSensorActive) {
            if (!stats.contains(StatType.INTENSITY)) {
                addedStats.add(StatType.INTENSITY)
            }
        }
        stats.addAll(addedStats)

        // Get the selected Atlas device
        val detectedAtlasDevice = selectedGearManager.selectedAtlasDeviceWrapper
        val isShoeSelected = atlasSensorActive && detectedAtlasDevice != null

        val canRecordStrideLength = activityTypeManagerHelper.isRun(activityType) || activityTypeManagerHelper.isWalk(activityType)
        val canShowRunningDynamics = stats.contains(StatType.TOTAL_STEPS)
        // The insert points shift by one when TOTAL_STEPS is present, so stride length and cadence
        // stay just after the velocity stats. When the list is too short, they are appended
        // instead.
        val stepsIndex = if (canShowRunningDynamics) 4 else 3
        val cadenceIndex = if (canShowRunningDynamics) 5 else 4

        // Whether the shoe or the current recording provides cadence data
        val hasForm = atlasSensorActive || (recordTimer.isRecordingWorkout() && recordTimer.hasCurrentCadenceData)

        // Add stride length stat if
        // - atlas sensor active or cadence data recorded
        // - current activity type is run/walk
        // - not already part of the stats
        if (hasForm && canRecordStrideLength) {
            // if we are not already a stat item, insert it at the default position or at the end of the current items
            if (!stats.contains(StatType.STRIDE_LENGTH_CUR)) {
                stats.remove(StatType.STRIDE_LENGTH_CUR)

                if (stats.size > stepsIndex) {
                    stats.add(stepsIndex, StatType.STRIDE_LENGTH_CUR)
                } else {
                    stats.add(StatType.STRIDE_LENGTH_CUR)
                }
            }
        }

        // Whether the shoe or the current recording provides stride length data
        val hasStrideLengthData = atlasSensorActive || (recordTimer.isRecordingWorkout() && recordTimer.hasCurrentStrideLengthData)

        // Add Cadence stat if
        // - atlas sensor active or stride length data recorded
        // - current activity type is run/walk
        // - not part of the stats, or shoe selected
        if (hasStrideLengthData && canRecordStrideLength) {
            // if we are not already a stat item or shoe is selected, insert it at the default position or at the end of the current items
            if (!stats.contains(StatType.CADENCE_CUR) || isShoeSelected) {
                // With a selected shoe, an existing cadence entry is removed and reinserted, which
                // moves it to cadenceIndex even if the user placed it elsewhere.
                stats.remove(StatType.CADENCE_CUR)

                if (stats.size > cadenceIndex) {
                    stats.add(cadenceIndex, StatType.CADENCE_CUR)
                } else {
                    stats.add(StatType.CADENCE_CUR)
                }
            }
        }

        MmfLogger.debug(RecordStatsController::class.java, "Curated stat types: ${stats.joinToString(", ") { it.name }}")
        return stats
    }

    // Keeps the order of allOfferedStatTypes and drops types already shown; this is the choice
    // list for the add dialog.
    private fun buildAvailableStatsList(): List<StatType> {
        // Find the current stats
        val currentStats = ArrayList<StatType>()
        for (item in statItems) {
            // Should never be null
            item.statType?.let {
                currentStats.add(it)
            }
        }

        // Get the list of available stats not in our current stat list
        val availableStats = ArrayList<StatType>()
        for (type in allOfferedStatTypes()) {
            if (!currentStats.contains(type)) {
                availableStats.add(type)
            }
        }

        return availableStats
    }

    // Enum order is the order shown in the dialogs. TOTAL_STEPS is the only type ever filtered
    // out.
    internal fun allOfferedStatTypes(): List<StatType> {
        // Filter out live steps if they are unsupported
        val supportsSteps = offersLiveSteps()

        return StatType.values().filter {
            supportsSteps || it != StatType.TOTAL_STEPS
        }
    }

    // Example: an unlocked view with expand true gives VISIBLE; a locked view gives GONE whatever
    // expand is.
    private fun getVisibilityForCollapseButton(expand: Boolean): Int {
        // stats view locked - no expand button
        // stats view not locked - show expand button based on [expand] param
        return if (recordStatsView?.isLocked == true || !expand) View.GONE else View.VISIBLE
    }

    // A saved list counts as default if it equals the base list either with steps set by
    // offersLiveSteps or with no steps at all. A null list is never default, and a null activity
    // type is treated as location-aware.
    internal fun checkForDefaultStats(stats: List<StatType>?): Boolean {
        if (stats == null) {
            return false
        }
        val includeDistance: Boolean = activityType?.isLocationAware ?: true
        return matchesStats(stats, getBaseStats(includeDistance))
                || matchesStats(stats, getBaseStats(includeDistance, false))
    }

    private fun getBaseStats(includeDistance: Boolean): MutableList<StatType> {
        return getBaseStats(includeDistance, offersLiveSteps())
    }

    // Example: distance and steps both on gives [DISTANCE, DURATION, TOTAL_STEPS, VELOCITY_CUR,
    // VELOCITY_AVG, CALORIES]. Both off without an Atlas shoe gives [DURATION, CALORIES]. An
    // active Atlas shoe restores the three distance-based stats.
    internal fun getBaseStats(includeDistance: Boolean, includeSteps: Boolean): MutableList<StatType> {
        val baseStats = ArrayList<StatType>()
        if (includeDistance || atlasSensorActive) baseStats.add(StatType.DISTANCE)
        baseStats.add(StatType.DURATION)
        if (includeSteps) baseStats.add(StatType.TOTAL_STEPS)
        if (includeDistance || atlasSensorActive) baseStats.add(StatType.VELOCITY_CUR)
        if (includeDistance || atlasSensorActive) baseStats.add(StatType.VELOCITY_AVG)
        baseStats.add(StatType.CALORIES)
        return baseStats
    }

    // Add or remove an extra stat if a sensor turns on/off during a workout
    private fun refreshStats() {
        // Wait until activity is set before updating stats
        if (activityType == null) return

        // Old items are stopped before they are replaced, so their emitters stop updating views
        // that are no longer shown.
        for (item in statItems) {
            item.stop()
        }
        statItems = ArrayList(buildItemsList(updateStatTypes()))
        setStatItems()
    }

    // Live steps support depends only on the current activity type, so it changes whenever
    // setActivityType changes the type.
    private fun offersLiveSteps(): Boolean {
        return activityTypeManagerHelper.recordsLiveSteps(activityType)
    }

    // Keeps TOTAL_STEPS in the saved list even when this activity cannot show it. Example: current
    // [DURATION, CALORIES] with previous [DISTANCE, DURATION, TOTAL_STEPS, CALORIES] gives index
    // 2, and min(2, 2) saves [DURATION, CALORIES, TOTAL_STEPS]. A previous list without steps
    // gives -1 and current is saved unchanged.
    internal fun statsToSave(current: List<StatType>, prevUser: List<StatType>?): List<StatType> {
        if (!offersLiveSteps() && !current.contains(StatType.TOTAL_STEPS)) {
            val stepsIndex = prevUser?.indexOf(StatType.TOTAL_STEPS)
                ?: getBaseStats(activityType?.isLocationAware ?: true, true).indexOf(StatType.TOTAL_STEPS)
            if (stepsIndex < 0) return current
            val mutableCurrent = current.toMutableList()
            mutableCurrent.add(min(stepsIndex, mutableCurrent.size), StatType.TOTAL_STEPS)
            return mutableCurrent
        }
        return current
    }

    // Save our custom stat changes
    private fun updateCustomUserStat() {
        // Reads the types back from the live items, so the saved order always matches the order on
        // screen.
        val currentStats = ArrayList<StatType>()
        for (statItem in statItems) {
            // Should never be null
            statItem.statType?.let {currentStats.add(it)}
        }
        val savable = statsToSave(currentStats, getUserStats())
        val userStat = ArrayList<String>()
        for (statType in savable) {
            userStat.add(statType.id.toString())
        }
        // Stored as enum ids joined by commas, for example "3,7,12", and read back by
        // getUserStats.
        UserInfo.setUserInfoDataString(RECORDWORKOUT_USERSTATS, TextUtils.join(",", userStat))
    }

    private fun getUserStats(): MutableList<StatType>? {
        // An empty saved string splits to no ids and returns null, which means use the defaults.
        // Ids no longer known to StatType are skipped, so a list with only stale ids returns an
        // empty list rather than null.
        val ids: Array<String> = TextUtils.split(UserInfo.getUserInfoDataString(RECORDWORKOUT_USERSTATS), ",")
        if (ids.isNotEmpty()) {
            val stats = ArrayList<StatType>()
            for (statId in ids) {
                if (!TextUtils.isEmpty(statId)) {
                    val type = StatType.getStatTypeById(statId.toInt())
                    // Handle previous saved items that are not available anymore
                    if (type != null) {
                        stats.add(type)
                    }

                }
            }
            return stats
        }
        return null
    }

    // Saving null removes the custom list, so the next getUserStats returns null.
    private fun clearUserStats() {
        UserInfo.setUserInfoDataString(RECORDWORKOUT_USERSTATS, null)
    }

    /**
     * Restore expanded/compact state for the map/stat view
     * from previous use.
     */
    fun fetchStatStatePref(): RecordStatsController {
        // Loads preferences off the calling path. The expanded state is applied later, in
        // MyStatStatePrefTask.onSuccess.
        MyStatStatePrefTask().execute()
        return this
    }

    // Outside a workout, resuming restarts auto-flip and, if an Atlas is connected, rebuilds the
    // stats so that shoe-based stats appear. During a workout only the view is refreshed.
    fun onResume(): RecordStatsController {
        // reset auto flip interval if not in a workout
        if (!recordTimer.isRecordingWorkout()) {
            resetPager()
            if (deviceManagerWrapper.isAtlasConnected()) {
                refreshStats()
            }
        }

        recordStatsView?.updateView()
        return this
    }


    // Removing the pending flip first keeps exactly one timer chain alive however often this is
    // called.
    private fun resetPager() {
        pageFlipEnabled = true
        if (handler.hasMessages(PAGER_MSG)) {
            handler.removeMessages(PAGER_MSG) //remove previous timer
        }
        val msg = handler.obtainMessage(PAGER_MSG)
        handler.sendMessageDelayed(msg, PAGER_TIME_TO_FLIP)
    }

    // Each flip schedules the next, so the chain continues until pageFlipEnabled is false or the
    // message is removed.
    private fun flipPager() {
        if (pageFlipEnabled) {
            // Wraps around. With 3 pages, index 2 gives 3, which equals the count, so the pager
            // returns to page 0.
            var nextPage = recordStatsView!!.compactRecordStatsView.currentItem + 1 //increment page
            if (nextPage == recordStatsView!!.compactRecordStatsView.adapter!!.count) {
                nextPage = 0
            }
            recordStatsView?.compactRecordStatsView?.setCurrentItem(nextPage, true) //set pages
            val msg = handler.obtainMessage(PAGER_MSG)
            handler.sendMessageDelayed(msg, PAGER_TIME_TO_FLIP)
        }
    }

    // The add dialog lists only types not yet shown. Showing it requires the context to be a
    // HostActivity.
    private fun showAddStatDialog(statView: RecordStatView) {
        val statTypeDialog = StatTypeDialog()
        statTypeDialog.setItems(buildAvailableStatsList())
        statTypeDialog.setInitialStat(statView)
        statTypeDialog.setListener(MyStatAddListener())
        statTypeDialog.setTitle(R.string.addStat)
        this.statTypeDialog = statTypeDialog
        statTypeDialog.show((context as HostActivity?)!!.supportFragmentManager)
    }

    // The switch dialog lets the user pick any offered type; if the pick is already shown,
    // updateStats swaps the two.
    private fun showStatSwitchDialog(statView: RecordStatView) {
        val statTypeDialog = StatTypeDialog()
        statTypeDialog.setSelectableTypes(allOfferedStatTypes())
        statTypeDialog.setInitialStat(statView)
        statTypeDialog.setListener(MyStatSwitchListener())
        this.statTypeDialog = statTypeDialog
        statTypeDialog.show((context as HostActivity?)!!.supportFragmentManager)
    }

    private fun showCustomizeStatDialog(statView: RecordStatView) {
        val customizeStatDialog = CustomizeStatDialog()
        customizeStatDialog.setStatView(statView)
        // Add is offered while fewer items are shown than types offered, and remove only while
        // more than one item remains.
        customizeStatDialog.showAddOption(statItems.size < allOfferedStatTypes().size)
        customizeStatDialog.showDeleteOption(statItems.size > 1) // always want at-least 1 stat
        customizeStatDialog.setListener(MyStatDialogListener())
        customizeStatDialog.show((context as HostActivity?)!!.supportFragmentManager)
    }

    // Counts a glance only while recording: the map when compact, the form coaching page when
    // expanded on it, and workout stats for any other expanded page.
    fun trackScreenGlance() {
        if(recordTimer.isRecordingWorkout()) {
            if (isShowingFullStats) {
                if (isShowingFormCoachingStats)
                    screenGlanceCountStorage.addFormCoachingGlance()
                 else screenGlanceCountStorage.addWorkoutStatsGlance()
            } else screenGlanceCountStorage.addMapGlance()
        }
    }

    // Throws if the view is expanded while recordStatsView is null; in practice isShowingFullStats
    // is already false when the view is null.
    val isShowingFormCoachingStats: Boolean
        get() = isShowingFullStats && recordStatsView!!.isShowingFormCoachingStatPage
    val isShowingFullStats: Boolean
        get() {
            return if(recordStatsView != null) recordStatsView!!.isExpanded else false
        }

    // New items take the current expanded state so they render in the right size before any later
    // toggle.
    private fun buildItemsList(statTypes: List<StatType>): List<RecordStatItem> {
        val items = ArrayList<RecordStatItem>()
        for (statType in statTypes) {
            val newItem = getRecordStatItem(statType)
            newItem.setExpanded(recordStatsView?.isExpanded ?: false)
            items.add(newItem)
        }
        return items
    }

    // The second init argument turns on sensor sourcing. Distance and velocity use it when an
    // Atlas is active and the activity is not location-aware, cadence uses it whenever an Atlas is
    // active, and heart rate uses it when a heart-rate sensor is active.
    private fun getRecordStatItem(statType: StatType): RecordStatItem {
        return when (statType) {
            StatType.DISTANCE-> {
                val distanceItem= distanceStatItemProvider.get()
                distanceItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware)
                distanceItem
            }
            StatType.DURATION->{
                val durationItem = durationStatItemProvider.get()
                durationItem.init(StatType.DURATION, false)
                durationItem
            }
            StatType.TOTAL_STEPS->{
                val stepsItem = stepsStatItemProvider.get()
                stepsItem.init(statType, false)
                stepsItem
            }
            StatType.CALORIES->{
                val calorieItem = caloriesStatItemProvider.get()
                calorieItem.init(StatType.CALORIES, false)
                calorieItem
            }
            StatType.STRIDE_LENGTH_CUR-> {
                val strideLengthItem = strideLengthStatItemProvider.get()
                strideLengthItem.init(statType, false)
                strideLengthItem
            }
            StatType.STRIDE_LENGTH_AVG-> {
                val strideLengthItem = strideLengthStatItemProvider.get()
                strideLengthItem.init(statType, false)
                strideLengthItem
            }
            StatType.VELOCITY_AVG->{
                val velocityItem = velocityStatItemProvider.get()
                velocityItem.init(StatType.VELOCITY_AVG, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityItem
            }
            StatType.VELOCITY_CUR->{
                val velocityItem = velocityStatItemProvider.get()
                velocityItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityItem
            }
            StatType.VELOCITY_MAX->{
                val velocityItem = velocityStatItemProvider.get()
                velocityItem.init(statType, atlasSensorActive && !activityType!!.isLocationAware, activityType)
                velocityItem
            }
            StatType.CADENCE_CUR-> {
                val cadenceItem = cadenceStatItemProvider.get()
                cadenceItem.init(statType, atlasSensorActive, activityType)
                cadenceItem
            }
            StatType.CADENCE_AVG-> {
                val cadenceItem = cadenceStatItemProvider.get()
                cadenceItem.init(statType, atlasSensorActive, activityType)
                cadenceItem
            }
            StatType.INTENSITY -> {
                val intensityItem = intensityStatItemProvider.get()
                intensityItem.init(statType, false)
                intensityItem
            }
            StatType.HEARTRATE_CUR -> {
                val heartRateItem = heartRateStatItemProvider.get()
                heartRateItem.init(statType, heartRateSensorActive)
                heartRateItem
            }
            StatType.HEARTRATE_AVG ->{
                val heartRateItem = heartRateStatItemProvider.get()
                heartRateItem.init(statType, heartRateSensorActive)
                heartRateItem
            }
            StatType.HEARTRATE_MAX -> {
                val heartRateItem = heartRateStatItemProvider.get()
                heartRateItem.init(statType, heartRateSensorActive)
                heartRateItem
            }
        }
    }

    // The item is inserted at the slot's own position, which shifts later items right, and the new
    // order is saved before the view is rebuilt.
    private fun addStat(index: Int, type: StatType) {
        val item = getRecordStatItem(type)
        statItems.add(index, item)
        updateCustomUserStat()
        setStatItems()
    }

    // Swaps when the chosen type is already shown. Example: [A, B, C, D] with slot 0 switched to C
    // removes A to give [B, C, D], finds C at 1, puts A there and C at 0, giving [C, B, A, D].
    // Otherwise the old item is stopped and a new one takes its slot.
    private fun updateStats(index: Int, newType: StatType) {
        val removedStat = statItems.removeAt(index)

        // Check to see if the new stat is already in the list
        var existingIndex = -1
        for (i in statItems.indices) {
            if (statItems[i].statType!!.id == newType.id) {
                existingIndex = i
            }
        }

        if (existingIndex >= 0) {
            // Swap the existing stat to the removed index
            val stat2 = statItems.removeAt(existingIndex)
            statItems.add(existingIndex, removedStat)
            statItems.add(index, stat2)
        } else {
            // Stat isn't present, so create new one
            removedStat.stop()
            val newItem = getRecordStatItem(newType)
            statItems.add(index, newItem)
        }

        updateCustomUserStat()
        setStatItems()
    }

    // The position comes from the dialog. The removed item is stopped so it stops receiving data,
    // then the shortened list is saved.
    private fun removeStat(position: Int) {
        val removedItem = statItems.removeAt(position)

        // Make sure we clean up the Item before removing it
        removedItem.stop()
        updateCustomUserStat()
        setStatItems()
    }

    /**
     * @param isExpanded whether the map/stat view is expanded or not
     * Toggle the map/stat view between expanded/compact modes.
     */
    fun updateStatViews(isExpanded: Boolean) {
        // early exit if no state change
        if (isExpanded == recordStatsView?.isExpanded) {
            // A repeat call with the same state is ignored only when the collapse button already
            // has the matching visibility. Without a collapse button it always proceeds.
            collapseButton?.let { collapseView ->
                if (collapseView.visibility == getVisibilityForCollapseButton(isExpanded)) {
                    return
                }
            }
        }

        // a locked stats view stays expanded
        val willAutoCollapse = isExpanded || recordStatsView?.isLocked == true

        // The change is announced asynchronously and only while a scope exists; listeners receive
        // the target expanded state.
        recordStatsScope?.launch {
            recordEmitter.updateStatsViewChangeStarted(willAutoCollapse)
        }

        // The expand button is disabled during the change. Collapsing re-enables it at once, and
        // expanding re-enables it 600 ms later through the handler.
        recordStatsView?.expandButton?.isEnabled = false
        collapseButton?.visibility = getVisibilityForCollapseButton(willAutoCollapse)
        recordStatsView?.isExpanded = willAutoCollapse
        for (item in statItems) {
            item.setExpanded(willAutoCollapse)
        }
        // update map padding
        updateMapPadding()

        // do not save the expanded state while the stats view is locked
        if (recordStatsView == null || !recordStatsView!!.isLocked) {
            // Persisted under statsExpanded, the key MyStatStatePrefTask reads back on the next
            // init.
            val editor = prefs?.edit()
            editor?.putBoolean("statsExpanded", willAutoCollapse)
            editor?.apply()
        }

        if (!willAutoCollapse) {
            recordStatsView?.expandButton?.isEnabled = true
        } else {
            setCoachingTipAnalyticsState()
            sendStatsViewChangedMessage(willAutoCollapse)
        }
    }

    // On the form coaching page, a visible tip records "viewed". Without a tip it records
    // "ineligible", but only when no state has been stored yet, so an earlier "viewed" is not
    // overwritten.
    private fun setCoachingTipAnalyticsState() {
        if (isShowingFormCoachingStats) {
            if (getFormCoachingStatView()!!.hasCoachingTip()) {
                coachingInsightStorage.setAnalyticsState("viewed")
            } else {
                val currentAnalyticsState = coachingInsightStorage.getAnalyticsState()
                if (currentAnalyticsState.isEmpty()) {
                    coachingInsightStorage.setAnalyticsState("ineligible")
                }
            }
        }
    }

    /**
     * Sets the expand/collapse button's enabled state after a short delay, so that
     * the button does not stay disabled after the stats view has changed.
     */
    private fun sendStatsViewChangedMessage(isExpanded: Boolean) {
        // Removing any pending message first means only the latest change re-enables the button.
        // The boolean travels in obj and is read back by MyMsgHandler.
        handler.removeMessages(DISABLE_TOGGLE_BUTTON_MSG)
        val msg = Message.obtain()
        msg.what = DISABLE_TOGGLE_BUTTON_MSG
        msg.obj = isExpanded
        handler.sendMessageDelayed(msg, 600)
    }

    // Posting to the compact view defers the work to the UI thread's queue. The top padding
    // applies only in the expanded state, and the update is skipped when no scope exists.
    private fun updateMapPadding() {
        recordStatsView?.compactRecordStatsView?.post {
            val paddingLeft = context.resources.getDimensionPixelOffset(R.dimen.map_padding_left)
            val paddingTopExpanded = context.resources.getDimensionPixelOffset(R.dimen.map_padding_normal)
            recordStatsScope?.launch {
                mapDataEmitter.updatePadding(RectInfo(
                        left =  paddingLeft,
                        top = if (isShowingFullStats) paddingTopExpanded else 0,
                        right = paddingLeft,
                        bottom = 0))
            }
        }
    }

    // A newly created page is told whether a workout is being recorded, and each page change
    // counts as a screen glance.
    inner class MyStatsPageListener : RecordStatsView.StatPageListener, RecordStatsView.StatsPageChangedListener {
        override fun onPageCreated(statPage: StatPage) {
            statPage.onCreate(recordTimer.isRecordingWorkout())
        }

        override fun onPageChanged() {
            trackScreenGlance()
        }
    }

    inner class StatsPageChangedListener : RecordStatsView.StatsPageChangedListener {
        override fun onPageChanged() {
        }
    }

    // Returning false leaves the touch to the pager, so swiping still works while auto-flip is
    // turned off.
    inner class PagerTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // if the pager is flipped by touch, turn off the timer
            if (event.action == MotionEvent.ACTION_MOVE) {
                pageFlipEnabled = false
            }
            return false
        }
    }

    // Runs on the main looper, so flipPager and the button update touch views on the UI thread.
    // Messages that arrive after the controller has been collected are dropped.
    class MyMsgHandler(stats: RecordStatsController)
        : Handler(Looper.getMainLooper()) {

        private val parent: WeakReference<RecordStatsController> = WeakReference(stats)

        override fun handleMessage(msg: Message) {
            val parent = parent.get()
            if (parent != null) {
                when (msg.what) {
                    PAGER_MSG -> parent.flipPager()
                    // obj is the Boolean set in sendStatsViewChangedMessage; any other payload
                    // type would fail the cast.
                    DISABLE_TOGGLE_BUTTON_MSG ->
                        parent.recordStatsView?.expandButton?.isEnabled = msg.obj as Boolean
                    else -> {
                    }
                }
            }
        }
    }

    // Opens the recordStats preferences in doWork and applies them in onSuccess. onSuccess needs
    // statsActionCallback to be set, because it is dereferenced with !!.
    inner class MyStatStatePrefTask : CoroutineTask<Void, SharedPreferences?>(dispatcherProvider) {
        @Throws(Exception::class)
        override suspend fun doWork(params: Void?): SharedPreferences {
            // Preferences
            return context.getSharedPreferences("recordStats", Context.MODE_PRIVATE)
        }

        /**
         * Defaults to compact when nothing has been saved, and reports the restored state to the
         * host as if the switch had been clicked.
         */
        override fun onSuccess(sharedPreferences: SharedPreferences?) {
            prefs = sharedPreferences

            // Update map and stat view
            val isExpanded = prefs!!.getBoolean("statsExpanded", false)
            updateStatViews(isExpanded)
            statsActionCallback!!.onSwitchViewClicked(isExpanded)
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordStatsController::class.java, "MyStatStatePrefTask Error", e)
            clear()
        }
    }

    // Collapsing tells the host first, then updates the view; the collapse button only ever
    // collapses.
    inner class MyCollapseClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            statsActionCallback?.onSwitchViewClicked(false)
            updateStatViews(false)
        }
    }

    // A long press on a filled slot opens the customize dialog, and one on an empty slot goes
    // straight to the add dialog.
    inner class MyStatListener : RecordStatView.RecordStatListener {
        override fun onClick() {}
        override fun onLongClick(statView: RecordStatView) {
            val item = statView.item
            if (item != null) {
                showCustomizeStatDialog(statView)
            } else {
                showAddStatDialog(statView)
            }
        }
    }

    // Routes each customize choice: add and change open the type dialogs, and remove deletes the
    // item at the given position.
    inner class MyStatDialogListener : CustomizeStatDialog.CustomizeStatDialogListener {
        override fun onAddClicked(statView: RecordStatView) {
            showAddStatDialog(statView)
        }

        override fun onChangeClicked(statView: RecordStatView) {
            showStatSwitchDialog(statView)
        }

        override fun onRemoveClicked(position: Int) {
            removeStat(position)
        }
    }

    // The pick is inserted at the pressed slot's position.
    inner class MyStatAddListener : StatTypeDialog.StatTypeDialogListener {
        override fun onResult(statView: RecordStatView, result: StatType) {
            addStat(statView.position, result)
        }
    }

    // The pick replaces or swaps with the pressed slot through updateStats.
    inner class MyStatSwitchListener : StatTypeDialog.StatTypeDialogListener {
        override fun onResult(statView: RecordStatView, result: StatType) {
            updateStats(statView.position, result)
        }
    }

    // Looks up saved gear by the connected Atlas serial number and makes it the selected gear when
    // found. The result is true if gear was set and false otherwise.
    inner class MyUpdateUserGearTask(private val detectedAtlasDevice: Device?) : CoroutineTask<Void, Boolean?>(dispatcherProvider) {

        @Throws(Exception::class)
        override suspend fun doWork(params: Void?): Boolean {
            val atlasGear = selectedGearManager.getUserGearForSerialNumber(detectedAtlasDevice!!.serialNumber)
            if (atlasGear != null) {
                selectedGearManager.setSelectedGearFromUserGear(atlasGear)
                return true
            } else {
                return false
            }
        }

        /**
         * Sensors and stats are refreshed whether or not gear was found, so the flags recomputed
         * from selectedGearManager drive the rebuild.
         */
        override fun onSuccess(updatedSelectedGear: Boolean?) {
            updateSensors()
            refreshStats()
            clear()
        }

        override fun onError(e: Exception) {
            MmfLogger.error(RecordStatsController::class.java, "MyUpdateUserGearTask Error", e)
            clear()
        }
    }

    companion object {

        /**
         * Message codes for MyMsgHandler. PAGER_MSG is also the literal 1 checked in unregister.
         */
        private const val PAGER_MSG = 1
        private const val DISABLE_TOGGLE_BUTTON_MSG = 2
        /**
         * Interval between automatic page flips and the delay before the first flip after
         * resetPager.
         */
        private const val PAGER_TIME_TO_FLIP: Long = 15000 // 15 seconds

        /**
         *
         * This is the key that returns a string of "StatType" id's separated by commas.
         * Its purpose is the save the users custom Stat views after changing activity types.
         * If this key is empty, no custom states have been saved.
         */
        private const val RECORDWORKOUT_USERSTATS = "RecordWorkout_userStats"
    }
}
