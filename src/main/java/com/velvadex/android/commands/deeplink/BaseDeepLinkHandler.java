package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.net.Uri;

import com.velvadex.android.analytics.AnalyticsKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the link that a handler was set up with and follows it, once, through a new
 * {@link DeepLinkController} of the activity's component.
 */
public abstract class BaseDeepLinkHandler {

    @Inject
    Provider<DeepLinkController> deepLinkControllerProvider;

    private DeepLink deepLink;

    /** True for links that come from inside the app, false for those from outside it. */
    protected abstract boolean isInsideApp();

    protected void setDeepLinkUri(Uri uri) {
        deepLink = uri == null ? null : DeepLinkParser.parseUri(uri);
    }

    public boolean processDeepLink(Activity activity) {
        return processDeepLink(activity, AnalyticsKeys.DEEPLINK_SOURCE_OTHER);
    }

    /** Follows the link set up last; false when there is none or no router follows it. */
    public boolean processDeepLink(Activity activity, String source) {
        DeepLink link = deepLink;
        deepLink = null;
        return link != null && deepLinkControllerProvider.get().handleDeepLink(link, isInsideApp(), source);
    }
}
