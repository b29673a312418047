package com.ua.zenvenix.moderation;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Moderation actions are only created, at "/v7.0/moderation/action/". */
public class ModerationService extends AbstractResourceService<ModerationAction> {

    static final String MODERATION_ACTION = "/v7.0/moderation/action/";

    public ModerationService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                             JsonParser<ModerationAction> parser, JsonWriter<ModerationAction> writer) {
        super(httpClient, authManager, urlBuilder, parser, writer, null);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(MODERATION_ACTION);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch ModerationAction is unsupported.");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<ModerationAction> ref) {
        throw new UnsupportedOperationException("Fetch ModerationAction page is unsupported.");
    }

    @Override
    protected URL getSaveUrl(ModerationAction resource) {
        throw new UnsupportedOperationException("Save ModerationAction is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch ModerationAction is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete ModerationAction is unsupported.");
    }
}
