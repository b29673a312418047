package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

import java.util.concurrent.ExecutorService;

/** Promotional consents through AbstractManager's create. */
public class PromotionalManagerImpl extends AbstractManager<Promotional> implements PromotionalManager {

    public PromotionalManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Promotional> diskCache,
                                  EntityService<Promotional> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public Promotional createPromotional(User user, String country, String ageGateStandard, boolean optIn) throws UaException {
        Precondition.isNotNull(user, "User");
        if (user.getRef() == null) {
            throw new UaException("The user has no server reference yet");
        }
        return create(new PromotionalImpl(user.getRef(), country, ageGateStandard, optIn));
    }
}
