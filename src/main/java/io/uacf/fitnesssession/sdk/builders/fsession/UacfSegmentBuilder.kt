package io.uacf.fitnesssession.sdk.builders.fsession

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

/**
 * The nullable casts after firstOrNull are kept for readability, and the compiler flags them as
 * useless.
 */
@Suppress("USELESS_CAST")
class UacfSegmentBuilder :
    UacfBaseNodeBuilder(),
    UacfStatManager,
    UacfStatTargetManager {

    var activityId: String? = null
    var activity: UacfFitnessSessionActivity? = null

    override var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    override var distanceStatTarget: UacfDistanceStatTarget? = null
    override var speedStatTarget: UacfSpeedStatTarget? = null
    override var loadStatTarget: UacfLoadStatTarget? = null
    override var repetitionsStatTarget: UacfRepetitionsStatTarget? = null

    override var activeTime: UacfActiveTimeStat? = null
    override var distance: UacfDistanceStat? = null
    override var speed: UacfSpeedStat? = null
    override var load: UacfLoadStat? = null
    override var repetitions: UacfRepetitionStat? = null

    /**
     * Both manager interfaces supply defaults for these members, so each override names which
     * parent supplies the behaviour.
     */
    override fun statTargets(): List<UacfStatTarget> {
        return super<UacfStatTargetManager>.statTargets()
    }

    override fun stats(): List<UacfStat> {
        return super<UacfStatManager>.stats()
    }

    override fun statsFromTargets(): ArrayList<UacfStat> {
        return super<UacfStatTargetManager>.statsFromTargets()
    }

    override fun targetsFromStats(): List<UacfStatTarget> {
        return super<UacfStatManager>.targetsFromStats()
    }

    fun init(segment: UacfSegment): UacfSegmentBuilder {
        // baseInit copies the shared node fields, including id, so the rebuilt segment keeps the
        // original's identity.
        baseInit(segment)

        this.activity = segment.activity
        this.activityId = segment.activityId

        (segment.statTargets?.firstOrNull { it is UacfActiveTimeStatTarget } as UacfActiveTimeStatTarget?)?.let {
            this.activeTimeStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfDistanceStatTarget } as UacfDistanceStatTarget?)?.let {
            this.distanceStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfSpeedStatTarget } as UacfSpeedStatTarget?)?.let {
            this.speedStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfLoadStatTarget } as UacfLoadStatTarget?)?.let {
            this.loadStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfRepetitionsStatTarget } as UacfRepetitionsStatTarget?)?.let {
            this.repetitionsStatTarget = it.copy()
        }
        (segment.stats?.firstOrNull { it is UacfActiveTimeStat } as UacfActiveTimeStat?)?.let {
            this.activeTime = it.copy()
        }
        (segment.stats?.firstOrNull { it is UacfDistanceStat } as UacfDistanceStat?)?.let {
            this.distance = it.copy()
        }
        (segment.stats?.firstOrNull { it is UacfSpeedStat } as UacfSpeedStat?)?.let {
            this.speed = it.copy()
        }
        (segment.stats?.firstOrNull { it is UacfLoadStat } as UacfLoadStat?)?.let {
            this.load = it.copy()
        }
        (segment.stats?.firstOrNull { it is UacfRepetitionStat } as UacfRepetitionStat?)?.let {
            this.repetitions = it.copy()
        }

        return this
    }

    /**
     * Starting from a template creates a new segment. It gets a fresh id, and the template's id is
     * recorded as templateId. Stats stay null because a template carries only targets. Start and
     * end times are not set here.
     */
    fun init(segment: UacfTemplateSegment): UacfSegmentBuilder {
        this.id = PURIBuilder.buildId(UacfSegment)
        this.templateId = segment.id
        this.name = segment.name
        this.instructions = segment.instructions
        this.userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds

        this.activity = segment.activity
        this.activityId = segment.activityId

        (segment.statTargets?.firstOrNull { it is UacfActiveTimeStatTarget } as UacfActiveTimeStatTarget?)?.let {
            this.activeTimeStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfDistanceStatTarget } as UacfDistanceStatTarget?)?.let {
            this.distanceStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfSpeedStatTarget } as UacfSpeedStatTarget?)?.let {
            this.speedStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfLoadStatTarget } as UacfLoadStatTarget?)?.let {
            this.loadStatTarget = it.copy()
        }
        (segment.statTargets?.firstOrNull { it is UacfRepetitionsStatTarget } as UacfRepetitionsStatTarget?)?.let {
            this.repetitionsStatTarget = it.copy()
        }

        return this
    }

    fun build(): UacfSegment {
        return UacfSegment(
            id = this.id,
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            startTime = this.startTime,
            endTime = this.endTime,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            activityId = this.activityId ?: this.activity?.id.toString(),
            statTargets = this.statTargets(),
            stats = this.stats()
        )
    }

    /**
     * The stats come from statTargets rather than the recorded actuals, so the result reports the
     * targets as if they were achieved.
     */
    fun buildWithActualsFromTargets(): UacfSegment {
        return UacfSegment(
            id = this.id,
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            startTime = this.startTime,
            endTime = this.endTime,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            activityId = this.activityId ?: this.activity?.id.toString(),
            statTargets = this.statTargets(),
            stats = statsFromTargets()
        )
    }

    /**
     * This always mints a new template id, even when templateId is set. Compare buildTemplate,
     * which reuses templateId.
     */
    fun buildNewTemplateFromActuals(): UacfTemplateSegment {
        return UacfTemplateSegment(
            id = PURIBuilder.buildId(UacfTemplateSegment),
            activityId = this.activityId!!,
            name = this.name,
            instructions = this.instructions,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            statTargets = targetsFromStats()
        )
    }

    fun buildTemplate(fromTargets: Boolean): UacfTemplateSegment {
        // An existing templateId is reused, so rebuilding a template from a segment keeps its
        // identity. A fresh id is minted only when the segment had no template.
        val newTemplateId = this.templateId ?: PURIBuilder.buildId(UacfTemplateSegment)

        if (fromTargets) {
            // When fromTargets is true, every target is overwritten from the matching actual stat,
            // and a target whose stat is null becomes null. The builder itself is changed, so
            // later build calls see these replaced targets.
            this.activeTimeStatTarget = activeTime?.let { UacfActiveTimeStatTarget(activeTime = it.activeTime) }
            this.distanceStatTarget = distance?.let { UacfDistanceStatTarget(distance = it.distance) }
            this.speedStatTarget = speed?.let { UacfSpeedStatTarget(speed = it.speed) }
            this.repetitionsStatTarget = repetitions?.let { UacfRepetitionsStatTarget(repetitions = it.repetitions) }
            this.loadStatTarget = load?.let { UacfLoadStatTarget(load = it.load) }
        }

        // The branches look inverted, but both read the actual stats. The true branch reads the
        // targets just rebuilt from stats, and the false branch asks the stat manager to derive
        // targets from stats.
        val statTargets = if (fromTargets) statTargets() else targetsFromStats()

        return UacfTemplateSegment(
            id = newTemplateId,
            activityId = this.activityId!!,
            name = this.name,
            instructions = this.instructions,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            statTargets = statTargets
        )
    }
}
