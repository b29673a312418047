package io.uacf.identity.sdk.model.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.identity.sdk.model.UacfProfileEmails;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.identity.sdk.model.UacfUserStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's v2 user record as the SDK gives it to apps.
 */
public final class UacfV2User {

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("domain")
    private UacfUserAccountDomain domain;

    @Expose
    @SerializedName("emails")
    private UacfProfileEmails emails;

    @Expose
    @SerializedName("status")
    private UacfUserStatus status;

    @Expose
    @SerializedName("accountLinks")
    private List<UacfUserAccountLink> userAccountLinks = new ArrayList<>();

    public Long getUserId() {
        return userId;
    }

    public String getRegion() {
        return region;
    }

    public UacfUserAccountDomain getDomain() {
        return domain;
    }

    public UacfProfileEmails getEmails() {
        return emails;
    }

    public UacfUserStatus getStatus() {
        return status;
    }

    public List<UacfUserAccountLink> getUserAccountLinks() {
        return userAccountLinks;
    }
}
