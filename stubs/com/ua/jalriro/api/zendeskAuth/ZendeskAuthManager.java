// Stands in for the Zendesk authentication client (an outside service: the Zendesk JWT endpoints
// are not reachable here). The two exchanges the support code makes: the signed-in user for a
// ticketing token, then that token for a messaging JWT.
package com.ua.jalriro.api.zendeskAuth;

import android.content.Context;

import com.ua.jalriro.api.zendeskAuth.model.JwtResponse;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.identity.sdk.model.UacfUser;

import java.io.IOException;

import retrofit2.Response;

public interface ZendeskAuthManager {
    Response<String> authenticateMmfUserForZendeskTicketing(UacfUser user, UserManager userManager,
                                                            Context context) throws IOException;

    Response<JwtResponse> authenticateMmfUserForZendeskMessaging(String token) throws IOException;
}
