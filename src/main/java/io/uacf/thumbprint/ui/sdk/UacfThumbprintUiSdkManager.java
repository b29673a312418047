package io.uacf.thumbprint.ui.sdk;

/**
 * Entry of the Thumbprint UI SDK (profile photo, email and password flows): initialised once at
 * start (UacfSdkConfig#setupUacfThumbprintUiSdk) with the identity SDKs and styles the flows use;
 * gives the one SDK instance of the process, which holds the result callbacks of the running
 * flows.
 */
public final class UacfThumbprintUiSdkManager {

    private static UacfThumbprintUiSdkInitParamsForNewIdentity initParams;
    private static UacfThumbprintUiSdkImpl instance;

    private UacfThumbprintUiSdkManager() {
    }

    public static synchronized void initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity params) {
        initParams = params;
    }

    public static synchronized UacfThumbprintUiSdkImpl getInstance() {
        if (instance == null) {
            instance = new UacfThumbprintUiSdkImpl();
        }
        return instance;
    }
}
