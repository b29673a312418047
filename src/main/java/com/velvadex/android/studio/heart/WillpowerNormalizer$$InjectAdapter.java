/*
 * Lets Dagger 1 create and inject WillpowerNormalizer. Its only binding is the members-injector of
 * Normalizer, since the subclass declares no injected fields. get constructs with the no-argument
 * constructor and then calls injectMembers, which delegates to that supertype binding. attach must
 * resolve the binding before either call.
 */
package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.util.Normalizer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation which will inject the fields of a {@link WillpowerNormalizer} as well as the supertype fields.
 */
public final class WillpowerNormalizer$$InjectAdapter extends Binding<WillpowerNormalizer> {
    private Binding<Normalizer> supertype;

    public WillpowerNormalizer$$InjectAdapter() {
        super("com.velvadex.android.studio.heart.WillpowerNormalizer", "members/com.velvadex.android.studio.heart.WillpowerNormalizer", false, WillpowerNormalizer.class);
    }

    @Override
    public void attach(Linker linker) {
        // With false passed here, Normalizer may have no injectable members and linking still
        // succeeds.
        supertype = (Binding<Normalizer>) linker.requestBinding("members/com.velvadex.android.studio.util.Normalizer", WillpowerNormalizer.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public WillpowerNormalizer get() {
        WillpowerNormalizer result = new WillpowerNormalizer();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WillpowerNormalizer object) {
        supertype.injectMembers(object);
    }

}
