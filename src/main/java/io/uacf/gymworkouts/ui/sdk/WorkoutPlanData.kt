package io.uacf.gymworkouts.ui.sdk

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Data class containing plan workout information.
 *
 * @property templateId Identifier of the workout template
 * @property planTaskId Identifier of the specific plan task
 * @property planId Identifier of the overall plan
 * @property planName Name of the plan
 * @property planDay Day number in the plan
 */
data class WorkoutPlanData(
    val templateId: String,
    val planTaskId: UUID,
    val planId: UUID,
    val planName: String,
    val planDay: Int,
) : Parcelable {
    /**
     * Field order here must match the read order in createFromParcel exactly; reordering either
     * side corrupts every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        // UUIDs go through Java serialization and are cast back to UUID on read.
        parcel.writeSerializable(planTaskId)
        parcel.writeSerializable(planId)
        parcel.writeString(planName)
        parcel.writeInt(planDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutPlanData> {
        override fun createFromParcel(parcel: Parcel): WorkoutPlanData {
            // The non-null assertions throw if a null string was written, so templateId and
            // planName must be non-null when parceled.
            return WorkoutPlanData(
                parcel.readString()!!,
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<WorkoutPlanData?> {
            return arrayOfNulls(size)
        }
    }
}
