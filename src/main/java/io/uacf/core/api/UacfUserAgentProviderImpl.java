package io.uacf.core.api;

import android.os.Build;

import io.uacf.core.app.UacfAppId;

/**
 * User agent of the form "{app}/{appVersion} {sdk}/{sdkVersionName} ({sdkVersionCode}; Android
 * {release}; {model})".
 */
public class UacfUserAgentProviderImpl implements UacfUserAgentProvider {
    private final String sdkName;
    private final UacfAppId appId;
    private final String appVersion;
    private final String sdkVersionName;
    private final String sdkVersionCode;

    public UacfUserAgentProviderImpl(String sdkName, UacfAppId appId, String appVersion, String sdkVersionName, String sdkVersionCode) {
        this.sdkName = sdkName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.sdkVersionName = sdkVersionName;
        this.sdkVersionCode = sdkVersionCode;
    }

    @Override
    public String getUserAgent() {
        String app = appId != null ? appId.getBaseAppId() : "unknown";
        return app + "/" + appVersion + " " + sdkName + "/" + sdkVersionName
                + " (" + sdkVersionCode + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
