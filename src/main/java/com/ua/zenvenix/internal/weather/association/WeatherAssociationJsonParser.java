package com.ua.zenvenix.internal.weather.association;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class WeatherAssociationJsonParser extends AbstractGsonParser<WeatherAssociation> {

    public WeatherAssociationJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public WeatherAssociation read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, WeatherAssociationImpl.class);
    }
}
