package com.ua.zenvenix.moderation;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/** Writes a moderation action for the server. */
public class ModerationActionJsonWriter extends AbstractGsonWriter<ModerationAction> {

    public ModerationActionJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(ModerationAction value, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(value, ModerationAction.class, writer);
    }
}
