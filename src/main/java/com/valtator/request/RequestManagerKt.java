/*
 * Extension accessors on RequestManager.Companion that read and write the interceptor timeout held
 * in AsyncInterceptorKt. The companion argument is only null-checked, so every caller shares the
 * same value.
 */
package com.valtator.request;

import com.valtator.request.internal.AsyncInterceptorKt;

public final class RequestManagerKt {

    public static final long getInterceptorTimeout(final RequestManager.Companion companion) {
        companion.getClass();
        return AsyncInterceptorKt.getInterceptorTimeoutMs();
    }

    public static final void setInterceptorTimeout(final RequestManager.Companion companion, final long timeoutMs) {
        companion.getClass();
        AsyncInterceptorKt.setInterceptorTimeoutMs(timeoutMs);
    }
}
