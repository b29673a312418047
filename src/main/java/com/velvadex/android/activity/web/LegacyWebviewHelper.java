package com.velvadex.android.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the links a web page opens outside the web view to the apps that take them: mail, the
 * app store, or the browser. Each returns true once the intent is sent.
 */
public final class LegacyWebviewHelper {

    private LegacyWebviewHelper() {
    }

    /**
     * A mailto: link goes to the member's email app.
     */
    public static boolean handleMailtoSchemeRequest(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);
        activity.startActivity(intent);
        return true;
    }

    /**
     * A market: link (market://details?id=...) goes to the app store.
     */
    public static boolean handleMarketSchemeRequest(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    /**
     * The page asked for this address (the part after "external:") to open outside the app,
     * in the browser.
     */
    public static boolean handleExternalSchemeRequest(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
