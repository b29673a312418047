/*
 * Holds optional targets for five stat kinds through getter and setter pairs that implementers
 * back with their own storage. statTargets collects whichever targets are set. statsFromTargets
 * turns each target that carries a value into the matching stat object. Both default methods read
 * only through the getters, so an implementer must supply just the ten accessors, and any setter
 * change shows up in the next call.
 */
package io.uacf.fitnesssession.internal.manager;

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat;
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Any getter may return null when that target is unset. Both default methods skip such nulls
 * instead of failing.
 */
public interface UacfStatTargetManager {
    UacfActiveTimeStatTarget getActiveTimeStatTarget();
    UacfDistanceStatTarget getDistanceStatTarget();
    UacfLoadStatTarget getLoadStatTarget();
    UacfRepetitionsStatTarget getRepetitionsStatTarget();
    UacfSpeedStatTarget getSpeedStatTarget();
    void setActiveTimeStatTarget(UacfActiveTimeStatTarget activeTimeStatTarget);
    void setDistanceStatTarget(UacfDistanceStatTarget distanceStatTarget);
    void setLoadStatTarget(UacfLoadStatTarget loadStatTarget);
    void setRepetitionsStatTarget(UacfRepetitionsStatTarget repetitionsStatTarget);
    void setSpeedStatTarget(UacfSpeedStatTarget speedStatTarget);

    /**
     * Kotlin listOfNotNull drops unset targets and keeps this order: active time, distance, speed,
     * load, repetitions. In statsFromTargets, repetitions come before load instead. With only
     * distance and load set, the result is [distance, load].
     */
    default List<UacfStatTarget> statTargets() {
        return CollectionsKt.listOfNotNull(
            getActiveTimeStatTarget(),
            getDistanceStatTarget(),
            getSpeedStatTarget(),
            getLoadStatTarget(),
            getRepetitionsStatTarget()
        );
    }

    /**
     * Outputs a list of stats from the target data.
     *
     * @return list of stat objects.
     */
    default ArrayList<UacfStat> statsFromTargets() {
        // A new mutable list is built on each call. A target whose value is null is skipped just
        // like a missing target, so five targets with two null values yield three stats.
        ArrayList<UacfStat> stats = new ArrayList<>();
        UacfActiveTimeStatTarget activeTimeStatTarget = getActiveTimeStatTarget();
        if (activeTimeStatTarget != null) {
            Number value = activeTimeStatTarget.getActiveTime();
            // floatValue narrows the Number, so a double target can lose precision when it becomes
            // the float stat.
            if (value != null) stats.add(new UacfActiveTimeStat(value.floatValue()));
        }

        UacfDistanceStatTarget distanceStatTarget = getDistanceStatTarget();
        if (distanceStatTarget != null) {
            Number value = distanceStatTarget.getDistance();
            if (value != null) stats.add(new UacfDistanceStat(value.floatValue()));
        }

        UacfSpeedStatTarget speedStatTarget = getSpeedStatTarget();
        if (speedStatTarget != null) {
            Number value = speedStatTarget.getSpeed();
            if (value != null) stats.add(new UacfSpeedStat(value.floatValue()));
        }

        UacfRepetitionsStatTarget repsStatTarget = getRepetitionsStatTarget();
        if (repsStatTarget != null) {
            Number value = repsStatTarget.getRepetitions();
            // Repetitions use intValue, which truncates toward zero, so a target of 10.7 gives a
            // stat of 10.
            if (value != null) stats.add(new UacfRepetitionStat(value.intValue()));
        }

        UacfLoadStatTarget loadStatTarget = getLoadStatTarget();
        if (loadStatTarget != null) {
            Number value = loadStatTarget.getLoad();
            if (value != null) stats.add(new UacfLoadStat(value.floatValue()));
        }

        // When no target is set, or every value is null, the result is an empty list, never null.
        return stats;
    }
}
