/*
 * Lets Dagger create a RecordTimerStorage with its no-argument constructor and then set its single
 * injected field, an application-qualified Context.
 */
package com.velvadex.android.common;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection adapter for RecordTimerStorage that provides injection bindings
 * to the Dagger dependency injection framework.
 */
public final class RecordTimerStorage$$InjectAdapter extends Binding<RecordTimerStorage> {
  private Binding<Context> context;

  public RecordTimerStorage$$InjectAdapter() {
    super("com.velvadex.android.common.RecordTimerStorage", "members/com.velvadex.android.common.RecordTimerStorage", true, RecordTimerStorage.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key's prefix carries the ForApplication qualifier, so only a Context bound under that
    // qualifier satisfies it, not a plain Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RecordTimerStorage.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }

  @Override
  public RecordTimerStorage get() {
    RecordTimerStorage result = new RecordTimerStorage();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecordTimerStorage object) {
    // attach must already have run; otherwise context is null here and this line throws.
    object.context = context.get();
  }
}
