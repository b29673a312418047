package com.ua.zenvenix.workout;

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
 * Remote service for workouts: create, fetch one or a page, save and delete.
 */
public class WorkoutService extends AbstractResourceService<Workout> {

    public WorkoutService(OkHttpClient okHttpClient,
                          AuthenticationManager authManager,
                          UrlBuilder urlBuilder,
                          JsonParser<Workout> jsonParser,
                          JsonWriter<Workout> jsonWriter,
                          JsonParser<? extends EntityList<Workout>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateWorkoutUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetWorkoutUrl(ref);
    }

    @Override
    protected URL getSaveUrl(Workout resource) {
        return urlBuilder.buildSaveWorkoutUrl(resource.getRef());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteWorkoutUrl(ref);
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch method is not supported");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Workout> ref) {
        return urlBuilder.buildGetWorkoutPageUrl(ref);
    }
}
