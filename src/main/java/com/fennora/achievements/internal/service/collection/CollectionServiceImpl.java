/*
 * Reads achievement collections from the REST API and caches them in CollectionsTable.
 * getCollection always asks the server and stores nothing. getCollectionBySlug and getCollections
 * read the table first unless forceRefresh is set, and fetch only when the cache is empty. The
 * slug path merges its result into the cached list, whereas getCollections passes the full server
 * list to the table as is. Every network call builds its own Retrofit consumer with the access
 * token, or the client token when that is empty, and runs it synchronously.
 */
package com.fennora.achievements.internal.service.collection;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fennora.achievements.internal.database.CollectionsTable;
import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.sdk.constants.CollectionSlug;
import com.fennora.core.database.SQLiteDatabaseWrapper;
import com.fennora.core.util.Strings;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.net.retrofit.RetrofitBasedServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CollectionServiceImpl extends RetrofitBasedServiceImpl implements CollectionService {

    private CollectionsTable collectionsTable;

    // Constructor
    public CollectionServiceImpl(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider, UacfAuthProvider authProvider,
                                  OkHttpClient client, SQLiteDatabaseWrapper database) {

        super(context, userAgentProvider, environmentProvider, authProvider, client);
        collectionsTable = new CollectionsTable(database);
    }

    @Override
    public Collection getCollection(String id) throws UacfApiException {

        // No cache lookup and no write, so the same id fetched twice makes two requests.
        final String theToken = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();

        CollectionServiceConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(theToken)
                .build();

        Call<Collection> call = consumer.getCollection(id);

        return UacfRetrofitHelper.execute(call);

    }

    @Override
    public @Nullable Collection getCollectionBySlug(CollectionSlug slug, boolean forceRefresh) throws UacfApiException {
        //  Grab from the DB
        List<Collection> collections = null;

        // With forceRefresh the table is not read at all, so the server result below is used even
        // when cached entries exist.
        if (!forceRefresh) {
            collections = getCollectionsFromDatabase(slug);
        }

        if (collections == null || collections.isEmpty()) {

            final String theToken = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();

            CollectionServiceConsumer consumer = getBuilderWithUnderscores()
                    .withCustomHttpClient(okHttpClient)
                    .withBearerAuth(theToken)
                    .build();

            // Uses the collections list endpoint with a slug query parameter, so the answer is a
            // list, and only its first element is returned.
            Call<List<Collection>> call = consumer.getCollectionBySlug(slug.name);

            collections = UacfRetrofitHelper.execute(call);

            // A non-empty server result replaces the cached entries of this slug and keeps the
            // others. An empty result is not stored and comes back as null.
            if (collections != null && !collections.isEmpty()) {
                //  Save to the database
                List<Collection> toStore = new ArrayList<>();
                // Passing null asks the table for every collection, not just this slug, so entries
                // of other slugs can be carried into the rewrite.
                for (Collection cached : collectionsTable.returnCollections(null)) {
                    if (!slug.name.equals(cached.getSlug())) {
                        toStore.add(cached);
                    }
                }
                // Example: the cache holds slugs A and B, and the server returns two A entries;
                // toStore ends as the old B entry plus the two new A entries.
                toStore.addAll(collections);
                collectionsTable.overwrite(toStore);

                return collections.get(0);
            } else {
                return null;
            }
        }

        // Cache hit: the first cached collection for the slug is returned without contacting the
        // server.
        return collections.get(0);
    }

    @Override
    public List<Collection> getCollections(boolean forceRefresh) throws UacfApiException {
        List<Collection> collections = null;

        if (!forceRefresh) {
            collections = getCollectionsFromDatabase(null);
        }

        // An empty cache triggers a fetch even without forceRefresh.
        if (collections == null || collections.isEmpty()) {

            collections = getCollectionsFromServer();
        }

        return collections;
    }

    @Override
    protected Class<CollectionServiceConsumer> getConsumerClass() {
        // Names the consumer interface the base class builds; the methods here assign the builder
        // result to CollectionServiceConsumer.
        return CollectionServiceConsumer.class;
    }

    private interface CollectionServiceConsumer {

        @GET("achievements/collections")
        Call<List<Collection>> getCollections();

        @GET("achievements/collections")
        Call<List<Collection>> getCollectionBySlug(@Query("slug") String slug);

        @GET("achievements/collections/{id}")
        Call<Collection> getCollection(@Path("id") String collectionId);

    }

    private List<Collection> getCollectionsFromServer() throws UacfApiException {
        final String theToken = Strings.notEmpty(authProvider.getAccessToken()) ? authProvider.getAccessToken() : authProvider.getClientToken();

        CollectionServiceConsumer consumer = getBuilderWithUnderscores()
                .withCustomHttpClient(okHttpClient)
                .withBearerAuth(theToken)
                .build();

        Call<List<Collection>> call = consumer.getCollections();

        List<Collection> collections = UacfRetrofitHelper.execute(call);

        // The server list goes to overwrite as is, without the slug-wise merging done in
        // getCollectionBySlug.
        collectionsTable.overwrite(collections);

        return collections;
    }

    private List<Collection> getCollectionsFromDatabase(CollectionSlug slug){
        return collectionsTable.returnCollections(slug);
    }
}
