package com.ua.zenvenix.group.leaderboard;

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
 * Leaderboards are only read, a page at a time; the other URL hooks throw.
 */
public class GroupLeaderboardService extends AbstractResourceService<GroupLeaderboard> {

    public GroupLeaderboardService(
            OkHttpClient client, AuthenticationManager authenticationManager,
            UrlBuilder urlBuilder,
            JsonParser<? extends EntityList<GroupLeaderboard>> pageParser) {
        super(client, authenticationManager, urlBuilder, null, null, pageParser);
    }

    @Override
    public URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<GroupLeaderboard> ref) {
        return urlBuilder.buildGetGroupLeaderboardUrl(ref);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getSaveUrl(GroupLeaderboard groupLeaderboard) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }
}
