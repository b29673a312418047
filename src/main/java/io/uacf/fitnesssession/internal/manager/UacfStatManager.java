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
 * Manages stat and target objects and provides utility methods for
 * translating from one to the other.
 */
public interface UacfStatManager {

    /**
     * @return a {@link UacfActiveTimeStat} object or {@code null}.
     */
    UacfActiveTimeStat getActiveTime();

    /**
     * @return a {@link UacfDistanceStat} object or {@code null}.
     */
    UacfDistanceStat getDistance();

    /**
     * @return a {@link UacfLoadStat} object or {@code null}.
     */
    UacfLoadStat getLoad();

    /**
     * @return a {@link UacfRepetitionStat} object or {@code null}.
     */
    UacfRepetitionStat getRepetitions();

    /**
     * @return a {@link UacfSpeedStat} object or {@code null}.
     */
    UacfSpeedStat getSpeed();

    /**
     * Sets the active time stat.
     *
     * @param activeTime a {@link UacfActiveTimeStat} object
     */
    void setActiveTime(UacfActiveTimeStat activeTime);

    /**
     * Sets the distance stat.
     *
     * @param distance a {@link UacfDistanceStat} object
     */
    void setDistance(UacfDistanceStat distance);

    /**
     * Sets the load stat.
     *
     * @param load a {@link UacfLoadStat} object
     */
    void setLoad(UacfLoadStat load);

    /**
     * Sets the repetition stat.
     *
     * @param repetitions a {@link UacfRepetitionStat} object
     */
    void setRepetitions(UacfRepetitionStat repetitions);

    /**
     * Sets the speed stat.
     *
     * @param speed a {@link UacfSpeedStat} object
     */
    void setSpeed(UacfSpeedStat speed);

    /**
     * @return a list of all set stats.
     */
    default List<UacfStat> stats() {
        // The order is active time, distance, speed, repetitions, load, and null stats are
        // dropped. Callers get a list whose length varies from 0 to 5 and must not index into it
        // by position.
        return CollectionsKt.listOfNotNull(
            getActiveTime(),
            getDistance(),
            getSpeed(),
            getRepetitions(),
            getLoad()
        );
    }

    /**
     * Generates a list of {@link UacfStatTarget} objects from
     * underlying stats.
     *
     * @return the list of targets
     */
    default List<UacfStatTarget> targetsFromStats() {
        // Builds one target from each stat that is present, in the same order as stats(), so the
        // two lists line up element by element. When no stat is set, the result is an empty
        // mutable list, not null.
        ArrayList<UacfStatTarget> targets = new ArrayList<>();
        UacfActiveTimeStat activeTimeStat = getActiveTime();
        // Only a null stat object is skipped here; the inner value is passed through as it is,
        // with no null check, unlike statsFromTargets.
        if (activeTimeStat != null) targets.add(new UacfActiveTimeStatTarget(activeTimeStat.getActiveTime()));

        UacfDistanceStat distanceStat = getDistance();
        if (distanceStat != null) targets.add(new UacfDistanceStatTarget(distanceStat.getDistance()));

        UacfSpeedStat speedStat = getSpeed();
        if (speedStat != null) targets.add(new UacfSpeedStatTarget(speedStat.getSpeed()));

        UacfRepetitionStat repsStat = getRepetitions();
        // The class names differ (UacfRepetitionsStatTarget versus UacfRepetitionStat), so keep
        // the plural target type when editing this line.
        if (repsStat != null) targets.add(new UacfRepetitionsStatTarget(repsStat.getRepetitions()));

        UacfLoadStat loadStat = getLoad();
        if (loadStat != null) targets.add(new UacfLoadStatTarget(loadStat.getLoad()));

        return targets;
    }
}
