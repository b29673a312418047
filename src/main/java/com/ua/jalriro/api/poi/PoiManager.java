/*
 * Declares blocking calls to query nearby points of interest, create one for a user, delete one
 * and flag one, each returning the raw HTTP response.
 */
package com.ua.jalriro.api.poi;

import android.location.Location;

import androidx.annotation.NonNull;

import com.ua.zenvenix.user.User;

import java.io.IOException;

import retrofit2.Response;

public interface PoiManager {

    Response<PoiRequestResponseBody> getPoi(@NonNull Location location) throws IOException;

    Response<PoiRequestResponseBody> createPoi(String name, Location location, User user, String fClass, String fCode) throws IOException;

    Response<PoiRequestResponseBody> deletePoi(String id, String userId) throws IOException;

    Response<PoiRequestResponseBody> flagPoi(String id, String userId) throws IOException;
}
