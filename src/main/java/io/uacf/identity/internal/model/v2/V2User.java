/*
 * Holds the top-level V2 user record sent and received as JSON through Gson, with nested emails,
 * account links and a V2UserProfile. The second constructor builds it from the SDK-side
 * UacfV2User, converting emails and account links through UacfToInternalObjectConverter. The
 * setters let callers fill in or replace any part afterwards.
 */
package io.uacf.identity.internal.model.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.identity.internal.model.Email;
import io.uacf.identity.internal.model.Timestamps;
import io.uacf.identity.internal.model.UserAccountLink;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.identity.sdk.model.UacfUserStatus;
import io.uacf.identity.sdk.model.v2.UacfV2User;
import io.uacf.identity.sdk.util.UacfToInternalObjectConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Model that represents the base user identity object for the V2 Identity API
 */
public final class V2User {
    @Expose
    @SerializedName("status")
    private UacfUserStatus status;

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("emails")
    private List<Email> emails = new ArrayList<>();

    @Expose
    @SerializedName("domain")
    private UacfUserAccountDomain domain;

    @Expose
    @SerializedName("timestamps")
    private Timestamps timestamps;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("accountLinks")
    private List<UserAccountLink> userAccountLinks = new ArrayList<>();

    /**
     * Starts as an empty V2UserProfile, and the converting constructor leaves it that way, so
     * getProfile returns a non-null profile after either constructor.
     */
    @Expose
    @SerializedName("profile")
    private V2UserProfile profile = new V2UserProfile();

    public V2User() { }

    public V2User(final UacfV2User appV2User) {
        this();
        // Copies the identifiers directly; timestamps is never set here and stays null after this
        // constructor.
        userId = appV2User.getUserId();
        region = appV2User.getRegion();
        domain = appV2User.getDomain();
        // Replaces the default empty list with the list the converter produces from the SDK
        // emails.
        emails = UacfToInternalObjectConverter.INSTANCE.convertToProfileEmails(appV2User.getEmails()).getEmails();

        // Assigns status only when the source has one; otherwise the field keeps its default of
        // null.
        if (appV2User.getStatus() != null) {
            status = appV2User.getStatus();
        }

        // Converts each SDK link one by one and drops any that convert to null, so three source
        // links with one unconvertible give a list of two.
        for (UacfUserAccountLink uacfUserAccountLink : appV2User.getUserAccountLinks()) {
            UserAccountLink userAccountLink = UacfToInternalObjectConverter.INSTANCE.convertToUserAccountLink(uacfUserAccountLink);
            if (userAccountLink != null) {
                userAccountLinks.add(userAccountLink);
            }
        }
    }

    public final UacfUserAccountDomain getDomain() {
        return this.domain;
    }

    public final List<Email> getEmails() {
        return this.emails;
    }

    public final V2UserProfile getProfile() {
        return this.profile;
    }

    public final String getRegion() {
        return this.region;
    }

    public final UacfUserStatus getStatus() {
        return this.status;
    }

    public final Timestamps getTimestamps() {
        return this.timestamps;
    }

    /**
     * Returns the live list; setUserAccountLinks replaces it wholesale and accepts null.
     */
    public final List<UserAccountLink> getUserAccountLinks() {
        return this.userAccountLinks;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final void setDomain(final UacfUserAccountDomain domain) {
        this.domain = domain;
    }

    public final void setEmails(List<Email> emails) {
        this.emails = emails;
    }

    public final void setProfile(V2UserProfile profile) {
        this.profile = profile;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setStatus(UacfUserStatus status) {
        this.status = status;
    }

    public final void setTimestamps(Timestamps timestamps) {
        this.timestamps = timestamps;
    }

    public final void setUserAccountLinks(List<UserAccountLink> userAccountLinks) {
        this.userAccountLinks = userAccountLinks;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

}
