/*
 * Gson deserializer for rating campaigns: the JSON is first bound to a
 * RatingCampaignTransferObject through Gson's context, then that class's toImpl produces the
 * RatingCampaign returned.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RatingCampaignAdapter implements JsonDeserializer<RatingCampaign> {

    @Override
    public RatingCampaign deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RatingCampaignTransferObject to = context.deserialize(json, RatingCampaignTransferObject.class);
        return RatingCampaignTransferObject.toImpl(to);
    }

}
