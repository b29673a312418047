/*
 * Models one group in a fitness session template as a Parcelable node whose children are segments,
 * iteration groups or nested segment groups. It is built either from the internal template model
 * or from a Parcel, and both paths map each child to its public counterpart. The flattened
 * properties walk the tree depth-first on every access, and the find helpers build on them. The
 * update method swaps a child by id in place, changing the tree that later lookups see.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateIterationGroup
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

/**
 * The segment group is a container for defining an intelligent flow of rules, iteration, and segmentation logic
 */
public data class UacfTemplateSegmentGroup(
    override val id: String,
    override val name: String?,
    override val instructions: String?,
    override var userEstimatedDurationSeconds: Int? = null,
    var childrenSegmentGroup: List<UacfTemplateSegmentType>
) : Parcelable, UacfTemplateSegmentType {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly. Every child must
     * implement Parcelable for the cast below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(instructions)
        // presence flag followed by the value
        val duration = userEstimatedDurationSeconds
        // Example: a duration of 90 is written as 1 then 90, and a missing duration as just 0, so
        // the reader checks the flag before reading a second int.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        writeInt(childrenSegmentGroup.size)
        childrenSegmentGroup.forEach {
            writeParcelable(it as Parcelable, flags)
        }
    }

    /**
     * Converts each node of the deserialized tree by its runtime type; nodes of any other type are
     * dropped by mapNotNull rather than failing.
     */
    internal constructor(group: TemplateSegmentGroup) : this(
        group.id,
        group.name,
        group.instructions,
        group.userEstimatedDurationSeconds,
        group.getDeserializedSegmentTree().mapNotNull {
            when (it) {
                is TemplateSegmentGroup -> UacfTemplateSegmentGroup(it)
                is TemplateSegment -> UacfTemplateSegment(it)
                is TemplateIterationGroup -> UacfTemplateIterationGroup(it)
                else -> null
            }
        }!!
    )

    companion object : PURIRepresentable {
        override fun getEntityId(): String = "fitness-session-segment-group-template"
        @JvmField public val CREATOR: Parcelable.Creator<UacfTemplateSegmentGroup> = object : Parcelable.Creator<UacfTemplateSegmentGroup> {
            // Reads fields in the same order writeToParcel wrote them; the id must have been
            // written non-null or the !! throws.
            override fun createFromParcel(parcel: Parcel): UacfTemplateSegmentGroup {
                return UacfTemplateSegmentGroup(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    MutableList(parcel.readInt()) {
                        parcel.readParcelable<Parcelable>(UacfTemplateSegmentGroup::class.java.classLoader) as UacfTemplateSegmentType
                    }
                )
            }

            override fun newArray(size: Int): Array<UacfTemplateSegmentGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    public val flattenedSegmentGroups: List<UacfTemplateSegmentGroup>
        get() {
            return flattenedSegmentTypes.filterIsInstance<UacfTemplateSegmentGroup>()
        }

    public val flattenedSegments: List<UacfTemplateSegment>
        get() {
            return flattenedSegmentTypes.filterIsInstance<UacfTemplateSegment>()
        }

    public val flattenedIterationGroups: List<UacfTemplateIterationGroup>
        get() {
            return flattenedSegmentTypes.filterIsInstance<UacfTemplateIterationGroup>()
        }

    /**
     * Builds a new pre-order list on each access, so every find call walks the whole tree. This
     * group itself is never included. Example: children [A, G] where G is a group holding [B]
     * gives [A, G, B].
     */
    public val flattenedSegmentTypes: List<UacfTemplateSegmentType>
        get() {
            val r = mutableListOf<UacfTemplateSegmentType>()
            childrenSegmentGroup.forEach { segmentType ->
                r.add(segmentType)
                when (segmentType) {
                    is UacfTemplateSegmentGroup -> {
                        r.addAll(segmentType.flattenedSegmentTypes)
                    }
                    is UacfTemplateIterationGroup -> {
                        // An iteration group's child is listed right after it, and its descendants
                        // follow only when that child is a segment group.
                        r.add(segmentType.child)
                        segmentType.child.let {
                            if (it is UacfTemplateSegmentGroup) {
                                r.addAll(it.flattenedSegmentTypes)
                            }
                        }
                    }
                    else -> {}
                }
            }
            return r
        }

    public fun findChildTemplateSegment(id: String): UacfTemplateSegment? {
        return flattenedSegments.find {
            it.id == id
        }
    }

    public fun findChildTemplateIterationGroup(id: String): UacfTemplateIterationGroup? {
        return flattenedIterationGroups.find {
            it.id == id
        }
    }

    public fun findChildTemplateSegmentGroup(id: String): UacfTemplateSegmentGroup? {
        return flattenedSegmentGroups.find {
            it.id == id
        }
    }

    /**
     * Returns all nested iteration groups and segment groups that
     * contain the segment with "segmentId" in them.
     */
    public fun findAllParentGroupTypes(segmentId: String): List<UacfTemplateSegmentType> {
        val r = mutableListOf<UacfTemplateSegmentType>()
        r.addAll(flattenedIterationGroups.filter { 
            it.findChildTemplateSegment(segmentId) != null 
        })
        r.addAll(flattenedSegmentGroups.filter { 
            it.findChildTemplateSegment(segmentId) != null 
        })
        return r.toList()
    }

    public fun getDisplayName(): String? {
        val name = name
        // A blank or null name falls back to the first child's activity name, but only when that
        // first child is a plain segment; otherwise the result is null.
        if (name.isNullOrBlank()) {
            val firstChild = childrenSegmentGroup.firstOrNull()
            if (firstChild !is UacfTemplateSegment) return null
            return firstChild.activity?.primaryName
        } else {
            return name
        }
    }

    /**
     * Used to replace the modified child given it's ID.
     */
    public fun updateChildTemplateSegmentType(modifiedSegmentType: UacfTemplateSegmentType) {
        // Every child whose id matches is replaced, so duplicate ids are all swapped. A replaced
        // child's own subtree is not searched further.
        this.childrenSegmentGroup = childrenSegmentGroup.map {
            when {
                it.id == modifiedSegmentType.id -> modifiedSegmentType
                it is UacfTemplateSegmentGroup -> { // recursively set
                    // Nested segment groups are updated in place and kept in the new list.
                    it.updateChildTemplateSegmentType(modifiedSegmentType)
                    it
                }
                it is UacfTemplateIterationGroup -> {
                    // For an iteration group only its direct child is compared; descendants inside
                    // that child are not searched.
                    val child = if (it.child.id == modifiedSegmentType.id) modifiedSegmentType else null
                    it.child = child ?: it.child
                    it
                }
                else -> it
            }
        }.toMutableList()
    }
}
