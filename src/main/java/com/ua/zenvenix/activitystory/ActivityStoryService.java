package com.ua.zenvenix.activitystory;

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

/**
 * Remote service for activity stories: create, fetch one or a page, patch and delete.
 */
public class ActivityStoryService extends AbstractResourceService<ActivityStory> {

    public ActivityStoryService(OkHttpClient okHttpClient,
                          AuthenticationManager authManager,
                          UrlBuilder urlBuilder,
                          JsonParser<? extends EntityList<ActivityStory>> jsonPageParser,
                          JsonParser<ActivityStory> jsonParser,
                          JsonWriter<ActivityStory> jsonWriter) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateActivityStoryUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetActivityStoryUrl(ref);
    }

    @Override
    protected URL getSaveUrl(ActivityStory resource) {
        throw new UnsupportedOperationException("Save method is not supported");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteActivityStoryUrl(ref);
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urlBuilder.buildPatchActivityStoryUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<ActivityStory> ref) {
        return urlBuilder.buildGetActivityStoryPageUrl(ref);
    }
}
