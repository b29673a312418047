package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;

import java.net.URL;

/**
 * The URLs of the SDK's internal resources, on top of the premium ones.
 */
public interface UrlBuilderInternal extends com.ua.zenvenix.premium.net.UrlBuilder {

    URL buildDeviceFotaUrl(Reference ref);

    URL buildGetRatingCampaignsListUrl();

    URL buildGetRatingBadgeUrl(EntityListRef<RatingBadge> ref);

    URL buildSaveWorkoutRatingUrl();

    URL buildFetchTrainingPlanUrl(Reference ref);

    URL buildFetchTrainingPlanListUrl(EntityListRef<?> ref);

    URL buildCreateTrainingPlanDynamicUrl();

    URL buildPatchTrainingPlanDynamicUrl(Reference ref);

    URL buildDeleteTrainingPlanDynamicUrl(Reference ref);

    URL buildFetchTrainingPlanSessionUrl(EntityListRef<?> ref);

    URL buildPatchTrainingPlanSessionUrl(Reference ref);

    URL buildDeleteTrainingPlanSessionUrl(Reference ref);
}
