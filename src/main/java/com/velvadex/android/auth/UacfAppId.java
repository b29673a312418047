package com.velvadex.android.auth;

/**
 * This app's id with the UACF services.
 */
public final class UacfAppId {

    private UacfAppId() {
    }

    public static io.uacf.core.app.UacfAppId getUacfAppId() {
        return io.uacf.core.app.UacfAppId.MMF;
    }
}
