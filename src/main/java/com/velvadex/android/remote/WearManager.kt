/*
 * Mirrors the phone's workout recording to a connected watch through the Wearable Data Layer.
 * Event-bus handlers, registered by initManager and removed by disconnectService, react to stat
 * and record-state events. Live stats go out as urgent data items at fixed paths. State changes,
 * the logout notice and the unit preference go as messages to connectedNodeId. initManager must
 * run first so the handlers receive events and heart-rate zones get loaded, and sendHeartRate then
 * uses those zones to name the current zone. isFromWear is shared with outside callers so that a
 * state change which came from the watch is not sent back to it.
 */
package com.velvadex.android.remote

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.ActivityTypeChangedEvent
import com.velvadex.android.event.type.DistanceEvent
import com.velvadex.android.event.type.DurationEvent
import com.velvadex.android.event.type.HeartRateEvent
import com.velvadex.android.event.type.LogoutEvent
import com.velvadex.android.event.type.PaceSpeedEvent
import com.velvadex.android.event.type.RecordDiscardEvent
import com.velvadex.android.event.type.RecordPausedEvent
import com.velvadex.android.event.type.RecordResumedEvent
import com.velvadex.android.event.type.RecordSavedEvent
import com.velvadex.android.event.type.RecordStartedEvent
import com.velvadex.android.event.type.RecordStoppedEvent
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.squareup.otto.Subscribe
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton

private const val ACTIVITY_ID_KEY = "activity_id"
private const val TITLE_KEY = "title"
private const val ACTIVITY_NAME_KEY = "activity_name"
private const val DATE_TIME_KEY = "date_time"
private const val ACTIVITY_BIKE_KEY = "activity_bike"
private const val ACTIVITY_RUN_KEY = "activity_run"
private const val ACTIVITY_WALK_KEY = "activity_walk"
private const val DISTANCE_KEY = "distance"
private const val CALORIES_KEY = "calories"
private const val DURATION_KEY = "duration"
private const val PACE_KEY = "pace"
private const val PACE_AVG_KEY = "pace_avg"
private const val PACE_MAX_KEY = "pace_max"
private const val SPEED_AVG_KEY = "speed_avg"
private const val ACTIVITY_SPEED_KEY = "activity_speed"
private const val ACTIVITY_DISTANCE_KEY = "activity_distance"
private const val CADENCE_KEY = "cadence"
private const val STEPS_KEY = "steps"
private const val HR_ZONE_KEY = "hr_zone"
private const val HR_AVG_KEY = "hr_avg"
private const val HR_MAX_KEY = "hr_max"

private const val SUMMARY_PATH = "/summary"
private const val ACTIVITY_PATH = "/activity_type"
private const val STATE_PATH = "/state"
private const val CALORIES_PATH = "/calories"
private const val DISTANCE_PATH = "/distance"
private const val DURATION_PATH = "/duration"
private const val PACE_PATH = "/pace"
private const val HR_ZONE_PATH = "/hr_zone"
private const val PREF_PATH = "/pref"
private const val NOT_LOGGED_IN = "NOT_LOGGED_IN"
private const val RECORDING = "RECORDING"
private const val DISCARDED = "DISCARDED"
private const val SAVED = "SAVED"
private const val NOT_RECORDING = "NOT_RECORDING"
private const val RECORDING_PAUSED = "RECORDING_PAUSED"
private const val RECORDING_RESUMED = "RECORDING_RESUMED"

/**
 * One instance is shared app-wide, so its node id, flags, cached zones and activity type are seen
 * by every caller and handler.
 */
