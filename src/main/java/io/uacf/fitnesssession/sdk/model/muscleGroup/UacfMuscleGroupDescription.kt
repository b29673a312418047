/*
 * Wraps a single description string from the internal muscle group model so it can be passed
 * through a Parcel.
 */
package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupDescription

public data class UacfMuscleGroupDescription(var description: String) : Parcelable {

    internal constructor(description: MuscleGroupDescription) : this(description.description)
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<UacfMuscleGroupDescription> {
        /**
         * Reads back the one string that writeToParcel writes; the !! throws if the parcel holds a
         * null at that position.
         */
        override fun createFromParcel(source: Parcel): UacfMuscleGroupDescription = UacfMuscleGroupDescription(source.readString()!!)

        override fun newArray(size: Int): kotlin.Array<UacfMuscleGroupDescription?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<UacfMuscleGroupDescription> = Creator()
    }
}
