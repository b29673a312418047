/*
 * Turns the callback from a share chooser into an analytics event. onReceiveSafe reads share
 * details from the intent extras, and the origin extra decides the path. One path resolves the
 * chosen app through ResolveShareDestinationUseCase and tracks a share_destination_selected event.
 * The other matches the component string against known social networks and tracks an event named
 * by the origin itself. Both paths end in AnalyticsManager.trackGenericEvent with a string map.
 */
package com.velvadex.android.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.social.SocialNetwork;
import com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SocialShareReceiver extends Hilt_SocialShareReceiver {

    /**
     * Keys read from the intent extras. The sender must store these values as strings, since
     * getString returns null for a value of any other type.
     */
    public static final String SCREEN_NAME = "feed_type";
    public static final String PHOTO_COUNT = "photo_count";
    public static final String SHARE_TYPE = "share_type";
    public static final String SHARE_ORIGIN = "origin";

    // V2 analytics fields (share_destination_selected)
    public static final String IMAGE_SELECTED = "image_selected";
    public static final String WORKOUT_PRIVACY = "workout_privacy";

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    ResolveShareDestinationUseCase resolveShareDestination;

    @Override
    public void onReceiveSafe(Context context, Intent intent) {
        Bundle extras = null;

        if (intent != null)
            extras = intent.getExtras();

        // Also covers a null intent, since extras stays null in that case; nothing is tracked.
        if (extras == null) {
            MmfLogger.warn(SocialShareReceiver.class, "SocialShareReceiver received intent with no extras; skipping.");
            return;
        }

        String origin = extras.getString(SHARE_ORIGIN);
        String screenName = extras.getString(SCREEN_NAME);
        String photoCount = extras.getString(PHOTO_COUNT);
        String shareType = extras.getString(SHARE_TYPE);

        // The chooser callback may carry no chosen component; then both destination resolvers
        // return null.
        Object chosenComponent = extras.get(Intent.EXTRA_CHOSEN_COMPONENT);

        // Only the exact origin share_destination_selected takes the newer path; any other origin,
        // including null, falls through to the older one.
        if ("share_destination_selected".equals(origin)) {
            sendV2ShareAnalytics(
                    resolveV2Destination(chosenComponent),
                    screenName,
                    extras.getString(IMAGE_SELECTED),
                    extras.getString(WORKOUT_PRIVACY)
            );
        } else {
            // On this path the origin extra becomes the event name passed to trackGenericEvent.
            String sharedTo = parseDestination(chosenComponent);
            buildAndSendAnalytics(origin, sharedTo, screenName, photoCount, shareType);
        }
    }

    private void buildAndSendAnalytics(String analyticName, String sharedTo, String screenName,
                                       String photoCount, String shareType) {
        // HashMap accepts null values, so missing extras are sent as null entries rather than left
        // out.
        Map<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("screen_name", screenName);
        analyticsMap.put("shared_to", sharedTo);
        analyticsMap.put("count_photos", photoCount);
        analyticsMap.put("share_type", shareType);
        analyticsManager.trackGenericEvent(analyticName, analyticsMap);
    }

    // Legacy v1 destination parsing
    private String parseDestination(Object chosenComponent) {
        if (chosenComponent == null)
            return null;

        String chosenString = chosenComponent.toString();

        // Checks run in this order, and the first package name contained in the string wins.
        if (chosenString.contains(SocialNetwork.FB_MESSENGER.getPackageName())) {
            return SocialNetwork.FB_MESSENGER.getFieldDescription();
        } else if (chosenString.contains(SocialNetwork.FACEBOOK.getPackageName())) {
            return SocialNetwork.FACEBOOK.getFieldDescription();
        } else if (chosenString.contains(SocialNetwork.TWITTER.getPackageName())) {
            return SocialNetwork.TWITTER.getFieldDescription();
        } else if (chosenString.contains(SocialNetwork.INSTAGRAM.getPackageName())) {
            return SocialNetwork.INSTAGRAM.getFieldDescription();
        } else if (chosenString.toLowerCase(Locale.getDefault()).contains(SocialNetwork.CLIPBOARD.getPackageName().toLowerCase(Locale.getDefault()))) {
            return SocialNetwork.CLIPBOARD.getFieldDescription();
        }

        // For an unknown app, the string form of a ComponentName, such as
        // ComponentInfo{com.example.app/.ShareActivity}, is reduced to
        // com.example.app/.ShareActivity and returned as the destination.
        chosenString = chosenString.replace("ComponentInfo{", "");
        chosenString = chosenString.replace("}", "");

        return chosenString;
    }

    private String resolveV2Destination(Object chosenComponent) {
        if (chosenComponent == null) {
            return null;
        }
        // A real ComponentName is resolved by its package name; any other object falls back to
        // resolving its string form.
        if (chosenComponent instanceof ComponentName) {
            return resolveShareDestination.invoke(((ComponentName) chosenComponent).getPackageName()).getSource();
        }
        return resolveShareDestination.fromChosenComponent(chosenComponent.toString()).getSource();
    }

    private void sendV2ShareAnalytics(String shareDestination, String screenName,
                                      String imageSelected, String workoutPrivacy) {
        Map<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("screen_name", screenName);
        analyticsMap.put("shared_to", shareDestination);
        analyticsMap.put("image_selected", imageSelected);
        // workout_privacy is left out of the map when absent, unlike image_selected, which is put
        // in even when null.
        if (workoutPrivacy != null) {
            analyticsMap.put("workout_privacy", workoutPrivacy);
        }
        analyticsManager.trackGenericEvent("share_destination_selected", analyticsMap);
    }
}
