package com.fennora.sync.provider.internal.service;

import com.fennora.core.util.Strings;
import com.fennora.core.util.Tuple3;
import com.fennora.sync.provider.internal.model.SyncRawResponseItem;
import com.fennora.sync.provider.sdk.model.SyncMode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.auth.UacfAuthProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The sync service's calls, under the base URL of the sync environment, for the signed-in member:
 * a sync reads the items changed since its token (all of them without one), an import those its
 * filters name. The answer is a JSON object whose "items" list holds the raw items; the token to
 * send next comes back in the {@link #SYNC_TOKEN_HEADER} header. Each call gives the HTTP status,
 * the items and the answer's headers.
 */
public class InternalSyncServiceImpl implements InternalSyncService {

    static final String SYNC_PATH = "sync/";
    static final String IMPORT_PATH = "sync/import/";
    static final String TOKEN_PARAM = "token";
    static final String FILTER_PARAM = "filter";
    public static final String SYNC_TOKEN_HEADER = "Sync-Token";

    private final UacfApiEnvironmentProvider environmentProvider;
    private final UacfAuthProvider authProvider;
    private final OkHttpClient okHttpClient;
    private final Gson gson = new Gson();

    public InternalSyncServiceImpl(UacfApiEnvironmentProvider environmentProvider,
                                   UacfAuthProvider authProvider, OkHttpClient okHttpClient) {
        this.environmentProvider = environmentProvider;
        this.authProvider = authProvider;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> doSync(String syncToken) throws UacfApiException {
        return get(SYNC_PATH, syncToken, null);
    }

    @Override
    public Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> doImport(String importToken, SyncMode syncMode) throws UacfApiException {
        return get(IMPORT_PATH, importToken, syncMode.getFilters());
    }

    private Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> get(
            String path, String token, List<String> filters) throws UacfApiException {
        HttpUrl base = HttpUrl.parse(environmentProvider.get().getBaseUrl());
        if (base == null) {
            throw new UacfApiException("no sync service address: " + environmentProvider.get().getBaseUrl());
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        if (Strings.notEmpty(token)) {
            url.addQueryParameter(TOKEN_PARAM, token);
        }
        if (filters != null) {
            for (String filter : filters) {
                url.addQueryParameter(FILTER_PARAM, filter);
            }
        }
        Request request = new Request.Builder()
                .url(url.build())
                .header("Authorization", "Bearer " + authProvider.getAccessToken())
                .header("Accept", "application/json")
                .build();
        try (Response response = okHttpClient.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new UacfApiException("sync answered " + response.code(), response.code(), body);
            }
            List<SyncRawResponseItem> items = new ArrayList<>();
            JsonObject answer = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
            if (answer != null && answer.has("items")) {
                List<SyncRawResponseItem> read = gson.fromJson(answer.get("items"),
                        new TypeToken<List<SyncRawResponseItem>>() {}.getType());
                items.addAll(read);
            }
            return Tuple3.create(response.code(), items, response.headers().toMultimap());
        } catch (IOException | JsonParseException | IllegalStateException e) {
            throw new UacfApiException("sync could not be read", e);
        }
    }
}
