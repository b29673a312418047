package com.ua.qualevel.deviceinfo;

/**
 * Setup data for the Atlas.
 *
 * Current bytes are:
 *
 * Byte 0, bits 0-3: Auto-workout state (0 = disabled, 1 = mile, 2 = km)
 * Byte 0, bits 4-7: Kept unchanged when the auto-workout state is set
 *
 * Byte 1: Activation threshold
 * Byte 2: Deactivation threshold
 * Byte 3: Deactivation time
 *
 * Byte 4: Slow AD interval (low nibble: interval, high nibble: multiplier)
 * Byte 5: Fast AD interval (low nibble: interval, high nibble: multiplier)
 * Byte 6: Fast AD time
 *
 * Byte 7: Connection interval
 */
public class AtlasSetupData {
    /**
     * Invalid setup flag (many functions return this on failure).
     */
    public static final int SETUP_INVALID = -1;

    /**
     * Auto-workout is disabled.
     */
    public static final int AUTOWORKOUT_DISABLED = 0;

    /**
     * Auto-workout is enabled in miles.
     */
    public static final int AUTOWORKOUT_ENABLED_MILE_MODE = 1;

    /**
     * Auto-workout is enabled in kilometers.
     */
    public static final int AUTOWORKOUT_ENABLED_KM_MODE = 2;

    /** The total number of bytes in the setup data. */
    private static int NUM_SETUP_BYTES = 8;

    /**
     * Nibble masks and shift for the AD interval bytes, where the low nibble is the interval level
     * and the high nibble its multiplier.
     */
    private static int HIGH_BYTE_MASK = 0xF0, LOW_BYTE_MASK = 0x0F;
    private static int HALF_BYTE_SHIFT = 4;
    private static int AD_INTERVAL_LIMIT_START_LEVEL = 5;

    public static int DEFAULT_ACTIVATION_THRESHOLD = 113;
    public static int DEFAULT_DEACTIVATION_THRESHOLD = 35;
    public static int DEFAULT_DEACTIVATION_TIME = 30;
    public static int DEFAULT_FAST_AD_TIME = 29;
    public static int DEFAULT_CONNECTION_INTERVAL = 77;
    public static int DEFAULT_SLOW_AD_INTERVAL = 71;
    public static int DEFAULT_FAST_AD_INTERVAL = 23;

    /**
     * Upper bounds shared by the setters and getters. A setter rejects anything above its bound,
     * and a getter maps an out-of-range stored byte to SETUP_INVALID.
     */
    private static int MAX_THRESHOLD = 150;
    private static int MAX_AD_INTERVAL = 9;
    private static int MAX_CONNECTION_INTERVAL = 237;
    private static int MAX_AD_INTERVAL_SUM    = 14;
    private static int MAX_AD_INTERVAL_LIMIT_SUM    = 11;
    private static int MAX_DEACTIVATION_TIME = 200;
    private static int MAX_FAST_AD_TIME = 100;

    /** Auto workout offset. */
    private static int AUTO_WORKOUT_OFFSET = 0;
    /** Activation threshold offset. */
    private static int ACTIVATION_THRESHOLD_OFFSET = 1;
    /** Deactivation threshold offset. */
    private static int DEACTIVATION_THRESHOLD_OFFSET = 2;
    /** Deactivation time offset. */
    private static int DEACTIVATION_TIME_OFFSET = 3;
    /** Slow ad interval data. */
    private static int SLOW_AD_INTERVAL_OFFSET = 4;
    /** Fast ad interval data. */
    private static int FAST_AD_INTERVAL_OFFSET = 5;
    /** Fast ad time data. */
    private static int FAST_AD_TIME_OFFSET = 6;
    /** Connection interval offset. */
    private static int CONNECTION_INTERVAL_OFFSET = 7;

    /** The raw setup byte array. */
    private byte[] setupBytes;

    /**
     * Constructor for placing setup bytes received from device into this class.
     *
     * @param setupBytes the raw setup bytes.
     */
    public AtlasSetupData(byte[] setupBytes) {
        // The array is stored as given and not copied, so getRawData returns this same array and
        // every setter writes into it.
        this.setupBytes = setupBytes;
    }
    
    /**
     * Constructor for creating an brand new, default AtlasSetupData object.
     *
     **/
    public AtlasSetupData() {
        // The array must exist before the setters below run, because each setter writes straight
        // into it by offset.
        this.setupBytes = new byte[NUM_SETUP_BYTES];
        
        // Each default passes its setter's range check. For example, the slow interval 71 is 0x47:
        // level 7, multiplier 4, and 7 + 4 = 11 is within 14.
        setAutoWorkoutState(AUTOWORKOUT_DISABLED);
        setActivationThreshold(DEFAULT_ACTIVATION_THRESHOLD);
        setDeactivationThreshold(DEFAULT_DEACTIVATION_THRESHOLD);
        setDeactivationTime(DEFAULT_DEACTIVATION_TIME);

        setSlowAdInterval(DEFAULT_SLOW_AD_INTERVAL);
        setFastAdInterval(DEFAULT_FAST_AD_INTERVAL);
        setFastAdTime(DEFAULT_FAST_AD_TIME);
        setConnectionInterval(DEFAULT_CONNECTION_INTERVAL);
    }
    
