// Stands in for the consent services SDK's age-gate location (the SDK is not served): for a country,
// the standard its age gate follows and the youngest age it lets sign up.
package io.uacf.consentservices.sdk;

import java.io.Serializable;

public class UacfAgeGateConsentLocation implements Serializable {

    private final String isoCode;
    private final String standard;
    private final int minimumAge;

    public UacfAgeGateConsentLocation(String isoCode, String standard, int minimumAge) {
        this.isoCode = isoCode;
        this.standard = standard;
        this.minimumAge = minimumAge;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getStandard() {
        return standard;
    }

    public int getMinimumAge() {
        return minimumAge;
    }
}
