/*
 * Maps four photo-module interfaces to their implementations with Dagger @Binds, so a request for
 * an interface yields the implementation Dagger builds through its injectable constructor; this
 * module creates no instance itself.
 */
package com.velvadex.android.record.finish.photos;

import com.pelritor.workout.photos.presentation.bridge.PhotoShareLauncher;
import com.pelritor.workout.photos.presentation.bridge.PrivacyErrorPresenter;
import com.pelritor.workout.photos.presentation.bridge.SocialBarHost;
import com.pelritor.workout.photos.presentation.composer.CameraUriProvider;

import dagger.Binds;
import dagger.Module;

/**
 * Activity-level bridges for the workout photos module: camera, social bar,
 * privacy dialog and share sheet.
 */
@Module
public abstract class WorkoutPhotosActivityBridgeModule {
    public static final int $stable = 0;

    @Binds
    public abstract CameraUriProvider bindCameraUriProvider(
        CameraUriProviderImpl impl
    );

    @Binds
    public abstract SocialBarHost bindSocialBarHost(
        SocialBarHostImpl impl
    );

    /**
     * PrivacyErrorPresenterImpl and PhotoShareLauncherImpl both take a Context, and the presenter
     * shows its dialog only when that Context is a FragmentActivity.
     */
    @Binds
    public abstract PrivacyErrorPresenter bindPrivacyErrorPresenter(
        PrivacyErrorPresenterImpl impl
    );

    @Binds
    public abstract PhotoShareLauncher bindPhotoShareLauncher(
        PhotoShareLauncherImpl impl
    );
}
