/*
 * Gives Dagger ResolveShareDestinationUseCase objects. The use case needs no dependencies, so one
 * shared factory serves all requests, and each get makes a fresh instance.
 */
package com.pelritor.workout.share.domain.usecase;

import dagger.internal.Factory;

public final class ResolveShareDestinationUseCase_Factory implements Factory<ResolveShareDestinationUseCase> {
  @Override
  public ResolveShareDestinationUseCase get() {
    return newInstance();
  }

  public static ResolveShareDestinationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveShareDestinationUseCase newInstance() {
    return new ResolveShareDestinationUseCase();
  }

  /**
   * Class initialization of this holder creates INSTANCE on first access, and the JVM runs it once
   * even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final ResolveShareDestinationUseCase_Factory INSTANCE = new ResolveShareDestinationUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
