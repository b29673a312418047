/*
 * Binds six photo-module service interfaces to their implementations, so injecting an interface
 * resolves to the implementation's injectable constructor; the module is abstract and creates
 * nothing itself.
 */
package com.velvadex.android.record.finish.photos;

import com.pelritor.workout.photos.domain.service.LikeCommentGateway;
import com.pelritor.workout.photos.domain.service.PhotoAttachmentUrlResolver;
import com.pelritor.workout.photos.domain.service.PrivacyUpdateSignal;
import com.pelritor.workout.photos.domain.service.WorkoutHeaderGateway;
import com.pelritor.workout.photos.presentation.bridge.PhotoViewerAnalytics;
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotosBranding;

import dagger.Binds;
import dagger.Module;

/**
 * Host-supplied bindings for `:workout-photos`: [PhotoViewerAnalytics],
 * [LikeCommentGateway], [WorkoutHeaderGateway], [WorkoutPhotosBranding],
 * [PhotoAttachmentUrlResolver] and [PrivacyUpdateSignal].
 *
 * Activity-level bridges (camera, social bar, privacy dialog, share sheet)
 * are bound in [WorkoutPhotosActivityBridgeModule].
 */
@Module
public abstract class WorkoutPhotosBridgeModule {
    public static final int $stable = 0;

    @Binds
    public abstract PhotoViewerAnalytics bindPhotoViewerAnalytics(
        PhotoViewerAnalyticsImpl impl
    );

    @Binds
    public abstract LikeCommentGateway bindLikeCommentGateway(
        LikeCommentGatewayImpl impl
    );

    @Binds
    public abstract WorkoutHeaderGateway bindWorkoutHeaderGateway(
        WorkoutHeaderGatewayImpl impl
    );

    @Binds
    public abstract WorkoutPhotosBranding bindWorkoutPhotosBranding(
        WorkoutPhotosBrandingImpl impl
    );

    @Binds
    public abstract PhotoAttachmentUrlResolver bindPhotoAttachmentUrlResolver(
        PhotoAttachmentUrlResolverImpl impl
    );

    /**
     * PrivacyUpdateSignalImpl builds its Flow once in its constructor, so a single instance hands
     * every collector the same Flow object.
     */
    @Binds
    public abstract PrivacyUpdateSignal bindPrivacyUpdateSignal(
        PrivacyUpdateSignalImpl impl
    );
}
