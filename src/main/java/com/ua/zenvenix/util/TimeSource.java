package com.ua.zenvenix.util;

/**
 * Where the SDK reads "now" from, so that a caller can fix it.
 */
public interface TimeSource {

    long currentTimeMillis();

    TimeSource SYSTEM = new TimeSource() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    };
}
