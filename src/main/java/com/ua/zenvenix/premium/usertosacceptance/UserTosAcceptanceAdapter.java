/*
 * Lets Gson handle the UserTosAcceptance interface. Reading always builds a UserTosAcceptanceImpl,
 * and writing uses the runtime class of the value so its concrete fields are emitted.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Serialises and deserializes user terms of service acceptance records.
 */
public class UserTosAcceptanceAdapter implements JsonDeserializer<UserTosAcceptance>, JsonSerializer<UserTosAcceptance> {

    /**
     * Does nothing beyond Object's constructor; the adapter keeps no state.
     */
    public UserTosAcceptanceAdapter() {
        super();
    }

    @Override
    public UserTosAcceptance deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return context.deserialize(json, UserTosAcceptanceImpl.class);
    }

    @Override
    public JsonElement serialize(UserTosAcceptance src, Type typeOfSrc, JsonSerializationContext context) {
        // The runtime class is passed instead of typeOfSrc so that Gson does not call this adapter
        // again for the interface type.
        return context.serialize(src, src.getClass());
    }

}
