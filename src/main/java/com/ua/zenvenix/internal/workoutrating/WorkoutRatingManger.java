package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Entry point for rating workouts. Only creation is offered, in a blocking form and a callback
 * form.
 */
public interface WorkoutRatingManger {

    /**
     * Rate a workout
     *
     * @param profileRating the rating you want to save
     * @return the entity you saved
     * @throws UaException signals that something goes wrong
     */
    WorkoutRating createRating(WorkoutRating profileRating) throws UaException;

    /**
     * Rate a workout async
     *
     * @param profileRating the rating you want to save
     * @param callback      to get the messages from the background thread back to the caller
     * @return a request handler that can be used to cancel or identify the request
     * @see com.ua.zenvenix.internal.workoutrating.WorkoutRating
     * @see com.ua.zenvenix.CreateCallback
     */
    Request createRating(WorkoutRating profileRating, CreateCallback<WorkoutRating> callback);

}
