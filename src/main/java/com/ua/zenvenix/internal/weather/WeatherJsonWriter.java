package com.ua.zenvenix.internal.weather;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class WeatherJsonWriter extends AbstractGsonWriter<Weather> {

    public WeatherJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(Weather weather, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(weather, weather.getClass(), writer);
    }
}
