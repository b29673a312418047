/*
 * Retrofit definition of four point-of-interest endpoints on the same regions resource. GET
 * searches by query, POST creates from a JSON body, DELETE removes by query, and POST to the item
 * path flags an item.
 */
package com.ua.jalriro.api.poi;

import com.ua.jalriro.api.poi.model.Poi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PoiService {

    @GET("regions/geonames.json")
    Call<PoiRequestResponseBody> getPoi(@QueryMap Map<String, Object> queryParameters);

    @POST("regions/geonames.json")
    Call<PoiRequestResponseBody> createPoi(@Body Poi body);

    @DELETE("regions/geonames.json")
    Call<PoiRequestResponseBody> deletePoi(@QueryMap Map<String, String> queryParameters);

    /**
     * The id is a String inserted as a path segment after the .json suffix, and the map is
     * serialized as the JSON body.
     */
    @POST("regions/geonames.json/{geonameId}")
    Call<PoiRequestResponseBody> flagPoi(@Path("geonameId") String id, @Body Map<String, String> body);
}
