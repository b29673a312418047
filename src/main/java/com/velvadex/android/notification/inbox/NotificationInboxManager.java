/*
 * Wraps the notification inbox SDK behind injectable methods and adds a sync trigger. Most methods
 * pass arguments and results to and from the SDK unchanged. updateNotification also sends a read
 * report to the SDK. checkInboxStatusChanged does not touch the SDK and instead posts an
 * asynchronous sync event on the shared event bus.
 */
package com.velvadex.android.notification.inbox;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.sync.engine.MmfEnqueueSyncEvent;

import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.inbox.sdk.model.UacfNotification;

import java.util.List;

import javax.inject.Inject;

public class NotificationInboxManager
{
    private final UacfNotificationSdk notificationSdk;
    private final EventBus eventBus;

    @Inject
    public NotificationInboxManager(UacfNotificationSdk notificationSdk, EventBus eventBus)
    {
        this.notificationSdk = notificationSdk;
        this.eventBus = eventBus;
    }

    public List<UacfNotification> getAllNotifications()
    {
        return notificationSdk.getAllNotifications();
    }

    public void updateNotification(UacfNotification notification, String state, int viewType, int actionType)
    {
        String engagementId = notification.getEngagementId();
        // The read report is sent only when the SDK says the update succeeded and the new state is
        // READ, and comparing against the literal keeps a null state from throwing. For example,
        // state UNREAD, or READ with a failed update, sends nothing.
        if (notificationSdk.updateNotification(engagementId, state) && "READ".equals(state))
        {
            notificationSdk.reportNotificationRead(engagementId, viewType, actionType);
        }
    }

    public void updateNotifications(String currentState, String newState)
    {
        notificationSdk.updateNotifications(currentState, newState);
    }

    public boolean deleteNotification(String engagementId)
    {
        return notificationSdk.deleteNotification(engagementId);
    }

    public int getCountForStates(String states)
    {
        return notificationSdk.getCountForStates(states);
    }

    public void setLimitPriorityToOnePerCategory(boolean shouldLimit)
    {
        notificationSdk.setLimitPriorityToOnePerCategory(shouldLimit);
    }

    /**
     * Posts an event to enqueue a sync.
     */
    public void checkInboxStatusChanged()
    {
        eventBus.postAsync(new MmfEnqueueSyncEvent());
    }
}
