package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.location.Location;

import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.List;

import com.ua.zenvenix.workout.WorkoutRef;

/** A workout as a story shows it: its reference and its totals (metres, seconds, joules). */
public interface ActivityStoryWorkoutObject extends ActivityStoryObject {

    WorkoutRef getWorkoutRef();

    Double getDistance();

    Double getDuration();

    Double getEnergyBurned();

    Double getAveragePace();

    Integer getSteps();

    Double getAvgCadence();

    /** What recorded the workout or took part in it, by attribution id. */
    List<WorkoutAttributionRef> getWorkoutAttributionRefList();

    /** The fitness session (routine) the workout was done as, or null. */
    FitnessSession getFitnessSession();

    String getName();

    boolean isDefaultName();

    String getNotes();

    Location getLocation();

    /** The service the workout came from, such as a watch maker's. */
    String getSourceName();

    List<ActivityStoryHighlight> getHighlights();
}
