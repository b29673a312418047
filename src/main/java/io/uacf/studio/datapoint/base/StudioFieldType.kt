package io.uacf.studio.datapoint.base

import io.uacf.datapoint.base.generated.FieldType

/**
 * The value types a Studio field can hold: the data point field types plus TIME (milliseconds,
 * held in a Long).
 */
enum class StudioFieldType {
    FLOAT32,
    FLOAT64,
    INT32,
    STRING,
    BOOL,
    TIME;

    companion object {
        /** The Studio type of the same name as the data point field type, or null for none. */
        @JvmStatic
        fun extractFromFieldType(fieldType: FieldType?): StudioFieldType? {
            return fieldType?.let { type -> values().find { it.name == type.name } }
        }
    }
}
