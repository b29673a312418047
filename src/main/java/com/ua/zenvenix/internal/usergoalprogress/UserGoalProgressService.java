package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Goal progress is only read, a page at a time: the server works it out from the workouts. */
public class UserGoalProgressService extends AbstractResourceService<UserGoalProgress> {

    public UserGoalProgressService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                   JsonParser<? extends EntityList<UserGoalProgress>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, null, null, listJsonParser);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserGoalProgress> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch UserGoalProgress is unsupported; fetch a page.");
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create UserGoalProgress is unsupported.");
    }

    @Override
    protected URL getSaveUrl(UserGoalProgress resource) {
        throw new UnsupportedOperationException("Save UserGoalProgress is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch UserGoalProgress is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete UserGoalProgress is unsupported.");
    }
}
