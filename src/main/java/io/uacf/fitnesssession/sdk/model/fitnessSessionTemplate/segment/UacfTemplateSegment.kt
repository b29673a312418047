/*
 * Holds one segment of a fitness session template and carries it across Android Parcels. The
 * secondary constructor builds it from an internal TemplateSegment. writeToParcel and
 * Creator.createFromParcel walk the fields in the same order, so adding or reordering a field
 * means changing both. The companion supplies the CREATOR that Android looks up, plus an entity id
 * string.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget

data class UacfTemplateSegment(override val id: String,
                               override val name: String?,
                               override val instructions: String?,
                               override var userEstimatedDurationSeconds: Int? = null,
                               val activityId: String,
                               var activity: UacfFitnessSessionActivity? = null,
                               val statTargets: List<UacfStatTarget>?): UacfTemplateSegmentType, Parcelable {
    /**
     * Stat targets whose conversion returns null are dropped, so the list may be shorter than the
     * source list; a null source list stays null.
     */
    internal constructor(segment: TemplateSegment): this(
            id = segment.id,
            name = segment.name,
            instructions = segment.instructions,
            userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds,
            activityId = segment.activityId,
            activity = segment.activity,
            statTargets = segment.statTargets?.mapNotNull { it.toUacfStatTarget() })


    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = absent, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(instructions)
        if (userEstimatedDurationSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userEstimatedDurationSeconds!!)
        }
        dest.writeString(activityId)
        if (activity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The activity is written inline with no type marker, so the reader must call
            // UacfFitnessSessionActivity's CREATOR directly rather than readParcelable.
            activity!!.writeToParcel(dest, flags)
        }
        if (statTargets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count follows the presence flag, e.g. two targets write 1, then 2, then
            // two parcelables.
            dest.writeInt(statTargets.size)
            statTargets.forEach { dest.writeParcelable(it, flags) }
        }
    }

    class Creator: Parcelable.Creator<UacfTemplateSegment> {
        override fun createFromParcel(source: Parcel): UacfTemplateSegment {
            // Reads mirror writeToParcel field by field, with each flag read before its value, so
            // one mismatched read shifts every later field.
            return UacfTemplateSegment(
                    id = source.readString()!!,
                    name = source.readString(),
                    instructions = source.readString(),
                    userEstimatedDurationSeconds = if (source.readInt() == 0) null else source.readInt(),
                    activityId = source.readString()!!,
                    activity = if (source.readInt() == 0) null else UacfFitnessSessionActivity.CREATOR.createFromParcel(source),
                    statTargets = if (source.readInt() == 0) null else (0 until source.readInt()).map { source.readParcelable<UacfStatTarget>(UacfTemplateSegment::class.java.classLoader)!! }
            )
        }
        override fun newArray(size: Int): Array<UacfTemplateSegment?> {
            return arrayOfNulls(size)
        }
    }

    companion object : PURIRepresentable {
        @JvmField val CREATOR: Parcelable.Creator<UacfTemplateSegment> = Creator()
        override fun getEntityId(): String = "fitness-session-segment-template"
    }
}
