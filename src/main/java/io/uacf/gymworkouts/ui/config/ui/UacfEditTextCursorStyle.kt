/*
 * Wraps a single cursor Int so it can pass through a Parcel. The Parcel constructor reads back
 * exactly the one Int that writeToParcel writes.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcel
import android.os.Parcelable

data class UacfEditTextCursorStyle(
    var cursor: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    /**
     * Writes only the cursor value, so the default 0 round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cursor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UacfEditTextCursorStyle> {
        override fun createFromParcel(parcel: Parcel): UacfEditTextCursorStyle {
            return UacfEditTextCursorStyle(parcel)
        }

        override fun newArray(size: Int): Array<UacfEditTextCursorStyle?> {
            return arrayOfNulls(size)
        }
    }
}
