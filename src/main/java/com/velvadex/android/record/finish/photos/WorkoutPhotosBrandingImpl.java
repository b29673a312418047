/*
 * Gives the photo composer a watermark drawable fixed at construction and the app name in upper
 * case, read from config again on each call.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.R;
import com.velvadex.android.config.AppConfig;
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotosBranding;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Production [WorkoutPhotosBranding] backed by host [AppConfig].
 */
@Singleton
public final class WorkoutPhotosBrandingImpl implements WorkoutPhotosBranding {
    public static final int $stable = 8;

    private final AppConfig appConfig;

    private final int brandIconRes;

    @Inject
    public WorkoutPhotosBrandingImpl(AppConfig appConfig) {
        this.appConfig = appConfig;
        this.brandIconRes = R.drawable.watermark_white;
    }

    @Override
    public int getBrandIconRes() {
        return brandIconRes;
    }

    @Override
    public String getAppNameUpperCase() {
        // Locale.US keeps the casing the same on every device; locale-sensitive upper-casing
        // would, for example, give i a dotted capital under Turkish rules.
        return appConfig.getAppName().toUpperCase(Locale.US);
    }
}
