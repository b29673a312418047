package io.uacf.thumbprint.ui.sdk;

/**
 * Gives the one thumbprint UI SDK instance of the process.
 */
public final class UacfThumbprintUiSdkManager {

    private static UacfThumbprintUiSdkImpl instance;

    private UacfThumbprintUiSdkManager() {
    }

    public static synchronized UacfThumbprintUiSdkImpl getInstance() {
        if (instance == null) {
            instance = new UacfThumbprintUiSdkImpl();
        }
        return instance;
    }
}
