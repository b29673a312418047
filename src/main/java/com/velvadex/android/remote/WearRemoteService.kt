/*
 * Runs on the phone and handles traffic from a paired Wear device. Each incoming message is sent
 * to a handler chosen by its path. Those handlers either drive the phone's workout through
 * RemoteManager or reply through WearManager. Changed data items at the heart rate path become
 * WearHeartRateEvent posts on the event bus. Work on actions and heart rate goes through
 * uiHandler, and the service's event bus registration lasts from onCreate to onDestroy.
 */
package com.velvadex.android.remote

import android.content.Intent
import android.os.Handler
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.event.EventBus
import com.velvadex.android.event.type.ActivityTypeChangedEvent
import com.velvadex.android.event.type.WearHeartRateEvent
import com.velvadex.android.sensor.HwSensorEnum
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * These strings are compared against the decoded message payload, while the path constants below
 * choose which handler does the comparing.
 */
private const val PREF_UNITS = "UNITS"
private const val GET_ACTIVITY_TYPE = "GET_ACTIVITY_TYPE"
private const val ACTION_UNREGISTER = "UNREGISTER_LISTENER"
private const val ACTION_START = "START"
private const val ACTION_RESUME = "RESUME"
private const val ACTION_PAUSE = "PAUSE"
private const val ACTION_FINISH = "FINISH"
private const val ACTION_SAVE = "SAVE"
private const val ACTION_DISCARD = "DISCARD"
private const val ACTION_APP_STATE = "GET_APP_STATE"
private const val ACTION_WORKOUT_STATS = "GET_WORKOUT_STATS"

private const val HR_PERMISSION_PATH = "/hr_permission"
private const val ACTIVITY_PATH = "/activity"
private const val ACTIVITY_CHANGED_PATH = "/activity_type"
private const val PREF_PATH = "/pref"
private const val ACTION_PATH = "/action"

/**
 * The heart rate arrives as a data item at this path rather than as a message, and its value is
 * stored as a float under HEART_RATE_KEY.
 */
private const val HEART_RATE_PATH = "/heart_rate"
private const val HEART_RATE_KEY = "heart_rate"


@AndroidEntryPoint(WearableListenerService::class)
class WearRemoteService : Hilt_WearRemoteService() {
    @Inject
    lateinit var remoteManager: RemoteManager
    @Inject
    lateinit var wearManager: WearManager
    @Inject
    @ForApplication
    lateinit var activityTypeManager: ActivityTypeManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, so posted
     * blocks run on that thread.
     */
    private val uiHandler = Handler()

    /**
     * Every time the service is created, init and then onConfigured are called on the remote
     * manager.
     */
    override fun onCreate() {
        super.onCreate()
        eventBus.register(this)
        remoteManager.init()
        remoteManager.onConfigured()
        MmfLogger.debug(WearRemoteService::class.java, "Wear service started on phone")
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // The sender is recorded before dispatch, so any reply sent while handling this message
        // goes to the node that asked.
        wearManager.connectedNodeId = messageEvent?.sourceNodeId
        // Paths not listed here are dropped without a reply, and each payload is decoded from
        // bytes with the platform default charset.
        when (messageEvent?.path) {
            HR_PERMISSION_PATH -> {
                trackHrAnalytics(String(messageEvent.data))
            }
            PREF_PATH -> {
                handlePrefs(String(messageEvent.data))
            }
            ACTIVITY_PATH -> {
                handleActivity(String(messageEvent.data))
            }
            ACTION_PATH -> {
                // Only actions are deferred to the handler thread, and initManager runs before
                // every action is handled.
                uiHandler.post {
                    wearManager.initManager()
                    handleAction(String(messageEvent.data))
                }
            }
            ACTIVITY_CHANGED_PATH -> {
                selectActivity(String(messageEvent.data))
            }
        }
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // Only TYPE_CHANGED events at the heart rate path are handled, so deleted items and other
        // paths are ignored.
        dataEvents.forEach { event ->
            if (event.type == DataEvent.TYPE_CHANGED) {
                val item = event.dataItem
                if (item.uri.path == HEART_RATE_PATH) {
                    processHeartRate(item)
                }
            }
        }
    }

