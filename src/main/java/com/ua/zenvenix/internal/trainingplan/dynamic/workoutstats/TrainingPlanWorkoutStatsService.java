package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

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

/** The workout stats are only read, at their href. */
public class TrainingPlanWorkoutStatsService extends AbstractResourceService<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsService(OkHttpClient client, AuthenticationManager authenticationMgr, UrlBuilder urlBuilder,
                                           JsonParser<TrainingPlanWorkoutStats> jsonParser, JsonWriter<TrainingPlanWorkoutStats> jsonWriter,
                                           JsonParser<? extends EntityList<TrainingPlanWorkoutStats>> listParser) {
        super(client, authenticationMgr, urlBuilder, jsonParser, jsonWriter, listParser);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanWorkoutStats> ref) {
        throw new UnsupportedOperationException("Fetch TrainingPlanWorkoutStats page is unsupported.");
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create TrainingPlanWorkoutStats is unsupported.");
    }

    @Override
    protected URL getSaveUrl(TrainingPlanWorkoutStats entity) {
        throw new UnsupportedOperationException("Save TrainingPlanWorkoutStats is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch TrainingPlanWorkoutStats is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete TrainingPlanWorkoutStats is unsupported.");
    }
}
