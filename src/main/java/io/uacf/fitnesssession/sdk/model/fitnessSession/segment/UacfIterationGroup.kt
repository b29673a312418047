/*
 * Models a segment that repeats a list of child segments under an IterationRule, offers a
 * flattened view of its whole subtree, and makes itself Parcelable. Children may themselves be
 * groups, so both flattening and parcelling recurse through nested segments. writeToParcel and
 * Creator.createFromParcel must stay in lockstep: the string fields, an optional duration, a child
 * count, each child, then the rule.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule

data class UacfIterationGroup(
    override val id: String,
    override val templateId: String?,
    override val name: String?,
    override val instructions: String?,
    override val notes: String? = null,
    override val startDate: String? = null,
    override val endDate: String? = null,
    override val userEstimatedDurationSeconds: Int? = null,
    var childrenSegmentTypes: List<UacfSegmentType>,
    var iterationRuleTarget: IterationRule
) : UacfSegmentType, Parcelable {

    companion object : PURIRepresentable {
        private const val TAG = "UacfIterationGroup"
        override fun getEntityId(): String = "fitness-session-iteration-group"
        @JvmField val CREATOR: Parcelable.Creator<UacfIterationGroup> = Creator()
    }

    /**
     * Builds a fresh list on each read, depth-first, with each child placed before its own
     * flattened descendants: children [A, G], where G is an iteration group whose only child is B,
     * give [A, G, B].
     */
    val flattenedSegmentTypes: List<UacfSegmentType>
        get() {
            val subSegs: MutableList<UacfSegmentType> = mutableListOf()
            childrenSegmentTypes.forEach {
                subSegs.add(it)
                if (it is UacfSegmentGroup) {
                    subSegs.addAll(it.flattenedSegmentTypes)
                } else if (it is UacfIterationGroup) {
                    subSegs.addAll(it.flattenedSegmentTypes)
                }
            }
            return subSegs
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(templateId)
        dest.writeString(name)
        dest.writeString(instructions)
        dest.writeString(notes)
        dest.writeString(startDate)
        dest.writeString(endDate)
        // Null is written as a single 0; a value as a 1 followed by the value
        dest.writeInt(
                with(userEstimatedDurationSeconds) {
                    if (this == null) 0
                    else {
                        dest.writeInt(1)
                        this
                    }
                }
        )
        // The count prefix tells the reader how many children to read back.
        dest.writeInt(childrenSegmentTypes.size)
        childrenSegmentTypes.forEach {
            dest.writeParcelable(it, flags)
        }
        iterationRuleTarget.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<UacfIterationGroup> {
        override fun createFromParcel(parcel: Parcel): UacfIterationGroup {
            val id = parcel.readString()!!
            val templateId = parcel.readString()
            val name = parcel.readString()
            val instructions = parcel.readString()
            val notes = parcel.readString()
            val startDate = parcel.readString()
            val endDate = parcel.readString()
            val duration: Int? = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            }
            val childrenCount = parcel.readInt()
            val childrenList = mutableListOf<UacfSegmentType>()
            for (i in 0 until childrenCount) {
                // Children are read with this class's class loader so nested segment classes
                // resolve; a null entry fails the !! check.
                childrenList.add(parcel.readParcelable(UacfIterationGroup::class.java.classLoader)!!)
            }
            // The rule comes last, matching its position in writeToParcel.
            val iterationRuleTarget = IterationRule.CREATOR.createFromParcel(parcel)

            return UacfIterationGroup(id, templateId, name, instructions, notes, startDate, endDate, duration, childrenList, iterationRuleTarget)
        }

        override fun newArray(size: Int): Array<UacfIterationGroup?> {
            return arrayOfNulls(size)
        }
    }
}
