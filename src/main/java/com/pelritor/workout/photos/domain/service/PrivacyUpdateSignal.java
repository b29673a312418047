package com.pelritor.workout.photos.domain.service;

import com.ua.zenvenix.activitystory.ActivityStory;

import kotlinx.coroutines.flow.Flow;

/**
 * Signal emitting activity stories whose privacy was updated.
 */
public interface PrivacyUpdateSignal {
    /**
     * Each emission carries the story after its privacy changed.
     */
    Flow<ActivityStory> getUpdates();
}
