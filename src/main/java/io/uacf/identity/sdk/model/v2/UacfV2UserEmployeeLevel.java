package io.uacf.identity.sdk.model.v2;

/**
 * A member's employee level in the v2 user profile. The service's level names are not known to
 * this build, so no level is listed: Gson reads any value as null.
 */
public enum UacfV2UserEmployeeLevel {
}
