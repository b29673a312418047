/*
 * Internal, Gson-mapped link between a user and one account domain, carrying a consents map, the
 * consent matrix version and the ad-consents last-seen date. It is built empty for
 * deserialization, from a domain alone, or from the SDK's UacfUserAccountLink, whose consent
 * status provider supplies the consent values.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fennora.core.mapping.GsonMappableIso8601Date;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.identity.sdk.model.UacfUserAccountLink;

import java.util.HashMap;
import java.util.Map;

public final class UserAccountLink {

    @Expose
    @SerializedName("ad_consents_last_seen")
    private GsonMappableIso8601Date adConsentsLastSeen;

    /**
     * Starts as an empty HashMap, but the SDK-converting constructor replaces it with whatever map
     * the provider returns, including null.
     */
    @Expose
    @SerializedName("consents")
    private Map<String, Boolean> consentMap = new HashMap<>();

    @Expose
    @SerializedName("consent_matrix_version")
    private String consentMatrixVersion;

    @Expose
    @SerializedName("domain")
    private UacfUserAccountDomain domain;

    @Expose
    @SerializedName("domainUserId")
    private String domainUserId;

    @Expose
    @SerializedName("userId")
    private Long userId;

    public UserAccountLink() {}

    public UserAccountLink(UacfUserAccountDomain uacfUserAccountDomain) {
        this();
        // Only ECOMM_NA sets anything: domain becomes ECOMM_NA and domainUserId becomes AUTO. Any
        // other domain, or null, leaves every field as the no-arg constructor left it.
        if (uacfUserAccountDomain == UacfUserAccountDomain.ECOMM_NA) {
            domain = uacfUserAccountDomain;
            domainUserId = "AUTO";
        }
    }

    public UserAccountLink(UacfUserAccountLink uacfUserAccountLink) {
        this();
        // getUacfUserConsentStatusProvider is called three times in this constructor, and it must
        // return non-null each time, or the constructor throws NullPointerException.
        final Map<String, Boolean> updatedConsents = uacfUserAccountLink.getUacfUserConsentStatusProvider().getUpdatedConsents();
        // The map from getUpdatedConsents is stored as is, with no copy made here.
        consentMap = updatedConsents;
        domain = uacfUserAccountLink.getDomain();
        domainUserId = uacfUserAccountLink.getDomainUserId();
        userId = uacfUserAccountLink.getUserId();

        consentMatrixVersion = uacfUserAccountLink.getUacfUserConsentStatusProvider().getConsentMatrixVersion();
        adConsentsLastSeen = uacfUserAccountLink.getUacfUserConsentStatusProvider().getAdConsentsLastSeenDate();
    }

    public final GsonMappableIso8601Date getAdConsentsLastSeen() {
        return adConsentsLastSeen;
    }

    /**
     * Returns the stored map itself, so callers that change it change what gets serialized.
     */
    public final Map<String, Boolean> getConsentMap() {
        return consentMap;
    }

    public final String getConsentMatrixVersion() {
        return consentMatrixVersion;
    }

    public final UacfUserAccountDomain getDomain() {
        return domain;
    }

    public final String getDomainUserId() {
        return domainUserId;
    }

    public final Long getUserId() {
        return userId;
    }

    public final void setAdConsentsLastSeen(GsonMappableIso8601Date adConsentsLastSeen) {
        this.adConsentsLastSeen = adConsentsLastSeen;
    }

    public final void setConsentMap(Map<String, Boolean> consentMap) {
        this.consentMap = consentMap;
    }

    public final void setConsentMatrixVersion(String consentMatrixVersion) {
        this.consentMatrixVersion = consentMatrixVersion;
    }

    public final void setDomain(UacfUserAccountDomain userAccountDomain) {
        this.domain = userAccountDomain;
    }

    public final void setDomainUserId(String domainUserId) {
        this.domainUserId = domainUserId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

}
