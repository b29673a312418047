package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcel
import android.os.Parcelable
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.activity.ActivityField

/**
 *  A field in a UacfActivity.
 *
 * @param field the UacfField Field
 * @param rank the rank
 */
data class UacfField(
    var field: Field,
    var rank: String,
    var default: Boolean?
) : Parcelable {

    /**
     * LOAD values are joined with " x ", all other fields with " @ ".
     */
    var fieldSeparator: String = if (field == Field.LOAD) " x " else " @ "

    // Resolves "dataType.fieldId" to the matching Field, or Field.ERROR if none matches
    constructor(field: ActivityField): this(
        field.field.split(".").let {
            // For "a.b", the DataType comes from "a" and the field is matched by id "b"; with no
            // dot, first and last are the same part.
            val dataType = DataType.get(it.first())
            dataType.fields.find { field -> field.id == it.last() } ?: Field.ERROR
        },
        field.rank,
        field.default
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by name, and createFromParcel restores it with Field.valueOf.
        dest.writeString(field.name)
        dest.writeString(rank)
        // A nullable Boolean takes one or two ints: a leading 0 means null; otherwise a 1 is
        // followed by the value as 1 or 0.
        if (default == null) {
            dest.writeInt(0) //false for null
        } else {
            dest.writeInt(1) //true for not null
            dest.writeInt(if (default!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UacfField> {
        override fun createFromParcel(parcel: Parcel): UacfField =
            UacfField(
                Field.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<UacfField>(size)
    }
}
