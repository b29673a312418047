/*
 * Reads one DataSeries from JSON by giving the base parser's reader to a Gson instance from the
 * data-series factory, which is the same setup the writer and list parser use.
 */
package com.ua.zenvenix.dataseries;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class DataSeriesJsonParser extends AbstractGsonParser<DataSeries> {

    public DataSeriesJsonParser() {
        super(GsonFactory.newDataSeriesInstance());
    }

    @Override
    protected DataSeries read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, DataSeries.class);
    }

}
