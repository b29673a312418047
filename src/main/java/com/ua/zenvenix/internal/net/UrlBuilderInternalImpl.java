package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.net.URL;

/**
 * Builds the internal resources' URLs on the same base URL as the rest.
 */
public class UrlBuilderInternalImpl extends UrlBuilderImpl implements UrlBuilderInternal {

    private static final String RATING_CAMPAIGN = "/v7.2/rating_campaign/";
    private static final String WORKOUT_RATING = "/v7.2/workout_rating/";

    public UrlBuilderInternalImpl(String baseUrl) {
        super(baseUrl);
    }

    protected UrlBuilderInternalImpl() {
        super();
    }

    @Override
    public URL buildDeviceFotaUrl(Reference ref) {
        return buildUrl(ref.getHref());
    }

    @Override
    public URL buildGetRatingCampaignsListUrl() {
        return buildUrl(RATING_CAMPAIGN);
    }

    @Override
    public URL buildGetRatingBadgeUrl(EntityListRef<RatingBadge> ref) {
        return buildUrl(ref.getHref());
    }

    @Override
    public URL buildSaveWorkoutRatingUrl() {
        return buildUrl(WORKOUT_RATING);
    }
}
