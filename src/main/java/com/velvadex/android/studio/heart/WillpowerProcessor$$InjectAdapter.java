/*
 * Creates and field-injects WillpowerProcessor for Dagger 1. attach resolves providers for
 * UserManager and HeartRateZonesManager plus the members-injector for Processor. get constructs
 * with the no-argument constructor and calls injectMembers, which assigns both managers and then
 * delegates the Processor fields to the supertype binding. getDependencies reports all three
 * bindings so the graph can check them. attach must run before any other call.
 */
package com.velvadex.android.studio.heart;

import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.uacf.studio.Processor;

import java.util.Set;

/**
 * A {@link Binding} implementation which will inject the fields of a {@link WillpowerProcessor} as well as the supertype fields.
 */
public final class WillpowerProcessor$$InjectAdapter extends Binding<WillpowerProcessor> {
    private Binding<UserManager> userManager;

    private Binding<HeartRateZonesManager> heartRateZonesManager;

    private Binding<Processor> supertype;

    public WillpowerProcessor$$InjectAdapter() {
        // Because of the false flag, each get creates a separate WillpowerProcessor with its own
        // state.
        super("com.velvadex.android.studio.heart.WillpowerProcessor", "members/com.velvadex.android.studio.heart.WillpowerProcessor", false, WillpowerProcessor.class);
    }

    @Override
    public void attach(Linker linker) {
        userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", WillpowerProcessor.class, getClass().getClassLoader());
        heartRateZonesManager = (Binding<HeartRateZonesManager>) linker.requestBinding("com.ua.zenvenix.heartrate.HeartRateZonesManager", WillpowerProcessor.class, getClass().getClassLoader());
        supertype = (Binding<Processor>) linker.requestBinding("members/io.uacf.studio.Processor", WillpowerProcessor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(heartRateZonesManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public WillpowerProcessor get() {
        WillpowerProcessor result = new WillpowerProcessor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WillpowerProcessor object) {
        object.userManager = userManager.get();
        object.heartRateZonesManager = heartRateZonesManager.get();
        // The subclass fields are set before the supertype fields, but neither step reads the
        // other's fields.
        supertype.injectMembers(object);
    }

}
