package com.velvadex.android.activity.notifications.events;

/**
 * Posted when the notification removed animation finishes.
 */
public class NotificationRemovedAnimationEndEvent {

}
