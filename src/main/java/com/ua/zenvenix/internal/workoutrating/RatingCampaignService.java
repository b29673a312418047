/*
 * Fetches rating campaign lists over HTTP and supports nothing else. Every single-entity URL
 * getter throws UnsupportedOperationException. getFetchPageUrl ignores its ref and always asks the
 * URL builder for the campaigns list URL.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class RatingCampaignService extends AbstractResourceService<RatingCampaign> {

    public RatingCampaignService(OkHttpClient okHttpClient, AuthenticationManager authenticationManager, UrlBuilderInternal urlBuilder, JsonParser<? extends EntityList<RatingCampaign>> entityListJsonParser) {
        // Null is passed for two of the base class's arguments; only the list parser is supplied.
        super(okHttpClient, authenticationManager, urlBuilder, null, null, entityListJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(RatingCampaign entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RatingCampaign> ref) {
        // Needs the URL builder held by the base class to be a UrlBuilderInternal, which the
        // constructor's parameter type ensures.
        return ((UrlBuilderInternal)urlBuilder).buildGetRatingCampaignsListUrl();
    }
}
