package com.ua.zenvenix.internal.notifications.subscription;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Reads a registration's notification subscriptions and turns one on or off. Caching, threading
 * and the HTTP calls come from AbstractManager.
 */
public class NotificationSubscriptionManager extends AbstractManager<NotificationSubscription> {

    public NotificationSubscriptionManager(CacheSettings cacheSettings, Cache cache, DiskCache<NotificationSubscription> diskCache,
                                           EntityService<NotificationSubscription> entityService, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, entityService, executorService);
    }

    /** Fetches the page of subscriptions that ref names (one registration's). */
    public EntityList<NotificationSubscription> fetchSubscriptionList(EntityListRef<NotificationSubscription> ref) throws UaException {
        return fetchPage(ref);
    }

    /** Sends the values set on updated to the subscription at ref; the answer is the subscription as changed. */
    public NotificationSubscription updateNotificationSubscription(EntityRef<NotificationSubscription> ref,
                                                                   NotificationSubscription updated) throws UaException {
        return patch(updated, ref);
    }
}
