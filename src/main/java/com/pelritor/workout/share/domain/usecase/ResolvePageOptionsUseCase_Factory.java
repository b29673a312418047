/*
 * Supplies ResolvePageOptionsUseCase objects to Dagger: create returns one shared factory, and
 * every get builds a new use case through newInstance.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class ResolvePageOptionsUseCase_Factory implements Factory<ResolvePageOptionsUseCase> {
  @Override
  public ResolvePageOptionsUseCase get() {
    return newInstance();
  }

  public static ResolvePageOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolvePageOptionsUseCase newInstance() {
    return new ResolvePageOptionsUseCase();
  }

  /**
   * Java initializes this holder only when create first reads INSTANCE, so the shared factory is
   * built lazily.
   */
  public static final class InstanceHolder {
    static final ResolvePageOptionsUseCase_Factory INSTANCE = new ResolvePageOptionsUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
