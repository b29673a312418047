package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * SDK for the signed-in member's password.
 */
public interface UacfPasswordIdentitySdk {

    /**
     * Sets a new password for the signed-in member.
     *
     * @throws UacfApiException exception
     */
    void changePassword(String newPassword) throws UacfApiException;
}
