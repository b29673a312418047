/*
 * Holds one segment of a fitness session and moves it across Android Parcels. The internal
 * constructor builds it from an internal Segment and converts stat targets and stat data to their
 * public types. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each field is
 * written and read in the same order, and every nullable non-string field is preceded by an int
 * flag. The companion also supplies the entity id required by PURIRepresentable.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Segment
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.toUacfStat
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity

data class UacfSegment(
    override val id: String,
    override var templateId: String?,
    override val name: String?,
    override val instructions: String?,
    override val notes: String? = null,
    override val startDate: String? = null,
    override val endDate: String? = null,
    override val userEstimatedDurationSeconds: Int? = null,
    val activityId: String,
    var activity: UacfFitnessSessionActivity? = null,
    var statTargets: List<UacfStatTarget>? = null,
    val stats: List<UacfStat>? = null) : UacfSegmentType, Parcelable {

    /**
     * Segment's startTime and endTime become startDate and endDate, activity is left null, and any
     * stat target whose conversion yields null is dropped by mapNotNull.
     */
    internal constructor(segment: Segment) : this(
        segment.id,
        segment.templateId,
        segment.name,
        segment.instructions,
        segment.notes,
        segment.startTime,
        segment.endTime,
        segment.userEstimatedDurationSeconds,
        segment.activityId,
        statTargets = segment.statTargets?.mapNotNull { it.toUacfStatTarget() },
        stats = segment.statData?.map { it.toUacfStat() })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(templateId)
        parcel.writeString(name)
        parcel.writeString(instructions)
        parcel.writeString(notes)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // Presence flag: 0 means null and nothing follows, while 1 means the value comes next;
        // createFromParcel reads the same flag to decide.
        if(userEstimatedDurationSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userEstimatedDurationSeconds)
        }
        parcel.writeString(activityId)
        if(activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The activity is written inline with no class header, so the reader must call
            // UacfFitnessSessionActivity.CREATOR directly at this exact position.
            activity!!.writeToParcel(parcel, flags)
        }
        if(statTargets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes first, then each element; for two targets the stream is 1, 2, target,
            // target.
            parcel.writeInt(statTargets!!.size)
            statTargets!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if(stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stats.size)
            stats.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    companion object : PURIRepresentable {
        override fun getEntityId(): String =
            "fitness-session-segment"
        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfSegment> {
            override fun createFromParcel(parcel: Parcel): UacfSegment {
                return UacfSegment(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else {
                    val activity: UacfFitnessSessionActivity = UacfFitnessSessionActivity.CREATOR.createFromParcel(parcel)
                    activity
                },
                if(parcel.readInt() == 0) null else {
                    val statTargetsSize = parcel.readInt()
                    val statTargets = ArrayList<UacfStatTarget>(statTargetsSize)
                    // With a size of 0 the range 0..-1 is empty, so the result is an empty list,
                    // not null.
                    for(i in 0..statTargetsSize-1) {
                        // UacfSegment's class loader resolves the element class named in the
                        // stream.
                        statTargets.add(parcel.readParcelable<UacfStatTarget>(UacfSegment::class.java.classLoader)!!)
                    }
                    statTargets
                },
                if(parcel.readInt() == 0) null else {
                    val statsSize = parcel.readInt()
                    val stats = ArrayList<UacfStat>(statsSize)
                    for(i in 0..statsSize-1) {
                        stats.add(parcel.readParcelable<UacfStat>(UacfSegment::class.java.classLoader)!!)
                    }
                    stats
                })
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // allows.
            override fun newArray(size: Int): Array<UacfSegment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
