/*
 * Remote service for rating badges that supports only fetching pages of them. A page URL comes
 * from buildGetRatingBadgeUrl given the list ref; the create, fetch, save, delete and patch URL
 * getters each throw UnsupportedOperationException, so those operations cannot be used.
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

public class RatingBadgeService extends AbstractResourceService<RatingBadge> {

    public RatingBadgeService(OkHttpClient okHttpClient, AuthenticationManager authMgr, UrlBuilderInternal urlBuilder, JsonParser<? extends EntityList<RatingBadge>> jsonPageParser) {
        // Only the page parser is supplied; the two arguments before it are passed as null.
        super(okHttpClient, authMgr, urlBuilder, null, null, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference resourceRef) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(RatingBadge resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getDeleteUrl(Reference resourceRef) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference resourceRef) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RatingBadge> pageRef) {
        // The cast is needed to reach buildGetRatingBadgeUrl, which the inherited urlBuilder is
        // used through.
        return ((UrlBuilderInternal)urlBuilder).buildGetRatingBadgeUrl(pageRef);
    }
}
