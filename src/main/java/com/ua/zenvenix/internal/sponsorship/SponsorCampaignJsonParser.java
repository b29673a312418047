package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class SponsorCampaignJsonParser extends AbstractGsonParser<SponsorCampaign> {

    public SponsorCampaignJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public SponsorCampaign read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, SponsorCampaignImpl.class);
    }
}
