package io.uacf.studio.util

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.DataPoint
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.WorkoutTime
import io.uacf.studio.events.Control
import io.uacf.studio.events.ControlEvent
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.IntervalEvent

/**
 * TotalWorkoutTimeProcessor tracks total workout time, including paused time,
 * and active workout time excluding paused time.
 *
 * It listens for control events (START, STOP, PAUSE, RESUME) for
 * workout start, stop, pause, and resume events.
 *
 * It also listens for IntervalEvent objects. The IntervalEvent represents an
 * interval of time.
 *
 * The total workout time is the elapsed time since workout start including
 * elapsed time from workout pauses.
 *
 * Paused time is the cumulative time the workout has been paused.
 *
 * Active time is the cumulative time the workout has not been paused.
 */
class TotalWorkoutTimeProcessor(studioId: String) : Processor() {

    companion object {
        /**
         * Sanity ceiling for a restored elapsed time when rebuilding the workout start
         * time. A value outside [0, 24h] is treated as unusable.
         */
        private const val MAX_PLAUSIBLE_WORKOUT_DURATION_MS: Long = 24L * 60 * 60 * 1000
    }

    private var workoutTime = 0L
    private var pausedTime = 0L
    private var lastPauseTime = 0L
    private var workoutStartTime = 0L
    private var isPaused = false

    // A workout is only considered started once a workout start time is known. Until
    // then the timer is "un-started": interval ticks must not advance it and no
    // WORKOUT_TIME datapoint may be emitted.
    private var hasWorkoutStartTime = false

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        when (input) {
            is ControlEvent -> handleControlEvent(input)
            is IntervalEvent -> handleIntervalEvent(input)
            else -> processCallback(input)
        }
    }

    private suspend fun handleControlEvent(event: ControlEvent) {
        when (event.control) {
            Control.START -> {
                workoutStartTime = event.timestamp()
                hasWorkoutStartTime = true
                workoutTime = 0
                pausedTime = 0
                lastPauseTime = 0
                isPaused = false
                storeAndSendTime(event.timestamp())
            }

            Control.PAUSE -> {
                // Before START, PAUSE and RESUME still update the pause state. storeAndSendTime
                // sends nothing, though, because no start time is known.
                lastPauseTime = event.timestamp()
                isPaused = true
                storeAndSendTime(event.timestamp())
            }

            Control.RESUME -> {
                // Only bank paused time when actually paused, so a RESUME without a
                // preceding PAUSE does not add the time since epoch into pausedTime.
                if (isPaused) {
                    // Example: PAUSE at 5000 and RESUME at 8000 add 3000 to pausedTime.
                    pausedTime += event.timestamp() - lastPauseTime
                    isPaused = false
                }
                storeAndSendTime(event.timestamp())
            }

            Control.STOP -> {
                onReset()
            }

            else -> processCallback(event)
        }
    }

    // Interval ticks advance the active workout time while not paused
    private suspend fun handleIntervalEvent(event: IntervalEvent) {
        if (!hasWorkoutStartTime) return

        if (!isPaused) {
            // Example: start 1000, pausedTime 3000, tick at 10000 gives 6000. Ticks while paused
            // change nothing and emit nothing.
            workoutTime = event.timestamp - workoutStartTime - pausedTime
            storeAndSendTime(event.timestamp)
        }
    }

    override suspend fun onReset() {
        super.onReset()
        workoutTime = 0L
        workoutStartTime = 0L
        hasWorkoutStartTime = false
        pausedTime = 0L
        lastPauseTime = 0L
        isPaused = false
    }

    override suspend fun onRestore(input: EventInterface) {
        super.onRestore(input)

        val dataEvent = input as? DataEvent ?: return
        val dataPoint = dataEvent.getDataPoint(StudioDataType.WORKOUT_TIME)
        if (dataPoint == null) return

        val restoredStart = dataPoint.getValue(StudioField.WORKOUT_START_TIME)
            ?.longValue
            ?.takeIf { it > 0L } // an origin of 0 is as unusable as an absent one

        // A taped start time greater than zero always wins. Rebuilding from elapsed time is tried
        // only when it is missing or not positive.
        val origin = restoredStart ?: reconstructWorkoutStartTime(dataEvent.timestamp(), dataPoint).also { rebuilt ->
            if (rebuilt == null) {
                // No origin, and none could be rebuilt: stay un-started.
                StudioLogger.i(
                    this::class,
                    "Restore has no usable workout start time and none could be rebuilt " +
                        "(taped elapsed=${dataPoint.getValue(StudioField.WORKOUT_TOTAL_TIME)?.longValue}); " +
                        "staying un-started rather than measuring from the epoch"
                )
            } else {
                StudioLogger.i(
                    this::class,
                    "Restore had no usable workout start time; rebuilt origin=$rebuilt" +
                        " from tape timestamp=${dataEvent.timestamp()}" +
                        " and elapsed=${dataPoint.getValue(StudioField.WORKOUT_TOTAL_TIME)?.longValue}"
                )
            }
        }

        if (origin != null) {
            workoutStartTime = origin
            hasWorkoutStartTime = true
            // Missing active or paused values restore as 0. isPaused and lastPauseTime are left
            // untouched here.
            workoutTime = dataPoint.getValue(StudioField.WORKOUT_ACTIVE_TIME)?.longValue ?: 0L
            pausedTime = dataPoint.getValue(StudioField.WORKOUT_PAUSED_TIME)?.longValue ?: 0L
        }
    }

    /**
     * Rebuilds the workout start time from the event timestamp and the taped
     * elapsed time. Returns null when no elapsed time is present or when it lies
     * outside [0, MAX_PLAUSIBLE_WORKOUT_DURATION_MS].
     */
    private fun reconstructWorkoutStartTime(eventTimestamp: Long, dataPoint: DataPoint): Long? {
        val totalTime = dataPoint.getValue(StudioField.WORKOUT_TOTAL_TIME)?.longValue ?: return null
        // Negative elapsed times and anything over 24h are rejected, so no origin is invented from
        // them.
        if (totalTime !in 0L..MAX_PLAUSIBLE_WORKOUT_DURATION_MS) return null
        // Example: tape timestamp 10,000,000 with elapsed 600,000 rebuilds the origin as
        // 9,400,000.
        return eventTimestamp - totalTime
    }

    private suspend fun storeAndSendTime(timestamp: Long) {
        if (!hasWorkoutStartTime) return

        // totalTime includes paused spans and activeTime excludes them. Example: start 1000,
        // pausedTime 3000, timestamp 10000 gives total 9000 and active 6000.
        val totalTime = timestamp - workoutStartTime
        val activeTime = totalTime - pausedTime
        val workoutTime = WorkoutTime(
            workoutStartTime,
            totalTime,
            pausedTime,
            activeTime,
        )
        val map = DataPointMap().apply {
            put(StudioDataType.WORKOUT_TIME, workoutTime)
        }
        val dataEvent = DataEvent(timestamp = timestamp, data = map)
        // The same event is sent downstream first and then stored under this studioId.
        processCallback(dataEvent)
        storeCallback(studioId, dataEvent)
    }
}
