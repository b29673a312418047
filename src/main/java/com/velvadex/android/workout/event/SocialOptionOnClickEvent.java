/*
 * Event for a social option click that carries the clicked View, so a receiver can work relative
 * to it.
 */
package com.velvadex.android.workout.event;

import android.view.View;

import com.velvadex.android.event.type.AbstractEvent;

public class SocialOptionOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "SocialOptionOnClickEvent";

    /**
     * Strong reference to the View, kept for as long as the event is.
     */
    private View view;

    public SocialOptionOnClickEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
