package com.ua.zenvenix.dataseries;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.datapoint.DataSeries;

/**
 * Creates data series and fetches pages of them, each either synchronously or with a callback.
 */
public interface DataSeriesManager {

    /**
     * Synchronously creates a DataSeries.
     *
     * @param dataSeries The data series to create.
     * @return The newly created DataSeries.
     * @throws com.ua.zenvenix.UaException
     */
    DataSeries createDataSeries(DataSeries dataSeries) throws UaException;

    /**
     * Asynchronously creates a DataSeries.
     *
     * @param dataSeries The data series to create.
     * @param callback Receives the newly created DataSeries.
     * @return The pending request.
     */
    Request createDataSeries(DataSeries dataSeries, CreateCallback<DataSeries> callback);

    /**
     * Synchronously fetches DataSeries using a DataSeriesListRef.
     *
     * @param reference
     * @return The list of DataSeries that were retrieved.
     * @throws com.ua.zenvenix.UaException
     */
    EntityList<DataSeries> fetchDataSeriesList(EntityListRef<DataSeries> reference) throws UaException;

    /**
     * Asynchronously fetches DataSeries using a DataSeriesListRef.
     *
     * @param reference
     * @param callback Receives the list of DataSeries that were retrieved.
     * @return The pending request.
     */
    Request fetchDataSeriesList(EntityListRef<DataSeries> reference, FetchCallback<EntityList<DataSeries>> callback);


}
