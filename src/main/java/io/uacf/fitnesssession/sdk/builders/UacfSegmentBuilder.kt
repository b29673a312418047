/*
 * Collects a segment's fields, planned targets and recorded actuals in mutable properties, then
 * assembles them into a UacfSegment or a UacfTemplateSegment. The builder is filled by one of the
 * two init overloads or by setting properties directly, and then read by one of the build methods.
 * Stat and target lists are produced through stats(), statTargets(), statsFromTargets() and
 * targetsFromStats(), which come from the two manager interfaces and read the same override
 * properties declared here. Every build method throws NullPointerException when activityId is
 * still null, so it must be set before any build call.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.manager.UacfStatManager
import io.uacf.fitnesssession.internal.manager.UacfStatTargetManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

class UacfSegmentBuilder: UacfStatManager, UacfStatTargetManager {
    var id: String? = null
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var activity: UacfFitnessSessionActivity? = null
    var activityId: String? = null
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Planned values, one per stat kind; null means the segment carries no target of that kind.
     */
    override var activeTimeTarget: Float? = null
    override var distanceTarget: Float? = null
    override var speedTarget: Float? = null
    override var repetitionsTarget: Int? = null
    override var loadTarget: Float? = null

    /**
     * Recorded actual values, paired with the targets above.
     */
    override var activeTime: Float? = null
    override var distance: Float? = null
    override var speed: Float? = null
    override var repetitions: Int? = null
    override var load: Float? = null

    /**
     * Copies identity, dates and activity from the segment. For each kind, only the first matching
     * stat or target is kept, so a list holding distance targets 5.0 and then 3.0 yields
     * distanceTarget = 5.0. A null or non-matching list leaves the property with whatever value it
     * already had, because the builder is never reset.
     */
    fun init(segment: UacfSegment): UacfSegmentBuilder {
        this.id = segment.id
        this.templateId = segment.templateId
        this.name = segment.name
        this.instructions = segment.instructions
        this.activity = segment.activity
        this.activityId = segment.activityId
        this.startDate = segment.startDate
        this.endDate = segment.endDate

        segment.statTargets?.firstOrNull { it is UacfActiveTimeStatTarget }?.let { statTarget ->
            this.activeTimeTarget = statTarget.targetValue.floatValue
        }

        segment.statTargets?.firstOrNull { it is UacfDistanceStatTarget }?.let { statTarget ->
            this.distanceTarget = statTarget.targetValue.floatValue
        }

        segment.statTargets?.firstOrNull { it is UacfSpeedStatTarget }?.let { statTarget ->
            this.speedTarget = statTarget.targetValue.floatValue
        }

        segment.statTargets?.firstOrNull { it is UacfLoadStatTarget }?.let { statTarget ->
            this.loadTarget = statTarget.targetValue.floatValue
        }

        // Repetitions are whole numbers, so they are read as intValue while the other kinds use
        // floatValue.
        segment.statTargets?.firstOrNull { it is UacfRepetitionsStatTarget }?.let { statTarget ->
            this.repetitionsTarget = statTarget.targetValue.intValue
        }

        segment.stats?.firstOrNull { it is UacfActiveTimeStat }?.let { stat ->
            this.activeTime = stat.dataValue.floatValue
        }

        segment.stats?.firstOrNull { it is UacfDistanceStat }?.let { stat ->
            this.distance = stat.dataValue.floatValue
        }

        segment.stats?.firstOrNull { it is UacfSpeedStat }?.let { stat ->
            this.speed = stat.dataValue.floatValue
        }

        segment.stats?.firstOrNull { it is UacfLoadStat }?.let { stat ->
            this.load = stat.dataValue.floatValue
        }

        segment.stats?.firstOrNull { it is UacfRepetitionStat }?.let { stat ->
            this.repetitions = stat.dataValue.intValue
        }

        return this
    }

    /**
     * Starts a new segment from a template: it gets a freshly built id, and the template's id
     * becomes templateId. Only targets are copied, so start and end dates and the actual stats
     * keep any values already held by this builder.
     */
    fun init(templateSegment: UacfTemplateSegment): UacfSegmentBuilder {
        this.id = PURIBuilder.buildId(UacfSegment)
        this.templateId = templateSegment.id
        this.name = templateSegment.name
        this.instructions = templateSegment.instructions
        this.activity = templateSegment.activity
        this.activityId = templateSegment.activityId

        templateSegment.statTargets?.firstOrNull { it is UacfActiveTimeStatTarget }?.let { statTarget ->
            this.activeTimeTarget = statTarget.targetValue.floatValue
        }

        templateSegment.statTargets?.firstOrNull { it is UacfDistanceStatTarget }?.let { statTarget ->
            this.distanceTarget = statTarget.targetValue.floatValue
        }

        templateSegment.statTargets?.firstOrNull { it is UacfSpeedStatTarget }?.let { statTarget ->
            this.speedTarget = statTarget.targetValue.floatValue
        }

        templateSegment.statTargets?.firstOrNull { it is UacfLoadStatTarget }?.let { statTarget ->
            this.loadTarget = statTarget.targetValue.floatValue
        }

        templateSegment.statTargets?.firstOrNull { it is UacfRepetitionsStatTarget }?.let { statTarget ->
            this.repetitionsTarget = statTarget.targetValue.intValue
        }

        return this
    }

    fun build(): UacfSegment {
        return UacfSegment(
            id = this.id.toString(),
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            startDate = this.startDate,
            endDate = this.endDate,
            activityId = this.activityId ?: throw NullPointerException(),
            stats = stats(),
            statTargets = statTargets()
        )
    }

    /**
     * Fills the actual stats from the planned targets, so a segment whose distanceTarget is 5.0
     * comes out recording a distance of 5.0. The target list is still built from the target
     * properties.
     */
    fun buildWithActualsFromTargets(): UacfSegment {

        return UacfSegment(
            id = this.id.toString(),
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            startDate = this.startDate,
            endDate = this.endDate,
            activityId = this.activityId ?: throw NullPointerException(),
            stats = statsFromTargets(),
            statTargets = statTargets()
        )
    }

    /**
     * Creates an unrelated template with a new id, whose targets are taken from the current
     * actuals. The builder's own target properties and templateId are left unchanged.
     */
    fun buildNewTemplateFromActuals(): UacfTemplateSegment {
        return UacfTemplateSegment(
            id = PURIBuilder.buildId(UacfTemplateSegment),
            activityId = this.activityId ?: throw NullPointerException(),
            name = this.name,
            instructions = this.instructions,
            statTargets = targetsFromStats()

        )
    }

    /**
     * When the flag is true, this overwrites the builder's target properties with the actuals
     * before building. The change persists, so a later build() also carries the new targets. A
     * null actual clears its target: with distance 4.2 and distanceTarget 5.0, distanceTarget
     * becomes 4.2, and with distance null it becomes null.
     */
    fun buildTemplate(updateTargetsToMatchActuals: Boolean): UacfTemplateSegment {

        if(updateTargetsToMatchActuals) {
            this.activeTimeTarget = this.activeTime
            this.distanceTarget = this.distance
            this.speedTarget = this.speed
            this.repetitionsTarget = this.repetitions
            this.loadTarget = this.load
        }

        // Keeps the linked template's id when templateId is known, so the existing template is
        // replaced rather than duplicated; a new id is built only when templateId is null.
        return UacfTemplateSegment(
            id = this.templateId ?: PURIBuilder.buildId(UacfTemplateSegment),
            activityId = this.activityId ?: throw NullPointerException(),
            name = this.name,
            instructions = this.instructions,
            statTargets = if(updateTargetsToMatchActuals) { targetsFromStats() } else { statTargets() }
        )
    }
}
