/*
 * Dagger binding that builds EventLogHarness with its no-argument constructor and then fills its
 * two injected fields, the application-qualified Context and MmfSystemTime. The linker calls
 * attach first to resolve both dependency bindings, and get and injectMembers read from them
 * afterwards, so neither may run before attach.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link EventLogHarness}.
 *
 */
public final class EventLogHarness$$InjectAdapter extends Binding<EventLogHarness>
{

    private Binding<Context> context;
    private Binding<MmfSystemTime> mmfSystemTime;


    public EventLogHarness$$InjectAdapter() {
        // The first key is used to provide the type and the second for member injection; true
        // marks the binding as a singleton, matching @Singleton on the class.
        super("com.velvadex.android.record.EventLogHarness", "members/com.velvadex.android.record.EventLogHarness", true,
                EventLogHarness.class);
    }


    @Override
    public void attach(Linker linker) {
        // The key carries the ForApplication qualifier, so only a Context bound under that
        // qualifier satisfies it.
        context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context",
                EventLogHarness.class, getClass().getClassLoader());
        mmfSystemTime = (Binding<MmfSystemTime>) linker.requestBinding("com.velvadex.android.common.MmfSystemTime", EventLogHarness.class,
                getClass().getClassLoader());
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(mmfSystemTime);
    }


    @Override
    public EventLogHarness get() {
        EventLogHarness result = new EventLogHarness();
        injectMembers(result);
        return result;
    }


    @Override
    public void injectMembers(EventLogHarness object) {
        object.context = context.get();
        object.mmfSystemTime = mmfSystemTime.get();
    }

}
