package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.net.URL;

/**
 * Builds the internal resources' URLs on the same base URL as the rest.
 */
public class UrlBuilderInternalImpl extends UrlBuilderImpl implements UrlBuilderInternal {

    private static final String RATING_CAMPAIGN = "/v7.2/rating_campaign/";
    private static final String WORKOUT_RATING = "/v7.2/workout_rating/";
    private static final String TRAINING_PLAN_DYNAMIC = "/v7.2/training_plan_dynamic/";

    public UrlBuilderInternalImpl(String baseUrl) {
        super(baseUrl);
    }

    /** Reads the app's base URL setting on each call (see {@link UrlBuilderImpl#UrlBuilderImpl()}). */
    public UrlBuilderInternalImpl() {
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

    private URL byId(String collection, Reference ref) {
        return buildUrl(ref.getHref() != null ? ref.getHref() : collection + ref.getId() + "/");
    }

    @Override
    public URL buildFetchTrainingPlanUrl(Reference ref) {
        return byId(TrainingPlanUtil.getTrainingPlanUrl(), ref);
    }

    @Override
    public URL buildFetchTrainingPlanListUrl(EntityListRef<?> ref) {
        return buildUrl(ref.getHref());
    }

    @Override
    public URL buildCreateTrainingPlanDynamicUrl() {
        return buildUrl(TRAINING_PLAN_DYNAMIC);
    }

    @Override
    public URL buildPatchTrainingPlanDynamicUrl(Reference ref) {
        return buildUrl(TRAINING_PLAN_DYNAMIC + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteTrainingPlanDynamicUrl(Reference ref) {
        return buildUrl(TRAINING_PLAN_DYNAMIC + ref.getId() + "/");
    }

    @Override
    public URL buildFetchTrainingPlanSessionUrl(EntityListRef<?> ref) {
        return buildUrl(ref.getHref());
    }

    @Override
    public URL buildPatchTrainingPlanSessionUrl(Reference ref) {
        return byId(TrainingPlanUtil.getTrainingPlanSessionUrl(), ref);
    }

    @Override
    public URL buildDeleteTrainingPlanSessionUrl(Reference ref) {
        return byId(TrainingPlanUtil.getTrainingPlanSessionUrl(), ref);
    }
}
