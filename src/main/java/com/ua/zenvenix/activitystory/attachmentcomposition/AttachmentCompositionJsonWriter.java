/*
 * Writes an AttachmentComposition as JSON with Gson, using the factory's workout configuration by
 * default. The output holds only "layers", since the reference, id and index are transient.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class AttachmentCompositionJsonWriter extends AbstractGsonWriter<AttachmentComposition> {

    public AttachmentCompositionJsonWriter() {
        this(GsonFactory.newWorkoutInstance());
    }

    public AttachmentCompositionJsonWriter(Gson gson) {
        super(gson);
    }

    @Override
    public void write(AttachmentComposition obj, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(obj, out);
    }

}
