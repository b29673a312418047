package com.ua.zenvenix.internal.usergoal;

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

/** User goals are made, read, changed in part and removed at "/v7.2/user_goal/". */
public class UserGoalService extends AbstractResourceService<UserGoal> {

    public UserGoalService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                           JsonParser<UserGoal> jsonParser, JsonWriter<UserGoal> jsonWriter,
                           JsonParser<? extends EntityList<UserGoal>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    private URL byId(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref() != null ? ref.getHref() : UserGoalListRef.PATH + ref.getId() + "/");
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(UserGoalListRef.PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return byId(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserGoal> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(UserGoal resource) {
        throw new UnsupportedOperationException("Save UserGoal is unsupported; patch it.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return byId(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return byId(ref);
    }
}
