package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProviderImpl;
import io.uacf.core.app.UacfBaseSDKConfig;
import io.uacf.identity.internal.model.NetworkOperatorParams;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;

import unnamed.UacfApiThrower;

/**
 * Entry of the identity SDK: initialised once at start (UacfSdkConfig#setupUacfIdentitySdk), then
 * hands out the one instance of each identity SDK. The identity service is at the API base URL
 * setting {@value #BASE_URL_PROPERTY}.
 */
public final class UacfIdentitySdkManager {

    /** The setting that holds the base URL of the identity service's host. */
    public static final String BASE_URL_PROPERTY = "velvadex.api.baseUrl";

    private static UacfUserIdentitySdk userIdentitySdk;
    private static UacfTokenIdentitySdk tokenIdentitySdk;
    private static UacfPasswordIdentitySdk passwordIdentitySdk;
    private static UacfUserSessionIdentitySdk userSessionIdentitySdk;
    private static UacfVerifierIdentitySdk verifierIdentitySdk;

    public static final UacfIdentitySdkManager INSTANCE = new UacfIdentitySdkManager();

    private UacfIdentitySdkManager() {
    }

    /** Fails with invalid_email_address unless emailAddress looks like name@domain. */
    public void validateEmailAddress$uacf_identity(String emailAddress) throws UacfApiException {
        int at = emailAddress == null ? -1 : emailAddress.indexOf('@');
        if (at <= 0 || at != emailAddress.lastIndexOf('@') || at == emailAddress.length() - 1) {
            throw UacfApiThrower.throwUacfApi("invalid_email_address", "Email address is not valid");
        }
    }

    public static synchronized void initializeSdk(UacfIdentitySdkInitParams params) {
        UacfBaseSDKConfig config = params.getBaseConfig$uacf_identity();
        NetworkOperatorParams networkOperatorParams = new NetworkOperatorParams(
                new UacfUserAgentProviderImpl("uacf-identity", config.getAppId(), config.getAppVersion(), "1", "1"),
                System.getProperty(BASE_URL_PROPERTY),
                config.getClientId(),
                config.getClientSecret(),
                config.getRedirectUri(),
                config.getOkHttpClient());
        RequestHandlerFactory.INSTANCE.initialize(networkOperatorParams, config.getAppId());
        userIdentitySdk = new UacfUserIdentitySdkImpl(params);
        tokenIdentitySdk = new UacfTokenIdentitySdkImpl(params);
        passwordIdentitySdk = new UacfPasswordIdentitySdkImpl(params);
        userSessionIdentitySdk = new UacfUserSessionIdentitySdkImpl(params);
        verifierIdentitySdk = new UacfVerifierIdentitySdkImpl(params);
    }

    public static UacfUserIdentitySdk getUserIdentitySdk() {
        return require(userIdentitySdk);
    }

    public static UacfTokenIdentitySdk getTokenIdentitySdk() {
        return require(tokenIdentitySdk);
    }

    public static UacfPasswordIdentitySdk getPasswordIdentitySdk() {
        return require(passwordIdentitySdk);
    }

    public static UacfUserSessionIdentitySdk getUserSessionIdentitySdk() {
        return require(userSessionIdentitySdk);
    }

    public static UacfVerifierIdentitySdk getVerifierIdentitySdk() {
        return require(verifierIdentitySdk);
    }

    private static <T> T require(T sdk) {
        if (sdk == null) {
            throw new IllegalStateException("UacfIdentitySdkManager.initializeSdk must be called first");
        }
        return sdk;
    }
}
