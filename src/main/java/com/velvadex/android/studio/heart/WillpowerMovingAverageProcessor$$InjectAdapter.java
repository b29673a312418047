/*
 * Lets Dagger 1 create and inject WillpowerMovingAverageProcessor. That class declares no injected
 * fields of its own, so injection is left entirely to the MovingAverageProcessor members binding
 * that attach resolves. get builds an instance with the no-argument constructor and runs it
 * through injectMembers. attach must have run first, or supertype is still null.
 */
package com.velvadex.android.studio.heart;

import com.velvadex.android.studio.util.MovingAverageProcessor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation which will inject the fields of a {@link WillpowerMovingAverageProcessor} as well as the supertype fields.
 */
public final class WillpowerMovingAverageProcessor$$InjectAdapter extends Binding<WillpowerMovingAverageProcessor> {
    private Binding<MovingAverageProcessor> supertype;

    public WillpowerMovingAverageProcessor$$InjectAdapter() {
        super("com.velvadex.android.studio.heart.WillpowerMovingAverageProcessor", "members/com.velvadex.android.studio.heart.WillpowerMovingAverageProcessor", false, WillpowerMovingAverageProcessor.class);
    }

    @Override
    public void attach(Linker linker) {
        // The members/ prefix requests the superclass field injector rather than a provider. The
        // false argument means MovingAverageProcessor need not declare injectable members of its
        // own.
        supertype = (Binding<MovingAverageProcessor>) linker.requestBinding("members/com.velvadex.android.studio.util.MovingAverageProcessor", WillpowerMovingAverageProcessor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public WillpowerMovingAverageProcessor get() {
        WillpowerMovingAverageProcessor result = new WillpowerMovingAverageProcessor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WillpowerMovingAverageProcessor object) {
        supertype.injectMembers(object);
    }

}
