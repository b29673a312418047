package com.fennora.identity.sdk.model;

import io.uacf.identity.sdk.model.UacfAuthToken;

/**
 * A member's access token and the refresh token that renews it, under the older identity SDK's
 * name: the newer SDK's {@link UacfAuthToken}.
 */
public class UacfTokenInfo extends UacfAuthToken {

    public UacfTokenInfo(String accessToken, String refreshToken) {
        super(accessToken, refreshToken);
    }
}
