/*
 * Holds one muscle group name and whether it is the primary one, converted from the internal model
 * and written to a Parcel as a string followed by an int flag.
 */
package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName

public data class UacfMuscleGroupName(var name: String, var isPrimaryName: Boolean = false) : Parcelable {

    /**
     * A null primary value maps to false, because only an exact true counts.
     */
    internal constructor(names: MuscleGroupName) : this(names.name, names.primary == true)
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(name)
        dest.writeInt((if (isPrimaryName) 1 else 0))
    }

    class Creator : Parcelable.Creator<UacfMuscleGroupName> {
        /**
         * Any nonzero int reads as primary, matching the 1 written for true.
         */
        override fun createFromParcel(source: Parcel): UacfMuscleGroupName = UacfMuscleGroupName(source.readString()!!, (source.readInt() != 0))

        override fun newArray(size: Int): kotlin.Array<UacfMuscleGroupName?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<UacfMuscleGroupName> = Creator()
    }
}
