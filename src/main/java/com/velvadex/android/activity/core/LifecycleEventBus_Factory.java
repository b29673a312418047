/*
 * Dagger factory that builds a LifecycleEventBus. get() delegates to provideInstance, which calls
 * the no-argument constructor and then sets the fragment and event bus fields through the members
 * injector's static helpers. Each get() pulls a value from both providers and returns a new
 * instance.
 */
package com.velvadex.android.activity.core;

import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleEventBus_Factory implements Factory<LifecycleEventBus> {

    private final Provider<IBaseFragment> baseFragmentProvider;
    private final Provider<EventBus> eventBusProvider;

    public LifecycleEventBus_Factory( Provider<IBaseFragment> baseFragmentProvider,  Provider<EventBus> eventBusProvider) {
        this.baseFragmentProvider = baseFragmentProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public LifecycleEventBus get() {
        return provideInstance(baseFragmentProvider, eventBusProvider);
    }

    public static LifecycleEventBus provideInstance(
            Provider<IBaseFragment> baseFragmentProvider,  Provider<EventBus> eventBusProvider) {

        LifecycleEventBus instance = new LifecycleEventBus();
        LifecycleEventBus_MembersInjector.injectBaseFragment(instance, baseFragmentProvider.get());
        LifecycleEventBus_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }

    public static LifecycleEventBus_Factory create(Provider<IBaseFragment> baseFragmentProvider, Provider<EventBus> eventBusProvider) {
        return new LifecycleEventBus_Factory(baseFragmentProvider, eventBusProvider);
    }

    /**
     * Returns an instance with neither field set; its first post would fail in install() on the
     * null fragment until the fields are injected.
     */
    public static LifecycleEventBus newLifecycleEventBus() {
        return new LifecycleEventBus();
    }
}
