/*
 * Receives data items and messages from a paired wearable through the Wearable data layer, turns
 * them into workout models and forwards them to one registered WearEventListener. Data items are
 * dispatched by their URI path, and each path fills a matching model from its DataMap. Messages
 * carry UTF-8 strings that either switch the user's unit preference or report a recording state.
 * All shared state lives in the companion object: the listener and managers are set from outside
 * (the application sets both managers at startup), and one model instance per kind is reused for
 * every event. When no listener is set, incoming values are still read and stored but nothing is
 * notified.
 */
package com.velvadex.android.remote

import android.app.Service
import android.content.Intent
import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.velvadex.android.listener.WearEventListener
import com.velvadex.android.manager.ActivityTypeManager2
import com.velvadex.android.manager.UserManager2
import com.velvadex.android.manager.ValueFormatter
import com.velvadex.android.model.data.CaloriesData
import com.velvadex.android.model.data.DistanceData
import com.velvadex.android.model.data.DurationData
import com.velvadex.android.model.data.HrZoneData
import com.velvadex.android.model.data.PaceData
import com.velvadex.android.model.data.SummaryData
import kotlin.text.Charsets

class WearListenerService : WearableListenerService() {

    companion object {
        private val TAG = WearListenerService::class.java.simpleName
        /**
         * Kept static so it outlives any single service instance the system creates; a null value
         * turns every notification below into a no-op through the safe calls.
         */
        private var eventListener: WearEventListener? = null
        private var userManager: UserManager2? = null
        private var activityTypeManager: ActivityTypeManager2? = null

        /**
         * Each model is a single shared instance that is overwritten field by field on every event
         * of its path, so a listener holding a reference sees its values change on the next event.
         */
        private val paceData = PaceData()
        private val distanceData = DistanceData()
        private val durationData = DurationData()
        private val caloriesData = CaloriesData()
        private val hrZoneData = HrZoneData()
        private val summaryData = SummaryData()

        fun setActivityTypeManager(activityTypeManager: ActivityTypeManager2?) {
            Companion.activityTypeManager = activityTypeManager
        }

        fun setUserManager(userManager: UserManager2?) {
            // Inside a companion function `this` is the companion object, so this writes the
            // static field just as the `Companion.` qualifier does in the other setters.
            this.userManager = userManager
        }

        fun setEventListener(eventListener: WearEventListener?) {
            Companion.eventListener = eventListener
        }
    }

    override fun onDataChanged(dataEvent: DataEventBuffer) {
        for (event in dataEvent) {
            // Only changed items are handled; deletions and any path not listed fall through
            // without effect.
            if (event.type == DataEvent.TYPE_CHANGED) {
                val item = event.dataItem
                val path = item.uri.path
                when (path) {
                    "/distance" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap
                        // DataMap getters for numbers return a zero default when the key is
                        // absent, so a missing value reaches the listener as 0.
                        val distance = dataMap.getFloat("distance")
                        distanceData.distance = distance
                        eventListener?.onDistance(distanceData)
                    }
                    "/duration" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap
                        val duration = dataMap.getLong("duration")
                        durationData.duration = duration
                        eventListener?.onDuration(durationData)
                    }
                    "/calories" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap
                        val calories = dataMap.getInt("calories")
                        caloriesData.calories = calories
                        eventListener?.onCalories(caloriesData)
                    }
                    "/hr_zone" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap
                        // Heart-rate values arrive as strings and are parsed with toFloat, which
                        // throws NumberFormatException for a non-numeric string.
                        val hrAvg = dataMap.getString("hr_avg").toFloat()
                        hrZoneData.hrAvg = hrAvg

                        val hrMax = dataMap.getString("hr_max").toFloat()
                        hrZoneData.hrMax = hrMax

                        // The zone is stored exactly as the sender formatted it, with no parsing.
                        val hrZone = dataMap.getString("hr_zone")
                        hrZoneData.zone = hrZone

                        eventListener?.onHrZone(hrZoneData)
                    }
                    "/pace" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap

                        val pace = dataMap.getFloat("pace")
                        paceData.pace = pace

                        val paceAvg = dataMap.getFloat("pace_avg")
                        paceData.paceAvg = paceAvg

                        val paceMax = dataMap.getFloat("pace_max")
                        paceData.paceMax = paceMax

