/*
 * Writes a WorkoutRating as JSON to an output stream writer, using a Gson set up the same way as
 * in WorkoutRatingJsonParser, with static and transient fields skipped and the adapter registered
 * for the interface type.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Modifier;

public class WorkoutRatingJsonWriter extends AbstractGsonWriter<WorkoutRating> {

    public WorkoutRatingJsonWriter() {
        super(createGson());
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT);
        // Register adapters
        builder.registerTypeAdapter(WorkoutRating.class, new WorkoutRatingAdapter());
        return builder.create();
    }

    @Override
    protected void write(WorkoutRating entity, Gson gson, OutputStreamWriter out) throws IOException {
        // toJson without a type argument uses the entity's runtime class, so WorkoutRatingImpl's
        // fields and links are written directly.
        gson.toJson(entity, out);
    }
}
