/*
 * Provides ResolveShareVariantsUseCase to Dagger. Because its constructor takes nothing, create
 * hands out one lazily built factory whose get returns a new use case on every call.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class ResolveShareVariantsUseCase_Factory implements Factory<ResolveShareVariantsUseCase> {
  @Override
  public ResolveShareVariantsUseCase get() {
    return newInstance();
  }

  public static ResolveShareVariantsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveShareVariantsUseCase newInstance() {
    return new ResolveShareVariantsUseCase();
  }

  public static final class InstanceHolder {
    static final ResolveShareVariantsUseCase_Factory INSTANCE = new ResolveShareVariantsUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
