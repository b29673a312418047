/*
 * Sends notification inbox analytics through AnalyticsManager. Tap and delete events carry
 * dimensions taken from the notification and its list position. The inbox-view event carries
 * counts of notifications in the PENDING, UNREAD and READ states, fetched from
 * NotificationInboxManager at the moment of the call. Both dependencies are field-injected, so
 * they stay null until injection runs, and both tracking methods need them.
 */
package com.velvadex.android.notification.inbox;

import com.velvadex.android.analytics.AnalyticsManager;

import io.uacf.inbox.sdk.model.UacfNotification;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NotificationInboxTrackerManager
{
    private static final String NOTIFICATION_INBOX_CATEGORY = "notification_category";
    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    NotificationInboxManager notificationInboxManager;

    @Inject
    NotificationInboxTrackerManager()
    {

    }

    public void trackNotificationInboxEvent(UacfNotification notification, int position, EventType event)
    {
        // The dimension map is built before the event type is checked, and a null event makes the
        // switch throw NullPointerException.
        Map<String, Object> dimensions = getEventDimensions(notification, position);

        switch (event)
        {
            case CLICKED:
                analyticsManager.trackGenericEvent("notification_tapped", dimensions);
                break;
            case DELETED:
                analyticsManager.trackGenericEvent("notification_deleted", dimensions);
                break;
        }
    }

    public void trackViewNotificationInbox()
    {
        Map<String, Object> dimensions = getViewDimensions();

        analyticsManager.trackViewNotificationInbox(dimensions);
    }

    private Map<String, Object> getEventDimensions(UacfNotification notification, int position)
    {
        Map<String, Object> dimensions = new HashMap<>();

        dimensions.put("notification_position", position);
        dimensions.put("notification_link", notification.getBodyDeepLink());
        dimensions.put("notification_copy", notification.getBodyText());
        // The category dimension is added only when the analytic object, its data map and the key
        // are all present. Otherwise the map holds only position, link and copy.
        if (notification.getAnalytic() != null
            && notification.getAnalytic().getData() != null
            && notification.getAnalytic().getData().containsKey(NOTIFICATION_INBOX_CATEGORY))
        {
            dimensions.put("notification_category", notification.getAnalytic().getData().get(NOTIFICATION_INBOX_CATEGORY));
        }
        return dimensions;
    }

    private Map<String, Object> getViewDimensions()
    {
        Map<String, Object> dimensions = new HashMap<>();

        // Each count is a separate SDK query, so the three counts are taken one after another and
        // not as a single snapshot.
        dimensions.put("notification_pending_count", notificationInboxManager.getCountForStates("PENDING"));
        dimensions.put("notification_unread_count", notificationInboxManager.getCountForStates("UNREAD"));
        dimensions.put("notification_read_count", notificationInboxManager.getCountForStates("READ"));

        return dimensions;
    }

    public enum EventType
    {
        CLICKED,
        DELETED
    }
}
