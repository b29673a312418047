package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.UacfSocialNetworkProvider;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;

/**
 * Session SDK over the user session request handler (the sign-in stand-in): a member signs in
 * with their email address and password (sign-up's v2 sign-in first makes the account of an email
 * the identity service does not know); sign-in through a social network or another app's token is not
 * available here and fails with 501.
 */
public final class UacfUserSessionIdentitySdkImpl extends BaseUacfIdentitySdkImpl<UacfUserSessionIdentitySdk> implements UacfUserSessionIdentitySdk {

    public UacfUserSessionIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        super(sdkInitParams);
    }

    @Override
    public String loginWithAppCredentials(String secretKey, String externalAppKey) throws UacfApiException {
        return RequestHandlerFactory.INSTANCE.getUserSessionRequestHandler().login(getContext(), secretKey, externalAppKey);
    }

    @Override
    public String v2LoginAndCreateAccountIfNeeded(String username, String password) throws UacfApiException {
        return RequestHandlerFactory.INSTANCE.getUserSessionRequestHandler().loginAndCreateAccountIfNeeded(getContext(), username, password);
    }

    @Override
    public String loginWithSocialMediaCredentials(UacfSocialNetworkProvider externalProvider, String socialMediaKey,
                                                  String provisionUri) throws UacfApiException {
        throw notAvailable();
    }

    @Override
    public String loginWithAccessTokenFromOtherUAApp(String serviceToken) throws UacfApiException {
        throw notAvailable();
    }

    @Override
    public String v2LoginAndCreateAccountIfNeeded(UacfSocialNetworkProvider externalProvider, String socialMediaKey,
                                                  String provisionUri) throws UacfApiException {
        throw notAvailable();
    }

    @Override
    public String v2LoginAndCreateAccountIfNeeded(String serviceToken) throws UacfApiException {
        throw notAvailable();
    }

    @Override
    public void logout() {
        RequestHandlerFactory.INSTANCE.getUserSessionRequestHandler().logout(getContext());
    }

    private static UacfApiException notAvailable() {
        return new UacfApiException("This sign-in is not available", 501);
    }
}
