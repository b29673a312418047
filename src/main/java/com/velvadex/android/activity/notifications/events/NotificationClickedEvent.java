/*
 * Carries a tapped inbox notification together with its list position; both values are set once in
 * the constructor and only read afterward.
 */
package com.velvadex.android.activity.notifications.events;

import io.uacf.inbox.sdk.model.UacfNotification;

public class NotificationClickedEvent {

    UacfNotification notificationClicked;
    /**
     * Index of the tapped row, stored as given with no range check.
     */
    private int position;

    public NotificationClickedEvent(UacfNotification notificationClicked, int position){
        this.notificationClicked = notificationClicked;
        this.position = position;
    }

    public UacfNotification getNotificationClicked() {
        return notificationClicked;
    }

    public int getPosition() {
        return position;
    }

}
