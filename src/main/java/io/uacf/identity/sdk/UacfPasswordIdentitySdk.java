package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * SDK for the member's password: changing it when signed in, and asking for a reset link when it
 * is forgotten.
 */
public interface UacfPasswordIdentitySdk {

    /**
     * Sets a new password for the signed-in member.
     *
     * @throws UacfApiException exception
     */
    void changePassword(String newPassword) throws UacfApiException;

    /**
     * Asks the identity service to email a password reset link to the account with this email
     * address; redirectUri is where the link's page sends the member afterwards.
     *
     * @throws UacfApiException exception
     */
    void resetPassword(String email, String redirectUri, String passwordResetUri) throws UacfApiException;
}
