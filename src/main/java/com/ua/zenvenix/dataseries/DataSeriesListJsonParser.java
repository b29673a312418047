/*
 * Reads a whole DataSeriesList response from JSON with the shared data-series Gson setup.
 */
package com.ua.zenvenix.dataseries;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class DataSeriesListJsonParser extends AbstractGsonParser<DataSeriesList> {

    public DataSeriesListJsonParser() {
        super(GsonFactory.newDataSeriesInstance());
    }

    @Override
    protected DataSeriesList read(Gson gson, JsonReader reader) throws IOException {
        // DataSeriesList is not generic, so this TypeToken gives the same type as
        // DataSeriesList.class.
        Type type = new TypeToken<DataSeriesList>(){}.getType();
        return gson.fromJson(reader, type);
    }

}
