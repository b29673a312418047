package com.ua.zenvenix.group.user;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Memberships are only created here, at "/v7.0/group_user/". */
public class GroupUserService extends AbstractResourceService<GroupUser> {

    static final String GROUP_USER = "/v7.0/group_user/";

    public GroupUserService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                             JsonParser<GroupUser> parser, JsonWriter<GroupUser> writer) {
        super(httpClient, authManager, urlBuilder, parser, writer, null);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(GROUP_USER);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch GroupUser is unsupported.");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<GroupUser> ref) {
        throw new UnsupportedOperationException("Fetch GroupUser page is unsupported.");
    }

    @Override
    protected URL getSaveUrl(GroupUser resource) {
        throw new UnsupportedOperationException("Save GroupUser is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch GroupUser is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete GroupUser is unsupported.");
    }
}
