package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Service interface for the {@link WorkoutRating} resource.
 */
public class WorkoutRatingService extends AbstractResourceService<WorkoutRating> {

    /**
     * Creates a new workout rating service.
     *
     * @param client             the HTTP client
     * @param authManager        the authentication manager
     * @param urlBuilder         the URL builder to use to determine endpoint URLS
     * @param jsonParser         used to parse JSON data to a WorkoutRating
     * @param jsonWriter         used to write WorkoutRating as JSON data
     */
    public WorkoutRatingService(OkHttpClient client,
                               AuthenticationManager authManager,
                               UrlBuilderInternal urlBuilder,
                               JsonParser<WorkoutRating> jsonParser,
                               JsonWriter<WorkoutRating> jsonWriter) {
        super(client, authManager, urlBuilder, jsonParser, jsonWriter, null);
    }

    @Override
    protected URL getCreateUrl() {
        // The cast relies on the base class holding the UrlBuilderInternal passed to the
        // constructor.
        UrlBuilderInternal b = (UrlBuilderInternal) urlBuilder;
        return b.buildSaveWorkoutRatingUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        // This service supports creation only. Fetch, save, delete, patch and page requests all
        // throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(WorkoutRating entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference r) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<WorkoutRating> ref) {
        throw new UnsupportedOperationException();
    }
}
