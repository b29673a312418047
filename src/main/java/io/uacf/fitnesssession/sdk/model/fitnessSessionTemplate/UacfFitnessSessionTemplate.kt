/*
 * Wraps a fitness session template's metadata and its root segment group so it can be passed
 * between Android components as a Parcelable. Each calculation method builds a throwaway session
 * through UacfFitnessSessionBuilder, initialised with this template and its owner id, and reads
 * one figure from it. The description and custom-duration helpers read the segment tree directly.
 * Parceling writes seven strings and then the segment tree, and the creator reads them back in
 * that same order.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate

import android.os.Parcel
import android.os.Parcelable

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

data class UacfFitnessSessionTemplate(
    var id: String,
    var createdDate: String? = null,
    var updatedDate: String? = null,
    var originalTemplateId: String? = null,
    var lastTouchedDate: String? = null,
    var ownerId: String,
    var privacyLevel: String,
    var segmentTree: UacfTemplateSegmentGroup
) : Parcelable {

    // Maps the internal session template model; the original template id is not carried over
    internal constructor(sessionTemplate: FitnessSessionTemplate) : this(
        id = sessionTemplate.id,
        createdDate = sessionTemplate.createdDate,
        updatedDate = sessionTemplate.updatedDate,
        originalTemplateId = null,
        lastTouchedDate = sessionTemplate.lastTouchedDate,
        ownerId = sessionTemplate.ownerId,
        privacyLevel = sessionTemplate.privacyLevel,
        segmentTree = UacfTemplateSegmentGroup(sessionTemplate.segmentTree)
    )

    /**
     * These values are captured once from the root group when the object is built, so a later
     * assignment to segmentTree leaves name and instructions unchanged. Neither is a constructor
     * property, so neither takes part in equals, hashCode, toString or copy.
     */
    val name: String? = segmentTree.name
    val instructions: String? = segmentTree.instructions

    /**
     * Each call builds a new session from the template's current state, so repeated calls repeat
     * the build. The weight is passed through unchanged, including null.
     */
    fun getEstimatedCaloriesBurned(userWeightKg: Double?): Int {
        return UacfFitnessSessionBuilder().init(this, ownerId).build().getEstimatedCaloriesBurned(userWeightKg)
    }

    fun getTotalVolume(): Double {
        return UacfFitnessSessionBuilder().init(this, ownerId).build().getTotalVolume()
    }

    fun getEstimatedDuration(): Double {
        return UacfFitnessSessionBuilder().init(this, ownerId).build().estimatedDuration
    }

    fun getCalculatedEstimatedDuration(): Double {
        return UacfFitnessSessionBuilder().init(this, ownerId).build().calculatedEstimatedDuration
    }

    fun getRoutineDescription(): String {
        val routineDescription = mutableListOf<String>()
        // Walks every flattened segment in tree order and keeps each activity's primary name.
        // Segments with no activity or no primary name are skipped.
        for (segment: UacfTemplateSegment in segmentTree.flattenedSegments) {
            // For segments whose names are Squat, Bench and Squat, the result is "Squat, Bench",
            // because distinct keeps first occurrences in order.
            segment.activity?.primaryName?.let { routineDescription.add(it) }
        }
        // Remove duplicates to create a quick and easy description of the routine.
        return routineDescription.distinct().joinToString(", ")
    }

    fun isDurationCustom(): Boolean {
        val userEstimatedDuration = segmentTree.userEstimatedDurationSeconds
        // A null, zero or negative estimate all count as not custom; only a positive number of
        // seconds does.
        return userEstimatedDuration != null && userEstimatedDuration > 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This field order is the wire format: createFromParcel reads the same seven strings in
        // the same order, so adding or moving a field means changing both.
        dest.writeString(this.id)
        dest.writeString(this.createdDate)
        dest.writeString(this.updatedDate)
        dest.writeString(this.originalTemplateId)
        dest.writeString(this.lastTouchedDate)
        dest.writeString(this.ownerId)
        dest.writeString(this.privacyLevel)
        // The segment tree appends its own fields after the strings, and the creator hands the
        // same parcel to UacfTemplateSegmentGroup.CREATOR to read them back.
        segmentTree.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object : PURIRepresentable {
        override fun getEntityId(): String = "fitness-session-template"

        const val DEFAULT_SET_TIME = 60

        @JvmField val CREATOR: Parcelable.Creator<UacfFitnessSessionTemplate> =
            object : Parcelable.Creator<UacfFitnessSessionTemplate> {
                override fun createFromParcel(source: Parcel): UacfFitnessSessionTemplate {
                    // id, ownerId and privacyLevel are read with !!, so a parcel holding null for
                    // any of them throws NullPointerException instead of building an object.
                    return UacfFitnessSessionTemplate(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        UacfTemplateSegmentGroup.CREATOR.createFromParcel(source)
                    )
                }
                override fun newArray(size: Int): Array<UacfFitnessSessionTemplate?> = arrayOfNulls(size)
            }
    }
}
