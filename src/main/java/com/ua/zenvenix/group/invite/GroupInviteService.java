/*
 * Gives AbstractResourceService the invite-specific URLs, taken from the shared urlBuilder.
 * Create, page fetch, delete and patch map to builder methods. Single fetch and save throw
 * UnsupportedOperationException, so any base-class path that needs those URLs fails. The
 * constructor only forwards its collaborators to the base class.
 */
package com.ua.zenvenix.group.invite;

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

public class GroupInviteService extends AbstractResourceService<GroupInvite> {


    public GroupInviteService(
            OkHttpClient client, AuthenticationManager authenticationManager,
            UrlBuilder urlBuilder,
            JsonParser<GroupInvite> modelParser,
            JsonWriter<GroupInvite> modelWriter,
            JsonParser<? extends EntityList<GroupInvite>> Parser) {
        super(client,
                authenticationManager,
                urlBuilder,
                modelParser,
                modelWriter,
                Parser);
    }

    @Override
    public URL getCreateUrl() {
        return urlBuilder.buildCreateGroupInviteUrl();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<GroupInvite> ref) {
        // Page fetches use buildGetGroupInviteUrl with the caller's list reference.
        return urlBuilder.buildGetGroupInviteUrl(ref);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        // No single-invite URL exists, so every call throws, and invites are read only through
        // page fetches.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteGroupInviteUrl(ref);
    }

    @Override
    public URL getSaveUrl(GroupInvite groupInvite) {
        // Full saves are refused. Changes to an existing invite go through getPatchUrl instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return urlBuilder.buildPatchGroupInviteUrl(ref);
    }
}
