package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.activity.ActivityName

/**
 *  The name of a UacfActivity.
 *
 * @param name value of the Name
 * @param isPrimaryName true if this is the primary name
 */
data class UacfActivityName(
    val name: String,
    val isPrimaryName: Boolean
) : Parcelable {

    /**
     * Converts the raw ActivityName, mapping primaryName to isPrimaryName.
     */
    constructor(fromRawName: ActivityName) : this(fromRawName.name, fromRawName.primaryName)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0; createFromParcel
        // treats any nonzero as true.
        dest.writeInt(if (isPrimaryName) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UacfActivityName> {
        /**
         * Fields are read in the same order writeToParcel writes them: name first, then the flag.
         */
        override fun createFromParcel(parcel: Parcel): UacfActivityName =
            UacfActivityName(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<UacfActivityName>(size)
    }
}