    //---
    // Public getters/setters.
    
    /**
     * Gets the auto workout state.
     *
     * @return  the auto workout state.
     */
    public int getAutoWorkoutState() {
        byte result;

        // This is the only getter that guards against an empty array. The others index directly
        // and throw on an array shorter than their offset.
        if (setupBytes.length == 0) {
            result = SETUP_INVALID;
        } else {
            byte value = setupBytes[AUTO_WORKOUT_OFFSET];
            
            // Only the low nibble holds the state. The high nibble is ignored here.
            result = (byte) (value & LOW_BYTE_MASK);

            if (result < AUTOWORKOUT_DISABLED || result > AUTOWORKOUT_ENABLED_KM_MODE) {
                result = (byte) SETUP_INVALID;
            }
        }

        return result;
    }

    /**
     * Sets the auto workout state.
     *
     * @param workoutState change the auto workout state (disabled, enabled).
     */
    public boolean setAutoWorkoutState(int workoutState) {
        boolean result = false;

        if (workoutState >= AUTOWORKOUT_DISABLED && workoutState <= AUTOWORKOUT_ENABLED_KM_MODE) {
            // This keeps the high nibble of byte 0 and replaces only the low nibble with the new
            // state.
            int wood = setupBytes[AUTO_WORKOUT_OFFSET] & 0xf0;
            wood |= (workoutState & 0x0f);
            setupBytes[AUTO_WORKOUT_OFFSET] = (byte) wood ;
            result = true;
        }

        return result;
    }

    /** @see #MAX_THRESHOLD */
    private boolean isValidThreshold(int value) {
        // Zero and negative values are rejected.
        return value  > 0 && value <= MAX_THRESHOLD;
    }

    /**
     * Gets the activation threshold.
     *
     * @return the activation threshold.
     */
    public int getActivationThreshold() {
        int result;

        if (setupBytes.length == 0) {
            result = SETUP_INVALID;
        } else {
            // The byte is signed, so it is masked to read a stored value above 127 as unsigned
            // before the range check.
            result = setupBytes[ACTIVATION_THRESHOLD_OFFSET] & 0xFF;
            if (!isValidThreshold(result)) {
                result = SETUP_INVALID;
            }
        }

        return result;
    }

    /**
     * Sets the activation threshold.
     *
     * @param activationThreshold the threshold value.
     */
    public boolean setActivationThreshold(int activationThreshold) {
        boolean result = false;

        if (isValidThreshold(activationThreshold)) {
            setupBytes[ACTIVATION_THRESHOLD_OFFSET] = (byte) activationThreshold;
            result = true;
        }

        return result;
    }

    /**
     * Gets the deactivation threshold.
     *
     * @return the deactivation threshold.
     */
    public int getDeactivationThreshold() {
        int result;

        // This checks only that the array is long enough to hold byte 2.
        if (setupBytes.length < DEACTIVATION_THRESHOLD_OFFSET + 1) {
            result = SETUP_INVALID;
        } else {
            result = setupBytes[DEACTIVATION_THRESHOLD_OFFSET] & 0xFF;
            if (!isValidThreshold(result)) {
                result = SETUP_INVALID;
            }
        }

        return result;
    }

    /**
     * Sets the deactivation threshold.
     *
     * @param deactivationThreshold the threshold value.
     */
    public boolean setDeactivationThreshold(int deactivationThreshold) {
        boolean result = false;

        if (isValidThreshold(deactivationThreshold )) {

            setupBytes[DEACTIVATION_THRESHOLD_OFFSET] = (byte) deactivationThreshold;
            result = true;
        }

        return result;
    }


    /**
     * Gets the deactivation time.
     *
     *
     * @return the deactivation time.
     */
    public int getDeactivationTime() {
        int result;

        // There is no length check here. An array shorter than 4 bytes throws.
        result = setupBytes[DEACTIVATION_TIME_OFFSET] & 0xFF;

        if (result <= 0 || result > MAX_DEACTIVATION_TIME ) {
            result = SETUP_INVALID;
        }
        
        return result;
    }

    
    /**
     * Sets the deactivation time.
     *
     * @param deactivationTime the time value (must be greater than zero).
     */
    public boolean setDeactivationTime(int deactivationTime) {
        boolean result = false;

        // Accepts 1 to 200. The byte written is the low 8 bits of the int.
        if (deactivationTime > 0 && deactivationTime <= MAX_DEACTIVATION_TIME) {
            setupBytes[DEACTIVATION_TIME_OFFSET] = (byte) deactivationTime;
            result = true;
        }

        return result;
    }

