package com.ua.qualevel.core.deviceinfo;

/**
 * Immutable class that encapsulates the incoming byte array for the Atlas Device that is being subscribed to through the
 * {@link com.ua.qualevel.core.AtlasConstants#DEVICE_INFO_SERVICE}
 */
public class AtlasLifeStats {

    //
    // Properties
    //

    /** The total daily mobility spent throughout the lifetime of this shoe. */
    private int lifetimeSteps;

    /** The total number of active minutes throughout the lifetime of this shoe. */
    private int lifetimeActiveTime;

    /** The total amount of time spent working out throughout the lifetime of this shoe. */
    private int lifetimeWorkoutTime;

    /** The total number of walking steps taken while using this shoe. */
    private int workoutSteps;

    /** The total distance walked while using this shoe. */
    private int workoutDistance;

    /** The raw bytes of the incoming data. */
    private byte[] rawData;

    //
    // Constructor
    //

    AtlasLifeStats(Builder builder) {
        lifetimeSteps = builder.lifetimeSteps;
        lifetimeActiveTime = builder.lifetimeActiveTime;
        lifetimeWorkoutTime = builder.lifetimeWorkoutTime;
        workoutSteps = builder.workoutSteps;
        workoutDistance = builder.workoutDistance;
        // This keeps the builder's copy, so a later setRawData on the same builder does not change
        // an object that is already built.
        rawData = builder.rawData;
    }

    //
    // Getters
    //

    /**
     * @return The total daily mobility spent throughout the lifetime of this shoe.
     */
    public int getLifetimeSteps() {
        return lifetimeSteps;
    }

    /**
     * @return The total number of active minutes throughout the lifetime of this shoe.
     */
    public int getLifetimeActiveTime() {
        return lifetimeActiveTime;
    }

    /**
     * @return The total amount of time spent working out throughout the lifetime of this shoe.
     */
    public int getLifetimeWorkoutTime() {
        return lifetimeWorkoutTime;
    }

    /**
     * @return The total number of walking steps taken while using this shoe.
     */
    public int getWorkoutSteps() {
        return workoutSteps;
    }

    /**
     * @return The total distance walked while using this shoe.
     */
    public int getWorkoutDistance() {
        return workoutDistance;
    }

    /**
     * @return The raw bytes of the incoming data.
     */
    public byte[] getRawData() {
        // This returns the internal array itself, so a caller that writes into it changes this
        // object.
        return rawData;
    }

    //
    // Builder
    //

    /**
     * Builder class for instantiating {@link AtlasLifeStats}
     */
    public static class Builder {

        //
        // Properties
        //

        private int lifetimeSteps;

        private int lifetimeActiveTime;

        private int lifetimeWorkoutTime;

        private int workoutSteps;

        private int workoutDistance;

        private byte[] rawData;

        public Builder setLifetimeSteps(int lifetimeSteps) {
            this.lifetimeSteps = lifetimeSteps;
            return this;
        }

        public Builder setLifetimeActiveTime(int lifetimeActiveTime) {
            this.lifetimeActiveTime = lifetimeActiveTime;
            return this;
        }

        public Builder setLifetimeWorkoutTime(int lifetimeWorkoutTime) {
            this.lifetimeWorkoutTime = lifetimeWorkoutTime;
            return this;
        }

        public Builder setWorkoutSteps(int workoutSteps) {
            this.workoutSteps = workoutSteps;
            return this;
        }

        public Builder setWorkoutDistance(int workoutDistance) {
            this.workoutDistance = workoutDistance;
            return this;
        }

        /**
         * A null argument leaves any earlier raw data in place rather than clearing it.
         */
        public Builder setRawData(byte[] rawData) {
            if (rawData != null) {
                // The clone keeps later writes to the caller's array out of the built object.
                this.rawData = rawData.clone();
            }
            return this;
        }

        /**
         * Any count never set defaults to 0, and raw data never set stays null.
         */
        public AtlasLifeStats build() {
            return new AtlasLifeStats(this);
        }
    }
}
