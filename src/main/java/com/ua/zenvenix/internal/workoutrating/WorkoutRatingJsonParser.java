/*
 * Parses a JSON stream into a WorkoutRating with a Gson instance built once per parser. The
 * top-level read names WorkoutRatingImpl directly. The registered WorkoutRatingAdapter resolves
 * any WorkoutRating value met elsewhere to the same class.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.lang.reflect.Modifier;

public class WorkoutRatingJsonParser extends AbstractGsonParser<WorkoutRating> {

    public WorkoutRatingJsonParser() {
        super(createGson());
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Listing both modifiers keeps constants such as the link keys and CREATOR out of the
        // JSON.
        builder.excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT);
        // Register adapters
        builder.registerTypeAdapter(WorkoutRating.class, new WorkoutRatingAdapter());
        return builder.create();
    }

    @Override
    protected WorkoutRating read(Gson gson, JsonReader reader) {
        return gson.fromJson(reader, WorkoutRatingImpl.class);
    }
}
