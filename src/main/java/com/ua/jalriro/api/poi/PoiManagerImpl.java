/*
 * Turns point-of-interest operations into calls on a single Retrofit service created once in the
 * constructor, so the base URL is fixed at construction time. Each public method builds its query
 * map or body through a private helper, then executes the call synchronously on the caller's
 * thread. Lookups and deletions send query maps, creation sends a Poi body, and flagging sends a
 * small map body to the item's path.
 */
package com.ua.jalriro.api.poi;

import android.location.Location;

import androidx.annotation.NonNull;

import com.ua.zenvenix.user.User;
import com.ua.jalriro.api.poi.model.Poi;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class PoiManagerImpl implements PoiManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    private PoiService apiInterface;

    public PoiManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                          final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;

        // Created once here, unlike the course managers, so later changes to the provider's base
        // URL are not seen by this instance.
        this.apiInterface = this.retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(PoiService.class);
    }

    @Override
    public Response<PoiRequestResponseBody> getPoi(@NonNull Location location) throws IOException {
        // execute() blocks, so on Android this must run off the main thread, where network access
        // would throw.
        return apiInterface.getPoi(generateGetPoiParameters(location)).execute();
    }

    @Override
    public Response<PoiRequestResponseBody> createPoi(final String name, final Location location, final User user, final String fClass, final String fCode) throws IOException {
        return apiInterface.createPoi(generateCreatePoiRequestBody(name, location, user, fClass, fCode)).execute();
    }

    @Override
    public Response<PoiRequestResponseBody> deletePoi(String id, String userId) throws IOException {
        return apiInterface.deletePoi(generateDeletePoiParameters(id, userId)).execute();
    }

    @Override
    public Response<PoiRequestResponseBody> flagPoi(String id, String userId) throws IOException {
        return apiInterface.flagPoi(id, generateFlagPoiRequestBody(userId)).execute();
    }

    /**
     * Search parameters are the caller's coordinates plus a fixed distance, a result cap of 25 and
     * a feature-class filter of M, all sent as query parameters.
     */
    private Map<String, Object> generateGetPoiParameters(Location location) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lat", location.getLatitude());
        parameters.put("lon", location.getLongitude());
        parameters.put("distance", 0.9942828734775043);
        parameters.put("limit", 25);
        parameters.put("fclass", "M");
        return parameters;
    }

    /**
     * Builds the POST body. location and user are dereferenced without checks, so both must be
     * non-null; fClass and fCode pass through unchanged. Example: a name of "  Trailhead " becomes
     * "Trailhead".
     */
    private Poi generateCreatePoiRequestBody(final String name, final Location location, final User user, final String fClass, final String fCode) {

        String localName = name;

        // Empty, whitespace-only or null names become "none".
        if (localName == null || localName.trim().length() == 0) {
            localName = "none";
        }

        Poi request = new Poi();
        // Surrounding whitespace is removed from the name before it is sent.
        localName = localName.trim();
        request.setName(localName);
        request.setName(localName);
        // The ASCII name gets the same trimmed string; no transliteration of non-ASCII characters
        // happens here.
        request.setAsciiName(localName);
        // TODO - hardcoded country
        request.setCountry("US");
        request.setLatitude(location.getLatitude());
        request.setLongitude(location.getLongitude());
        request.setUserId(user.getId());
        request.setfClass(fClass);
        request.setfCode(fCode);

        return request;
    }

    /**
     * Delete identifies the item and the requesting user only through query parameters, matching
     * the DELETE endpoint, which takes no body.
     */
    private Map<String, String> generateDeletePoiParameters(final String id, final String userId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("user_id", userId);

        return parameters;
    }

    /**
     * Body for the flag POST; flagged is sent as the string "true" because the map holds only
     * strings, and the item id travels in the path instead.
     */
    private Map<String, String> generateFlagPoiRequestBody(final String userId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("user_id", userId);
        parameters.put("flagged", "true");

        return parameters;
    }
}
