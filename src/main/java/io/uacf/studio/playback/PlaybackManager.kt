/*
 * Replays a recorded studio log, one event per line, as timed Android Messages handed to a
 * PlaybackCallback. playbackStudioLogFile parses each line into an EventInterface, may shift its
 * timestamp to the current clock, and computes a delay from the first event's timestamp scaled by
 * the speed setting. For each parsed event it sends a clock message, then a message chosen by
 * producerSource, then a line-index update, all with the same delay. workoutStartTime and
 * timestampAdjustment hold state across a playback; reset clears them and runs first on every
 * playback. The callback decides when messages are delivered and is polled for cancellation before
 * each line.
 */
package io.uacf.studio.playback

import android.os.Message

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.data.DeviceRscMeasurement
import io.uacf.studio.data.HeartRateDataEmitter
import io.uacf.studio.data.HeartRateDataMeasurement
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.Initiator
import io.uacf.studio.util.StudioLogger

import java.io.BufferedReader
import java.io.IOException

import javax.inject.Inject

class PlaybackManager @Inject constructor() {

    /**
     * Timestamp of the first parsed event of the current playback, taken after any adjustment;
     * every callback delay is measured from it.
     */
    var workoutStartTime: Long? = null
        private set

    /**
     * Offset added to every event timestamp when timeType is 1. It is computed once, from the
     * first event, and then reused so later events keep their recorded spacing.
     */
    private var timestampAdjustment: Long? = null

    @Inject
    lateinit var studioSystemCoordinator: StudioSystemCoordinator
    @Inject
    lateinit var heartRateDataEmitter: HeartRateDataEmitter

    /**
     * Reads the log to its end on the calling thread, skipping requestedLineIndex lines first. An
     * IOException ends playback and is only logged; a bad line is logged and skipped without
     * stopping playback.
     */
    fun playbackStudioLogFile(bufferedReader: BufferedReader, playbackCallback: PlaybackCallback, speedType: String, timeType: Int, requestedLineIndex: Int) {
        reset()

        var line: String?
        try {
            //Skip ahead to the requested playback line index if requested
            for(i in 0 until requestedLineIndex) {
                // A file shorter than requestedLineIndex ends the skip early; the next readLine
                // then returns null and nothing is played.
                if(null == bufferedReader.readLine()) {
                    break
                }
            }
            StudioLogger.i(PlaybackTask::class, "Starting Studio Log File Playback at line: $requestedLineIndex")
            StudioLogger.i(PlaybackTask::class, "Studio Playback Start Time Type: $timeType")

            line = bufferedReader.readLine()
            // A negative request gives an empty skip range, and the count starts at 0.
            var lineIndex = requestedLineIndex.coerceAtLeast(0)

            while(line != null) {
                // Checked before every line, so a cancel takes effect between lines; messages
                // already sent stay with the callback.
                if (playbackCallback.shouldCancelPlayback()) {
                    // cancelled
                    StudioLogger.d(PlaybackManager::class, "Playback complete.")
                    return
                }

                var eventInterface: EventInterface? = null
                // A line that fails to parse sends no messages and does not advance lineIndex.
                try {
                    eventInterface = EventInterface.buildEvent(line)
                } catch(exception: Exception) {
                    StudioLogger.e(PlaybackTask::class, "Error: unable to read playback input: $line", exception)
                }

                if(eventInterface != null) {
                    // Must run before workoutStartTime is set, so that the start time and every
                    // delay use the same shifted clock.
                    adjustEventTimestamp(eventInterface, timeType)

                    // Only the first parsed event sets the start, so its own delay is 0.
                    workoutStartTime = workoutStartTime ?: eventInterface.timestamp()

                    val callbackDelay = calculateCallbackMessageDelay(workoutStartTime, eventInterface.timestamp(), speedType)
                    parseAndSendClockEvent(eventInterface.timestamp(), callbackDelay, playbackCallback)

                    // IntervalProducer and any unlisted source send nothing beyond the clock and
                    // line-index messages. Each cast relies on the source string matching the
                    // event's class.
                    when (eventInterface.producerSource()) {
                        "BleHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "AppleHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "UAHeartRateProducer" -> parseAndSendHeartRateEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "GpsLocationProducer" -> parseAndSendLocationEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "IntervalProducer" -> {
                        }
                        "AtlasProducer" -> parseAndSendAtlasEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "PedometerProducer" -> parseAndSendPedometerEvent(eventInterface as DataEvent, callbackDelay, playbackCallback)
                        "ControlProducer" -> parseAndSendControlEvent(eventInterface as ControlEvent, callbackDelay, playbackCallback)
                    }

                    // Counts parsed events from the requested index, with the same delay as the
                    // event's other messages.
                    parseAndSendPlaybackLineUpdateEvent(lineIndex, callbackDelay, playbackCallback)
                    lineIndex++
                }

                line = bufferedReader.readLine()
            }
            StudioLogger.d(PlaybackManager::class, "Playback complete.")

        } catch (exception: IOException) {
            StudioLogger.e(PlaybackTask::class, "Unable to read Studio Playback file", exception)
        }
    }

