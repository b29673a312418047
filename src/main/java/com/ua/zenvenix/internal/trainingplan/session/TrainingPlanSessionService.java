package com.ua.zenvenix.internal.trainingplan.session;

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

/**
 * Training Plan Session-specific implementation of the AbstractResourceService.
 */
public class TrainingPlanSessionService extends AbstractResourceService<TrainingPlanSession> {

    /**
     * Constructs a new training plan session service.  This call requires a UrlBuilder which is used to
     * construct the proper entity urls.
     *
     * @param httpClient  The HttpClient used to make web requests.
     * @param authSources The AuthenticationManager which helps retrieve authorization headers.
     * @param urlBuilder  The Builder that constructs the proper urls.
     * @param parser      The JsonParser used to parse Entity objects.
     * @param writer      The JsonWriter used to serialize Entity objects into request-body data.
     * @param listParser  The EntityListParser used to parse EntityList objects.
     */
    public TrainingPlanSessionService(OkHttpClient httpClient, AuthenticationManager authSources, UrlBuilder urlBuilder, JsonParser<TrainingPlanSession> parser, JsonWriter<TrainingPlanSession> writer, JsonParser<? extends EntityList<TrainingPlanSession>> listParser) {
        super(httpClient, authSources, urlBuilder, parser, writer, listParser);
    }

    @Override
    public URL getCreateUrl() {
        // Sessions cannot be created through this service; getCreateUrl and getSaveUrl both throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        // Assumes urlBuilder is a UrlBuilderInternal. Any other builder throws ClassCastException
        // here and in the other URL methods.
        return ((UrlBuilderInternal) urlBuilder).buildDeleteTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<TrainingPlanSession> ref) {
        // URL for a page of sessions, built from the list ref's query.
        return ((UrlBuilderInternal) urlBuilder).buildFetchTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildPatchTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return ((UrlBuilderInternal) urlBuilder).buildPatchTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getSaveUrl(TrainingPlanSession trainingPlanSession) {
        throw new UnsupportedOperationException();
    }
}
