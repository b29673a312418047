package com.velvadex.android.activity.trainingplan.event;

import com.velvadex.android.event.type.AbstractEvent;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

/**
 * Event containing the chosen skip reason from users
 */
public class SessionSkipReasonEvent extends AbstractEvent {

    /**
     * Name returned by getEventName; changing it changes how this event is identified to any
     * consumer of that name.
     */
    private static final String EVENT_NAME = "SessionSkipReasonEvent";

    private TrainingPlanSessionStatus reason;

    /**
     * Creates new skip session event
     */
    public SessionSkipReasonEvent(TrainingPlanSessionStatus reason) {
        // Reason may be replaced later through setReason, so consumers should read it when
        // handling the event.
        this.reason = reason;
    }

    /**
     * Get reason
     *
     * @return reason
     */
    public TrainingPlanSessionStatus getReason() {
        return reason;
    }

    /**
     * Set reason
     *
     * @param reason the skip reason
     */
    public void setReason(TrainingPlanSessionStatus reason) {
        this.reason = reason;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
