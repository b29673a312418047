/*
 * Gson-serialized patch request for one user account, with optional domain, password, region,
 * status and userId. Under Gson's default settings, null fields are left out of the JSON, so only
 * the values that were set are sent.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.sdk.model.UacfPatchUser;

public final class PatchUser {

    @Expose
    @SerializedName("domain")
    private String domain;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("status")
    private UserStatus status;

    /**
     * Boxed Long so an unset id stays null rather than 0 and can be left out of the request.
     */
    @Expose
    @SerializedName("userId")
    private Long userId;

    public PatchUser() {
    }

    /** Copies the user id, domain and region of the SDK's patch user. */
    public PatchUser(UacfPatchUser patchUser) {
        this.userId = patchUser.getUserId();
        this.domain = patchUser.getDomain();
        this.region = patchUser.getRegion();
    }

    public final String getDomain() {
        return domain;
    }

    public final String getPassword() {
        return password;
    }

    public final String getRegion() {
        return region;
    }

    public final UserStatus getStatus() {
        return status;
    }

    public final Long getUserId() {
        return userId;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setStatus(UserStatus status) {
        this.status = status;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
