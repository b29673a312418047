package com.velvadex.android.commands.deeplink.routers;

import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.commands.deeplink.DeepLink;
import com.velvadex.android.commands.deeplink.DeepLinkLocation;
import com.velvadex.android.commands.deeplink.DeepLinkParam;
import com.velvadex.android.commands.deeplink.DeepLinkRouter;
import com.velvadex.android.trainingplan.TrainingPlanManager;

import javax.inject.Inject;

/**
 * The DeepLink router for one training plan session ("training/session?id="): opens the session's
 * details at its href (the id may end in a slash, as the session hrefs do). A link without an id
 * is not claimed.
 */
public class TrainingSessionRouter extends DeepLinkRouter {

    private final boolean activeInsideApp = true;
    private final boolean activeOutsideApp = true;

    @Inject
    TrainingPlanManager trainingPlanManager;

    @Inject
    public TrainingSessionRouter() {
    }

    @Override
    public void handleRoute(DeepLink deepLink) {
        String sessionId = TrainingPlanUtil.parseHrefId(deepLink.getQueryParam(DeepLinkParam.ID));
        singleIntent(SessionDetailsFragment.class,
                SessionDetailsFragment.createArgs(TrainingPlanUtil.getTrainingPlanSessionUrl() + sessionId + "/", null));
    }

    @Override
    public boolean shouldHandleDeeplink(DeepLink deepLink) {
        return deepLink.getLocation() == DeepLinkLocation.TRAINING_SESSION && deepLink.hasParam(DeepLinkParam.ID);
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
