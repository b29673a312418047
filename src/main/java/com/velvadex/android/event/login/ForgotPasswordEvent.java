/*
 * Event reporting whether a forgot-password request succeeded; the flag is final and set by the
 * constructor, and getEventName returns a constant name string.
 */
package com.velvadex.android.event.login;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * Event describing whether a forgot-password request was successful
 */
public class ForgotPasswordEvent extends AbstractEvent {

    private final boolean successful;


    public ForgotPasswordEvent(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    @Override
    public String getEventName() {
        return "ForgotPasswordEvent";
    }
}
