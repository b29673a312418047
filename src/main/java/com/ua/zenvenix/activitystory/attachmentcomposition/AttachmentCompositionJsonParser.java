/*
 * Reads an AttachmentComposition from JSON with Gson, using the factory's workout configuration by
 * default. Only the layers are filled; the transient reference and id stay null and the index
 * stays 0.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class AttachmentCompositionJsonParser extends AbstractGsonParser<AttachmentComposition> {

    public AttachmentCompositionJsonParser() {
        this(GsonFactory.newWorkoutInstance());
    }

    public AttachmentCompositionJsonParser(Gson gson) {
        super(gson);
    }

    @Override
    public AttachmentComposition read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, AttachmentComposition.class);
    }

}
