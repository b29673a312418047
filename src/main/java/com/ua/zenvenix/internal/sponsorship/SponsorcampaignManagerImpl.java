package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Sponsor campaigns through AbstractManager's fetch and page fetch, by the provider's cache settings. */
public class SponsorcampaignManagerImpl extends AbstractManager<SponsorCampaign> implements SponsorCampaignManager {

    public SponsorcampaignManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<SponsorCampaign> diskCache,
                                      EntityService<SponsorCampaign> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public SponsorCampaign fetchSponsorCampaign(EntityRef<SponsorCampaign> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<SponsorCampaign> fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref, FetchCallback<EntityList<SponsorCampaign>> callback) {
        return fetchPage(ref, callback);
    }
}
