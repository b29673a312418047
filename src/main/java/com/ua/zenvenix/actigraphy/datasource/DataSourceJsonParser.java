package com.ua.zenvenix.actigraphy.datasource;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class DataSourceJsonParser extends AbstractGsonParser<DataSource> {

    public DataSourceJsonParser() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected DataSource read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, DataSourceImpl.class);
    }
}
