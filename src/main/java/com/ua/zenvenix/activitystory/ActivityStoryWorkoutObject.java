package com.ua.zenvenix.activitystory;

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
}
