package com.velvadex.android.event.type;

import com.ua.zenvenix.activitytype.ActivityType;

/**
 * The activity type chosen for the next recording (the watch's choice, posted by
 * remote/WearRemoteService).
 */
public class ActivityTypeChangedEvent extends AbstractEvent {

    private final ActivityType activityType;

    public ActivityTypeChangedEvent(ActivityType activityType) {
        this.activityType = activityType;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    @Override
    public String getEventName() {
        return "ActivityTypeChangedEvent";
    }
}
