package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

/** Follows the link that an intent from outside the app carries as its data. */
public class ExternalDeepLinkHandler extends BaseDeepLinkHandler {

    @Inject
    public ExternalDeepLinkHandler() {
    }

    public ExternalDeepLinkHandler setupIntentData(Activity activity, Intent intent) {
        setDeepLinkUri(intent == null ? null : intent.getData());
        return this;
    }

    @Override
    protected boolean isInsideApp() {
        return false;
    }
}
