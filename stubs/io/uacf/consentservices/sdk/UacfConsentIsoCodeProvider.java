// Stands in for the consent services SDK's ISO code source (the SDK is not served): gives the country
// whose consents a status request asks for; null lets the service take the member's own country.
package io.uacf.consentservices.sdk;

public interface UacfConsentIsoCodeProvider {
    String getIsoCode();
}
