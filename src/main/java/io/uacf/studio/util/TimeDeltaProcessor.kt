/*
 * Measures how long a boolean form-coaching condition stays true across DataEvents and emits
 * subclass-built events carrying that delta. onInput reads eligibilityKey, compares each timestamp
 * with the previous one and drives the two-state EligibilityState machine. onReset returns the
 * machine to INVALID, so the next true event only arms the timing.
 */
package io.uacf.studio.util

import androidx.annotation.VisibleForTesting
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Shared logic for processor that will publish time deltas based on when certain conditions are met
 */
abstract class TimeDeltaProcessor : Processor() {
    @VisibleForTesting
    var eligibilityState = EligibilityState.INVALID

    @VisibleForTesting
    var lastTimestamp: Long = 0

    protected abstract val eligibilityKey: StudioField

    protected abstract fun generateEvent(input: EventInterface, timeDelta: Long): EventInterface?

    override suspend fun onReset() {
        super.onReset()
        eligibilityState = EligibilityState.INVALID
    }

    override suspend fun onInput(input: EventInterface) {
        // Inputs that are not DataEvents, or that lack a boolean for the key, are dropped without
        // being forwarded and leave the state untouched.
        val dataEvent = input as? DataEvent
        if (null != dataEvent) {
            val timestamp = dataEvent.timestamp()
            val dataValue = dataEvent.getDataValue(eligibilityKey, StudioDataType.FORM_COACHING)
            val dataAsBoolean = dataValue?.booleanValue
            if (null != dataAsBoolean) {
                // For example, true at 100 only arms the state (INVALID to VALID), true at 150
                // emits a delta of 50, and false at 200 emits nothing and disarms it.
                if (dataAsBoolean && eligibilityState.shouldProcessEvent()) {
                    val timeDelta = timestamp - lastTimestamp
                    generateEvent(input, timeDelta)?.let { outgoingEvent -> processCallback(outgoingEvent) }
                }
                // The timestamp is updated on every boolean event, true or false, so a delta only
                // ever spans back to the reading just before it.
                lastTimestamp = timestamp
                if (eligibilityState.shouldSwitchStates(dataAsBoolean)) {
                    eligibilityState = eligibilityState.switchStates()
                }
            }
        }
    }

    @VisibleForTesting
    enum class EligibilityState {
        INVALID,
        VALID;

        fun shouldProcessEvent(): Boolean {
            return this == VALID
        }

        fun shouldSwitchStates(withEligibleTime: Boolean): Boolean {
            return when (this) {
                INVALID -> withEligibleTime
                VALID -> !withEligibleTime
            }
        }

        fun switchStates(): EligibilityState {
            return when (this) {
                INVALID -> VALID
                VALID -> INVALID
            }
        }
    }
}
