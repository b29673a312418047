/*
 * Carries a system UI visibility value and a status bar colour resource id through a Parcel. The
 * constructor reads the two Ints in the same order that writeToParcel writes them, so reordering
 * only one side would swap the two values.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.os.Parcel
import android.os.Parcelable

data class UacfStatusBarStyle(
    var systemUiVisibility: Int = 0,
    var statusBarColorResId: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(systemUiVisibility)
        parcel.writeInt(statusBarColorResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UacfStatusBarStyle> {
        override fun createFromParcel(parcel: Parcel): UacfStatusBarStyle {
            return UacfStatusBarStyle(parcel)
        }

        override fun newArray(size: Int): Array<UacfStatusBarStyle?> {
            return arrayOfNulls(size)
        }
    }
}
