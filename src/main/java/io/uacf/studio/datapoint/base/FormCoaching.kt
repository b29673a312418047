/*
 * Exposes the form-coaching readings of a DataPoint created with StudioDataType.FORM_COACHING as
 * typed properties. None of the properties has a backing field: each getter and setter looks up
 * the DataValue for one StudioField through getValue and reads or writes the slot for its Kotlin
 * type, so all state lives in the DataPoint. The constructor arguments are pushed through those
 * setters in init, which runs after the DataPoint constructor.
 */
package io.uacf.studio.datapoint.base

/**
 * Every parameter defaults to null, and a null argument leaves the stored value untouched rather
 * than clearing it.
 */
class FormCoaching(
    timeDelta: Long? = null,
    minCadence: Double? = null,
    maxCadence: Double? = null,
    targetCadence: Double? = null,
    cadenceSummary: String? = null,
    currentState: String? = null,
    totalTimeForState: Long? = null,
    previousState: String? = null,
    coachingMessageId: String? = null,
    coachingMessageResourceId: Int? = null,
    coachingTimeEligible: Boolean? = null,
    cadenceBufferFull: Boolean? = null,
    medianSpeed: Double? = null,
    medianCadence: Double? = null,
    cadenceDelta: Double? = null,
    currentOutOfRangeCount: Int? = null,
    percentInRange: Double? = null
) : DataPoint(studioDataType = StudioDataType.FORM_COACHING) {
    /**
     * Writes longValue, which DataValue reports as a mismatch unless the field's value has type
     * TIME; the write still happens.
     */
    var timeDelta: Long?
        get() = getValue(StudioField.TIME_DELTA)?.longValue
        set(newValue) {
            // A null newValue is dropped, and so is any value when getValue returns no DataValue
            // for the field, so setting a property never clears or creates an entry.
            newValue?.let { getValue(StudioField.TIME_DELTA)?.longValue = newValue }
        }

    /**
     * The Double properties write float64Value and pass the type check only when the field's
     * DataValue is FLOAT64; a field of any other type is reported and keeps the number in a slot
     * that getNumberValue and getValueAsString do not read.
     */
    var minCadence: Double?
        get() = getValue(StudioField.MIN_CADENCE)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.MIN_CADENCE)?.float64Value = newValue }
        }

    var maxCadence: Double?
        get() = getValue(StudioField.MAX_CADENCE)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.MAX_CADENCE)?.float64Value = newValue }
        }

    var targetCadence: Double?
        get() = getValue(StudioField.TARGET_CADENCE)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.TARGET_CADENCE)?.float64Value = newValue }
        }

    /**
     * String properties write stringValue, which DataValue accepts without a report only for
     * STRING fields.
     */
    var cadenceSummary: String?
        get() = getValue(StudioField.CADENCE_SUMMARY)?.stringValue
        set(newValue) {
            newValue?.let { getValue(StudioField.CADENCE_SUMMARY)?.stringValue = newValue }
        }

    var currentState: String?
        get() = getValue(StudioField.CURRENT_STATE)?.stringValue
        set(newValue) {
            newValue?.let { getValue(StudioField.CURRENT_STATE)?.stringValue = newValue }
        }

    var totalTimeForState: Long?
        get() = getValue(StudioField.TOTAL_TIME_FOR_STATE)?.longValue
        set(newValue) {
            newValue?.let { getValue(StudioField.TOTAL_TIME_FOR_STATE)?.longValue = newValue }
        }

    var previousState: String?
        get() = getValue(StudioField.PREVIOUS_STATE)?.stringValue
        set(newValue) {
            newValue?.let { getValue(StudioField.PREVIOUS_STATE)?.stringValue = newValue }
        }

    /**
     * Backed by GAIT_COACHING_MESSAGE_ID and filled in init from the coachingMessageId parameter,
     * so the names differ.
     */
    var messageId: String?
        get() = getValue(StudioField.GAIT_COACHING_MESSAGE_ID)?.stringValue
        set(newValue) {
            newValue?.let { getValue(StudioField.GAIT_COACHING_MESSAGE_ID)?.stringValue = newValue }
        }

    /**
     * Int properties write intValue and match only an INT32 field.
     */
    var messageResourceId: Int?
        get() = getValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID)?.intValue
        set(newValue) {
            newValue?.let { getValue(StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID)?.intValue = newValue }
        }

    /**
     * Boolean properties write booleanValue and match only a BOOL field.
     */
    var coachingTimeEligible: Boolean?
        get() = getValue(StudioField.COACHING_TIME_ELIGIBLE)?.booleanValue
        set(newValue) {
            newValue?.let { getValue(StudioField.COACHING_TIME_ELIGIBLE)?.booleanValue = newValue }
        }

    var cadenceBufferFull: Boolean?
        get() = getValue(StudioField.CADENCE_BUFFER_FULL)?.booleanValue
        set(newValue) {
            newValue?.let { getValue(StudioField.CADENCE_BUFFER_FULL)?.booleanValue = newValue }
        }

    var medianSpeed: Double?
        get() = getValue(StudioField.MEDIAN_SPEED)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.MEDIAN_SPEED)?.float64Value = newValue }
        }

    var medianCadence: Double?
        get() = getValue(StudioField.MEDIAN_CADENCE)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.MEDIAN_CADENCE)?.float64Value = newValue }
        }

    var cadenceDelta: Double?
        get() = getValue(StudioField.CADENCE_DELTA)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.CADENCE_DELTA)?.float64Value = newValue }
        }

    var currentOutOfRangeCount: Int?
        get() = getValue(StudioField.CURRENT_OUT_OF_RANGE_COUNT)?.intValue
        set(newValue) {
            newValue?.let { getValue(StudioField.CURRENT_OUT_OF_RANGE_COUNT)?.intValue = newValue }
        }

    var percentInRange: Double?
        get() = getValue(StudioField.PERCENT_IN_RANGE)?.float64Value
        set(newValue) {
            newValue?.let { getValue(StudioField.PERCENT_IN_RANGE)?.float64Value = newValue }
        }

    /**
     * The order of these assignments does not matter, since each touches its own StudioField; a
     * null argument skips its setter's write, so the DataPoint's value for that field is left as
     * it was.
     */
    init {
        this.timeDelta = timeDelta
        this.minCadence = minCadence
        this.maxCadence = maxCadence
        this.targetCadence = targetCadence
        this.cadenceSummary = cadenceSummary
        this.currentState = currentState
        this.totalTimeForState = totalTimeForState
        this.previousState = previousState
        this.messageId = coachingMessageId
        this.messageResourceId = coachingMessageResourceId
        this.coachingTimeEligible = coachingTimeEligible
        this.cadenceBufferFull = cadenceBufferFull
        this.medianSpeed = medianSpeed
        this.medianCadence = medianCadence
        this.cadenceDelta = cadenceDelta
        this.currentOutOfRangeCount = currentOutOfRangeCount
        this.percentInRange = percentInRange
    }
}
