package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.UacfSocialNetworkProvider;

/**
 * SDK for managing user sessions when using UA Identity
 */
public interface UacfUserSessionIdentitySdk {

    /**
     * Login user with provided UacfSocialNetworkProvider credentials.
     *
     * @param externalProvider the provider of the credentials
     * @param socialMediaKey   the user's social media key for the specified provider
     * @param provisionUri     the uri you want to direct provisioning to
     *
     * @return the access token
     * @throws UacfApiException exception
     */
    String loginWithSocialMediaCredentials(
            UacfSocialNetworkProvider externalProvider,
            String socialMediaKey,
            String provisionUri) throws UacfApiException;


    /**
     * Login user with an access token obtained from another UA Identity integrated application.
     *
     * @param serviceToken primary domain service token depending on the UA App source
     *
     * @return the access token
     * @throws UacfApiException exception
     */
    String loginWithAccessTokenFromOtherUAApp(
            String serviceToken) throws UacfApiException;

    /**
     * Login a UA Identity user given app credentials.
     *
     * @param secretKey the app client secret
     * @param externalAppKey the service token issued by the app as it relates to the end user
     *
     * @return the access token
     * @throws UacfApiException exception
     */
    String loginWithAppCredentials(
            String secretKey,
            String externalAppKey) throws UacfApiException;


    /**
     * Logout the current UA Identity user.
     */
    void logout();


    /**
     * V2 method for Login user with provided UacfSocialNetworkProvider credentials.
     * This creates an account when none is found.
     *
     * @param externalProvider the provider of the credentials
     * @param socialMediaKey   the user's social media key for the specified provider
     * @param provisionUri     the uri you want to direct provisioning to
     *
     * @return the access token
     * @throws UacfApiException exception
     */
    String v2LoginAndCreateAccountIfNeeded(
            UacfSocialNetworkProvider externalProvider,
            String socialMediaKey,
            String provisionUri) throws UacfApiException;

    /**
     * V2 method for Login UA user with a primary domain access token.
     * This creates an account when none is found.
     *
     * @param serviceToken primary domain service token depending on the UA App source
     *
     * @return the access token
     * @throws UacfApiException exception
     */
    String v2LoginAndCreateAccountIfNeeded(
            String serviceToken) throws UacfApiException;

    /**
     * V2 method to login UA user using username and password.
     *
     * @param username UA user name
     * @param password password
     * @return the access token
     * @throws UacfApiException exception
     */
    String v2LoginAndCreateAccountIfNeeded(
            String username,
            String password) throws UacfApiException;

}
