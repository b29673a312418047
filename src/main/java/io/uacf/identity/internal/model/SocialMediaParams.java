/*
 * Immutable holder that passes a social network provider, its app id and its access token around
 * together. It carries no Gson annotations.
 */
package io.uacf.identity.internal.model;

import io.uacf.core.app.UacfSocialNetworkProvider;

public final class SocialMediaParams {

    private final UacfSocialNetworkProvider socialNetworkProvider;

    private final String socialNetworkAccessToken;

    private final String socialNetworkAppId;

    /**
     * The arguments come in the order provider, app id, access token, which differs from the field
     * order; swapping the two strings still compiles.
     */
    public SocialMediaParams(UacfSocialNetworkProvider provider, String socialNetworkAppId, String socialNetworkAccessToken) {
        this.socialNetworkProvider = provider;
        this.socialNetworkAppId = socialNetworkAppId;
        this.socialNetworkAccessToken = socialNetworkAccessToken;
    }

    public final String getSocialNetworkAccessToken() {
        return socialNetworkAccessToken;
    }

    public final String getSocialNetworkAppId() {
        return socialNetworkAppId;
    }

    public final UacfSocialNetworkProvider getSocialNetworkProvider() {
        return socialNetworkProvider;
    }
}
