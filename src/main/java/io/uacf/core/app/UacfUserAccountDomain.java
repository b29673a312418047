package io.uacf.core.app;

/**
 * The account domain a user's account link belongs to.
 */
public enum UacfUserAccountDomain {
    UACF,
    MMF,
    MFP,
    ECOMM_NA
}
