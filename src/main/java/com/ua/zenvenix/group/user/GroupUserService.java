package com.ua.zenvenix.group.user;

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

/** Memberships are created, listed and deleted at "/v7.0/group_user/". */
public class GroupUserService extends AbstractResourceService<GroupUser> {

    static final String GROUP_USER = "/v7.0/group_user/";

    public GroupUserService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                             JsonParser<GroupUser> parser, JsonWriter<GroupUser> writer,
                             JsonParser<? extends EntityList<GroupUser>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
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
        return urlBuilder.buildUrl(ref.getHref());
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
        return urlBuilder.buildUrl(ref.getHref() != null ? ref.getHref() : GROUP_USER + ref.getId() + "/");
    }
}
