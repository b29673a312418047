package com.ua.jalriro.api.didomiAuth;

import com.ua.jalriro.api.didomiAuth.model.DidomiUserBundle;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.zenvenix.UaException;

import java.io.IOException;

import retrofit2.Response;

public class DidomiAuthManagerImpl implements DidomiAuthManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private ServerApiUrlBuilder serverApiUrlBuilder;

    public DidomiAuthManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                 final ServerApiUrlBuilder serverApiUrlBuilder) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.serverApiUrlBuilder = serverApiUrlBuilder;
    }

    @Override
    public Response<DidomiUserBundle> getUserBundle() throws IOException, UaException {
        String url = serverApiUrlBuilder.getDidomiAuthUrlForCurrentEnvironment();
        DidomiAuthService service = retrofitClient.getClient(url).create(DidomiAuthService.class);
        return service.getUserBundle(url).execute();
    }
}
