/*
 * Lets Gson read and write the WorkoutRating interface by mapping it to a concrete class. Reading
 * always targets WorkoutRatingImpl, while writing uses the value's runtime class, so the fields of
 * whatever implementation is passed are the ones written.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serializes and deserializes workout ratings
 */
public class WorkoutRatingAdapter implements JsonDeserializer<WorkoutRating>, JsonSerializer<WorkoutRating> {

    @Override
    public WorkoutRating deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return context.deserialize(json, WorkoutRatingImpl.class);
    }

    @Override
    public JsonElement serialize(WorkoutRating src, Type typeOfSrc, JsonSerializationContext context) {
        // Passing src.getClass() instead of the interface type keeps Gson from routing straight
        // back into this adapter, which is registered for WorkoutRating.class.
        return context.serialize(src, src.getClass());
    }
}
