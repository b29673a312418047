package com.ua.zenvenix.moderation;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Parses the moderation action the server answers with. */
public class ModerationActionJsonParser extends AbstractGsonParser<ModerationAction> {

    public ModerationActionJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public ModerationAction read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, ModerationAction.class);
    }
}
