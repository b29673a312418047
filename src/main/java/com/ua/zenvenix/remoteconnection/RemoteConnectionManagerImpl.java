package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * RemoteConnections through AbstractManager's page fetch, create and delete.
 */
public class RemoteConnectionManagerImpl extends AbstractManager<RemoteConnection> implements RemoteConnectionManager {

    public RemoteConnectionManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<RemoteConnection> diskCache,
                           EntityService<RemoteConnection> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<RemoteConnection> fetchRemoteConnectionList() throws UaException {
        return fetchPage(RemoteConnectionListRef.getBuilder().build());
    }

    @Override
    public RemoteConnection createRemoteConnection(RemoteConnection connection) throws UaException {
        return create(connection);
    }

    @Override
    public void deleteRemoteConnection(EntityRef<RemoteConnection> ref) throws UaException {
        delete(ref);
    }
}
