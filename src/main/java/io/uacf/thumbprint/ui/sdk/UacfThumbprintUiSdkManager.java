package io.uacf.thumbprint.ui.sdk;

/**
 * Entry of the Thumbprint UI SDK (profile photo, email and password flows): initialised once at
 * start (UacfSdkConfig#setupUacfThumbprintUiSdk) with the identity SDKs and styles the flows use.
 */
public final class UacfThumbprintUiSdkManager {

    private static UacfThumbprintUiSdkImpl instance;

    private UacfThumbprintUiSdkManager() {
    }

    public static synchronized void initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity params) {
        instance = new UacfThumbprintUiSdkImpl(params);
    }

    /**
     * The SDK set up by the last {@link #initializeSdk} call.
     */
    public static synchronized UacfThumbprintUiSdk getInstance() {
        return instance;
    }
}
