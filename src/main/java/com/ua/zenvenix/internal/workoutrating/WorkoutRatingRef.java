package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a workout rating
 */
public class WorkoutRatingRef extends LinkEntityRef<WorkoutRating> {

    /**
     * Refers to a rating by href alone. No id is set.
     */
    public WorkoutRatingRef(String href) {
        super(href);
    }

}
