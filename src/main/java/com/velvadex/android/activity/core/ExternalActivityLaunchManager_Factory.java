package com.velvadex.android.activity.core;

import dagger.internal.Factory;

/**
 * Dagger factory for ExternalActivityLaunchManager, which takes no dependencies.
 */
public final class ExternalActivityLaunchManager_Factory implements Factory<ExternalActivityLaunchManager> {
    public static ExternalActivityLaunchManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExternalActivityLaunchManager newInstance() {
        return new ExternalActivityLaunchManager();
    }

    @Override
    public ExternalActivityLaunchManager get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final ExternalActivityLaunchManager_Factory INSTANCE = new ExternalActivityLaunchManager_Factory();

        private InstanceHolder() {
        }
    }
}
