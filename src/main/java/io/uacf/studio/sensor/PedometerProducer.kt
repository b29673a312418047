package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.logging.tags.LogTags

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.Steps
import io.uacf.datapoint.generated.StrideCadence
import io.uacf.studio.DataPointMap
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.ProduceEvent
import io.uacf.studio.playback.PlaybackDataEmitter
import io.uacf.studio.util.StudioLogger

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Implements the functionality for a Pedometer
 */
class PedometerProducer(
        sensorManager: SensorManager,
        private val type: Int,
        studioId: String?,
        private val playbackDataEmitter: PlaybackDataEmitter,
        private val dispatcher: CoroutineDispatcher,
        private val studioSystemCoordinator: StudioSystemCoordinator,
        private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : SensorProducer() {

    /**
     * The event listener for the pedometer data
     */
    inner class MyPedometerEventListener : SensorEventListener {

        /**
         * Records a dropped sample: count it, and log the first one per recording.
         * [describe] is lazy so the formatting cost is paid only on that first sample.
         */
        private fun noteRejectedSample(describe: () -> String) {
            // getAndIncrement returns the old value, so only the call that moves the count from 0
            // logs; later drops are counted silently until onReset reports the total.
            if (rejectedSampleCount.getAndIncrement() == 0) {
                StudioLogger.warn(
                    PedometerProducer::class,
                    "Rejecting an implausible pedometer sample: ${describe()}. See MMF-3923.",
                    LogTags.WORKOUT
                )
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {
            // Events from any sensor other than the step counter are ignored, even if this
            // listener is registered for a different type.
            if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) {
                return
            }

            val timestamp = event.timestamp
            // TYPE_STEP_COUNTER reports a running total since boot in values[0], so steps for an
            // interval come from the difference between two readings.
            val reading = event.values[0]

            // Reject non-finite / negative readings outright. A pedometer reading is a
            // cumulative step count in [0, Float.MAX_VALUE]; letting anything else in would
            // set totalStepsPrevious to that value and corrupt every later delta.
            if (!reading.isFinite() || reading < 0f) {
                noteRejectedSample { "reading=$reading" }
                return
            }

            // No usable prior sample yet (first reading of the recording) -> establish a
            // fresh baseline rather than deriving a garbage delta.
            if (!hasBaseline) {
                rebaseline(timestamp, reading)
                return
            }

            // Refuse to count steps during pauses. Re-baseline instead so the first sample
            // after resume carries a normal single-interval delta, not the whole pause.
            if (studioSystemCoordinator.isRecordingPaused()) {
                rebaseline(timestamp, reading)
                return
            }

            // Uses the sensor event's own clock for both samples, not systemTime, so the gap is
            // measured on a single timebase.
            val elapsedNanos = timestamp - previousTimeStamp
            val stepDelta = reading - totalStepsPrevious

            // Counting is monotonic and time only moves forward between samples, and the
            // delta must stay within what could plausibly be walked in the elapsed time.
            // Otherwise drop the sample and re-baseline so counting resumes from the
            // current reading onward.
            val plausible = elapsedNanos >= 0L && stepDelta >= 0f &&
                    stepDelta <= maxPlausibleSteps(elapsedNanos).toFloat()
            // A negative elapsed time, a falling count (such as a counter reset by reboot) or an
            // oversized jump all end here; the new reading becomes the baseline, so no steps are
            // lost twice or counted twice.
            if (!plausible) {
                noteRejectedSample { "delta=$stepDelta over ${elapsedNanos}ns (previous=$totalStepsPrevious current=$reading)" }
                rebaseline(timestamp, reading)
                return
            }
            // Truncates any fractional part of the float delta; a delta of 0 still produces an
            // event with zero steps and zero cadence.
            val stepsTaken = stepDelta.toInt()
            // Cadence has to be computed before rebaseline, because it reads previousTimeStamp as
            // the start of the interval.
            val cadence = calculateCadence(stepsTaken, timestamp)

            // Update baseline values
            rebaseline(timestamp, reading)
            forwardPedometerEvent(stepsTaken, cadence)
        }
    }

    /**
     * Forward pedometer events to the collector
     *
     * @param stepsTaken      the total number of steps since last update
     * @param positivePerMin  the cadence in steps per minute
     */
    fun forwardPedometerEvent(stepsTaken: Int, positivePerMin: Int) {
        val produceMap = DataPointMap()

        val steps = Steps()
        steps.setSteps(stepsTaken)

        val cadence = StrideCadence()
        cadence.setCadence(positivePerMin.toFloat())

        produceMap.put(DataType.STEPS, steps)
        produceMap.put(DataType.STRIDE_CADENCE, cadence)

        // The event is stamped with the coordinator's system time, not the sensor timestamp used
        // for the deltas.
        onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), produceMap))
    }

    private var pedometerScope: CoroutineScope? = null
    private var totalStepsPrevious: Float = 0f
    private var previousTimeStamp: Long = 0L

    /**
     * True once [totalStepsPrevious]/[previousTimeStamp] hold a real reading to diff
     * against. Cleared on reset so the first sample of a recording (which may have a
     * large cumulative count) seeds the baseline without being treated as a delta.
     */
    @Volatile
    private var hasBaseline: Boolean = false

    /**
     * Counts samples the listener drops; only the first one per recording is logged.
     */
    private val rejectedSampleCount = AtomicInteger(0)

    init {
        this.sensorManager = sensorManager
        this.studioId = studioId
    }

    /**
     * Sets a new baseline for subsequent deltas.
     */
    private fun rebaseline(timestamp: Long, stepsSinceBoot: Float) {
        previousTimeStamp = timestamp
        totalStepsPrevious = stepsSinceBoot
        hasBaseline = true
    }

    /**
     * Upper bound on a credible step delta for the elapsed time between two counter
     * samples: 5 steps per second of elapsed time (counting at most an hour), with a
     * flat floor for brief intervals. Anything above this is not walking.
     */
    private fun maxPlausibleSteps(elapsedNanos: Long): Int {
        // Clamping to an hour caps the budget at 18000 steps. For example, 2 s gives 10 steps,
        // which is raised to the floor of 20; 10 s gives 50.
        val elapsedSeconds = (elapsedNanos * NANOS_TO_SECONDS).coerceIn(0f, MAX_PLAUSIBLE_INTERVAL_SECONDS)
        return maxOf((elapsedSeconds * MAX_PLAUSIBLE_STEPS_PER_SECOND).toInt(), MIN_PLAUSIBLE_STEPS_PER_INTERVAL)
    }

    /**
     * Number of implausible readings dropped this recording (cleared on reset).
     */
    val rejectedSamples: Int get() = rejectedSampleCount.get()

    override fun fetchListener(): SensorEventListener {
        // The listener is created once and reused, so unregisterListener receives the same
        // instance that was registered.
        val pedometerListener = listener ?: MyPedometerEventListener()
        listener = pedometerListener
        return pedometerListener
    }

    override suspend fun onReset() {
        // Log the rejected-sample tally for this recording, then clear it for the next workout.
        val dropped = rejectedSampleCount.getAndSet(0)
        if (dropped > 0) {
            StudioLogger.warn(
                PedometerProducer::class,
                "Rejected $dropped implausible pedometer samples during this recording. See MMF-3923.",
                LogTags.WORKOUT
            )
        }
        totalStepsPrevious = 0f
        previousTimeStamp = 0L
        // Force the first sample of the fresh recording to re-seed the baseline rather
        // than diff against the previous session's counter.
        hasBaseline = false
    }

    override fun onStart() {
        super.onStart()
        // The null check stops a second start from launching a duplicate playback collector, which
        // would emit every playback count twice.
        if (pedometerScope == null) {
            val scope = CoroutineScope(Job() + dispatcher)
            // Playback step counts produce only STEPS with no cadence, and they do not go through
            // the plausibility checks at all.
            playbackDataEmitter.playbackStepsFlow.launchAndConsume(scope) { stepCount ->
                val produceMap = DataPointMap()
                val steps = Steps().apply {
                    setSteps(stepCount)
                }
                produceMap.put(DataType.STEPS, steps)
                onProduce(ProduceEvent(studioSystemCoordinator.systemTime(), produceMap))
            }
            pedometerScope = scope
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling the scope's Job stops the playback collector; clearing the field then lets
        // the next onStart create a new one.
        pedometerScope?.cancel()
        pedometerScope = null
    }

    /**
     * Calculates the cadence based on the total number of steps taken and the current timestamp.
     *
     * @param stepsTaken the total number of steps
     * @param currentTimeStamp the timestamp of the current event
     */

    private fun calculateCadence(stepsTaken: Int, currentTimeStamp: Long): Int {
        val dt = (currentTimeStamp - previousTimeStamp) * NANOS_TO_SECONDS

        if (dt > 0) {
            // Example: 3 steps over 1.5 s gives 3 / 1.5 * 60 = 120 steps per minute.
            return (stepsTaken / dt * 60).toInt()
        } else {
            // A zero or negative interval gives a cadence of 0 instead of dividing by zero or
            // going negative.
            return 0
        }
    }

    /**
     * This value is passed as the samplingPeriodUs argument to registerListener.
     */
    override fun samplingPeriod(): Int {
        // One second, in microseconds
        return 1000000
    }

    override fun type(): Int {
        return type
    }

    override fun getEventQueueCoordinator(): StudioEventQueueCoordinator {
        return studioEventQueueCoordinator
    }

    private companion object {
        // Per-sample sanity limits used to reject impossible step-count jumps.
        const val NANOS_TO_SECONDS = 0.000000001f
        const val MAX_PLAUSIBLE_STEPS_PER_SECOND = 5f
        const val MAX_PLAUSIBLE_INTERVAL_SECONDS = 3600f
        /**
         * This floor keeps short gaps between samples from rejecting normal batches of steps.
         */
        const val MIN_PLAUSIBLE_STEPS_PER_INTERVAL = 20
    }
}
