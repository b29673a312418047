package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeRef;

/**
 * The RatingCampaignManager fetches rating campaigns and finds the active one for an activity type.
 */
public interface RatingCampaignManager {

    /**
     * Find in the cache which sponsor applicable for the specified activity type.
     * @param activityType activity type
     * @return a applicable sponsor from the cache or else null
     * @throws UaException if the lookup fails. Blocks, so do not call on the main thread.
     */
    RatingCampaign findRatingCampaign(ActivityTypeRef activityType) throws UaException;

    /**
     * Find in the cache which sponsor applicable for the specified activity type, in the background.
     *
     * @param activityType activity type
     * @param callback client callback to receive the results on.
     * @return cancellation/status request
     */
    Request findRatingCampaign(ActivityTypeRef activityType, FetchCallback<RatingCampaign> callback);

    /**
     * Fetches all known rating campaigns.
     *
     * @return rating campaigns.
     * @throws UaException if the fetch fails. Blocks, so do not call on the main thread.
     */
    EntityList<RatingCampaign> fetchRatingCampaigns() throws UaException;

    /**
     * Fetches all campaigns in the background; same as passing onlyIfCacheExpired false.
     */
    Request fetchRatingCampaigns(FetchCallback<EntityList<RatingCampaign>> callback);

    /**
     *
     * @param onlyIfCacheExpired set to true to load from the network only if the cache is missing or expired, false to fetch normally.
     * @return rating campaigns, or null if the cache is still valid and onlyIfCacheExpired is true.
     * @throws UaException if the fetch fails. Blocks, so do not call on the main thread.
     */
    EntityList<RatingCampaign> fetchRatingCampaigns(boolean onlyIfCacheExpired) throws UaException;

    /**
     *
     * @param onlyIfCacheExpired set to true to load from the network only if the cache is missing or expired, false to fetch normally.
     * @param callback client callback to receive the results on.
     * @return cancellation/status request
     */
    Request fetchRatingCampaigns(boolean onlyIfCacheExpired, FetchCallback<EntityList<RatingCampaign>> callback);
}
