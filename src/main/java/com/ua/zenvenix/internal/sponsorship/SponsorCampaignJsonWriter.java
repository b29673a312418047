package com.ua.zenvenix.internal.sponsorship;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class SponsorCampaignJsonWriter extends AbstractGsonWriter<SponsorCampaign> {

    public SponsorCampaignJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(SponsorCampaign campaign, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(campaign, campaign.getClass(), writer);
    }
}
