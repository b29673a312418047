package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup

/**
 * One exercise a fitness session segment performs: its names, the stat fields it records (in rank
 * order) and the muscle groups it works. The muscle groups are filled in from the muscle group
 * list by id; until then the list is empty.
 */
data class UacfFitnessSessionActivity(
    val id: String,
    val rank: String?,
    val names: List<UacfActivityName>?,
    val relatedActivityIds: List<String>?,
    val orderedStatFields: List<UacfField>,
    val muscleGroupsIds: List<String>?,
    var muscleGroups: List<UacfMuscleGroup> = emptyList()
) : Parcelable {

    constructor(activity: FitnessSessionActivity) : this(
        activity.id,
        activity.rank,
        activity.activityNames?.map { UacfActivityName(it) },
        activity.relatedActivities?.map { it.activityId },
        activity.fields.orEmpty().sortedBy { it.rank.toIntOrNull() ?: Int.MAX_VALUE }.map { UacfField(it) },
        activity.muscleGroups?.map { it.muscleGroupId }
    )

    /** The name flagged primary, else the first name, else null. */
    val primaryName: String?
        get() = names?.firstOrNull { it.isPrimaryName }?.name ?: names?.firstOrNull()?.name

    /** The names other than the primary one, in their order; null when the activity has no names. */
    val alternateNames: List<String>?
        get() = names?.let { list -> if (list.any { it.isPrimaryName }) list.filterNot { it.isPrimaryName } else list.drop(1) }?.mapNotNull { it.name }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(rank)
        if (names == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeTypedList(names)
        }
        if (relatedActivityIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeStringList(relatedActivityIds)
        }
        dest.writeTypedList(orderedStatFields)
        if (muscleGroupsIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeStringList(muscleGroupsIds)
        }
        dest.writeTypedList(muscleGroups)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfFitnessSessionActivity> {
            override fun createFromParcel(parcel: Parcel): UacfFitnessSessionActivity = with(parcel) {
                UacfFitnessSessionActivity(
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null else createTypedArrayList(UacfActivityName.CREATOR),
                    if (readInt() == 0) null else createStringArrayList(),
                    createTypedArrayList(UacfField.CREATOR).orEmpty(),
                    if (readInt() == 0) null else createStringArrayList(),
                    createTypedArrayList(UacfMuscleGroup.CREATOR).orEmpty()
                )
            }

            override fun newArray(size: Int): Array<UacfFitnessSessionActivity?> = arrayOfNulls(size)
        }
    }
}
