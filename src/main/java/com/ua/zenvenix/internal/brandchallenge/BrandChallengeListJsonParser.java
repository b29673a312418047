package com.ua.zenvenix.internal.brandchallenge;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of brand challenges; the list's entries are read as {@link BrandChallengeImpl}. */
public class BrandChallengeListJsonParser extends AbstractGsonParser<BrandChallengeList> {

    public BrandChallengeListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(BrandChallenge.class,
                        (com.google.gson.JsonDeserializer<BrandChallenge>) (json, type, context) ->
                                context.deserialize(json, BrandChallengeImpl.class))
                .create());
    }

    @Override
    public BrandChallengeList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, BrandChallengeList.class);
    }
}
