/*
 * Models a group of workout segments that holds an ordered list of child segment types. It is
 * built either directly or from an internal SegmentGroup, whose deserialized tree is converted
 * recursively into SDK types. The flattening properties walk the children depth-first, and
 * flattenedSegments keeps only the leaf segments. Parceling writes the fields in a fixed order,
 * and CREATOR must read them back in that same order.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Segment
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentType

data class UacfSegmentGroup(
    override val id: String,
    override val templateId: String?,
    override val name: String?,
    override val instructions: String?,
    override val notes: String? = null,
    override val startDate: String? = null,
    override val endDate: String? = null,
    override val userEstimatedDurationSeconds: Int? = null,
    var childrenSegmentTypes: List<UacfSegmentType>
) : UacfSegmentType, Parcelable {
    /**
     * Nested internal groups reach childrenOf, which calls this constructor again, so the
     * conversion recurses down the whole tree. The internal startTime and endTime become startDate
     * and endDate.
     */
    internal constructor(segmentGroup: SegmentGroup) : this(
        segmentGroup.id,
        segmentGroup.templateId,
        segmentGroup.name,
        segmentGroup.instructions,
        segmentGroup.notes,
        segmentGroup.startTime,
        segmentGroup.endTime,
        segmentGroup.userEstimatedDurationSeconds,
        childrenOf(segmentGroup.getDeserializedSegmentTree())
    )

    /**
     * This is rebuilt on every access in pre-order, with each child placed before its descendants.
     * For example, children [A, G(B, C)] yield A, G, B, C.
     */
    val flattenedSegmentTypes: List<UacfSegmentType>
        get() = mutableListOf<UacfSegmentType>().apply {
            childrenSegmentTypes.forEach { child ->
                this += child

                when (child) {
                    is UacfSegmentGroup -> {
                        this += child.flattenedSegmentTypes
                    }

                    is UacfIterationGroup -> this += child.flattenedSegmentTypes
                }
            }
        }

    /**
     * Because it filters the flattened list, segments inside nested groups are included and the
     * groups themselves are dropped.
     */
    val flattenedSegments: List<UacfSegment>
        get() = flattenedSegmentTypes.mapNotNull { segmentType ->
            when (segmentType) {
                is UacfSegment -> segmentType
                else -> null
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(templateId)
        writeString(name)
        writeString(instructions)
        writeString(notes)
        writeString(startDate)
        writeString(endDate)
        // A 1 or 0 flag goes before the value, so null can be told apart from any Int. The reader
        // checks the flag before it reads a value.
        userEstimatedDurationSeconds?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        // The count is written first so the reader can size the list before it reads each child.
        writeInt(childrenSegmentTypes.size)
        childrenSegmentTypes.forEach {
            writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object : PURIRepresentable {
        // Converts the internal segment tree into SDK segment types, skipping unsupported kinds.
        private fun childrenOf(
            segmentTypes: Iterable<SegmentType>
        ): MutableList<UacfSegmentType> {
            val result = mutableListOf<UacfSegmentType>()

            segmentTypes.forEach {
                when (it) {
                    is SegmentGroup -> UacfSegmentGroup(it)
                    is Segment -> UacfSegment(it)
                    else -> null
                }?.let { segment ->
                    result += segment
                }
            }

            return result
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfSegmentGroup> {
            // Fields are read in exactly the order writeToParcel writes them, and id must not be
            // null here.
            override fun createFromParcel(parcel: Parcel): UacfSegmentGroup = with(parcel) {
                UacfSegmentGroup(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    MutableList(readInt()) {
                        // Children are loaded with this class's class loader, and a null child
                        // fails the non-null assertion.
                        readParcelable(UacfSegmentGroup::class.java.classLoader)!!
                    }
                )
            }

            override fun newArray(size: Int): Array<UacfSegmentGroup?> = arrayOfNulls(size)
        }

        override fun getEntityId(): String = "fitness-session-segment-group"
    }
}