    /**
     * Called at the start of each playback and by PlaybackTask on cancel, so a new run recomputes
     * both its start time and its offset.
     */
    fun reset() {
        workoutStartTime = null
        timestampAdjustment = null
    }

    /**
     * With timeType 1, a system time of 50000 and a first event at 10000 give an offset of 40000,
     * so a later event at 12000 becomes 52000. Any other timeType leaves timestamps as recorded.
     */
    fun adjustEventTimestamp(eventInterface: EventInterface, timeType: Int) {
        when (timeType) {
            // relative start time: shift events to the current system time
            1 -> {
                // The elvis operator binds more loosely than the minus, so the subtraction runs
                // only while no offset is cached.
                val timeDiff = timestampAdjustment ?: studioSystemCoordinator.systemTime() - eventInterface.timestamp()
                timestampAdjustment = timeDiff
                eventInterface.timestamp(eventInterface.timestamp() + timeDiff)
            }
        }
    }

    /**
     * Example: start 1000, event 6001, "2x" gives 5001 / 2 = 2500, since integer division
     * truncates. A null or unrecognised speed plays in real time.
     */
    fun calculateCallbackMessageDelay(workoutStartTime: Long?, eventTimestamp: Long?, speedType: String?): Long {
        // A null timestamp counts as 0, and abs keeps events stamped before the start
        // non-negative.
        var delay: Long = Math.abs((eventTimestamp ?: 0) - (workoutStartTime ?: 0))
        delay = when (speedType ?: "Real Time") {
            "2x" -> delay / 2
            "10x" -> delay / 10
            else -> delay
        }
        return delay
    }

    /**
     * Carries the event's adjusted timestamp as a Long.
     */
    private fun parseAndSendClockEvent(eventTimestamp: Long, callbackDelay: Long, playbackCallback: PlaybackManager.PlaybackCallback) {
        val message = createNewMessage()
        // system clock message
        message.what = 0
        message.obj = eventTimestamp
        playbackCallback.handlePlaybackMessage(message, callbackDelay)
    }

    fun parseAndSendHeartRateEvent(dataEvent: DataEvent, callbackDelay: Long, playbackCallback: PlaybackCallback) {
        // Sends nothing unless the event has a heart-rate value with a float.
        val bpmDataValue = dataEvent.getDataValue(Field.HEART_RATE, DataType.HEART_RATE)
        if (bpmDataValue != null) {
            val bpm = bpmDataValue.floatValue
            if (bpm != null) {
                val message = createNewMessage()
                // heart rate message
                message.what = 0x2000

                // A missing interval end time becomes 0, and so does missing energy below.
                val endTimestamp = dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue
                        ?: 0
                val energy = dataEvent.getDataValue(Field.ENERGY_EXPENDED, DataType.ENERGY_EXPENDED)?.floatValue
                        ?: 0f

                // The source value depends only on whether the producer is UAHeartRateProducer.
                val internalSource = if (dataEvent.producerSource() == "UAHeartRateProducer") {
                    349
                } else {
                    1
                }

                // bpm and energy are truncated toward zero by toInt and toLong.
                message.obj = HeartRateDataMeasurement(
                        bpm.toInt(),
                        endTimestamp,
                        energy.toLong(),
                        internalSource)


                playbackCallback.handlePlaybackMessage(message, callbackDelay)
            }
        }
    }

