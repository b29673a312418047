package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.net.Uri;

import javax.inject.Inject;

/** Follows a link met inside the app (a notification, a screen's link). */
public class InternalDeepLinkHandler extends BaseDeepLinkHandler {

    @Inject
    public InternalDeepLinkHandler() {
    }

    public InternalDeepLinkHandler setupIntentData(Activity activity, String link) {
        setDeepLinkUri(link == null ? null : Uri.parse(link));
        return this;
    }

    @Override
    protected boolean isInsideApp() {
        return true;
    }
}
