package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * SDK for managing email verification and verifiers of UA Identity
 */
public interface UacfVerifierIdentitySdk {

    /**
     * Send a request to email the member a verification link.
     *
     * @throws UacfApiException exception
     */
    void sendVerificationEmail() throws UacfApiException;


    /**
     * See {@link UacfVerifierIdentitySdk#sendVerificationEmail()}
     *
     * @param emailAddress no longer used
     * @throws UacfApiException exception
     */
    @kotlin.Deprecated(message = "BE doesn't need email address to be sent. Use sendVerificationEmail() instead")
    void sendVerificationEmail(String emailAddress) throws UacfApiException;

    /**
     * Initiates an account verification
     *
     * @param phoneNumber the phoneNumber to verify
     * @return verification request id
     * @throws UacfApiException exception
     */
    String initiateAccountVerification(
            String phoneNumber) throws UacfApiException;

    /**
     * Confirms an account verification
     *
     * @param requestId the verification request id returned from initiateAccountVerification
     * @param passcode the passcode
     * @throws UacfApiException exception
     */
    void confirmAccountVerification(
            String requestId,
            String passcode) throws UacfApiException;


    /**
     * Changes an email address
     *
     * @param emailAddress the new email address
     * @throws UacfApiException exception
     */
    void changeEmail(
            String emailAddress) throws UacfApiException;


    /**
     * Cancels the pending email change for the user
     *
     * @throws UacfApiException exception
     */
    void cancelEmailChange() throws UacfApiException;
}
