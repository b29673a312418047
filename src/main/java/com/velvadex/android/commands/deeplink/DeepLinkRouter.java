package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One deep link target: it says which links it claims ({@link #shouldHandleDeeplink}), where it
 * may be followed from (inside the app, from outside it), and opens its screen for a link through
 * the {@link Callback} that the caller sets up: a screen of the host activity
 * ({@link #singleIntent}) or an intent for another activity.
 */
public abstract class DeepLinkRouter {

    /** Where a router's screen goes. */
    public interface Callback {
        /** Show this screen in the host, as the root of its back stack when asRoot is true. */
        void onFragmentIntent(Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot);

        /** Start this intent (another activity, or a link outside the app). */
        void onExternalIntent(Intent intent);
    }

    protected Activity baseActivity;

    protected Callback callback;

    public void setup(Activity baseActivity, Callback callback) {
        this.baseActivity = baseActivity;
        this.callback = callback;
    }

    public abstract void handleRoute(DeepLink deepLink);

    public abstract boolean shouldHandleDeeplink(DeepLink deepLink);

    public abstract boolean isEnabledInsideApp();

    public abstract boolean isEnabledOutsideApp();

    protected void singleIntent(Class<? extends Fragment> fragmentClass, Bundle args) {
        singleIntent(fragmentClass, args, false);
    }

    protected void singleIntent(Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot) {
        callback.onFragmentIntent(fragmentClass, args, asRoot);
    }
}
