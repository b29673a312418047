package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of sponsor campaigns; the list's entries are read as {@link SponsorCampaignImpl}. */
public class SponsorCampaignListJsonParser extends AbstractGsonParser<SponsorCampaignList> {

    public SponsorCampaignListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(SponsorCampaign.class,
                        (com.google.gson.JsonDeserializer<SponsorCampaign>) (json, type, context) ->
                                context.deserialize(json, SponsorCampaignImpl.class))
                .create());
    }

    @Override
    public SponsorCampaignList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, SponsorCampaignList.class);
    }
}
