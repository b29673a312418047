package com.ua.qualevel.core.analytics;

import java.util.Map;

/**
 * Analytics representation of an Android "View".
 */
public class AnalyticsViewPayload {

    //
    // Properties
    //

    /** The name of the view. */
    private String viewName;

    /** An additional payload describing the view event. */
    private Map<String, Object> payload;

    /** The class name of the view. */
    private String className;

    //
    // Constructor
    //

    private AnalyticsViewPayload(Builder builder) {
        // The builder's map is stored by reference, so later changes made through the builder's
        // map also show up here.
        viewName = builder.viewName;
        payload = builder.payload;
        className = builder.className;
    }

    //
    // Getters
    //

    /**
     * @return The name of the view.
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * @return An additional payload describing the view event.
     */
    public Map<String, Object> getPayload() {
        return payload;
    }

    /**
     * @return The class name of the view.
     */
    public String getClassName() {
        return className;
    }

    //
    // Builder
    //

    public static class Builder {

        private String viewName;

        private Map<String, Object> payload;

        private String className;

        public Builder setViewName(String viewName) {
            this.viewName = viewName;
            return this;
        }

        public Builder setPayload(Map<String, Object> payload) {
            this.payload = payload;
            return this;
        }

        public Builder setClassName(String className) {
            this.className = className;
            return this;
        }

        /**
         * Each call makes a new payload from the builder's current fields, and any field never set
         * stays null.
         */
        public AnalyticsViewPayload build() {
            return new AnalyticsViewPayload(this);
        }
    }
}
