/*
 * Turns each data event's median speed, median cadence, eligibility flag and buffer flag into a
 * FormCoaching event. The event holds a target cadence range and a summary of where the median
 * cadence sits against that range. The coordinator decides which range model is used. When
 * coaching is not eligible, the event carries zeros and no summary. The summary strings it writes
 * are the ones CadenceStateProcessor reads to move between its states.
 */
package io.uacf.studio.gaitcoaching

import com.velvadex.android.workout.coaching.GaitCoachingHelper
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioFormCoachingCoordinator
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Calculates the target cadence range based on the user's recent median speed and compares the
 * median cadence against it.
 *
 * @param formCoachingStateStorage handed in by StudioModule; the range below needs nothing from it
 * @param formCoachingCoordinator calculates the target range when coaching is eligible, with the
 * simplified gait coaching model when it is enabled
 * @param studioId unique id of the studio
 */
class CadenceTargetRangeProcessor(
    formCoachingStateStorage: FormCoachingStateStorage,
    private val formCoachingCoordinator: StudioFormCoachingCoordinator,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        (input as? DataEvent)?.run {
            // All four values are required. An event missing any of them returns without emitting
            // anything.
            val rollingMedianSpeed = getDataValue(
                StudioField.MEDIAN_SPEED,
                StudioDataType.FORM_COACHING
            )?.float64Value ?: return

            val rollingMedianCadence = getDataValue(
                StudioField.MEDIAN_CADENCE,
                StudioDataType.FORM_COACHING
            )?.float64Value ?: return

            val coachingTimeEligible = getDataValue(
                StudioField.COACHING_TIME_ELIGIBLE,
                StudioDataType.FORM_COACHING
            )?.booleanValue ?: return

            val cadenceBufferFull = getDataValue(
                StudioField.CADENCE_BUFFER_FULL,
                StudioDataType.FORM_COACHING
            )?.booleanValue ?: return

            if (coachingTimeEligible) {
                // The simplified model takes speed directly. The legacy model takes pace, the
                // reciprocal of speed; for example, a speed of 2.5 gives a pace of 0.4.
                val newCadence = if (formCoachingCoordinator.shouldUseSimplifiedGaitCoachingModel()) {
                    formCoachingCoordinator.calculateTargetRange(
                        rollingMedianSpeed,
                        GaitCoachingHelper.DataType.STRIDE_CADENCE
                    )
                } else {
                    val rollingMedianPace = (1.0 / rollingMedianSpeed)
                    formCoachingCoordinator.calculateTargetRangeLegacy(
                        rollingMedianPace,
                        GaitCoachingHelper.DataType.STRIDE_CADENCE
                    )
                }

                // A target value of 0.0 is treated as no range, and nothing is emitted for this
                // input.
                if (newCadence.value == 0.0) return

                processCallback(
                    DataEvent(
                        sources,
                        input.timestamp(),
                        DataPointMap().apply {
                            // The buffer flag is passed through unchanged, so the state processor
                            // can use it to decide whether a switch may happen.
                            put(
                                StudioDataType.FORM_COACHING,
                                FormCoaching(
                                    minCadence = newCadence.min,
                                    maxCadence = newCadence.max,
                                    targetCadence = newCadence.value,
                                    cadenceSummary = getCoachingResult(
                                        rollingMedianCadence,
                                        newCadence
                                    ),
                                    coachingTimeEligible = coachingTimeEligible,
                                    cadenceBufferFull = cadenceBufferFull
                                )
                            )
                        }
                    )
                )
            } else {
                // Still emits when coaching is not eligible, so later steps see eligibility turn
                // off. The zero range and null summary mark that there is no target.
                processCallback(
                    DataEvent(
                        sources,
                        input.timestamp(),
                        DataPointMap().apply {
                            put(
                                StudioDataType.FORM_COACHING,
                                FormCoaching(
                                    minCadence = 0.0,
                                    maxCadence = 0.0,
                                    targetCadence = 0.0,
                                    cadenceSummary = null,
                                    coachingTimeEligible = coachingTimeEligible,
                                    cadenceBufferFull = cadenceBufferFull
                                )
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * The bounds are inclusive. With min 160 and max 170, a median of 170 is IN_RANGE, 170.5 is
     * ABOVE_RANGE and 159.9 is BELOW_RANGE. The result is the enum name as a plain string, which
     * CadenceStateProcessor compares by name.
     */
    private fun getCoachingResult(medianCadence: Double, cadenceTarget: GaitCoachingHelper.TargetRange): String {
        return when {
            medianCadence > cadenceTarget.max -> GaitCoachingHelper.Result.ABOVE_RANGE.name
            medianCadence < cadenceTarget.min -> GaitCoachingHelper.Result.BELOW_RANGE.name
            else -> GaitCoachingHelper.Result.IN_RANGE.name
        }
    }
}
