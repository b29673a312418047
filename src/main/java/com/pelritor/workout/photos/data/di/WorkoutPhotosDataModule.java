/*
 * Maps each domain-layer interface of the workout photos feature to its data-layer class, so code
 * that injects one of these five interfaces receives the matching implementation. Each @Binds
 * method is abstract and is never called. Dagger reads only the signature, which pairs the single
 * implementation parameter with the interface return type, and it builds the implementation
 * itself.
 */
package com.pelritor.workout.photos.data.di;

import com.pelritor.workout.photos.data.repository.StoryRefreshGatewayImpl;
import com.pelritor.workout.photos.data.repository.WorkoutPhotosRepositoryImpl;
import com.pelritor.workout.photos.data.service.ComposerImageExporterImpl;
import com.pelritor.workout.photos.data.service.PhotoSlotConfigImpl;
import com.pelritor.workout.photos.data.service.UploadablePhotoUriResolverImpl;
import com.pelritor.workout.photos.domain.repository.WorkoutPhotosRepository;
import com.pelritor.workout.photos.domain.service.ComposerImageExporter;
import com.pelritor.workout.photos.domain.service.PhotoSlotConfig;
import com.pelritor.workout.photos.domain.service.StoryRefreshGateway;
import com.pelritor.workout.photos.domain.service.UploadablePhotoUriResolver;

import dagger.Binds;

/**
 * Dagger module that binds the data-layer implementations to the domain-layer interfaces.
 */
@dagger.Module
public abstract class WorkoutPhotosDataModule {

    @Binds
    public abstract StoryRefreshGateway bindStoryRefreshGateway(StoryRefreshGatewayImpl impl);

    @Binds
    public abstract ComposerImageExporter bindComposerImageExporter(ComposerImageExporterImpl impl);

    @Binds
    public abstract UploadablePhotoUriResolver bindUriResolver(UploadablePhotoUriResolverImpl impl);

    @Binds
    public abstract PhotoSlotConfig bindSlotConfig(PhotoSlotConfigImpl impl);

    /**
     * StoryRefreshGatewayImpl's factory takes a WorkoutPhotosRepository provider, so this binding
     * must stay in place for the gateway to be built.
     */
    @Binds
    public abstract WorkoutPhotosRepository bindWorkoutPhotosRepository(WorkoutPhotosRepositoryImpl impl);
}
