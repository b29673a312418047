/*
 * Represents a template node that repeats a single child, either a segment or a segment group,
 * under an iteration rule. It is built from the internal TemplateIterationGroup model and
 * parcelled through @Parcelize. The flattened properties rebuild their lists on every access from
 * flattenedSegmentTypes, which walks the child and what lies beneath it. The typed lists filter
 * that walk, and the find methods search the typed lists by id. The companion picks the child's
 * concrete type from its id.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable
import android.util.Log

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateIterationGroup
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

import kotlinx.parcelize.Parcelize

@Parcelize
data class UacfTemplateIterationGroup(
    override val id: String,
    override val name: String?,
    override val instructions: String?,
    override val userEstimatedDurationSeconds: Int?,
    var child: UacfTemplateSegmentType,
    var iterationRule: IterationRule
) : UacfTemplateSegmentType, Parcelable {

    /**
     * The child is resolved through getDeserializedChildSegment. When that returns null for an
     * unrecognised child id, the !! throws NullPointerException and no group is built. The
     * iteration rule is taken over without conversion.
     */
    internal constructor(iterationGroup: TemplateIterationGroup) : this(
        id = iterationGroup.id,
        name = iterationGroup.name,
        instructions = iterationGroup.instructions,
        userEstimatedDurationSeconds = iterationGroup.userEstimatedDurationSeconds,
        child = getDeserializedChildSegment(iterationGroup)!!,
        iterationRule = iterationGroup.iterationRule
    )

    // Find an iteration group in this segment tree that matches [childId].
    fun findChildTemplateIterationGroup(childId: String): UacfTemplateIterationGroup? {
        // Returns the first group in flattened order whose id matches, or null. The receiver is
        // never in its own flattened lists, so passing this group's own id finds nothing unless a
        // descendant shares that id.
        return flattenedIterationGroups.find {
            it.id == childId
        }
    }

    // Find a segment in this segment tree that matches [childId].
    fun findChildTemplateSegment(childId: String): UacfTemplateSegment? {
        return flattenedSegments.find {
            it.id == childId
        }
    }

    // Find a segment group in this segment tree that matches [childId].
    fun findChildTemplateSegmentGroup(childId: String): UacfTemplateSegmentGroup? {
        return flattenedSegmentGroups.find {
            it.id == childId
        }
    }

    /**
     * The order is the child first, then whatever the child expands to. A segment-group child adds
     * its own flattened types. An iteration-group child wrapping a segment group adds that inner
     * group's flattened types but not the inner group itself. An iteration-group child wrapping
     * anything else adds only its inner child, one level deep. A plain segment child contributes
     * just itself.
     */
    val flattenedSegmentTypes: List<UacfTemplateSegmentType>
        get() {
            val segmentTypes = mutableListOf<UacfTemplateSegmentType>()
            segmentTypes.add(child)
            if (child is UacfTemplateSegmentGroup) {
                // The explicit casts are needed because child is a var, so Kotlin cannot
                // smart-cast it after the is check.
                segmentTypes.addAll((child as UacfTemplateSegmentGroup).flattenedSegmentTypes)
            } else if (child is UacfTemplateIterationGroup && (child as UacfTemplateIterationGroup).child is UacfTemplateSegmentGroup) {
                segmentTypes.addAll(((child as UacfTemplateIterationGroup).child as UacfTemplateSegmentGroup).flattenedSegmentTypes)
            } else if (child is UacfTemplateIterationGroup) {
                segmentTypes.add((child as UacfTemplateIterationGroup).child) // flattening nested iteration groups is not supported
            }
            return segmentTypes
        }

    val flattenedSegments: List<UacfTemplateSegment>
        get() {
            val segments = mutableListOf<UacfTemplateSegment>()
            // Filters the full walk by type and keeps its order, and each access repeats that
            // walk.
            flattenedSegmentTypes.forEach {
                if (it is UacfTemplateSegment) {
                    segments.add(it)
                }
            }
            return segments
        }

    val flattenedSegmentGroups: List<UacfTemplateSegmentGroup>
        get() {
            val segmentGroups = mutableListOf<UacfTemplateSegmentGroup>()
            flattenedSegmentTypes.forEach {
                if (it is UacfTemplateSegmentGroup) {
                    segmentGroups.add(it)
                }
            }
            return segmentGroups
        }

    val flattenedIterationGroups: List<UacfTemplateIterationGroup>
        get() {
            val iterationGroups = mutableListOf<UacfTemplateIterationGroup>()
            flattenedSegmentTypes.forEach {
                if (it is UacfTemplateIterationGroup) {
                    iterationGroups.add(it)
                }
            }
            return iterationGroups
        }

    companion object : PURIRepresentable {
        private const val TAG = "UacfTemplateIterGroup"

        override fun getEntityId(): String = "fitness-session-iteration-group-template"

        internal fun getDeserializedChildSegment(iterGroup: TemplateIterationGroup): UacfTemplateSegmentType? {
            // The group check runs first, so an id containing both entity ids is read as a segment
            // group. Each branch first converts the generic child into the matching internal model
            // before wrapping it.
            if (iterGroup.child.id.contains(UacfTemplateSegmentGroup.entityId)) {
                return UacfTemplateSegmentGroup(TemplateSegmentGroup(iterGroup.child))
            } else if (iterGroup.child.id.contains(UacfTemplateSegment.entityId)) {
                return UacfTemplateSegment(TemplateSegment(iterGroup.child))
            }
            // Returning null after logging leaves the caller to react, and the secondary
            // constructor turns that null into an exception.
            Log.e(TAG, "unknown child object type")
            return null
        }
    }
}
