package com.velvadex.android.social.bridge;

import com.velvadex.android.config.AppConfig;
import com.pelritor.workout.share.domain.service.ShareUrlBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * [ShareUrlBuilder] implementation backed by [AppConfig]: the full site base
 * URL plus the workout path.
 */
@Singleton
public final class ShareUrlBuilderImpl implements ShareUrlBuilder {

    private final AppConfig appConfig;

    @Inject
    public ShareUrlBuilderImpl(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public String buildShareUrl(String workoutId) {
        // No encoding or null check: a null id yields ".../workout/null", and the id is inserted
        // verbatim. A trailing slash in the configured base URL gives a double slash.
        return appConfig.getFullSiteUrl() + "/workout/" + workoutId;
    }
}
