/*
 * Declares an accessor that Hilt implements on the application-wide singleton component, so code
 * outside injection can fetch the resolver through EntryPoints.
 */
package com.pelritor.workout.photos.presentation.screen;

import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver;

/**
 * Hilt EntryPoint exposing the [PhotoAttachmentUrlResolver] to
 * composables.
 */
@dagger.hilt.EntryPoint()
@dagger.hilt.InstallIn(value = {dagger.hilt.components.SingletonComponent.class})
public abstract interface WorkoutPhotoListEntryPoint {
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver photoAttachmentUrlResolver();
}
