// Stands in for the consent services SDK's answer on a member's consents (the SDK is not served):
// all given, the terms of service not accepted, or a required consent not given.
package io.uacf.consentservices.sdk;

public enum UacfConsentResponseStatus {
    ACCEPTED,
    MISSING_TOS,
    MISSING_REQUIRED
}
