/*
 * Creates and field-injects IntensityProcessor for the Dagger 1 object graph. attach resolves a
 * provider for UserManager and a members-injector for Processor. get builds an instance with the
 * no-argument constructor and passes it to injectMembers, which sets userManager first and then
 * lets the supertype binding fill the fields declared in Processor. attach must run before get or
 * injectMembers, because both bindings stay null until then.
 */
package com.velvadex.android.studio.heart;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.uacf.studio.Processor;

import java.util.Set;

/**
 * A {@link Binding} implementation which will inject the fields of a {@link IntensityProcessor} as well as the supertype fields.
 */
public final class IntensityProcessor$$InjectAdapter extends Binding<IntensityProcessor> {
    private Binding<UserManager> userManager;

    private Binding<Processor> supertype;

    public IntensityProcessor$$InjectAdapter() {
        // The members/ key is the key under which this binding injects an existing instance. The
        // false flag marks it as not a singleton, so each get call returns a new object.
        super("com.velvadex.android.studio.heart.IntensityProcessor", "members/com.velvadex.android.studio.heart.IntensityProcessor", false, IntensityProcessor.class);
    }

    @Override
    public void attach(Linker linker) {
        userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", IntensityProcessor.class, getClass().getClassLoader());
        supertype = (Binding<Processor>) linker.requestBinding("members/io.uacf.studio.Processor", IntensityProcessor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public IntensityProcessor get() {
        IntensityProcessor result = new IntensityProcessor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IntensityProcessor object) {
        object.userManager = userManager.get();
        supertype.injectMembers(object);
    }

}
