package io.uacf.thumbprint.ui.internal.email;

import io.uacf.identity.sdk.model.UacfUser;

/**
 * Pairs a user with whether that user's email is verified; both values are set once in the
 * constructor and only read afterward.
 */
final class EmailVerificationStatus {
    private boolean isVerified;
    private UacfUser user;

    public EmailVerificationStatus(boolean isVerified, UacfUser user) {
        this.isVerified = isVerified;
        this.user = user;
    }

    public UacfUser getUser() {
        return user;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
