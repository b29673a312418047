/*
 * Assembles a workout segment from loose fields and converts between recorded segments and
 * templates. A builder is seeded by one of the two init overloads, from a UacfSegment or from a
 * UacfTemplateSegment. It is then edited through plain fields and through get/set pairs that back
 * five optional stat targets and five optional stats. The build methods read that shared state
 * back out: build and buildWithActualsFromTargets produce a UacfSegment, while
 * buildNewTemplateFromActuals and buildTemplate produce a UacfTemplateSegment. Assembling the
 * lists and converting between stats and targets are left to the methods of the two manager
 * interfaces.
 */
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
 * Covers the nullable casts in both init overloads, which narrow the element found by an is-check
 * to its concrete type.
 */
@Suppress("USELESS_CAST")
class UacfSegmentBuilder :
    UacfBaseNodeBuilder(),
    UacfStatManager,
    UacfStatTargetManager {

    /**
     * build and buildWithActualsFromTargets use this id first and fall back to activity's id only
     * when it is null. Both template builders need this field itself to be set.
     */
    var activityId: String? = null
    var activity: UacfFitnessSessionActivity? = null

    /**
     * Each stat target and stat sits in a private nullable field behind a get/set pair from the
     * manager interfaces, and the property-style assignments in init and buildTemplate land here.
     * Null means the segment has no value of that kind.
     */
    private var activeTimeStatTargetValue: UacfActiveTimeStatTarget? = null
    override fun getActiveTimeStatTarget(): UacfActiveTimeStatTarget? = activeTimeStatTargetValue
    override fun setActiveTimeStatTarget(activeTimeStatTarget: UacfActiveTimeStatTarget?) {
        activeTimeStatTargetValue = activeTimeStatTarget
    }
    private var distanceStatTargetValue: UacfDistanceStatTarget? = null
    override fun getDistanceStatTarget(): UacfDistanceStatTarget? = distanceStatTargetValue
    override fun setDistanceStatTarget(distanceStatTarget: UacfDistanceStatTarget?) {
        distanceStatTargetValue = distanceStatTarget
    }
    private var speedStatTargetValue: UacfSpeedStatTarget? = null
    override fun getSpeedStatTarget(): UacfSpeedStatTarget? = speedStatTargetValue
    override fun setSpeedStatTarget(speedStatTarget: UacfSpeedStatTarget?) {
        speedStatTargetValue = speedStatTarget
    }
    private var loadStatTargetValue: UacfLoadStatTarget? = null
    override fun getLoadStatTarget(): UacfLoadStatTarget? = loadStatTargetValue
    override fun setLoadStatTarget(loadStatTarget: UacfLoadStatTarget?) {
        loadStatTargetValue = loadStatTarget
    }
    private var repetitionsStatTargetValue: UacfRepetitionsStatTarget? = null
    override fun getRepetitionsStatTarget(): UacfRepetitionsStatTarget? = repetitionsStatTargetValue
    override fun setRepetitionsStatTarget(repetitionsStatTarget: UacfRepetitionsStatTarget?) {
        repetitionsStatTargetValue = repetitionsStatTarget
    }

    /**
     * Actual recorded stats, one slot per kind, kept apart from the target slots above.
     */
    private var activeTimeValue: UacfActiveTimeStat? = null
    override fun getActiveTime(): UacfActiveTimeStat? = activeTimeValue
    override fun setActiveTime(activeTime: UacfActiveTimeStat?) {
        activeTimeValue = activeTime
    }
    private var distanceValue: UacfDistanceStat? = null
    override fun getDistance(): UacfDistanceStat? = distanceValue
    override fun setDistance(distance: UacfDistanceStat?) {
        distanceValue = distance
    }
    private var speedValue: UacfSpeedStat? = null
    override fun getSpeed(): UacfSpeedStat? = speedValue
    override fun setSpeed(speed: UacfSpeedStat?) {
        speedValue = speed
    }
    private var loadValue: UacfLoadStat? = null
    override fun getLoad(): UacfLoadStat? = loadValue
    override fun setLoad(load: UacfLoadStat?) {
        loadValue = load
    }
    private var repetitionsValue: UacfRepetitionStat? = null
    override fun getRepetitions(): UacfRepetitionStat? = repetitionsValue
    override fun setRepetitions(repetitions: UacfRepetitionStat?) {
        repetitionsValue = repetitions
    }

    /**
     * Routes to UacfStatTargetManager's implementation, which is named explicitly with super<>.
     */
    override fun statTargets(): List<UacfStatTarget> {
        return super<UacfStatTargetManager>.statTargets()
    }

    override fun stats(): List<UacfStat> {
        return super<UacfStatManager>.stats()
    }

    /**
     * Derives actual stats from the current targets using UacfStatTargetManager's logic;
     * buildWithActualsFromTargets relies on it.
     */
    override fun statsFromTargets(): ArrayList<UacfStat> {
        return super<UacfStatTargetManager>.statsFromTargets()
    }

    /**
     * The reverse conversion, from stats to targets, comes from UacfStatManager and feeds both
     * template builders.
     */
    override fun targetsFromStats(): List<UacfStatTarget> {
        return super<UacfStatManager>.targetsFromStats()
    }

    /**
     * Seeds the builder from a recorded segment: baseInit takes the common node fields, then for
     * each kind the first matching entry in statTargets and in stats is copied in. For targets
     * [distance A, distance B, speed C], distanceStatTarget gets A's copy, speedStatTarget gets
     * C's, and B is dropped. A kind with no match, or a null list, leaves that field as it was, so
     * a reused builder keeps its earlier values.
     */
    fun init(segment: UacfSegment): UacfSegmentBuilder {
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
     * Starts a new segment from a template: the segment gets a fresh id generated for UacfSegment
     * and records the template's id as templateId. Only stat targets are read from the template.
     * Notes and the start and end times are not set here.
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

    /**
     * Emits the segment with its targets and stats as currently held. activityId resolves to the
     * explicit id, else to activity's id; if both are null the call throws NullPointerException.
     */
    fun build(): UacfSegment {
        return UacfSegment(
            id = this.id,
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            notes = this.notes,
            startDate = this.startTime,
            endDate = this.endTime,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            activityId = this.activityId ?: this.activity?.id ?: throw NullPointerException(),
            statTargets = this.statTargets(),
            stats = this.stats()
        )
    }

    /**
     * Same as build, except that the stats list comes from statsFromTargets instead of the held
     * stats().
     */
    fun buildWithActualsFromTargets(): UacfSegment {
        return UacfSegment(
            id = this.id,
            templateId = this.templateId,
            name = this.name,
            instructions = this.instructions,
            notes = this.notes,
            startDate = this.startTime,
            endDate = this.endTime,
            userEstimatedDurationSeconds = this.userEstimatedDurationSeconds,
            activityId = this.activityId ?: this.activity?.id ?: throw NullPointerException(),
            statTargets = this.statTargets(),
            stats = statsFromTargets()
        )
    }

    /**
     * Makes a new template whose targets come from the actual stats. It always gets a fresh id,
     * even when templateId is set. It reads activityId directly and throws NullPointerException
     * when that is null, even if activity is set.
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

    /**
     * Reuses templateId when it is set, which for a builder seeded from a template is that
     * template's id; otherwise a new id is generated.
     */
    fun buildTemplate(fromTargets: Boolean): UacfTemplateSegment {
        val newTemplateId = this.templateId ?: PURIBuilder.buildId(UacfTemplateSegment)

        // Overwrites every target slot with one built from the matching stat, so a kind without a
        // stat ends with a null target. Example: with distance set and speed null, this yields a
        // distance target and clears any speed target. The builder keeps these targets after the
        // call, so a later build() emits them too.
        if (fromTargets) {
            this.activeTimeStatTarget = activeTime?.let { UacfActiveTimeStatTarget(it.activeTime) }
            this.distanceStatTarget = distance?.let { UacfDistanceStatTarget(it.distance) }
            this.speedStatTarget = speed?.let { UacfSpeedStatTarget(it.speed) }
            this.repetitionsStatTarget = repetitions?.let { UacfRepetitionsStatTarget(it.repetitions) }
            this.loadStatTarget = load?.let { UacfLoadStatTarget(it.load) }
        }

        // With fromTargets the targets come from the actual stats; without it the segment's own
        // targets are kept.
        val statTargets = if (fromTargets) targetsFromStats() else statTargets()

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
