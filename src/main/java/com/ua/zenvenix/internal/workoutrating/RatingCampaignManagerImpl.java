/*
 * Serves rating campaigns from the disk cache and the network, with each operation offered both as
 * a blocking call and as a callback variant run on the executor. The active campaign for an
 * activity type is looked up only in the disk cache, using the current time from the injected
 * TimeSource. A list fetch either goes through fetchPage normally or, when asked to refresh only
 * on expiry, checks the cached age first. The callback variants wrap the blocking calls in
 * runnables that hand either the result or the UaException to the FetchRequest.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.util.TimeSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class RatingCampaignManagerImpl extends AbstractManager<RatingCampaign> implements RatingCampaignManager {

    /**
     * Injected clock that sets the time for the active-campaign window, so that time can be
     * controlled from outside.
     */
    private final TimeSource timeSource;

    public RatingCampaignManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<RatingCampaign> diskCache, EntityService<RatingCampaign> service, ExecutorService executor, TimeSource timeSource) {
        super(cacheSettings, memCache, diskCache, service, executor);
        this.timeSource = timeSource;
    }

    @Override
    public RatingCampaign findRatingCampaign(ActivityTypeRef activityType) throws UaException {
        // Precondition: the disk cache given to the constructor must be a RatingCampaignDatabase,
        // or this cast throws ClassCastException.
        RatingCampaignDatabase database = (RatingCampaignDatabase) diskCache;
        
        return database.getActiveCampaign(activityType, timeSource.currentTimeMillis());
    }

    @Override
    public Request findRatingCampaign(ActivityTypeRef activityType, FetchCallback<RatingCampaign> callback) {
        FetchRequest<RatingCampaign> request = new FetchRequest<>(callback);
        // The future is stored on the request so the caller can cancel or track the work; the
        // lookup and the delivery of its result both run on an executor thread.
        Future<?> future = executor.submit(new FindSponsorRunnable(activityType, request));
        request.setFuture(future);
        return request;
    }

    @Override
    public EntityList<RatingCampaign> fetchRatingCampaigns() throws UaException {
        return fetchRatingCampaigns(false);
    }

    @Override
    public Request fetchRatingCampaigns(FetchCallback<EntityList<RatingCampaign>> callback) {
        FetchRequest<EntityList<RatingCampaign>> request = new FetchRequest<>(callback);
        // Runs the normal fetch, the same one fetchRatingCampaigns() performs, on the executor.
        Future<?> future = executor.submit(new NetworkFetchRunnable(false, request));
        request.setFuture(future);
        return request;
    }

    @Override
    public EntityList<RatingCampaign> fetchRatingCampaigns(boolean onlyIfCacheExpired) throws UaException {
        RatingCampaignListRef ref = new RatingCampaignListRef();

        if (!onlyIfCacheExpired) {
            return fetchPage(ref);
        } else {
            // With a maximum age of 3600000 ms, an age of 1000 returns null and leaves the cache
            // alone, while an age of 3600001 or a negative age fetches from the network.
            long age = diskCache.getCacheAge(ref);

            if (age >= 0 && age <= cacheSettings.getMaxCacheAge()) {
                return null;
            } else {
                // Uses NETWORK_ONLY here, while the non-expiry path uses fetchPage's default
                // policy.
                return fetchPage(ref, CachePolicy.NETWORK_ONLY);
            }
        }
    }

    @Override
    public Request fetchRatingCampaigns(boolean onlyIfCacheExpired, FetchCallback<EntityList<RatingCampaign>> callback) {
        FetchRequest<EntityList<RatingCampaign>> request = new FetchRequest<>(   callback);
        Future<?> future = executor.submit(new NetworkFetchRunnable(onlyIfCacheExpired, request));
        request.setFuture(future);
        return request;
    }

    private class NetworkFetchRunnable implements Runnable {
        private boolean onlyIfCacheExpired;
        private FetchRequest<EntityList<RatingCampaign>> fetchRequest;

        private NetworkFetchRunnable(boolean onlyIfCacheExpired, FetchRequest<EntityList<RatingCampaign>> fetchRequest) {
            this.onlyIfCacheExpired = onlyIfCacheExpired;
            this.fetchRequest = fetchRequest;
        }

        @Override
        public void run() {
            try {
                // A UaException from the fetch reaches the callback through done instead of
                // propagating; a null list here means the cache was still fresh.
                EntityList<RatingCampaign> workoutSponsors = fetchRatingCampaigns(onlyIfCacheExpired);
                fetchRequest.done(workoutSponsors, null);
            } catch (UaException e) {
                UaLog.error("Failed to fetch workout rating sponsors");
                fetchRequest.done(null, e);
            }
        }
    }

    private class FindSponsorRunnable implements Runnable {
        private ActivityTypeRef activityTypeRef;
        private FetchRequest<RatingCampaign> request;

        private FindSponsorRunnable(ActivityTypeRef activityTypeRef, FetchRequest<RatingCampaign> request) {
            this.activityTypeRef = activityTypeRef;
            this.request = request;
        }

        @Override
        public void run() {
            try {
                RatingCampaign sponsor = findRatingCampaign(activityTypeRef);
                request.done(sponsor, null);
            } catch (UaException e) {
                request.done(null, e);
            }
        }
    }
}
