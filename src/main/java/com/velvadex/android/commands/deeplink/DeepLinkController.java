package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Follows a parsed deep link in the activity of its component: the first router of
 * {@link DeepLinkRoutesProvider} that claims the link, and may be followed from where the link
 * came (inside the app or from outside it), opens its screen. Screens open in the host
 * ({@link HostActivity#show}), other intents start from the activity. Each evaluated link is
 * reported with its source.
 */
public class DeepLinkController implements DeepLinkRouter.Callback {

    private final Context context;
    private final WorkoutManager workoutManager;
    private final Activity baseActivity;
    private final AnalyticsManager analyticsManager;
    private final DeepLinkRoutesProvider deepLinkRoutesProvider;

    @Inject
    public DeepLinkController(Context context, WorkoutManager workoutManager, Activity baseActivity,
                              AnalyticsManager analyticsManager, DeepLinkRoutesProvider deepLinkRoutesProvider) {
        this.context = context;
        this.workoutManager = workoutManager;
        this.baseActivity = baseActivity;
        this.analyticsManager = analyticsManager;
        this.deepLinkRoutesProvider = deepLinkRoutesProvider;
    }

    /** The router that claims the link and is enabled where it came from, or null. */
    @Nullable
    public DeepLinkRouter findRouter(DeepLink deepLink, boolean insideApp) {
        for (DeepLinkRouter router : deepLinkRoutesProvider.getRouters()) {
            if (router.shouldHandleDeeplink(deepLink)
                    && (insideApp ? router.isEnabledInsideApp() : router.isEnabledOutsideApp())) {
                return router;
            }
        }
        return null;
    }

    /** Opens the link's screen; false when no router follows it. */
    public boolean handleDeepLink(DeepLink deepLink, boolean insideApp, String source) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(AnalyticsKeys.DEEPLINK_SOURCE, source);
        properties.put(AnalyticsKeys.DEEPLINK_VALUE, deepLink.getDeepLinkUri().toString());
        analyticsManager.trackGenericEvent(AnalyticsKeys.DEEPLINK_EVALUATED, properties);

        DeepLinkRouter router = findRouter(deepLink, insideApp);
        if (router == null) {
            MmfLogger.info(DeepLinkController.class, "No router follows " + deepLink);
            return false;
        }
        router.setup(baseActivity, this);
        router.handleRoute(deepLink);
        return true;
    }

    @Override
    public void onFragmentIntent(Class<? extends Fragment> fragmentClass, Bundle args, boolean asRoot) {
        HostActivity.show(baseActivity, fragmentClass, args, asRoot);
    }

    @Override
    public void onExternalIntent(Intent intent) {
        baseActivity.startActivity(intent);
    }
}
