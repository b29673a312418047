package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;

/**
 * Reads and replaces the data sources (connected devices) the server holds for the user's gear.
 */
public interface DataSourceManager {

    DataSource fetchDataSource(EntityRef<DataSource> ref) throws UaException;

    DataSource updateDataSource(DataSource dataSource) throws UaException;
}
