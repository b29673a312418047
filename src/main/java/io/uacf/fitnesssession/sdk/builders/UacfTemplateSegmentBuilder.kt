/*
 * Builds a template segment, keeping each kind of stat target in its own private slot. Plain
 * numeric properties expose the slots: their setters wrap a value in the matching target object,
 * and null clears the slot. init sorts a template segment's targets into these slots by type.
 * build then assigns an id if it is blank, rejects a missing activity and gathers the filled slots
 * into statTargets.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

class UacfTemplateSegmentBuilder {
    var id: String = ""
    var name: String? = null
    var instructions: String? = null
    var activity: UacfFitnessSessionActivity? = null
    /**
     * Overwritten from the private slots on every build() call, so anything assigned here directly
     * is not what build uses.
     */
    var statTargets: List<UacfStatTarget>? = null

    private var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    private var distanceStatTarget: UacfDistanceStatTarget? = null
    private var speedStatTarget: UacfSpeedStatTarget? = null
    private var loadStatTarget: UacfLoadStatTarget? = null
    private var repetitionsStatTarget: UacfRepetitionsStatTarget? = null

    /**
     * For example, setting 30f stores UacfActiveTimeStatTarget(30f), reading it back gives 30f,
     * and assigning null empties the slot so build leaves this target out; the four properties
     * below work the same way.
     */
    var activeTimeTarget: Float?
        get() = activeTimeStatTarget?.activeTime
        set(value) {
            activeTimeStatTarget = value?.let { UacfActiveTimeStatTarget(it) }
        }

    var distanceTarget: Float?
        get() = distanceStatTarget?.distance
        set(value) {
            distanceStatTarget = value?.let { UacfDistanceStatTarget(it) }
        }

    var speedTarget: Float?
        get() = speedStatTarget?.speed
        set(value) {
            speedStatTarget = value?.let { UacfSpeedStatTarget(it) }
        }

    var loadTarget: Float?
        get() = loadStatTarget?.load
        set(value) {
            loadStatTarget = value?.let { UacfLoadStatTarget(it) }
        }

    var repetitionsTarget: Int?
        get() = repetitionsStatTarget?.repetitions
        set(value) {
            repetitionsStatTarget = value?.let { UacfRepetitionsStatTarget(it) }
        }

    /**
     * With useId = false the id is left as it was, which on a fresh builder is blank, so build
     * mints one. Targets of unrecognised types are ignored. When a type appears twice, the later
     * value wins. Slots already set on the builder but absent from segment keep their values.
     */
    fun init(segment: UacfTemplateSegment, useId: Boolean = true): UacfTemplateSegmentBuilder {
        if (useId) {
            this.id = segment.id
        }
        this.name = segment.name
        this.instructions = segment.instructions
        this.activity = segment.activity?.copy()
        segment.statTargets?.forEach { statTarget ->
            if (statTarget is UacfActiveTimeStatTarget){
                activeTimeTarget = statTarget.activeTime
            } else if (statTarget is UacfDistanceStatTarget){
                distanceTarget = statTarget.distance
            } else if (statTarget is UacfSpeedStatTarget){
                speedTarget = statTarget.speed
            } else if (statTarget is UacfRepetitionsStatTarget){
                repetitionsTarget = statTarget.repetitions
            } else if (statTarget is UacfLoadStatTarget){
                loadTarget = statTarget.load
            }
        }
        return this
    }

    /**
     * The id is generated before the activity check, so the builder keeps its new id even when
     * build then throws.
     */
    fun build(): UacfTemplateSegment {
        if (this.id.isBlank()) {
            this.id = PURIBuilder.buildId(UacfTemplateSegment.Companion)
        }

        if (this.activity == null) {
            throw UacfApiException("UacfFitnessSessionTemplate activity ID cannot be empty")
        }

        // The list order is fixed (active time, distance, speed, load, repetitions) whatever the
        // order in the source. For example, with only distance and repetitions set the result is
        // [distance, repetitions].
        this.statTargets = listOfNotNull(
            activeTimeStatTarget,
            distanceStatTarget,
            speedStatTarget,
            loadStatTarget,
            repetitionsStatTarget
        )

        // No targets set is stored as null rather than an empty list
        if (statTargets?.isEmpty() == true){
            this.statTargets = null
        }

        // activityId is read from the activity checked non-null above, so the id and the object
        // always come from the same instance.
        return UacfTemplateSegment(
            id = id,
            name = name,
            instructions = instructions,
            activityId = activity!!.id,
            activity = activity,
            statTargets = statTargets
        )
    }


}
