package com.velvadex.android.event.type;

/**
 * Carries a single line for the event log
 */
public class EventLogHarnessEvent {

    /**
     * Line to be added to the event log
     */
    private final String line;

    /**
     * The line is stored as given; null is not rejected.
     */
    public EventLogHarnessEvent(String line) {
        this.line = line;
    }

    public String getLine() {
        return line;
    }
}