@Singleton
class WearManager @Inject constructor(@ForApplication private val context: BaseApplication,
                                      @ForApplication private val userManager: UserManager,
                                      @ForApplication private val heartRateZonesManager: HeartRateZonesManager,
                                      @ForApplication private val activityTypeManagerHelper: ActivityTypeManagerHelper,
                                      private val eventBus: EventBus,
                                      private val recordStatsStorage: RecordStatsStorage,
                                      private val recordSettingsStorage: RecordSettingsStorage,
                                      private val recordTimer: RecordTimer){

    /**
     * Target node for messages. While it is null, sendMessageToWear sends nothing, but data items
     * are still put because they do not use it.
     */
    var connectedNodeId: String? = null
    /**
     * Outside code sets this before it triggers a record-state change that came from the watch.
     * The next record-state handler then skips its message and clears the flag, so it covers one
     * event only. The logout handler neither reads nor clears it.
     */
    var isFromWear: Boolean = false
    /**
     * Holds the last state computed by sendAppState. The record-state handlers send their own
     * strings and do not update it.
     */
    private var state = "NOT_RECORDING"
    /**
     * Non-null while a zone fetch is pending or running. onFinally and disconnectService clear it
     * so initManager can start a new fetch.
     */
    private var fetchHrZonesTask: MyFetchHrZonesTask? = null
    /**
     * Created by initManager or getActivityType but only run by getActivityType. It is cleared
     * only by disconnectService.
     */
    private var fetchActivityTypeTypeTask: MyFetchActivityTypeTask? = null
    /**
     * Zones read by sendHeartRate. It stays null until initManager computes them or the fetch task
     * finishes, and while it is null the zone is sent as "-".
     */
    internal var heartRateZones: List<HeartRateZone>? = null
    private lateinit var messageClient: MessageClient
    private lateinit var dataClient: DataClient
    /**
     * Last known activity type, set by the fetch task or an ActivityTypeChangedEvent.
     * sendActivityType puts an empty item while it is null.
     */
    internal var activityType: ActivityType? = null
    private var isInitialized = false
    /**
     * Bus registration is tracked apart from isInitialized so that initManager and
     * disconnectService register and unregister at most once each.
     */
    private var isEventBusRegistered = false

    /**
     * Both clients are taken once from the application context and reused for every send.
     */
    init {
        messageClient = Wearable.getMessageClient(context)
        dataClient = Wearable.getDataClient(context)
    }

    /**
     * Each stat event triggers a resend of the related values read from storage or the timer; the
     * event object itself is ignored.
     */
    @Subscribe
    fun onSpeedEvent(event: PaceSpeedEvent) {
        sendSpeed()
    }

     @Subscribe
     fun onDistanceEvent(event: DistanceEvent) {
         sendDistance()
     }
     @Subscribe
    fun onDurationEvent(event: DurationEvent) {
        sendDuration()
    }

    @Subscribe
    fun onHeartRateEvent(event: HeartRateEvent) {
        sendHeartRate()
    }

    /**
     * Sends the start to the watch only when it did not come from there, then clears isFromWear.
     * The other record-state handlers below follow the same pattern, each with its own state
     * string.
     */
    @Subscribe
    fun onRecordStartedEvent(event: RecordStartedEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "RECORDING")
        isFromWear = false
    }

    @Subscribe
    fun onRecordPausedEvent(event: RecordPausedEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "RECORDING_PAUSED")
        isFromWear = false
    }

    @Subscribe
    fun onRecordStoppedEvent(event: RecordStoppedEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "NOT_RECORDING")
        isFromWear = false
    }

    @Subscribe
    fun onRecordResumedEvent(event: RecordResumedEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "RECORDING_RESUMED")
        isFromWear = false
    }

    @Subscribe
    fun onRecordSavedEvent(event: RecordSavedEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "SAVED")
        isFromWear = false
    }

    @Subscribe
    fun onRecordDiscardEvent(event: RecordDiscardEvent) {
        if(!isFromWear)
            sendMessageToWear("/state", "DISCARDED")
        isFromWear = false
    }

    /**
     * Ignores isFromWear, so a logout is sent whenever a node id is known.
     */
    @Subscribe
    fun onUserLogoutEvent(event: LogoutEvent) {
        sendMessageToWear("/state", "NOT_LOGGED_IN")
    }

    /**
     * Caches the new type first because sendActivityType reads the field, not the event.
     */
    @Subscribe
    fun onActivityTypeChangedEvent(event: ActivityTypeChangedEvent) {
        activityType = event.activityType
        sendActivityType()
    }

    /**
     * Does nothing until disconnectService resets isInitialized. With a signed-in user it starts
     * the remote zone fetch. Without one it fills the zones at once from the fixed value 180. The
     * activity task is only created here, so getActivityType must be called to run it.
     */
    fun initManager(){
        if(!isInitialized) {
            if(!isEventBusRegistered) {
                eventBus.register(this)
                isEventBusRegistered = true
            }
            if(fetchActivityTypeTypeTask == null)
                fetchActivityTypeTypeTask = MyFetchActivityTypeTask()
            if (userManager.currentUserRef != null) {
                if(fetchHrZonesTask == null) {
                    fetchHrZonesTask = MyFetchHrZonesTask().also { it.execute() }
                }
            } else {
                val zones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180)
                heartRateZones = zones.zones
            }
            isInitialized = true
        }
    }

    /**
     * Undoes initManager: it unregisters from the bus, cancels both tasks and clears isInitialized
     * so the next initManager starts fresh. Cached zones, the activity type and the node id are
     * kept.
     */
    fun disconnectService() {
        if(isEventBusRegistered){
            eventBus.unregister(this)
            isEventBusRegistered = false
        }
        if(fetchHrZonesTask != null){
            fetchHrZonesTask?.cancel()
            fetchHrZonesTask = null
        }
        if(fetchActivityTypeTypeTask != null){
            fetchActivityTypeTypeTask?.cancel()
            fetchActivityTypeTypeTask = null
        }
        isInitialized = false
    }

    /**
     * Performs a full resync for the watch. The paused branch is checked before the plain
     * recording branch because a paused workout also reports isRecordingWorkout. While recording,
     * stats are put before the state message is sent. For example, a signed-in user with a paused
     * workout gives duration, distance and speed items, then "RECORDING_PAUSED".
     */
    fun sendAppState() {
        if (!userManager.hasCurrentUser())
            state = "NOT_LOGGED_IN"
        else if (recordTimer.isRecordingWorkout && recordTimer.isPaused) {
            sendDuration()
            sendDistance()
            sendSpeed()
            state = "RECORDING_PAUSED"
        } else if (recordTimer.isRecordingWorkout) {
            sendDuration()
            sendDistance()
            sendSpeed()
            state = "RECORDING"
        } else if (!recordTimer.isRecordingWorkout) {
            state = "NOT_RECORDING"
        }
        sendMessageToWear("/state", state)
    }

    /**
     * Puts a one-off summary item under /summary. Each missing field falls back to 0, or to an
     * empty string for the title, and a null workoutInfo still puts an empty map.
     */
    fun sendWorkoutStats(pendingWorkout: PendingWorkout) {
        val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create("/summary")

        with(dataMapRequest.dataMap){
            pendingWorkout.workoutInfo?.let {
                putLong("duration", (it.timeTaken?: 0).toLong())
                putInt("calories", it.caloriesBurned?: 0)
                putFloat("distance", (it.distanceMeters?: 0.0).toFloat())
                putFloat("pace_avg", it.avgPace?: 0F)
                putFloat("speed_avg", it.avgSpeed?: 0F)
                putInt("hr_avg", it.avgHr?: 0)
                putInt("hr_max", it.maxHr?: 0)
                putInt("steps", it.stepsNumber?: 0)
                putFloat("cadence", it.avgCadence?: 0F)
                putLong("date_time", it.startDateTime?.time?: 0L)
                putString("title", it.name?: "")
            }
        }

        val putDataRequest = dataMapRequest.asPutDataRequest()
        // Urgent requests are delivered right away instead of being batched by the Data Layer.
        // Every put in this class does the same.
        putDataRequest.setUrgent()

        dataClient.putDataItem(putDataRequest).addOnFailureListener(WearManagerWorkoutStatsFailureListener)
    }

    /**
     * Sends the name of the measurement-system enum as the /pref message. Nothing is sent when no
     * user is signed in.
     */
    fun sendUserUnits() {
        if (userManager.hasCurrentUser()) {
            val user = userManager.currentUser
            sendMessageToWear("/pref",  user.displayMeasurementSystem.name)
        }
    }

    /**
     * Runs the activity-type task only while its status is PENDING. A task that has already run is
     * not repeated until disconnectService discards it and a new one is created.
     */
    fun getActivityType() {
        if(fetchActivityTypeTypeTask == null)
            fetchActivityTypeTypeTask = MyFetchActivityTypeTask()
        if (fetchActivityTypeTypeTask?.status == ExecutorTask.Status.PENDING) {
            fetchActivityTypeTypeTask?.execute()
            MmfLogger.debug(WearManager::class.java, "Executing activity task")
        }
    }

    /**
     * Describes the activity type so the watch can choose what to show. activity_speed is true for
     * bikes or when the speed override setting is on, and activity_distance follows
     * isLocationAware.
     */
    private fun sendActivityType() {
        val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create("/activity_type")
        with(dataMapRequest.dataMap) {
            activityType?.let {
                putString("activity_id", it.ref.id)
                putString("activity_name", activityTypeManagerHelper.getNameLocale(it))
                putBoolean("activity_speed",
                        activityTypeManagerHelper.isBike(it) || recordSettingsStorage.isSpeedOverride()
                )
                putBoolean("activity_distance", it.isLocationAware)
                putBoolean("activity_walk",
                        activityTypeManagerHelper.isWalk(it))
                putBoolean("activity_run",
                        activityTypeManagerHelper.isRun(it))
                putBoolean("activity_bike",
                        activityTypeManagerHelper.isBike(it))
            }
        }
        val putDataRequest = dataMapRequest.asPutDataRequest()
        putDataRequest.setUrgent()

        dataClient.putDataItem(putDataRequest).addOnFailureListener(WearManagerActivityTypeFailureListener)
    }

    /**
     * Fire-and-forget: the string is encoded with the default UTF-8 charset and sent to
     * connectedNodeId, and the outcome is only logged. With no node id the call does nothing.
     */
    private fun sendMessageToWear(path: String, number: String) {
        connectedNodeId?.let {
            val sendMessageTask = messageClient.sendMessage(
                    it,
                    path,
                    number.toByteArray())

            sendMessageTask.addOnSuccessListener { sendMessageResult ->
                MmfLogger.debug(WearManager::class.java, "Message sent successfully: $number")
            }
            sendMessageTask.addOnFailureListener { exception ->
                MmfLogger.debug(WearManager::class.java, "Failed to send message: $number")
            }
        }
    }

    /**
     * The three pace keys carry the storage's average, current and maximum speed values.
     */
    private fun sendSpeed() {
        val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create("/pace")
        dataMapRequest.dataMap.putFloat("pace_avg", recordStatsStorage.avgSpeedMetersPerSec)
        dataMapRequest.dataMap.putFloat("pace", recordStatsStorage.curSpeedMetersPerSec)
        dataMapRequest.dataMap.putFloat("pace_max", recordStatsStorage.maxSpeedMetersPerSec)

        val putDataRequest = dataMapRequest.asPutDataRequest()
        putDataRequest.setUrgent()

        dataClient.putDataItem(putDataRequest).addOnFailureListener(WearManagerPaceFailureListener)
    }

    private fun sendDistance() {
        val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create("/distance")
        dataMapRequest.dataMap.putFloat("distance", recordStatsStorage.totalDistanceMeters)
        val putDataRequest = dataMapRequest.asPutDataRequest()
        putDataRequest.setUrgent()
        dataClient.putDataItem(putDataRequest).addOnFailureListener(WearManagerDistanceFailureListener)
    }

    /**
     * Duration and calories go as two separate items under their own paths, each with its own
     * failure listener. Duration is whole seconds by integer division, so 65999 ms becomes 65.
     */
    private fun sendDuration() {
        val dataMapRequestDuration: PutDataMapRequest = PutDataMapRequest.create("/duration")
        val dataMapRequestCalories: PutDataMapRequest = PutDataMapRequest.create("/calories")
        dataMapRequestDuration.dataMap.putLong("duration", recordTimer.totalMsec/1000)
        dataMapRequestCalories.dataMap.putInt("calories", recordStatsStorage.totalCalories)

        val putDataRequestDuration:PutDataRequest = dataMapRequestDuration.asPutDataRequest()
        val putDataRequestCalories: PutDataRequest = dataMapRequestCalories.asPutDataRequest()
        putDataRequestDuration.setUrgent()
        putDataRequestCalories.setUrgent()

        val taskDuration: Task<DataItem> = dataClient.putDataItem(putDataRequestDuration)
        val taskCalories: Task<DataItem> = dataClient.putDataItem(putDataRequestCalories)

        taskDuration.addOnFailureListener(WearManagerDurationFailureListener)
        taskCalories.addOnFailureListener(WearManagerCaloriesFailureListener)
    }

    /**
     * Average and maximum go as the stored strings. The zone name comes from the initial reading,
     * which is parsed through Double, so "142.0" becomes 142.
     */
    private fun sendHeartRate() {
        val dataMapRequest: PutDataMapRequest = PutDataMapRequest.create("/hr_zone")
        dataMapRequest.dataMap.putString("hr_avg", recordStatsStorage.heartRateAvg)
        dataMapRequest.dataMap.putString("hr_max", recordStatsStorage.heartRateMax)

        val heartRateInit: String = recordStatsStorage.heartRateInit.trim()
        val hr = heartRateInit.toDouble().toInt()

        var zoneName = "-"
        // Zones are inclusive at both ends and the loop does not stop at the first match, so the
        // last matching zone wins. With zones 120..142 and 142..160, a reading of 142 maps to the
        // second. No match, or no zones, leaves "-".
        heartRateZones?.let {
            for (zone in it) {
                val hrZoneStart = zone.start
                val hrZoneEnd = zone.end
                if (hr in hrZoneStart..hrZoneEnd) {
                    zoneName = zone.name
                }
            }
        }

        dataMapRequest.dataMap.putString("hr_zone", zoneName)

        val putDataRequest = dataMapRequest.asPutDataRequest()
        putDataRequest.setUrgent()

        dataClient.putDataItem(putDataRequest).addOnFailureListener(WearManagerHeartRateFailureListener)
    }

    /**
     * Fetches the signed-in user's heart-rate zones and stores them on the manager when done.
     */
    private inner class MyFetchHrZonesTask : ExecutorTask<Void, Void, UaException>() {
        private var hrZones: HeartRateZones? = null

        /**
         * Returns the UaException instead of throwing it, so onPostExecute can choose the
         * fallback. Only the first list entry is used, and an empty list leaves hrZones null.
         */
        override fun onExecute(vararg params: Void): UaException? {
            try {
                val currentUser = userManager.currentUser
                if (currentUser.id != null) {
                    val userRef = userManager.currentUserRef
                    val userId = userRef.id
                    val heartRateZonesListRef = HeartRateZonesListRef.getBuilder().setUserId(userId).build()
                    val hrZonesList = heartRateZonesManager.fetchHeartRateZonesList(heartRateZonesListRef)

                    if (hrZonesList != null && !hrZonesList.isEmpty()) {
                        hrZones = hrZonesList[0]
                    }
                } else {
                    // A user without an id gets zones computed from the fixed value 180 instead of
                    // a fetch.
                    hrZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180)
                }
            } catch (uaException: UaException) {
                return uaException
            }

            return null
        }

        /**
         * Any error or missing zones falls back to the computed zones, so heartRateZones is
         * non-null either way. The error is logged even when the exception itself is null.
         */
        override fun onPostExecute(uaException: UaException?) {
            if (uaException != null || hrZones == null) {
                this@WearManager.heartRateZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(180).zones
                MmfLogger.error(WearManager::class.java, "Error Fetching HeartRate Zones", uaException)
            } else {
                this@WearManager.heartRateZones = hrZones!!.zones
            }
        }
        /**
         * Clears the manager's reference so a later initManager can start a new fetch.
         */
        override fun onFinally() {
            fetchHrZonesTask = null
        }
    }

    /**
     * Reads the selected record activity type. If one is found, it is cached and sent to the
     * watch; a null result is only logged.
     */
    private inner class MyFetchActivityTypeTask : ExecutorTask<Void, Void, ActivityType>() {

        override fun onExecute(vararg params: Void): ActivityType? {
            return activityTypeManagerHelper.selectedRecordActivityType
        }

        override fun onPostExecute(activityType: ActivityType?) {
            if(activityType != null) {
                this@WearManager.activityType = activityType
                sendActivityType()
            } else {
                MmfLogger.error(WearManager::class.java, "Error Fetching Activity type")
            }
        }
    }

}
