package com.ua.zenvenix.friendship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Friendships are read here a page at a time, by the page's href, and friend requests are
 * created at "/v7.0/friendship/"; one friendship is answered (patched) or deleted at its own href.
 */
public class FriendshipService extends AbstractResourceService<Friendship> {

    static final String FRIENDSHIP = "/v7.0/friendship/";

    public FriendshipService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                             JsonParser<? extends EntityList<Friendship>> listParser) {
        super(httpClient, authManager, urlBuilder, new FriendshipJsonParser(), new FriendshipJsonWriter(), listParser);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Friendship> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch Friendship is unsupported.");
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(FRIENDSHIP);
    }

    @Override
    protected URL getSaveUrl(Friendship resource) {
        throw new UnsupportedOperationException("Save Friendship is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }
}
