/*
 * Carries a muscle group id and an optional list of names across Android parcels, built from the
 * internal muscle group model. writeToParcel writes the id, a 0/1 flag for a null list, then the
 * size and each name; Creator reads in that same order, so the two must change together.
 */
package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup

public data class UacfMuscleGroup(var id: String, var names: List<UacfMuscleGroupName>?) : Parcelable {

    internal constructor(musclegroups: MuscleGroup) :
            this(musclegroups.id, musclegroups.muscleGroupNames?.map { name -> UacfMuscleGroupName(name) })
    public override fun describeContents(): Int = 0

    // Falls back to the first name when none is marked primary.
    @JvmName("getPrimaryName")
    public fun getPrimaryName(): String? =
            names?.firstOrNull { name -> name.isPrimaryName }?.name ?: names?.firstOrNull()?.name

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(id)
        if (names == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(names!!.size)
            names!!.forEach { name -> name.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<UacfMuscleGroup> {
        /**
         * Kotlin evaluates arguments left to right, so the id is read before the flag, and a 0
         * flag gives null rather than an empty list.
         */
        override fun createFromParcel(source: Parcel): UacfMuscleGroup = UacfMuscleGroup(source.readString()!!, if (source.readInt() == 0) null else List(source.readInt()) { UacfMuscleGroupName.CREATOR.createFromParcel(source) })

        override fun newArray(size: Int): kotlin.Array<UacfMuscleGroup?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<UacfMuscleGroup> = Creator()
    }
}