                        eventListener?.onPace(paceData)
                    }
                    "/activity_type" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap
                        // The item is applied only when a manager is set and it returns a current
                        // activity; otherwise the whole item, including the listener call, is
                        // skipped.
                        val current = activityTypeManager?.currentActivityInfo()
                        if (current != null) {
                            val activityName = dataMap.getString("activity_name")
                            val activityId = dataMap.getString("activity_id")
                            val activitySpeed = dataMap.getBoolean("activity_speed")
                            val activityDistance = dataMap.getBoolean("activity_distance")
                            val activityWalk = dataMap.getBoolean("activity_walk")
                            val activityRun = dataMap.getBoolean("activity_run")
                            val activityBike = dataMap.getBoolean("activity_bike")

                            // The fields are written onto the object returned by
                            // currentActivityInfo, and that same object is what the listener
                            // receives.
                            current.name = activityName
                            current.setId(activityId)
                            current.speed = activitySpeed
                            current.distance = activityDistance
                            current.walk = activityWalk
                            current.run = activityRun
                            current.bike = activityBike

                            eventListener?.onActivityType(current)
                        }

                    }
                    "/summary" -> {
                        val dataMapItem = DataMapItem.fromDataItem(item)
                        val dataMap = dataMapItem.dataMap

                        // Unlike the live paths, which deliver raw numbers, the summary stores
                        // every value as a display string produced by ValueFormatter.
                        val duration = dataMap.getLong("duration")
                        summaryData.duration = ValueFormatter.formatDuration(duration)

                        val calories = dataMap.getInt("calories")
                        summaryData.calories = ValueFormatter.formatCalories(calories)

                        val distance = dataMap.getFloat("distance")
                        summaryData.distance = ValueFormatter.formatDistance(distance)

                        // The summary's pace and speed come from the average keys, not from the
                        // live values.
                        val pace = dataMap.getFloat("pace_avg")
                        summaryData.pace = ValueFormatter.formatPace(pace)

                        val speed = dataMap.getFloat("speed_avg")
                        summaryData.speed = ValueFormatter.formatSpeed(speed)

                        // Heart rates are read as ints here, while the /hr_zone path reads them as
                        // strings.
                        val hrAvg = dataMap.getInt("hr_avg")
                        summaryData.hrAvg = ValueFormatter.formatHeartRate(hrAvg)

                        val hrMax = dataMap.getInt("hr_max")
                        summaryData.hrMax = ValueFormatter.formatHeartRate(hrMax)

                        val steps = dataMap.getInt("steps")
                        summaryData.steps = ValueFormatter.formatSteps(steps)

                        // Cadence is doubled only when the current activity is a run or walk; for
                        // example 82 becomes 164, while for a bike ride, a missing manager or no
                        // current activity it stays 82.
                        var cadence = dataMap.getFloat("cadence")
                        val current = activityTypeManager?.currentActivityInfo()
                        if (current != null && (current.run || current.walk)) {
                            cadence *= 2
                        }
                        summaryData.cadence = ValueFormatter.formatCadence(cadence)

                        val dateTime = dataMap.getLong("date_time")
                        summaryData.dateTime = ValueFormatter.formatDateTime(dateTime)

                        // The title is passed through unformatted and may be null if the key is
                        // absent.
                        val title = dataMap.getString("title")
                        summaryData.title = (title)

                        eventListener?.onSummary(summaryData)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onMessageReceived(messageEvent: MessageEvent?) {
        // Returns early when the event or its path is null; any path other than the two below is
        // ignored.
        val event = messageEvent?.path ?: return
        when (event) {
            "/pref" -> {
                val message = String(messageEvent.data, Charsets.UTF_8)
                Log.d(TAG, "Units received: $message")
                // Only the exact string IMPERIAL selects imperial units; anything else, including
                // an empty payload, sets metric.
                when (message) {
                    "IMPERIAL" -> {
                        userManager?.metric = false
                    }
                    else -> {
                        userManager?.metric = true
                    }
                }
            }
            "/state" -> run {
                val message = String(messageEvent.data, Charsets.UTF_8)
                Log.d(TAG, "State received: $message")
                // Each recognised state calls its own listener method, and the recording-related
                // ones always pass true; unknown state strings are ignored.
                when (message) {
                    "NOT_LOGGED_IN" -> {
                        eventListener?.onNotLoggedIn()
                    }
                    "RECORDING" -> {
                        eventListener?.onRecording(true)
                    }
                    "RECORDING_PAUSED" -> {
                        eventListener?.onRecordingPaused(true)
                    }
                    "RECORDING_RESUMED" -> {
                        eventListener?.onRecordingResumed(true)
                    }
                    "SAVED" -> {
                        eventListener?.onSaved(true)
                    }
                    "NOT_RECORDING" -> {
                        eventListener?.onNotRecording(true)
                    }
                    "DISCARDED" -> {
                        eventListener?.onDiscarded(true)
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the incoming
        // intent is not used.
        return Service.START_STICKY
    }
}
