/*
 * Gives AbstractResourceService the group-specific URLs for create, page fetch, single fetch,
 * delete, save and patch. Each URL comes from the urlBuilder held by the base class. The
 * constructor only forwards the HTTP client, authentication manager, URL builder, the single-group
 * parser and writer, and the list parser to that base class, so this class itself keeps no state.
 */
package com.ua.zenvenix.group;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class GroupService extends AbstractResourceService<Group> {

    /**
     * groupListParser may produce any subtype of EntityList<Group>, so a parser for a concrete
     * list class fits here.
     */
    public GroupService(
            OkHttpClient client, AuthenticationManager authenticationManager,
            UrlBuilder urlBuilder,
            JsonParser<Group> modelParser,
            JsonWriter<Group> modelWriter,
            JsonParser<? extends EntityList<Group>> groupListParser) {
        super(client,
                authenticationManager,
                urlBuilder,
                modelParser,
                modelWriter,
                groupListParser);
    }
    @Override
    public URL getCreateUrl() {
        return urlBuilder.buildCreateGroupUrl();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<Group> ref) {
        return urlBuilder.buildFetchGroupListUrl(ref);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return urlBuilder.buildFetchGroupUrl(ref);
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteGroupUrl(ref);
    }

    @Override
    public URL getSaveUrl(Group group) {
        // Fails fast on a null group, because its ref is read on the next line. The other URL
        // methods pass their argument to the builder unchecked.
        Precondition.isNotNull(group);
        // Save takes its address from the group's own ref, while fetch, delete and patch take a
        // Reference from the caller.
        return urlBuilder.buildSaveGroupUrl(group.getRef());
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return urlBuilder.buildPatchGroupUrl(ref);
    }
}
