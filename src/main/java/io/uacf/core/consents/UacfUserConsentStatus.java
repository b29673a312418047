package io.uacf.core.consents;

import com.fennora.core.mapping.GsonMappableIso8601Date;

import java.util.HashMap;
import java.util.Map;

/**
 * The consent status of one account link: consents by name, the consent matrix version, the
 * region (ISO code) they were given for and when the advertising consents were last seen.
 */
public class UacfUserConsentStatus implements UacfUserConsentStatusProvider {

    private final Map<String, Boolean> consents = new HashMap<>();
    private String consentMatrixVersion;
    private String isoCode;
    private GsonMappableIso8601Date adConsentsLastSeenDate;

    public void setConsentStatus(String consent, Boolean given) {
        consents.put(consent, given);
    }

    /** Replaces all consents with a copy of updatedConsents (none when it is null). */
    public void setUpdatedConsents(Map<String, Boolean> updatedConsents) {
        consents.clear();
        if (updatedConsents != null) {
            consents.putAll(updatedConsents);
        }
    }

    @Override
    public Map<String, Boolean> getUpdatedConsents() {
        return new HashMap<>(consents);
    }

    public void setConsentMatrixVersion(String consentMatrixVersion) {
        this.consentMatrixVersion = consentMatrixVersion;
    }

    @Override
    public String getConsentMatrixVersion() {
        return consentMatrixVersion;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setAdConsentsLastSeenDate(GsonMappableIso8601Date adConsentsLastSeenDate) {
        this.adConsentsLastSeenDate = adConsentsLastSeenDate;
    }

    @Override
    public GsonMappableIso8601Date getAdConsentsLastSeenDate() {
        return adConsentsLastSeenDate;
    }
}
