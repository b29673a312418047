// Stands in for the consent services SDK's consent status (the SDK is not served): the consents and
// terms of service of a country, each with the member's answer, and what is still missing.
package io.uacf.consentservices.sdk;

import java.io.Serializable;
import java.util.List;

public class UacfConsentStatus implements Serializable {

    private final String gdprIsoCode;
    private final UacfConsent tos;
    private final List<UacfConsent> consents;

    public UacfConsentStatus(String gdprIsoCode, UacfConsent tos, List<UacfConsent> consents) {
        this.gdprIsoCode = gdprIsoCode;
        this.tos = tos;
        this.consents = consents;
    }

    public String getGdprIsoCode() {
        return gdprIsoCode;
    }

    public UacfConsent getTos() {
        return tos;
    }

    public List<UacfConsent> getConsents() {
        return consents;
    }

    public UacfConsentResponseStatus getUacfConsentResponseStatus() {
        if (tos != null && !tos.isAccepted()) {
            return UacfConsentResponseStatus.MISSING_TOS;
        }
        for (UacfConsent consent : consents) {
            if (consent.isRequired() && !consent.isAccepted()) {
                return UacfConsentResponseStatus.MISSING_REQUIRED;
            }
        }
        return UacfConsentResponseStatus.ACCEPTED;
    }

    public boolean hasAccepted() {
        return getUacfConsentResponseStatus() == UacfConsentResponseStatus.ACCEPTED;
    }
}
