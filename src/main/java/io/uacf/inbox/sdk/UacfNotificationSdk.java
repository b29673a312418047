package io.uacf.inbox.sdk;

import java.util.List;

import io.uacf.core.api.UacfApiException;
import io.uacf.inbox.sdk.model.UacfNotification;

/**
 * The user's notification inbox, kept on the device and synced with the inbox service.
 */
public interface UacfNotificationSdk {
    /**
     * The stored notifications, newest first, with the priority ones on top: at most the
     * configured number of them, and only the newest of each category when limited so.
     */
    List<UacfNotification> getAllNotifications();

    /**
     * Sets the state of one notification; false when it is unknown or already in that state.
     * The change is sent to the service at the next sync.
     */
    boolean updateNotification(String engagementId, String state);

    /**
     * Moves every notification in currentState to newState (such as PENDING to UNREAD once shown).
     */
    void updateNotifications(String currentState, String newState);

    /**
     * Removes the notification here and, at the next sync, on the service.
     */
    boolean deleteNotification(String engagementId);

    /**
     * Reports that the user read the notification, with where it was shown.
     */
    void reportNotificationRead(String engagementId, int viewType, int actionType);

    /**
     * How many notifications are in any of the comma-separated states (such as "PENDING,UNREAD").
     */
    int getCountForStates(String states);

    void setLimitPriorityToOnePerCategory(boolean limit);

    /**
     * Sends the local state changes and deletions to the service, then stores its notifications.
     */
    void sync() throws UacfApiException;
}
