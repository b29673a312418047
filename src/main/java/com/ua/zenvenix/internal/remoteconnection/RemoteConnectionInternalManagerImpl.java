package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Remote connections through AbstractManager's page fetch, create and delete. */
public class RemoteConnectionInternalManagerImpl extends AbstractManager<RemoteConnectionInternal>
        implements RemoteConnectionInternalManager {

    public RemoteConnectionInternalManagerImpl(CacheSettings cacheSettings, Cache memCache,
                                               DiskCache<RemoteConnectionInternal> diskCache,
                                               EntityService<RemoteConnectionInternal> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<RemoteConnectionInternal> fetchRemoteConnectionInternalList(EntityListRef<RemoteConnectionInternal> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public RemoteConnectionInternal createRemoteConnectionInternal(RemoteConnectionInternal connection) throws UaException {
        return create(connection);
    }

    @Override
    public Request createRemoteConnectionInternal(RemoteConnectionInternal connection, CreateCallback<RemoteConnectionInternal> callback) {
        return create(connection, callback);
    }

    @Override
    public void deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref) throws UaException {
        delete(ref);
    }
}
