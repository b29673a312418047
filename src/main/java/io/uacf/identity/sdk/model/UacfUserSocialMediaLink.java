package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.internal.model.UserSocialMediaLink;

/**
 * Used to represent a Users Social Media Link.
 */
public final class UacfUserSocialMediaLink {

    @Expose
    @SerializedName("provider")
    private final String provider;

    @Expose
    @SerializedName("username")
    private final String username;

    /**
     * Token fields are exposed, so serialising this object writes refreshToken and authToken into
     * the JSON.
     */
    @Expose
    @SerializedName("refreshToken")
    private final String refreshToken;

    /**
     * Held as the raw string from the source; no date parsing is done here.
     */
    @Expose
    @SerializedName("expiry")
    private final String expiry;

    @Expose
    @SerializedName("authToken")
    private final String authToken;

    @Expose
    @SerializedName("appId")
    private final String appId;

    @Expose
    @SerializedName("userId")
    private final Long userId;

    /**
     * Copies every field once; all fields are final, so the object cannot change after
     * construction.
     */
    public UacfUserSocialMediaLink(UserSocialMediaLink userSocialMediaLink) {
        this.provider = userSocialMediaLink.getProvider();
        this.appId = userSocialMediaLink.getAppId();
        this.username = userSocialMediaLink.getUsername();
        this.authToken = userSocialMediaLink.getAuthToken();
        this.expiry = userSocialMediaLink.getExpiry();
        this.refreshToken = userSocialMediaLink.getRefreshToken();
        this.userId = userSocialMediaLink.getUserId();
    }

    /**
     * Gets the associated appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Gets the API auth token
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Get the tokens expiry date
     */
    public String getExpiry() {
        return expiry;
    }

    /**
     * Get the provider name ie facebook etc..
     */
    public String getProvider() {
        return provider;
    }

    /**
     *  Get the APIs refresh token
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Get the UA user id
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Get the username owned by the UA user id
     */
    public String getUsername() {
        return username;
    }
}
