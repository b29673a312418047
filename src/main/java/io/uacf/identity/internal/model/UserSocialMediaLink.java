/*
 * Carries one link between a user and an outside provider account, with its tokens, as a
 * Gson-serialized body. The second constructor copies all seven values from the SDK-side
 * UacfUserSocialMediaLink so internal code can send it, and the setters let each value be changed
 * afterwards.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.sdk.model.UacfUserSocialMediaLink;

public final class UserSocialMediaLink {
    @Expose
    @SerializedName("expiry")
    private String expiry;
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("appId")
    private String appId;
    @Expose
    @SerializedName("authToken")
    private String authToken;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("provider")
    private String provider;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    public UserSocialMediaLink() {
    }

    /**
     * Copies each field straight across with no checks or conversion, so null values pass through
     * unchanged; a null appUsml throws NullPointerException at the first getter call.
     */
    public UserSocialMediaLink(final UacfUserSocialMediaLink appUsml) {
        // Runs the empty constructor first; it sets nothing, so the seven assignments below are
        // the whole initialization.
        this();
        expiry = appUsml.getExpiry();
        userId = appUsml.getUserId();
        appId = appUsml.getAppId();
        authToken = appUsml.getAuthToken();
        username = appUsml.getUsername();
        provider = appUsml.getProvider();
        refreshToken = appUsml.getRefreshToken();
    }

    public final String getAppId() {
        return appId;
    }

    public final String getAuthToken() {
        return authToken;
    }

    /**
     * expiry stays a raw String as given; nothing here parses or checks it.
     */
    public final String getExpiry() {
        return expiry;
    }

    public final String getProvider() {
        return provider;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final Long getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    public final void setAppId(final String appId) {
        this.appId = appId;
    }

    public final void setAuthToken(final String authToken) {
        this.authToken = authToken;
    }

    public final void setExpiry(final String expiry) {
        this.expiry = expiry;
    }

    public final void setProvider(final String provider) {
        this.provider = provider;
    }

    public final void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setUserId(final Long userId) {
        this.userId = userId;
    }

    public final void setUsername(final String username) {
        this.username = username;
    }

}
