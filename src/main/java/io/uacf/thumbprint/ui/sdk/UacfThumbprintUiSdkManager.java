package io.uacf.thumbprint.ui.sdk;

/**
 * Entry of the Thumbprint UI SDK (profile photo, email and password flows): initialised once at
 * start (UacfSdkConfig#setupUacfThumbprintUiSdk) with the identity SDKs and styles the flows use.
 */
public final class UacfThumbprintUiSdkManager {

    private static UacfThumbprintUiSdkInitParamsForNewIdentity initParams;

    private UacfThumbprintUiSdkManager() {
    }

    public static synchronized void initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity params) {
        initParams = params;
    }
}
