/*
 * Internal, Gson-mapped user account with id, region, domain, status, profile, profile emails,
 * timestamps, account links and social media links. The converting constructor copies the scalar
 * fields from the SDK's UacfUser, maps status by enum constant name, and converts the profile
 * emails and each link through UacfToInternalObjectConverter, dropping any null link results. That
 * constructor never sets userProfile or timestamps; they come only from JSON or from setters.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.identity.sdk.model.UacfUserSocialMediaLink;
import io.uacf.identity.sdk.model.UacfUserStatus;
import io.uacf.identity.sdk.util.UacfToInternalObjectConverter;

import java.util.ArrayList;
import java.util.List;

public final class User {
    @Expose
    @SerializedName("domain")
    private UacfUserAccountDomain domain;

    @Expose
    @SerializedName("accountLinks")
    private List<UserAccountLink> userAccountLinks;

    @Expose
    @SerializedName("profile")
    private UserProfile userProfile;

    @Expose
    @SerializedName("profileEmails")
    private ProfileEmailContainer profileEmailContainer;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("socialMediaLinks")
    private List<UserSocialMediaLink> userSocialMediaLinks;

    @Expose
    @SerializedName("status")
    private UserStatus status;

    @Expose
    @SerializedName("timestamps")
    private Timestamps timestamps;

    @Expose
    @SerializedName("userId")
    private Long userId;

    /**
     * Both link lists start empty so the converting constructor can append to them, and Gson,
     * which uses this constructor, keeps them non-null unless the JSON gives null.
     * ProfileEmailContainer, status, userProfile and timestamps stay null here.
     */
    public User() {
        userAccountLinks = new ArrayList();
        userSocialMediaLinks = new ArrayList();
    }

    public User(UacfUser uacfUser) {
        // this() must run first so that both link lists exist before the loops below append to
        // them.
        this();
        userId = uacfUser.getUserId();
        region = uacfUser.getRegion();
        domain = uacfUser.getDomain();
        // Null profile emails leave profileEmailContainer null instead of passing null to the
        // converter.
        if (uacfUser.getProfileEmails() != null) {
            profileEmailContainer = UacfToInternalObjectConverter.INSTANCE.convertToProfileEmails(uacfUser.getProfileEmails());
        }
        if (uacfUser.getStatus() != null) {
            final UacfUserStatus uacfStatus = uacfUser.getStatus();
            // Status is mapped by constant name, so UacfUserStatus.X becomes UserStatus.X. valueOf
            // throws IllegalArgumentException if UserStatus has no constant with that name, so the
            // two enums must keep matching names.
            status = UserStatus.valueOf(uacfStatus.name());
        }
        // convert each account link, skipping those that cannot be converted
        final List<UserAccountLink> convertedUserAccountLinks = new ArrayList<>();
        // Each link is converted one at a time, and a null result drops that link. For example,
        // three SDK links with one unconvertible give two internal links in the same order. A null
        // list from getUserAccountLinks throws NullPointerException.
        for (final UacfUserAccountLink uacfLink : uacfUser.getUserAccountLinks()) {
            final UserAccountLink converted = UacfToInternalObjectConverter.INSTANCE.convertToUserAccountLink(uacfLink);
            if (converted != null) {
                convertedUserAccountLinks.add(converted);
            }
        }
        for(final UserAccountLink userAccountLink : convertedUserAccountLinks) {
            this.userAccountLinks.add(userAccountLink);
        }

        // convert each social media link, skipping those that cannot be converted
        final List<UserSocialMediaLink> convertedSocialMediaLinks = new ArrayList<>();
        // Social media links follow the same rule as account links: they go through
        // convertToUserSocialMediaLink, null results are dropped, and a null source list throws.
        for (final UacfUserSocialMediaLink uacfLink : uacfUser.getUserSocialMediaLinks()) {
            final UserSocialMediaLink converted = UacfToInternalObjectConverter.INSTANCE.convertToUserSocialMediaLink(uacfLink);
            if (converted != null) {
                convertedSocialMediaLinks.add(converted);
            }
        }
        for(final UserSocialMediaLink userSocialMediaLink : convertedSocialMediaLinks) {
            this.userSocialMediaLinks.add(userSocialMediaLink);
        }
    }

    public final UacfUserAccountDomain getDomain() {
        return this.domain;
    }

    public final ProfileEmailContainer getProfileEmailContainer() {
        return profileEmailContainer;
    }

    public final String getRegion() {
        return this.region;
    }

    public final UserStatus getStatus() {
        return this.status;
    }

    public final Timestamps getTimestamps() {
        return this.timestamps;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in later
     * serialization.
     */
    public final List<UserAccountLink> getUserAccountLinks() {
        return this.userAccountLinks;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    public final List<UserSocialMediaLink> getUserSocialMediaLinks() {
        return this.userSocialMediaLinks;
    }

    public final void setDomain(UacfUserAccountDomain domain) {
        this.domain = domain;
    }

    public final void setProfileEmailContainer(ProfileEmailContainer profileEmailContainer) {
        this.profileEmailContainer = profileEmailContainer;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setStatus(UserStatus status) {
        this.status = status;
    }

    public final void setTimestamps(Timestamps timestamps) {
        this.timestamps = timestamps;
    }

    /**
     * Replaces the list reference; passing null makes getUserAccountLinks return null.
     */
    public final void setUserAccountLinks(List<UserAccountLink> userAccountLinks) {
        this.userAccountLinks = userAccountLinks;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public final void setUserSocialMediaLinks(List<UserSocialMediaLink> userSocialMediaLinks) {
        this.userSocialMediaLinks = userSocialMediaLinks;
    }
}
