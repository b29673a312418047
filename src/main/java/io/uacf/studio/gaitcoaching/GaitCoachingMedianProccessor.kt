/*
 * Keeps rolling lists of speed and cadence samples and emits a FORM_COACHING event with their
 * medians for every data event carrying cadence, speed and an eligibility flag. Samples are added
 * only when the event is coaching-time eligible, but an event is emitted either way. After each
 * event the medians are written to FormCoachingStateStorage, and on start they are read back so a
 * resumed session begins from the last medians. Reset clears both lists and the storage.
 */
package io.uacf.studio.gaitcoaching

import androidx.annotation.VisibleForTesting
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.DataPointMap
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.MedianProcessor
import java.util.LinkedList

/**
 * Window length reported through listSize and also the number of copies used to seed the lists on
 * start.
 */
private const val LIST_SIZE = 15

class GaitCoachingMedianProcessor(
    private val studioFormCoachingStateStorage: FormCoachingStateStorage,
    studioId: String) : MedianProcessor() {

    init {
        this.studioId = studioId
    }

    @VisibleForTesting
    internal var speedValues = LinkedList<Double>()
    @VisibleForTesting
    internal var cadenceValues = LinkedList<Double>()
    override fun onStart() {
        super.onStart()
        loadCurrentState()
    }

    /**
     * Clearing the storage as well keeps the next onStart from seeding the lists with medians from
     * before the reset.
     */
    override suspend fun onReset() {
        super.onReset()
        speedValues.clear()
        cadenceValues.clear()
        studioFormCoachingStateStorage.reset()
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent) {
            // Cadence, speed and eligibility are all required: if any is missing the method
            // returns without emitting an event or saving state.
            val cadence = (input.getDataValue(Field.CADENCE,
                DataType.STRIDE_CADENCE))?.let {  it.floatValue}
                ?: return
            val speed = (input.getDataValue(Field.SPEED, DataType.SPEED))?.let {it.floatValue }
                ?: return
            val isEligible = (
                input.getDataValue(StudioField.COACHING_TIME_ELIGIBLE,
                    StudioDataType.FORM_COACHING))?.let { it.booleanValue }
                ?: return
            // An ineligible event still produces output, carrying the medians of the samples
            // already held.
            if (isEligible) {
                // add speed and cadence values to lists used for median
                addItem(speedValues, speed.toDouble())
                addItem(cadenceValues, cadence.toDouble())
            }
            val medianSpeed = getMedian(speedValues)
            val medianCadence = getMedian(cadenceValues)
            val dataPointMap = DataPointMap()

            val formCoaching =
                FormCoaching(
                    coachingTimeEligible = isEligible,
                    cadenceBufferFull = cadenceValues.size == listSize,
                    medianSpeed = medianSpeed,
                    medianCadence = medianCadence)
            dataPointMap.put(StudioDataType.FORM_COACHING, formCoaching)
            processCallback(
                DataEvent(
                    sources = input.sources,
                    timestamp = input.timestamp(),
                    data = dataPointMap))
            // Saved after the event is handed on, so storage always holds the medians of the last
            // emitted event.
            saveCurrentState(medianCadence, medianSpeed)
        }
    }

    override val listSize: Int
        get() = LIST_SIZE

    private fun loadCurrentState() {
        // set lists so if user is running at the same pace over a quick tracking resume/auto resume
        // we don't try to set the new pace until the full list is updated
        if (studioFormCoachingStateStorage.medianCadence != 0.0 &&
                studioFormCoachingStateStorage.medianSpeed != 0.0) {
            cadenceValues.clear()
            speedValues.clear()
            // Each list gets 15 copies of its stored median, so a stored cadence of 170.0 gives a
            // first median of 170.0.
            for (i in 1..LIST_SIZE) {
                cadenceValues.add(studioFormCoachingStateStorage.medianCadence)
                speedValues.add(studioFormCoachingStateStorage.medianSpeed)
            }
        }
    }

    private fun saveCurrentState(medianCadence: Double?, medianSpeed: Double?) {
        // A null median is stored as 0.0, which makes the next loadCurrentState skip seeding.
        studioFormCoachingStateStorage.medianCadence = medianCadence ?: 0.0
        studioFormCoachingStateStorage.medianSpeed = medianSpeed ?: 0.0
    }
}
