package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Fetch and list use the general training-plan URLs, as dynamic plans do; create, patch and delete
 * go to the recurring plans' own collection.
 */
public class TrainingPlanRecurringService extends AbstractResourceService<TrainingPlanRecurring> {

    public TrainingPlanRecurringService(OkHttpClient client, AuthenticationManager authenticationMgr, UrlBuilder urlBuilder,
                                        JsonParser<TrainingPlanRecurring> jsonParser, JsonWriter<TrainingPlanRecurring> jsonWriter,
                                        JsonParser<? extends EntityList<TrainingPlanRecurring>> listParser) {
        super(client, authenticationMgr, urlBuilder, jsonParser, jsonWriter, listParser);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildFetchTrainingPlanUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanRecurring> ref) {
        return ((UrlBuilderInternal) urlBuilder).buildFetchTrainingPlanListUrl(ref);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(TrainingPlanUtil.getTrainingPlanRecurringUrl());
    }

    @Override
    protected URL getSaveUrl(TrainingPlanRecurring entity) {
        throw new UnsupportedOperationException("Save TrainingPlanRecurring is unsupported; patch it.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urlBuilder.buildUrl(TrainingPlanUtil.getTrainingPlanRecurringUrl() + ref.getId() + "/");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(TrainingPlanUtil.getTrainingPlanRecurringUrl() + ref.getId() + "/");
    }
}
