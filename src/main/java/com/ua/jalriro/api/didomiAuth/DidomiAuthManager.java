package com.ua.jalriro.api.didomiAuth;

import com.ua.jalriro.api.didomiAuth.model.DidomiUserBundle;
import com.ua.zenvenix.UaException;

import java.io.IOException;

import retrofit2.Response;

public interface DidomiAuthManager {

    /**
     * The signed-in member's Didomi user bundle (the hash the server makes for them), from the
     * current environment's Didomi auth URL. Blocks on the network and throws IOException on
     * transport failure; server errors come back as a non-success Response.
     */
    Response<DidomiUserBundle> getUserBundle() throws IOException, UaException;
}
