/*
 * Runs the gait coaching state machine. Each data event supplies a time delta, a cadence summary
 * and a buffer-full flag, and the delta advances a timer in the current state. Once the buffer is
 * full and either the state's time limit has passed or in-range cadence has fallen out of range,
 * switchToNextState and outOfRangeState choose the next state. Only a switch emits a FormCoaching
 * event. After each complete event the timer, the out-of-range count and the state id are written
 * to FormCoachingStateStorage, and loadCurrentState reads them back on start and reset, so the
 * storage carries the state between runs.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.BackInRangeWaiting
import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.InRangeWaiting
import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.OutOfRangeAboveWaiting
import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.OutOfRangeBelowWaiting
import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.TimeLimitExceeded
import io.uacf.studio.gaitcoaching.CadenceStateProcessor.GaitCoachingState.WarmUp
import com.velvadex.android.workout.coaching.GaitCoachingHelper
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Determines which state of gait coaching is active. This processor must follow the
 * [CadenceTargetRangeProcessor] in your studio.
 *
 * @param studioFormCoachingStateStorage used to store and restore persistent information
 * @param studioId unique id of the studio
 */
class CadenceStateProcessor(
    private val studioFormCoachingStateStorage: FormCoachingStateStorage,
    studioId: String
) : Processor() {
    /**
     * Milliseconds summed from TIME_DELTA since the last switch. It grows on every complete event,
     * even while the buffer is not full, and is zeroed only when the state changes.
     */
    internal var timeElapsedInState: Long = 0
    /**
     * Counts consecutive switches into an out-of-range state since the last in-range switch or
     * time-limit state. outOfRangeState compares it with maxOutOfRangeCount.
     */
    internal var currentOutOfRangeCount: Int = 0
    // Two minute warm-up until a stored state is loaded
    internal var currentCoachingState: GaitCoachingState = WarmUp(
        120000L
    )

    init {
        this.studioId = studioId
    }

    /**
     * Restores any persisted state before input arrives, so a restarted studio resumes in the
     * state it left.
     */
    override fun onStart() {
        super.onStart()
        loadCurrentState()
    }

    override suspend fun onReset() {
        super.onReset()
        // Storage is cleared first so that loadCurrentState reads the reset values. If storage
        // then holds no state id, the in-memory fields are left as they are.
        studioFormCoachingStateStorage.reset()
        loadCurrentState()
    }

    override suspend fun onInput(input: EventInterface) {
        (input as? DataEvent)?.run {
            // Each of the three values is required. An event missing any of them returns here
            // without advancing the timer or saving.
            val timeDelta = getDataValue(
                StudioField.TIME_DELTA,
                StudioDataType.FORM_COACHING
            )?.longValue ?: return

            val mostCommonCadenceRange = getDataValue(
                StudioField.CADENCE_SUMMARY,
                StudioDataType.FORM_COACHING
            )?.stringValue ?: return

            val isCadenceBufferFull = getDataValue(
                StudioField.CADENCE_BUFFER_FULL,
                StudioDataType.FORM_COACHING
            )?.booleanValue ?: return

            // Compares against the enum name, which is the same string CadenceTargetRangeProcessor
            // writes as its summary.
            val nextStateInRange =
                mostCommonCadenceRange == GaitCoachingHelper.Result.IN_RANGE.name

            timeElapsedInState += timeDelta
            // The comparison is strict. With a 120000 ms limit and 1000 ms deltas, the 120th event
            // reaches exactly 120000 and does not switch; the 121st reaches 121000 and may.
            val stateTimeExceeded =
                timeElapsedInState > currentCoachingState.stateTimeLimitInMilliseconds()

            // Leaving the in-range state happens as soon as the cadence drops out of range
            val droppedOutOfRange = currentCoachingState.dataTableId()
                .equals(InRangeWaiting(studioFormCoachingStateStorage.inRangeWaitingTime).dataTableId()) && !nextStateInRange

            // Nothing switches without a full buffer, even past the limit. Because the timer keeps
            // growing meanwhile, the switch comes on the first complete event after the buffer
            // fills.
            if (isCadenceBufferFull && (stateTimeExceeded || droppedOutOfRange)) {
                // Kept so that the emitted event can name the state being left.
                val previousCoachingState = currentCoachingState
                currentCoachingState =
                    switchToNextState(previousCoachingState, nextStateInRange, mostCommonCadenceRange)
                timeElapsedInState = 0

                // Only a switch emits an event; previous state is the state left, current state the
                // one entered, and total time the new state's limit.
                processCallback(
                    DataEvent(
                        sources,
                        input.timestamp(),
                        DataPointMap().apply {
                            put(
                                StudioDataType.FORM_COACHING,
                                FormCoaching(
                                    previousState = previousCoachingState.dataTableId(),
                                    currentState = currentCoachingState.dataTableId(),
                                    totalTimeForState = currentCoachingState.stateTimeLimitInMilliseconds(),
                                    currentOutOfRangeCount = currentOutOfRangeCount
                                )
                            )
                        }
                    )
                )
            }

            // Runs for every event that carried all three values, switched or not, so storage
            // holds the latest timer, count and state id.
            saveCurrentState()
        }
    }

    /**
     * Chooses the next state and updates currentOutOfRangeCount as a side effect. When cadence is
     * in range, warm-up, in-range, back-in-range and time-limit states lead to InRangeWaiting,
     * while both out-of-range states lead to BackInRangeWaiting. Each new state reads its waiting
     * time from storage when it is created.
     */
    private fun switchToNextState(
        previousState: GaitCoachingState,
        inRange: Boolean,
        cadenceSummary: String
    ): GaitCoachingState {
        return if (!inRange) {
            outOfRangeState(previousState, cadenceSummary)
        } else {
            currentOutOfRangeCount = 0

            // currentCoachingState still equals previousState here, because the caller assigns the
            // result only after this returns.
            when (currentCoachingState) {
                is WarmUp -> InRangeWaiting(studioFormCoachingStateStorage.inRangeWaitingTime)
                is InRangeWaiting -> InRangeWaiting(studioFormCoachingStateStorage.inRangeWaitingTime)
                is OutOfRangeBelowWaiting -> BackInRangeWaiting(studioFormCoachingStateStorage.backInRangeWaitingTime)
                is OutOfRangeAboveWaiting -> BackInRangeWaiting(studioFormCoachingStateStorage.backInRangeWaitingTime)
                is BackInRangeWaiting -> InRangeWaiting(studioFormCoachingStateStorage.inRangeWaitingTime)
                is TimeLimitExceeded -> InRangeWaiting(studioFormCoachingStateStorage.inRangeWaitingTime)
            }
        }
    }

    /**
     * Example with maxOutOfRangeCount 3 and a count of 0: consecutive out-of-range switches give
     * counts 1 and 2, and the third finds 2 >= 2, goes to TimeLimitExceeded and resets the count
     * to 0. The limit check runs before the direction check, so a change of direction at count 2
     * also ends in TimeLimitExceeded.
     */
    private fun outOfRangeState(previousState: GaitCoachingState, cadenceSummary: String): GaitCoachingState {
        return if (currentOutOfRangeCount >= studioFormCoachingStateStorage.maxOutOfRangeCount - 1) {
            currentOutOfRangeCount = 0
            TimeLimitExceeded(
                studioFormCoachingStateStorage.timeLimitExceededWaitingTime
            )
        } else {
            // Any summary other than ABOVE_RANGE, BELOW_RANGE included, leads to the below state.
            val outOfRangeAbove = cadenceSummary == GaitCoachingHelper.Result.ABOVE_RANGE.name

            // A change of direction starts the count over at one
            currentOutOfRangeCount = when (previousState) {
                is OutOfRangeBelowWaiting -> {
                    // From below, a switch to above restarts at 1 and staying below adds one. Any
                    // other previous state adds one to the current count, which is 0 after an
                    // in-range switch or a time-limit state.
                    if (outOfRangeAbove) 1 else currentOutOfRangeCount + 1
                }
                is OutOfRangeAboveWaiting -> {
                    if (outOfRangeAbove) currentOutOfRangeCount + 1 else 1
                }
                else -> currentOutOfRangeCount + 1
            }

            if (outOfRangeAbove) {
                OutOfRangeAboveWaiting(studioFormCoachingStateStorage.outOfRangeWaitingTime)
            } else {
                OutOfRangeBelowWaiting(studioFormCoachingStateStorage.outOfRangeWaitingTime)
            }
        }
    }

    /**
     * When storage has no saved state id this returns at once and the fields keep their current
     * values. Otherwise updateRtfcConfiguration runs before the timer, count and waiting times are
     * read. A stored id matching none of the six constants leaves currentCoachingState unchanged.
     */
    private fun loadCurrentState() {
        if (studioFormCoachingStateStorage.currentGaitCoachingState == null) return

        studioFormCoachingStateStorage.updateRtfcConfiguration()
        timeElapsedInState = studioFormCoachingStateStorage.timeElapsedInState
        currentOutOfRangeCount = studioFormCoachingStateStorage.currentOutOfRangeCount
        when (studioFormCoachingStateStorage.currentGaitCoachingState) {
            IN_RANGE_WAITING -> currentCoachingState =
                InRangeWaiting(
                    studioFormCoachingStateStorage.inRangeWaitingTime
                )
            OUT_OF_RANGE_ABOVE_WAITING -> currentCoachingState =
                OutOfRangeAboveWaiting(
                    studioFormCoachingStateStorage.outOfRangeWaitingTime
                )
            OUT_OF_RANGE_BELOW_WAITING -> currentCoachingState =
                OutOfRangeBelowWaiting(
                    studioFormCoachingStateStorage.outOfRangeWaitingTime
                )
            BACK_IN_RANGE_WAITING -> currentCoachingState =
                BackInRangeWaiting(
                    studioFormCoachingStateStorage.backInRangeWaitingTime
                )
            TIME_LIMIT_EXCEEDED -> currentCoachingState =
                TimeLimitExceeded(
                    studioFormCoachingStateStorage.timeLimitExceededWaitingTime
                )
            WARM_UP -> currentCoachingState =
                WarmUp(
                    studioFormCoachingStateStorage.warmUpWaitingTime
                )
        }
    }

    /**
     * The state is stored by its dataTableId string, which loadCurrentState maps back to a state
     * through the companion constants.
     */
    private fun saveCurrentState() {
        studioFormCoachingStateStorage.timeElapsedInState = timeElapsedInState
        studioFormCoachingStateStorage.currentOutOfRangeCount = currentOutOfRangeCount
        studioFormCoachingStateStorage.currentGaitCoachingState =
            currentCoachingState.dataTableId()
    }

    /**
     * Each state carries its own time limit in milliseconds, fixed when it is created. A changed
     * waiting time in storage therefore applies only to states created afterwards.
     */
    sealed class GaitCoachingState {
        class WarmUp(val milliseconds: Long) : GaitCoachingState()
        class InRangeWaiting(val milliseconds: Long) : GaitCoachingState()
        class OutOfRangeBelowWaiting(val milliseconds: Long) : GaitCoachingState()
        class OutOfRangeAboveWaiting(val milliseconds: Long) : GaitCoachingState()
        class BackInRangeWaiting(val milliseconds: Long) : GaitCoachingState()
        class TimeLimitExceeded(val milliseconds: Long) : GaitCoachingState()

        fun stateTimeLimitInMilliseconds(): Long {
            return when (this) {
                is WarmUp -> milliseconds
                is InRangeWaiting -> milliseconds
                is OutOfRangeBelowWaiting -> milliseconds
                is OutOfRangeAboveWaiting -> milliseconds
                is BackInRangeWaiting -> milliseconds
                is TimeLimitExceeded -> milliseconds
            }
        }

        /**
         * These ids are persisted, sent in events and compared to detect the in-range state.
         * Changing one means previously saved state can no longer be read back.
         */
        fun dataTableId(): String {
            return when (this) {
                is WarmUp -> WARM_UP
                is InRangeWaiting -> IN_RANGE_WAITING
                is OutOfRangeBelowWaiting -> OUT_OF_RANGE_BELOW_WAITING
                is OutOfRangeAboveWaiting -> OUT_OF_RANGE_ABOVE_WAITING
                is BackInRangeWaiting -> BACK_IN_RANGE_WAITING
                is TimeLimitExceeded -> TIME_LIMIT_EXCEEDED
            }
        }
    }

    companion object {
        const val WARM_UP = "warm_up"
        const val IN_RANGE_WAITING = "in_range_waiting"
        const val OUT_OF_RANGE_BELOW_WAITING = "out_of_range_below_waiting"
        const val OUT_OF_RANGE_ABOVE_WAITING = "out_of_range_above_waiting"
        const val BACK_IN_RANGE_WAITING = "back_in_range_waiting"
        const val TIME_LIMIT_EXCEEDED = "time_limit_exceeded"
    }
}
