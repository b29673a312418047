package com.ua.zenvenix.actigraphy.datasource;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class DataSourceJsonWriter extends AbstractGsonWriter<DataSource> {

    public DataSourceJsonWriter() {
        super(GsonFactory.defaultGson());
    }

    @Override
    protected void write(DataSource entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, entity.getClass(), writer);
    }
}
