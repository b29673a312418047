/*
 * Implements DataSeriesManager by passing every call to the generic AbstractManager. Creation goes
 * to create and list fetches go to fetchPage, each in a blocking form and a callback form. The
 * caches, service and executor are handed to the base class without change.
 */
package com.ua.zenvenix.dataseries;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

public class DataSeriesManagerImpl extends AbstractManager<DataSeries> implements DataSeriesManager {

    /**
     * If the service is a DataSeriesService, only creation and page fetching have URLs. Any other
     * base operation reaches its UnsupportedOperationException.
     */
    public DataSeriesManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<DataSeries> diskCache, EntityService<DataSeries> service, ExecutorService executorService) {
        super(cacheSettings, memCache, diskCache, service, executorService);
    }

    @Override
    public DataSeries createDataSeries(DataSeries dataSeries) throws UaException {
        return create(dataSeries);
    }

    /**
     * Returns the base class's pending Request right away, and the created DataSeries is delivered
     * through the callback.
     */
    @Override
    public Request createDataSeries(DataSeries dataSeries, CreateCallback<DataSeries> callback) {
        return create(dataSeries,callback);
    }

    @Override
    public EntityList<DataSeries> fetchDataSeriesList(EntityListRef<DataSeries> reference) throws UaException {
        // The reference is typically made with DataSeriesListRef.Builder, whose href already holds
        // the dates and data types.
        return fetchPage(reference);
    }

    @Override
    public Request fetchDataSeriesList(EntityListRef<DataSeries> reference,
            FetchCallback<EntityList<DataSeries>> callback) {
        return fetchPage(reference,callback);
    }

}
