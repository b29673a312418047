/*
 * Declares the same accessor as WorkoutPhotoListEntryPoint on the singleton component, so both
 * entry points resolve the same PhotoAttachmentUrlResolver binding.
 */
package com.pelritor.workout.photos.presentation.screen;

import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver;

/**
 * Hilt EntryPoint giving the photo viewer composition access to
 * [PhotoAttachmentUrlResolver].
 */
@dagger.hilt.EntryPoint()
@dagger.hilt.InstallIn(value = {dagger.hilt.components.SingletonComponent.class})
public abstract interface WorkoutPhotoViewerEntryPoint {
    
    @org.jetbrains.annotations.NotNull()
    public abstract com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver photoAttachmentUrlResolver();
}
