package com.ua.zenvenix.internal.weather;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class WeatherJsonParser extends AbstractGsonParser<Weather> {

    public WeatherJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public Weather read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, WeatherImpl.class);
    }
}
