/*
 * Gson deserializer that builds a RatingBadge in two steps: Gson's context first binds the JSON to
 * a RatingBadgeTransferObject, and that class's toImpl then turns it into the entity, returning
 * null if binding yields null.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RatingBadgeAdapter implements JsonDeserializer<RatingBadge> {

    @Override
    public RatingBadge deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RatingBadgeTransferObject to = context.deserialize(json, RatingBadgeTransferObject.class);
        return RatingBadgeTransferObject.toImpl(to);
    }

}
