package com.velvadex.android.common;

import com.velvadex.android.config.UacfSdkConfig;
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl;

/**
 * The app's URL builder: the data SDK's builder on the server base URL of the environment that
 * {@link UacfSdkConfig} has loaded, plus the challenges web site's URL. Both are read on each call,
 * so a changed environment takes effect on the next request.
 */
public class CustomUrlBuilder extends UrlBuilderInternalImpl {

    private final UacfSdkConfig uacfSdkConfig;

    public CustomUrlBuilder(UacfSdkConfig uacfSdkConfig) {
        super();
        this.uacfSdkConfig = uacfSdkConfig;
    }

    @Override
    public String getBaseUrl() {
        return uacfSdkConfig.getBaseUrl();
    }

    /**
     * The challenges web site, which challenge pages are opened on.
     */
    public String getChallengesWebUrl() {
        return uacfSdkConfig.getChallengesBaseUrl();
    }
}
