/*
 * Holds one analytics event name and its optional label, readable only through getters. Instances
 * are made only through the nested Builder, whose chained setters fill fields that build copies
 * across, so any field never set stays null.
 */
package com.ua.dalnelia.analytics;

/**
 * Analytics payload.
 */
public class AnalyticsPayload {

    // Holds the event name.
    private String eventName;

    // Holds the label on the fired event.
    private String label;


    private AnalyticsPayload(Builder builder) {
        eventName = builder.eventName;
        label = builder.label;
    }

    public String getEventName() {
        return eventName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A {@link AnalyticsPayload} builder.
     */
    public static class Builder {

        private String eventName;
        private String label;

        public Builder setEvent(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Each call creates a new payload from the builder's current values, so one builder can
         * produce several payloads.
         */
        public AnalyticsPayload build() {
            return new AnalyticsPayload(this);
        }
    }
}
