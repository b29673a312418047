/*
 * Holds the provider, app ID and OAuth token sent to connect a social network account, each
 * written under the JSON key in its @SerializedName. All fields are final and set only by the
 * constructors, so an instance cannot change once built.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfSocialNetworkProvider;

public class IdmConnectSocialRequest
{
    @Expose
    @SerializedName("uacf_social_provider")
    private final UacfSocialNetworkProvider uacfSocialProvider;
    @Expose
    @SerializedName("uacf_social_appid")
    private final String uacfSocialAppId;
    @Expose
    @SerializedName("uacf_social_oauthtoken")
    private final String uacfSocialOauthToken;


    public IdmConnectSocialRequest(UacfSocialNetworkProvider uacfSocialProvider, String uacfSocialAppId, String uacfSocialOauthToken)
    {
        this.uacfSocialProvider = uacfSocialProvider;
        this.uacfSocialAppId = uacfSocialAppId;
        this.uacfSocialOauthToken = uacfSocialOauthToken;
    }

    public IdmConnectSocialRequest(UacfSocialNetworkProvider uacfSocialProvider, String uacfSocialAppId)
    {
        // Leaves the token null; by default Gson leaves null fields out of the JSON.
        this(uacfSocialProvider, uacfSocialAppId, null);
    }
}
