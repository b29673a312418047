/*
 * Integer codes for baseline states, also used as an annotation on int fields such as the
 * context's state; SOURCE retention drops it after compilation.
 */
package com.ua.qualevel.control.jumptest.baseline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AtlasBaselineState {
    public static final int ERROR = -1;
    public static final int NO_BASELINE = 0;
    public static final int BASELINE_PENDING = 1;
    public static final int EXPIRED_BASELINE = 2;
    public static final int ACTIVE_BASELINE = 3;
}
