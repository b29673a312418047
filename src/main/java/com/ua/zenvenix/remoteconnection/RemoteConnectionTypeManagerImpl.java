package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;

import java.util.Collections;
import java.util.List;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * RemoteConnectionTypes through the generic page fetch of AbstractManager.
 */
public class RemoteConnectionTypeManagerImpl extends AbstractManager<RemoteConnectionType> implements RemoteConnectionTypeManager {

    public RemoteConnectionTypeManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<RemoteConnectionType> diskCache,
                           EntityService<RemoteConnectionType> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<RemoteConnectionType> fetchRemoteConnectionTypeList() throws UaException {
        return fetchPage(RemoteConnectionTypeListRef.getBuilder().build());
    }

    /**
     * No file holds the actigraphy settings' route or form, so this SDK knows no priorities: the
     * member's settings come back with none (the screen shows "none selected").
     */
    @Override
    public ActigraphySettings fetchRemoteConnectionPriorities() throws UaException {
        return new ActigraphySettings() {
            @Override
            public List<String> getSleepRecorderPriorities() {
                return Collections.emptyList();
            }

            @Override
            public List<String> getActivityRecorderPriorities() {
                return Collections.emptyList();
            }
        };
    }

    /** No file holds the route a change would go to, so a change is answered as failed. */
    @Override
    public void updateSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref, CreateCallback<ActigraphySettings> callback) {
        callback.onCreated(null, new UaException("actigraphy settings: no route in this SDK"));
    }

    @Override
    public void updateActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref, CreateCallback<ActigraphySettings> callback) {
        callback.onCreated(null, new UaException("actigraphy settings: no route in this SDK"));
    }
}
