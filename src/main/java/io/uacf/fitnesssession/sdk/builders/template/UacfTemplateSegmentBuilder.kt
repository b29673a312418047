/*
 * Turns mutable builder state into a UacfTemplateSegment, or loads an existing segment back into
 * the builder for editing. The builder holds an activity, its id and one stat target slot per kind
 * from UacfStatTargetManager, next to the node fields set through baseInit. init fills these from
 * a segment and returns this so build can follow in the same chain; build assigns an id, checks
 * that an activity is set and gathers the slots into a list.
 */
package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.manager.UacfStatTargetManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

class UacfTemplateSegmentBuilder : UacfBaseTemplateNodeBuilder(), UacfStatTargetManager {

    /* Properties */

    var activityId: String? = null
    var activity: UacfFitnessSessionActivity? = null

    /* Interface Properties */

    override var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    override var distanceStatTarget: UacfDistanceStatTarget? = null
    override var speedStatTarget: UacfSpeedStatTarget? = null
    override var repetitionsStatTarget: UacfRepetitionsStatTarget? = null
    override var loadStatTarget: UacfLoadStatTarget? = null

    var statTargets: List<UacfStatTarget>? = null

    /* Build Method */

    fun build(): UacfTemplateSegment {
        /* Build the Ids */
        if (id.isBlank()) {
            // Only a blank id is replaced, so a builder loaded by init keeps the segment's id and
            // repeated builds reuse it.
            id = PURIBuilder.buildId(UacfTemplateSegment)
        }

        /* Validate */
        if (activity == null && activityId == null) {
            // Fails only when both are null; if both are set, the built segment takes activity's
            // id over activityId.
            throw UacfApiException(
                "UacfTemplateSegment=$name\nid=$id\nUacfFitnessSessionTemplate activity ID cannot be empty"
            )
        }
        // Overwrites any list set directly on the field; an empty result from statTargets()
        // becomes null, so a segment with no targets carries no list.
        statTargets = statTargets().let { it.ifEmpty { null } }

        /* Build and Return the UacfTemplateSegment */

        return UacfTemplateSegment(
            id = id,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            activityId = activity?.id ?: activityId.orEmpty(),
            activity = activity,
            statTargets = statTargets
        )
    }

    /* Init Method */

    fun init(segment: UacfTemplateSegment, withBase: Boolean = true): UacfTemplateSegmentBuilder {
        baseInit(segment, withBase)
        activity = segment.activity?.copy()
        activityId = segment.activityId
        // Each target fills the slot of its type, a later target of the same type wins, and slots
        // absent from the list keep their earlier values.
        segment.statTargets?.forEach { target ->
            when(target) {
                is UacfActiveTimeStatTarget -> activeTimeStatTarget = target
                is UacfDistanceStatTarget -> distanceStatTarget = target
                is UacfSpeedStatTarget -> speedStatTarget = target
                is UacfRepetitionsStatTarget -> repetitionsStatTarget = target
                is UacfLoadStatTarget -> loadStatTarget = target
            }
        }
        return this
    }
}
