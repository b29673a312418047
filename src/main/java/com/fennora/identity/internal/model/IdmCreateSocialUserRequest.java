/*
 * Carries the body for creating a user from a social login: the account domain, the social
 * provider, the user's ID on that provider, the social app ID and the OAuth token. All five fields
 * are final and set once by the single constructor, and each is serialized under the JSON key in
 * its @SerializedName.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfSocialNetworkProvider;
import io.uacf.core.app.UacfUserAccountDomain;

public class IdmCreateSocialUserRequest
{
    @Expose
    @SerializedName("domain")
    private final UacfUserAccountDomain domain;
    @Expose
    @SerializedName("uacf_social_provider")
    private final UacfSocialNetworkProvider uacfSocialProvider;
    @Expose
    @SerializedName("domain_user_id")
    private final String domainUserId;
    @Expose
    @SerializedName("uacf_social_appid")
    private final String uacfSocialAppId;
    @Expose
    @SerializedName("uacf_social_oauthtoken")
    private final String uacfSocialOauthToken;

    public IdmCreateSocialUserRequest(UacfUserAccountDomain domain, UacfSocialNetworkProvider uacfSocialProvider, String domainUserId, String uacfSocialAppId, String uacfSocialOauthToken)
    {
        this.domain = domain;
        this.uacfSocialProvider = uacfSocialProvider;
        this.domainUserId = domainUserId;
        this.uacfSocialAppId = uacfSocialAppId;
        this.uacfSocialOauthToken = uacfSocialOauthToken;
    }
}
