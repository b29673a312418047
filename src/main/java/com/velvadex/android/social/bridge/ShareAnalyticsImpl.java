/*
 * Turns share-screen events into calls to AnalyticsManager.trackGenericEvent, each with a fixed
 * event name and a property map built from the arguments. The optional properties, workout privacy
 * and the selected image, go into the map only when non-null, so absent values never appear as
 * keys. The analytics manager is the only state the class keeps.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.analytics.AnalyticsManager;
import com.pelritor.workout.share.domain.model.PrivacyInteractionResult;
import com.pelritor.workout.share.domain.service.ShareAnalytics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.UnreachableBranchGuard;

/**
 * Forwards share analytics events to [AnalyticsManager], adding the
 * workout_privacy property where one is given.
 */
@Singleton
public final class ShareAnalyticsImpl implements ShareAnalytics {

    private final AnalyticsManager analyticsManager;

    @Inject
    public ShareAnalyticsImpl(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    /**
     * Puts the key into the same map it receives and returns that map, so the map from mapOf must
     * accept put. A null privacy leaves the map as it was.
     */
    private Map<String, Object> withPrivacy(Map<String, Object> props, String workoutPrivacy) {
        if (workoutPrivacy != null) {
            props.put("workout_privacy", workoutPrivacy);
        }
        return props;
    }

    @Override
    public void trackPrivacyInteraction(PrivacyInteractionResult result) {
        String resultValue;
        // A null result throws NullPointerException at the switch before anything is tracked.
        // ACCEPTED is sent as "yes", DENIED as "no" and DISMISSED as "dismissed".
        switch (result) {
            case ACCEPTED:
                resultValue = "yes";
                break;
            case DENIED:
                resultValue = "no";
                break;
            case DISMISSED:
                resultValue = "dismissed";
                break;
            default:
                // Exhaustive over the enum; unreachable.
                UnreachableBranchGuard.unreachable();
                // If the guard returns, the method exits without sending an event.
                return;
        }
        analyticsManager.trackGenericEvent("public_privacy_requested", AnalyticsManager.Companion.mapOf("result", resultValue));
    }

    @Override
    public void trackSectionScrolled(String screenName, String sectionName) {
        analyticsManager.trackGenericEvent("section_scrolled",
                AnalyticsManager.Companion.mapOf("screen_name", screenName, "section_name", sectionName));
    }

    @Override
    public void trackShareActionSelected(String screenName, String workoutPrivacy) {
        analyticsManager.trackGenericEvent("share_action_selected",
                withPrivacy(AnalyticsManager.Companion.mapOf("screen_name", screenName, "icon_tapped", "share"), workoutPrivacy));
    }

    @Override
    public void trackShareImageSelected(String screenName, String imageSelected, String workoutPrivacy) {
        analyticsManager.trackGenericEvent("share_image_selected",
                withPrivacy(AnalyticsManager.Companion.mapOf("screen_name", screenName, "image_selected", imageSelected), workoutPrivacy));
    }

    @Override
    public void trackShareOptionSelected(String actionTapped, String screenName, String imageSelected) {
        // Uses the same event name as trackShareActionSelected, but puts action_tapped in place of
        // the fixed icon_tapped value and adds no workout_privacy key. A null imageSelected sends
        // only action_tapped and screen_name.
        Map<String, Object> props = AnalyticsManager.Companion.mapOf("action_tapped", actionTapped, "screen_name", screenName);
        if (imageSelected != null) {
            props.put("image_selected", imageSelected);
        }
        analyticsManager.trackGenericEvent("share_action_selected", props);
    }

    @Override
    public void trackShareScreenViewed(String screenName) {
        analyticsManager.trackGenericEvent("screen_viewed", AnalyticsManager.Companion.mapOf("screen_name", screenName));
    }
}
