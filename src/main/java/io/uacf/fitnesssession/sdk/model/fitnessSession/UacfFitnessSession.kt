package io.uacf.fitnesssession.sdk.model.fitnessSession

import android.os.Parcel
import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * A performed (or planned) gym workout: its segment tree of groups and segments, each segment one
 * set of an activity with its stat targets and the stats recorded. The context ids join the
 * session to the workouts it belongs to.
 */
data class UacfFitnessSession(
    var id: String,
    var createdDate: String? = null,
    var updatedDate: String? = null,
    var templateId: String? = null,
    var originalTemplateId: String? = null,
    var ownerId: String,
    var privacyLevel: String,
    var segmentTree: UacfSegmentGroup,
    var contextIds: List<String> = emptyList()
) : Parcelable {

    internal constructor(fitnessSession: FitnessSession) : this(
        fitnessSession.id,
        fitnessSession.createdDate,
        fitnessSession.updatedDate,
        fitnessSession.templateId,
        fitnessSession.originalTemplateId,
        fitnessSession.ownerId,
        fitnessSession.privacyLevel,
        UacfSegmentGroup(fitnessSession.segmentTree),
        fitnessSession.contextIds
    )

    val name: String? get() = segmentTree.name

    /**
     * Seconds the session's sets take: each set's recorded active time, else its active-time
     * target, else its own estimate, else the default set time.
     */
    val calculatedEstimatedDuration: Double
        get() = segmentTree.flattenedSegments.sumOf { segmentSeconds(it) }

    /** The duration the user set for the whole session, when set, else the calculated one. */
    val estimatedDuration: Double
        get() = segmentTree.userEstimatedDurationSeconds?.takeIf { it > 0 }?.toDouble()
            ?: calculatedEstimatedDuration

    /**
     * Total weight moved: repetitions times load summed over the sets, from the recorded stats
     * where there are any, else from the targets.
     */
    fun getTotalVolume(): Double = segmentTree.flattenedSegments.sumOf { segment ->
        val reps = segment.stats?.filterIsInstance<UacfRepetitionStat>()?.firstOrNull()?.repetitions
            ?: segment.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()?.firstOrNull()?.repetitions
        val load = segment.stats?.filterIsInstance<UacfLoadStat>()?.firstOrNull()?.load
            ?: segment.statTargets?.filterIsInstance<UacfLoadStatTarget>()?.firstOrNull()?.load
        if (reps != null && load != null) reps.toDouble() * load.toDouble() else 0.0
    }

    /**
     * Calories the session burns for a user of the given weight: MET × kg × hours over the
     * estimated duration; 0 when the weight is unknown.
     */
    fun getEstimatedCaloriesBurned(userWeightKg: Double?): Int {
        if (userWeightKg == null || userWeightKg <= 0.0) {
            return 0
        }
        return Math.round(RESISTANCE_TRAINING_MET * userWeightKg * estimatedDuration / 3600.0).toInt()
    }

    private fun segmentSeconds(segment: UacfSegment): Double =
        segment.stats?.filterIsInstance<UacfActiveTimeStat>()?.firstOrNull()?.activeTime?.toDouble()
            ?: segment.statTargets?.filterIsInstance<UacfActiveTimeStatTarget>()?.firstOrNull()?.activeTime?.toDouble()
            ?: segment.userEstimatedDurationSeconds?.toDouble()
            ?: UacfFitnessSessionTemplate.DEFAULT_SET_TIME.toDouble()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdDate)
        dest.writeString(updatedDate)
        dest.writeString(templateId)
        dest.writeString(originalTemplateId)
        dest.writeString(ownerId)
        dest.writeString(privacyLevel)
        segmentTree.writeToParcel(dest, flags)
        dest.writeStringList(contextIds)
    }

    companion object : PURIRepresentable {
        override fun getEntityId(): String = "fitness-session"

        /** Compendium of Physical Activities: resistance training, multiple exercises. */
        private const val RESISTANCE_TRAINING_MET = 3.5

        @JvmField
        val CREATOR = object : Parcelable.Creator<UacfFitnessSession> {
            override fun createFromParcel(source: Parcel): UacfFitnessSession = with(source) {
                UacfFitnessSession(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    readString()!!,
                    UacfSegmentGroup.CREATOR.createFromParcel(source),
                    createStringArrayList().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<UacfFitnessSession?> = arrayOfNulls(size)
        }
    }
}
