/*
 * Supplies FeedFreshness objects built around an AppClock; every get() asks clockProvider for a
 * clock and passes it to newInstance, so each call yields a new FeedFreshness.
 */
package com.pelritor.activityfeed.domain.policy;

import unnamed.AppClock;
import unnamed.ao9;
import unnamed.z44;

public final class FeedFreshness_Factory implements z44<FeedFreshness> {
    private final ao9<AppClock> clockProvider;

    private FeedFreshness_Factory(ao9<AppClock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static FeedFreshness_Factory create(ao9<AppClock> clockProvider) {
        return new FeedFreshness_Factory(clockProvider);
    }

    public static FeedFreshness newInstance(AppClock clock) {
        return new FeedFreshness(clock);
    }

    @Override
    public FeedFreshness get() {
        return newInstance(this.clockProvider.get());
    }
}
