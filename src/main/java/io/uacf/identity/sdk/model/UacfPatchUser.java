package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable request body whose fields are all optional. Fields left null are skipped by Gson's
 * default settings.
 */
@SuppressWarnings("all")
public final class UacfPatchUser {

    @Expose
    @SerializedName("domain")
    private String domain;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("status")
    private UacfUserStatus status;

    /**
     * Starts as an empty list, not null, so an untouched instance serialises the key as an empty
     * array. A setter call with null removes it again.
     */
    @Expose
    @SerializedName("userAccountLinks")
    private List<UacfUserAccountLink> userAccountLinks = new ArrayList<UacfUserAccountLink>();

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("userProfile")
    private UacfUserProfile userProfile;

    /**
     * @return the domain
     */
    public String getDomain() {
        return domain;
    }

    /**
     * @return the region
     */
    public String getRegion() {
        return region;
    }

    /**
     * @return the status
     */
    public UacfUserStatus getStatus() {
        return status;
    }

    /**
     * @return the userAccountLinks
     */
    public List<UacfUserAccountLink> getUserAccountLinks() {
        return userAccountLinks;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @return the userProfile
     */
    public UacfUserProfile getUserProfile() {
        return userProfile;
    }

    /**
     * @param domain the domain to set
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * @param region the region to set
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(UacfUserStatus status) {
        this.status = status;
    }

    /**
     * @param userAccountLinks the userAccountLinks to set
     */
    public void setUserAccountLinks(List<UacfUserAccountLink> userAccountLinks) {
        // Stores the caller's list itself, so later edits to that list change this object.
        this.userAccountLinks = userAccountLinks;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * @param userProfile the userProfile to set
     */
    public void setUserProfile(UacfUserProfile userProfile) {
        this.userProfile = userProfile;
    }
}
