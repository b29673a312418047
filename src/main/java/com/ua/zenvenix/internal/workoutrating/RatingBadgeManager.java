package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Badges are fetched only as pages of a list, never individually.
 */
public interface RatingBadgeManager {

    /**
     * Fetches a collection of rating badges associated with a rating campaign.
     *
     * @param ratingBadgeListRef ref for the rating badge list.
     * @return rating badge list.
     * @throws UaException
     */
    public EntityList<RatingBadge> fetchBadges(RatingBadgeListRef ratingBadgeListRef) throws UaException;

    /**
     * Fetches a collection of rating badges associated with a rating campaign.
     *
     * @param ratingBadgeListRef ref for the rating badge list.
     * @return a handle for the async request call.
     */
    public Request fetchBadges(RatingBadgeListRef ratingBadgeListRef, FetchCallback<EntityList<RatingBadge>> callback);

}
