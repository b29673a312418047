/*
 * Holds how a template group repeats, as an iteration type and a target round count, mapped to
 * JSON keys for Gson and made Parcelable. writeToParcel writes the enum name and then the int, and
 * CREATOR reads them back in that same order.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IterationRule(
        @SerializedName("iteration_type")
        @Expose var iterationType: IterationType,
        @SerializedName("target_rounds")
        @Expose var targetRounds: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iterationType.name)
        dest.writeInt(targetRounds)
    }

    companion object CREATOR : Parcelable.Creator<IterationRule> {
        override fun createFromParcel(source: Parcel): IterationRule {
            // Reads must follow the write order. valueOf throws if the stored name matches no
            // IterationType constant, and the !! throws if the string is null.
            return IterationRule(IterationType.valueOf(source.readString()!!), source.readInt())
        }

        override fun newArray(size: Int): Array<IterationRule?> {
            return arrayOfNulls(size)
        }
    }
}
