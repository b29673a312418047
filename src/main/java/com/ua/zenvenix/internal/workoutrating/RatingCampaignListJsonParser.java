/*
 * Parses a rating-campaign list response by handing the JSON reader to the Gson instance from
 * GsonFactory.newRatingCampaignInstance and binding the result to RatingCampaignList.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class RatingCampaignListJsonParser extends AbstractGsonParser<RatingCampaignList> {

    public RatingCampaignListJsonParser() {
        super(GsonFactory.newRatingCampaignInstance());
    }

    @Override
    protected RatingCampaignList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RatingCampaignList.class);
    }
}
