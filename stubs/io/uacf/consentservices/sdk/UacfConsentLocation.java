// Stands in for the consent services SDK's consent location (the SDK is not served): a country whose
// data privacy consents a member gives, by ISO code and the name shown for it.
package io.uacf.consentservices.sdk;

import java.io.Serializable;

public class UacfConsentLocation implements Serializable {

    private final String isoCode;
    private final String displayName;

    public UacfConsentLocation(String isoCode, String displayName) {
        this.isoCode = isoCode;
        this.displayName = displayName;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getDisplayName() {
        return displayName;
    }
}
