/*
 * Supplies the URLs for dynamic training plan requests, while the base resource service does the
 * HTTP calls, authentication and JSON parsing with the parsers and writer it is given. Every URL
 * method casts urlBuilder to UrlBuilderInternal, so the injected builder must be of that type.
 * Fetching a plan or a page uses the general training plan URLs, whereas create, patch and delete
 * use the dynamic plan URLs.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class TrainingPlanDynamicService extends AbstractResourceService<TrainingPlanDynamic> {


    public TrainingPlanDynamicService(OkHttpClient client, AuthenticationManager authenticationMgr, UrlBuilder urlBuilder,
                                      JsonParser<TrainingPlanDynamic> jsonParser, JsonWriter<TrainingPlanDynamic> jsonWriter,
                                      JsonParser<? extends EntityList<TrainingPlanDynamic>> listParser) {
        super(client, authenticationMgr, urlBuilder, jsonParser, jsonWriter, listParser);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildFetchTrainingPlanUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<TrainingPlanDynamic> ref) {
        return ((UrlBuilderInternal) urlBuilder).buildFetchTrainingPlanListUrl(ref);
    }

    @Override
    public URL getCreateUrl() {
        return ((UrlBuilderInternal) urlBuilder).buildCreateTrainingPlanDynamicUrl();
    }

    @Override
    public URL getSaveUrl(TrainingPlanDynamic entity) {
        // Full saves are not offered, and any call throws UnsupportedOperationException; changes
        // go through the patch URL.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildPatchTrainingPlanDynamicUrl(ref);
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildDeleteTrainingPlanDynamicUrl(ref);
    }
}
