package com.fennora.core.logging;

/**
 * What Ln writes: whether debug lines are logged, and under which tag.
 */
public class BaseLogConfig {
    private final boolean debugEnabled;
    private final String tag;

    public BaseLogConfig(boolean debugEnabled, String tag) {
        this.debugEnabled = debugEnabled;
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getTag() {
        return tag;
    }
}
