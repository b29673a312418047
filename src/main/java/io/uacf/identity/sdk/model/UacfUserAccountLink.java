/*
 * Public view of one internal account link: the user id, domain user id, domain and consent matrix
 * version are copied from the internal link. It also holds a consent status provider that Gson
 * does not serialize. The constructor builds a default UacfUserConsentStatus from the link's
 * matrix version and consent map. The setters let callers change the version or swap the provider,
 * as UacfUser does with a status that also carries region and ad-consent data.
 */
package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.consents.UacfUserConsentStatus;
import io.uacf.core.consents.UacfUserConsentStatusProvider;
import io.uacf.identity.internal.model.UserAccountLink;

public final class UacfUserAccountLink {

    @Expose
    @SerializedName("userId")
    private final Long userId;

    @Expose
    @SerializedName("domainUserId")
    private final String domainUserId;

    @Expose
    @SerializedName("domain")
    private final UacfUserAccountDomain domain;

    @Expose
    @SerializedName("consent_matrix_version")
    private String consentMatrixVersion;

    private UacfUserConsentStatusProvider uacfUserConsentStatusProvider;

    /**
     * @return the consentMatrixVersion
     */
    public String getConsentMatrixVersion() {
        return consentMatrixVersion;
    }

    /**
     * @return the domain
     */
    public UacfUserAccountDomain getDomain() {
        return domain;
    }

    /**
     * @return the domainUserId
     */
    public String getDomainUserId() {
        return domainUserId;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @return UacfUserConsentStatusProvider for getting user consents
     */
    public UacfUserConsentStatusProvider getUacfUserConsentStatusProvider() {
        return uacfUserConsentStatusProvider;
    }

    public UacfUserAccountLink(UserAccountLink userAccountLink) {
        this.userId = userAccountLink.getUserId();
        this.domain = userAccountLink.getDomain();
        this.domainUserId = userAccountLink.getDomainUserId();
        this.consentMatrixVersion = userAccountLink.getConsentMatrixVersion();

        UacfUserConsentStatus uacfUserConsentStatus = new UacfUserConsentStatus();
        uacfUserConsentStatus.setConsentMatrixVersion(userAccountLink.getConsentMatrixVersion());
        // The whole consent map is handed over in one call; no ISO code or ad-consents-last-seen
        // date is set here.
        uacfUserConsentStatus.setUpdatedConsents(userAccountLink.getConsentMap());
        this.uacfUserConsentStatusProvider = uacfUserConsentStatus;
    }

    /**
     * This changes only the field; the provider keeps the version it was built with, because the
     * two are independent after construction.
     */
    public void setConsentMatrixVersion(String consentMatrixVersion) {
        this.consentMatrixVersion = consentMatrixVersion;
    }

    public void setUacfUserConsentStatusProvider(UacfUserConsentStatusProvider uacfUserConsentStatusProvider) {
        this.uacfUserConsentStatusProvider = uacfUserConsentStatusProvider;
    }
}
