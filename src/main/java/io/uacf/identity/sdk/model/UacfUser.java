/*
 * Converts an internal User into the public user model, with Gson annotations naming each exposed
 * field. The constructor copies the scalar fields and converts the profile, emails, account links
 * and social media links through InternalToUacfObjectConverter, dropping any link for which the
 * converter returns null. Each account link is given a consent status built from the link's
 * consent data and the user's region. The primary email is taken from the converted emails, and
 * status is the only field with a setter.
 */
package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.consents.UacfUserConsentStatus;
import io.uacf.identity.internal.model.Timestamps;
import io.uacf.identity.internal.model.User;
import io.uacf.identity.internal.model.UserAccountLink;
import io.uacf.identity.internal.model.UserSocialMediaLink;
import io.uacf.identity.sdk.util.InternalToUacfObjectConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Used to represent a user within the UA sync system.
 */
public final class UacfUser {

    @Expose
    @SerializedName("userId")
    private final Long userId;

    @Expose
    @SerializedName("domain")
    private final UacfUserAccountDomain domain;

    @Expose
    @SerializedName("region")
    private final String region;

    @Expose
    @SerializedName("profile")
    private final UacfUserProfile userProfile;

    @Expose
    @SerializedName("accountLinks")
    private List<UacfUserAccountLink> userAccountLinks;

    @Expose
    @SerializedName("profileEmails")
    private final UacfProfileEmails profileEmails;

    @Expose
    @SerializedName("status")
    private UacfUserStatus status;

    @Expose
    @SerializedName("socialMediaLinks")
    private List<UacfUserSocialMediaLink> userSocialMediaLinks;

    @Expose
    @SerializedName("primaryEmail")
    private String primaryEmail;

    private final Date createdAtTimestamp;

    public UacfUser(User user) {
        this.userId = user.getUserId();
        this.domain = user.getDomain();
        this.region = user.getRegion();

        Timestamps timestamps = user.getTimestamps();
        this.createdAtTimestamp = timestamps != null ? timestamps.getCreated() : null;

        this.userProfile = InternalToUacfObjectConverter.INSTANCE.convertToUacfUserProfile(user.getUserProfile());

        // Both lists start empty, so their getters return an empty list rather than null when
        // nothing converts.
        this.userAccountLinks = new ArrayList<UacfUserAccountLink>();
        this.userSocialMediaLinks = new ArrayList<UacfUserSocialMediaLink>();

        // This may be null, which is why the primary email search below checks it first.
        this.profileEmails = InternalToUacfObjectConverter.INSTANCE.convertToUacfProfileEmails(user.getProfileEmailContainer());

        if (user.getStatus() != null) {
            // The status is mapped by constant name, and valueOf throws IllegalArgumentException
            // for a name with no UacfUserStatus constant; a null internal status leaves status
            // null.
            this.status = UacfUserStatus.valueOf(user.getStatus().name());
        }

        // add consent data to our user account links
        for (UserAccountLink userAccountLink : user.getUserAccountLinks()) {
            // A separate consent status is built for each link.
            UacfUserConsentStatus uacfUserConsentStatus = new UacfUserConsentStatus();
            uacfUserConsentStatus.setConsentMatrixVersion(userAccountLink.getConsentMatrixVersion());
            // region was assigned earlier in the constructor, so it is already set here and
            // becomes the consent ISO code.
            uacfUserConsentStatus.setIsoCode(region);
            uacfUserConsentStatus.setAdConsentsLastSeenDate(userAccountLink.getAdConsentsLastSeen());

            // set our consent map
            Map<String, Boolean> consentMap = userAccountLink.getConsentMap();
            // Entries are copied one at a time into the consent status.
            for (Map.Entry<String, Boolean> consentEntry : consentMap.entrySet()) {
                uacfUserConsentStatus.setConsentStatus(consentEntry.getKey(), consentEntry.getValue());
            }

            UacfUserAccountLink uacfUserAccountLink = InternalToUacfObjectConverter.INSTANCE.convertToUacfUserAccountLink(userAccountLink);
            if (uacfUserAccountLink != null) {
                // This replaces any consent provider the converted link already holds with this
                // one, which also carries the region and the date ad consents were last seen.
                uacfUserAccountLink.setUacfUserConsentStatusProvider(uacfUserConsentStatus);
                userAccountLinks.add(uacfUserAccountLink);
            }
        }

        for (UserSocialMediaLink userSocialMediaLink : user.getUserSocialMediaLinks()) {
            UacfUserSocialMediaLink uacfUserSocialMediaLink = InternalToUacfObjectConverter.INSTANCE.convertToUacfUserSocialMediaLink(userSocialMediaLink);
            if (uacfUserSocialMediaLink != null) {
                userSocialMediaLinks.add(uacfUserSocialMediaLink);
            }
        }

        // The first primary email wins: for emails a (not primary), b (primary) and c (primary),
        // primaryEmail is b. It stays null if none is primary or profileEmails is null.
        if (profileEmails != null) {
            for (UacfEmail email : profileEmails.getEmails()) {
                if (email.getPrimary()) {
                    this.primaryEmail = email.getEmail();
                    break;
                }
            }
        }
    }

    /**
     * Get the date the user was created, or null if unknown
     */
    public Date getCreatedAtTimestamp() {
        return createdAtTimestamp;
    }

    /**
     * Get the domain the user was created in
     */
    public UacfUserAccountDomain getDomain() {
        return domain;
    }

    /**
     * Get the users primary email address
     */
    public String getPrimaryEmail() {
        return primaryEmail;
    }

    /**
     * Gets the {@link UacfProfileEmails} for the user
     */
    public UacfProfileEmails getProfileEmails() {
        return profileEmails;
    }

    /**
     * Get the region
     */
    public String getRegion() {
        return region;
    }

    /**
     * Get the users {@link UacfUserStatus} status
     */
    public UacfUserStatus getStatus() {
        return status;
    }

    /**
     * Get the {@link UacfUserAccountLink} of the users
     */
    public List<UacfUserAccountLink> getUserAccountLinks() {
        return userAccountLinks;
    }

    /**
     * Get UA id
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Get user profile
     */
    public UacfUserProfile getUserProfile() {
        return userProfile;
    }

    /**
     * Gets a List of {@link UacfUserSocialMediaLink}
     */
    public List<UacfUserSocialMediaLink> getUserSocialMediaLinks() {
        return userSocialMediaLinks;
    }

    /**
     * This is the only setter, so status is the only field that can change after construction,
     * apart from the lists returned by the getters.
     */
    public void setStatus(UacfUserStatus status) {
        this.status = status;
    }
}
