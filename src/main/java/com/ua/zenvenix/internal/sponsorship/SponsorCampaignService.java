package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Sponsor campaigns are only read, one at a time or a page at a time. */
public class SponsorCampaignService extends AbstractResourceService<SponsorCampaign> {

    public SponsorCampaignService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                           JsonParser<SponsorCampaign> jsonParser,
                                           JsonWriter<SponsorCampaign> jsonWriter,
                                           JsonParser<? extends EntityList<SponsorCampaign>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Sponsor Campaign is unsupported.");
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<SponsorCampaign> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Sponsor Campaign is unsupported.");
    }

    @Override
    protected URL getSaveUrl(SponsorCampaign resource) {
        throw new UnsupportedOperationException("Save Sponsor Campaign is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Sponsor Campaign is unsupported.");
    }
}
