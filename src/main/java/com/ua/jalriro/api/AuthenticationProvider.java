/*
 * Contract for attaching credentials to requests and refreshing the token they use.
 */
package com.ua.jalriro.api;

import okhttp3.Request;

public interface AuthenticationProvider {

    void refreshToken(long startNanos) throws Exception;

    Request.Builder addAuthentication(Request.Builder builder) throws Exception;

}
