/*
 * Dagger factory for SimplifyMapPathUseCase, which takes no dependencies. create returns one
 * shared factory that the nested holder class builds on first access, while get and newInstance
 * make a new use case on every call.
 */
package com.pelritor.mapping.domain.usecase;

import dagger.internal.Factory;

public final class SimplifyMapPathUseCase_Factory implements Factory<SimplifyMapPathUseCase> {
  @Override
  public SimplifyMapPathUseCase get() {
    return newInstance();
  }

  public static SimplifyMapPathUseCase_Factory create() {
    return SimplifyMapPathUseCase_Factory.InstanceHolder.INSTANCE;
  }

  public static SimplifyMapPathUseCase newInstance() {
    return new SimplifyMapPathUseCase();
  }

  public static final class InstanceHolder {
    static final SimplifyMapPathUseCase_Factory INSTANCE = new SimplifyMapPathUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
