/*
 * Assigns LifecycleEventBus's two injected fields, either from stored providers in injectMembers
 * or through the static helpers that the factory also calls. The helpers write the fields
 * directly, which works because those fields are package-visible and this class is in the same
 * package.
 */
package com.velvadex.android.activity.core;

import com.velvadex.android.config.IBaseFragment;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleEventBus_MembersInjector implements MembersInjector<LifecycleEventBus> {

    private final Provider<IBaseFragment> baseFragmentProvider;
    private final Provider<EventBus> eventBusProvider;

    public LifecycleEventBus_MembersInjector(
            Provider<IBaseFragment> baseFragmentProvider,  Provider<EventBus> eventBusProvider) {
        this.baseFragmentProvider = baseFragmentProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<LifecycleEventBus> create(
            Provider<IBaseFragment> baseFragmentProvider, Provider<EventBus> eventBusProvider) {
        return new LifecycleEventBus_MembersInjector(baseFragmentProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(LifecycleEventBus instance) {
        // Asks each provider once per call and sets the fragment before the event bus, though
        // neither assignment depends on the other.
        injectBaseFragment(instance, baseFragmentProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectBaseFragment(LifecycleEventBus instance, IBaseFragment baseFragment) {
        instance.baseFragment = baseFragment;
    }

    public static void injectEventBus(LifecycleEventBus instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
