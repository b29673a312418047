package com.ua.zenvenix.internal.brandchallenge;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class BrandChallengeJsonParser extends AbstractGsonParser<BrandChallenge> {

    public BrandChallengeJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public BrandChallenge read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, BrandChallengeImpl.class);
    }
}
