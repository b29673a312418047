package com.pelritor.activityfeed.domain.policy;

import unnamed.FeedPageRulesFactoryHolder;
import unnamed.z44;

/**
 * Builds FeedPageRules, which takes no constructor arguments.
 */
public final class FeedPageRules_Factory implements z44<FeedPageRules> {
    // The factory has no dependencies, so one shared instance is used.
    public static FeedPageRules_Factory create() {
        return FeedPageRulesFactoryHolder.INSTANCE;
    }

    public static FeedPageRules newInstance() {
        return new FeedPageRules();
    }

    @Override
    public FeedPageRules get() {
        // Returns a new FeedPageRules each time; only the factory itself is shared.
        return newInstance();
    }
}
