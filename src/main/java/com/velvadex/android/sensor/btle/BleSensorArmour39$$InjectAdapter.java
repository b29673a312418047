/*
 * Creates BleSensorArmour39 objects for Dagger's object graph and fills their injected fields.
 * attach runs first and asks the Linker for one binding per dependency by key. getDependencies
 * reports those bindings to the graph, and get or injectMembers then reads each binding's value.
 * The binding fields are null until attach has run, so attach must come before any injection.
 */
package com.velvadex.android.sensor.btle;

import android.content.Context;

import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger injection adapter for BleSensorArmour39.
 */
public final class BleSensorArmour39$$InjectAdapter extends Binding<BleSensorArmour39> {
    private Binding<Context> context;
    private Binding<NtpSystemTime> ntpSystemTime;

    private Binding<RecordTimer> recordTimer;
    private Binding<EventBus> eventBus;
    private Binding<UserManager> userManager;

    private Binding<BleSensor> supertype;

    public BleSensorArmour39$$InjectAdapter() {
        // The arguments are the provide key, the members key, a flag that is false so the binding
        // is not a singleton and each get() builds a new instance, and the class that requires it.
        super("com.velvadex.android.sensor.btle.BleSensorArmour39", "members/com.velvadex.android.sensor.btle.BleSensorArmour39", false, com.velvadex.android.sensor.btle.BleSensorArmour39.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key includes the ForApplication qualifier, so only a Context bound under that
        // qualifier satisfies it.
        context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", BleSensorArmour39.class, getClass().getClassLoader());
        ntpSystemTime = (Binding<NtpSystemTime>)linker.requestBinding("com.velvadex.android.time.NtpSystemTime", BleSensorArmour39.class, getClass().getClassLoader());
        recordTimer = (Binding<RecordTimer>)linker.requestBinding("com.velvadex.android.common.RecordTimer", BleSensorArmour39.class, getClass().getClassLoader());
        eventBus = (Binding<EventBus>)linker.requestBinding("com.velvadex.android.event.EventBus", BleSensorArmour39.class, getClass().getClassLoader());
        userManager = (Binding<UserManager>)linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", BleSensorArmour39.class, getClass().getClassLoader());

        // The "members/" key asks for the parent's member-injection binding rather than a way to
        // construct a BleSensor.
        supertype = (Binding<BleSensor>)linker.requestBinding("members/com.velvadex.android.sensor.btle.BleSensor", BleSensorArmour39.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into the first set, because get() uses
        // the no-argument constructor and needs nothing injected to build the object.
        injectMembersBindings.add(context);
        injectMembersBindings.add(ntpSystemTime);
        injectMembersBindings.add(recordTimer);
        injectMembersBindings.add(eventBus);
        injectMembersBindings.add(userManager);

        injectMembersBindings.add(supertype);
    }

    @Override
    public BleSensorArmour39 get() {
        BleSensorArmour39 result = new BleSensorArmour39();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BleSensorArmour39 object) {
        object.context = context.get();
        object.ntpSystemTime = ntpSystemTime.get();
        object.recordTimer = recordTimer.get();
        object.eventBus = eventBus.get();
        object.userManager = userManager.get();

        // This runs after the subclass fields are set, so the parent's binding then fills the
        // fields that BleSensor declares.
        supertype.injectMembers(object);
    }
}
