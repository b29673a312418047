package com.ua.zenvenix.internal.weather.association;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class WeatherAssociationJsonWriter extends AbstractGsonWriter<WeatherAssociation> {

    public WeatherAssociationJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(WeatherAssociation association, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(association, association.getClass(), writer);
    }
}
