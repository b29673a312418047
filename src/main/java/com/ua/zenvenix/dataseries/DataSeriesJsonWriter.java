/*
 * Turns a DataSeries into JSON through the base writer. It uses the same data-series Gson setup as
 * the parsers, so written output and parsed input share one format.
 */
package com.ua.zenvenix.dataseries;

import com.google.gson.Gson;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class DataSeriesJsonWriter  extends AbstractGsonWriter<DataSeries> {

    public DataSeriesJsonWriter() {
        super(GsonFactory.newDataSeriesInstance());
    }

    @Override
    protected void write(DataSeries entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, writer);
    }
}
