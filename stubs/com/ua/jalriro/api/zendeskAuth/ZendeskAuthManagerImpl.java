// Stands in for the Zendesk authentication client: no Zendesk auth service is reachable here, so
// every exchange fails as an unreachable service would (IOException), and no token is ever made.
package com.ua.jalriro.api.zendeskAuth;

import android.content.Context;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.ua.jalriro.api.zendeskAuth.model.JwtResponse;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.identity.sdk.model.UacfUser;

import java.io.IOException;

import retrofit2.Response;

public class ZendeskAuthManagerImpl implements ZendeskAuthManager {

    public ZendeskAuthManagerImpl(AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                  ServerApiUrlBuilder serverApiUrlBuilder) {
    }

    @Override
    public Response<String> authenticateMmfUserForZendeskTicketing(UacfUser user, UserManager userManager,
                                                                   Context context) throws IOException {
        throw new IOException("Zendesk auth service is not reachable");
    }

    @Override
    public Response<JwtResponse> authenticateMmfUserForZendeskMessaging(String token) throws IOException {
        throw new IOException("Zendesk auth service is not reachable");
    }
}
