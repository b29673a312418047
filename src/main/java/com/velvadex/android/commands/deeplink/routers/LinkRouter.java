/*
 * Handles deep links with location code 28 by opening the record screen and, if a URL parameter is
 * present, passing a browsable VIEW intent for that address to the router callback.
 */
package com.velvadex.android.commands.deeplink.routers;

import android.content.Intent;
import android.net.Uri;

import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;

import javax.inject.Inject;

public class LinkRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    public LinkRouter() {
    }

    private void loadLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The browsable category limits matching to activities that accept being opened from a
        // browser-style link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        callback.onExternalIntent(intent);
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        // The record screen is opened before the URL check, so it is shown even when the link has
        // no URL parameter.
        singleIntent(RecordFragment.class, RecordFragment.createArgs());

        if (deepLink.getQueryParam(DeepLinkParam.URL) != null) {
            loadLink(deepLink.getQueryParam(DeepLinkParam.URL));
        }
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == 28;
    }

    @Override
    public boolean isEnabledInsideApp() {
        return activeInsideApp;
    }

    @Override
    public boolean isEnabledOutsideApp() {
        return activeOutsideApp;
    }
}
