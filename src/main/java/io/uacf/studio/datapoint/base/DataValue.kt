/*
 * Holds one typed value of a studio field in six nullable slots, of which fieldType marks the one
 * that counts. Constructors set fieldType first and then the matching slot, because each slot
 * setter checks the slot against fieldType and reports a mismatch through ErrorReporter, though it
 * still stores the value. setNumberValue and getNumberValue convert through Number for the four
 * numeric types, getValueAsString renders any type as text, and writeToParcel and CREATOR carry
 * the value across a Parcel in a fixed order.
 */
package io.uacf.studio.datapoint.base

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.Field
import unnamed.ErrorReporter
import java.math.BigDecimal

class DataValue() : Parcelable {
    /**
     * Each slot setter only reports a type mismatch and never blocks the write, so a wrong-typed
     * slot can still hold a value that the type-switched getters ignore.
     */
    var intValue: Int? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.INT32)
            field = v
        }

    var booleanValue: Boolean? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.BOOL)
            field = v
        }

    var float64Value: Double? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.FLOAT64)
            field = v
        }

    var floatValue: Float? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.FLOAT32)
            field = v
        }

    var longValue: Long? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.TIME)
            field = v
        }

    var stringValue: String? = null
        set(v) {
            ensureCorrectFieldType(StudioFieldType.STRING)
            field = v
        }

    /**
     * Has no check of its own, so changing it after a slot is set leaves the old slot in place
     * while the getters switch to reading another one.
     */
    var fieldType: StudioFieldType? = null

    /**
     * Numeric and boolean fields start at zero or false; STRING, TIME and a null type start with
     * every slot null.
     */
    constructor(studioField: Field) : this() {
        fieldType = StudioFieldType.extractFromFieldType(studioField.type)
        when (fieldType) {
            StudioFieldType.INT32 -> intValue = 0
            StudioFieldType.FLOAT64 -> float64Value = 0.0
            StudioFieldType.FLOAT32 -> floatValue = 0F
            StudioFieldType.BOOL -> booleanValue = false
            StudioFieldType.STRING -> {
            }
            StudioFieldType.TIME -> {
            }
            null -> {
            }
        }.ensureExhaustive()
    }

    constructor(booleanValue: Boolean) : this() {
        fieldType = StudioFieldType.BOOL
        this.booleanValue = booleanValue
    }

    constructor(timeValue: Long) : this() {
        fieldType = StudioFieldType.TIME
        longValue = timeValue
    }

    constructor(int32Value: Int) : this() {
        fieldType = StudioFieldType.INT32
        intValue = int32Value
    }

    constructor(float64Value: Double) : this() {
        fieldType = StudioFieldType.FLOAT64
        this.float64Value = float64Value
    }

    constructor(floatValue: Float) : this() {
        fieldType = StudioFieldType.FLOAT32
        this.floatValue = floatValue
    }

    constructor(stringValue: String?) : this() {
        fieldType = StudioFieldType.STRING
        this.stringValue = stringValue
    }

    /**
     * Sets only the type; every slot stays null until a setter runs.
     */
    constructor(fieldType: StudioFieldType) : this() {
        this.fieldType = fieldType
    }

    private fun ensureCorrectFieldType(type: StudioFieldType) {
        // A DataValue made with the no-argument constructor has a null fieldType, so any slot set
        // on it is reported.
        if (fieldType != type) {
            ErrorReporter.report("Trying to set the value with a type(%s) that doesn't match the field type(%s)",
                type,
                fieldType)
        }
    }

    /**
     * Converts with Number's narrowing calls, so 2.7 on an INT32 field is stored as 2, and a null
     * argument clears the slot. A null fieldType ignores the call, while BOOL and STRING throw.
     */
    fun setNumberValue(newValue: Number?) {
        when (fieldType) {
            StudioFieldType.INT32 -> intValue = newValue?.toInt()
            StudioFieldType.FLOAT64 -> float64Value = newValue?.toDouble()
            StudioFieldType.FLOAT32 -> floatValue = newValue?.toFloat()
            StudioFieldType.TIME -> longValue = newValue?.toLong()
            null -> {
            }
            else -> {
                throw UnsupportedOperationException("Unable to get numeric value for field type " + fieldType?.name)
            }
        }.ensureExhaustive()
    }

    /**
     * Returns the slot picked by fieldType boxed as Number; BOOL and STRING throw
     * IllegalAccessException rather than returning null.
     */
    fun getNumberValue(): Number? {
        return when (fieldType) {
            StudioFieldType.FLOAT64 -> {
                float64Value
            }
            StudioFieldType.INT32 -> {
                intValue
            }
            StudioFieldType.FLOAT32 -> {
                floatValue
            }
            StudioFieldType.TIME -> {
                longValue
            }
            null -> null
            else -> {
                throw IllegalAccessException("Unable to get numeric value for field type " + fieldType?.name)
            }
        }
            .ensureExhaustive()
    }

    /**
     * Treats longValue as milliseconds: 1500 becomes "1.500". A null longValue yields a null
     * reference.
     */
    private fun longValueAsSecondsString(): String? =
        longValue?.let { BigDecimal.valueOf(it).movePointLeft(3).toString() }

    fun getValueAsString(): String? {
        return when (fieldType) {
            // Numeric and boolean slots that are null also come back as the text "null"; only
            // STRING and TIME can return a real null.
            StudioFieldType.FLOAT64 -> float64Value.toString()
            StudioFieldType.INT32 -> intValue.toString()
            StudioFieldType.FLOAT32 -> floatValue.toString()
            StudioFieldType.BOOL -> booleanValue.toString()
            StudioFieldType.STRING -> stringValue
            StudioFieldType.TIME -> longValueAsSecondsString()
            null -> null
        }
            .ensureExhaustive()
    }

    override fun describeContents(): Int = 0

    /**
     * The int, double, float and boolean slots, the type ordinal, stringValue and longValue travel
     * through the parcel. The write order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null slots are written as 0, 0.0, 0F or false, so the reader cannot tell them from real
        // zeros; it restores only the slot that matches the type.
        dest.writeInt(intValue ?: 0)
        dest.writeDouble(float64Value ?: 0.0)
        dest.writeFloat(floatValue ?: 0F)
        dest.writeInt(if (booleanValue == true) 1 else 0)
        // -1 matches no enum ordinal, so the reader turns it back into a null fieldType.
        dest.writeInt(fieldType?.ordinal ?: -1)
        dest.writeString(stringValue)
        // writeValue keeps a null longValue as null, unlike the writeInt and writeDouble calls
        // above.
        dest.writeValue(longValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataValue> = object : Parcelable.Creator<DataValue> {
            override fun createFromParcel(source: Parcel): DataValue {
                val dataValue = DataValue()
                dataValue.apply {
                    // Slots are read into locals first so fieldType is restored before any setter
                    // runs.
                    val intSlot = source.readInt()
                    val float64Slot = source.readDouble()
                    val floatSlot = source.readFloat()
                    // Any positive int decodes as true, matching the 1 written for true.
                    val booleanSlot = source.readInt() > 0
                    fieldType = source.readInt()
                        .let { ordinal -> StudioFieldType.values().find { it.ordinal == ordinal } }
                    val stringSlot = source.readString()
                    // readValue returns the boxed Long or the null that writeValue wrote.
                    val longSlot = source.readValue(Long::class.java.classLoader) as Long?
                    // Only the slot that belongs to the field's type is restored; the others stay
                    // null.
                    when (fieldType) {
                        StudioFieldType.INT32 -> intValue = intSlot
                        StudioFieldType.FLOAT64 -> float64Value = float64Slot
                        StudioFieldType.FLOAT32 -> floatValue = floatSlot
                        StudioFieldType.BOOL -> booleanValue = booleanSlot
                        StudioFieldType.STRING -> stringValue = stringSlot
                        StudioFieldType.TIME -> longValue = longSlot
                        null -> {
                        }
                    }.ensureExhaustive()
                }
                return dataValue
            }

            override fun newArray(size: Int): Array<DataValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