    /** @see #MAX_AD_INTERVAL_LIMIT_SUM, #MAX_AD_INTERVAL_SUM
     *       #MAX_AD_INTERVAL_LIMIT_SUM, #MAX_AD_INTERVAL, AD_INTERVAL_LIMIT_START_LEVEL */
    private boolean isValidAdInterval(int value) {
        // Low nibble is the interval level, high nibble its multiplier.
        int d1 = value & LOW_BYTE_MASK;
        // Level 0 and levels above 9 are always invalid. For a level of 1 to 4, any multiplier is
        // accepted. Level 5 allows a multiplier up to 11. For levels 6 to 9, level plus multiplier
        // must be at most 14. For example, 0x17 has level 7 and multiplier 1, so the sum is 8 and
        // it passes. 0x87 has level 7 and multiplier 8, so the sum is 15 and it fails.
        boolean result = false;

        if (d1 != 0 && d1 <= MAX_AD_INTERVAL) {
            int d2 = (value & HIGH_BYTE_MASK) >> HALF_BYTE_SHIFT;

            if (d1 == AD_INTERVAL_LIMIT_START_LEVEL ? d2 <= MAX_AD_INTERVAL_LIMIT_SUM
                : (d1 <= AD_INTERVAL_LIMIT_START_LEVEL) || (d1 + d2 <= MAX_AD_INTERVAL_SUM)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Gets the slow ad interval.
     *
     * @return the slow ad interval.
     */
    public int getSlowAdInterval() {
        // The byte is masked to bits 0-7 when widened to int, so it reads back unsigned.
        int result = setupBytes[SLOW_AD_INTERVAL_OFFSET] & 0xFF;

        if (!isValidAdInterval(result)) {
            result = SETUP_INVALID;
        }
        return result;
    }

    
    /**
     * Sets the slow ad interval.
     *
     * @param slowAdInterval the slow ad interval value.
     */
    public boolean setSlowAdInterval(int slowAdInterval) {
        boolean result = false;

        if (isValidAdInterval(slowAdInterval)) {
            setupBytes[SLOW_AD_INTERVAL_OFFSET] = (byte) slowAdInterval;
            result = true;
        }

        return result;
    }

    /**
     * Gets the fast ad interval.
     *
     * @return the fast ad interval.
     */
    public int getFastAdInterval() {
        int result = setupBytes[FAST_AD_INTERVAL_OFFSET] & 0xFF;

        if (!isValidAdInterval(result)) {
            result = SETUP_INVALID;
        }

        return result;
    }

    
    /**
     * Sets the fast ad interval.
     *
     * @param fastAdInterval the fast ad interval value.
     */
    public boolean setFastAdInterval(int fastAdInterval) {
        boolean result = false;

        if (isValidAdInterval(fastAdInterval)) {
            setupBytes[FAST_AD_INTERVAL_OFFSET] = (byte) fastAdInterval;
            result = true;
        }

        return result;
    }

    /**
     * Gets the fast ad time.
     *
     * @return the fast ad time.
     */
    public int getFastAdTime() {
        int result = setupBytes[FAST_AD_TIME_OFFSET];

        // Zero is a valid fast AD time, unlike the deactivation time and connection interval.
        if (result < 0 || result > MAX_FAST_AD_TIME) {
            result = SETUP_INVALID;
        }

        return result;
    }
    
    /**
     * Sets the fast ad time.
     *
     * @param fastAdTime the fast ad time value.
     */
    public boolean setFastAdTime(int fastAdTime) {
        boolean result = false;

        // Accepts 0 to 100.
        if (fastAdTime >= 0 && fastAdTime <= MAX_FAST_AD_TIME) {
            setupBytes[FAST_AD_TIME_OFFSET] = (byte) fastAdTime;
            result = true;
        }

        return result;
    }

    /**
     * Gets the connection interval.
     *
     * @return the connection interval.
     */
    public int getConnectionInterval() {
        int result = setupBytes[CONNECTION_INTERVAL_OFFSET] & 0xFF;
        if (result <= 0 || result > MAX_CONNECTION_INTERVAL) {
            result = SETUP_INVALID;
        }

        return result;
    }
    
    /**
     * Sets the connection interval.
     *
     * @param connectionInterval the connection interval value.
     */
    public boolean setConnectionInterval(int connectionInterval) {
        boolean result = false;
        
        // Accepts 1 to 237.
        if (connectionInterval > 0 && connectionInterval <= MAX_CONNECTION_INTERVAL) {
            setupBytes[CONNECTION_INTERVAL_OFFSET] = (byte) connectionInterval;

            result = true;
        }
        
        return result;
    }
    
    /**
     * Gets the raw array of data representing the setup.
     *
     * @return the raw data.
     */
    public byte[] getRawData() {
        // This is the live backing array, not a copy.
        return setupBytes;
    }
    
}
