package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.workout.WorkoutRef;

/**
 * A user's rating on a workout
 */
public interface WorkoutRating extends Entity {

    /**
     * The workout that was rated
     *
     * @return the workout reference
     */
    WorkoutRef getWorkoutRef();

    /**
     * The rating
     *
     * @return the rating
     */
    RatingBadgeRef getRatingBadgeRef();

}
