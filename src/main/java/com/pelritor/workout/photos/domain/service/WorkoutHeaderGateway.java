/*
 * Loads the workout photo viewer header for a WorkoutRef as a suspend-style call that returns a
 * Result of WorkoutPhotoViewerHeader.
 */
package com.pelritor.workout.photos.domain.service;

import com.pelritor.workout.photos.domain.model.WorkoutPhotoViewerHeader;
import com.ua.zenvenix.workout.WorkoutRef;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Gateway for workout header data.
 */
public interface WorkoutHeaderGateway {
    Object fetchHeader_gIAlu_s(WorkoutRef workout, Continuation<? super Result<WorkoutPhotoViewerHeader>> $completion);
}
