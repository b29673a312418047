/*
 * Carries an inbox notification chosen for deletion together with its list position; both values
 * are set once in the constructor and only read afterward.
 */
package com.velvadex.android.activity.notifications.events;

import io.uacf.inbox.sdk.model.UacfNotification;

public class NotificationDeletedEvent {

    UacfNotification notificationToDelete;
    /**
     * Index of the row to remove, stored as given with no range check.
     */
    private int position;

    public NotificationDeletedEvent(UacfNotification notificationToDelete, int position){
        this.notificationToDelete = notificationToDelete;
        this.position = position;
    }

    public UacfNotification getNotificationToDelete() {
        return notificationToDelete;
    }

    public int getPosition() {
        return position;
    }
}