    private fun processHeartRate(item: DataItem) {
        // The DataMap is pulled out here, before the post, so the queued block only holds the map
        // and never touches the data item itself.
        val dataMapItem = DataMapItem.fromDataItem(item)
        val map = dataMapItem.dataMap
        uiHandler.post {
            // If the map has no heart_rate entry, DataMap.getFloat returns 0f and that zero is
            // still posted as a reading.
            eventBus.post(WearHeartRateEvent(map.getFloat(HEART_RATE_KEY), HwSensorEnum.HEART_RATE))
        }
    }

    private fun selectActivity(data: String) {
        // The payload is used as an activity type id. The fetched type is stored as the selected
        // record type before ActivityTypeChangedEvent is posted asynchronously.
        val activityType = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder().setActivityTypeId(data).build())
        activityTypeManagerHelper.selectedRecordActivityType = activityType
        eventBus.postAsync(ActivityTypeChangedEvent(activityType))
    }

    private fun handleAction(data: String) {
        MmfLogger.debug(WearRemoteService::class.java, "Action received: $data")
        // Workout actions from start through discard set isFromWear before calling the remote
        // manager. Unregister, app state and stats requests leave it alone, and unknown strings do
        // nothing.
        when (data) {
            ACTION_START -> {
                wearManager.isFromWear = true
                remoteManager.remoteStartedWorkout()
            }
            ACTION_RESUME -> {
                wearManager.isFromWear = true
                remoteManager.remoteResumedWorkout()
            }
            ACTION_PAUSE -> {
                wearManager.isFromWear = true
                remoteManager.remotePausedWorkout()
            }
            ACTION_FINISH -> {
                wearManager.isFromWear = true
                remoteManager.remoteStoppedWorkout()
            }
            ACTION_SAVE -> {
                wearManager.isFromWear = true
                remoteManager.remoteSavedWorkout()
                // Stats for the pending workout go back to the watch right after the save call,
                // and again on demand for ACTION_WORKOUT_STATS.
                wearManager.sendWorkoutStats(remoteManager.pendingWorkout)
            }
            ACTION_DISCARD -> {
                wearManager.isFromWear = true
                remoteManager.remoteDiscardedWorkout()
            }
            ACTION_UNREGISTER -> {
                remoteManager.remoteDeviceDisconnected()
                wearManager.disconnectService()
                // Stopping the service leads to onDestroy, which unregisters it from the event
                // bus.
                stopSelf()
            }
            ACTION_APP_STATE -> wearManager.sendAppState()
            ACTION_WORKOUT_STATS -> wearManager.sendWorkoutStats(remoteManager.pendingWorkout)
            else -> return
        }
    }

    private fun handlePrefs(data: String) {
        when (data) {
            PREF_UNITS -> wearManager.sendUserUnits()
            else -> return
        }
    }

    private fun handleActivity(data: String) {
        when (data) {
            GET_ACTIVITY_TYPE -> wearManager.getActivityType()
        }
    }

    /**
     * Receiving this message marks the remote device as connected. The payload is recorded as the
     * heart_rate_permissions attribute, and the user is tagged with android_wear set to true.
     */
    private fun trackHrAnalytics(data: String) {
        remoteManager.remoteDeviceConnected()
        val attributes = AnalyticsManager.mapOf("heart_rate_permissions", data)
        analyticsManager.trackGenericEvent("android_wear_app_started", attributes)

        val map = AnalyticsManager.mapOf("android_wear", "true")
        analyticsManager.trackUserProperties(map)
    }

    /**
     * START_STICKY asks the system to recreate the service if it is killed. The intent may then be
     * null, and it is ignored here anyway.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }
}
