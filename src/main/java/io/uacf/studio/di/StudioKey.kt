package io.uacf.studio.di

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField

/**
 * Keys of the values Studio passes on: "<data type id>.<field id>", the form in which the event
 * log's data table names its columns.
 */
object StudioKey {
    private fun key(type: DataType, field: Field) = type.id + "." + field.id
    private fun key(type: StudioDataType, field: StudioField) = type.id + "." + field.id

    @JvmField val DISTANCE = key(DataType.DISTANCE, Field.DISTANCE)
    @JvmField val SPEED = key(DataType.SPEED, Field.SPEED)
    @JvmField val ELEVATION = key(DataType.ELEVATION, Field.ELEVATION)
    @JvmField val HEART_RATE = key(DataType.HEART_RATE, Field.HEART_RATE)
    @JvmField val LATITUDE = key(DataType.LOCATION, Field.LATITUDE)
    @JvmField val LONGITUDE = key(DataType.LOCATION, Field.LONGITUDE)
    @JvmField val HORIZONTAL_ACCURACY = key(DataType.LOCATION, Field.HORIZONTAL_ACCURACY)
    @JvmField val STEPS = key(DataType.STEPS, Field.STEPS)
    @JvmField val STRIDE_CADENCE = key(DataType.STRIDE_CADENCE, Field.CADENCE)
    @JvmField val STRIDE_LENGTH = key(DataType.STRIDE_LENGTH, Field.LENGTH)
    @JvmField val GROUND_CONTACT_TIME = key(DataType.GROUND_CONTACT_TIME, Field.TIME)
    @JvmField val FOOT_STRIKE_ANGLE = key(DataType.FOOT_STRIKE_ANGLE, Field.ANGLE)

    @JvmField val MEDIAN_CADENCE = key(StudioDataType.FORM_COACHING, StudioField.MEDIAN_CADENCE)
    @JvmField val MEDIAN_SPEED = key(StudioDataType.FORM_COACHING, StudioField.MEDIAN_SPEED)
    @JvmField val CADENCE_SUMMARY = key(StudioDataType.FORM_COACHING, StudioField.CADENCE_SUMMARY)
    @JvmField val MIN_CADENCE = key(StudioDataType.FORM_COACHING, StudioField.MIN_CADENCE)
    @JvmField val MAX_CADENCE = key(StudioDataType.FORM_COACHING, StudioField.MAX_CADENCE)
    @JvmField val TARGET_CADENCE = key(StudioDataType.FORM_COACHING, StudioField.TARGET_CADENCE)
    @JvmField val CURRENT_STATE = key(StudioDataType.FORM_COACHING, StudioField.CURRENT_STATE)
    @JvmField val TOTAL_TIME_FOR_STATE = key(StudioDataType.FORM_COACHING, StudioField.TOTAL_TIME_FOR_STATE)
    @JvmField val GAIT_COACHING_MESSAGE_ID = key(StudioDataType.FORM_COACHING, StudioField.GAIT_COACHING_MESSAGE_ID)
}
