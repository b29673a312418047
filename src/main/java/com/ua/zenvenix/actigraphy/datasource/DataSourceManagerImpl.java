package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Data sources through the generic fetch and save (PUT at the source's own href) of
 * AbstractManager.
 */
public class DataSourceManagerImpl extends AbstractManager<DataSource> implements DataSourceManager {

    public DataSourceManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<DataSource> diskCache,
                                 EntityService<DataSource> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public DataSource fetchDataSource(EntityRef<DataSource> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public DataSource updateDataSource(DataSource dataSource) throws UaException {
        return update(dataSource);
    }

    /** No file names the server's route that creates a data source, so this one fails. */
    @Override
    public DataSource createDataSource(DataSource dataSource) throws UaException {
        throw new UaException("Create method is not supported");
    }

    /** No file names the server's route that lists a device's data sources, so this one fails. */
    @Override
    public EntityList<DataSource> fetchDataSourceList(DataSourceListRef ref) throws UaException {
        throw new UaException("Fetch page method is not supported");
    }

    @Override
    public Request updateDataSource(DataSource dataSource, SaveCallback<DataSource> callback) {
        return update(dataSource, callback);
    }
}