    fun parseAndSendLocationEvent(dataEvent: DataEvent, callbackDelay: Long, playbackCallback: PlaybackCallback) {
        val message = createNewMessage()
        // The GPS status is checked first, so an event holding both a status and a location sends
        // only the status.
        if (dataEvent.getDataPoint(StudioDataType.GPS_STATUS) != null) {
            val gpsStatus = dataEvent.getDataValue(StudioField.GPS_ENABLED, StudioDataType.GPS_STATUS)?.booleanValue
            // fix is true whenever a fixed-duration value exists, whatever that value is.
            val fix = dataEvent.getDataValue(StudioField.GPS_FIXED_DURATION, StudioDataType.GPS_STATUS) != null
            // GPS status message
            message.what = 0x1001
            message.obj = PlaybackGpsUpdate(gpsStatus, fix)
        } else if (dataEvent.getDataPoint(DataType.LOCATION) != null) {
            val locationDataPoint = dataEvent.getDataPoint(DataType.LOCATION)
            val latitude = locationDataPoint?.getValue(Field.LATITUDE)?.float64Value
            val longitude = locationDataPoint?.getValue(Field.LONGITUDE)?.float64Value
            val accuracy = locationDataPoint?.getValue(Field.HORIZONTAL_ACCURACY)?.floatValue
            val timestamp = dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue

            // Latitude and longitude are both required. Accuracy, time, bearing and altitude are
            // set only when present and otherwise keep MockLocation's defaults.
            if (latitude != null && longitude != null) {
                // location message
                message.what = 0x1000
                val location = MockLocation("studio-playback-gps")
                location.latitude = latitude
                location.longitude = longitude

                if (accuracy != null) {
                    location.accuracy = accuracy * 1.0f
                }

                if (timestamp != null) {
                    location.time = timestamp
                }

                val bearing = dataEvent.getDataValue(StudioField.BEARING, StudioDataType.STUDIO_LOCATION)?.floatValue
                if (bearing != null) {
                    location.bearing = bearing
                }

                val elevation = dataEvent.getDataValue(Field.ELEVATION, DataType.ELEVATION)?.floatValue
                if (elevation != null) {
                    location.altitude = elevation.toDouble()
                }
                message.obj = location
            }
        }

        // Reached from every branch, including when neither data point matched and what and obj
        // are left as obtained.
        playbackCallback.handlePlaybackMessage(message, callbackDelay)
    }

    /**
     * Any initiator other than SYSTEM maps to the user codes. A control other than these four is
     * only logged and sends nothing.
     */
    fun parseAndSendControlEvent(controlEvent: ControlEvent, callbackDelay: Long, playbackCallback: PlaybackManager.PlaybackCallback) {
        // 1 start, 4 stop, 2/5 pause (user/system), 3/6 resume (user/system)
        when (controlEvent.control) {
            Control.START -> playbackCallback.handleEmptyPlaybackMessage(1, callbackDelay)
            Control.STOP -> playbackCallback.handleEmptyPlaybackMessage(4, callbackDelay)
            Control.PAUSE -> {
                when (controlEvent.initiator) {
                    Initiator.SYSTEM -> playbackCallback.handleEmptyPlaybackMessage(5, callbackDelay)
                    else -> playbackCallback.handleEmptyPlaybackMessage(2, callbackDelay)
                }
            }
            Control.RESUME -> {
                when (controlEvent.initiator) {
                    Initiator.SYSTEM -> playbackCallback.handleEmptyPlaybackMessage(6, callbackDelay)
                    else -> playbackCallback.handleEmptyPlaybackMessage(3, callbackDelay)
                }
            }
            else -> StudioLogger.d(PlaybackManager::class, "Unhandled control ${controlEvent.control}")
        }
    }

