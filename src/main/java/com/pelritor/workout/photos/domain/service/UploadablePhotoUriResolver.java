package com.pelritor.workout.photos.domain.service;

import kotlin.coroutines.Continuation;

/**
 * Resolves a photo URI to an uploadable URI.
 */
public interface UploadablePhotoUriResolver {
    /**
     * A suspend function that returns the uploadable URI as a string.
     */
    Object resolve(String uri, Continuation<? super String> $completion);
}
