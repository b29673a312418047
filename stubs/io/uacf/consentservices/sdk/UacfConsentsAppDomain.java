// Stands in for the consent services SDK's app domain (the SDK is not served): the app whose
// consents the SDK asks for.
package io.uacf.consentservices.sdk;

public enum UacfConsentsAppDomain {
    MMF
}
