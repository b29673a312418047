/*
 * Supplies the URLs the generic resource service needs for DataSeries. Creation and list fetching
 * get their URLs from the UrlBuilder. Single fetch, save, delete and patch throw
 * UnsupportedOperationException, so the only working operations are create and page fetch. The
 * HTTP client, authentication manager, parsers and writer all go unchanged to the base class.
 */
package com.ua.zenvenix.dataseries;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class DataSeriesService extends AbstractResourceService<DataSeries> {

    /**
     * jsonParser and jsonWriter handle single DataSeries bodies, and jsonPageParser reads a list
     * response.
     */
    public DataSeriesService(OkHttpClient okHttpClient,
                             AuthenticationManager authManager,
                             UrlBuilder urlBuilder,
                             JsonParser<DataSeries> jsonParser,
                             JsonWriter<DataSeries> jsonWriter,
                             JsonParser<? extends EntityList<DataSeries>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateDataSeriesUrl();
    }

    /**
     * Any fetch of a single DataSeries by reference fails here with this message before any URL is
     * built.
     */
    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch method is not supported");
    }

    @Override
    protected URL getSaveUrl(DataSeries resource) {
        throw new UnsupportedOperationException("Save method is not supported");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete method is not supported");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch method is not supported");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<DataSeries> ref) {
        // The whole reference goes to the UrlBuilder, which builds the list URL from it.
        return urlBuilder.buildGetDataSeriesListUrl(ref);
    }

}
