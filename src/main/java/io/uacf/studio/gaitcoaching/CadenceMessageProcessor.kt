/*
 * Turns the form-coaching state carried on each data event into at most one coaching-message
 * event. The current and previous state strings choose a GaitCoachingMessage. That type, together
 * with the out-of-range count, then chooses both a string resource id and a text id, and Quiet
 * emits nothing. Events missing the count or either state are dropped. The out-of-range message
 * lists are indexed by the count, so the two OutOfRange types need a count from 1 to 4.
 */
package io.uacf.studio.gaitcoaching

import com.velvadex.android.R
import io.uacf.studio.gaitcoaching.CadenceMessageProcessor.GaitCoachingMessage.*
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Resource ids in escalation order, where index 0 serves an out-of-range count of 1.
 */
private val BELOW_RANGE_MESSAGES = listOf(
        R.string.real_time_gait_coaching_cadence_below_range_1,
        R.string.real_time_gait_coaching_cadence_below_range_2,
        R.string.real_time_gait_coaching_cadence_below_range_3,
        R.string.real_time_gait_coaching_cadence_below_range_4)
private val ABOVE_RANGE_MESSAGES = listOf(
        R.string.real_time_gait_coaching_cadence_above_range_1,
        R.string.real_time_gait_coaching_cadence_above_range_2,
        R.string.real_time_gait_coaching_cadence_above_range_3,
        R.string.real_time_gait_coaching_cadence_above_range_4)
private val BELOW_RANGE_FINAL_MESSAGE_ID = R.string.real_time_gait_coaching_cadence_below_range_final
private val ABOVE_RANGE_FINAL_MESSAGE_ID = R.string.real_time_gait_coaching_cadence_above_range_final
private val CONFIRMATION_MESSAGE_ID = R.string.real_time_gait_coaching_cadence_in_range_confirmation_message
private val REINFORCER_MESSAGE_ID = R.string.real_time_gait_coaching_in_range_reinforcer_message
/**
 * Sentinel returned for Quiet, which is never put into an event because Quiet produces no output.
 */
private val NO_MESSAGE_ID = -1

/**
 * @param formCoachingCoordinator handed in by StudioModule; the messages below need nothing from it
 */
class CadenceMessageProcessor(formCoachingCoordinator: StudioFormCoachingCoordinator, studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val dataEvent: DataEvent = input as? DataEvent
                ?: return

        val outOfRangeCount = dataEvent.getDataValue(StudioField.CURRENT_OUT_OF_RANGE_COUNT, StudioDataType.FORM_COACHING)?.intValue
                ?: return

        val currentState = dataEvent.getDataValue(StudioField.CURRENT_STATE, StudioDataType.FORM_COACHING)?.stringValue
                ?: return

        val previousState = dataEvent.getDataValue(StudioField.PREVIOUS_STATE, StudioDataType.FORM_COACHING)?.stringValue
                ?: return

        val messageType = getMessageType(currentState, previousState)

        val messageId: Int = getMessageId(messageType, previousState, outOfRangeCount)

        // getMessageId still runs for Quiet and returns NO_MESSAGE_ID, but this check keeps that
        // value out of any emitted event.
        if (messageType != Quiet) {
            processCallback(DataEvent(
                    dataEvent.sources,
                    input.timestamp(),
                    DataPointMap().apply {
                            put(StudioDataType.FORM_COACHING, FormCoaching(coachingMessageResourceId = messageId, coachingMessageId = messageType.dataTableId(outOfRangeCount)))
                    }
            ))
        }
    }

    private fun getMessageType(currentState: String, previousState: String): GaitCoachingMessage = when(currentState) {
        "out_of_range_below_waiting" -> OutOfRangeBelow
        "out_of_range_above_waiting" -> OutOfRangeAbove
        "time_limit_exceeded" -> FinalMessage
        "in_range_waiting" -> {
            // Being in range reinforces only when the previous state was also in range or had hit
            // the time limit. Arriving from any other state, such as back_in_range_waiting, stays
            // silent.
            when(previousState) {
                "time_limit_exceeded", "in_range_waiting" -> Reinforcer
                else -> Quiet
            }
        }
        "back_in_range_waiting" -> Confirmation
        else -> Quiet
    }

    private fun getMessageId(messageType: GaitCoachingMessage, previousState: String, currentOutOfRangeCount: Int): Int =
            when(messageType) {
                FinalMessage -> {
                    // The final message takes its direction from the previous state. It is
                    // below-range only after out_of_range_below_waiting, and every other previous
                    // state, including unrecognised ones, gives the above-range final message.
                    when(previousState) {
                        "out_of_range_below_waiting" -> BELOW_RANGE_FINAL_MESSAGE_ID
                        else -> ABOVE_RANGE_FINAL_MESSAGE_ID
                    }
                }
                Reinforcer -> REINFORCER_MESSAGE_ID
                Confirmation -> CONFIRMATION_MESSAGE_ID
                // The count is one-based, so a count of 3 selects index 2, the third message. A
                // count of 0 or above 4 throws IndexOutOfBoundsException.
                OutOfRangeAbove -> ABOVE_RANGE_MESSAGES[currentOutOfRangeCount - 1]
                OutOfRangeBelow -> BELOW_RANGE_MESSAGES[currentOutOfRangeCount - 1]
                Quiet -> NO_MESSAGE_ID
            }

    enum class GaitCoachingMessage {
        OutOfRangeBelow,
        OutOfRangeAbove,
        FinalMessage,
        Reinforcer,
        Confirmation,
        Quiet;

        /**
         * Builds the text id emitted alongside the resource id. Only the out-of-range types embed
         * the count, so OutOfRangeAbove with count 2 gives out_of_range_above_2.
         */
        fun dataTableId(outOfRangeCount: Int): String = when(this) {
            OutOfRangeBelow -> "out_of_range_below_$outOfRangeCount"
            OutOfRangeAbove -> "out_of_range_above_$outOfRangeCount"
            FinalMessage -> "final_message"
            Reinforcer -> "reinforcer"
            Confirmation -> "confirmation"
            Quiet -> ""
        }
    }
}