    private fun parseAndSendAtlasEvent(dataEvent: DataEvent, callbackDelay: Long, playbackCallback: PlaybackCallback) {
        val message = createNewMessage()
        // RSC data message
        message.what = 0x3000

        // Each value that is absent from the event becomes 0 below.
        val distanceDataValue = dataEvent.getDataValue(Field.DISTANCE, DataType.DISTANCE)
        val cadenceDataValue = dataEvent.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)
        val angleDataValue = dataEvent.getDataValue(Field.ANGLE, DataType.FOOT_STRIKE_ANGLE)
        val contractTimeDataValue = dataEvent.getDataValue(Field.TIME, DataType.GROUND_CONTACT_TIME)
        val totalStridesDataValue = dataEvent.getDataValue(StudioField.ATLAS_TOTAL_STRIDES, StudioDataType.ATLAS_STRIDES)

        val cadence = cadenceDataValue?.floatValue ?: 0f
        val strideLength = dataEvent.getDataValue(Field.LENGTH, DataType.STRIDE_LENGTH)?.floatValue ?: 0f
        val distance = distanceDataValue?.floatValue ?: 0f
        val contactTime = contractTimeDataValue?.floatValue ?: 0f
        val angle = angleDataValue?.floatValue ?: 0f
        val totalStrides = totalStridesDataValue?.floatValue ?: 0f

        val speed = dataEvent.getDataValue(Field.SPEED, DataType.SPEED)?.floatValue ?: 0f

        val endTimestamp = dataEvent.getDataValue(StudioField.END_TIME, StudioDataType.INTERVAL)?.longValue ?: 0


        // The two presence flags record whether distance and angle were actually in the event,
        // which tells a recorded 0 apart from a default. Cadence, contact time, angle and strides
        // are truncated to whole numbers.
        message.obj = DeviceRscMeasurement(
                speed.toDouble(),
                cadence.toInt(),
                strideLength.toDouble(),
                distance.toDouble(),
                contactTime.toInt(),
                angle.toInt(),
                totalStrides.toLong(),
                "RUNNING",
                endTimestamp,
                distanceDataValue != null,
                angleDataValue != null,
                true,
                350
        )

        playbackCallback.handlePlaybackMessage(message, callbackDelay)
    }

    /**
     * Lets the callback track how far playback has reached, in parsed events counted from the
     * requested index.
     */
    private fun parseAndSendPlaybackLineUpdateEvent(lineIndex: Int, callbackDelay: Long, playbackCallback: PlaybackManager.PlaybackCallback) {
        val message = createNewMessage()
        // playback line index update message
        message.what = 0x1111
        message.obj = lineIndex

        playbackCallback.handlePlaybackMessage(message, callbackDelay)
    }

    private fun parseAndSendPedometerEvent(dataEvent: DataEvent, callbackDelay: Long, playbackCallback: PlaybackCallback) {
        val stepsDataValue = dataEvent.getDataValue(Field.STEPS, DataType.STEPS)
        // Sends nothing unless a step value exists.
        if (stepsDataValue != null) {
            val message = createNewMessage()
            // step count update message
            message.what = 0x4000
            message.obj = stepsDataValue.intValue
            playbackCallback.handlePlaybackMessage(message, callbackDelay)
        }
    }

    /**
     * Message.obtain takes a recycled Message from the platform pool; the constructor is only a
     * fallback.
     */
    fun createNewMessage(): Message {
        return Message.obtain() ?: Message()
    }

    /**
     * The manager polls shouldCancelPlayback before each line. handlePlaybackMessage receives a
     * delay counted from the workout start, and handleEmptyPlaybackMessage receives the control
     * codes. removeMessages is called by PlaybackTask when playback is cancelled.
     */
    interface PlaybackCallback {
        fun shouldCancelPlayback(): Boolean
        fun handlePlaybackMessage(message: Message, callbackDelay: Long)
        fun handleEmptyPlaybackMessage(messageType: Int, callbackDelay: Long)
        fun removeMessages()
    }
}
