package com.ua.qualevel.activity;

/**
 * This is the data model for an atlas activity class.
 */
public class AtlasActivity {

    private static final int INITIAL_PRIME_SEED = 17;
    private static final int DETAIL_PRIME_SEED = 31;
    private int timestamp;
    private int strides;

    public AtlasActivity() {
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = false;
        if (o instanceof AtlasActivity) {
            AtlasActivity that = (AtlasActivity) o;
            // Equality is by value on both fields; a subclass instance can compare equal since
            // instanceof is used.
            result = (this.strides == that.strides && this.timestamp == that.timestamp);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Standard 17/31 hash mix over the two fields that equals compares, so equal activities
        // always hash alike.
        int result = INITIAL_PRIME_SEED;
        result = DETAIL_PRIME_SEED * result + timestamp;
        result = DETAIL_PRIME_SEED * result + strides;
        return result;
    }

    /**
     * AtlasActivity constructor
     *
     * @param timestamp - time in seconds
     * @param strides   - number of strides
     */
    public AtlasActivity(int timestamp, int strides) {
        this.timestamp = timestamp;
        this.strides = strides;
    }

    /**
     * @param timestamp - time in seconds
     */
    public void setTime(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @return timestamp in seconds
     */
    public int getTime() {
        return timestamp;
    }

    public void setStrides(int strides) {
        this.strides = strides;
    }

    public int getStrides() {
        return strides;
    }
}
