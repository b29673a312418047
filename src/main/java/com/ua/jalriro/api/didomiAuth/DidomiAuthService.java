package com.ua.jalriro.api.didomiAuth;

import com.ua.jalriro.api.didomiAuth.model.DidomiUserBundle;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DidomiAuthService {

    /** The whole URL is ServerApiUrlBuilder's Didomi auth URL ("didomi/get-user-bundle/"). */
    @GET
    Call<DidomiUserBundle> getUserBundle(@Url String url);
}
